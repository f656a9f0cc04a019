// Stand-in for the Pacific Track SDK request for the tracker's identity and firmware versions.
package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

public class GetTrackerInfo extends BaseRequest {
    public GetTrackerInfo() {
        super(Type.GET_DEV_INFO, 1);
    }
}
