// Stand-in for the TapTap anti-addiction kit's callback (compliance service, not shipped).
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback {
    void onCallback(int code, Map<String, Object> data);
}
