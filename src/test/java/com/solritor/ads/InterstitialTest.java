/*
 * Checks three things. AdsInterfaceImpl reports a 402 failure for an empty interstitial id.
 * hasInterstial loads an ad for a set id, so InterstitialManager, reached per activity through
 * getInstance, then holds one. playInterstial shows that ad.
 */
package com.solritor.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quasalix.vivo.gamecenter.UnityPlayerActivity;
import com.solritor.ads.manager.InterstitialManager;
import com.solritor.vivodemo.util.AdIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void interstitialsLoadShowAndReport() throws Exception {
        UnityPlayerActivity game = Robolectric.setupActivity(UnityPlayerActivity.class);
        Results results = new Results();

        AdIds.set("interstitialId", "");
        AdsInterfaceImpl.playInterstial(game, results);
        shadowOf(Looper.getMainLooper()).idle();
        // The vivo interstitial posts its failure, so the list fills only after the idle; the code
        // 402 and its message come from VivoAdError.noPositionId.
        assertEquals(List.of("fail 402 no ad: the position id is empty"), results);

        AdIds.set("interstitialId", "YOUR_INTERSTITIAL_ID");
        AdsInterfaceImpl.hasInterstial(game, results);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", results.get(1));
        assertEquals(true, InterstitialManager.getInstance(game).hasAd());

        AdsInterfaceImpl.playInterstial(game, results);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", results.get(2));
        // showAd logs the position id before posting onAdShow, and the failed load never showed,
        // so the first VivoInterstitialAd log names the ad that was shown.
        assertEquals("show YOUR_INTERSTITIAL_ID", ShadowLog.getLogsForTag("VivoInterstitialAd").get(0).msg);
    }
}
