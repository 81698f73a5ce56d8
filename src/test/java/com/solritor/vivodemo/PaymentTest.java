/*
 * Checks payment handling. An order result delivered through VivoUnionSDK is completed only once
 * the order query answers paid. VivoSign derives a signature and a VivoPayInfo from an OrderBean
 * built by order. VivoUnionSDK's paid answer and completed orders are reached through static
 * calls, so the first test's assertions depend on the order of its steps.
 */
package com.solritor.vivodemo;

import static org.junit.Assert.assertEquals;

import com.solritor.vivodemo.bean.OrderBean;
import com.solritor.vivodemo.bean.RoleInfoBean;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Builds a fixed order in which only the extInfo and the role's party vary, so the two
     * signature cases differ only there.
     */
    private static OrderBean order(String extInfo, String party) {
        return new OrderBean("A1", extInfo, "http://localhost/notify", "600", "coins", "gold",
                new RoleInfoBean("10", "1", "5", party, "r1", "hero", "s1"));
    }

    @Test
    public void anOrderResultIsCompletedOnlyWhenItsQuerySaysPaid() {
        // App registered the handler at start; the stand-in answers unpaid by default.
        VivoUnionSDK.deliverOrderResult(new OrderResultInfo("unpaid", "T1", "600"));
        // With no paid answer set, the delivered result is not completed.
        assertEquals(0, VivoUnionSDK.getCompletedOrders().size());

        // setPaid makes the query answer paid, so the next delivered result is completed and keeps
        // its order number, trans number and price.
        VivoUnionSDK.setPaid("paid");
        VivoUnionSDK.deliverOrderResult(new OrderResultInfo("paid", "T2", "600"));
        OrderResultInfo completed = VivoUnionSDK.getCompletedOrders().get(0);
        assertEquals("paid T2 600", completed.getCpOrderNumber() + " " + completed.getTransNo() + " " + completed.getProductPrice());
        // Exactly one result is completed, so the earlier unpaid result was not added afterwards.
        assertEquals(1, VivoUnionSDK.getCompletedOrders().size());
    }

    @Test
    public void theSignatureLeavesOutEmptyValues() {
        assertEquals("c6c377ee42b097ecee683492972a2cf5", VivoSign.getSignature(order("ext", "p")));
        // An empty extInfo and a null party are left out of the signed values, which gives a fixed
        // signature different from the first order's.
        assertEquals("f01becffd033216490934803cc65df9c", VivoSign.getSignature(order("", null)));
    }

    @Test
    public void payInfoCarriesTheSignatureTheUserAndTheOrder() {
        VivoPayInfo payInfo = VivoSign.createPayInfo("uid", order("ext", "p"));
        // createPayInfo carries the same signature that getSignature gives for this order, under
        // the VivoSignature key.
        assertEquals("c6c377ee42b097ecee683492972a2cf5", payInfo.get("VivoSignature"));
        assertEquals("uid", payInfo.get("ExtUid"));
        assertEquals(Config.APP_ID, payInfo.get("AppId"));
        assertEquals("A1 600 coins gold hero", payInfo.get("CpOrderNo") + " " + payInfo.get("OrderAmount") + " "
                + payInfo.get("ProductName") + " " + payInfo.get("ProductDesc") + " " + payInfo.get("RoleName"));
    }
}
