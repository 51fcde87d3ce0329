/*
 * Records Umeng initialisation in the umeng preferences file, grants the privacy policy, and on
 * the first call per process pre-initialises and initialises Umeng with the configured key and
 * channel.
 */
package com.cocos.game.TapTapchannels;

import android.util.Log;

import com.cocos.game.AppActivity;
import com.umeng.commonsdk.UMConfigure;

public class UMManager {
    private static SharedPreferencesHelper sharedPreferencesHelper;
    private static boolean sInit;

    public static void Init() {
        Log.e("友盟","初始化Init: ");
        sharedPreferencesHelper=new SharedPreferencesHelper(AppActivity._activity,"umeng");
        sharedPreferencesHelper.put("uminit","1");

        UMConfigure.submitPolicyGrantResult(AppActivity._activity, true);

        // sInit limits preInit and init to once; the preference write and policy grant repeat on
        // every call.
        if(!sInit){
            sInit = true;
            //关闭日志
            UMConfigure.setLogEnabled(false);
            //预初始化
            UMConfigure.preInit(AppActivity._activity,AppConfig.UMInitId, AppConfig.UMChannel);
            UMConfigure.setProcessEvent(true);
            //正式初始化
            UMConfigure.init(AppActivity._activity, AppConfig.UMInitId, AppConfig.UMChannel,UMConfigure.DEVICE_TYPE_PHONE,null);
        }
    }
}
