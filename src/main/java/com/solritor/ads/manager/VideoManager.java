/*
 * Each inherited load calls newAds, which builds a fresh VideoAds on the manager's activity before
 * it is loaded and listed.
 */
package com.solritor.ads.manager;

import android.app.Activity;

import com.solritor.ads.ads.BaseAds;
import com.solritor.ads.ads.VideoAds;

/**
 * Process-wide singleton for video ads.
 */
public class VideoManager extends AdsListManager {
    private static VideoManager videoManager;

    private VideoManager(Activity context) {
        super(context);
    }

    @Override
    protected BaseAds newAds() {
        return new VideoAds(context);
    }

    public static VideoManager getInstance(Activity context) {
        // The first call's activity is kept; later arguments are ignored.
        if (videoManager == null) {
            videoManager = new VideoManager(context);
        }
        return videoManager;
    }
}
