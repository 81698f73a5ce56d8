// Stand-in for the Unity engine, which is not rebuilt here: a plain view in the game's place, and
// UnitySendMessage, which logs each message under the tag UnityPlayer.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
        // Dark blue: the game.
        setBackgroundColor(Color.rgb(26, 35, 126));
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("UnityPlayer", gameObject + "." + methodName + " " + message);
    }
}
