/*
 * Binder handed to activities bound to the TrackerService, giving them the service's tracker
 * manager, device, name and log session, plus a way to disconnect. stopAndDisconnect chooses its
 * path by AppModel.MODE_USB. The USB path disconnects, broadcasts state 0 for the USB device and
 * stops the service. The other path closes the tracker manager or queues a disconnect, depending
 * on its connection state.
 */
package app.eld.service;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Binder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.usecase.LogHelper;
import com.caltafen.domain.usecase.LogUseCase;
import com.dralator.app.eld.TrackerService;

import com.pt.sdk.TrackerManager;
import no.nordicsemi.android.log.ILogSession;
import no.nordicsemi.android.log.Logger;

public abstract class TrackerBinder extends Binder {

    public final TrackerService service;

    public TrackerBinder(TrackerService trackerService) {
        super();
        this.service = trackerService;
    }


    public final void log(int i, String str) {
        // The i argument is not used; every message goes to the service's log session at level 3.
        Logger.log(service.logSession, 3, str);
    }


    /**
     * On the non-USB path, any exception is written to LogHelper as an Error and not rethrown, so
     * the caller gets no failure signal. The USB path has no such catch.
     */
    public final void stopAndDisconnect(Context context) {
        if (AppModel.MODE_USB) {
            service.getTrackerManager().usbDisconnect(context);
            UsbDevice usbDevice = service.getTrackerManager().getUsbDevice();
            Intent intent = new Intent("no.nordicsemi.android.nrftoolbox.BROADCAST_CONNECTION_STATE");
            intent.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE", usbDevice);
            intent.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_CONNECTION_STATE", 0);
            // A local broadcast reaches only receivers registered in this app's process.
            LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
            Log.i("COMMAX_ELD", "BS: Stopping service, device disconnected.");
            Logger.v(service.logSession, "Stopping service...");
            service.stopSelf();
        } else {
            try {
                int connectionState = service.getTrackerManager().getConnectionState();
                // States 0 and 3 are closed at once, and the disconnect handler is called directly
                // with status 1; any other state gets an asynchronous disconnect request queued
                // instead.
                if (connectionState == 0 || connectionState == 3) {
                    service.getTrackerManager().close();
                    service.onDeviceDisconnected(service.device, 1);
                } else {
                    service.getTrackerManager().disconnect().enqueue();
                }
            } catch (Exception e) {
                LogHelper.INSTANCE.log(context, e.toString(), LogUseCase.Type.Error);
            }
        }
    }

    /** Set by the bound activity while it is recreated for a configuration change. */
    public boolean activityIsChangingConfiguration;

    public final void setActivityIsChangingConfiguration(boolean changing) {
        activityIsChangingConfiguration = changing;
    }

    /** The tracker's manager, which requests go through. */
    public final TrackerManager getTracker() {
        return service.getTrackerManager();
    }

    public final BluetoothDevice getBluetoothDevice() {
        return service.device;
    }

    public final String getDeviceName() {
        return service.deviceName;
    }

    public final ILogSession getLogSession() {
        return service.logSession;
    }

    public final int getConnectionState() {
        // Returns 0 when there is no manager, the same value that stopAndDisconnect handles by
        // closing directly.
        return service.getTrackerManager() == null ? 0 : service.getTrackerManager().getConnectionState();
    }

    public final boolean isConnected() {
        // Returns false when there is no manager, so callers need no null check of their own.
        return service.getTrackerManager() != null && service.getTrackerManager().isConnected();
    }

    /** stopAndDisconnect, under the name the activities call it by. */
    public final void disconnect(Context context) {
        stopAndDisconnect(context);
    }
}
