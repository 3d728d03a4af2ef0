/*
 * Operations an ad controller offers: setting up on an activity, running a reload timer, and
 * loading, checking and showing each of the two ad kinds.
 */
package syvitor.util.ad;

import android.app.Activity;

public interface AdControllerListener {
    void InitAd(Activity activity);
    void StartAdTimer();
    void TimerAdUpdate();
    void StopAdTimer();
    void LoadInterstitialAd();
    void ShowInterstitialAd(String adPosition);
    boolean InterstitialAdIsReady();
    void LoadRewardVideoAd();
    void ShowRewardVideoAd(String ad_id);
    boolean RewardVideoAdIsReady();
}
