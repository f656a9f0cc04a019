/*
 * Wraps a base response and, on status zero, builds a NamedKey from its VIN and vehicle bus
 * number; any other status leaves mVi null.
 */
package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.webservice.NamedKey;

public class GetVehicleInfoResponse extends BaseResponse {
    public final NamedKey mVi;

    public GetVehicleInfoResponse(BaseResponse baseResp) {
        super(baseResp);

        // In case of an error, just mark the object as null
        if (baseResp.getStatus() != 0) {
            mVi = null;
        } else {
            String vin = baseResp.getValue(BaseResponse.Key.VIN);
            // Throws NumberFormatException if the bus value is absent or not decimal.
            Integer bus = Integer.parseInt(baseResp.getValue(BaseResponse.Key.VEHICLE_BUS));

            mVi = new NamedKey(vin, bus);
        }

    }
}
