/*
 * Connects the WindMill ad SDK to the shared ad state logic in AdControllerBase. InitAd starts the
 * SDK with device-identifier callbacks, loads one interstitial and one rewarded video, then starts
 * the base refresh timer. Each Load method builds a new SDK ad object, attaches a listener and
 * starts loading. Most listener events call the matching base callback, which updates load state
 * and sends a state code to Unity. Show and IsReady always use the most recently built ad object.
 */
package syvitor.util.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import syvitor.util.analytics.AnalyticsManager;
import syvitor.util.analytics.E_AnalyticsType;
import syvitor.util.tool.GetOaidObject;
import syvitor.util.tool.LogUtil;

import com.windmill.sdk.WMAdConfig;
import com.windmill.sdk.WMCustomController;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AdController extends AdControllerBase {

    private final static String TAG = "AdController";

    /**
     * Replaced on every LoadRewardVideoAd call, including the calls made by the timer and by
     * OnRewardedVideoAdClose; null until InitAd runs the first load.
     */
    private WMRewardAd rewardVideoAd;
    private String  REWARDED_UNIT_ID   = "6734836948595131";
    private WMInterstitialAd interstitialAd;
    private String INTERSTITIAL_UNIT_ID ="7532852826634551";
    /**
     * Written only by ShowRewardVideoAd and kept across later loads, so analytics for a new ad
     * carry the id from the last show call.
     */
    private String ad_id;

    @Override
    public void InitAd(Activity activity) {
        // The base stores the activity in mActivity and resets both load states; this must come
        // first because every SDK call and identifier getter below reads mActivity.
        super.InitAd(activity);

        WindMillAd sharedAds = WindMillAd.sharedAds();

        sharedAds.setAdult(true);
        sharedAds.setPersonalizedAdvertisingOn(true);
        sharedAds.setDebugEnable(true);

        sharedAds.startWithAppId(mActivity, "25477");
        // The SDK calls these getters on demand to read device identifiers, each using the
        // mActivity captured above.
        WMAdConfig adConfig = new WMAdConfig.Builder()
                .customController(new WMCustomController(){//注意此处传入类型，使用WMCustomController可以配置默认值或返回null
                    @Override
                    public String getDevOaid() {
                        // The value from the GetOaidObject singleton is logged and handed over
                        // unchanged, including null.
                        String oaid = GetOaidObject.getInstance().getOaid();
                        Log.d(TAG,""+oaid);
                        return oaid;
                    }

                    @Override
                    public String getDevImei() {
                        TelephonyManager tm = (TelephonyManager)mActivity.getSystemService(Context.TELEPHONY_SERVICE);
                        // The annotation only silences the lint warning. The call still needs the
                        // phone-state permission at runtime, and throws without it (always from
                        // Android 10), so the SDK then gets null.
                        try {
                            @SuppressLint("HardwareIds") String imei =tm.getDeviceId();

                            return imei;
                        } catch (SecurityException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }

                    @Override
                    public String getAndroidId() {
                        // The platform ANDROID_ID string from the secure settings, read through
                        // the activity's content resolver.
                        return Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
                    }
                })
                .build();
       sharedAds.startWithAppId(mActivity, "25477", adConfig);

        // Both formats are requested right away; after that the timer retries any format that is
        // not ready.
        LoadInterstitialAd();
        LoadRewardVideoAd();

        // StartAdTimer schedules a new periodic task on each call, so running InitAd again adds a
        // second refresh task on the shared Timer.
        StartAdTimer();
    }

    @Override
    public void LoadInterstitialAd(){
        // The base marks the interstitial as loading before the request, so the success or failure
        // callback below can move the state to Success or Failed.
        super.LoadInterstitialAd();
        LogUtil.d(TAG,"LoadInterstitialAd ---");

        // A new request and ad object replace the previous interstitial each time, so an ad loaded
        // earlier but not yet shown is dropped.
        WMInterstitialAdRequest request = new WMInterstitialAdRequest(INTERSTITIAL_UNIT_ID, "", null);
        interstitialAd = new WMInterstitialAd(mActivity, request);
        interstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                // 广告加载成功
                AdController.super.OnInterstitialAdLoadSucceed();
                LogUtil.d(TAG,"InterstitialAd --- OnInterstitialAdLoadSucceed");
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                // 插屏广告开始播放
                AdController.super.OnInterstitialAdDisplay();
                LogUtil.d(TAG,"InterstitialAd --- onInterstitialAdPlayStart");
            }

            // Play end is only logged; onInterstitialAdClosed sends Close to Unity and starts a
            // new load through the base.
            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                // 插屏广告播放完毕
                LogUtil.d(TAG,"InterstitialAd --- onInterstitialAdPlayEnd");
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                // 插屏广告被点击
                AdController.super.OnInterstitialAdClick();
                LogUtil.d(TAG,"InterstitialAd --- onInterstitialAdClicked");
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                // 插屏广告被关闭
                AdController.super.OnInterstitialAdClose();
                LogUtil.d(TAG,"InterstitialAd --- onInterstitialAdClosed");
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError windMillError, String placementId) {
                // 广告加载失败
                AdController.super.OnInterstitialAdLoadFailed();
                LogUtil.d(TAG,"InterstitialAd --- onInterstitialAdLoadError---error----"+windMillError);
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError windMillError, String placementId) {
                // 广告播放失败
                AdController.super.OnInterstitialAdDisplayFailed();
                LogUtil.d(TAG,"InterstitialAd --- onInterstitialAdPlayError----error="+windMillError);
            }
        });
        // 开始加载广告
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void ShowInterstitialAd(final String adPosition) {
        // The base sends CallShow to Unity before the readiness check, so Unity receives CallShow
        // even when no ad appears.
        super.ShowInterstitialAd(adPosition);
        LogUtil.d(TAG,"ShowInterstitialAd --- adPosition: " + adPosition);

        // When the ad is not ready the call returns without loading; the next timer tick requests
        // a new ad.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.show(mActivity, null);
        }
    }

    @Override
    public boolean InterstitialAdIsReady() {
        // False before the first load and whenever the SDK reports not ready; TimerAdUpdate
        // reloads the interstitial when this is false.
        if(interstitialAd != null)return interstitialAd.isReady();

        return false;
    }

    /**
     * 加载激励视频广告
     */
    @Override
    public void LoadRewardVideoAd() {
        // Marks the rewarded video as loading, for the same reason as in LoadInterstitialAd,
        // before a new ad object replaces rewardVideoAd.
        super.LoadRewardVideoAd();

        WMRewardAdRequest request = new WMRewardAdRequest(REWARDED_UNIT_ID, "", null);
        rewardVideoAd = new WMRewardAd(mActivity, request);
        rewardVideoAd.setRewardedAdListener(new WMRewardAdListener() {
            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                AdController.super.OnRewardedVideoAdLoadSucceed();
                // 激励视频rewarded video广告加载成功
                LogUtil.d(TAG,"RewardedVideoAd --- onVideoAdLoadSuccess");
            }

            @Override
            public void onVideoAdLoadError(WindMillError windMillError, String placementId) {
                // 激励视频rewarded video广告加载失败
                AdController.super.OnRewardedVideoAdLoadFailed();
                LogUtil.d(TAG,"RewardedVideoAd --- OnRewardedVideoAdLoadFailed----error="+windMillError);
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                // 激励视频rewarded video开始播放
                AdController.super.OnRewardedVideoAdStart();
                LogUtil.d(TAG,"RewardedVideoAd --- OnRewardedVideoAdStart");
                // The event payload is a JSON string. For example, ad_id "level3" sends ad_show
                // with {"ad_id":"level3","ad_type":"rewarded_video"}. A JSONException only prints
                // a stack trace, and the event is then skipped.
                if (ad_id != null){
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("ad_id",ad_id);
                        obj.put("ad_type","rewarded_video");
                        AnalyticsManager.Instance.OnEvent("ad_show",String.valueOf(obj), E_AnalyticsType.YFDataAgent.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onVideoAdPlayError(WindMillError windMillError, String placementId) {
                // 激励视频rewarded video广告播放失败
                AdController.super.OnRewardedVideoAdDisplayFailed();
                LogUtil.d(TAG,"RewardedVideoAd --- OnRewardedVideoAdDisplayFailed,error---"+windMillError+"---报错的广告位Id--"+placementId);
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                // 激励视频rewarded video广告播放完毕
                AdController.super.OnRewardedVideoAdCompleted();
                LogUtil.d(TAG,"RewardedVideoAd --- OnRewardedVideoAdCompleted");
                // This sends the same payload as play start under the name ad_show_end, so the two
                // events can be paired by ad_id.
                if (ad_id != null){
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("ad_id",ad_id);
                        obj.put("ad_type","rewarded_video");
                        AnalyticsManager.Instance.OnEvent("ad_show_end",String.valueOf(obj), E_AnalyticsType.YFDataAgent.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                // 激励视频rewarded video广告被点击
                AdController.super.OnRewardedVideoAdClick();
                LogUtil.d(TAG,"RewardedVideoAd --- OnRewardedVideoAdClick");
            }

            // The base starts a new rewarded load, replacing rewardVideoAd, before it sends Close
            // to Unity.
            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                // 激励视频rewarded video广告被关闭
                AdController.super.OnRewardedVideoAdClose();
                LogUtil.d(TAG,"RewardedVideoAd --- OnRewardedVideoAdClose");
            }

            // The grant is reported to Unity only as Rewarded. It is separate from Completed,
            // which comes from onVideoAdPlayEnd.
            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo windRewardInfo) {
                // 激励视频rewarded video广告激励发放
                AdController.super.OnUserRewarded();
            }


        });

        // 开始加载广告
        if (rewardVideoAd != null) {
            rewardVideoAd.loadAd();
        }
    }

    @Override
    public void ShowRewardVideoAd(String ad_id )
    {
        // The base sends CallShow to Unity first, whether or not an ad is ready.
        super.ShowRewardVideoAd(ad_id);
        // ad_id is stored before the readiness check, so it is kept even when no ad is shown. The
        // play-start and play-end listeners read this field for their analytics events and skip
        // them while it is null.
        this.ad_id = ad_id;
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            rewardVideoAd.show(mActivity, null);
        }
    }

    @Override
    public boolean RewardVideoAdIsReady() {
        // Logs the result on every call, including each call from the timer tick.
        boolean isReady = rewardVideoAd != null && rewardVideoAd.isReady();
        LogUtil.d(TAG, "RewardVideoAdIsReady --- isReady: " + isReady);
        return isReady;
    }
}
