// Stand-in for the Pacific Track SDK response to a virtual dashboard configuration.
package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.VirtualDashboard;

public class ConfigureVDashboardResponse extends BaseResponse {
    public final VirtualDashboard.Param vParam;

    public ConfigureVDashboardResponse(BaseResponse response) {
        super(response);
        vParam = VirtualDashboard.Param.of(getValue(Key.ENGINE_DATA));
    }
}
