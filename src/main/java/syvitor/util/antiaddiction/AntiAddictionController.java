/*
 * Runs TapTap login and the TapTap anti-addiction UI, and keeps what they report in fields read by
 * the public getters. Init must come first: it stores the activity, initializes the login helper,
 * registers the anti-addiction callback, then either starts the anti-addiction flow for an
 * existing login or begins a new login. Result code 500 marks the user registered, tells Unity,
 * asks for location permission and may set userType; several other codes re-enter login.
 * GetUserType stores userType in shared preferences for offline calls, and the payment and limit
 * queries return fixed values.
 */
package syvitor.util.antiaddiction;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import syvitor.util.common.CommonManager;
import syvitor.util.tool.LogUtil;
import syvitor.util.tool.PermissionUtil;

import com.tapsdk.antiaddiction.AntiAddictionKit;
import com.tapsdk.antiaddiction.Config;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

public class AntiAddictionController {
    private String TAG = "AntiaddictionController";

    private Activity mActivity;
    private boolean isRegistered = false;
    /**
     * Stays -1 until the code-500 callback sets it to 0; when offline, GetUserType may also
     * replace it with the stored value.
     */
    private int userType = -1;
    /**
     * Empty until a login or an existing access token supplies the TapTap openid; code 9002
     * restarts the flow with whatever value it holds at that moment.
     */
    private String openid = "";


    /*******************************************************************************/
    private static final int OPEN_SET_REQUEST_CODE = 100;
    private static final String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private String[] permissions = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
    };

    /**
     * Set only in GetUserInfo, and used there only as a presence check.
     */
    private AccessToken accessToken;
    /*******************************************************************************/

    public void Init(Activity activity)
    {
        // Stored before the other calls, because every later call uses mActivity.
        mActivity = activity;
        TapLoginHelper.init(mActivity, "YOUR_TAPTAP_CLIENT_ID");
        // Registers the callback before GetUserInfo can start the flow that reports to it.
        InitAntiAddiction();
        GetUserInfo();
    }


    // 初始化系统能力
    private void InitAntiAddiction() {
        LogUtil.d(TAG, "InitAntiAddiction ");

        Config config = new Config.Builder()
                .withClientId("YOUR_TAPTAP_CLIENT_ID")
                .enableTapLogin(true)
                .showSwitchAccount(false)   // 隐藏切换账号按钮
                .build();

        // 用以接收防沉迷回调的 callback
        AntiAddictionUICallback callback = new AntiAddictionUICallback() {
            @Override
            public void onCallback(int code, Map<String, Object> data) {
                LogUtil.d(TAG, "InitAntiAddiction --- onCallback  code = " + code);
                if (code == 500) {
                    LogUtil.d(TAG, "InitAntiAddiction --- 可以正常进入游戏");
                    isRegistered = true;
                    // Unity receives state 0 on each code-500 callback, before the permission
                    // request and the user type checks.
                    AntiAddictionUACommunication.LoginState(0);
                    getAccess();
                    try {
                        // Reads the package manager's hidden mPM field by reflection; if its value
                        // is a dynamic proxy class, userType becomes 0 whatever the age.
                        Field pmField = mActivity.getPackageManager().getClass().getDeclaredField("mPM");
                        pmField.setAccessible(true);
                        if (Proxy.isProxyClass(pmField.get(mActivity.getPackageManager()).getClass())) {
                            //为动态代理
                            Log.d(TAG, "动态代理");
                            userType = 0;
                        }else{
                            Log.d(TAG, "无动态代理");
                            // Without a proxy, userType becomes 0 only when the SDK age limit is
                            // at least 18. For example, 18 sets it, while 16 leaves the previous
                            // value (initially -1).
                            if(GetAge() >= 18)
                            {
                                userType = 0;
                            }
                        }
                    } catch (Exception e) {
                        // A reflection failure (the hidden field is out of reach on newer
                        // platforms) is printed, and the age decides as without a proxy.
                        e.printStackTrace();
                        if(GetAge() >= 18)
                        {
                            userType = 0;
                        }
                    }
                } else if (code == 1030) {
                    LogUtil.d(TAG, "InitAntiAddiction --- 1030");
                } else if (code == 1095) {
                    LogUtil.d(TAG, "InitAntiAddiction --- 1095");
                } else if (code == 1000) {
                    LogUtil.d(TAG, "InitAntiAddiction --- 1000");
                } else if (code == 9002) {
                    LogUtil.d(TAG, "InitAntiAddiction --- 9002");
                    // Code 9002 starts the anti-addiction flow again with the stored openid.
                    AntiAddictionUIKit.startupWithTapTap(mActivity, openid);
                } else if (code == 1001) {
                    LogUtil.d(TAG, "InitAntiAddiction --- 1001");
                } else {
                    // 其余回调码重新登录
                    Login();
                }
            }
        };

        AntiAddictionUIKit.init(mActivity, config, callback);
    }


    private void getAccess() {
        PermissionUtil.checkPermission(mActivity, PERMISSIONS_LOCATION, 1);
    }


    // 获取用户信息
    private void GetUserInfo() {
        LogUtil.d(TAG, "GetUserInfo --- ");

        // A non-null current token means a login already exists, so the anti-addiction flow starts
        // straight away; otherwise Login shows the TapTap login.
        accessToken = TapLoginHelper.getCurrentAccessToken();
        if (accessToken != null) {
            Profile profile = TapLoginHelper.getCurrentProfile();
            openid = profile.getOpenid();
            AntiAddictionUIKit.startupWithTapTap(mActivity, openid);
            isRegistered = true;
            LogUtil.d(TAG, "GetUserInfo ---  openid = " + openid +  "-------isRegistered0=" + isRegistered);
        } else {
            LogUtil.d(TAG, "GetUserInfo-----开始登录");
            Login();
        }
    }


    /**
     * Each call registers a fresh login callback and starts login. Cancel and error both call
     * Login again, so the login screen returns until a login succeeds.
     */
    public void Login()
    {
        // 注册登录回调
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginSuccess(AccessToken token) {
                // On success the openid is taken from the current profile and the anti-addiction
                // flow starts with it; the code-500 callback from that flow completes the setup.
                Profile profile = TapLoginHelper.getCurrentProfile();
                openid = profile.getOpenid();
                isRegistered = true;
                LogUtil.d(TAG, "Login --- onLoginSuccess  openid = " + openid +  "------isRegistered=" + isRegistered);
                AntiAddictionUIKit.startupWithTapTap(mActivity, openid);
            }

            @Override
            public void onLoginCancel() {
                LogUtil.d(TAG, "Login --- onLoginCancel");
                Login();
            }

            @Override
            public void onLoginError(AccountGlobalError e) {
                LogUtil.d(TAG, "Login --- onLoginError  error : " + e.getError());
                Login();
            }
        });

        // 启动 TapLogin
        TapLoginHelper.startTapLogin(mActivity, "public_profile");
    }


    public void ShowRealNameDialog()
    {
        LogUtil.d(TAG, "ShowRealNameDialog --- ");

        Profile profile = TapLoginHelper.getCurrentProfile();
        // Refreshes openid from the current profile before restarting the flow, so it needs a
        // logged-in profile.
        openid = profile.getOpenid();
        AntiAddictionUIKit.startupWithTapTap(mActivity, openid);
    }


    public void LoginOut()
    {
        LogUtil.d(TAG, "LoginOut --- ");
        // Clears only the TapTap login; isRegistered, openid and userType keep their values.
        TapLoginHelper.logout();
    }

    public boolean IsRegistered()
    {
        LogUtil.d(TAG, "IsRegistered --- isRegistered = " + isRegistered);
        return isRegistered;
    }

    public void CheckAbled()
    {
        LogUtil.d(TAG, "CheckAbled --- ");
    }

    public boolean CanPay(int funcID)
    {
        // Returns the same answer for any funcID; the amount and time getters below likewise
        // return 0.
        return false;
    }

    public void Pay(int money)
    {
    }

    public int MaxAmount()
    {
        return 0;
    }

    public int SignleAmount()
    {
        return 0;
    }

    public int LeftAmount()
    {
        return 0;
    }

    public int MaxTime()
    {
        return 0;
    }

    public int LeftTime()
    {
        return 0;
    }

    public int GetAge()
    {
        // Returns the SDK's current age limit unchanged; the callback compares it against 18.
        int ageRange = AntiAddictionKit.currentUserAgeLimit();
        LogUtil.d(TAG, "GetAge --- ageRange : " + ageRange);
        return ageRange;
    }


    public int GetUserType()
    {
        LogUtil.d(TAG, "GetUserType --- userType = " + userType);
        // When offline, the in-memory userType is replaced by the value saved under
        // "userTypeInfo", which defaults to -1; when online, the in-memory value is kept.
        if(!CommonManager.Instance.IsNetwork())
        {
            final SharedPreferences mpreference = mActivity.getSharedPreferences("userTypeInfo", Context.MODE_PRIVATE);
            userType = mpreference.getInt("userTypeInfo", -1);
        }

        // The resulting value is then written back with apply, so an online call stores the
        // current userType for the next offline call.
        final SharedPreferences mpreference = mActivity.getSharedPreferences("userTypeInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mpreference.edit();
        editor.putInt("userTypeInfo", userType);
        editor.apply();
        return userType;
    }

    public int GetLastTimeUserType()
    {
        LogUtil.d(TAG, "GetLastTimeUserType ---  ");
        // Returns 0 and does not read the stored preference.
        return 0;
    }



    public void ExitApp()
    {
        // Goes through the shared CommonManager instance, which must already be set.
        CommonManager.Instance.ExitGame();
    }

}
