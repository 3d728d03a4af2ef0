// Stand-in for the TapTap login SDK's login error (sign-in service, not shipped).
package com.taptap.sdk;

public class AccountGlobalError {

    private final String error;

    public AccountGlobalError(String error)
    {
        this.error = error;
    }

    public String getError()
    {
        return error;
    }
}
