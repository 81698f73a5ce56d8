/*
 * Sends commands through AndroidPlugin.sendMessage and reads the answers from the UnityPlayer log
 * tag, where UnitySendMessage writes each as object.method, a space, then the message. Each answer
 * is JSON holding the message id and a data field that is itself a JSON string, so answer parses
 * twice. Tip toasts are counted through ShadowToast.
 */
package com.solritor.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasalix.vivo.gamecenter.UnityPlayerActivity;
import com.solritor.core.utils.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AndroidPluginTest {

    @Before
    public void startTheGame() {
        // Each test starts a fresh activity before sending any command.
        Robolectric.setupActivity(UnityPlayerActivity.class);
    }

    // The answers that reached Unity's GlueManager.onMessage, each with its data parsed.
    private static List<ShadowLog.LogItem> answers() {
        return ShadowLog.getLogsForTag("UnityPlayer");
    }

    private static Map<String, Object> answer(int index) {
        String message = answers().get(index).msg;
        assertEquals("GlueManager.onMessage", message.substring(0, message.indexOf(' ')));
        Map<String, Object> answer = JsonUtil.jsonToMap(message.substring(message.indexOf(' ') + 1));
        // data arrives as a nested JSON string, so it is replaced by its parsed map.
        answer.put("data", JsonUtil.jsonToMap((String) answer.get("data")));
        return answer;
    }

    @Test
    public void sendMessageAnswersUnityUnderTheMessageId() {
        AndroidPlugin.sendMessage("7", "init", "{}");
        AndroidPlugin.sendMessage("8", "nosuch", "{}");
        // Four sends give only three answers: the one with an empty message id produces none, so
        // index 2 belongs to id 9.
        AndroidPlugin.sendMessage("", "init", "{}");
        AndroidPlugin.sendMessage("9", "showAds", "");

        assertEquals(3, answers().size());
        assertEquals("7", answer(0).get("id"));
        // The JSON parse yields doubles, so code 0 prints as 0.0.
        assertEquals("{code=0.0, data=initSuccess}", answer(0).get("data").toString());
        assertEquals("8", answer(1).get("id"));
        // An unknown command answers code -1000, with msg naming the command.
        assertEquals("{msg=no cmd: nosuch, code=-1000.0}", answer(1).get("data").toString());
        // showAds without params throws, and the error reaches Unity as -1000.
        assertEquals(-1000.0, ((Map<?, ?>) answer(2).get("data")).get("code"));
    }

    @Test
    public void adEventsWithAnAdIdShowNoAdTips() {
        AndroidPlugin.sendMessage("1", "showAds", "{\"id\":\"stationView\"}");
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        AndroidPlugin.sendMessage("2", "trigger", "{\"event\":\"offlineReward\"}");
        // Each showAds or trigger naming stationView or offlineReward shows one toast; the levelUp
        // pair after it adds none.
        assertEquals(2, ShadowToast.shownToastCount());
        AndroidPlugin.sendMessage("3", "showAds", "{\"id\":\"offlineReward\"}");
        AndroidPlugin.sendMessage("4", "trigger", "{\"event\":\"stationView\"}");
        assertEquals(4, ShadowToast.shownToastCount());

        AndroidPlugin.sendMessage("5", "showAds", "{\"id\":\"levelUp\"}");
        AndroidPlugin.sendMessage("6", "trigger", "{\"event\":\"levelUp\"}");
        assertEquals(4, ShadowToast.shownToastCount());
        // None of these ad events answers Unity, although each carries a message id.
        assertTrue(answers().isEmpty());
    }
}
