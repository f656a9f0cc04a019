// Stand-in for the Pacific Track SDK response to setting a system variable.
package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

public class SetSystemVarResponse extends BaseResponse {
    public SetSystemVarResponse(BaseResponse response) {
        super(response);
    }
}
