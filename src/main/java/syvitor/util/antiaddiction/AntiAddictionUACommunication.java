/*
 * Sends the login state to Unity: LoginState posts the state as a string to the
 * AntiaddictionLoginState method of the UACommunication game object.
 */
package syvitor.util.antiaddiction;

import syvitor.util.tool.LogUtil;

import com.unity3d.player.UnityPlayer;

public class AntiAddictionUACommunication {

    // **************************U3D回调C#消息******************************//
    public static String TAG = "AntiaddictionUACommunication";
    public static void LoginState(int state) {
        LogUtil.d(TAG, "LoginState --- state = " + state);
        UnityPlayer.UnitySendMessage("UACommunication", "AntiaddictionLoginState", state + "");
    }
}
