// Stand-in for the vivo ad SDK, which can't be had here. A load reports on the main thread: with a
// position id, a placeholder splash (the app title on orange) is laid over the activity's window
// and dismissed after SHOW_MILLIS; with an empty id there is no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoSplashAd {
    public static final long SHOW_MILLIS = 3000;

    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView splashView;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (params.posId.isEmpty()) {
                    listener.onNoAD(VivoAdError.noPositionId());
                    return;
                }
                splashView = new TextView(activity);
                splashView.setText(params.appTitle);
                splashView.setTextColor(Color.BLACK);
                splashView.setBackgroundColor(Color.rgb(255, 152, 0));
                splashView.setGravity(Gravity.CENTER);
                ((ViewGroup) activity.getWindow().getDecorView()).addView(splashView);
                listener.onADPresent();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onADDismissed();
                    }
                }, SHOW_MILLIS);
            }
        });
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(splashView);
        splashView = null;
    }
}
