// Stand-in for the Pacific Track SDK USB prober of tracker serial adapters.
package com.pt.sdk;

import com.hoho.android.usbserial.driver.UsbSerialProber;

public class CustomProber {
    public static UsbSerialProber getCustomProber() {
        return UsbSerialProber.getDefaultProber();
    }
}
