/*
 * Reads and writes boolean settings in the app's private "emission" SharedPreferences file.
 * commitBoolean uses commit, so the value is written to disk before it returns, on the calling
 * thread.
 */
package com.lanlator.emission.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanlator.emission.AppContext;

/**
 * 应用设置保存
 */
public class PreferenceUtil {

    private static SharedPreferences getPreferences() {
        return AppContext.context().getSharedPreferences("emission", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void commitBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).commit();
    }
}
