// Stand-in for the Pacific Track SDK request that clears the vehicle's diagnostic trouble codes.
package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

public class ClearDiagTroubleCodes extends BaseRequest {
    public ClearDiagTroubleCodes() {
        super(Type.CLEAR_DTC, 1);
    }
}
