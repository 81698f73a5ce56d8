// Stand-in for the vivo ad SDK, which can't be had here: hands the activity's pause, resume and
// Back to a playing video.
package com.vivo.ad.video;

public interface ActivityBridge {
    void onPause();

    void onResume();

    // True when the video took the Back press.
    boolean onBackPressed();
}
