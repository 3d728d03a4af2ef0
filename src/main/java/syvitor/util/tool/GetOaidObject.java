/*
 * A process-wide singleton, created when the class loads, whose getOaid always gives null.
 */
package syvitor.util.tool;

/**
 * The device's OAID. Nothing in this plug-in supplies one, so getOaid gives null, which the ad
 * SDK's custom controller accepts.
 */
public class GetOaidObject {

    private static final GetOaidObject instance = new GetOaidObject();

    public static GetOaidObject getInstance()
    {
        return instance;
    }

    public String getOaid()
    {
        return null;
    }
}
