// Stand-in for the vivo ad SDK, which can't be had here. The banner's view, a plain yellow
// placeholder, exists at once; the load starts with the ad and reports on the main thread: ready
// with a position id, failed with an empty one.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View adView;

    public VivoBannerAd(Activity activity, final BannerAdParams params, final IAdListener listener) {
        adView = new View(activity);
        adView.setBackgroundColor(Color.rgb(255, 235, 59));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (params.posId.isEmpty()) {
                    listener.onAdFailed(VivoAdError.noPositionId());
                } else {
                    listener.onAdReady();
                }
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
