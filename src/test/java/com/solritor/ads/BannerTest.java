/*
 * Drives AdsInterfaceImpl.playBanner in a Robolectric UnityPlayerActivity through three calls that
 * share one Results list and one decor view: an empty banner id, a set id, then a repeat. The main
 * looper is idled after the first two calls because the vivo banner reports ready or failed from a
 * task posted to it.
 */
package com.solritor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quasalix.vivo.gamecenter.UnityPlayerActivity;
import com.solritor.vivodemo.util.AdIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void playBannerReportsAFailedLoadThenAttachesAndReusesTheBanner() throws Exception {
        UnityPlayerActivity game = Robolectric.setupActivity(UnityPlayerActivity.class);
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        Results results = new Results();

        AdIds.set("bannerId", "");
        AdsInterfaceImpl.playBanner(game, results);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("fail 402 no ad: the position id is empty"), results);
        // After the failed load the decor's second child is already present but GONE, so a failure
        // hides the banner view rather than leaving it out.
        assertEquals(View.GONE, decor.getChildAt(1).getVisibility());

        AdIds.set("bannerId", "YOUR_BANNER_ID");
        AdsInterfaceImpl.playBanner(game, results);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", results.get(1));
        assertEquals(2, decor.getChildCount());
        View banner = decor.getChildAt(1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // Robolectric's screen is 320 x 470 px.
        assertEquals(320, params.width);
        // The height is a fourteenth of the screen height with integer division: 470 / 14 = 33 px,
        // while the width spans the full 320 px.
        assertEquals(470 / 14, params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);

        // There is no idle here: a repeat call with a banner already showing must report success
        // at once and keep the same view instead of adding another.
        AdsInterfaceImpl.playBanner(game, results);
        assertEquals("success", results.get(2));
        assertSame(banner, decor.getChildAt(1));
    }
}
