// Stand-in for the Intercom messenger SDK (its registry package doesn't resolve: its POM imports a
// Compose BOM the registry lacks). There is no messenger service here: logins and updates fail
// with an error, the messenger has nothing to show.
package io.intercom.android.sdk;

import io.intercom.android.sdk.identity.Registration;

public final class Intercom {
    private static final Intercom CLIENT = new Intercom();
    private Registration user;

    public static Intercom client() {
        return CLIENT;
    }

    public void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
        user = registration;
        callback.onFailure(new IntercomError(0, "No messenger service"));
    }

    public void updateUser(UserAttributes attributes, IntercomStatusCallback callback) {
        callback.onFailure(new IntercomError(0, user == null ? "No user logged in" : "No messenger service"));
    }

    public void displayMessenger() {
    }

    public void displayMessageComposer(String message) {
    }

    public void logout() {
        user = null;
    }
}
