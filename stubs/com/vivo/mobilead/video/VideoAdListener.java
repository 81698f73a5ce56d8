// Stand-in for the vivo ad SDK, which can't be had here: what a rewarded video reports.
package com.vivo.mobilead.video;

import com.vivo.mobilead.model.VivoAdError;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(VivoAdError vivoAdError);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose();
}
