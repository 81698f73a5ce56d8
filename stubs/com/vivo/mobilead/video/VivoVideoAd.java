// Stand-in for the vivo ad SDK, which can't be had here. A load reports on the main thread: loaded
// with a position id, failed with an empty one. A shown video starts, plays for PLAY_MILLIS, then
// completes and closes; its ActivityBridge holds the play while the activity is paused, and Back
// closes it unfinished.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.mobilead.model.VivoAdError;

public class VivoVideoAd {
    public static final long PLAY_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean playing;

    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            playing = false;
            listener.onVideoCompletion();
            listener.onVideoClose();
        }
    };

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (params.posId.isEmpty()) {
                    listener.onAdFailed(VivoAdError.noPositionId());
                } else {
                    listener.onAdLoad();
                }
            }
        });
    }

    public ActivityBridge showAd(Activity activity) {
        playing = true;
        listener.onVideoStart();
        handler.postDelayed(end, PLAY_MILLIS);
        return new ActivityBridge() {
            @Override
            public void onPause() {
                handler.removeCallbacks(end);
            }

            @Override
            public void onResume() {
                if (playing) {
                    handler.removeCallbacks(end);
                    handler.postDelayed(end, PLAY_MILLIS);
                }
            }

            @Override
            public boolean onBackPressed() {
                if (!playing) {
                    return false;
                }
                playing = false;
                handler.removeCallbacks(end);
                listener.onVideoClose();
                return true;
            }
        };
    }
}
