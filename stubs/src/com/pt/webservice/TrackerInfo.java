// Stand-in for the Pacific Track SDK tracker identity: product, serial, main and BLE firmware versions, IMEI.
package com.pt.webservice;

public final class TrackerInfo {
    public final String product;
    public final String serial;
    public final LabeledCode mainVi;
    public final LabeledCode bleVi;
    public final String imei;

    public TrackerInfo(String product, String serial, LabeledCode mainVi, LabeledCode bleVi, String imei) {
        this.product = product;
        this.serial = serial;
        this.mainVi = mainVi;
        this.bleVi = bleVi;
        this.imei = imei;
    }
}
