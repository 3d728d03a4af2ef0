// Stand-in for the WindMill ad SDK's ad info (not shipped).
package com.windmill.sdk.models;

public class AdInfo {
}
