/*
 * Robolectric tests of the overlay laid over the game activity, judged by the number of children
 * of the window's decor view and by the Unity view in the content. A launch after an earlier
 * instance was set up and destroyed adds a white overlay that keeps Back from finishing; an ad
 * shown over it goes after the splash time, and without an ad the overlay goes once the activity
 * starts or resumes.
 */
package com.quasalix.vivo.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solritor.plugin.AndroidPlugin;
import com.solritor.vivodemo.util.AdIds;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Direct children of the decor hold the content plus anything laid over it; their count shows
     * what covers the game.
     */
    private static ViewGroup decor(UnityPlayerActivity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    @After
    public void readAdIdsAgain() throws Exception {
        // Runs after every test, including the ones that change splashId through AdIds.set.
        AdIds.reset();
    }

    @Test
    public void firstLaunchShowsTheGameWithoutSplash() {
        UnityPlayerActivity game = Robolectric.setupActivity(UnityPlayerActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(game, AndroidPlugin.mActivity);
        assertEquals(1, decor(game).getChildCount());
    }

    @Test
    public void laterLaunchHoldsBackAndShowsTheSplashUntilItIsDismissed() {
        // One full lifecycle first, so the activity built next is a later launch rather than the
        // first.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().destroy();
        // Stopped before resume so the overlay can be inspected while it still holds the game
        // back.
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).create().start();
        UnityPlayerActivity game = controller.get();
        // Child 1, above child 0, is the overlay; its background must be a plain white
        // ColorDrawable.
        assertEquals(Color.WHITE, ((ColorDrawable) decor(game).getChildAt(1).getBackground()).getColor());
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(game.isFinishing());

        controller.resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, decor(game).getChildCount());
        // Advancing the looper clock by the splash's own show time removes the ad and the overlay
        // together.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VivoSplashAd.SHOW_MILLIS));
        assertEquals(1, decor(game).getChildCount());
    }

    @Test
    public void laterLaunchWithoutAdRemovesTheOverlay() throws Exception {
        AdIds.set("splashId", "");
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().destroy();
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).create();
        UnityPlayerActivity game = controller.get();
        assertEquals(2, decor(game).getChildCount());
        controller.start().resume().visible();
        assertEquals(1, decor(game).getChildCount());
    }

    @Test
    public void noAdWhilePausedRemovesTheOverlayOnResume() throws Exception {
        AdIds.set("splashId", "");
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().destroy();
        // The looper runs only while paused, so whatever the missing ad reports arrives then; the
        // overlay must still go at the next resume.
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).create().start().resume().pause();
        shadowOf(Looper.getMainLooper()).idle();
        controller.resume();
        assertEquals(1, decor(controller.get()).getChildCount());
    }
}
