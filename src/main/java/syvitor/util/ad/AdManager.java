/*
 * Gives the rest of the app one front for ads: it builds an AdController for the given activity
 * and forwards init, show and readiness calls to it. Before InitAd runs, the readiness calls
 * return false and the show calls only send CallShow. This class never sets Instance itself.
 */
package syvitor.util.ad;

import android.app.Activity;

public class AdManager {

    public static AdManager Instance;

    public AdManager(Activity activity)
    {
        mActivity = activity;
        adController = new AdController();
    }

    private AdControllerBase adController = null;
    protected Activity mActivity;

    public void InitAd() {
        adController.InitAd(mActivity);
    }

    public boolean InterstitialAdReady()
    {
        return adController.InterstitialAdIsReady();
    }

    public void ShowInterstitialAd(final String adPosition)
    {
        adController.ShowInterstitialAd(adPosition);
    }

    public void ShowRewardedVideoAd(String ad_id)
    {
        adController.ShowRewardVideoAd(ad_id);
    }

    public boolean RewardedVideoAdReady()
    {
        return adController.RewardVideoAdIsReady();
    }
}
