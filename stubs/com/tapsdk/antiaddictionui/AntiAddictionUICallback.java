// Stand-in for TapTap anti-addiction's callback, not TapTap's SDK.
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback {
    void onCallback(int code, Map<String, Object> extra);
}
