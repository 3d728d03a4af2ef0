// Stand-in for the TapTap login SDK (sign-in service, not shipped). There is no login page here:
// startTapLogin only logs, under the tag "TapLogin", that a login was asked for. The player's
// answer comes only from a test's own call to answer(...).
package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class TapLoginHelper {

    private static final String TAG = "TapLogin";
    private static AccessToken currentAccessToken;
    private static Profile currentProfile;
    private static TapLoginResultCallback loginCallback;

    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken token);
        void onLoginCancel();
        void onLoginError(AccountGlobalError error);
    }

    public static void init(Context context, String clientId) {}

    public static AccessToken getCurrentAccessToken()
    {
        return currentAccessToken;
    }

    public static Profile getCurrentProfile()
    {
        return currentProfile;
    }

    public static void registerLoginCallback(TapLoginResultCallback callback)
    {
        loginCallback = callback;
    }

    public static void startTapLogin(Activity activity, String... permissions)
    {
        Log.d(TAG, "startTapLogin");
    }

    public static void logout()
    {
        currentAccessToken = null;
        currentProfile = null;
    }

    /**
     * The player's answer to the login page, for tests: an openid signs that player in; without
     * one, an error is reported when given, else a cancel.
     */
    public static void answer(String openid, String error)
    {
        if (openid != null) {
            currentAccessToken = new AccessToken();
            currentProfile = new Profile(openid);
            loginCallback.onLoginSuccess(currentAccessToken);
        } else if (error != null) {
            loginCallback.onLoginError(new AccountGlobalError(error));
        } else {
            loginCallback.onLoginCancel();
        }
    }
}
