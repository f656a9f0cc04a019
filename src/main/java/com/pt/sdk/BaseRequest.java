/*
 * Represents a request as a control frame, built either by wrapping an existing ControlFrame or
 * from a command Type plus a version number. The Type's three-letter code goes to the superclass,
 * and the version is stored as text under key "Q" in the frame's key-value map. Key lists the
 * one-character parameter keys, and each lookup uses its value() string. Calling enableLegacy
 * drops the version, after which getVersion reports 0.
 */
package com.pt.sdk;

public class BaseRequest extends ControlFrame {
    public BaseRequest(ControlFrame d) {
        super(d);
    }

    public BaseRequest(Type command, Integer version) {
        super(command.value());
        // The version is stored as decimal text, so 3 becomes "3"; a null version throws here.
        getKV().put(Key.REQ_VERSION.value(), version.toString());
    }

    public Boolean containsKey(Key k) {
        return mParams.containsKey(k.value());
    }

    // Drops the Q version key from the request
    public BaseRequest enableLegacy() {
        getKV().remove(Key.REQ_VERSION.value());
        // Returning this lets it chain straight after construction, as in new
        // BaseRequest(Type.EVENT, 1).enableLegacy().
        return this;
    }

    public String getValue(Key key) {
        return mParams.get(key.value());
    }

    // Returns 0 when the request carries no Q version key
    public Integer getVersion() {
        if (getKV().get(Key.REQ_VERSION.value()) != null)
            return Integer.valueOf(getValue(Key.REQ_VERSION));

        return 0;
    }

    /**
     * Keys are case-sensitive single characters, so DATE ("D") and SPN_EVENT_DATA ("d") are
     * distinct.
     */
    public enum Key {
        FILECMD("C"),
        DATE("D"),
        EVENT("E"),
        FN("F"),
        GEOLOC("G"),
        ENG_HOURS("H"),
        FID("I"),
        SEQ("N"),
        ODO("O"),
        REQ_VERSION("Q"),
        RPM("R"),
        TIME("T"),
        VELO("V"),
        SV_TAG("X"),
        SV_VAL("Y"),
        SIZE("Z"),
        ENGINE_AGE("a"),
        CAN_DATA("c"),
        SPN_EVENT_DATA("d"),
        VDASH_ENABLE("f"),
        ENGINE_DATA("g"),
        LIVE_EVENT("l"),
        SPN_EVENT_NUM("n"),
        OBD2("o"),
        PAYLOAD("p"),
        SPN_EVENT_DEF("s"),
        fus("u");

        String mVal;

        Key(String stringValue) {
            mVal = stringValue;
        }

        public String value() {
            return mVal;
        }
    }

    public enum Type {
        DIAGS_START("RDS"),
        DIAGS_DUMP("RDD"),
        GET_DEV_INFO("RIF"),
        GET_VEH_INFO("RVI"),
        EVENT("REV"),
        GET_DEVICE("RGD"),
        SET_SYS_VAR("RSV"),
        GET_SYS_VAR("RGV"),
        FT_END("RFE"),
        SET_SPN("RSS"),
        SPN_DATA_EVENT("RSD"),
        FT_START("RFS"),
        GET_DTC("RDG"),
        CLEAR_DTC("RDC"),
        CLEAR_STORED_EVENTS("REC"),
        GET_STORED_EVENTS_COUNT("REN"),
        RETRIEVE_STORED_EVENTS("RER"),
        STORED_EVENTS("RES"),
        CONFIG_VDASH("RVD"),
        EVENT_VDASH("RVE");

        String mVal;

        Type(String stringValue) {
            mVal = stringValue;
        }

        public String value() {
            return mVal;
        }
    }
}
