// Stand-in for the Pacific Track SDK response to clearing diagnostic trouble codes.
package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

public class ClearDiagTroubleCodesResponse extends BaseResponse {
    public ClearDiagTroubleCodesResponse(BaseResponse response) {
        super(response);
    }
}
