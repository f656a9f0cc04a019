package com.pt.sdk;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;

import no.nordicsemi.android.ble.callback.SuccessCallback;

/**
 * Completion callback for requests sent over Bluetooth or USB.
 */
public interface WriteSuccessCallback extends SuccessCallback {

    /**
     * The USB counterpart of onRequestCompleted; it receives a UsbDevice instead of a
     * BluetoothDevice.
     */
    public void onUsbRequestCompleted(UsbDevice device);

    @Override
    void onRequestCompleted(BluetoothDevice device);
}
