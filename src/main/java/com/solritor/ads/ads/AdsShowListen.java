/*
 * Outcome of showing an ad: success, or fail with no detail.
 */
package com.solritor.ads.ads;

public interface AdsShowListen {
    void success();

    void fail();
}
