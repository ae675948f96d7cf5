package com.lanlator.emission.common.util.log;

import android.util.Log;

/**
 * 日志: android.util.Log with printf-style arguments; a null message is logged as "null" rather
 * than making Log throw.
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        // Never formats, so any % in msg prints as is.
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        // Without args the message is not formatted, so a lone "%" prints as is.
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        // With args, a pattern that does not fit them throws from String.format.
        return String.format(msg, args);
    }
}
