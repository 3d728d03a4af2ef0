// Stand-in for the TapTap anti-addiction kit's UI (compliance service, not shipped). It never
// answers by itself: startupWithTapTap logs, under the tag "AntiAddiction", the user id it was
// started with, and the kit's result code comes only from a test's own call to answer(code).
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.util.Log;

import com.tapsdk.antiaddiction.Config;

import java.util.HashMap;

public class AntiAddictionUIKit {

    private static AntiAddictionUICallback callback;

    public static void init(Activity activity, Config config, AntiAddictionUICallback uiCallback)
    {
        callback = uiCallback;
    }

    public static void startupWithTapTap(Activity activity, String userId)
    {
        Log.d("AntiAddiction", "startupWithTapTap " + userId);
    }

    public static void answer(int code)
    {
        callback.onCallback(code, new HashMap<>());
    }
}
