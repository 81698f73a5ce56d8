/*
 * Sets up the ads layer once at process start, after the base Application setup.
 */
package com.quasalix.vivo.gamecenter;

import android.app.Application;

import com.solritor.ads.AdsInterfaceImpl;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdsInterfaceImpl.init(this);
    }
}
