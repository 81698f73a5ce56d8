package com.solritor.ads;

/**
 * What a play or has call of AdsInterfaceImpl reports to Unity.
 */
public interface AdsPlayListen {
    void success();

    void fail(AdsError error);
}
