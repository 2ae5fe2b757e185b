package com.tencent.cxpk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tencent.cxpk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "rdm";
    public static final int VERSION_CODE = 18;
    public static final String VERSION_NAME = "1.5.5.1";
}
