// Stand-in for the Pacific Track SDK request that announces a firmware file transfer.
package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

public class FileTransferStart extends BaseRequest {
    public FileTransferStart(String build, String fileName, int size) {
        super(Type.FT_START, 1);
        getKV().put(Key.FID.value(), build);
        getKV().put(Key.FN.value(), fileName);
        getKV().put(Key.SIZE.value(), Integer.toString(size));
    }
}
