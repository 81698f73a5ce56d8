/*
 * Wraps one SDK banner behind the BaseAds load and show contract. load builds the VivoBannerAd
 * from the configured banner id and returns this, so a manager can store it at once. The SDK
 * listener then records the outcome in isReady and loadState and forwards it to the caller's
 * AdsListen. show hands display to the shared BannerManager and does not touch the banner itself.
 */
package com.solritor.ads.ads;

import android.app.Activity;
import android.util.Log;

import com.solritor.ads.manager.BannerManager;
import com.solritor.vivodemo.util.FileUtil;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Holds one SDK banner. Its view exists as soon as the load starts; BannerManager places it.
 */
public class BannerAds extends BaseAds {
    public VivoBannerAd mVivoBannerAd;

    public BannerAds(Activity context) {
        super(context);
    }

    @Override
    public BaseAds load(final AdsListen listen) {
        // The listener is attached when the banner is built, so each later ready or failed report
        // lands in this object's fields; listen may be null.
        mVivoBannerAd = new VivoBannerAd(context, new BannerAdParams.Builder(FileUtil.from().getBannerId()).build(), new IAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("", "BannerAds : " + vivoAdError.getErrorMsg());
                // On failure only loadState changes, so isReady keeps whatever value it already
                // had.
                loadState = 2;
                if (listen != null) {
                    listen.onAdFail(vivoAdError.getErrorMsg(), vivoAdError.getErrorCode(), "");
                }
            }

            @Override
            public void onAdReady() {
                isReady = true;
                loadState = 1;
                if (listen != null) {
                    listen.onAdReady();
                }
            }

            @Override
            public void onAdClosed() {
            }
        });
        return this;
    }

    @Override
    public void show(AdsShowListen listen) {
        // The manager owns the banner's place on screen.
        BannerManager.getInstance(context).showAd(listen);
    }
}
