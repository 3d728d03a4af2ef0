// Stand-in for the YFDataAgent analytics SDK (not shipped): each call logs, under the tag
// "YFDataAgent", what it would send.
package com.fineboost.sdk.dataacqu;

import android.util.Log;

public class YFDataAgent {

    private static final String TAG = "YFDataAgent";
    private static YFDataAgent instance;

    public static YFDataAgent sharedInstance(String appKey)
    {
        if (instance == null) instance = new YFDataAgent();
        Log.d(TAG, "sharedInstance " + appKey);
        return instance;
    }

    public static void trackEvents(String eventId, String attributes)
    {
        Log.d(TAG, "trackEvents " + eventId + " " + attributes);
    }

    public static void trackUserSetOnce(String json)
    {
        Log.d(TAG, "trackUserSetOnce " + json);
    }

    public static void trackUserSet(String json)
    {
        Log.d(TAG, "trackUserSet " + json);
    }

    public static void trackUserAdd(String json)
    {
        Log.d(TAG, "trackUserAdd " + json);
    }
}
