// Stand-in for the Pacific Track SDK request for the vehicle's diagnostic trouble codes.
package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

public class GetDiagTroubleCodes extends BaseRequest {
    public GetDiagTroubleCodes() {
        super(Type.GET_DTC, 1);
    }
}
