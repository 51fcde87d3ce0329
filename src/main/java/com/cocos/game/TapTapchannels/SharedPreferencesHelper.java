/*
 * Wraps one private SharedPreferences file, chosen by name at construction, so callers can store
 * and read loosely typed values. The runtime type of the value, or of the default on reads, picks
 * the typed editor call or getter. Every write goes through a single editor created in the
 * constructor and is committed straight away.
 */
package com.cocos.game.TapTapchannels;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPreferencesHelper {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * 构造函数
     * @param context 上下文对象
     * @param fileName SharedPreferences文件名
     */
    public SharedPreferencesHelper(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The editor is kept for the object's lifetime and reused by put, remove and clear.
        editor = sharedPreferences.edit();
    }

    /**
     * 存储数据
     * @param key 键
     * @param value 值
     */
    public void put(String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (long) value);
        } else {
            // Any other type, such as a Double, is stored as its toString text, so 1.5 comes back
            // as the String "1.5".
            editor.putString(key, value.toString());
        }
        // commit writes synchronously, so the value is on disk before put returns.
        editor.commit();
    }

    /**
     * 获取数据
     * @param key 键
     * @param defaultValue 默认值
     * @return 值
     */
    public Object getSharedPreference(String key, Object defaultValue) {
        // The default's type must match how the key was stored; SharedPreferences throws
        // ClassCastException when, say, an int key is read with a String default.
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (int) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (long) defaultValue);
        } else {
            return sharedPreferences.getString(key, null);
        }
    }

    /**
     * 移除数据
     * @param key 键
     */
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * 清除所有数据
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * 判断是否包含某个键
     * @param key 键
     * @return true 包含，false 不包含
     */
    public Boolean contain(String key) {
        return sharedPreferences.contains(key);
    }

    /**
     * 获取所有数据
     * @return 所有数据
     */
    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }
}
