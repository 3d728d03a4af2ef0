/*
 * Analytics back ends an event may go to; case matters, so "yfdataagent" matches none.
 */
package syvitor.util.analytics;

/**
 * AnalyticsManager compares the analytics type text with these names.
 */
public enum E_AnalyticsType {
    GA,
    FireBase,
    YFDataAgent,
    AppsFlyer,
    Adjust
}
