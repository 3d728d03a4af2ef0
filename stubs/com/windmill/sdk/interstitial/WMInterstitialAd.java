// Stand-in for the WindMill ad SDK's interstitial ad (ad service, not shipped): a network that
// always has fill. A load makes the ad ready at once; a show plays it through and uses it up.
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.models.AdInfo;

import java.util.Map;

public class WMInterstitialAd {

    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request)
    {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        ready = true;
        listener.onInterstitialAdLoadSuccess(request.placementId);
    }

    public boolean isReady()
    {
        return ready;
    }

    public void show(Activity activity, Map<String, String> options)
    {
        ready = false;
        AdInfo adInfo = new AdInfo();
        listener.onInterstitialAdPlayStart(adInfo);
        listener.onInterstitialAdPlayEnd(adInfo);
        listener.onInterstitialAdClosed(adInfo);
    }
}
