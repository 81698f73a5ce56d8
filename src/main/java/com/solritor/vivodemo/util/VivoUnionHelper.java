/*
 * Static pass-throughs to VivoUnionSDK that keep no state: initSdk adds Config.APP_ID to the
 * caller's application and debug flag, and the order calls forward their arguments unchanged.
 */
package com.solritor.vivodemo.util;

import android.app.Application;

import com.solritor.vivodemo.Config;
import com.vivo.unionsdk.open.OrderResultEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Calls of the vivo union SDK, with the app id from Config.
 */
public class VivoUnionHelper {

    public static void initSdk(Application application, boolean isDebug) {
        VivoUnionSDK.initSdk(application, Config.APP_ID, isDebug);
    }

    public static void registerOrderResultEventHandler(OrderResultEventHandler handler) {
        VivoUnionSDK.registerOrderResultEventHandler(handler);
    }

    /**
     * Arguments go through in the same order: order number, transaction number, price, then the
     * callback.
     */
    public static void queryOrderResult(String cpOrderNumber, String transNo, String productPrice, QueryOrderCallback callback) {
        VivoUnionSDK.queryOrderResult(cpOrderNumber, transNo, productPrice, callback);
    }

    public static void sendCompleteOrderNotification(OrderResultInfo orderResultInfo) {
        VivoUnionSDK.sendCompleteOrderNotification(orderResultInfo);
    }
}
