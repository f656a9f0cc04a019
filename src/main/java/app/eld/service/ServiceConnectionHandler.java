/*
 * Receives bind and unbind callbacks for a bound service and passes the binder to the target
 * chosen by kind. Kind 0 treats the target as a DayRecord that is also the MainActivity. On
 * connect it copies the tracker service's device, log session and name onto that target and
 * schedules a CallbackRunnable 10 seconds later; on disconnect it clears those fields and the
 * activity's binder. Other kinds log through an f5.o_2 owner and post the remaining work through
 * it.
 */
package app.eld.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.dralator.app.MainActivity;

import app.callbacks.CallbackRunnable;

import no.nordicsemi.android.log.Logger;

public final class ServiceConnectionHandler implements ServiceConnection {


    public final int kind;

    public final Object target;

    public ServiceConnectionHandler(Object onClickListener, int i) {
        super();
        this.kind = i;
        this.target = onClickListener;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind) {
            case 0:
                // The binder must be a TrackerBinder that is also a DutyViewModel, and the target
                // must be a MainActivity; otherwise these casts throw ClassCastException.
                TrackerBinder trackerBinder = (TrackerBinder) iBinder;
                DayRecord dayRecord = (DayRecord) this.target;
                dayRecord.serviceBinder = trackerBinder;
                dayRecord.device = trackerBinder.service.device;
                dayRecord.logSession = trackerBinder.service.logSession;
                Logger.d(dayRecord.logSession, "Activity bound to the service");
                if (iBinder != null) {
                    MainActivity mainActivity = (MainActivity) dayRecord;
                    DutyViewModel boundBinder = mainActivity.trackerBinder = (DutyViewModel) trackerBinder;
                    // new Handler() uses the looper of the calling thread, which for service
                    // connection callbacks is the main thread, so the runnable runs there after
                    // 10000 ms.
                    new Handler().postDelayed(new CallbackRunnable(0, mainActivity, boundBinder), 10000L);
                    Log.d(mainActivity.logTag, "A:Tracker bounded.");
                    // A null service name is stored as "n/a", so the field is non-null while
                    // bound; disconnect sets it back to null.
                    dayRecord.deviceName = trackerBinder.service.deviceName != null ? trackerBinder.service.deviceName : "n/a";
                    break;
                }
                break;
            default:
                f5.o_2 owner = (f5.o_2) this.target;
                owner.b.c("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                owner.a().post(new f5.n_2(this, iBinder));
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                DayRecord dayRecord = (DayRecord) this.target;
                Logger.d(dayRecord.logSession, "Activity disconnected from the service");
                // Every field copied on connect is cleared here, so nothing from the departed
                // service stays on the activity.
                dayRecord.serviceBinder = null;
                dayRecord.deviceName = null;
                dayRecord.device = null;
                dayRecord.logSession = null;
                MainActivity mainActivity = (MainActivity) dayRecord;
                Log.d(mainActivity.logTag, "A:Tracker unbounded.");
                mainActivity.trackerBinder = null;
                break;
            default:
                f5.o_2 owner = (f5.o_2) this.target;
                owner.b.c("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                owner.a().post(new f5.m(this, 1));
                break;
        }
    }
}
