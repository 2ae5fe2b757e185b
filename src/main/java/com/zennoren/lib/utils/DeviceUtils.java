/*
 * Reports whether the device's Android API level is at least KitKat, or at least Lollipop.
 */
package com.zennoren.lib.utils;

import android.os.Build;

/**
 * Device对象常用工具类
 *
 */
public class DeviceUtils {
   public static  boolean isAboveKitKat(){
       return Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT;
   }
    public static  boolean isAboveAndroidL(){
     return  Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

}
