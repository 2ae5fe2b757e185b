/*
 * Stand-in for Volley: GET through HttpURLConnection (file: urls are read from disk).
 * Written from the app's calls.
 */
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HurlStack implements HttpStack {
    private final String mUserAgent;

    public HurlStack() {
        this(null);
    }

    HurlStack(String userAgent) {
        mUserAgent = userAgent;
    }

    @Override
    public NetworkResponse performRequest(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // Timeouts are fixed at 15 seconds here; Volley's HurlStack takes them from each request's
        // retry policy.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (mUserAgent != null) {
            connection.setRequestProperty("User-Agent", mUserAgent);
        }
        int code = HttpURLConnection.HTTP_OK;
        if (connection instanceof HttpURLConnection) {
            code = ((HttpURLConnection) connection).getResponseCode();
            // Any other status comes back with an empty body here; Volley's HurlStack reads the
            // error stream and keeps its body.
            if (code != HttpURLConnection.HTTP_OK) {
                ((HttpURLConnection) connection).disconnect();
                return new NetworkResponse(code, new byte[0]);
            }
        }
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new NetworkResponse(code, out.toByteArray());
    }
}
