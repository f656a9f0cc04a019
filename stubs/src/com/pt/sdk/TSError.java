// Stand-in for the Pacific Track SDK error reported when a firmware update fails.
package com.pt.sdk;

public class TSError {
    public final int mCode;
    public final String mCause;

    public TSError(int code, String cause) {
        mCode = code;
        mCause = cause;
    }
}
