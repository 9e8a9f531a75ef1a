/*
 * Classifies the current default network as a small integer code.
 */
package com.bridenia.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * 0 without a connection, 1 on Wi-Fi, 2 on any other network.
     */
    public static int getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A device with no active network gets null info here.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Mobile, Ethernet and every other type that is not Wi-Fi return 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
