// Stand-in for the Intercom messenger SDK: why a call failed.
package io.intercom.android.sdk;

public final class IntercomError {
    private final int errorCode;
    private final String errorMessage;

    public IntercomError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "IntercomError(" + errorCode + ": " + errorMessage + ")";
    }
}
