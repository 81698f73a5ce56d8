package com.solritor.ads.ads;

import android.app.Activity;

/**
 * One ad of the SDK. loadState is 0 before a load reports, 1 after a successful load and 2 after
 * a failed one.
 */
public abstract class BaseAds {
    public Activity context;
    public boolean isReady = false;
    public int loadState = 0;

    public BaseAds(Activity context) {
        this.context = context;
    }

    public abstract BaseAds load(AdsListen listen);

    public abstract void show(AdsShowListen listen);
}
