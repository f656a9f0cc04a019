// Stand-in for the Pacific Track SDK SPN data event sent by the tracker.
package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;

public class SPNEventRequest extends BaseRequest {
    public final String mSPNEv;
    public final int mSen;

    public SPNEventRequest(BaseRequest request) {
        super(request);
        mSPNEv = getValue(Key.SPN_EVENT_DATA);
        String n = getValue(Key.SPN_EVENT_NUM);
        mSen = n != null ? Integer.parseInt(n) : 0;
    }
}
