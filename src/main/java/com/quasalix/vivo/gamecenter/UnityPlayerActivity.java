package com.quasalix.vivo.gamecenter;

import android.os.Bundle;

import com.solritor.ads.view.SplashActivity;
import com.solritor.plugin.AndroidPlugin;
import com.unity3d.player.UnityPlayer;

// The game: the Unity view, with the splash ad of SplashActivity laid over it.
public class UnityPlayerActivity extends SplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
        AndroidPlugin.mActivity = this;
    }
}
