// Stand-in for the Pacific Track SDK listener of bytes read from the USB serial port.
package com.pt.sdk;

public interface SerialIOCallbacks {
    void onSerialData(byte[] data);

    void onSerialIoError(Exception e);
}
