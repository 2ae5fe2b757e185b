package com.tencent.cxpk.social.core.reactnative.utils;

import com.tencent.cxpk.BaseApp;
import com.zennoren.lib.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ReactBundleVersionController {
    public static final boolean UPDATE_ENABLE = false;
    public static final String TAG = ReactBundleVersionController.class.getSimpleName();
    private static String versionControlPath = "http://cdn.app.example/";
    private static String versionControlUrl = versionControlPath + "config/versionControl.js";
    private static String versionControlTestPath = "http://app.example/cdn/";
    private static String versionControlTestUrl = versionControlTestPath + "config/versionControl-test.js";

    public static void update() {
    }

    /**
     * Returns an empty string when the stream cannot be opened or reading fails. Otherwise it
     * returns as many of the 40 token bytes as could be read, decoded with the platform default
     * charset.
     */
    public static String getCurrentBundleToken() {
        String bundlePath = ReactBundleManager.getCurrentBundlePath();
        InputStream inputStream = null;
        if (bundlePath.startsWith(ReactBundleManager.REACT_BUNDLE_ASSETS_FOLDER_PATH)) {
            try {
                inputStream = BaseApp.getGlobalContext().getAssets().open(bundlePath.replace(ReactBundleManager.REACT_BUNDLE_ASSETS_FOLDER_PATH, ""));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            File bundleFile = new File(bundlePath);
            try {
                inputStream = new FileInputStream(bundleFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        String token = "";
        if (inputStream != null) {
            try {
                // the token is the 40 bytes that precede the last two bytes of the bundle
                int length = inputStream.available();
                // For a 100-byte bundle this is 58, so the loop skips bytes 0 to 57 and the read
                // below takes bytes 58 to 97. For a bundle shorter than 42 bytes it is zero or
                // negative, and reading starts at byte 0.
                long toSkip = length - 42;
                while (toSkip > 0) {
                    long skipped = inputStream.skip(toSkip);
                    // skip may return 0 before the end, so one byte is read instead to keep
                    // moving; a read of -1 means end of stream and ends the loop.
                    if (skipped <= 0) {
                        if (inputStream.read() < 0) {
                            break;
                        }
                        skipped = 1;
                    }
                    toSkip -= skipped;
                }
                byte[] bs = new byte[40];
                int off = 0;
                // read may return fewer bytes than asked, so reading repeats until 40 bytes are
                // filled or the stream ends.
                while (off < bs.length) {
                    int n = inputStream.read(bs, off, bs.length - off);
                    if (n < 0) {
                        break;
                    }
                    off += n;
                }
                token = new String(bs, 0, off);
            } catch (Exception e) {
                Logger.e(TAG, "read react bundle failed", e);
            } finally {
                // The stream is closed on both the success path and the failure path.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return token;
    }
}
