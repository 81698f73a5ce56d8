/*
 * Fills a fresh DisplayMetrics from the default display's real metrics on every call and returns
 * its width or height; nothing is cached, so a rotation shows in the next call.
 */
package com.solritor.ads.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The display's real size in px, system bars included.
 */
public class ScreenInfoUtils {

    public static int getRealWidth(Activity activity) {
        return getRealMetrics(activity).widthPixels;
    }

    public static int getRealHeight(Activity activity) {
        return getRealMetrics(activity).heightPixels;
    }

    private static DisplayMetrics getRealMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
