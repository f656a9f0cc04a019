/*
 * Builds tracker details from a generic device response. A zero status means success: the product,
 * serial number, IMEI and the main and BLE version parameters are read into one TrackerInfo. Any
 * other status leaves mTi null.
 */
package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.VersionInfoParam;
import com.pt.webservice.TrackerInfo;

/**
 * Wrapper for a "trackerInfo" response.
 */
public class GetTrackerInfoResponse extends BaseResponse {
    
    public final TrackerInfo mTi;
    
    public GetTrackerInfoResponse(BaseResponse resp) {
        super(resp);
        // Callers must check mTi for null, since any failure status skips parsing entirely.
        if (resp.getStatus().intValue() != 0) {
            mTi = null;
            return;
        }
        String product = resp.getValue(Key.PRODUCT);
        String serial = resp.getValue(Key.SERIAL);
        VersionInfoParam mi = new VersionInfoParam(resp, Key.MAIN_VI);
        VersionInfoParam bi = new VersionInfoParam(resp, Key.BLE_VI);
        String imei = resp.getValue(Key.IMEI);
        mTi = new TrackerInfo(product, serial, mi.vi, bi.vi, imei);
    }
    

}
