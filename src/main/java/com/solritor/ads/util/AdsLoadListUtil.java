/*
 * Removes failed ads in place through the iterator, because removing through the list inside a
 * for-each loop would throw ConcurrentModificationException.
 */
package com.solritor.ads.util;

import com.solritor.ads.ads.BaseAds;

import java.util.Iterator;
import java.util.List;

public class AdsLoadListUtil {

    /**
     * Drops the ads whose load failed (loadState 2).
     */
    public static void removeFailAds(List<BaseAds> adsList) {
        Iterator<BaseAds> iterator = adsList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().loadState == 2) {
                iterator.remove();
            }
        }
    }
}
