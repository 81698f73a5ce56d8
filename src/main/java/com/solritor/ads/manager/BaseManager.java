/*
 * Contract shared by ad managers: load more ads, show one, check whether any is ready, and prune
 * failed ones.
 */
package com.solritor.ads.manager;

import com.solritor.ads.ads.AdsListen;
import com.solritor.ads.ads.AdsShowListen;

public interface BaseManager {
    void load(AdsListen listen);

    void showAd(AdsShowListen listen);

    boolean hasAd();

    void removeFailAd();
}
