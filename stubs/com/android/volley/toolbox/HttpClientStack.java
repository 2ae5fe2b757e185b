/*
 * Stand-in for Volley: the stack for old systems, which sends the client's user agent; it goes
 * through HttpURLConnection too. Written from the app's calls.
 */
package com.android.volley.toolbox;

import android.net.http.AndroidHttpClient;

public class HttpClientStack extends HurlStack {
    public HttpClientStack(AndroidHttpClient client) {
        super(client.getUserAgent());
    }
}
