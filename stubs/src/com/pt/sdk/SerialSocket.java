// Stand-in for the Pacific Track SDK USB serial link: reads the port on a thread and writes frames to it.
package com.pt.sdk;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.IOException;
import java.util.Arrays;

import no.nordicsemi.android.ble.callback.FailCallback;

public class SerialSocket implements Runnable {
    private static final int WRITE_TIMEOUT = 2000;
    private static final int READ_TIMEOUT = 200;

    private final UsbDevice mDevice;
    private SerialIOCallbacks mCallbacks;
    private UsbDeviceConnection mConnection;
    private UsbSerialPort mPort;
    private volatile boolean mRunning;

    public SerialSocket(UsbDevice device) {
        mDevice = device;
    }

    public UsbDevice getDevice() {
        return mDevice;
    }

    public void connect(Context context, SerialIOCallbacks callbacks, UsbDeviceConnection connection,
                        UsbSerialPort port, int baudRate) throws IOException {
        mCallbacks = callbacks;
        mConnection = connection;
        mPort = port;
        // 8 data bits, 1 stop bit, no parity
        port.open(connection);
        port.setParameters(baudRate, 8, 1, 0);
        mRunning = true;
        new Thread(this, "SerialSocket").start();
    }

    public void disconnect() {
        mRunning = false;
        try {
            if (mPort != null) mPort.close();
        } catch (IOException ignored) {
        }
        if (mConnection != null) mConnection.close();
        mPort = null;
        mConnection = null;
    }

    public void write(ControlFrame frame, WriteSuccessCallback callback, WriteFailCallback errorCallback) {
        try {
            write(frame.toBytes());
            if (callback != null) callback.onUsbRequestCompleted(mDevice);
        } catch (IOException e) {
            if (errorCallback != null) errorCallback.onUsbRequestFailed(mDevice, FailCallback.REASON_REQUEST_FAILED);
        }
    }

    void write(byte[] data) throws IOException {
        if (mPort == null) throw new IOException("not connected");
        mPort.write(data, WRITE_TIMEOUT);
    }

    @Override
    public void run() {
        byte[] buffer = new byte[4096];
        while (mRunning) {
            try {
                int n = mPort.read(buffer, READ_TIMEOUT);
                if (n > 0) mCallbacks.onSerialData(Arrays.copyOf(buffer, n));
            } catch (Exception e) {
                if (mRunning) {
                    mRunning = false;
                    mCallbacks.onSerialIoError(e);
                }
            }
        }
    }
}
