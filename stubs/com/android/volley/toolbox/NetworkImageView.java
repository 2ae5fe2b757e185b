/*
 * Stand-in for Volley: an ImageView that shows a default image, then the image loaded from a
 * url, or an error image. Written from the app's calls.
 */
package com.android.volley.toolbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.VolleyError;

public class NetworkImageView extends ImageView {
    private String mUrl;
    private int mDefaultImageId;
    private int mErrorImageId;

    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDefaultImageResId(int defaultImage) {
        mDefaultImageId = defaultImage;
    }

    public void setErrorImageResId(int errorImage) {
        mErrorImageId = errorImage;
    }

    public void setImageUrl(String url, ImageLoader imageLoader) {
        setImageUrl(url, imageLoader, null);
    }

    /** listener, if given, hears the same answers after the view has shown them. */
    public void setImageUrl(final String url, ImageLoader imageLoader, final ImageLoader.ImageListener listener) {
        mUrl = url;
        if (url == null || url.length() == 0) {
            showResource(mDefaultImageId);
            return;
        }
        // Loading starts here at once and at full size; Volley's NetworkImageView waits for layout
        // and limits the decode to the view's measured size.
        imageLoader.get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (!url.equals(mUrl)) {
                    return;
                }
                if (response.getBitmap() != null) {
                    setImageBitmap(response.getBitmap());
                } else {
                    showResource(mDefaultImageId);
                }
                if (listener != null) {
                    listener.onResponse(response, isImmediate);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (url.equals(mUrl)) {
                    showResource(mErrorImageId);
                }
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        });
    }

    private void showResource(int resId) {
        // A zero default id leaves the old image showing here; Volley's NetworkImageView clears
        // the image when no default is set.
        if (resId != 0) {
            setImageResource(resId);
        }
    }
}
