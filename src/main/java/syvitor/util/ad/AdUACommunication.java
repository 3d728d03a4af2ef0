/*
 * Sends ad state codes to Unity. Each method logs the integer and passes it as a string through
 * UnitySendMessage to the UACommunication object, calling a method named after the ad format. The
 * codes are E_AdCallBackState ordinals, so reordering that enum changes the numbers Unity
 * receives.
 */
package syvitor.util.ad;

import syvitor.util.tool.LogUtil;

import com.unity3d.player.UnityPlayer;

public class AdUACommunication {

    private static String TAG = "AdUACommunication";

    public static void InterstitialAdCallBackState(int adState)
    {
        LogUtil.d(TAG,"InterstitialAdCallBackState --- adState: " + adState);
        UnityPlayer.UnitySendMessage("UACommunication", "InterstitialAdCallBackState", adState + "");
    }

    public static void RewardVideoAdCallBackState(int adState)
    {
        LogUtil.d(TAG,"RewardVideoAdCallBackState --- adState: " + adState);
        UnityPlayer.UnitySendMessage("UACommunication", "RewardVideoAdCallBackState", adState + "");
    }
}
