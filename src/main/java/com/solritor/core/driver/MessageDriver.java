/*
 * Dispatches commands by name through a registry of MessageMethod handlers. sendMessage looks up
 * the handler for a command and invokes it with the params and a MessageCallback. It routes a
 * success, a failure, a thrown exception or an optional timeout into one ReplyListener. Subclasses
 * fill the registry through putMethod, and addAllMethod merges in another driver's handlers. Each
 * call delivers at most one reply, whichever of these outcomes comes first.
 */
package com.solritor.core.driver;

import android.util.Log;

import com.solritor.core.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * unity与java沟通驱动
 * unity发送消息给java, java解析后, 调用对应注册的方法, 执行回调
 */

public class MessageDriver {

    /**
     * Keys are command names. Putting an existing key replaces its handler.
     */
    private Map<String, MessageMethod> methodMap = new HashMap<>();


    protected void putMethod(String key, MessageMethod method) {
        methodMap.put(key, method);
    }

    public Map<String, MessageMethod> getMethodMap() {
        return methodMap;
    }

    /**
     * Handlers from driver overwrite same-named ones here. A null driver is ignored, and this is
     * returned for chaining.
     */
    public MessageDriver addAllMethod(MessageDriver driver) {
        if (driver == null) {
            return this;
        }
        methodMap.putAll(driver.getMethodMap());
        return this;
    }

    /**
     * A timeout of -1 starts no timer thread. With a null listener, every reply is dropped.
     */
    public boolean sendMessage(String cmd, Map<String, Object> params) {
        return sendMessage(cmd, params, -1, null);
    }
    public boolean sendMessage(String cmd, Map<String, Object> params, ReplyListener l) {
        return sendMessage(cmd, params, -1, l);
    }

    public boolean sendMessage(String cmd, Map<String, Object> params, int timeoutInSecond, ReplyListener l) {

        // A one-element array lets the anonymous listener change a captured value. The
        // synchronized onReply makes the first reply win, so later callbacks, exceptions or the
        // timeout are ignored.
        final boolean[] replyStatus = {false};//用数组表名变量可变
        final ReplyListener listener = new ReplyListener() {
            @Override
            public synchronized void onReply(MessageError error, Object data) {
                if( l != null && !replyStatus[0]){
                    replyStatus[0] = true;
                    l.onReply(error,data);
                }
            }
        };

        final MessageMethod method = methodMap.get(cmd);
        // An unknown command returns false without calling the listener, so callers must report it
        // themselves.
        if(method == null) {
            Log.e("","sendMessage : " + cmd + "is null");
            return false;
        }

        // A handler may reply inside invoke or later from another thread. An exception thrown
        // after it already replied produces no second reply.
        try {
            method.invoke(params, new MessageCallback() {
                @Override
                public void success(Object data) {
                    listener.onReply(null,data);
                }

                @Override
                public void fail(MessageError error) {
                    listener.onReply(error,null);
                }
            });
        } catch (Exception e) {
            listener.onReply(new MessageError(500,"MethodInvokeError",e.getMessage()),null);
        }

        //开启超时处理
        if( timeoutInSecond >= 0 ) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(timeoutInSecond * 1000);//休眠timeoutInSecond秒
                        listener.onReply(new MessageError(500,"ReplyTimeOut","client reply timeout"),null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

        // True only means a handler was found and invoked, not that it succeeded.
        return true;
    }

    public interface MessageMethod {
        void invoke(Map<String, Object> params, MessageCallback callBack);
    }

    public interface ReplyListener {
        void onReply(MessageError error, Object data);
    }

    public interface MessageCallback {
        void success(Object obj);
        void fail(MessageError error);
    }

    /**
     * Both invoke failures and timeouts use code 500, and the domain tells them apart.
     */
    public static class MessageError {
        int code;
        String domain;
        String message;

        public MessageError(int code, String domain, String message) {
            this.code = code;
            this.domain = domain;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getDomain() {
            return domain;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Serializes the three fields as a JSON object through JsonUtil.
         */
        @Override
        public String toString() {
            Map<String,Object> map = new HashMap<>();
            map.put("code",this.code);
            map.put("domain",this.domain);
            map.put("message",this.message);
            return JsonUtil.toJson(map);
        }
    }
}
