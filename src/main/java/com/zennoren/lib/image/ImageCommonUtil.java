/*
 * Builds download URLs for avatar, feed and chat images from a file id, an app id and a requested
 * size. Each public entry point passes strings that already look like URLs or local paths through
 * unchanged. Everything else goes to a shared builder that joins the current download server, the
 * app id, the id and the size. The avatar default size is shared static state, set from screen
 * density by initDefaultSize.
 */
package com.zennoren.lib.image;

import android.text.TextUtils;

import com.zennoren.lib.image.upload.ImageUploaderConstant;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.EnvironmentUtil;

public class ImageCommonUtil {

    /**
     * Avatar size used when no size is given; it stays 128 until initDefaultSize raises it.
     */
    private static int sDefaultAvatarSize = 128;

    public static void initDefaultSize(float density) {
        // Only densities strictly above 3 get 256; a density of exactly 3 keeps 128.
        if (density > 3) {
            sDefaultAvatarSize = 256;
        } else {
            sDefaultAvatarSize = 128;
        }
        Logger.d("ImageCommonUtil", "initDefaultSize, density is " + density + " sDefaultAvatarSize = " + sDefaultAvatarSize);
    }

    public static String getImageUrlForAvatar(String fileId) {

        return getImageUrlForAvatar(fileId, sDefaultAvatarSize);
    }


    public static String getImageUrlForAvatar(String fileId, int size) {
        // Empty ids, and ids without a web scheme or a local-path prefix, are treated as server
        // file ids; an empty id then yields an empty string from getImageUrl.
        if (TextUtils.isEmpty(fileId) || !(fileId.startsWith("http://") || fileId.startsWith("https://")
                || fileId.startsWith("/data/") || fileId.startsWith("file") || fileId.startsWith(EnvironmentUtil.getSDParentPath()))) {
            return getImageUrl(ImageUploaderConstant.Download.APPID_AVATAR, fileId, size);
        }
        return fileId;
    }

    public static String getImageUrlForAvatar(ImageUploaderConstant.ImageUploadResponseBean imageUploadResponseBean, int size) {
        return getImageUrl(ImageUploaderConstant.Download.APPID_AVATAR, imageUploadResponseBean, size);
    }

    public static String getImageUrlForFeedsDefaultSize(String fileId) {
        return getImageUrlForFeeds(fileId, ImageUploaderConstant.Download.SIZE_256);
    }

    public static String getImageUrlForFeeds(String fileId, int size) {
        if (TextUtils.isEmpty(fileId) || !(fileId.startsWith("http://") || fileId.startsWith("https://")
                || fileId.startsWith("/data/") || fileId.startsWith("file") || fileId.startsWith(EnvironmentUtil.getSDParentPath()))) {
            return getImageUrl(ImageUploaderConstant.Download.APPID_FEEDS, fileId, size);
        }
        return fileId;
    }

    public static String getImageUrlForChatDefaultSize(String fileId) {
        return getImageUrlForChat(fileId, ImageUploaderConstant.Download.SIZE_256);
    }

    public static String getImageUrlForChat(String fileId,int size) {
        if (TextUtils.isEmpty(fileId) || !(fileId.startsWith("http://") || fileId.startsWith("https://")
                || fileId.startsWith("/data/") || fileId.startsWith("file") || fileId.startsWith(EnvironmentUtil.getSDParentPath()))) {
            return getImageUrl(ImageUploaderConstant.Download.APPID_CHAT, fileId, size);
        }
        return fileId;
    }


    private static String getImageUrl(String appid, ImageUploaderConstant.ImageUploadResponseBean imageUploadResponseBean, int size) {
        if (imageUploadResponseBean != null) {
            return getImageUrl(appid, imageUploadResponseBean.getFileId(), size);
        }
        return "";
    }

    private static String getImageUrl(String appid, String fileId, int size) {
        String imageNetUrl = "";
        if (!TextUtils.isEmpty(fileId)) {
            // Negative sizes clamp to 0, the same value as SIZE_FULL.
            int i = size < 0 ? 0 : size;

            // For example appid cxpk_head, id abc and size 256 give
            // SERVER_URL_FINAL/cxpk_head/abc/256; the server part is read at call time, so it
            // follows the latest selectGameServer.
            imageNetUrl = ImageUploaderConstant.Download.SERVER_URL_FINAL + "/" + appid + "/" + fileId + "/" + String.valueOf(i);
        }
        return imageNetUrl;
    }

}
