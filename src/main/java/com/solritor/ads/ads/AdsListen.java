package com.solritor.ads.ads;

/**
 * Result of a load: the SDK's message and code on failure.
 */
public interface AdsListen {
    void onAdFail(String msg, int code, String extra);

    void onAdReady();
}
