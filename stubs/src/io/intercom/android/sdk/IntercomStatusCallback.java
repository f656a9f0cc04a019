// Stand-in for the Intercom messenger SDK: the result of a login or user update.
package io.intercom.android.sdk;

public interface IntercomStatusCallback {
    void onSuccess();

    void onFailure(IntercomError intercomError);
}
