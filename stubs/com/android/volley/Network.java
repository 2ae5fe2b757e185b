/*
 * Stand-in for Volley: what fetches a url's body. Written from the app's calls.
 */
package com.android.volley;

public interface Network {
    byte[] performRequest(String url) throws VolleyError;
}
