/*
 * Abstract base for a device manager that adds a USB serial link beside the Nordic BLE manager it
 * extends, and mirrors its log output to an nRF Logger session and to logcat. usbConnect locates a
 * USB device by id, finds a serial driver through the default prober and then the custom one, and
 * opens the chosen port at 115200 baud through a SerialSocket. It reports the outcome through
 * SerialManagerCallbacks. Serial data goes to the subclass's onSerialData; an I/O error clears the
 * connected flag, notifies the callbacks and tears the link down through usbDisconnect.
 */
package com.pt.sdk;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.log.ILogSession;
import no.nordicsemi.android.log.LogContract;

public abstract class BleuManager extends BleManager implements SerialIOCallbacks{
    public static final String TAG = "PT";
    public static final String INTENT_ACTION_GRANT_USB = "com.pt.android.intent.GRANT_USB";
    public static final String INTENT_ACTION_DISCONNECT = "com.pt.android.intent.DISCONNECT";

    protected SerialSocket mSerialSocket = null;
    protected boolean isSerialConnected = false;
    protected boolean isModeUsb = false;
    SerialManagerCallbacks mSMCallbacks = null;

    /**
     * constructor
     * @param context application context
     */
    public BleuManager(Context context) {
        super(context);
    }

    /**Android Usb Stack functionality
     *******************************************************/

    public UsbDevice getUsbDevice(){
        // Returns the device of the last created SerialSocket, or null before any usbConnect has
        // reached socket creation.
        if(mSerialSocket != null) return mSerialSocket.getDevice();

        return null;
    }
    public boolean isSerialConnected(){
        return isSerialConnected;
    }
    @Override
    public void onSerialIoError(Exception e) {
        Log.d(TAG, "Serial IO manager error:" + e.fillInStackTrace());
        isSerialConnected = false;
        // The callbacks are notified before usbDisconnect runs, because usbDisconnect sets
        // mSMCallbacks to null.
        mSMCallbacks.onSerialConnectError(e);
        usbDisconnect(getContext());
    }

    @Override
    public abstract void onSerialData(byte[] data) ;

    /**
     * the profile log session
     */
    private ILogSession mLogSession;

    public void setLogger(final ILogSession session) {
        mLogSession = session;
    }

    /**
     * Logs to nRF Logger.
     *
     * @param priority log level
     * @param message message to be logged
     */
    @Override
    public void log(final int priority, final String message) {
        // Each message goes both to the nRF Logger session set by setLogger and to logcat under
        // the tag nRF, at the same priority.
        no.nordicsemi.android.log.Logger.log(mLogSession, LogContract.Log.Level.fromPriority(priority), message);
        Log.println(priority, "nRF", message);
    }

    /**
     * connects serial using USB in adjunct mode
     */
    public void usbConnect(Context context, Integer deviceId, int port, SerialManagerCallbacks cb) {
        UsbManager usbManager = (UsbManager)context.getSystemService(Context.USB_SERVICE);

        UsbDevice device = null;
        UsbSerialDriver usbSerialDriver = null;

        // deviceId is unboxed for this comparison, so a null id throws NullPointerException.
        for (UsbDevice v : usbManager.getDeviceList().values()) {
            if (v.getDeviceId() == deviceId)
                device = v;
        }
        // This and the following early failures only log and return; cb is not invoked on these
        // paths, so callers learn of them only through logcat.
        if (device == null) {
            Log.e(TAG, "connection failed: device not found");
            return;
        }

        // The stock prober is tried first, and CustomProber is the fallback for devices it does
        // not recognize.
        usbSerialDriver = UsbSerialProber.getDefaultProber().probeDevice(device);
        if (usbSerialDriver == null) {
            usbSerialDriver = CustomProber.getCustomProber().probeDevice(device);
        }
        if (usbSerialDriver == null) {
            Log.e(TAG, "connection failed: no driver for device");
            return;
        }
        // port is a zero-based index: with two ports, port 1 is the highest accepted and port 2 is
        // rejected.
        if (usbSerialDriver.getPorts().size() <= port) {
            Log.e(TAG, "connection failed: not enough ports at device");
            return;
        }

        Log.i(TAG, "Available ports:" + usbSerialDriver.getPorts().size());
        UsbSerialPort usbSerialPort  = usbSerialDriver.getPorts().get(port);
        UsbDeviceConnection usbConnection = usbManager.openDevice(usbSerialDriver.getDevice());
        // openDevice returns null both when permission is missing and on other failures;
        // hasPermission is checked only to tell the two apart in the log.
        if (usbConnection == null) {
            if (!usbManager.hasPermission(usbSerialDriver.getDevice()))
                Log.e(TAG, "connection failed: permission denied");
            else
                Log.e(TAG, "connection failed: open failed");
            return;
        }

        try {
            mSerialSocket = new SerialSocket(device);
            // The mode flag, connected flag and callbacks are set only after connect returns
            // without throwing; if it throws, cb.onSerialConnectError is called and
            // isSerialConnected keeps its previous value.
            mSerialSocket.connect(context, this, usbConnection, usbSerialPort, 115200);
            isModeUsb = true;
            isSerialConnected = true;
            mSMCallbacks = cb;
            Log.d(TAG, "Serial USB connected. Serial IO manager running ...");
            cb.onSerialConnected(device);
        } catch (Exception e) {
            cb.onSerialConnectError(e);
        }
    }

    public void usbDisconnect(Context context) {
        // Does nothing if no socket was ever created; otherwise it stops the socket, clears the
        // connected flag and drops the callbacks.
        if(mSerialSocket != null){
            mSerialSocket.disconnect();
            isSerialConnected = false;
            mSMCallbacks = null;
            Log.d(TAG, "Serial USB disconnected.");
        }

    }
}
