// Stand-in for the Pacific Track SDK acknowledgement of a virtual dashboard event.
package com.pt.sdk.response.outbound;

import com.pt.sdk.BaseResponse;

public class AckVDashboardEvent extends BaseResponse {
    public AckVDashboardEvent(int status, int sen) {
        super(Type.EVENT_VDASH, status, 1);
        getKV().put(Key.SEQ.value(), Integer.toString(sen));
    }
}
