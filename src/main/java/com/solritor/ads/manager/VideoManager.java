package com.solritor.ads.manager;

import android.app.Activity;

import com.solritor.ads.ads.AdsListen;
import com.solritor.ads.ads.AdsShowListen;
import com.solritor.ads.ads.BaseAds;
import com.solritor.ads.ads.VideoAds;
import com.solritor.ads.util.AdsLoadListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton that keeps the loaded video ads until they are shown or fail.
 */
public class VideoManager implements BaseManager {
    private static VideoManager videoManager;

    private Activity context;
    private List<BaseAds> adsList = new ArrayList<>();

    private VideoManager(Activity context) {
        this.context = context;
    }

    @Override
    public void load(AdsListen listen) {
        adsList.add(new VideoAds(context).load(listen));
    }

    @Override
    public void showAd(AdsShowListen isShow) {
        AdsLoadListUtil.showReadyAd(adsList, isShow);
    }

    @Override
    public boolean hasAd() {
        return AdsLoadListUtil.hasReadyAd(adsList);
    }

    @Override
    public void removeFailAd() {
        AdsLoadListUtil.removeFailAds(adsList);
    }

    /**
     * Later calls ignore their activity and return the instance built with the first one.
     */
    public static VideoManager getInstance(Activity context) {
        if (videoManager == null) {
            videoManager = new VideoManager(context);
        }
        return videoManager;
    }
}
