// Stand-in for Firebase Performance's URLConnection wrapper: no performance data is collected, the connection is used as is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
