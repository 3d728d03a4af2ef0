// Stand-in for the WindMill ad SDK (ad service, not shipped): keeps its settings and the config it
// was started with.
package com.windmill.sdk;

import android.content.Context;

public class WindMillAd {

    private static final WindMillAd sharedAds = new WindMillAd();
    private WMAdConfig adConfig;

    public static WindMillAd sharedAds()
    {
        return sharedAds;
    }

    public void setAdult(boolean adult) {}

    public void setPersonalizedAdvertisingOn(boolean on) {}

    public void setDebugEnable(boolean enable) {}

    public void startWithAppId(Context context, String appId)
    {
        startWithAppId(context, appId, null);
    }

    public void startWithAppId(Context context, String appId, WMAdConfig config)
    {
        adConfig = config;
    }

    public WMAdConfig getAdConfig()
    {
        return adConfig;
    }
}
