/*
 * Stand-in for Volley (the app was built against a changed Volley whose image calls the served
 * 1.0.19 lacks): the error given to image listeners. Written from the app's calls.
 */
package com.android.volley;

public class VolleyError extends Exception {
    /** The server's answer when it answered with an error status, else null. */
    public final NetworkResponse networkResponse;

    public VolleyError(NetworkResponse response) {
        super("http " + response.statusCode);
        networkResponse = response;
    }

    public VolleyError(String message) {
        super(message);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
