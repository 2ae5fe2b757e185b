/*
 * Stand-in for Volley: a Network over an HttpStack. Written from the app's calls.
 */
package com.android.volley.toolbox;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.IOException;

public class BasicNetwork implements Network {
    private final HttpStack mHttpStack;

    public BasicNetwork(HttpStack httpStack) {
        mHttpStack = httpStack;
    }

    @Override
    public byte[] performRequest(String url) throws VolleyError {
        try {
            NetworkResponse response = mHttpStack.performRequest(url);
            // Only status 200 succeeds here; Volley's BasicNetwork accepts any 2xx status.
            if (response.statusCode != 200) {
                throw new VolleyError(response);
            }
            return response.data;
        } catch (IOException e) {
            throw new VolleyError(e);
        }
    }
}
