/*
 * Robolectric tests of the start: the application object is App and its startup logged the union
 * SDK init, then the ad manager's init and enableHotSplash lines with the expected ids; the health
 * screen has an ImageView as its first content child, starts UnityPlayerActivity and finishes only
 * after the wait, and shows an alert with the hidetitle and hidemessage strings.
 */
package com.quasalix.vivo.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixrero.jtsm.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void appStartInitialisesTheSdks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals("initSdk YOUR_APP_ID", ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg);
        // Indexes 0 and 1 of one tag check order as well: init must be logged before
        // enableHotSplash.
        assertEquals("init YOUR_MEDIA_ID", ShadowLog.getLogsForTag("VivoAdManager").get(0).msg);
        assertEquals("enableHotSplash YOUR_SPLASH_ID", ShadowLog.getLogsForTag("VivoAdManager").get(1).msg);
    }

    @Test
    public void healthScreenOpensTheGameAfterFiveSeconds() throws Exception {
        HealthActivity health = Robolectric.setupActivity(HealthActivity.class);
        FrameLayout content = health.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ImageView);
        assertEquals(null, shadowOf(health).getNextStartedActivity());

        // A real sleep of 5.5 s against the five seconds in the test name, leaving half a second
        // of slack.
        Thread.sleep(5500);
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(health).getNextStartedActivity().getComponent().getClassName());
        assertTrue(health.isFinishing());
    }

    @Test
    public void healthScreenShowsThePrivacyPopup() {
        HealthActivity health = Robolectric.setupActivity(HealthActivity.class);
        // Reads the most recent alert dialog, which setupActivity must already have produced.
        ShadowAlertDialog popup = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(health.getString(R.string.hidetitle), popup.getTitle().toString());
        assertEquals(health.getString(R.string.hidemessage), popup.getMessage().toString());
    }
}
