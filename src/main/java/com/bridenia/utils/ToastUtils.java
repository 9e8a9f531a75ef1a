/*
 * Shows a short toast with the application context, so no activity is needed.
 */
package com.bridenia.utils;

import android.widget.Toast;

import com.prirerio.rfgtsdf.app.App;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
