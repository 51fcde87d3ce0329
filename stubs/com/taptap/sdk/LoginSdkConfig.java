// Stand-in for TapTap sign-in's settings, not TapTap's SDK: the stand-in shows no window, so its
// two flags are not kept.
package com.taptap.sdk;

public class LoginSdkConfig {
    final RegionType regionType;

    public LoginSdkConfig(boolean flag1, boolean flag2, RegionType regionType) {
        this.regionType = regionType;
    }
}
