// Stand-in for the vivo union SDK (payment), which can't be had here. It answers every order
// unpaid unless a test's own call setPaid marks it paid, and remembers the completion notifications
// it is sent. deliverOrderResult hands an order result to the registered handler, as the SDK does.
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VivoUnionSDK {
    public static final int UNPAID = 1;

    private static OrderResultEventHandler orderResultEventHandler;
    private static final Set<String> paidOrders = new HashSet<>();
    private static final List<OrderResultInfo> completedOrders = new ArrayList<>();

    public static void initSdk(Context context, String appId, boolean isDebug) {
        Log.i("VivoUnionSDK", "initSdk " + appId);
    }

    public static void registerOrderResultEventHandler(OrderResultEventHandler handler) {
        orderResultEventHandler = handler;
    }

    public static void queryOrderResult(String cpOrderNumber, String transNo, String productPrice, QueryOrderCallback callback) {
        boolean paid = paidOrders.contains(cpOrderNumber);
        callback.onResult(paid ? 0 : UNPAID, new OrderResultInfo(cpOrderNumber, transNo, productPrice));
    }

    public static void sendCompleteOrderNotification(OrderResultInfo orderResultInfo) {
        completedOrders.add(orderResultInfo);
    }

    public static void setPaid(String cpOrderNumber) {
        paidOrders.add(cpOrderNumber);
    }

    public static void deliverOrderResult(OrderResultInfo orderResultInfo) {
        orderResultEventHandler.process(orderResultInfo);
    }

    public static List<OrderResultInfo> getCompletedOrders() {
        return completedOrders;
    }
}
