// Stand-in for the Pacific Track SDK listener of tracker requests, responses and firmware updates.
package com.pt.sdk;

import com.pt.sdk.request.inbound.SPNEventRequest;
import com.pt.sdk.request.inbound.StoredTelemetryEventRequest;
import com.pt.sdk.request.inbound.TelemetryEventRequest;
import com.pt.sdk.response.ClearDiagTroubleCodesResponse;
import com.pt.sdk.response.ClearStoredEventsResponse;
import com.pt.sdk.response.ConfigureSPNEventResponse;
import com.pt.sdk.response.GetDiagTroubleCodesResponse;
import com.pt.sdk.response.GetStoredEventsCountResponse;
import com.pt.sdk.response.GetSystemVarResponse;
import com.pt.sdk.response.GetTrackerInfoResponse;
import com.pt.sdk.response.GetVehicleInfoResponse;
import com.pt.sdk.response.RetrieveStoredEventsResponse;
import com.pt.sdk.response.SetSystemVarResponse;
import com.pt.webservice.TrackerInfo;

import java.util.List;

public interface TrackerManagerCallbacks {
    void onRequest(String address, TelemetryEventRequest request);

    void onRequest(String address, StoredTelemetryEventRequest request);

    void onRequest(String address, SPNEventRequest request);

    void onResponse(String address, GetTrackerInfoResponse response);

    void onResponse(String address, GetVehicleInfoResponse response);

    void onResponse(String address, GetDiagTroubleCodesResponse response);

    void onResponse(String address, ClearDiagTroubleCodesResponse response);

    void onResponse(String address, GetStoredEventsCountResponse response);

    void onResponse(String address, RetrieveStoredEventsResponse response);

    void onResponse(String address, ClearStoredEventsResponse response);

    void onResponse(String address, GetSystemVarResponse response);

    void onResponse(String address, SetSystemVarResponse response);

    void onResponse(String address, ConfigureSPNEventResponse response);

    void onVirtualDashboardUpdated(String address, List<VirtualDashboard.Parameter<? extends Object>> parameters);

    void onFwUpdated(String address, TrackerInfo trackerInfo);

    void onFwUptodate(String address);

    void onFileUpdateStarted(String address, String fileName);

    void onFileUpdateProgress(String address, int progress);

    void onFileUpdateCompleted(String address);

    void onFileUpdateFailed(String address, TSError error);
}
