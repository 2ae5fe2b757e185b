package com.tencent.cxpk.social.core.tools;

import android.content.Context;

import java.io.File;

/**
 * Where chosen, taken and cropped images are kept before upload: a folder of the app's cache,
 * set up once at start.
 */
public class ImageChooseManager {
    private static File sImageDir;

    public static void init(Context context) {
        sImageDir = new File(context.getApplicationContext().getCacheDir(), "image_choose");
        sImageDir.mkdirs();
    }

    /** The folder for chosen images; init must have run. */
    public static File getImageDir() {
        if (sImageDir == null) {
            throw new IllegalStateException("ImageChooseManager.init was not called");
        }
        sImageDir.mkdirs();
        return sImageDir;
    }
}
