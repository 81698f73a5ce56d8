/*
 * Wraps one vivo interstitial ad built from the configured interstitial id. load creates and loads
 * a new SDK ad, recording the outcome in isReady and loadState and passing it to an optional
 * AdsListen. show then displays the ad only after a successful load.
 */
package com.solritor.ads.ads;

import android.app.Activity;
import android.util.Log;

import com.solritor.ads.manager.InterstitialManager;
import com.solritor.vivodemo.util.FileUtil;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

public class InterstitialAds extends BaseAds {
    public InterstitialAdParams.Builder builder;
    public VivoInterstitialAd mVivoInterstitialAd;

    public InterstitialAds(Activity context) {
        super(context);
        builder = new InterstitialAdParams.Builder(FileUtil.from().getInterstitialId());
        // Attaches the back-link info to the builder once, so every ad built later in load carries
        // it.
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com",
                "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
    }

    @Override
    public BaseAds load(final AdsListen listen) {
        // The new ad replaces the field, so show always acts on the most recent load once it is ready.
        isReady = false;
        mVivoInterstitialAd = new VivoInterstitialAd(context, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("", "InterstitialAds : "
                        + vivoAdError.getErrorMsg());
                // loadState becomes 2 on failure and 1 on success; isReady stays false on failure.
                loadState = 2;

                // Asks the interstitial manager to drop failed ads from its list before the caller
                // hears about the failure.
                InterstitialManager.getInstance(context).removeFailAd();

                if (listen != null) {
                    listen.onAdFail(vivoAdError.getErrorMsg(), vivoAdError.getErrorCode(), "");
                }
            }

            @Override
            public void onAdReady() {
                // isReady is set before the caller is notified, so a showAd made from inside
                // onAdReady, as playInterstial does, finds the ad ready.
                isReady = true;
                loadState = 1;
                Log.e("", "InterstitialAds : 广告加载成功");
                if (listen != null) {
                    listen.onAdReady();
                }
            }

            @Override
            public void onAdClosed() {
            }
        });
        mVivoInterstitialAd.load();
        return this;
    }

    @Override
    public void show(AdsShowListen listen) {
        // isReady stays false until a load succeeds, and until then show fails.
        if (isReady) {
            mVivoInterstitialAd.showAd();
            // Success is reported right after showAd is requested, without waiting for onAdShow.
            // Unlike load, this method dereferences listen without a null check, so callers must
            // pass one.
            listen.success();
        } else {
            listen.fail();
        }
    }


}
