/*
 * A runnable walk-through rather than a check. It asserts nothing and only prints the readiness
 * flags and the log, so it passes whatever the plug-in does, as long as nothing throws. Nothing is
 * reset first, so any login state left by earlier tests carries over.
 */
package syvitor.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import syvitor.util.ad.AdManager;
import syvitor.util.analytics.AnalyticsManager;
import syvitor.util.antiaddiction.AntiAddictionManager;

/**
 * The README's start: Robolectric stands in for the Android host and launches MainActivity; then
 * this does Unity's part, the calls Unity's C# makes on the Instance fields. The log is printed:
 * the "Unity" lines are what Unity receives.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void unityCallsThePlugin() {
        // Echoes every Log call to standard output as it happens, the "Unity" lines included.
        ShadowLog.stream = System.out;
        // setup() runs onCreate, which sets the Instance fields that the following lines use;
        // called before this, those fields would be unset.
        Robolectric.buildActivity(MainActivity.class).setup();

        System.out.println("RewardedVideoAdReady: " + AdManager.Instance.RewardedVideoAdReady());
        AdManager.Instance.ShowRewardedVideoAd("level_1_bonus");
        System.out.println("InterstitialAdReady: " + AdManager.Instance.InterstitialAdReady());
        AdManager.Instance.ShowInterstitialAd("level_end");
        AnalyticsManager.Instance.OnEvent("level_start", "{\"level\":1}", "YFDataAgent");
        System.out.println("IsRegistered: " + AntiAddictionManager.Instance.IsRegistered());
    }
}
