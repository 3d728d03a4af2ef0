/*
 * Thin facade around one AntiAddictionController that the constructor builds. Every public method
 * forwards to the controller. InitLogin must be called first, because it hands the controller its
 * activity and starts login.
 */
package syvitor.util.antiaddiction;

import android.app.Activity;

public class AntiAddictionManager {

    /**
     * Static slot, which this class does not assign.
     */
    public static AntiAddictionManager Instance;
    private Activity mActivity;

    private AntiAddictionController antiaddictionController = null;


    public AntiAddictionManager(Activity activity) {
        mActivity = activity;
        // The controller receives the activity only later, through InitLogin, so calls made before
        // that find its activity unset.
        antiaddictionController = new AntiAddictionController();
    }

    public void InitLogin()
    {
        antiaddictionController.Init(mActivity);
    }

    public void ShowRealNameDialog()
    {
        antiaddictionController.ShowRealNameDialog();
    }

    public void LoginOut()
    {
        antiaddictionController.LoginOut();
    }

    public boolean IsRegistered()
    {
        return antiaddictionController.IsRegistered();
    }

    public void CheckAbled()
    {
        antiaddictionController.CheckAbled();
    }

    /**
     * The argument arrives as money and is passed on unchanged as the controller's funcID
     * parameter.
     */
    public boolean CanPay(int money)
    {
        return antiaddictionController.CanPay(money);
    }

    public void Pay(int money)
    {
        antiaddictionController.Pay(money);
    }

    public int MaxAmount()
    {
        return antiaddictionController.MaxAmount();
    }

    public int SignleAmount()
    {
        return antiaddictionController.SignleAmount();
    }

    public int LeftAmount()
    {
        return antiaddictionController.LeftAmount();
    }

    public int MaxTime()
    {
        return antiaddictionController.MaxTime();
    }

    public int LeftTime()
    {
        return antiaddictionController.LeftTime();
    }

    public int GetUserType()
    {
        return antiaddictionController.GetUserType();
    }

    public int GetLastTimeUserType()
    {
        return antiaddictionController.GetLastTimeUserType();
    }

    public int GetAge()
    {
        return antiaddictionController.GetAge();
    }

    public void ExitApp()
    {
        antiaddictionController.ExitApp();
    }

}
