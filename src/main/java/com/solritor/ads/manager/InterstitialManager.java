/*
 * Each inherited load calls newAds, which builds a fresh InterstitialAds on the manager's activity
 * before it is loaded and listed.
 */
package com.solritor.ads.manager;

import android.app.Activity;

import com.solritor.ads.ads.BaseAds;
import com.solritor.ads.ads.InterstitialAds;

/**
 * Process-wide singleton for interstitial ads.
 */
public class InterstitialManager extends AdsListManager {
    private static InterstitialManager interstitialManager;

    private InterstitialManager(Activity context) {
        super(context);
    }

    @Override
    protected BaseAds newAds() {
        return new InterstitialAds(context);
    }

    public static InterstitialManager getInstance(Activity context) {
        // Only the first call's activity is kept; the activity given on any later call is ignored.
        if (interstitialManager == null) {
            interstitialManager = new InterstitialManager(context);
        }
        return interstitialManager;
    }
}
