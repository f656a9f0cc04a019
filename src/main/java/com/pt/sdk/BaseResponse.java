package com.pt.sdk;

import java.util.Map;

/**
 * Response frame. Frames built here always carry the status (S) and response version (Q) keys.
 */
public class BaseResponse extends ControlFrame {
    //status codes
    public final static int SC_OK = 0;
    public final static int SC_ERR = 1;

    /**
     * Each constant's value is the three-letter frame type written as mType.
     */
    public enum Type {
        DIAGS_START("SDS"),//Module start flag
        DIAG_DUMP("SDD"),//dump DiagDB entry
        SIF("SIF"),//Stack interface
        GET_VEH_INFO("SVI"),//Vehicle information
        EVENT_ACK("SEV"),//Event/Alarm acknowledgement
        STORED_EVENT_ACK("SES"),//Stored Event Acknowledgement
        CLEAR_STORED_EVENTS("SEC"),//Clear stored events
        GET_STORED_EVENTS_COUNT("SEN"),//Enumerate stored events count
        RETRIEVE_STORED_EVENTS("SER"),//Retrieve stored events
        SGS("SGS"), //State General Status
        DEVICE_ANS("SGD"), //State External Device
        SET_SYS_VAR("SSV"),//Set system variable
        GET_SYS_VAR("SGV"),//Get system variable
        FT_END("SFE"),//Self Test End Flag
        FT_START("SFS"),//Self Test Start Flag
        SET_SPN("SSS"),//Set new SPN value
        SPN_DATA_EVENT("SSD"),//SPN data event
        GET_DTC("SDG"), //Get DTC from device
        CLEAR_DTC("SDC"), //Clear DTC from device
        CONFIG_VDASH("SVD"),
        EVENT_VDASH("SVE");

        String mVal = null;

        Type(String value) {
            mVal = value;
        }

        public String value(){
            return mVal;
        }
    }

    /**
     * Single-character keys are case-sensitive, so "e" (DTC) and "E" (EVENT) are different
     * entries. SPN_EVENT_NUM and EVENT_NUM share "n", so either one reads and tests the same
     * entry.
     */
    public enum Key{
        BLE_VI("B"), //ble version
        DATE("D"), //date
        EVENT("E"), //eld event
        FN("F"), //function code
        GEOLOC("G"), //geolocation param
        ENG_HOURS("H"), //engine hours
        IMEI("I"), //imei number
        SERIAL("L"), //serial number
        MAIN_VI("M"), //module version
        SEQ("N"), //packet sequence
        ODO("O"), //odometer reading
        PRODUCT("P"), //product number
        RESP_VERSION("Q"),//response version
        RPM("R"), //revolutions per minute
        STATUS("S"), //status code
        TIME("T"), //time
        UNIQUE_ID("U"), //unique_id
        VELO("V"), //velocity
        SV_TAG("X"),
        SV_VAL("Y"),
        SIZE("Z"),

        ENGINE_AGE("a"),
        VEHICLE_BUS("b"),

        DTC("e"),
        ENGINE_DATA("g"),
        EVENTS_COUNT("h"),
        LIVE_EVENT("l"),
        SPN_EVENT_NUM("n"), //spn event number
        EVENT_NUM("n"), //event
        OBD2("o"),
        VIN("v");

        String mVal = null;
        Key(String value) {
            mVal = value;
        }
        public String value(){
            return mVal;
        }
    }

    //constructors
    public BaseResponse(Type t, Integer status, Integer version){
        // Status and version are stored as decimal strings. A null for either throws
        // NullPointerException.
        super(t.value());
        mParams.put(Key.STATUS.value(), status.toString());
        mParams.put(Key.RESP_VERSION.value(), version.toString());

    }

    /**
     * Copies another frame and throws IllegalArgumentException when the status key is absent, so
     * frames built this way always have a status.
     */
    public BaseResponse(ControlFrame cf){
        super(cf);
        Map<String, String> params =cf.getKV();
        String val = params.get(Key.STATUS.value());
        if (val == null)
            throw new IllegalArgumentException("Status code not found!");
    }

    //methods
    public Boolean containsKey(Key key){
        return mParams.containsKey(key.value());
    }
    /**
     * Throws NumberFormatException when the status is absent or not a decimal integer.
     */
    public Integer getStatus(){
        return Integer.valueOf(getValue(Key.STATUS));
    }
    public String getValue(Key key){
        return mParams.get(key.value());
    }
    /**
     * A missing or empty version reads as 0. Non-numeric text throws NumberFormatException.
     */
    public Integer getVersion(){
        String version = getKV().get(Key.RESP_VERSION.value());
        if(version != null && !version.isEmpty()){
            return Integer.valueOf(version);
        }
        return 0;
    }

}
