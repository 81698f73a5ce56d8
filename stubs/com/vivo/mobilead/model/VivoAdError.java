// Stand-in for the vivo ad SDK, which can't be had here: the error of a failed load.
package com.vivo.mobilead.model;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {
    // The stand-in has an ad for every position id that is set, and none for an empty one.
    public static final int NO_POSITION_ID = 402;

    public VivoAdError(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public static VivoAdError noPositionId() {
        return new VivoAdError(NO_POSITION_ID, "no ad: the position id is empty");
    }
}
