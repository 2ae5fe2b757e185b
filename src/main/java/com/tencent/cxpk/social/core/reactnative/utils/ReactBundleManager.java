/*
 * Holds the React Native bundle locations: an assets path, and formal and test directories with
 * their index.bundle files under EnvironmentUtil.getApolloParentPath.
 */
package com.tencent.cxpk.social.core.reactnative.utils;

import com.zennoren.lib.utils.EnvironmentUtil;

public class ReactBundleManager {

    public static final String REACT_BUNDLE_ASSETS_FILE_PATH = "assets://index.bundle";
    public static final String REACT_BUNDLE_ASSETS_FOLDER_PATH = "assets://";
    public static final String REACT_BUNDLE_LOCAL_PATH = EnvironmentUtil.getApolloParentPath() + "/react/formal";
    public static final String REACT_BUNDLE_LOCAL_TEST_PATH = EnvironmentUtil.getApolloParentPath() + "/react/test";
    public static final String REACT_BUNDLE_LOCAL_NAME = REACT_BUNDLE_LOCAL_PATH + "/index.bundle";
    public static final String REACT_BUNDLE_LOCAL_TEST_NAME = REACT_BUNDLE_LOCAL_TEST_PATH + "/index.bundle";

    /**
     * Returns the assets path in every case, so ReactManager and ReactBundleVersionController
     * always read the bundled asset.
     */
    public static String getCurrentBundlePath() {
        return REACT_BUNDLE_ASSETS_FILE_PATH;
    }
}
