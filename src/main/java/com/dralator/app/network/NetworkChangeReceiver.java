/*
 * Shows a short "Not Connected" toast when a broadcast arrives and neither the mobile nor the
 * Wi-Fi network reports a connected state. The static isConnected queries ConnectivityManager for
 * each type in turn, and the instance method isNetWorkAvailable passes its arguments to it
 * unchanged.
 */
package com.dralator.app.network;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // Both types are checked on every broadcast, so the toast appears only when both are down,
        // not when just one is.
        if (!isConnected(context, new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})) {
            Toast.makeText(context, "Not Connected", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true at the first type whose NetworkInfo is CONNECTED; an empty array, a null
     * NetworkInfo for every type, or any exception thrown during the lookups, including a null
     * ConnectivityManager, returns false instead.
     */
    public static boolean isConnected(@NonNull Context context, int[] networkTypes) {
        try {
            @SuppressLint("MissingPermission")
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            for (int type : networkTypes) {
                NetworkInfo networkInfo = cm.getNetworkInfo(type);
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED)
                    return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /** isConnected, under the name BaseActivity calls it by. */
    public final boolean isNetWorkAvailable(@NonNull Context context, int[] networkTypes) { return isConnected(context, networkTypes); }
}
