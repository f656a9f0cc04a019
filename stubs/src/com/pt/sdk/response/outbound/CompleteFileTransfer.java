// Stand-in for the Pacific Track SDK reply that completes a firmware file transfer.
package com.pt.sdk.response.outbound;

import com.pt.sdk.BaseResponse;

public class CompleteFileTransfer extends BaseResponse {
    public CompleteFileTransfer(int status) {
        super(Type.FT_END, status, 1);
    }
}
