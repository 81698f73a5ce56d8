package com.solritor.ads.util;

import com.solritor.ads.ads.AdsShowListen;
import com.solritor.ads.ads.BaseAds;

import java.util.Iterator;
import java.util.List;

/**
 * Rules for a manager's list of ads.
 */
public class AdsLoadListUtil {

    /**
     * Drops the ads whose load failed (loadState 2).
     */
    public static void removeFailAds(List<BaseAds> adsList) {
        Iterator<BaseAds> iterator = adsList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().loadState == 2) {
                iterator.remove();
            }
        }
    }

    public static boolean hasReadyAd(List<BaseAds> adsList) {
        for (BaseAds ads : adsList) {
            if (ads.isReady) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the first ready ad and drops it, as a shown ad is used up. With none ready the show
     * fails.
     */
    public static void showReadyAd(List<BaseAds> adsList, AdsShowListen isShow) {
        for (BaseAds ads : adsList) {
            if (ads.isReady) {
                adsList.remove(ads);
                ads.show(isShow);
                return;
            }
        }
        isShow.fail();
    }
}
