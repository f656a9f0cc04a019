// Stand-in for the Pacific Track SDK virtual dashboard event sent by the tracker.
package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.VirtualDashboard;

public class VDashboardEventRequest extends BaseRequest {
    public final VirtualDashboard.Param vParam;
    public final int mSen;

    public VDashboardEventRequest(BaseRequest request) {
        super(request);
        vParam = VirtualDashboard.Param.of(getValue(Key.ENGINE_DATA));
        String n = getValue(Key.SEQ);
        mSen = n != null ? Integer.parseInt(n) : 0;
    }
}
