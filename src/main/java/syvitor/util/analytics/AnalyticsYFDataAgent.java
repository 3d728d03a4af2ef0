/*
 * Channel backed by the YFDataAgent SDK. Init builds the SDK's shared instance from an app key.
 * Attribute events and the three user-property calls go through the SDK's static track methods and
 * are then logged.
 */
package syvitor.util.analytics;

import android.app.Activity;

import syvitor.util.tool.LogUtil;

import com.fineboost.sdk.dataacqu.YFDataAgent;

//溪峰数据统计
public class AnalyticsYFDataAgent extends AnalyticsBase {
    private static final String TAG = "AnalyticsYFDataAgent";

    /**
     * Null until AnalyticsInit runs; the other methods call static SDK methods and do not read
     * this field.
     */
    public YFDataAgent yfDataAgent;

    /*
     * 初始化
     */
    @Override
    public void AnalyticsInit(Activity activity) {
        super.AnalyticsInit(activity);
        String key = "YOUR_YFDATAAGENT_APP_KEY";
        yfDataAgent = YFDataAgent.sharedInstance(key);
    }

    /*
     * 设置自定义事件
     */
    @Override
    void OnEvent(String eventId) {
    }

    /*
     * 设置自定义事件（带属性值）
     */
    @Override
    void OnEvent(String eventId, String attributesId) {
        // From the manager this receives either the caller's JSON string or, on the two-argument
        // manager path, the type name itself.
        YFDataAgent.trackEvents(eventId, attributesId);
        LogUtil.d(TAG, "OnEvent---------->eventId--->" + eventId + "----------->attributesId---->" + attributesId);
    }


    /*
     * 用户属性
     */
    @Override
    public void OnTrackUserSetOnceEvent(String jsonStr) {
        super.OnTrackUserSetOnceEvent(jsonStr);
        YFDataAgent.trackUserSetOnce(jsonStr);
        LogUtil.d(TAG, "OnTrackUserSetOnceEvent---------->" + jsonStr);
    }

    @Override
    public void OnTrackUserSetEvent(String jsonStr) {
        super.OnTrackUserSetEvent(jsonStr);
        YFDataAgent.trackUserSet(jsonStr);
        LogUtil.d(TAG, "OnTrackUserSetEvent---------->" + jsonStr);
    }

    @Override
    public void OnTrackUserAdd(String jsonStr) {
        super.OnTrackUserAdd(jsonStr);
        YFDataAgent.trackUserAdd(jsonStr);
        LogUtil.d(TAG, "OnTrackUserAdd---------->" + jsonStr);
    }
}
