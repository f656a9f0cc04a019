// Stand-in for the Pacific Track SDK request for the vehicle's VIN and bus.
package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

public class GetVehicleInfo extends BaseRequest {
    public GetVehicleInfo() {
        super(Type.GET_VEH_INFO, 1);
    }
}
