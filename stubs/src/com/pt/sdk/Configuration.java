// Stand-in for the Pacific Track SDK settings read by the firmware web call.
package com.pt.sdk;

import java.util.HashMap;
import java.util.Map;

public class Configuration {
    public static final Map<String, Boolean> mBoolProps = new HashMap<>();
    public static final Map<String, String> mStringProps = new HashMap<>();

    static {
        mBoolProps.put("service.override.version", false);
    }
}
