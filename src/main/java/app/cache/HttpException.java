/*
 * Unchecked exception that carries an HTTP status line, a custom message, a cause, or a fixed
 * missing-fields message.
 */
package app.cache;

import app.rest.ResponseMessage;

/**
 * Runtime exception for HTTP errors and other failures.
 */
public final class HttpException extends RuntimeException {
    public HttpException(ResponseMessage response) {
        // For status 404 with message Not Found, the exception message reads "HTTP 404 Not Found".
        super("HTTP " + response.response.statusCode + " " + response.response.statusMessage);
    }

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }

    public HttpException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /**
     * The int argument is never read, and both message and cause stay null.
     */
    public HttpException(int ignored) {
    }
}
