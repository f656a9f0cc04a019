// Stand-in for the Pacific Track SDK request for one system variable.
package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.SystemVar;

public class GetSystemVar extends BaseRequest {
    public GetSystemVar(SystemVar var) {
        this(var.mVal);
    }

    public GetSystemVar(String tag) {
        super(Type.GET_SYS_VAR, 1);
        getKV().put(Key.SV_TAG.value(), tag);
    }
}
