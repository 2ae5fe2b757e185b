/*
 * Holds three directory paths built from EnvironmentUtil base paths; ImageLoadManager uses
 * IMAGE_CACHE_DIRECTORY as the directory of Volley's disk cache.
 */
package com.zennoren.lib.imageviewer.global;

import com.zennoren.lib.utils.EnvironmentUtil;

public class ImageViewerGlobalPath {

    public static final String IMAGE_CACHE_DIRECTORY = EnvironmentUtil.getApolloParentPath() + "/Caches/Image"; // Volley使用的路径

    public static final String IMAGE_DIRECTORY = EnvironmentUtil.getSDParentPath() + "/Image";

    public static final String CUSTOM_SAVED_DIRECTORY = EnvironmentUtil.getSDParentPath() + "/CXPKImage"; // 用户自定义路径
}
