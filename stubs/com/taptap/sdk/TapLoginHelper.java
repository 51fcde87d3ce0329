// Stand-in for TapTap sign-in, not TapTap's SDK or service: the player is asked nothing and
// authorizes by default; the signed-in player is kept in the app's private preferences. Answers
// are posted to the main looper, as the network-backed calls answer later.
package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.taptap.sdk.net.Api;

import java.util.UUID;

public class TapLoginHelper {
    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken token);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }

    private static SharedPreferences player;
    private static String clientId;
    private static LoginSdkConfig config;
    private static TapLoginResultCallback loginCallback;
    private static AccessToken currentToken;
    private static Profile currentProfile;
    private static boolean cancelNextLogin;
    private static String nextLoginError;

    public static void init(Context context, String clientId, LoginSdkConfig config) {
        TapLoginHelper.clientId = clientId;
        TapLoginHelper.config = config;
        player = context.getSharedPreferences("taptap_player", Context.MODE_PRIVATE);
        String openid = player.getString("openid", null);
        currentProfile = openid == null ? null : new Profile(openid);
        currentToken = openid == null ? null : new AccessToken(player.getString("token", null));
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        loginCallback = callback;
    }

    public static void startTapLogin(Activity activity, String... permissions) {
        final TapLoginResultCallback callback = loginCallback;
        final boolean cancel = cancelNextLogin;
        final String error = nextLoginError;
        cancelNextLogin = false;
        nextLoginError = null;
        post(new Runnable() {
            @Override
            public void run() {
                if (cancel) {
                    callback.onLoginCancel();
                } else if (error != null) {
                    callback.onLoginError(new AccountGlobalError(error));
                } else {
                    currentToken = new AccessToken(UUID.randomUUID().toString());
                    currentProfile = new Profile(UUID.randomUUID().toString().replace("-", ""));
                    player.edit().putString("openid", currentProfile.getOpenid())
                            .putString("token", currentToken.token).commit();
                    callback.onLoginSuccess(currentToken);
                }
            }
        });
    }

    public static AccessToken getCurrentAccessToken() {
        return currentToken;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    public static void fetchProfileForCurrentAccessToken(final Api.ApiCallback<Profile> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (currentProfile != null) {
                    callback.onSuccess(currentProfile);
                } else {
                    callback.onError(new IllegalStateException("no player is signed in"));
                }
            }
        });
    }

    /** For tests: the next login is cancelled by the player. */
    public static void cancelNextLogin() {
        cancelNextLogin = true;
    }

    /** For tests: the next login fails for the given reason. */
    public static void failNextLogin(String reason) {
        nextLoginError = reason;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
