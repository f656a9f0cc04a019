/*
 * Manages a bound connection to the AdjunctTrackerReceptor service. attach binds with auto-create
 * once the Sdk singleton is initialized. The ServiceConnection callbacks record the service's
 * Messenger and whether it is connected, and dettach unregisters the bind and clears that state.
 * mBindRequested tracks whether a bind is registered with the system, while mSvcBound tracks
 * whether the service is currently connected.
 */
package com.pt.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

public class AdjunctTrackerService {

    public static final String TAG = "PT";

    private boolean mSvcBound = false;
    private boolean mBindRequested = false;
    private Messenger mAdjTrkMessenger = null;

    /**
     * Runs on the main thread when the system delivers or loses the binding. It is the only place
     * mSvcBound becomes true, so isAttached stays false after attach returns until
     * onServiceConnected has run.
     */
    protected ServiceConnection mAdjConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            mAdjTrkMessenger = new Messenger(service);
            mSvcBound = true;
            Log.i(TAG, "ATS: onServiceConnected. attached completed");
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // A disconnect leaves the bind registered and mBindRequested unchanged, so dettach
            // still unbinds; with BIND_AUTO_CREATE the system may reconnect and call
            // onServiceConnected again.
            Log.w(TAG, "RTS: onServiceDisconnected; ");
            mSvcBound = false;
            mAdjTrkMessenger = null;
        }
    };

    public boolean attach(Context context){
        // Precondition: the Sdk singleton must be initialized first, otherwise attach throws
        // IllegalStateException before any bind is attempted.
        if(Sdk.getInstance().isInitialized() == false){
            throw new IllegalStateException("Sdk is not initialized.");
        }
        Intent i = new Intent(context, AdjunctTrackerReceptor.class);
        boolean rc = context.bindService(i, mAdjConnection, Context.BIND_AUTO_CREATE);
        // mBindRequested is set only when bindService reports success, which is what dettach
        // relies on.
        if (rc) mBindRequested = true;
        return rc;
    }

    /**
     * Calls unbindService only while a bind is registered, since unbinding a connection that was never
     * registered throws IllegalArgumentException.
     */
    public void dettach(Context context){
        Log.d(TAG, "ATS: dettach");
        if(mBindRequested == true) {
            context.unbindService(mAdjConnection);
            mBindRequested = false;
        }
        // State is cleared here too because unbindService does not trigger onServiceDisconnected.
        mSvcBound = false;
        mAdjTrkMessenger = null;
    }

    public boolean isAttached(){
        return mSvcBound;
    }
    public boolean isTrackerSynched(){
        boolean rc = false;
        return rc;
    }

    public void sendRequest(BaseRequest rt){
        byte [] payload = rt.toBytes();
        // A request whose encoding has zero bytes is rejected with IllegalArgumentException.
        if (payload.length == 0){
            throw new IllegalArgumentException("payload length is zero!");
        }
    }
    public void sendStatus(BaseResponse rp){
        byte [] payload = rp.toBytes();
        if (payload.length == 0){
            throw new IllegalArgumentException("payload length is zero!");
        }

    }
    public void setReqHandler(BaseRequest.Type cmd){

    }
}
