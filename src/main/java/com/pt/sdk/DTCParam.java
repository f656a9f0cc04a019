/*
 * Parses a comma-separated diagnostic trouble code field into a version, a MIL flag, a bus type
 * and a list of codes. The no-argument constructor supplies empty defaults instead.
 */
package com.pt.sdk;

import java.util.ArrayList;

/**Diagnostic trouble code
format "version,MIL,busType,dtc_count,dtc_list"
 */
public class DTCParam{

    public enum BusType{
        OBD_II("1"),
        J1708("2"),
        J1939("4"),
        UNKNOWN("0");
        final String value;
        BusType(String value) {
            this.value = value;
        }

        /**
         * Matches the token against the bus codes without regard to case; null or unrecognized
         * input maps to UNKNOWN rather than failing.
         */
        public static BusType fromString(String busType){
            if(busType != null){
                for(BusType b : BusType.values()){
                    if (busType.equalsIgnoreCase(b.value)) {
                        return b;
                    }
                }
            }
            return UNKNOWN;
        }
        @Override
        public String toString() {
            return value;
        }
    }

    public final Integer version;
    public final Boolean mil;
    public final BusType busType;
    public final ArrayList<String> codes;

    public DTCParam(){
        version = 0;
        // mil stays null here, so toString prints mil=null for this empty default.
        mil = null;
        busType = BusType.UNKNOWN;
        codes = new ArrayList<>();
    }

    public DTCParam(String dtc){
        String [] params = dtc.split(ControlFrame.SVS);
        if (params.length < 4)
            throw new IllegalArgumentException("Invalid DTC format, less than 4 tokens");
        // Non-numeric version or count tokens throw NumberFormatException.
        version = Integer.parseInt(params[0]);
        // Any MIL token other than exactly 1 counts as false.
        mil = params[1].equals("1");
        busType = BusType.fromString(params[2]);
        codes = new ArrayList<>();
        Integer c = Integer.parseInt(params[3]); //code count;
        // The count must not exceed the number of tokens after the fourth; extra trailing tokens
        // are ignored, and a negative count yields no codes.
        if (c > params.length - 4)
            throw new IllegalArgumentException("Invalid DTC format, code count exceeds tokens");
        // Codes are collected from last to first: for 1,1,4,2,P0100,P0200 the count is 2, c
        // becomes 1 and then 0, reading params[5] and then params[4], so codes is [P0200, P0100].
        while (--c >= 0){
            codes.add(params[3 + c + 1]);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("v=" + version);
        sb.append(",mil="); sb.append(mil);
        sb.append(",bus="); sb.append(busType.name());
        sb.append(",codes:");
        for(String s: codes){
            sb.append(s); sb.append(",");
        }
        return sb.toString();
    }
}
