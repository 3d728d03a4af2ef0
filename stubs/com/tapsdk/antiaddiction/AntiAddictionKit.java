// Stand-in for the TapTap anti-addiction kit (compliance service, not shipped): the age limit is
// unknown (-1) until a test sets it.
package com.tapsdk.antiaddiction;

public class AntiAddictionKit {

    private static int ageLimit = -1;

    public static int currentUserAgeLimit()
    {
        return ageLimit;
    }

    public static void setCurrentUserAgeLimit(int limit)
    {
        ageLimit = limit;
    }
}
