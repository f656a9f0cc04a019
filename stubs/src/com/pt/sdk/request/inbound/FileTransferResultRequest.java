// Stand-in for the Pacific Track SDK end-of-file-transfer report sent by the tracker.
package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;

public class FileTransferResultRequest extends BaseRequest {
    public enum FUP_STATUS {
        FILE_OK,
        FILE_ERROR
    }

    public FileTransferResultRequest(BaseRequest request) {
        super(request);
    }

    /** Status 0 means the tracker accepted the file. */
    public FUP_STATUS getUpdateStatus() {
        return "0".equals(getValue(Key.fus)) ? FUP_STATUS.FILE_OK : FUP_STATUS.FILE_ERROR;
    }
}
