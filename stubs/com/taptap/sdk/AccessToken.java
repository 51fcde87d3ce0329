// Stand-in for TapTap sign-in's access token, not TapTap's SDK.
package com.taptap.sdk;

public class AccessToken {
    final String token;

    AccessToken(String token) {
        this.token = token;
    }
}
