// Stand-in for the Pacific Track SDK response carrying one system variable.
package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

public class GetSystemVarResponse extends BaseResponse {
    public final String mTag;
    public final String mVal;

    public GetSystemVarResponse(BaseResponse response) {
        super(response);
        mTag = getValue(Key.SV_TAG);
        mVal = getValue(Key.SV_VAL);
    }
}
