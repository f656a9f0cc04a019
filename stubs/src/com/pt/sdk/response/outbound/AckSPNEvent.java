// Stand-in for the Pacific Track SDK acknowledgement of an SPN data event.
package com.pt.sdk.response.outbound;

import com.pt.sdk.BaseResponse;

public class AckSPNEvent extends BaseResponse {
    public AckSPNEvent(int status, int sen) {
        super(Type.SPN_DATA_EVENT, status, 1);
        getKV().put(Key.SPN_EVENT_NUM.value(), Integer.toString(sen));
    }
}
