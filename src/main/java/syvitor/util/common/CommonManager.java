/*
 * Device helpers on the activity given at construction: a connectivity check and a way to close
 * the game.
 */
package syvitor.util.common;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommonManager {

    /**
     * Set by MainActivity.onCreate and null until then, so it can only be used after launch.
     */
    public static CommonManager Instance;
    private Activity mActivity;

    public CommonManager(Activity activity)
    {
        mActivity = activity;
    }

    /**
     * Gives true only when there is an active network and it is connected; with no active network
     * it gives false.
     */
    public boolean IsNetwork()
    {
        ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void ExitGame()
    {
        mActivity.finish();
    }
}
