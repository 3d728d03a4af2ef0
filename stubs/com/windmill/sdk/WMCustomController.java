// Stand-in for the WindMill ad SDK's device-id controller (not shipped): the app overrides what it
// supplies; the rest is null.
package com.windmill.sdk;

public class WMCustomController {

    public String getDevOaid() { return null; }

    public String getDevImei() { return null; }

    public String getAndroidId() { return null; }
}
