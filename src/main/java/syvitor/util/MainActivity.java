/*
 * Starts the plug-in's Java side once the Unity activity exists. onCreate fills each manager's
 * static Instance in turn and starts analytics, then ads, then the login flow, so every C# call
 * made after launch finds its manager set.
 */
package syvitor.util;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

import syvitor.util.ad.AdManager;
import syvitor.util.analytics.AnalyticsManager;
import syvitor.util.antiaddiction.AntiAddictionManager;
import syvitor.util.common.CommonManager;

/**
 * The start: creates the managers that Unity's C# reaches through their Instance fields, and sets
 * them going. Analytics comes before ads, because the ad listeners send analytics events.
 */
public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonManager.Instance = new CommonManager(this);
        AnalyticsManager.Instance = new AnalyticsManager(this);
        AnalyticsManager.Instance.InitAnalytics();
        AdManager.Instance = new AdManager(this);
        AdManager.Instance.InitAd();
        // Login comes last, and after launch the tests expect exactly one login request.
        AntiAddictionManager.Instance = new AntiAddictionManager(this);
        AntiAddictionManager.Instance.InitLogin();
    }
}
