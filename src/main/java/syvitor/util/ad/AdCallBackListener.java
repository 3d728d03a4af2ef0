/*
 * Events of the rewarded video and interstitial ads that an ad controller reacts to, one method
 * each. Only the rewarded video has the start, reward and completion steps.
 */
package syvitor.util.ad;

public interface AdCallBackListener {
    void OnRewardedVideoAdLoadFailed();
    void OnRewardedVideoAdLoadSucceed();
    void OnUserRewarded();
    void OnRewardedVideoAdClose();
    void OnRewardedVideoAdStart();
    void OnRewardedVideoAdClick();
    void OnRewardedVideoAdDisplay();
    void OnRewardedVideoAdDisplayFailed();
    void OnRewardedVideoAdCompleted();
    void OnInterstitialAdLoadSucceed();
    void OnInterstitialAdLoadFailed();
    void OnInterstitialAdClose();
    void OnInterstitialAdClick();
    void OnInterstitialAdDisplay();
    void OnInterstitialAdDisplayFailed();
}
