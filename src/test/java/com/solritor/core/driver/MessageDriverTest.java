/*
 * Exercises MessageDriver's reply rules through a driver with three registered methods: one that
 * answers twice, one that never answers, and one that throws. Each reply is recorded as text, with
 * data prefixed by "data" and errors written as code and domain, so each test compares the whole
 * reply list.
 */
package com.solritor.core.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solritor.core.utils.JsonUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDriverTest {
    private final List<String> replies = new ArrayList<>();

    private final MessageDriver.ReplyListener listener = new MessageDriver.ReplyListener() {
        @Override
        public void onReply(MessageDriver.MessageError error, Object data) {
            replies.add(error == null ? "data " + data : error.getCode() + " " + error.getDomain());
        }
    };

    /**
     * The instance initializer registers the methods, so each test instance starts with the same
     * three methods.
     */
    private final MessageDriver driver = new MessageDriver() {
        {
            putMethod("twice", new MessageMethod() {
                @Override
                public void invoke(Map<String, Object> params, MessageCallback callBack) {
                    callBack.success(params.get("value"));
                    callBack.fail(new MessageError(1, "late", "second answer"));
                }
            });
            putMethod("silent", new MessageMethod() {
                @Override
                public void invoke(Map<String, Object> params, MessageCallback callBack) {
                }
            });
            putMethod("throws", new MessageMethod() {
                @Override
                public void invoke(Map<String, Object> params, MessageCallback callBack) {
                    throw new IllegalStateException("broken");
                }
            });
        }
    };

    @Test
    public void aMethodAnswersOnceThroughTheListener() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("value", "v");
        // The method calls success and then fail, yet only the first answer reaches the listener.
        assertTrue(driver.sendMessage("twice", params, 0, listener));
        // The pause lets a reply that arrives after sendMessage returns still be counted.
        Thread.sleep(300);
        assertEquals(List.of("data v"), replies);
    }

    @Test
    public void aSilentMethodAnswersReplyTimeOut() throws Exception {
        // With a timeout of 0 and no answer, the listener still gets a 500 ReplyTimeOut error
        // within the 300 ms wait.
        driver.sendMessage("silent", null, 0, listener);
        Thread.sleep(300);
        assertEquals(List.of("500 ReplyTimeOut"), replies);
    }

    @Test
    public void aThrowingMethodAnswersMethodInvokeError() {
        // Here the exception becomes a 500 MethodInvokeError reply before sendMessage returns, so
        // no wait is needed.
        driver.sendMessage("throws", null, listener);
        assertEquals(List.of("500 MethodInvokeError"), replies);
    }

    @Test
    public void addAllMethodMergesTheMethodsOfAnotherDriver() {
        // Merging a null driver leaves the map as it was, so the result holds the same three
        // methods.
        MessageDriver merged = new MessageDriver().addAllMethod(driver).addAllMethod(null);
        assertEquals(3, merged.getMethodMap().size());
        assertEquals(driver.getMethodMap(), merged.getMethodMap());
    }

    @Test
    public void messageErrorPrintsAsJson() {
        String json = new MessageDriver.MessageError(500, "ReplyTimeOut", "client reply timeout").toString();
        // The expected code is 500.0 because the parsed JSON map holds the number as a double.
        assertEquals(Map.of("code", 500.0, "domain", "ReplyTimeOut", "message", "client reply timeout"), JsonUtil.jsonToMap(json));
    }
}
