// Stand-in for the Pacific Track SDK failure callback of requests sent over Bluetooth or USB.
package com.pt.sdk;

import android.hardware.usb.UsbDevice;

import no.nordicsemi.android.ble.callback.FailCallback;

public interface WriteFailCallback extends FailCallback {
    void onUsbRequestFailed(UsbDevice device, int status);
}
