/*
 * Stand-in for Volley: the status and body of one HTTP answer. Written from the app's calls.
 */
package com.android.volley;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;

    public NetworkResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
