/*
 * Reads the status and plugged integer extras from a received broadcast, defaulting each to -1,
 * without storing or acting on either value.
 */
package com.dralator.app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PowerStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        int state = intent.getIntExtra("status", -1);
        switch (state) {
            case 2:
                break;
            default:
                break;
        }
        intent.getIntExtra("plugged", -1);
    }
}
