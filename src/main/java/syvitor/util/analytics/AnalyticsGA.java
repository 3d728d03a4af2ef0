/*
 * GA analytics channel. Its init stores the activity through the base class, and its two event
 * overloads take no action on their arguments.
 */
package syvitor.util.analytics;

import android.app.Activity;

public class AnalyticsGA extends AnalyticsBase {

    private static final String TAG = "AnalyticsGA";

    /*
     * 初始化
     */
    @Override
    public void AnalyticsInit(Activity activity) {
        super.AnalyticsInit(activity);
    }

    @Override
    void OnEvent(String eventId) {

    }

    @Override
    void OnEvent(String eventId, String attributes) {

    }
}
