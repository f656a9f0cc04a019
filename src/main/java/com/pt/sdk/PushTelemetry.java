/*
 * A Runnable that posts a telemetry update over HTTPS using the SDK's API key. run checks that a
 * key is present, calls _pushTelemetry and logs any status other than 200. _pushTelemetry
 * normalizes the device address and trims the odometer to its integer part. It then picks the dev
 * or prod path from the Sdk mode and POSTs a Gson-serialized JSON body with an x-api-key header.
 * The HTTP result is mapped to an ApiStatus.
 */
package com.pt.sdk;

import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pt.webservice.ApiStatus;
import com.pt.webservice.NamedKey;
import com.pt.webservice.TrackerInfo;
import com.pt.webservice.ZeroMarker;

import android.util.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class PushTelemetry implements Runnable {

    public static final String TAG = "WS";

    String addr;
    GeolocParam geo;
    DateTimeParam dt;
    String odo;
    TrackerInfo ti;
    NamedKey vi;
    String appId;

    public PushTelemetry(String addr, GeolocParam geo,
                          DateTimeParam dt, String odo, TrackerInfo ti, NamedKey vi, String appId){
        this.addr = addr;
        this.geo = geo;
        this.dt = dt;
        this.odo = odo;
        this.ti = ti;
        this.vi = vi;
        this.appId = appId;
    }


    @Override
    public void run() {
        Log.v(TAG, "Update telemetry ...");
        ApiStatus as = new ApiStatus();
        String key = Sdk.getInstance().getApiKey();
        // A missing or empty key short-circuits with status code 0, so no request is made and the
        // warning below is logged because 0 is not 200.
        if (TextUtils.isEmpty(key)){
            as = new ApiStatus(0, "API key missing!");
        }else {

            as = _pushTelemetry(this.addr, this.geo,
                    this.dt, this.odo, this.ti, key);
        }

        if (as.statusCode != 200){
            Log.w(TAG, "Update telemetry failed." + as.toString());
        }
    }

    static ApiStatus _pushTelemetry(String deviceMac, GeolocParam geoloc, DateTimeParam dt, String odometer, TrackerInfo ti, String key){

        ApiStatus as = new ApiStatus();
        // The address is upper-cased and its colons removed: aa:bb:cc:dd:ee:ff becomes
        // AABBCCDDEEFF.
        deviceMac = deviceMac.toUpperCase().replace(":", "");
        String firmwareVersion = ti.mainVi.toString();
        long heading  = geoloc.heading;

        Long odometerLong = 0L;
        // Only the integer part is kept: "12345.6" becomes 12345. A leading dot such as ".5" is
        // not cut, fails parsing and leaves 0, as does any non-numeric text; a null odometer
        // throws NullPointerException, since only NumberFormatException is caught.
        try {
            if (!odometer.isEmpty()) {
                //split on '.' and get first bit
                int dotIndex = odometer.indexOf(".");
                if(dotIndex > 0) odometer = odometer.substring(0, dotIndex);
                odometerLong = Long.parseLong(odometer);
            }
        }catch (NumberFormatException e){
        }

        String dateStr = dt.toString();
        String longitudeStr = geoloc.longitude.toString();
        String latitudeStr = geoloc.latitude.toString();
        ZeroMarker pt = new ZeroMarker();
        String versionStr = android.os.Build.VERSION.RELEASE;
        String deviceNameNickname = android.os.Build.MODEL;
        String deviceNameProduct = android.os.Build.BRAND;
        Gson gson = new Gson();
        Log.d(TAG, gson.toJson(pt));
        String jsonBodyArrayString = gson.toJson(pt);

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https").authority("api.telemetry.example");
        builder.appendPath("device-api");
        // The path becomes device-api/dev/tm in dev mode and device-api/prod/tm otherwise.
        if(Sdk.getInstance().isDevMode()){
            builder.appendPath("dev");

        }
        else
            builder.appendPath("prod");

        builder.appendPath("tm");
        // encodedQuery(null) builds the URI without a query string.
        Uri uri = builder.encodedQuery(null).build();

        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        Pair hr = null;

        try {
            URL url = new URL(uri.toString());
            // The builder always sets the https scheme, so the HttpsURLConnection branch is the
            // one taken here.
            if(url.getProtocol().toLowerCase().equals("https")) {
                HttpsURLConnection https = (HttpsURLConnection) url.openConnection();
                urlConnection = https;
            }else {
                urlConnection = (HttpURLConnection) url.openConnection();
            }
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("x-api-key", key);
            urlConnection.setRequestProperty("Content-Type", "application/json");

            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            Log.d("WS","POST " + uri.toString());
            Log.d("WS","Body " + jsonBodyArrayString);
            urlConnection.connect();

            OutputStream os = urlConnection.getOutputStream();
            os.write(jsonBodyArrayString.getBytes("UTF-8"));
            os.close();

            int statusCode = urlConnection.getResponseCode();
            Log.d("WS", "STATUS: " + statusCode);
            // Only 200 and 400 have their bodies read; a 400 body comes from getErrorStream
            // because getInputStream throws for error codes. Other codes get an empty message.
            if (statusCode == 200 || statusCode == 400) {
                String response = "";
                InputStream inputStream = statusCode == 200
                        ? urlConnection.getInputStream() : urlConnection.getErrorStream();
                StringBuffer buffer = new StringBuffer();
                if (inputStream != null) {
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line + "\n");
                    }
                    response = buffer.toString();
                }

                hr = new Pair(statusCode, response);
            } else {
                hr = new Pair(statusCode, "");
            }

        } catch (IOException e) {
            Log.w(TAG, "", e.fillInStackTrace());
        } finally {
            // The connection and the reader are released whether the request succeeded or threw.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }

        if(hr != null){
            Integer code = (Integer) hr.first;
            // Any non-200 code becomes an ApiStatus carrying that code and the response text,
            // which is the server's body for a 400 and empty for other codes.
            if (code.intValue() != 200) {
                as = new ApiStatus(code, (String) hr.second);

            }
        }

        return as;
    }
}
