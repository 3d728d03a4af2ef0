// Stand-in for the WindMill ad SDK's rewarded video ad (ad service, not shipped): a network that
// always has fill. A load makes the ad ready at once; a show plays it through, rewards and uses it up.
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.models.AdInfo;

import java.util.Map;

public class WMRewardAd {

    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request)
    {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        ready = true;
        listener.onVideoAdLoadSuccess(request.placementId);
    }

    public boolean isReady()
    {
        return ready;
    }

    public void show(Activity activity, Map<String, String> options)
    {
        ready = false;
        AdInfo adInfo = new AdInfo();
        listener.onVideoAdPlayStart(adInfo);
        listener.onVideoAdPlayEnd(adInfo);
        listener.onVideoRewarded(adInfo, new WMRewardInfo());
        listener.onVideoAdClosed(adInfo);
    }
}
