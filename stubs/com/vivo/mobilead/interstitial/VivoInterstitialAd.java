// Stand-in for the vivo ad SDK, which can't be had here. A load reports on the main thread: ready
// with a position id, failed with an empty one. A shown ad is logged under the tag
// VivoInterstitialAd and reports that it showed.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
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

    public void showAd() {
        Log.i("VivoInterstitialAd", "show " + params.posId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }
}
