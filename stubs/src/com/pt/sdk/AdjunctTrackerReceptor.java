// Stand-in for the Pacific Track SDK adjunct tracker service: it accepts a binding and ignores the messages sent to it.
package com.pt.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

public class AdjunctTrackerReceptor extends Service {
    private final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper()));

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }
}
