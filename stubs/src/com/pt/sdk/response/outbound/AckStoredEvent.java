// Stand-in for the Pacific Track SDK acknowledgement of a stored event.
package com.pt.sdk.response.outbound;

import com.pt.sdk.BaseResponse;

public class AckStoredEvent extends BaseResponse {
    public AckStoredEvent(int status, String seq, String date) {
        super(Type.STORED_EVENT_ACK, status, 1);
        getKV().put(Key.SEQ.value(), seq);
        getKV().put(Key.DATE.value(), date);
    }
}
