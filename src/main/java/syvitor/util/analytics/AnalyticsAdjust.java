/*
 * Adjust analytics channel: initialization only stores the activity through the base class, and
 * the single-argument event writes the event id to the debug log.
 */
package syvitor.util.analytics;

import android.app.Activity;

import syvitor.util.tool.LogUtil;

//Adjust数据统计
public class AnalyticsAdjust extends AnalyticsBase {

    private static final String TAG = "AnalyticsAdjust";
    /*
     * 初始化
     */
    @Override
    public void AnalyticsInit(Activity activity) {
        super.AnalyticsInit(activity);
    }

    /*
     * 设置事件
     */
    @Override
    void OnEvent(String eventId, String attributes) {
    }

    @Override
    void OnEvent(String eventId) {
        LogUtil.d(TAG, "OnEvent --- eventId = " + eventId);
    }
}
