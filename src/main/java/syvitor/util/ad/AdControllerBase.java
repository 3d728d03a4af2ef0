/*
 * Holds the ad logic that does not depend on the SDK: per-format load states, a periodic refresh
 * timer, and the mapping from ad events to state codes for Unity. Subclasses override Load, Show
 * and IsReady and call the On... callbacks from their SDK listeners. The base Load methods only
 * mark a format as loading, and its IsReady methods return false. The load states and the timer
 * are static, so all instances share them.
 */
package syvitor.util.ad;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

public class AdControllerBase implements AdControllerListener, AdCallBackListener {

    private final static String TAG = "AdControllerBase";

    protected Activity mActivity;

    /**
     * The refresh period in milliseconds: 1*60*1000 = 60000, one minute.
     */
    protected static int Schedule_Timer = 1*60 *1000;
    protected static int State_LoadInterstitial = 0;
    protected static int State_LoadRewardVideo = 0;
    /**
     * Each constant is one more than the one before it: None=0, Ing=1, Success=2, Failed=3. The
     * callbacks below move a state to Success or Failed only from Ing.
     */
    protected static int State_Load_None = 0;
    protected static int State_Load_Ing = State_Load_None + 1;
    protected static int State_Load_Success = State_Load_Ing + 1;
    protected static int State_Load_Failed = State_Load_Success + 1;
    /**
     * Null until StartAdTimer runs, and null again after StopAdTimer.
     */
    private static Timer adTimer;

    @Override
    public void InitAd(Activity activity)
    {
        mActivity = activity;
        State_LoadInterstitial = State_LoadRewardVideo = State_Load_None;
    }

    @Override
    public void StartAdTimer()
    {
        // The Timer is created only when needed. Its tasks run on the Timer's own background
        // thread, so TimerAdUpdate and the loads it starts run off the main thread.
        if (adTimer == null) adTimer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                TimerAdUpdate();
            }
        };

        // The first run comes after 5000 ms, then one every Schedule_Timer ms. Started at t=0, the
        // ticks fall at 5 s, 65 s, 125 s and so on.
        adTimer.schedule(task, 5000, Schedule_Timer);
    }

    @Override
    public void TimerAdUpdate()
    {
        // Only formats that report not ready are reloaded. The base IsReady methods always return
        // false, so without overrides every tick requests both formats.
        if(!RewardVideoAdIsReady())
            LoadRewardVideoAd();
        if(!InterstitialAdIsReady())
            LoadInterstitialAd();
    }

    @Override
    public void StopAdTimer()
    {
        if (adTimer != null)
        {
            // A cancelled Timer cannot schedule again, so the field is cleared to let a later
            // StartAdTimer create a new one.
            adTimer.cancel();
            adTimer = null;
        }
    }

    @Override
    public void LoadInterstitialAd(){
        State_LoadInterstitial = State_Load_Ing;
    }

    @Override
    public void ShowInterstitialAd(final String adPosition)
    {
        // Sends the CallShow ordinal to Unity. Subclasses call this first and then try to show.
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.CallShow.ordinal());
    }

    @Override
    public boolean InterstitialAdIsReady()
    {
        return false;
    }

    /**
     * 加载激励视频广告
     */
    @Override
    public void LoadRewardVideoAd() {
        State_LoadRewardVideo = State_Load_Ing;
    }

    @Override
    public void ShowRewardVideoAd(String ad_id)
    {
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.CallShow.ordinal());
    }

    @Override
    public boolean RewardVideoAdIsReady() {
        return false;
    }

    //AdCallBackListener
    @Override
    public void OnRewardedVideoAdLoadFailed() {
        // The state changes only from Ing. A failure that arrives while the state is None or
        // Success leaves it as it is, but Unity still receives LoadFailed.
        if (State_LoadRewardVideo == State_Load_Ing)
            State_LoadRewardVideo = State_Load_Failed;
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.LoadFailed.ordinal());
    }

    @Override
    public void OnRewardedVideoAdLoadSucceed() {
        if (State_LoadRewardVideo == State_Load_Ing)
            State_LoadRewardVideo = State_Load_Success;
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.LoadSuccess.ordinal());
    }

    @Override
    public void OnUserRewarded() {
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.Rewarded.ordinal());
    }

    @Override
    public void OnRewardedVideoAdClose() {
        // A new load is requested before Close reaches Unity, so the next ad is already loading
        // when Unity handles Close.
        LoadRewardVideoAd();
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.Close.ordinal());
    }

    @Override
    public void OnRewardedVideoAdStart() {
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.Start.ordinal());
    }

    @Override
    public void OnRewardedVideoAdClick() {
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.Click.ordinal());
    }

    @Override
    public void OnRewardedVideoAdDisplay() {
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.Display.ordinal());
    }

    /**
     * A display failure after a successful load leaves the state at Success, because only Ing is
     * changed to Failed.
     */
    @Override
    public void OnRewardedVideoAdDisplayFailed() {
        if (State_LoadRewardVideo == State_Load_Ing)
            State_LoadRewardVideo = State_Load_Failed;
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.DisplayFailed.ordinal());
    }

    @Override
    public void OnRewardedVideoAdCompleted() {
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.Completed.ordinal());
    }

    @Override
    public void OnInterstitialAdLoadSucceed() {
        if (State_LoadInterstitial == State_Load_Ing)
            State_LoadInterstitial = State_Load_Success;
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.LoadSuccess.ordinal());
    }

    @Override
    public void OnInterstitialAdLoadFailed() {
        if (State_LoadInterstitial == State_Load_Ing)
            State_LoadInterstitial = State_Load_Failed;
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.LoadFailed.ordinal());
    }

    @Override
    public void OnInterstitialAdClose() {
        // Like the rewarded close, the reload starts before Unity receives Close.
        LoadInterstitialAd();
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.Close.ordinal());
    }

    @Override
    public void OnInterstitialAdClick() {
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.Click.ordinal());
    }

    @Override
    public void OnInterstitialAdDisplay() {
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.Display.ordinal());
    }

    @Override
    public void OnInterstitialAdDisplayFailed() {
        if (State_LoadInterstitial == State_Load_Ing)
            State_LoadInterstitial = State_Load_Failed;
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.DisplayFailed.ordinal());
    }
}
