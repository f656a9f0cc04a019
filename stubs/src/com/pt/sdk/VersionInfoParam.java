// Stand-in for the Pacific Track SDK version field of tracker info, sent as "label,code".
package com.pt.sdk;

import com.pt.webservice.LabeledCode;

public class VersionInfoParam {
    public final LabeledCode vi = new LabeledCode();

    public VersionInfoParam(BaseResponse record, BaseResponse.Key key) {
        String value = record.getValue(key);
        if (value == null) return;
        String[] parts = value.split(ControlFrame.SVS);
        vi.label = parts[0];
        if (parts.length > 1) vi.code = Integer.valueOf(parts[1].trim());
    }
}
