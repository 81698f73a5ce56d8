package com.solritor.ads.manager;

import android.app.Activity;

import com.solritor.ads.ads.AdsListen;
import com.solritor.ads.ads.AdsShowListen;
import com.solritor.ads.ads.BaseAds;
import com.solritor.ads.util.AdsLoadListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each loaded ad in a list until it is shown, which uses it up, or its load fails.
 */
public abstract class AdsListManager implements BaseManager {
    protected Activity context;
    private List<BaseAds> adsList = new ArrayList<>();

    protected AdsListManager(Activity context) {
        this.context = context;
    }

    protected abstract BaseAds newAds();

    @Override
    public void load(AdsListen listen) {
        adsList.add(newAds().load(listen));
    }

    /**
     * Shows the first ready ad and drops it. With none ready the show fails.
     */
    @Override
    public void showAd(AdsShowListen listen) {
        for (BaseAds ads : adsList) {
            if (ads.isReady) {
                adsList.remove(ads);
                ads.show(listen);
                return;
            }
        }
        listen.fail();
    }

    @Override
    public boolean hasAd() {
        for (BaseAds ads : adsList) {
            if (ads.isReady) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void removeFailAd() {
        AdsLoadListUtil.removeFailAds(adsList);
    }
}
