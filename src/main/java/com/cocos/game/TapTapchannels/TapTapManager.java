/*
 * Drives TapTap login and the TapTap anti-addiction flow for the game's activity. taptapInitOnly
 * initialises the login SDK for the China region, checks for an existing login and sets up
 * anti-addiction. A successful profile fetch or a fresh login both lead to
 * taptapAntiAddictionTapLogin, which starts anti-addiction with the player's openid; a failed
 * fetch falls back to interactive login. All calls use the shared AppActivity._activity, so it
 * must be set before any method here runs.
 */
package com.cocos.game.TapTapchannels;

import android.util.Log;

import com.cocos.game.AppActivity;
import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.LoginSdkConfig;
import com.taptap.sdk.Profile;
import com.taptap.sdk.RegionType;
import com.taptap.sdk.TapLoginHelper;
import com.taptap.sdk.net.Api;

import java.util.Map;

public class TapTapManager {
    //TapTap登陆SDK初始化
    public static void taptapInitOnly() {
        //国区
        LoginSdkConfig config = new LoginSdkConfig(true, true, RegionType.CN);
        // The login SDK must be initialised with the client ID before any TapLoginHelper call in
        // checktaptapLogin.
        TapLoginHelper.init(AppActivity._activity.getApplicationContext(), AppConfig.TapTap_ClientID, config);
        checktaptapLogin();
        taptapAntiAddictionInit();
    }

    //检测TapTap登录
    public static void checktaptapLogin() {
        TapLoginHelper.getCurrentAccessToken();
        TapLoginHelper.getCurrentProfile();
        // Results arrive through the callback, so the next step is chosen there rather than from a
        // return value.
        TapLoginHelper.fetchProfileForCurrentAccessToken(
                new Api.ApiCallback<Profile>() {
                    @Override
                    public void onSuccess(Profile profile) {
                        // 获取用户信息成功后进行防沉迷登录
                        Log.d("TapTap", "登陆 onSuccess");
                        taptapAntiAddictionTapLogin();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("TapTap", "登陆 onError");
                        // No usable current profile, so ask the player to log in interactively.
                        taptapLoginOnly();
                    }
                }
        );
    }

    //TapTap防沉迷SDK初始化
    private static void taptapAntiAddictionInit() {
        Log.d("TapTap", "taptapAntiAddictionInit");
        String gameClientId = AppConfig.TapTap_ClientID;
        AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(false)//是否支持防沉迷支付限制
                .enableOnLineTimeLimit(true)//是否支持防沉迷游戏时长限制
                .showSwitchAccount(false)  // 是否展示切换账号按钮
                .build();
        // The callback receives status codes from the anti-addiction UI; only 500 and 9002 trigger
        // further calls, the rest are logged or ignored.
        AntiAddictionUIKit.init(AppActivity._activity, gameClientId, config, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int code, Map<String, Object> extra) {
                //处理防沉迷回调
                switch (code) {
                    case 1000:
                        Log.d("TapTap", "防沉迷的登出");
                        break;
                    case 500:
                        // 防沉迷登录成功，游戏可以正常游玩
                        Log.d("TapTap", "防沉迷登陆成功");
                        // Tells the anti-addiction kit that play has started after a successful
                        // check.
                        AntiAddictionUIKit.enterGame();
                        break;
                    case 9002:
                        // 防沉迷实名认证过程中点击了关闭实名窗，重新发起防沉迷登录
                        Log.d("TapTap", "防沉迷实名认证过程中点击了关闭实名窗");
                        // Closing the real-name window starts anti-addiction again, reopening the
                        // flow instead of letting play continue.
                        taptapAntiAddictionTapLogin();
                        break;
                    case 1001:
                        // 防沉迷实名认证过程中点击了切换账号按钮
                        Log.d("TapTap", "防沉迷实名认证过程中点击了切换账号按钮");
                        break;
                    case 1030:
                        // 未成年玩家无法进行游戏
                        Log.d("TapTap", "防沉迷未成年玩家无法进行游戏");
                        break;
                    case 1095:
                        // 未成年允许游戏弹窗
                        Log.d("TapTap", "防沉迷未成年允许游戏弹窗");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //TapTap防沉迷SDK登陆
    public static void taptapAntiAddictionTapLogin() {

        Log.d("TapTap", "taptapAntiAddictionTapLogin");
        // Relies on a current profile existing, which the callers reach only after a profile fetch
        // or a login has succeeded.
        Profile profile = TapLoginHelper.getCurrentProfile();
        String tapOpenID = profile.getOpenid();  //用户玩家的唯一openid
        Log.d("TapTap", "tapOpenID:" + tapOpenID);
        AntiAddictionUIKit.startup(AppActivity._activity, true, tapOpenID);

    }

    //TapTap登陆
    public static void taptapLoginOnly() {
        // A new callback is registered on each call, before startTapLogin opens the login.
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginSuccess(AccessToken token) {
                Log.d("TapTap", "TapTap authorization succeed");
                taptapAntiAddictionTapLogin();

            }

            @Override
            public void onLoginCancel() {
                Log.d("TapTap", "TapTap authorization cancelled");
                // Cancelling just shows login again; an error only logs and stops the flow.
                taptapLoginOnly();
            }

            @Override
            public void onLoginError(AccountGlobalError e) {
                Log.d("TapTap", "TapTap authorization failed. cause: " + e.getMessage());
            }
        });
        TapLoginHelper.startTapLogin(AppActivity._activity, "public_profile");
    }
}
