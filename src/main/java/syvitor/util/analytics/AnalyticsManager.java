/*
 * Fans analytics calls out to five channel objects chosen by a type string. The constructor builds
 * one instance of each channel, and InitAnalytics must then run to hand them the activity. Each
 * public method compares the type string against the toString of an E_AnalyticsType constant and
 * forwards to the matching channel. User-property calls reach only the YFDataAgent channel and
 * purchases reach only the AppsFlyer channel; any other type string is logged and otherwise
 * ignored.
 */
package syvitor.util.analytics;

import android.app.Activity;

import syvitor.util.tool.LogUtil;

public class AnalyticsManager {
    private static final String TAG = "AnalyticsManager";

    /**
     * Shared static slot, which this class's own code does not assign.
     */
    public static AnalyticsManager Instance;
    private Activity mActivity;

    private AnalyticsGA myAnalyticsGA = null;
    private AnalyticsFireBase myAnalyticsFireBase = null;
    private AnalyticsYFDataAgent myAnalyticsYFDataAgent = null;
    private AnalyticsAppsFlyer myAnalyticsAppsFlyer = null;
    private AnalyticsAdjust myAnalyticsAdjust = null;

    /**
     * The fields start null, so each null check always passes here and exactly one instance of
     * each channel is created per manager.
     */
    public AnalyticsManager(Activity activity) {
        mActivity = activity;
        myAnalyticsGA = new AnalyticsGA();
        if (myAnalyticsFireBase == null) {
            myAnalyticsFireBase = new AnalyticsFireBase();
        }
        if (myAnalyticsYFDataAgent == null) {
            myAnalyticsYFDataAgent = new AnalyticsYFDataAgent();
        }
        if (myAnalyticsAppsFlyer == null) {
            myAnalyticsAppsFlyer = new AnalyticsAppsFlyer();
        }
        if (myAnalyticsAdjust == null) {
            myAnalyticsAdjust = new AnalyticsAdjust();
        }
    }

    /*
     * 初始化
     */
    public void InitAnalytics() {
        // Must run after construction and before any event, because this is what gives each
        // channel its activity; the YFDataAgent channel also builds its SDK handle here.
        myAnalyticsGA.AnalyticsInit(mActivity);
        myAnalyticsFireBase.AnalyticsInit(mActivity);
        myAnalyticsYFDataAgent.AnalyticsInit(mActivity);
        myAnalyticsAppsFlyer.AnalyticsInit(mActivity);
        myAnalyticsAdjust.AnalyticsInit(mActivity);
    }

    /*
     * 设置自定义事件
     */
    public void OnEvent(String eventId, String analyticsType) {
        // The checks call equals on analyticsType, so a null type throws NullPointerException
        // right after this log line.
        LogUtil.d(TAG, "OnEvent --- eventId: " + eventId + ", analyticsType: " + analyticsType);
        if (analyticsType.equals(E_AnalyticsType.GA.toString())) {
            myAnalyticsGA.OnEvent(eventId);
        }

        if (analyticsType.equals(E_AnalyticsType.FireBase.toString())) {
            myAnalyticsFireBase.OnEvent(eventId);
        }

        if (analyticsType.equals(E_AnalyticsType.YFDataAgent.toString())) {
            // The YFDataAgent channel receives the type string itself as its attributes argument.
            // For example, OnEvent("level_up", "YFDataAgent") tracks level_up with the attributes
            // "YFDataAgent", and the channel's one-argument overload is not used.
            myAnalyticsYFDataAgent.OnEvent(eventId, analyticsType);
        }

        if (analyticsType.equals(E_AnalyticsType.AppsFlyer.toString())) {
            myAnalyticsAppsFlyer.OnEvent(eventId);
        }

        if (analyticsType.equals(E_AnalyticsType.Adjust.toString())) {
            myAnalyticsAdjust.OnEvent(eventId);
        }
    }

    /*
     * 设置自定义事件（带属性）
     */
    public void OnEvent(String eventId, String jsonObj, String analyticsType) {
        // Same dispatch as the two-argument overload, except that the JSON string becomes each
        // channel's attributes argument.
        LogUtil.d(TAG, "OnEvent --- eventId: " + eventId + ", ----------->attributesId: "
                + jsonObj + ", analyticsType: " + analyticsType);
        if (analyticsType.equals(E_AnalyticsType.GA.toString())) {
            myAnalyticsGA.OnEvent(eventId, jsonObj);
        }

        if (analyticsType.equals(E_AnalyticsType.FireBase.toString())) {
            myAnalyticsFireBase.OnEvent(eventId, jsonObj);
        }

        if (analyticsType.equals(E_AnalyticsType.YFDataAgent.toString())) {
            myAnalyticsYFDataAgent.OnEvent(eventId, jsonObj);
        }

        if (analyticsType.equals(E_AnalyticsType.AppsFlyer.toString())) {
            myAnalyticsAppsFlyer.OnEvent(eventId, jsonObj);
        }

        if (analyticsType.equals(E_AnalyticsType.Adjust.toString())) {
            myAnalyticsAdjust.OnEvent(eventId, jsonObj);
        }

    }

    /*
     * 用户属性
     */
    public void OnTrackUserSetOnceEvent(String json, String analyticsType) {
        // Only the YFDataAgent type reaches a channel; for any other type the call is only logged,
        // and the two methods below behave the same way.
        LogUtil.d(TAG, "OnTrackUserSetOnceEvent --- jsonStr: " + json + ", analyticsType: " + analyticsType);
        if (analyticsType.equals(E_AnalyticsType.YFDataAgent.toString())) {
            myAnalyticsYFDataAgent.OnTrackUserSetOnceEvent(json);
        }
    }

    public void OnTrackUserSetEvent(String json, String analyticsType) {
        LogUtil.d(TAG, "OnTrackUserSetEvent --- jsonStr: " + json + ", analyticsType: " + analyticsType);
        if (analyticsType.equals(E_AnalyticsType.YFDataAgent.toString())) {
            myAnalyticsYFDataAgent.OnTrackUserSetEvent(json);
        }
    }

    public void OnTrackUserAdd(String json, String analyticsType) {
        LogUtil.d(TAG, "OnTrackUserAdd --- jsonStr: " + json + ", analyticsType: " + analyticsType);
        if (analyticsType.equals(E_AnalyticsType.YFDataAgent.toString())) {
            myAnalyticsYFDataAgent.OnTrackUserAdd(json);
        }
    }

    /*
     * 推送购买记录
     */
    public void OnRecordPurchaseEvent(String eventId, String sku, String price_currency, double price, String analyticsType) {
        // Only the AppsFlyer channel is given purchases, and the price is passed on unchanged with
        // its currency string.
        LogUtil.d(TAG, "OnRecordPurchaseEvent --- eventId: " + eventId + ", sku: " + sku + ", type: " + price_currency + ", revenue: " + price
        + ", analyticsType: " + analyticsType);
        if (analyticsType.equals(E_AnalyticsType.AppsFlyer.toString())) {
            myAnalyticsAppsFlyer.OnRecordPurchaseEvent(eventId, sku, price_currency, price);
        }
    }
}
