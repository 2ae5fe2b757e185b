/*
 * Loads images into ImageViews, from a local file when one exists and over the network through
 * Volley otherwise. One lazily built singleton holds a started Volley RequestQueue with a disk
 * cache, an ImageLoader over the bitmap cache from SimpleDQueue, a main-thread handler and a
 * handler on its own background HandlerThread. loadImage first tags the view with the URL and then
 * dispatches. A local load checks the shared bitmap cache, and on a miss decodes a downsampled
 * bitmap on the background thread, caches it and posts it to the UI thread only while the view's
 * tag still names that URL. Results are reported through ImageLoadCallback.
 */
package com.zennoren.lib.imageviewer.imageload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.http.AndroidHttpClient;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageCache;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.android.volley.toolbox.NetworkImageView;
import com.zennoren.lib.R;
import com.zennoren.lib.imageviewer.global.ImageViewerGlobalAppFacade;
import com.zennoren.lib.imageviewer.global.ImageViewerGlobalPath;
import com.zennoren.lib.imageviewer.imageload.DQueue.SimpleDQueue;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.ScreenUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageLoadManager {

    private static final String TAG = "ImageLoadManager";
    /**
     * Size cap for the Volley DiskBasedCache: 500 * 1024 * 1024 = 524,288,000 bytes.
     */
    private static final int DEFAULT_DISK_USAGE_BYTES = 500 * 1024 * 1024;

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private static volatile ImageLoadManager sInstance;
    private final String backgroundHandlerName = "thread_load_image";

    private Context mContext;
    private RequestQueue mVolleyRequestQueue;
    private ImageCache mVolleyImageCache;
    private ImageLoader mVolleyImageLoader;
    private Handler uiHandler;
    private Handler backgroundHandler;

    /**
     * Keeps the application context of the argument, so the singleton never holds the caller's own
     * context; with a null argument it falls back to the context stored by
     * ImageViewerGlobalAppFacade.
     */
    private ImageLoadManager(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
        } else {
            mContext = ImageViewerGlobalAppFacade.getContext();
        }
        mVolleyImageCache = SimpleDQueue.getInstance();
        mVolleyRequestQueue = newRequestQueue(this.mContext, null);
        mVolleyImageLoader = new ImageLoader(mVolleyRequestQueue, mVolleyImageCache);
        uiHandler = new Handler(Looper.getMainLooper());
        // The thread is started before getLooper is called, because getLooper waits until the
        // thread's looper exists; every local decode posted to backgroundHandler then runs on this
        // one thread in posting order.
        HandlerThread thread = new HandlerThread(backgroundHandlerName);
        thread.start();
        backgroundHandler = new Handler(thread.getLooper());
    }

    @Deprecated
    public static ImageLoadManager getInstance(Context context) {
        // Double-checked locking: only the first call builds the instance, so the context passed
        // on any later call is ignored.
        if (sInstance == null) {
            synchronized (ImageLoadManager.class) {
                if (sInstance == null) {
                    sInstance = new ImageLoadManager(context);
                }
            }
        }

        return sInstance;
    }

    /**
     * If this is the first call, the constructor gets null and takes the context that
     * ImageViewerGlobalAppFacade.initOnApplicationStart stored.
     */
    public static ImageLoadManager getInstance() {
        return getInstance(null);
    }

    public ImageLoader getVolleyImageLoader() {
        return mVolleyImageLoader;
    }

    public RequestQueue getRequestQueue() {
        return this.mVolleyRequestQueue;
    }

    /**
     * Builds the queue with a disk cache in IMAGE_CACHE_DIRECTORY and a user agent of the form
     * packageName/versionCode, which stays "volley/0" if the package lookup fails. The queue is
     * started before it is returned, so requests run as soon as they are added.
     */
    private static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        File cacheDir = new File(ImageViewerGlobalPath.IMAGE_CACHE_DIRECTORY);

        String userAgent = "volley/0";
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            userAgent = packageName + "/" + info.versionCode;
        } catch (NameNotFoundException e) {
        }

        if (stack == null) {
            // Gingerbread and later use HurlStack; older releases use HttpClientStack, which is
            // the only place the user agent is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                stack = new HurlStack();
            } else {
                stack = new HttpClientStack(AndroidHttpClient.newInstance(userAgent));
            }
        }

        Network network = new BasicNetwork(stack);

        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir,
                DEFAULT_DISK_USAGE_BYTES), network);
        queue.start();

        return queue;
    }

    public void loadImage(ImageView imgView, String imgUrl, int defaultResId, int errorResId) {
        loadImage(imgView, imgUrl, defaultResId, errorResId, null);
    }

    public void loadImage(ImageView imgView, String imgUrl, int defaultResId, int errorResId,
            ImageLoadCallback callback) {
        // The tag is written before dispatch so that a background decode can later check whether
        // this view has since been given another URL.
        imgView.setTag(R.id.local_image_url, imgUrl);
        if (isLocalUrlAndFileExist(imgUrl)) {
            loadImageFromLocal(imgView, imgUrl, callback);
        } else {
            loadImageFromNetwork(imgView, imgUrl, defaultResId, errorResId, callback);
        }
    }

    /**
     * Same dispatch as loadImage but leaves the view's tag untouched, so a local decode is shown
     * only if the tag already equals imgUrl.
     */
    private void innerLoadImage(ImageView imgView, String imgUrl, int defaultResId, int errorResId,
            ImageLoadCallback callback) {
        if (isLocalUrlAndFileExist(imgUrl)) {
            loadImageFromLocal(imgView, imgUrl, callback);
        } else {
            loadImageFromNetwork(imgView, imgUrl, defaultResId, errorResId, callback);
        }
    }

    /**
     * if url is local url and file exist
     * 
     * @param imgUrl 图片URL
     * @return boolean
     */
    public boolean isLocalUrlAndFileExist(String imgUrl) {
        boolean fileExist = false;
        if (!TextUtils.isEmpty(imgUrl) && !imgUrl.startsWith("http")) {
            String sdFilePath = imgUrl;
            if (imgUrl.startsWith("file://")) {
                sdFilePath = imgUrl.substring("file://".length());
            }
            File localFile = new File(sdFilePath);
            if (localFile.exists()) {
                fileExist = true;
            }
        }
        return fileExist;
    }

    private void loadImageFromNetwork(final ImageView imgView, String imgUrl, int defaultResId,
            int errorResId, final ImageLoadCallback callback) {
        // A null view makes this a no-op. Ids of zero or below are replaced with the loading
        // drawable, both for the placeholder and for the error image.
        if (imgView != null) {
            if (defaultResId <= 0) {
                defaultResId = R.drawable.zennoren_image_loading;
            }
            if (errorResId <= 0) {
                errorResId = R.drawable.zennoren_image_loading;
            }
            // Final copies are needed because the anonymous listener captures them.
            final int defaultResId2 = defaultResId;
            final int errorResId2 = errorResId;
            ImageListener customImageListener = new ImageListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network error the view shows the error image and the callback reports a
                    // failure.
                    if (errorResId2 != 0) {
                        imgView.setImageResource(errorResId2);
                    }
                    if (callback != null) {
                        callback.onLoadFail();
                    }
                }

                @Override
                public void onResponse(ImageContainer response, boolean isImmediate) {
                    // Volley's loader may answer right away with a null bitmap when the image is
                    // not cached yet. So this branch can run before a later successful response;
                    // onLoadFail is only called for an empty response that is not immediate.
                    if (response.getBitmap() != null) {
                        imgView.setImageBitmap(response.getBitmap());
                        if (callback != null) {
                            callback.onLoadSuccess();
                        }
                    } else if (defaultResId2 != 0) {
                        imgView.setImageResource(defaultResId2);
                        if (callback != null && !isImmediate) {
                            callback.onLoadFail();
                        }
                    }
                }

            };
            // A NetworkImageView receives the placeholder ids and the URL together with the
            // listener. Any other ImageView goes straight through mVolleyImageLoader.get, and the
            // listener sets its image.
            if (imgView instanceof NetworkImageView) {
                ((NetworkImageView) imgView).setDefaultImageResId(defaultResId);
                ((NetworkImageView) imgView).setErrorImageResId(errorResId);
                ((NetworkImageView) imgView).setImageUrl(imgUrl, mVolleyImageLoader,
                        customImageListener);
            } else {
                mVolleyImageLoader.get(imgUrl, customImageListener);
            }
        }
    }

    public void loadImageFromLocal(final ImageView imageView, final String localUrl,
            final ImageLoadCallback callback) {
        Bitmap bmp = mVolleyImageCache.getBitmap(localUrl);
        if (bmp != null) {
            imageView.setImageBitmap(bmp);
            if (callback != null) {
                callback.onLoadSuccess();
            }
        } else {
            backgroundHandler.post(new Runnable() {

                @Override
                public void run() {
                    FileInputStream fis = null;
                    FileInputStream fis2 = null;
                    // the url may carry a "file://" prefix that a file path must not have
                    String filePath = localUrl != null && localUrl.startsWith("file://")
                            ? localUrl.substring("file://".length()) : localUrl;
                    try {
                        // The first pass decodes only the bounds into outWidth and outHeight. That
                        // consumes the stream, which is why a second stream is opened for the real
                        // decode.
                        fis = new FileInputStream(filePath);
                        final Options optsBounds = new Options();
                        optsBounds.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(fis, null, optsBounds); // 耗时操作

                        // The target size is the view's measured size once it has been laid out;
                        // otherwise both sides use one third of the screen width, so a
                        // 1080-pixel-wide screen gives a target of 360x360.
                        int imageWidth = imageView.getMeasuredWidth() > 0 ? imageView
                                .getMeasuredWidth() : (ScreenUtils.getScreenWidth(mContext) / 3);
                        int imageHeight = imageView.getMeasuredHeight() > 0 ? imageView
                                .getMeasuredHeight() : (ScreenUtils.getScreenWidth(mContext) / 3);

                        // Example: a 4000x3000 file with a 360x360 target gives ratios 11.1 and
                        // 8.33; the smaller ratio yields a sample size of 8, so the decode is
                        // 500x375.
                        final int bestSampleSize = findBestSampleSize(optsBounds.outWidth,
                                optsBounds.outHeight, imageWidth, imageHeight);
                        Options opts = new Options();
                        opts.inSampleSize = bestSampleSize;
                        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        fis2 = new FileInputStream(filePath);
                        Bitmap decoded = null;
                        // Catching Error here logs the failure and leaves decoded null, so an
                        // OutOfMemoryError in this decode is reported as a failure on the UI
                        // thread rather than reaching the outer catch.
                        try {
                            decoded = BitmapFactory.decodeStream(fis2, null, opts); // 耗时操作
                        } catch (Error error) {
                            Logger.e(TAG, error.toString(), error);
                        }
                        final Bitmap bmp = decoded;

                        // Only a successful decode is cached, and it is cached even if the view
                        // has moved on, so a later request for the same URL hits the cache.
                        if (localUrl != null && bmp != null) {
                            mVolleyImageCache.putBitmap(localUrl, bmp);
                        }

                        // The tag is checked here to skip the post when the view has already been
                        // rebound. It is checked again on the UI thread because it can change
                        // before the posted runnable runs.
                        Object url = imageView.getTag(R.id.local_image_url);
                        if (url instanceof String && ((String) url).equals(localUrl)) {
                            uiHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                    Object url = imageView.getTag(R.id.local_image_url);
                                    if (url instanceof String && ((String) url).equals(localUrl)) {
                                        // A null bitmap leaves the view's current image in place
                                        // and is reported as a failure.
                                        if (bmp != null) {
                                            imageView.setImageBitmap(bmp);
                                        }
                                        if (callback != null && bmp != null) {
                                            callback.onLoadSuccess();
                                        } else if (callback != null) {
                                            callback.onLoadFail();
                                        }
                                    } 
                                }
                            });
                        }
                    } catch (FileNotFoundException e) {
                        // These failure callbacks are called on the background thread; success
                        // and a decode that yields no bitmap are reported on the UI thread.
                        Log.e(TAG, e.getMessage());
                        if (callback != null) {
                            callback.onLoadFail();
                        }
                    } catch (OutOfMemoryError e) {
                        Logger.e(TAG, "oom when load:" + localUrl, e);
                        if (callback != null) {
                            callback.onLoadFail();
                        }
                    } finally {
                        // Both streams are closed here whatever the outcome; a failure to close is
                        // only printed.
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fis2 != null) {
                            try {
                                fis2.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the largest power of two n with n <= min(actual/desired) over both sides, and at
     * least 1. Using the smaller ratio keeps both decoded sides at or above the target: with ratio
     * 8.33, n goes 1, 2, 4, 8 and stops because 16 > 8.33. A non-positive desired side counts as
     * ratio 1, and so does an unknown actual size of -1, which makes the result 1.
     */
    static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth,
            int desiredHeight) {
        double wr = 1;
        if (desiredWidth <= 0) {
            Log.e("ImageLoader", "error!desiredWidth is " + desiredWidth);
        } else {
            wr = (double) actualWidth / desiredWidth;
        }

        double hr = 1;
        if (desiredHeight <= 0) {
            Log.e("ImageLoader", "error!desiredHeight is " + desiredHeight);
        } else {
            hr = (double) actualHeight / desiredHeight;
        }

        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }
        return (int) n;
    }

    public void onDestroy() {
    }

    /**
     * onLoadSuccess can run synchronously inside loadImage when the local bitmap is already
     * cached, before loadImage returns.
     */
    public interface ImageLoadCallback {

        void onLoadSuccess();

        void onLoadFail();
    }
}
