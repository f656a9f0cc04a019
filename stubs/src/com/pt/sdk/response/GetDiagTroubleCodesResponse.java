// Stand-in for the Pacific Track SDK response carrying the vehicle's diagnostic trouble codes.
package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.DTCParam;

public class GetDiagTroubleCodesResponse extends BaseResponse {

    public static class DiagTroubleCodes {
        public final DTCParam mDtc;

        DiagTroubleCodes(DTCParam dtc) {
            mDtc = dtc;
        }
    }

    /** Null unless the status is 0 and the codes field is present. */
    public final DiagTroubleCodes mDTC;

    public GetDiagTroubleCodesResponse(BaseResponse response) {
        super(response);
        String dtc = getValue(Key.DTC);
        mDTC = getStatus() == 0 && dtc != null ? new DiagTroubleCodes(new DTCParam(dtc)) : null;
    }
}
