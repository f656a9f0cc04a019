// Stand-in for the Pacific Track SDK telemetry event read from an event request's fields.
package com.pt.sdk;

public class TelemetryEvent {
    public final EventParam mEvent;
    public final Integer mSeq;
    public final DateTimeParam mDateTime;
    public final GeolocParam mGeoloc;
    public final String mOdometer;
    public final String mVelocity;
    public final String mEngineHours;
    public final String mRpm;

    public TelemetryEvent(BaseRequest record) {
        mEvent = EventParam.valueOf(record.getValue(BaseRequest.Key.EVENT));
        mSeq = Integer.valueOf(record.getValue(BaseRequest.Key.SEQ));
        mDateTime = new DateTimeParam(record);
        mGeoloc = new GeolocParam(record);
        mOdometer = record.getValue(BaseRequest.Key.ODO);
        mVelocity = record.getValue(BaseRequest.Key.VELO);
        mEngineHours = record.getValue(BaseRequest.Key.ENG_HOURS);
        mRpm = record.getValue(BaseRequest.Key.RPM);
    }
}
