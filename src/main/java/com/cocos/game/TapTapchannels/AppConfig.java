/*
 * Holds the app's TapTap, ad and Umeng settings as public static mutable strings; TapTapManager
 * reads the TapTap client ID and UMManager reads the Umeng key and channel.
 */
package com.cocos.game.TapTapchannels;

public class AppConfig {
    public static String TapTap_ClientID = "YOUR_TAPTAP_CLIENT_ID";
    public static String TapTap_ClientToken = "YOUR_TAPTAP_CLIENT_TOKEN";
    public static String TapTap_ServerSecret = "YOUR_TAPTAP_SERVER_SECRET";

    public static String APPName = "套圈盘老板";
    public static String APPID = "YOUR_APP_ID";
    public static String RewardVideoId = "YOUR_REWARD_VIDEO_ID";

    public static String UMInitId = "YOUR_UMENG_APP_KEY";
    public static String UMChannel = "安卓TapTap";
}
