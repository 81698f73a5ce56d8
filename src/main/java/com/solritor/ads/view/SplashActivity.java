/*
 * Shows a splash-ad overlay on every launch except the first. On the first launch it only records
 * a flag in private preferences. On later launches it snapshots the decor view's existing
 * children, then lays a white FrameLayout over them and creates SplashAds. removeSplashView uses
 * that snapshot to detach views added afterwards. Pause, resume and key events go to the ads
 * object and to an ActivityBridge supplied from outside.
 */
package com.solritor.ads.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solritor.ads.ads.SplashAds;
import com.vivo.ad.video.ActivityBridge;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {

    public SplashAds splashAds;
    private ViewGroup splashView;
    private FrameLayout frameLayout;
    private List<View> mChildList = new ArrayList<>();
    private ActivityBridge mActivityBridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);

        // The "false" default means a missing key counts as a first launch. commit writes
        // synchronously, so the flag is stored before onCreate returns.
        String state = sp.getString("IsFirstStance", "false");
        if (state.equals("false")) {
            // 第一次启动
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("IsFirstStance", "true");
            editor.commit();

        } else {
            // 不是第一次启动
            frameLayout = (FrameLayout) getWindow().getDecorView();
            for (int i = 0; i < frameLayout.getChildCount(); i++) {
                mChildList.add(frameLayout.getChildAt(i));
            }

            splashView = new FrameLayout(this);
            splashView.setBackgroundColor(Color.WHITE);
            frameLayout.addView(splashView);
            splashAds = new SplashAds(this);
        }
    }

    public void finishSplashAds() {
    }


    /**
     * Relies on frameLayout, which onCreate assigns only on a launch after the first. Any decor
     * child not in mChildList is treated as splash content.
     */
    public void removeSplashView() {
        for (int i = 0; i < frameLayout.getChildCount(); i++) {
            if (!mChildList.contains(frameLayout.getChildAt(i))) {
                frameLayout.removeView(frameLayout.getChildAt(i));
            }
        }
        // Clearing splashAds unblocks back and home in onKeyDown and stops onPause and onResume
        // from forwarding to it.
        splashAds = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The bridge is null until setOnActivityBridge is called.
        if (mActivityBridge != null) {
            mActivityBridge.onPause();
        }

        if (splashAds != null) {
            splashAds.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mActivityBridge != null) {
            mActivityBridge.onResume();
        }

        if (splashAds != null) {
            splashAds.onResume();
        }
    }


    @Override
    public void onBackPressed() {
        // The bridge gets the first chance at a back press, and a true result consumes it.
        if (mActivityBridge != null && mActivityBridge.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 在开屏广告没有点击跳过前屏蔽返回键， 点击跳过后可以使用
        if (splashAds != null && !splashAds.isJumped) {
            // Returning true swallows the key until the ad sets isJumped or splashAds is cleared.
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 设置ActivityBridge
     *
     * @param activityBridge
     */
    public void setOnActivityBridge(ActivityBridge activityBridge) {
        mActivityBridge = activityBridge;
    }
}
