/*
 * Drives the splash screen for a SplashActivity. The constructor builds the splash parameters and
 * starts loading at once. When the ad fails or is dismissed, jumpToMain decides whether to leave
 * the splash. The isJumped flag, together with onPause and onResume, makes leaving happen only
 * once both the ad has finished and the activity is in the foreground.
 */
package com.solritor.ads.ads;

import android.app.Activity;
import android.util.Log;

import com.solritor.ads.view.SplashActivity;
import com.solritor.vivodemo.util.FileUtil;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashAds extends BaseAds {
    public VivoSplashAd vivoSplashAd;
    public boolean isJumped = false;

    private SplashAdParams.Builder builder;

    private SplashActivity splashActivity;
    public int loadCount = 0;
    /**
     * The context must be a SplashActivity, or the cast throws ClassCastException. Loading starts
     * immediately with no listener.
     */
    public SplashAds(final Activity context) {
        super(context);
        splashActivity = (SplashActivity) context;
        buildSplashParams();
        load(null);
    }

    private void buildSplashParams() {
        //构建SplashAdParams对象
        builder = new SplashAdParams.Builder(FileUtil.from().getSplashId());
        //可选，设置开屏加载超时时间
        builder.setFetchTimeout(5000);
        // getAppName returns null only when the activity itself is null.
        builder.setAppTitle(getAppName(splashActivity));
        //设置应用描述
        builder.setAppDesc("");
        //返回链接设置
        BackUrlInfo backUrlInfo = new BackUrlInfo(
                "vivobrowser://browser.vivo.com?i=12",
                "test");
        builder.setBackUrlInfo(backUrlInfo);
        builder.setSplashOrientation(1);
    }


    @Override
    public BaseAds load(AdsListen listen) {
        loadCount++;
        // The AdsListen argument is ignored, so callers get no callback. Outcomes go only to
        // jumpToMain and the SplashActivity methods.
        vivoSplashAd = new VivoSplashAd(splashActivity, new SplashAdListener() {
            @Override
            public void onNoAD(AdError adError) {
                if (vivoSplashAd != null)
                    vivoSplashAd.close();
                // On a failed load the ad is closed and the usual leave handshake runs, so a
                // failure leaves the splash the same way a dismissal does.
                jumpToMain();
                Log.e("", "SplashAds : 广告加载失败" + adError.getErrorMsg() + "  code: " + adError.getErrorCode());
            }

            @Override
            public void onADPresent() {
                Log.e("SplashAds", "onADPresent");
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADDismissed() {
                // isReady becomes true only on dismissal. finishSplashAds and removeSplashView are
                // then called unconditionally, even if jumpToMain has already called them.
                isReady = true;
                jumpToMain();
                if (vivoSplashAd != null)
                    vivoSplashAd.close();


                splashActivity.finishSplashAds();
                splashActivity.removeSplashView();
            }
        }, builder.build());
        vivoSplashAd.loadAd();
        return this;
    }


    /**
     * Works as a two-step handshake. The first call only sets isJumped. A call made while isJumped
     * is already true removes the splash view and finishes. It is synchronized so that the check
     * and the set on isJumped cannot interleave between callers.
     */
    private synchronized void jumpToMain() {
        if (isJumped) {
            splashActivity.removeSplashView();
            splashActivity.finishSplashAds();

        } else {
            isJumped = true;
        }

    }


    /**
     * Example trace: after onPause clears the flag, a dismissal while paused only sets isJumped to
     * true. onResume then sees true and calls jumpToMain, which leaves. If nothing happened while
     * paused, onResume merely sets the flag, so the next ad callback leaves.
     */
    public void onPause() {
        isJumped = false;
    }

    public void onResume() {
        if (isJumped) {
            jumpToMain();
        }
        isJumped = true;
    }

    /**
     * Starts another load of the current splash ad rather than showing anything, and the listener
     * is never called.
     */
    @Override
    public void show(AdsShowListen listen) {
        vivoSplashAd.loadAd();
    }

    /**
     * 获取应用的名称
     *
     * @param context
     * @return 成功返回名称值，失败返回null
     */
    public static String getAppName(Activity context) {
        if (context == null) {
            return null;
        }
        return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }
}
