// Stand-in for the Unity engine (not shipped): logs, under the tag "Unity", what Unity would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    /**
     * Only logs here; Unity's own call invokes the named GameObject's method with the message.
     */
    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        Log.d("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
