/*
 * Checks that failed ads are pruned and that each show uses up one ready ad. The fake ads used
 * here only record their name when shown.
 */
package com.solritor.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solritor.ads.ads.AdsListen;
import com.solritor.ads.ads.AdsShowListen;
import com.solritor.ads.ads.BaseAds;
import com.solritor.ads.util.AdsLoadListUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AdsListManagerTest {
    private final List<String> shown = new ArrayList<>();
    private final List<BaseAds> loads = new ArrayList<>();

    /**
     * newAds hands out the queued fakes in order, so each manager.load call adds the next one to
     * the manager's list.
     */
    private final AdsListManager manager = new AdsListManager(null) {
        @Override
        protected BaseAds newAds() {
            return loads.remove(0);
        }
    };

    private final AdsShowListen showListen = new AdsShowListen() {
        @Override
        public void success() {
        }

        @Override
        public void fail() {
            shown.add("fail");
        }
    };

    private BaseAds ads(final String name, int loadState) {
        BaseAds ads = new BaseAds(null) {
            @Override
            public BaseAds load(AdsListen listen) {
                return this;
            }

            @Override
            public void show(AdsShowListen listen) {
                shown.add(name);
            }
        };
        ads.loadState = loadState;
        // Readiness follows the state: only state 1 counts as ready, which matches what a
        // successful SDK load sets.
        ads.isReady = loadState == 1;
        return ads;
    }

    @Test
    public void failedAdsAreDroppedAndAShownAdIsUsedUp() {
        BaseAds loading = ads("loading", 0);
        List<BaseAds> list = new ArrayList<>(List.of(ads("failed", 2), loading));
        AdsLoadListUtil.removeFailAds(list);
        assertEquals(List.of(loading), list);

        // The four loads add failed, loading, first and second. The prune then drops failed, and
        // loading stays in the list but is never ready.
        loads.addAll(List.of(ads("failed", 2), loading, ads("first", 1), ads("second", 1)));
        for (int i = 0; i < 4; i++) {
            manager.load(null);
        }
        manager.removeFailAd();
        assertTrue(manager.hasAd());

        manager.showAd(showListen);
        manager.showAd(showListen);
        assertFalse(manager.hasAd());
        // The first two shows used up first and second, so this one finds only the unready loading
        // ad and reports fail.
        manager.showAd(showListen);
        assertEquals(List.of("first", "second", "fail"), shown);
    }
}
