/*
 * Wraps an OkHttpClient together with a ConnectivityManager and offers a check of whether a mobile
 * or Wi-Fi network is connected.
 */
package com.dralator.app.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.OkHttpClient;

public class ConnectivityAwareUrlClient extends OkHttpClient {

    OkHttpClient wrappedClient;
    private ConnectivityManager ncm;
    int[] type={
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_WIFI,
    };

    public ConnectivityAwareUrlClient(OkHttpClient wrappedClient, ConnectivityManager ncm) {
        this.wrappedClient = wrappedClient;
        this.ncm =ncm;
    }

    /**
     * Checks mobile first, then Wi-Fi, and returns true on the first CONNECTED state; missing
     * network info or any exception yields false.
     */
    public boolean isNetWorkAvailable() {
        try {
            for (int i : type) {
                NetworkInfo networkInfo = ncm.getNetworkInfo(i);
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

}
