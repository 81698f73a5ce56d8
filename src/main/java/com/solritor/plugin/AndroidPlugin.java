/*
 * Bridges Unity and Java. Unity calls the static sendMessage with a message id, a command name and
 * JSON params. The params are turned into a map and dispatched through a MessageDriver preloaded
 * with showAds, trigger and init. Replies go back through UnityPlayer.UnitySendMessage to
 * GlueManager.onMessage as JSON holding the id and the data. The ad commands only match the event
 * id against fixed lists and show a toast on the UI thread. init answers with a success result.
 */
package com.solritor.plugin;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.solritor.core.driver.MessageDriver;
import com.solritor.core.utils.JsonUtil;
import com.solritor.core.utils.StringUtil;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class AndroidPlugin {
    private static String TAG = "AndroidPlugin";
    /**
     * Assigned from outside. showTips dereferences it, so it must be set before an ad command
     * whose id matches a list.
     */
    public static Activity mActivity;

    /**
     * The initializer block of an anonymous subclass registers the handlers when the class
     * initializes, and it can reach the protected putMethod.
     */
    private static MessageDriver messageDriver = new MessageDriver() {
        {
            // showAds reads "id" and trigger reads "event". Neither handler calls callBack, and
            // sendMessage passes timeout -1, so Unity receives no reply for them.
            putMethod("showAds", new MessageDriver.MessageMethod() {
                @Override
                public void invoke(Map<String, Object> params, MessageDriver.MessageCallback callBack) {
                    Log.e("", "sendMessage " + "showAds" + " : ");
                    // A non-string id throws ClassCastException, and a null params map throws
                    // NullPointerException. The driver catches both and replies with a
                    // MethodInvokeError, which reaches Unity as code -1000.
                    String eventId = (String) params.get("id");
                    if (eventId != null) {
                        Log.e("", "sendMessage " + "showAds" + " : " + eventId);
                        // The two id lists share no entries, and both branches show the same
                        // toast. Ids in neither list do nothing.
                        if (isInter(eventId)) {
                            //插屏
                            showTips();
                        } else if (isVideo(eventId)) {
                            showTips();
                        }
                    }
                }
            });

            putMethod("trigger", new MessageDriver.MessageMethod() {


                @Override
                public void invoke(Map<String, Object> params, MessageDriver.MessageCallback callBack) {
                    Log.e("", "sendMessage " + "trigger" + " : ");
                    String eventName = (String) params.get("event");
                    if (eventName != null) {
                        Log.e("", "sendMessage " + "trigger" + " : " + eventName);
                        if (isInter(eventName)) {
                            //插屏
                            showTips();
                        } else if (isVideo(eventName)) {
                            showTips();
                        }
                    }
                }
            });

            putMethod("init", new MessageDriver.MessageMethod() {
                @Override
                public void invoke(Map<String, Object> params, MessageDriver.MessageCallback callBack) {
                    // Reply data is a JSON string such as {"code":0,"data":"initSuccess"}, with
                    // key order not fixed because it comes from a HashMap. sendToUnity nests that
                    // string as the data value.
                    callBack.success(buildResult(new State(0),"initSuccess"));
                }
            });
        }
    };

    public static void sendMessage(String messageId, String cmd, String params) {

        Log.e("", "sendMessage " + "messageId : " + messageId + " cmd : " + cmd + " paramsJson :" + params);

        boolean result = messageDriver.sendMessage(cmd, JsonUtil.jsonToMap(params),-1, new MessageDriver.ReplyListener() {
            @Override
            public void onReply(MessageDriver.MessageError error, Object data) {
                if ( error != null ) {
                    // Only the error's message is passed on, under code -1000. Its code and domain
                    // are dropped.
                    sendToUnity(messageId,cmd,buildResult(new State(-1000, error.getMessage()),null));
                } else {
                    sendToUnity(messageId,cmd,data);
                    Log.e("", "sendMessage " + "result : " + data.toString() + " messageId : " + messageId + " cmd : " + cmd);
                }
            }
        });

        // For an unknown command the driver never calls the listener, so this is the only reply.
        // For example, cmd "foo" yields code -1000 with msg "no cmd: foo".
        if( !result ) {
            sendToUnity(messageId,cmd,buildResult(new State(-1000, "no cmd: "+cmd),null));
        }
    }

    private static void sendToUnity(String sendBackEventId, String method, Object arg) {

        // When StringUtil.isEmpty reports the id empty, the reply is dropped, so Unity can send
        // fire-and-forget messages.
        if ( StringUtil.isEmpty(sendBackEventId) ) return;

        Map<String,Object> map = new HashMap<>();
        map.put("id",sendBackEventId);
        map.put("data",arg);

        UnityPlayer.UnitySendMessage("GlueManager", "onMessage", JsonUtil.toJson(map));

    }

    /**
     * A null state gives null. msg and data are left out when null, so code is the only key always
     * present.
     */
    private static String buildResult(State state, Object result) {

        if (state == null) return null;

        Map<String,Object> map = new HashMap<>();
        map.put("code",state.code);
        if (state.msg != null)
            map.put("msg",state.msg);
        if (result != null) {
            map.put("data",result);
        }
        return JsonUtil.toJson(map);

    }

    /**
     * The code values used here are 0 for success and -1000 for failures.
     */
    public static class State {
        public int code;
        public String msg;

        public State(int code) {
            this.code = code;
        }

        public State(int code, String msg) {
            this(code);
            this.msg = msg;
        }
    }

    // 视频id
    private static boolean isVideo(String eventId) {
        // The match is exact and case-sensitive against a fixed list. Callers have already checked
        // for null.
        if (eventId.equals("offlineReward") ||
                eventId.equals("levelUp_plus") ||
                eventId.equals("fixedGold") ||
                eventId.equals("randomdoubleGold15min") ||
                eventId.equals("facBusStop") ||
                eventId.equals("facBridge") ||
                eventId.equals("facFastFood") ||
                eventId.equals("facDonut") ||
                eventId.equals("facPark") ||
                eventId.equals("ornFlower") ||
                eventId.equals("ornTree") ||
                eventId.equals("ornPottedPlant") ||
                eventId.equals("ornStreetLight") ||
                eventId.equals("LevelUpPrice") ||
                eventId.equals("LevelUpSpeed") ||
                eventId.equals("LevelUpTrain")) {
            return true;
        }
        return false;
    }

    // 插屏id
    private static boolean isInter(String eventId) {
        // The match is exact and case-sensitive against a fixed list. sendMessage handlers test
        // this list before isVideo.
        if (eventId.equals("balloonAds") ||
                eventId.equals("decorate1LevelUp") ||
                eventId.equals("decorate2LevelUp") ||
                eventId.equals("decorate3LevelUp") ||
                eventId.equals("decorate4LevelUp") ||
                eventId.equals("facilities1LevelUp") ||
                eventId.equals("facilities2LevelUp") ||
                eventId.equals("facilities3LevelUp") ||
                eventId.equals("facilities4LevelUp") ||
                eventId.equals("facilities5LevelUp") ||
                eventId.equals("stationView") ||
                eventId.equals("settingView")) {
            return true;
        }
        return false;
    }

    private static void showTips() {
        // A Toast must be shown on the UI thread, but handlers run on whatever thread Unity called
        // sendMessage from.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                    Toast.makeText(mActivity, "暂无广告", Toast.LENGTH_SHORT).show();
                }
        });
    }

    /**
     * A plain holder whose public type field is preset to "normalAds".
     */
    public static class VideoSucData {

        public VideoSucData(String eventName) {
            this.eventName = eventName;
        }

        public String eventName;
        public String type = "normalAds";
    }

    /**
     * Like VideoSucData, but eventName is also copied into id.
     */
    public static class VideoTriggerData {
        public VideoTriggerData(String eventName) {
            this.eventName = eventName;
            this.id = eventName;
        }

        public String id;
        public String eventName;
        public String type = "normalAds";
    }
}
