// Stand-in for the WindMill ad SDK's reward info (not shipped).
package com.windmill.sdk.reward;

public class WMRewardInfo {
}
