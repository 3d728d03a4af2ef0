/*
 * Tests AdControllerBase and AdController on a plain Activity. The load states are static fields
 * shared by every controller, so each test reads them only after its own InitAd and loads. A
 * result moves a state only while a load is in progress, and the first result decides it.
 */
package syvitor.util.ad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The load states and the retry timer that both ads rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerBaseTest {

    /**
     * A plain Activity, so MainActivity's start-up does not run and no ad is loaded before a test
     * loads one.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void loadStateMovesOnlyFromIng() {
        AdControllerBase controller = new AdControllerBase();
        controller.InitAd(activity);
        // Before any load both states are None, so these results change nothing.
        controller.OnRewardedVideoAdLoadSucceed();
        controller.OnInterstitialAdLoadFailed();
        assertEquals(AdControllerBase.State_Load_None, AdControllerBase.State_LoadRewardVideo);
        assertEquals(AdControllerBase.State_Load_None, AdControllerBase.State_LoadInterstitial);

        // Both loads set Ing. Rewarded DisplayFailed then counts as a failure, so the later
        // LoadSucceed is ignored. Interstitial LoadSucceed gives Success, so the later
        // DisplayFailed is ignored.
        controller.LoadRewardVideoAd();
        controller.LoadInterstitialAd();
        controller.OnRewardedVideoAdDisplayFailed();
        controller.OnInterstitialAdLoadSucceed();
        controller.OnRewardedVideoAdLoadSucceed();
        controller.OnInterstitialAdDisplayFailed();
        assertEquals(AdControllerBase.State_Load_Failed, AdControllerBase.State_LoadRewardVideo);
        assertEquals(AdControllerBase.State_Load_Success, AdControllerBase.State_LoadInterstitial);
        // Unity is told of every callback all the same
        assertEquals(6, ShadowLog.getLogsForTag("Unity").size());
    }

    @Test
    public void timerReloadsOnlyWhatIsNotReady() {
        AdControllerBase nothingReady = new AdControllerBase();
        nothingReady.InitAd(activity);
        // With nothing loaded, the tick starts loads of both ads, leaving each at Ing.
        nothingReady.TimerAdUpdate();
        assertEquals(AdControllerBase.State_Load_Ing, AdControllerBase.State_LoadRewardVideo);
        assertEquals(AdControllerBase.State_Load_Ing, AdControllerBase.State_LoadInterstitial);

        AdController bothReady = new AdController();
        // AdController's InitAd loads both ads, so the tick finds them ready and sends Unity
        // nothing.
        bothReady.InitAd(activity);
        int sent = ShadowLog.getLogsForTag("Unity").size();
        bothReady.TimerAdUpdate();
        assertEquals(sent, ShadowLog.getLogsForTag("Unity").size());

        // a stopped timer can be started again
        bothReady.StopAdTimer();
        bothReady.StartAdTimer();
        // A second stop must not throw either.
        bothReady.StopAdTimer();
    }
}
