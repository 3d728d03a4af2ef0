// Stand-in for the WindMill ad SDK's error (not shipped).
package com.windmill.sdk;

public class WindMillError {
}
