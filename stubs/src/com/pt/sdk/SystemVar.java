// Stand-in for the Pacific Track SDK system variable tags.
package com.pt.sdk;

public enum SystemVar {
    PERIODIC_EVENT_GAP("PE");

    public final String mVal;

    SystemVar(String value) {
        mVal = value;
    }
}
