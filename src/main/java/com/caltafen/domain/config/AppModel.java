package com.caltafen.domain.config;

import com.caltafen.domain.model.Log;
import com.pt.sdk.TelemetryEvent;
import com.pt.sdk.VirtualDashboard;
import com.pt.sdk.response.GetDiagTroubleCodesResponse;
import com.pt.webservice.NamedKey;
import com.pt.webservice.TrackerInfo;

import bleScan.BleScanManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide runtime state shared by the services, repositories and screens: the current duty
 * status and last log, the driving-detection flags, the HOS timers and the ELD link state.
 */
public final class AppModel {
    /** True when the PT ELD is attached over USB rather than BLE. */
    public static boolean MODE_USB = false;

    private static AppModel instance;

    public static synchronized AppModel getInstance() {
        if (instance == null) {
            instance = new AppModel();
        }
        return instance;
    }

    private AppModel() {
    }

    public String deviceId = "";

    public String mLastStatus = null;
    public Log mLastLogEvent = null;
    public long mLastLogTime = 0L;

    public boolean countDownInProgress = false;
    public boolean continueDriving = false;
    public boolean inMotionWithGps = false;
    public boolean manualInsertProcessing = false;
    public boolean runnableInProgress = false;
    /** Today's certifications plus one, counted from the day's logs at start-up (MainActivityCallback). */
    public int certifyCount = 0;
    private Boolean gpsRunning = false;

    public float drivingTimer = 0f;
    public float shiftTimer = 0f;
    public int engineHourJump = 5;
    public int odometerJumpDistance = 20;
    public float gpspeed = 0f;

    public boolean wereSERequested = false;
    public boolean mTrackerLostLink = false;
    public boolean ptRunning = false;
    public String mPT30Vin = "";
    public int mLastSECount = 0;
    public String mPE = null;
    public String preEngineState = null;
    /** The ELD scan, started and stopped as Bluetooth turns on and off (TrackingService). */
    public BleScanManager connection = null;

    public TrackerInfo mTrackerInfo = null;
    public TelemetryEvent mLastSEvent = null;
    public NamedKey mVehicleInfo = null;
    public GetDiagTroubleCodesResponse.DiagTroubleCodes mLastDTC = null;
    public VirtualDashboard.Snapshot dashboard = null;
    public List<VirtualDashboard.Parameter<?>> vdbParams = new ArrayList<>();
    public String mLastSPNEv = null;
    public int mLastSen = 0;

    public boolean isInMotionWithGps() {
        return inMotionWithGps;
    }

    public void setInMotionWithGps(boolean value) {
        inMotionWithGps = value;
    }

    public boolean isManualInsertProcessing() {
        return manualInsertProcessing;
    }

    public void setManualInsertProcessing(boolean value) {
        manualInsertProcessing = value;
    }

    public boolean isRunnableInProgress() {
        return runnableInProgress;
    }

    public void setRunnableInProgress(boolean value) {
        runnableInProgress = value;
    }

    public Boolean isGpsRunning() {
        return gpsRunning;
    }

    public void setGpsRunning(Boolean value) {
        gpsRunning = value;
    }

    /**
     * Forgets what was learned from the ELD link (device info, stored events, engine state), as
     * after a disconnect, an ELD reset or a logout.
     */
    public void invalidate() {
        wereSERequested = false;
        mLastSECount = 0;
        mPT30Vin = "";
        mPE = null;
        preEngineState = null;
        mTrackerInfo = null;
        mLastSEvent = null;
        mVehicleInfo = null;
        mLastDTC = null;
        dashboard = null;
        vdbParams.clear();
    }
}
