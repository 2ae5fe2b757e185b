/*
 * Stand-in for Volley: the HTTP client a BasicNetwork uses. Written from the app's calls.
 */
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;

import java.io.IOException;

public interface HttpStack {
    /** The answer to a GET, whatever its status; an IOException when none came. */
    NetworkResponse performRequest(String url) throws IOException;
}
