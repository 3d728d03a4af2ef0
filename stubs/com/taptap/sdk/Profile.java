// Stand-in for the TapTap login SDK's player profile (sign-in service, not shipped).
package com.taptap.sdk;

public class Profile {

    private final String openid;

    public Profile(String openid)
    {
        this.openid = openid;
    }

    public String getOpenid()
    {
        return openid;
    }
}
