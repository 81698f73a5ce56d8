/*
 * Wraps one SDK rewarded video and turns its lifecycle into load and show outcomes. load creates
 * the VivoVideoAd and starts loading. onAdLoad marks the ad ready, while onAdFailed sets state 2
 * and asks VideoManager to prune failed ads. show stores the AdsShowListen and plays only a ready
 * ad; on close, that stored listener hears success if onVideoCompletion fired and fail otherwise.
 * The activity bridge is set on show and cleared on close, but only when the context is a
 * SplashActivity.
 */
package com.solritor.ads.ads;

import android.app.Activity;
import android.util.Log;

import com.solritor.ads.manager.VideoManager;
import com.solritor.ads.view.SplashActivity;
import com.solritor.vivodemo.util.FileUtil;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

/**
 * Holds one SDK rewarded video. A show succeeds when the video was watched to its end.
 */
public class VideoAds extends BaseAds {
    public VideoAdParams.Builder builder;
    public VivoVideoAd mVivoVideoAd;
    private AdsShowListen showListen;
    private boolean isCompleted = false;

    public VideoAds(Activity context) {
        super(context);
        builder = new VideoAdParams.Builder(FileUtil.from().getVideoId());
    }

    @Override
    public BaseAds load(final AdsListen listen) {
        // A reload starts out not ready, so show fails until onAdLoad reports.
        isReady = false;
        mVivoVideoAd = new VivoVideoAd(context, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                isReady = true;
                loadState = 1;
                if (listen != null) {
                    listen.onAdReady();
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("", "VideoAds : " + vivoAdError.getErrorMsg());
                loadState = 2;
                // loadState is set to 2 before this call so that the manager's prune recognises
                // this ad as failed.
                VideoManager.getInstance(context).removeFailAd();
                if (listen != null) {
                    listen.onAdFail(vivoAdError.getErrorMsg(), vivoAdError.getErrorCode(), "");
                }
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoCompletion() {
                isCompleted = true;
            }

            @Override
            public void onVideoClose() {
                setActivityBridge(null);
                // Closing before the end, for example by skipping midway, leaves isCompleted false
                // and reports fail.
                if (isCompleted) {
                    showListen.success();
                } else {
                    showListen.fail();
                }
            }
        });
        mVivoVideoAd.loadAd();
        return this;
    }

    @Override
    public void show(AdsShowListen listen) {
        if (isReady) {
            showListen = listen;
            // While the video plays, pause, resume and Back of the activity reach it.
            setActivityBridge(mVivoVideoAd.showAd(context));
        } else {
            // When the ad is not loaded yet or its load failed, the caller hears fail at once and
            // showListen stays unchanged.
            listen.fail();
        }
    }

    private void setActivityBridge(ActivityBridge activityBridge) {
        if (context instanceof SplashActivity) {
            ((SplashActivity) context).setOnActivityBridge(activityBridge);
        }
    }
}
