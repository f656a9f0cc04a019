package com.pt.webservice;

/**
 * Holds a version string and a build number.
 */
public final class VersionInfo {

    /**
     * Both fields are set by Gson from the firmware list JSON and stay null when absent.
     */
    public Long build;

    public String version;

}
