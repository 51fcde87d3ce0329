// Stand-in for TapTap sign-in's regions, not TapTap's SDK.
package com.taptap.sdk;

public enum RegionType {
    CN
}
