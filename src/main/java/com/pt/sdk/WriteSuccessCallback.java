package com.pt.sdk;

import ble.AppEntryPoint;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;

/**
 * Completion callback for requests sent over Bluetooth or USB.
 */
public interface WriteSuccessCallback extends AppEntryPoint {

    /**
     * The USB counterpart of onRequestCompleted; it receives a UsbDevice instead of a
     * BluetoothDevice.
     */
    public void onUsbRequestCompleted(UsbDevice device);

    @Override
    void onRequestCompleted(BluetoothDevice device);
}
