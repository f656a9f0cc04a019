// Stand-in for the Pacific Track SDK request that turns virtual dashboard reports on or off.
package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

public class ConfigureVDashboard extends BaseRequest {
    public ConfigureVDashboard(boolean enable) {
        super(Type.CONFIG_VDASH, 1);
        getKV().put(Key.VDASH_ENABLE.value(), enable ? "1" : "0");
    }
}
