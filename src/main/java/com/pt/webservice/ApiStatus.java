/*
 * Holds the outcome of a web-service call as an HTTP-style status code, an error code string and
 * an optional cause. The no-argument constructor represents success, the two-argument one
 * represents failure, and the fields stay public so that a caller such as FirmwareApi can
 * overwrite them in place.
 */
package com.pt.webservice;

import java.io.Serializable;

/**
 * API status.
 */
public final class ApiStatus implements Serializable {

    public static final String EC_NONE = "EC_NONE";

    public static final String EC_FAIL = "EC_FAIL";

    public Integer statusCode;

    public String errorCode;

    /**
     * Optional text describing the cause of an error.
     */
    public String cause;

    /**
     * Success defaults: code 200, EC_NONE and an empty cause.
     */
    public ApiStatus() {
        this.statusCode = 200;
        this.errorCode = EC_NONE;
        this.cause = "";
    }

    /**
     * Always marks EC_FAIL whatever code is passed.
     */
    public ApiStatus(Integer statusCode, String cause) {
        this.statusCode = statusCode;
        this.errorCode = EC_FAIL;
        this.cause = cause;
    }

    /**
     * For example new ApiStatus(404, "x") prints "sc=404,EC_FAIL,Cause=x"; a null cause drops the
     * last part.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("sc=").append(statusCode);
        sb.append(",").append(errorCode);
        if (cause != null) {
            sb.append(",").append("Cause=").append(cause);
        }
        return sb.toString();
    }
}
