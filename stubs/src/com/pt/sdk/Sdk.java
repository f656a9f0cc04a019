// Stand-in for the Pacific Track SDK entry point; this app configures no vendor API key.
package com.pt.sdk;

public class Sdk {
    private static final Sdk INSTANCE = new Sdk();

    public static Sdk getInstance() {
        return INSTANCE;
    }

    /** No key is configured, so firmware and telemetry web calls stay refused. */
    public String getApiKey() {
        return null;
    }

    public boolean isDevMode() {
        return false;
    }

    public boolean isInitialized() {
        return false;
    }
}
