/*
 * Static helpers for package and process queries, opening a URL, ending the process and reading
 * the device's CPU ABI. Each method stands alone and shares no state.
 */
package com.zennoren.lib.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.zennoren.lib.log.Logger;

import java.lang.reflect.Method;
import java.util.List;

public class AppUtils {

    /**
     * 判断APP是否已安装
     */
    public static boolean isAppExist(Context context,
                                     String packageName) {
        // A null context or an empty package name returns false at once, without asking the
        // PackageManager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        boolean appExist = false;

        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException for a package that is not installed. The
            // catch turns that, or any other failure, into false.
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            if (info != null) {
                appExist = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return appExist;
    }



    /**
     * 获取当前进程名
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        // The running processes are scanned for the entry whose pid matches this process. null is
        // returned when the list is null or has no match.
        List<ActivityManager.RunningAppProcessInfo> activities = mActivityManager.getRunningAppProcesses();
        if (activities != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : activities) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }

        return null;
    }

    /**
     * 调用浏览器跳转到指定网站
     */
    public static void gotoBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity,
        // such as an application context.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

    /**
     * 退出并自杀
     */
    public static void killSelf() {
        // Ends the whole process at once with status 0, so no caller code after this call runs.
        System.exit(0);
    }

    /**
     * 获取当前的cpu abi 名
     */
    public static String getCpuAbiName() {
        String cpuAbi = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                String abis[] = Build.SUPPORTED_ABIS;
                if (abis != null && abis.length > 0) {
                    // SUPPORTED_ABIS is ordered by preference, so the first entry is the device's
                    // primary ABI.
                    cpuAbi = abis[0];
                }
            } catch (Exception ex) {
            }
        } else {
            try {
                @SuppressLint("PrivateApi")
                Class clz = Class.forName("android.os.SystemProperties");
                Method mth = clz.getDeclaredMethod("get", String.class);
                // Before Lollipop, the value is read by reflection from the hidden
                // SystemProperties.get. The class object passed to invoke is ignored because the
                // method is static.
                cpuAbi = (String) mth.invoke(clz, "ro.product.cpu.abi");
            } catch (Exception ex) {
                ex.printStackTrace();
                Logger.e("wjyAppUtils", "getCpuAbiName error - " + ex.getMessage());
            }
        }

        // An empty result from either branch, including after a swallowed exception, falls back to
        // Build.CPU_ABI.
        if (TextUtils.isEmpty(cpuAbi)) {
            // 如果还是为空，使用 Build.CPU_ABI
            cpuAbi = Build.CPU_ABI;
        }
        return cpuAbi;
    }

}
