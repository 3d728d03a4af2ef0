/*
 * FireBase analytics channel. Initialization stores the activity through the base class, and
 * neither event overload acts on its arguments.
 */
package syvitor.util.analytics;

import android.app.Activity;

//FireBase数据统计
public class AnalyticsFireBase extends AnalyticsBase {

    private static final String TAG = "AnalyticsFireBase";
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
    void OnEvent(String eventId) {
    }

    /*
     * 设置事件
     */
    @Override
    void OnEvent(String eventId, String attributes) {
    }
}
