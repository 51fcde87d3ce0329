// Stand-in for the Cocos engine's script bridge, not the engine: the game's script is not here, so
// the script handed to it is written to the Android log.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("CocosJavascriptJavaBridge", script);
    }
}
