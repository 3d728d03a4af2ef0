/*
 * Robolectric tests that launch MainActivity and then drive the managers the way Unity's C# would,
 * checking the results only through the log. The login and compliance SDK classes never answer by
 * themselves, so each test scripts their replies with answer(...). TapLoginHelper and
 * AntiAddictionKit keep static state that can outlive a test, which is why launch() resets both
 * before it builds the activity. unity() turns the "Unity" log lines into the list of values each
 * UACommunication method received.
 */
package syvitor.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.tapsdk.antiaddiction.AntiAddictionKit;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.TapLoginHelper;
import com.windmill.sdk.WMCustomController;
import com.windmill.sdk.WindMillAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.ArrayList;
import java.util.List;

import syvitor.util.ad.AdController;
import syvitor.util.ad.AdManager;
import syvitor.util.analytics.AnalyticsManager;
import syvitor.util.antiaddiction.AntiAddictionManager;
import syvitor.util.common.CommonManager;

/**
 * The jobs as Unity reaches them: MainActivity is launched, then the Instance fields are called.
 * What Unity receives is read from the "Unity" log; what the SDK stand-ins got, from their tags.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This is the launched activity; by the time a test body runs, onCreate has already set every
     * Instance.
     */
    private MainActivity activity;

    @Before
    public void launch() {
        // Clears any token and profile left by an earlier test's answer, so login starts signed
        // out.
        TapLoginHelper.logout();
        // Restores the unknown age limit, -1, which an earlier test may have set to 18.
        AntiAddictionKit.setCurrentUserAgeLimit(-1);
        // setup() drives the activity through create, start and resume, so the managers start
        // here.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Only the message text is kept; the tag and level of each line are dropped.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    /** The values Unity received for one of its UACommunication methods, in order. */
    private static List<String> unity(String method) {
        List<String> values = new ArrayList<>();
        for (String msg : logs("Unity")) {
            // The "(" in the prefix stops one method name from matching a longer name that starts
            // with it.
            String prefix = "UACommunication." + method + "(";
            // Worked example: "UACommunication.RewardVideoAdCallBackState(2)" loses its prefix and
            // its final ")" and adds "2".
            if (msg.startsWith(prefix)) values.add(msg.substring(prefix.length(), msg.length() - 1));
        }
        return values;
    }

    @Test
    public void startSetsTheInstancesLoadsBothAdsAndSetsAnalyticsAndLoginGoing() {
        assertTrue(CommonManager.Instance != null && AnalyticsManager.Instance != null);
        assertTrue(AdManager.Instance != null && AntiAddictionManager.Instance != null);
        // Launch loads each ad kind once, so each reports only LoadSuccess, 0.
        assertEquals(List.of("0"), unity("InterstitialAdCallBackState"));
        assertEquals(List.of("0"), unity("RewardVideoAdCallBackState"));
        assertTrue(AdManager.Instance.InterstitialAdReady() && AdManager.Instance.RewardedVideoAdReady());
        // The one YFDataAgent line comes from launch; later tests skip it with subList(1, ...).
        assertEquals(1, logs("YFDataAgent").size());
        assertEquals(List.of("startTapLogin"), logs("TapLogin"));
    }

    @Test
    public void rewardedVideoPlaysThroughRewardsAndReloads() {
        // Every callback arrives within this call, so the lists below are already complete when it
        // returns.
        AdManager.Instance.ShowRewardedVideoAd("ad_7");
        // LoadSuccess, CallShow, Start, Completed, Rewarded, then the reload's LoadSuccess, Close
        assertEquals(List.of("0", "2", "3", "7", "8", "0", "9"), unity("RewardVideoAdCallBackState"));
        // ad_show and ad_show_end carry the same JSON, which holds the ad id passed to the show
        // call.
        String attributes = "{\"ad_id\":\"ad_7\",\"ad_type\":\"rewarded_video\"}";
        assertEquals(List.of("trackEvents ad_show " + attributes, "trackEvents ad_show_end " + attributes),
                logs("YFDataAgent").subList(1, 3));
        // The reload's LoadSuccess makes the rewarded video ready again.
        assertTrue(AdManager.Instance.RewardedVideoAdReady());
    }

    @Test
    public void interstitialPlaysThroughAndReloads() {
        // The interstitial has no Start, Completed or Rewarded states, so Display, 4, follows
        // CallShow, 2.
        AdManager.Instance.ShowInterstitialAd("level_end");
        // LoadSuccess, CallShow, Display, then the close's reload LoadSuccess and Close
        assertEquals(List.of("0", "2", "4", "0", "9"), unity("InterstitialAdCallBackState"));
        assertTrue(AdManager.Instance.InterstitialAdReady());
    }

    @Test
    public void showBeforeTheAdIsReadySendsCallShowOnly() {
        // This controller is never given InitAd, so neither ad is ready. Each show adds only
        // CallShow, 2, after the 0 that launch logged.
        AdController controller = new AdController();
        controller.ShowRewardVideoAd("ad_7");
        controller.ShowInterstitialAd("level_end");
        assertEquals(List.of("0", "2"), unity("RewardVideoAdCallBackState"));
        assertEquals(List.of("0", "2"), unity("InterstitialAdCallBackState"));
    }

    @Test
    public void adSdkGetsTheDeviceIds() {
        // These are the ids the ad SDK was started with at launch.
        WMCustomController ids = WindMillAd.sharedAds().getAdConfig().getCustomController();
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setDeviceId("86012345678901");
        // Without the phone-state permission, the IMEI comes back null even though the device has
        // one.
        phone.setReadPhoneStatePermission(false);
        assertNull(ids.getDevImei());
        phone.setReadPhoneStatePermission(true);
        // ANDROID_ID is set only after launch and is still returned, so it is read when asked for.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        assertEquals("86012345678901", ids.getDevImei());
        assertEquals("a1b2c3d4", ids.getAndroidId());
        // A null OAID is expected.
        assertNull(ids.getDevOaid());
    }

    @Test
    public void analyticsEventsAreRoutedByType() {
        AnalyticsManager.Instance.OnEvent("level_start", "YFDataAgent");
        AnalyticsManager.Instance.OnEvent("level_end", "{\"level\":3}", "YFDataAgent");
        AnalyticsManager.Instance.OnEvent("adjust_event", "Adjust");
        AnalyticsManager.Instance.OnEvent("flyer_event", "AppsFlyer");
        AnalyticsManager.Instance.OnEvent("lost_event", "yfdataagent");
        AnalyticsManager.Instance.OnEvent("lost_event", "{}", "Unknown");
        // Of the six calls, only the two with the exact type "YFDataAgent" reach that agent.
        assertEquals(List.of("trackEvents level_start YFDataAgent", "trackEvents level_end {\"level\":3}"),
                logs("YFDataAgent").subList(1, 3));
        // The three lines are launch plus those two events; "yfdataagent" and "Unknown" reach no
        // agent.
        assertEquals(3, logs("YFDataAgent").size());
        assertEquals(List.of("OnEvent --- eventId = adjust_event"), logs("AnalyticsAdjust"));
        assertEquals(List.of("OnEvent --- eventId = flyer_event"), logs("AnalyticsAppsFlyer"));
        // Six AnalyticsManager lines are expected in all, launch included.
        assertEquals(6, logs("AnalyticsManager").size());
    }

    @Test
    public void userPropertiesAndPurchasesGoToTheirOwnAgentOnly() {
        AnalyticsManager.Instance.OnTrackUserSetOnceEvent("{\"first\":1}", "YFDataAgent");
        AnalyticsManager.Instance.OnTrackUserSetEvent("{\"level\":2}", "YFDataAgent");
        AnalyticsManager.Instance.OnTrackUserAdd("{\"coins\":5}", "YFDataAgent");
        AnalyticsManager.Instance.OnTrackUserSetEvent("{\"level\":9}", "AppsFlyer");
        AnalyticsManager.Instance.OnRecordPurchaseEvent("buy", "gems_10", "USD", 0.99, "AppsFlyer");
        AnalyticsManager.Instance.OnRecordPurchaseEvent("buy", "gems_10", "USD", 0.99, "YFDataAgent");
        // Only the user-property calls typed YFDataAgent are logged. The AppsFlyer user set and
        // both purchases add nothing, so 1 from launch plus 3 gives 4.
        assertEquals(List.of("trackUserSetOnce {\"first\":1}", "trackUserSet {\"level\":2}", "trackUserAdd {\"coins\":5}"),
                logs("YFDataAgent").subList(1, 4));
        assertEquals(4, logs("YFDataAgent").size());
    }

    @Test
    public void loginAskedUntilSignedInThenTheKitDecides() {
        AntiAddictionManager addiction = AntiAddictionManager.Instance;
        // A cancel and then an error each ask for login again, so the count goes from 1 at launch
        // to 3, and the player stays unregistered.
        TapLoginHelper.answer(null, null);
        TapLoginHelper.answer(null, "network");
        assertEquals(3, logs("TapLogin").size());
        assertFalse(addiction.IsRegistered());

        TapLoginHelper.answer("openid_42", null);
        assertTrue(addiction.IsRegistered());
        // After the sign-in and codes 9002 and 1030, the kit has started twice with the same
        // openid and login is not asked for again.
        AntiAddictionUIKit.answer(9002);
        AntiAddictionUIKit.answer(1030);
        assertEquals(List.of("startupWithTapTap openid_42", "startupWithTapTap openid_42"), logs("AntiAddiction"));
        assertEquals(3, logs("TapLogin").size());
        // Code 1234 asks for login once more, so the count goes from 3 to 4.
        AntiAddictionUIKit.answer(1234);
        assertEquals(4, logs("TapLogin").size());

        // With an age limit of 18, code 500 sends login state 0 to Unity and asks for fine and
        // coarse location, in that order, with request code 1.
        AntiAddictionKit.setCurrentUserAgeLimit(18);
        AntiAddictionUIKit.answer(500);
        assertEquals(List.of("0"), unity("AntiaddictionLoginState"));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, request.requestedPermissions);
        assertEquals(1, request.requestCode);
        // The reads give user type 0 and age 18, and the last-time type matches the 0 just read
        // online.
        assertEquals(0, addiction.GetUserType());
        assertEquals(18, addiction.GetAge());
        assertEquals(0, addiction.GetLastTimeUserType());
    }

    @Test
    public void realNameDialogStartsTheKitAndLogOutEndsTheSession() {
        TapLoginHelper.answer("openid_42", null);
        // Opening the real-name dialog after sign-in starts the kit a second time with the same
        // openid.
        AntiAddictionManager.Instance.ShowRealNameDialog();
        assertEquals(List.of("startupWithTapTap openid_42", "startupWithTapTap openid_42"), logs("AntiAddiction"));
        AntiAddictionManager.Instance.LoginOut();
        // Logging out leaves the login SDK with no token.
        assertNull(TapLoginHelper.getCurrentAccessToken());
    }

    @Test
    public void offlineUserTypeIsTheOneSavedWhenLastOnline() {
        AntiAddictionManager addiction = AntiAddictionManager.Instance;
        // This online read, made before any kit result, gives -1.
        assertEquals(-1, addiction.GetUserType());
        TapLoginHelper.answer("openid_42", null);
        AntiAddictionKit.setCurrentUserAgeLimit(18);
        AntiAddictionUIKit.answer(500);
        // With no active network, CommonManager.IsNetwork gives false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Offline, the answer is the -1 from the last online read, not the 0 that code 500 would
        // give online, so the value kept is the one last read online.
        assertEquals(-1, addiction.GetUserType());
    }

    @Test
    public void exitAppFinishesTheActivity() {
        AntiAddictionManager.Instance.ExitApp();
        assertTrue(activity.isFinishing());
    }
}
