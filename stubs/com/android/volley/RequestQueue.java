/*
 * Stand-in for Volley: runs fetches on worker threads, answering from the disk cache first and
 * storing what the network returns. Written from the app's calls.
 */
package com.android.volley;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    public interface FetchCallback {
        /** Called on a worker thread with the body, or with the error. */
        void onFetched(byte[] data, VolleyError error);
    }

    private final Cache mCache;
    private final Network mNetwork;
    private ExecutorService mExecutor;

    public RequestQueue(Cache cache, Network network) {
        mCache = cache;
        mNetwork = network;
    }

    public synchronized void start() {
        if (mExecutor == null) {
            mExecutor = Executors.newFixedThreadPool(4);
        }
    }

    public void fetch(final String url, final FetchCallback callback) {
        start();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                byte[] data = mCache.get(url);
                if (data == null) {
                    try {
                        data = mNetwork.performRequest(url);
                        mCache.put(url, data);
                    } catch (VolleyError e) {
                        callback.onFetched(null, e);
                        return;
                    }
                }
                callback.onFetched(data, null);
            }
        });
    }
}
