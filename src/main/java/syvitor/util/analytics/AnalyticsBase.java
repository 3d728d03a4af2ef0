/*
 * Common shape for every analytics channel: init stores the activity, each subclass must supply
 * both event overloads, and the user-property and purchase hooks default to empty bodies.
 */
package syvitor.util.analytics;

import android.app.Activity;

public abstract class AnalyticsBase {

    /**
     * Set only by AnalyticsInit, so it stays null until that method runs.
     */
    protected Activity mActivity;
    /*
     * 初始化
     */
    public void AnalyticsInit(Activity activity)
    {
        mActivity = activity;
    }

    abstract void OnEvent(String eventId);

    abstract void OnEvent(String eventId, String attributes);

    public void OnTrackUserSetOnceEvent(String json){}
    public void OnTrackUserSetEvent(String json){}
    public void OnTrackUserAdd(String json){}
    public void OnRecordPurchaseEvent(String eventId, String sku, String price_currency, double price){}
}
