/*
 * Plays rewarded videos through AdsInterfaceImpl and checks what reaches Results: nothing without
 * a loaded video, one success per load and show, a second success when the video runs to its end,
 * and a fail when Back closes it early.
 */
package com.solritor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quasalix.vivo.gamecenter.UnityPlayerActivity;
import com.vivo.mobilead.video.VivoVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Loads, then shows, idling the main looper after each so that the posted load report arrives
     * before the show is attempted.
     */
    private static void play(UnityPlayerActivity game, Results results) {
        AdsInterfaceImpl.hasVideo(game, results);
        shadowOf(Looper.getMainLooper()).idle();
        AdsInterfaceImpl.playVideo(game, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playVideoReportsSuccessOnlyForAVideoWatchedToItsEnd() {
        UnityPlayerActivity game = Robolectric.setupActivity(UnityPlayerActivity.class);
        Results results = new Results();
        AdsInterfaceImpl.playVideo(game, results);
        shadowOf(Looper.getMainLooper()).idle();
        // playVideo with no video loaded adds nothing to the list, neither success nor fail.
        assertEquals(List.of(), results);

        play(game, results);
        assertEquals(List.of("success"), results);
        // idleFor moves the clock past PLAY_MILLIS, so the posted end runs and the
        // watched-to-the-end success is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VivoVideoAd.PLAY_MILLIS));
        assertEquals(List.of("success", "success"), results);

        // Back while a video plays reaches the video, which closes unwatched.
        play(game, results);
        game.onBackPressed();
        // The video took the Back press, so the activity must not finish; the close before
        // completion is reported as a fail with code -1.
        assertFalse(game.isFinishing());
        assertEquals(List.of("success", "success", "success", "fail -1  show fail"), results);
    }
}
