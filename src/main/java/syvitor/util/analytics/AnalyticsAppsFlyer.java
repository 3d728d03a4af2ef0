/*
 * AppsFlyer analytics channel. On init it keeps the activity through the base class, it logs
 * single-argument event ids, and it passes purchase records on to the base implementation.
 */
package syvitor.util.analytics;

import android.app.Activity;

import syvitor.util.tool.LogUtil;

public class AnalyticsAppsFlyer extends AnalyticsBase {

    private static final String TAG = "AnalyticsAppsFlyer";
    /*
     * 初始化
     */
    @Override
    public void AnalyticsInit(Activity activity) {
        super.AnalyticsInit(activity);
    }

    /*
     * 设置自定义事件
     */
    @Override
    void OnEvent(String eventId) {
        LogUtil.d(TAG, "OnEvent --- eventId = " + eventId);
    }

    @Override
    void OnEvent(String eventId, String attributes) {
    }

    /*
     * 设置购买事件
     */
    @Override
    public void OnRecordPurchaseEvent(String eventId, String sku, String price_currency, double price) {
        // Delegates to the base method, which has an empty body.
        super.OnRecordPurchaseEvent(eventId, sku, price_currency, price);
    }
}
