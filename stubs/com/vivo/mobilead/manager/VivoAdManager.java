// Stand-in for the vivo ad SDK, which can't be had here: logs what it is asked, under the tag
// VivoAdManager.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        Log.i("VivoAdManager", "init " + mediaId);
    }

    public void enableHotSplash(Application application, String splashId, int orientation) {
        Log.i("VivoAdManager", "enableHotSplash " + splashId);
    }
}
