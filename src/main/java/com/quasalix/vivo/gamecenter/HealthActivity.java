/*
 * The activity lifecycle drives a one-shot Timer: onCreate schedules the hand-off to the game, and
 * onDestroy cancels it.
 */
package com.quasalix.vivo.gamecenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.example.libhide.HidePopup;
import com.ixrero.jtsm.vivo.R;

import java.util.Timer;
import java.util.TimerTask;

// Shows the health screen for five seconds, then starts the game.
public class HealthActivity extends Activity {
    private Activity mActivity;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws if window features are requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_health);
        mActivity = this;
        HidePopup.initPopup(mActivity);
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, not the UI thread.
                startActivity(new Intent(mActivity, UnityPlayerActivity.class));
                finish();
            }
        };
        // 5000 ms is five seconds, and the task runs once.
        timer.schedule(task, 5000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending task, so leaving early never launches the game.
        timer.cancel();
    }
}
