/*
 * Keeps at most one bottom banner on the activity's decor view. load destroys the previous banner,
 * creates and loads a new one, and attaches its view hidden at the bottom of the screen. showAd
 * makes that view visible once the banner reports ready, and hasAd reports that readiness.
 */
package com.solritor.ads.manager;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.solritor.ads.ads.AdsListen;
import com.solritor.ads.ads.AdsShowListen;
import com.solritor.ads.ads.BannerAds;
import com.solritor.ads.ads.BaseAds;
import com.solritor.ads.util.AdsLoadListUtil;
import com.solritor.ads.util.ScreenInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerManager implements BaseManager {
    private static BannerManager bannerManager;

    private Activity context;
    private FrameLayout frameLayout;
    private List<BaseAds> adsList = new ArrayList<>();
    private BannerAds bannerAd;
    private FrameLayout.LayoutParams layoutParams;

    private BannerManager(Activity context) {
        this.context = context;
        frameLayout = (FrameLayout) context.getWindow().getDecorView();
        // The banner spans the full real width and is one fourteenth of the real height. For
        // example, a height of 2400 gives 2400 / 14 = 171 px after integer division.
        layoutParams = new FrameLayout.LayoutParams(ScreenInfoUtils.getRealWidth(context), ScreenInfoUtils.getRealHeight(context) / 14);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public void load(AdsListen listen) {
        closeBottomAd();
        bannerAd = new BannerAds(context);
        bannerAd.load(listen);

        // The view is attached right after load is called, possibly before the ad is ready, and
        // kept GONE. It is attached only if the SDK already returns a view at that point.
        if (bannerAd != null && bannerAd.mVivoBannerAd != null && bannerAd.mVivoBannerAd.getAdView() != null) {
            frameLayout.addView(bannerAd.mVivoBannerAd.getAdView(), layoutParams);
            bannerAd.mVivoBannerAd.getAdView().setVisibility(View.GONE);
        }
    }

    @Override
    public void showAd(AdsShowListen listen) {
        // Requires an earlier load, since bannerAd is assigned only in load and is null after
        // closeBottomAd.
        if (bannerAd.isReady) {
            bannerAd.mVivoBannerAd.getAdView().setVisibility(View.VISIBLE);
            listen.success();
        } else {
            listen.fail();
        }

    }

    @Override
    public boolean hasAd() {
        if (bannerAd != null)
            return bannerAd.isReady;
        return false;
    }

    @Override
    public void removeFailAd() {
        // Delegates to AdsLoadListUtil on this manager's adsList.
        AdsLoadListUtil.removeFailAds(adsList);
    }

    /**
     * Detaching and destroying the old banner before creating a new one keeps repeated loads from
     * stacking views on the decor view.
     */
    private void closeBottomAd() {
        if (bannerAd != null) {
            frameLayout.removeView(bannerAd.mVivoBannerAd.getAdView());
            bannerAd.mVivoBannerAd.destroy();
            bannerAd = null;
        }
    }


    /**
     * Only the activity passed on the first call is kept. Later calls with other activities get
     * the same instance, still bound to the first activity's window.
     */
    public static BannerManager getInstance(Activity context) {
        if (bannerManager == null) {
            bannerManager = new BannerManager(context);
        }
        return bannerManager;
    }
}
