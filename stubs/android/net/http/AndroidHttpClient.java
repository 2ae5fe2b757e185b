/*
 * Stand-in for android.net.http.AndroidHttpClient (gone from the SDK the app runs on here): only
 * the user agent that Volley's old-system stack sends. Written from the app's calls.
 */
package android.net.http;

public final class AndroidHttpClient {
    private final String mUserAgent;

    private AndroidHttpClient(String userAgent) {
        mUserAgent = userAgent;
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }

    public String getUserAgent() {
        return mUserAgent;
    }
}
