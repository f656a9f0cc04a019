/*
 * Models one text control record of the form $TYPE&key=value&...\r, made of a type string plus a
 * key-value map. A frame is either parsed from a received record or built up and serialized with
 * toBytes. Subclasses such as BaseResponse work on the same map through getKV, which returns the
 * live map rather than a copy.
 */
package com.pt.sdk;

import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ControlFrame {
    final HashMap<String, String> mParams = new HashMap<>();
    public static final String SVS = ","; //field separator
    public static final String KVS = "&"; //key and value pair separator
    public static final String SOR = "$"; //start of record
    public static final char EOR = '\r'; //end of record

    public final String mType;

    public ControlFrame(String type){
        mType = type;
    }

    public ControlFrame(StringBuffer record){
        String s = record.toString();
        // Drops the first and last characters, which are taken to be SOR and EOR: "$SGS&S=0&Q=1\r"
        // leaves "SGS&S=0&Q=1", giving type SGS and params S=0 and Q=1. A record without any &
        // throws IllegalArgumentException.
        String s_ = s.substring(1, s.length()-1);

        int i = s_.indexOf(KVS.charAt(0));

        if(i == -1)
            throw new IllegalArgumentException("No frame type could be located");
        mType = s_.substring(0,i);
        // Prefixing ? lets Uri parse the rest as a query string, which decodes escapes; for a
        // repeated key only the first value is kept.
        Uri U =  Uri.parse("?" + s_.substring(i+1));
        for(String k : U.getQueryParameterNames()){
            String v = U.getQueryParameter(k);
            mParams.put(k, v);
        }
    }

    public ControlFrame(ControlFrame cf){
        mType = cf.mType;
        Map<String, String> params =cf.getKV();
        // Entries are copied into this frame's own map, so later changes to either frame's map do
        // not affect the other.
        getKV().putAll(params);

    }

    public byte[] toBytes(){
        // The body bytes use the platform default charset, and the buffer is sized for one SOR
        // byte and one EOR byte around them; the catch is required because write(byte[]) declares
        // IOException.
        byte [] __ = toString().getBytes();
        ByteArrayOutputStream fb = new ByteArrayOutputStream(__.length + 2);
        try {
            fb.write(SOR.getBytes()[0]);
            fb.write(__);
            fb.write(EOR);
        } catch (IOException e) {
            Log.w("PT", "frame:", e.fillInStackTrace());
        }

        return fb.toByteArray();
    }

    public Map<String, String> getKV(){
        return  mParams;
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append(mType);
        // HashMap order is unspecified, so keys may not come out in insertion or parse order;
        // values are written as they are, without escaping.
        for(Map.Entry<String, String> kv: getKV().entrySet()){
            sb.append(KVS);
            sb.append(kv.getKey());
            sb.append("=");
            sb.append(kv.getValue());
        }
        return sb.toString();
    }
}
