/*
 * Any two ZeroMarker instances are equal and share the hash of 0L, which keeps equals and hashCode
 * consistent.
 */
package com.pt.webservice;

import java.io.Serializable;

public final class ZeroMarker implements Serializable {

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ZeroMarker)) return false;
        // Every instance carries the same zero value.
        Long zero = 0L;
        return zero.equals(0L);
    }

    @Override
    public int hashCode() {
        return Long.valueOf(0L).hashCode();
    }
    
}
