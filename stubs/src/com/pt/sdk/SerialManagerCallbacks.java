// Stand-in for the Pacific Track SDK listener of the USB serial connection.
package com.pt.sdk;

import android.hardware.usb.UsbDevice;

public interface SerialManagerCallbacks {
    void onSerialConnected(UsbDevice device);

    void onSerialConnectError(Exception e);
}
