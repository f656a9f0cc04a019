/*
 * Fetches the list of available firmware versions for a tracker from the device-api web service,
 * and can also reset the process-wide HTTPS socket factory. fetchFirmwareList builds a query from
 * the tracker's model, serial and version info plus an optional MAC, sends a GET with the SDK's
 * API key and parses a 200 reply into VersionInfo objects. Failures are reported by filling the
 * caller's ApiStatus and returning null. trustAllCertificates is independent and affects every
 * HttpsURLConnection created after it runs.
 */
package com.pt.webservice;

import android.net.Uri;
import android.util.Log;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pt.sdk.Configuration;
import com.pt.sdk.Sdk;

import android.util.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Communicates with the device-api web service to fetch firmware information.
 */
public abstract class FirmwareApi {

    public static final AllowAllHostnameVerifier allowAllHostnames =
            new AllowAllHostnameVerifier();

    /**
     * Returns the parsed list only on HTTP 200. A 400 or other code returns null and writes the
     * code and body into status, while an IOException returns null and leaves status unchanged.
     */
    public static List<VersionInfo> fetchFirmwareList(String mac, TrackerInfo ti, ApiStatus status) {

        Object apiKey = Sdk.getInstance().getApiKey();

        StringBuilder sb = new StringBuilder();

        String dvir = "000000000000";
        if (!TextUtils.isEmpty(mac)) {
            // For example "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF".
            dvir = mac.toUpperCase().replace(":", "");
        }

        Boolean useLatest = Configuration.mBoolProps.get("service.override.version");
        String mvi = ti.mainVi.toString();
        // When the override flag is set, the configured user version replaces the tracker's main
        // version in the query.
        if(useLatest){
            mvi = Configuration.mStringProps.get("service.user.version");
        }
        // Values are appended unencoded and later passed through encodedQuery, so they reach the
        // server exactly as concatenated.
        sb.append("model=").append(ti.product).append("&serial=").append(ti.serial).append("&mvi=").append(mvi).append("&bvi=").append(ti.bleVi.toString());
        if (!TextUtils.isEmpty(mac)) {
            sb.append("&bdMAC=").append(dvir);
        }

        String params = sb.toString();

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https")
                .authority("api.device-vendor.example");

        builder.appendPath("device-api");
        // The SDK's dev mode decides whether the path is device-api/dev/fw or device-api/prod/fw.
        if (Sdk.getInstance().isDevMode()) {
            builder.appendPath("dev");

        } else {
            builder.appendPath("prod");

        }

        Pair resp = null;
        URL url = null;
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {

            Uri uri = builder.appendPath("fw")
                    .encodedQuery(params)
                    .build();

            url = new URL(uri.toString());
            if ((url.getProtocol().toLowerCase()).equals("https")) {
                // The connection is wrapped by Firebase Performance monitoring before the cast, so
                // the request is recorded there.
                HttpsURLConnection https = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                conn = https;
            } else {
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            }

            conn.setRequestMethod("GET");
            // The API key object must be a String, or this cast throws ClassCastException.
            conn.setRequestProperty("x-api-key", (String) apiKey);
            conn.setRequestProperty("Content-Type", "application/json");
            Log.d("WS", "GET " + uri.toString());

            //get response
            conn.connect();

            int status_code = conn.getResponseCode();
            String TAG = "STATUS: " + status_code;
            Log.d("WS", TAG);
            // Only 200 and 400 bodies are read; a 400 body comes from the error stream. Any other
            // code yields an empty body.
            if (status_code == HttpURLConnection.HTTP_OK || status_code == HttpURLConnection.HTTP_BAD_REQUEST) {
                // return response from DESTINATION


                InputStream inputStream = status_code == HttpURLConnection.HTTP_OK
                        ? conn.getInputStream() : conn.getErrorStream();
                StringBuffer buffer = new StringBuffer();
                if (inputStream != null) {
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        // Each line gets a trailing newline, so the stored body ends with "\n"
                        // when it is non-empty.
                        buffer.append(line + "\n");
                    }
                } else {
                    // no buffer returned
                    resp = new Pair(status_code, "");
                }

                // With a null stream the buffer is empty, so the pair holds the code and "" in
                // either branch.
                resp = new Pair(status_code, buffer.toString());
            } else {
                // ERROR CONNECTING
                resp = new Pair(status_code, "");
            }

        } catch (IOException ex) {
            // resp stays null on this path, which makes the method return null without touching
            // status.
            Log.w("WS", "", ex.fillInStackTrace());

        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    // ignored
                }
            }
        }

        Gson gson = new Gson();
        if (resp != null) {
            Integer responseCode = (Integer) resp.first;
            String responseString = (String) resp.second;
            if (responseCode == HttpURLConnection.HTTP_OK) {
                Type listType = new TypeToken<List<VersionInfo>>() {
                }.getType();
                List<VersionInfo> list = gson.fromJson(responseString, listType);
                return list;


            } else {
                // For example a 400 with body "bad serial\n" leaves status at 400, EC_FAIL, with
                // cause "bad serial\n".
                status.statusCode = responseCode;
                status.errorCode = ApiStatus.EC_FAIL;
                status.cause = responseString;
            }
        }
        return null;
    }




    /**
     * Loads the platform's default TrustManagers and sets the
     * default SocketFactory.
     */
    public static void trustAllCertificates() {
        // Initialising the context with null key and trust managers makes it use the platform
        // defaults. The new factory then becomes the default for all later HttpsURLConnection
        // instances in the process. Any exception is only logged.
        SSLContext sslContext;
        try {

            sslContext = SSLContext.getInstance("TLS");

            sslContext.init(null, null, new SecureRandom());

            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());

        } catch (Exception ex) {
            String TAG = "Exception";
            Log.e("WS", TAG, ex.fillInStackTrace());
        }
    }
}
