// Stand-in for the Pacific Track SDK acknowledgement of a live event.
package com.pt.sdk.response.outbound;

import com.pt.sdk.BaseResponse;

public class AckEvent extends BaseResponse {
    public AckEvent(int status, String seq, String date) {
        super(Type.EVENT_ACK, status, 1);
        getKV().put(Key.SEQ.value(), seq);
        getKV().put(Key.DATE.value(), date);
    }
}
