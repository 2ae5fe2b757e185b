/*
 * Stand-in for Volley: loads images by url through a RequestQueue, keeps decoded bitmaps in the
 * given memory cache under the url and reports on the main thread. Written from the app's calls.
 */
package com.android.volley.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

public class ImageLoader {

    public interface ImageCache {
        Bitmap getBitmap(String url);

        /** fuzzy: any cached key that contains url. */
        Bitmap getBitmap(String url, boolean isFuzzy);

        void putBitmap(String url, Bitmap bitmap);
    }

    public interface ImageListener {
        /** isImmediate: called from get itself, with the cached bitmap or null while loading. */
        void onResponse(ImageContainer response, boolean isImmediate);

        void onErrorResponse(VolleyError error);
    }

    public class ImageContainer {
        private final Bitmap mBitmap;
        private final String mRequestUrl;

        ImageContainer(Bitmap bitmap, String requestUrl) {
            mBitmap = bitmap;
            mRequestUrl = requestUrl;
        }

        public Bitmap getBitmap() {
            return mBitmap;
        }

        public String getRequestUrl() {
            return mRequestUrl;
        }
    }

    private final RequestQueue mRequestQueue;
    private final ImageCache mCache;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public ImageLoader(RequestQueue queue, ImageCache imageCache) {
        mRequestQueue = queue;
        mCache = imageCache;
    }

    public ImageCache getCache() {
        return mCache;
    }

    /** The bitmap in memory for url (of any size), or null. */
    public Bitmap getCachedImg(String url, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        return mCache.getBitmap(url);
    }

    public ImageContainer get(String requestUrl, ImageListener listener) {
        return get(requestUrl, listener, 0, 0);
    }

    /** maxWidth, maxHeight: a bigger image is decoded at a power-of-two fraction that still covers them; 0 for no limit. */
    public ImageContainer get(final String requestUrl, final ImageListener listener, final int maxWidth, final int maxHeight) {
        Bitmap cached = mCache.getBitmap(requestUrl);
        if (cached != null) {
            ImageContainer container = new ImageContainer(cached, requestUrl);
            listener.onResponse(container, true);
            return container;
        }
        ImageContainer empty = new ImageContainer(null, requestUrl);
        listener.onResponse(empty, true);
        mRequestQueue.fetch(requestUrl, new RequestQueue.FetchCallback() {
            @Override
            public void onFetched(byte[] data, VolleyError error) {
                final Bitmap bitmap = data == null ? null : decode(data, maxWidth, maxHeight);
                final VolleyError failure = error != null ? error
                        : bitmap == null ? new VolleyError("not an image: " + requestUrl) : null;
                if (bitmap != null) {
                    mCache.putBitmap(requestUrl, bitmap);
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            listener.onErrorResponse(failure);
                        } else {
                            listener.onResponse(new ImageContainer(bitmap, requestUrl), false);
                        }
                    }
                });
            }
        });
        return empty;
    }

    private static Bitmap decode(byte[] data, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        while ((maxWidth > 0 && options.outWidth / (sample * 2) >= maxWidth)
                || (maxHeight > 0 && options.outHeight / (sample * 2) >= maxHeight)) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
