/*
 * Gathers device and app identity values for the client. Each value is read from system and
 * package data on first use and then cached in a static field. For the strings, an empty value
 * means not yet computed; for the phone info, null means the same. getPhoneInfo reuses
 * getAndroidId and collects brand, model, OS version, channel, network and screen size into one
 * message, which is built only once. getClientTime stands apart: it hands out strictly rising
 * timestamps.
 */
package com.tencent.cxpk.social.core.tools;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.network.util.NetworkUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.login.PhoneInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.login.PhoneSystem;
import com.tencent.msdk.pf.WGPfManager;
import com.zennoren.lib.utils.InstallationDeviceId;
import com.zennoren.lib.utils.NetworkStateUtils;

public class GlobalConstants {

    private static String sAndroidId = "";
    private static long sClientTime = 0;
    private static String deviceInfo = "";
    private static String clientVersion = "";
    private static String clientVersionWithBuildNo = "";
    private static PhoneInfo sPhoneInfo = null;

    /** 获取安卓唯一标识值 */
    public static String getAndroidId() {
        if (!TextUtils.isEmpty(sAndroidId)) {
            return sAndroidId;
        }
        sAndroidId = InstallationDeviceId.id(BaseApp.getGlobalContext());
        return sAndroidId;
    }

    /** 获取当前时间 */
    public static long getClientTime() {
        long time = System.currentTimeMillis();
        // Keeps returned values strictly rising even if the clock stalls or goes back. With the
        // last value at 1000 and the clock at 1000, the result is 1001. A second call with the
        // clock still at 1000 gives 1002, and a clock at 1005 gives 1005.
        if (time <= sClientTime) {
            ++sClientTime;
        } else {
            sClientTime = time;
        }

        return sClientTime;
    }

    /** 获取设备信息 */
    public static String getDeviceInfo() {
        if (!TextUtils.isEmpty(deviceInfo)) {
            return deviceInfo;
        }
        StringBuilder builder = new StringBuilder("AND_");
        // Underscores are stripped so that the only ones left in the result are the separators.
        // Each field is then cut to 10 characters, so a model "AB_CDEFGHIJKL" becomes
        // "ABCDEFGHIJ".
        String manufacture = Build.MANUFACTURER.replaceAll("_", "");
        if (manufacture.length() > 10) {
            manufacture = manufacture.substring(0, 10);
        }
        builder.append(manufacture).append("_");
        String deviceName = Build.MODEL.replaceAll("_", "");
        if (deviceName.length() > 10) {
            deviceName = deviceName.substring(0, 10);
        }
        builder.append(deviceName).append("_");
        // The result has the form AND_<manufacturer>_<model>_<SDK level> and is cached after the
        // first build.
        builder.append(Build.VERSION.SDK_INT);
        deviceInfo = builder.toString();

        return deviceInfo;
    }

    /** 获取版本号 */
    public static String getVersionName() {
        if (!TextUtils.isEmpty(clientVersion)) {
            return clientVersion;
        }
        StringBuilder builder = new StringBuilder("");
        PackageManager manager = BaseApp.getGlobalContext().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(BaseApp.getGlobalContext().getPackageName(), 0);
            builder.append(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // This fallback is cached like a real name, so later calls do not retry the lookup.
            builder.append("0.0.0.000");
        }
        clientVersion = builder.toString();

        return clientVersion;
    }

    /** 获取版本号-带构建编号 */
    public static String getClientVersionWithBuildNo() {
        if (!TextUtils.isEmpty(clientVersionWithBuildNo)) {
            return clientVersionWithBuildNo;
        }
        // Builds the form <version name>_<version code>_<build number>, starting from the cached
        // version name.
        StringBuilder builder = new StringBuilder(getVersionName());
        PackageManager manager = BaseApp.getGlobalContext().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(BaseApp.getGlobalContext().getPackageName(), 0);
            builder.append("_").append(info.versionCode);

            ApplicationInfo appInfo = manager.getApplicationInfo(BaseApp.getGlobalContext().getPackageName(), PackageManager.GET_META_DATA);
            // The build number comes from the RdmBuildNo meta-data entry, and 8888 is used when
            // that entry is absent.
            int buildNo = appInfo.metaData.getInt("RdmBuildNo", 8888);
            builder.append("_").append(buildNo);
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the suffix is _0_0000, giving <version name>_0_0000.
            builder.append("_").append("0").append("_").append("0000");
        }

        clientVersionWithBuildNo = builder.toString();

        return clientVersionWithBuildNo;
    }

    public static PhoneInfo getPhoneInfo() {
        if (sPhoneInfo != null) {
            return sPhoneInfo;
        }

        PhoneInfo.Builder phoneInfo = new PhoneInfo.Builder();
        // Brand and model drop underscores, spaces and hyphens before being cut to 10 characters.
        // This is stricter than getDeviceInfo, which removes only underscores.
        String brand = Build.BRAND.replaceAll("_", "").replaceAll(" ", "").replaceAll("-", "");
        if (brand.length() > 10) {
            brand = brand.substring(0, 10);
        }
        String model = Build.MODEL.replaceAll("_", "").replaceAll(" ", "").replaceAll("-", "");
        if (model.length() > 10) {
            model = model.substring(0, 10);
        }
        String version = Build.VERSION.RELEASE;
        String appVer = "0.0.1.0";
        int appBuildNo = 0;
        try {
            PackageManager packageManager = BaseApp.getGlobalContext().getPackageManager();
            PackageInfo pi = packageManager.getPackageInfo(BaseApp.getGlobalContext().getPackageName(), 0);
            appVer = pi.versionName;
            ApplicationInfo appInfo = packageManager.getApplicationInfo(BaseApp.getGlobalContext().getPackageName(), PackageManager.GET_META_DATA);
            appBuildNo = appInfo.metaData.getInt("RdmBuildNo", 8888);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String channel = WGPfManager.getInstance().getChannelId();
        // Network type and operator are read only here, so they stay as first seen because the
        // built message is cached.
        String netWorkType = NetworkStateUtils.getNetType(BaseApp.getGlobalContext());
        String operatorName = NetworkUtil.getNetworkOperatorName();


        phoneInfo.phone_system(PhoneSystem.kPhoneAndroid.getValue());
        phoneInfo.phone_brand(brand);
        phoneInfo.phone_module(model);
        phoneInfo.phone_version(version);
        phoneInfo.app_version(appVer);
        phoneInfo.build_no(String.valueOf(appBuildNo));
        phoneInfo.channel(channel);
        phoneInfo.client_uuid(getAndroidId());
        phoneInfo.screen_width(ScreenManager.getInstance().getScreenWidthPx());
        phoneInfo.screen_height(ScreenManager.getInstance().getScreenHeightPx());

        phoneInfo.network_operator(operatorName);
        phoneInfo.network_type(netWorkType);

        sPhoneInfo = phoneInfo.build();

        return sPhoneInfo;
    }
}
