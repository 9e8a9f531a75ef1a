/*
 * Sends debug messages to Logcat under the fixed tag LogUtils.
 */
package com.bridenia.utils;

import android.util.Log;

public class LogUtils {

    public static void debug(String msg) {
        Log.d("LogUtils", msg);
    }
}
