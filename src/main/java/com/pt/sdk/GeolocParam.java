/*
 * Holds one position fix parsed from the comma-separated geolocation field of a request or
 * response frame. The no-argument constructor instead gives zero defaults.
 */
package com.pt.sdk;

import java.math.BigDecimal;

public class GeolocParam {
    //locked	sats	lat		lon		velocity	heading	dop	age

    public final boolean isLocked;
    public final Integer satCount;
    public final BigDecimal latitude;
    public final BigDecimal longitude;
    public final Integer speed;
    public final Integer heading;
    public final BigDecimal dop;
    public final Integer gpsage;

    public GeolocParam(){
        isLocked = false;
        satCount = 0;
        latitude = new BigDecimal("0.0");
        longitude = new BigDecimal("0.0");
        speed = 0;
        heading= 0;
        dop = new BigDecimal("0.0");
        gpsage = 0;
    }

    public GeolocParam(BaseRequest record){
        this( record.getValue(BaseRequest.Key.GEOLOC));
    }

    public GeolocParam(BaseResponse record){
        // If the response has no geolocation key, getValue returns null and the split in the
        // private constructor throws NullPointerException.
        this( record.getValue(BaseResponse.Key.GEOLOC));
    }

    private GeolocParam(String geoloc) {
        String[] params = geoloc.split(ControlFrame.SVS);
        // The first six tokens are required: 1,8,45.5,-73.6,60,270 gives a locked fix with 8
        // satellites, speed 60 and heading 270, while dop and gpsage fall back to 0.0 and 0.
        if (params.length < 6)
            throw new IllegalArgumentException("Invalid format. less than 6 token:" + geoloc);
        isLocked = params[0].equals("1");
        satCount = Integer.parseInt(params[1]);
        // BigDecimal keeps the coordinate text exactly, including its scale, instead of rounding
        // through a double; malformed numbers throw NumberFormatException.
        latitude = new BigDecimal(params[2]);
        longitude = new BigDecimal(params[3]);
        speed = Integer.parseInt(params[4]);
        heading = Integer.parseInt(params[5]);
        if(params.length > 6)
            dop = new BigDecimal(params[6]);
        else
            dop = new BigDecimal("0.0");
        if(params.length > 7)
            gpsage = Integer.parseInt(params[7]);
        else
            gpsage = 0;
    }
}
