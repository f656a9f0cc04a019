// Stand-in for the Pacific Track SDK response to configuring an SPN event.
package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

public class ConfigureSPNEventResponse extends BaseResponse {
    public ConfigureSPNEventResponse(BaseResponse response) {
        super(response);
    }
}
