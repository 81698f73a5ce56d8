package com.solritor.ads.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solritor.ads.ads.AdsListen;
import com.solritor.ads.ads.AdsShowListen;
import com.solritor.ads.ads.BaseAds;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AdsLoadListUtilTest {
    private final List<String> shown = new ArrayList<>();

    private BaseAds ad(final String name, int loadState) {
        BaseAds ad = new BaseAds(null) {
            @Override
            public BaseAds load(AdsListen listen) {
                return this;
            }

            @Override
            public void show(AdsShowListen isShow) {
                shown.add(name);
            }
        };
        ad.loadState = loadState;
        ad.isReady = loadState == 1;
        return ad;
    }

    private final AdsShowListen failures = new AdsShowListen() {
        @Override
        public void success() {
        }

        @Override
        public void fail() {
            shown.add("fail");
        }
    };

    @Test
    public void failedAdsAreDroppedAndAShownAdIsUsedUp() {
        BaseAds loading = ad("loading", 0);
        List<BaseAds> ads = new ArrayList<>(List.of(ad("failed", 2), loading, ad("first", 1), ad("second", 1)));
        AdsLoadListUtil.removeFailAds(ads);
        assertEquals(3, ads.size());
        assertTrue(AdsLoadListUtil.hasReadyAd(ads));

        AdsLoadListUtil.showReadyAd(ads, failures);
        AdsLoadListUtil.showReadyAd(ads, failures);
        assertEquals(List.of(loading), ads);
        assertFalse(AdsLoadListUtil.hasReadyAd(ads));
        AdsLoadListUtil.showReadyAd(ads, failures);
        assertEquals(List.of("first", "second", "fail"), shown);
    }
}
