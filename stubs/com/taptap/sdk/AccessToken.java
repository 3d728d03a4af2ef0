// Stand-in for the TapTap login SDK's access token (sign-in service, not shipped).
package com.taptap.sdk;

public class AccessToken {
}
