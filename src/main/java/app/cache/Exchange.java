package app.cache;

import app.http.Request;

/**
 * Holds a request together with an associated entry.
 */
public final class Exchange {

    public final Request request;
    public final CacheEntry callback;

    /**
     * Both references are stored as given; neither is checked for null.
     */
    public Exchange(Request request, CacheEntry callback) {
        this.request = request;
        this.callback = callback;
    }
}
