/*
 * Holds the image server endpoints and the parsed result of an upload. Two mutable static URLs,
 * one for uploads and one for downloads, start from the default pair. selectGameServer replaces
 * both together, looking the server key up in a map filled by the static block. URL builders read
 * the download URL each time they run, so switching servers takes effect on the next build. A
 * small helper reports whether the active network is Wi-Fi.
 */
package com.zennoren.lib.image.upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class ImageUploaderConstant {

    public static class ImageUploadResponseBean {

        private long mChID;
        private long mFID;

        private String mFileId;

        private boolean mIsFace;

        /**
         * A null object leaves the id null, so isValid returns false; missing keys give 0 or an
         * empty id, and only an isface value of exactly 1 marks a face.
         */
        public ImageUploadResponseBean(JSONObject jsonObject) {
            if (jsonObject != null) {
                mChID = jsonObject.optInt("chid", 0);
                mFID = jsonObject.optInt("fid", 0);
                mFileId = jsonObject.optString("fileid", "");

                int isFace = jsonObject.optInt("isface", 0);
                if (isFace == 1) {
                    mIsFace = true;
                }
            }
        }

        public boolean isValid() {
            return !TextUtils.isEmpty(mFileId);
        }

        public String getFileId() {
            return mFileId;
        }
    }

    public static class Upload {
        /**
         * Not final: selectGameServer overwrites it with the upload half of the chosen pair.
         */
        public static String SERVER_URL = ImageUploaderConstant.URL_DEFAULT[0];

        public static final String CGI_AVATAR = "cgi/upload_head";
        public static final String CGI_FEEDS = "cgi/upload_feeds";
        public static final String CGI_CHAT = "cgi/upload_chat";

        /**
         * Returns the upload URL most recently set by selectGameServer, or the default; the
         * system property image.upload.url, when set, points uploads elsewhere.
         */
        public static String getFormalServerIP(Context context) {
           return System.getProperty("image.upload.url", SERVER_URL);
        }

    }

    public static class Download {
        public static final int SIZE_FULL = 0;
        public static final int SIZE_1080 = 1080;
        public static final int SIZE_1280 = 1280;

        public static final int SIZE_128 = 128;
        public static final int SIZE_256 = 256;

        public static final int SIZE_RECT_255 = 255;

        public static final int SIZE_RECT_511 = 511;

        public static final String APPID_AVATAR = "cxpk_head";
        public static final String APPID_FEEDS = "cxpk_feeds";
        public static final String APPID_CHAT = "cxpk_chat";
        public static String SERVER_URL_FINAL = ImageUploaderConstant.URL_DEFAULT[1];
    }


    // Server type -> {upload url, download url}
    public static  HashMap<String, String[]> sImgUrlConfigMap = new HashMap<String, String[]>();

    public static void selectGameServer(String server) {

        String imgUrl[] = sImgUrlConfigMap.get(server);
        // Unknown keys and pairs shorter than two entries fall back to the default pair, so both
        // URLs always change together.
        if (imgUrl == null || imgUrl.length < 2) {
            imgUrl = URL_DEFAULT;
        }
        String uploadUrl = imgUrl[0];
        String downloadUrl = imgUrl[1];
        Upload.SERVER_URL = uploadUrl;
        Download.SERVER_URL_FINAL = downloadUrl;
    }

    public static boolean isWifi(Context context) {
        // Returns false when there is no active network; the context must supply a connectivity
        // service.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    public static final String URL_FINAL[] = {"https://pic-upload.example:443", "https://pic-cdn.example:443"};

    public static final String URL_DAILY[] = {"https://test-pic-upload.example:443", "http://203.0.113.71"};

    /**
     * Test shares the daily pair, and the default is the final pair.
     */
    public static final String URL_TEST[] = URL_DAILY;

    public static final String URL_DEFAULT[] = URL_FINAL;

    static {
        // Keys 0, 1 and 3 select the daily pair (1 and 3 through URL_TEST), and key 2 selects the
        // final pair.
        sImgUrlConfigMap.clear();
        sImgUrlConfigMap.put("0", URL_DAILY);
        sImgUrlConfigMap.put("1", URL_TEST);
        sImgUrlConfigMap.put("2", URL_FINAL);
        sImgUrlConfigMap.put("3", URL_TEST);
    }
}
