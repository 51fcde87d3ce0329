// Stand-in for the ad SDK's load types, not the ad SDK.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
