/*
 * Keeps the context given at application start in a static field and builds the image load manager
 * singleton from it; getContext returns that context.
 */
package com.zennoren.lib.imageviewer.global;

import android.content.Context;

import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;

public class ImageViewerGlobalAppFacade {

    private static Context sGlobalContext;

    public static void initOnApplicationStart(Context context) {
        sGlobalContext = context;
        ImageLoadManager.getInstance(context);
    }

    public static Context getContext() {
        return sGlobalContext;
    }
}
