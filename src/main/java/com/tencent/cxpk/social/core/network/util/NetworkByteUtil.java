/*
 * Static helpers with no shared state. They join and split byte arrays, convert between an int and
 * four big-endian bytes, and dump bytes to the log in decimal or hex. They also format numbers and
 * dates, check whether two times fall on the same day, and copy text to the clipboard. The process
 * checks compare the current process name with the package name, optionally followed by a suffix
 * read from string resources. The service wrappers log exceptions instead of throwing them.
 */
package com.tencent.cxpk.social.core.network.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.Utils;

import java.util.Calendar;

public class NetworkByteUtil {

    public static byte[] concatBytes(byte[] b1, byte[] b2) {

        byte[] result;
        // A null side is treated as empty. If only one side is null, the other array itself is
        // returned, not a copy. If both are null, a new zero-length array results. Example: {1,2}
        // and {3} give {1,2,3}.
        if (null == b1) {
            if (null == b2) {
                result = new byte[0];
            } else {
                result = b2;
            }
        } else {
            if (null == b2) {
                result = b1;
            } else {
                result = new byte[b1.length + b2.length];
                System.arraycopy(b1, 0, result, 0, b1.length);
                System.arraycopy(b2, 0, result, b1.length, b2.length);
            }
        }
        return result;
    }

    public static byte[] subByteArray(byte[] sourceByteArray, int maxlen) {
        byte[] subByteArray;
        // Returns a copy of the first maxlen bytes, or null when the source is null or empty,
        // maxlen is 0, or the source is shorter than maxlen. Example: a 5-byte source with maxlen
        // 3 gives bytes 0 to 2.
        if (sourceByteArray == null || sourceByteArray.length == 0 || maxlen == 0
                || sourceByteArray.length < maxlen) {
            subByteArray = null;
        } else {
            subByteArray = new byte[maxlen];
            System.arraycopy(sourceByteArray, 0, subByteArray, 0, maxlen);
        }
        return subByteArray;
    }

    public static byte[] sliceByteArray(byte[] sourceByteArray, int maxlen) {
        byte[] slicedByteArray;
        // This is the complement of subByteArray: it returns the bytes after the first maxlen.
        // Example: a 5-byte source with maxlen 3 gives bytes 3 and 4. When the source length
        // equals maxlen, the result is a zero-length array, not null.
        if (sourceByteArray.length == 0 || maxlen == 0 || sourceByteArray.length < maxlen) {
            slicedByteArray = null;
        } else {
            slicedByteArray = new byte[sourceByteArray.length - maxlen];
            System.arraycopy(sourceByteArray, maxlen, slicedByteArray, 0, sourceByteArray.length - maxlen);
        }
        return slicedByteArray;
    }

    public static int bytes4ToInt(byte[] src) {
        // Reads the first four bytes as big-endian. Masking with 0xFF stops negative bytes from
        // sign-extending into the higher bits. Example: {0,0,1,2} gives 258. Any bytes after index
        // 3 are ignored.
        return ((src[0] & 0xFF) << 24 | ((src[1] & 0xFF) << 16) | ((src[2] & 0xFF) << 8) | ((src[3] & 0xFF)
                << 0));
    }

    public static byte[] intToBytes4(int value) {
        byte[] src = new byte[4];
        // This is the inverse of bytes4ToInt. Example: 258 gives {0,0,1,2}.
        src[0] = (byte) ((value >> 24) & 0xFF);
        src[1] = (byte) ((value >> 16) & 0xFF);
        src[2] = (byte) ((value >> 8) & 0xFF);
        src[3] = (byte) (value & 0xFF);
        return src;
    }

    public static void printBytes(String flag, byte[] data) {
        if (data == null) {
            Log.e("printBytesWithHex", "data is null");
            return;
        }

        StringBuilder newsb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Each byte is printed unsigned and followed by three spaces, so the byte -1 appears
            // as 255.
            newsb.append(((int) data[i] & 0xff) + "   ");
        }
        Logger.e(flag, newsb.toString());
    }

    public static void printBytesWithHex(String flag, byte[] data) {
        if (data == null) {
            Logger.e("printBytesWithHex", "data is null");
            return;
        }

        StringBuilder newsb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Values below 16 get a leading zero so every byte prints as two characters. Example:
            // 10 prints as 0A.
            if (((int) data[i] & 0xff) < 16) {
                newsb.append("0");
            }
            newsb.append(Integer.toHexString((int) data[i] & 0xff).toUpperCase());
            newsb.append("  ");
        }
        Logger.e(flag, newsb.toString());

    }

    /**
     * Left-pads the decimal form with character padChar up to width n and never truncates.
     * makeUpInFront(7, 3, '0') gives "007". The minus sign counts as a character and padding goes
     * before it, so -5 gives "0-5".
     */
    public static String makeUpInFront(int data, int n, char padChar) {
        String rtn = "";
        rtn = Integer.toString(data);
        if (rtn.length() < n) {

            int x = 0;
            int addCount = n - rtn.length();
            for (; x < addCount; x++) {
                rtn = padChar + rtn;
            }
        }
        return rtn;
    }


    //判断是否是在同一天
    public static boolean isSameDay(long time1, long time2) {
        // Integer division by the milliseconds in a day already truncates, so both sides are epoch
        // day numbers. These are UTC days, not local calendar days. Example: 86399999 and 86400000
        // give days 0 and 1, so the result is false.
        long h = 1000 * 60 * 60 * 24;
        return Math.floor(time1 / h) == Math.floor(time2 / h);
    }

    /**
     * 复制到剪切板
     */
    public static void copyToClipBoard(String str) {
        // The application context from BaseApp is used, so any caller can copy text without
        // passing a Context.
        ClipboardManager clip = (ClipboardManager) BaseApp.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cData = ClipData.newPlainText("聊天信息", str);
        // 把数据集设置（复制）到剪贴板
        clip.setPrimaryClip(cData);
    }

    public static String getPackageName() {
        return BaseApp.getApplication().getPackageName();
    }

    public static String getMonthAndDayDateStr(long changeMills) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(changeMills);
        // Calendar.MONTH is zero-based, hence the +1. The date is taken in the default time zone.
        // Example: a time on March 5 gives "3月5日".
        return (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DATE) + "日";
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        } else {
            String mainProcessName = context.getPackageName();
            String currentProcess = Utils.getMyProcessName(context);
            // The main process is identified by its name being exactly the package name.
            return currentProcess.equals(mainProcessName);
        }
    }

    public static boolean isNetworkProcess(Context context) {
        if (context == null) {
            return false;
        } else {
            // The expected name is the package name followed by the resource string. The check
            // returns true only on an exact match with the current process name.
            String networkProcessNamePostfix = context.getResources().getString(R.string.process_name_network);
            String networkProcessName = context.getPackageName() + networkProcessNamePostfix;
            String currentProcess = Utils.getMyProcessName(context);
            return currentProcess.equals(networkProcessName);
        }
    }

    public static boolean isBrowserProcess(Context context) {
        if (context == null) {
            return false;
        } else {
            String browserProcessNamePostfix = context.getResources().getString(R.string.process_name_browser);
            String browserProcessName = context.getPackageName() + browserProcessNamePostfix;
            String currentProcess = Utils.getMyProcessName(context);
            return currentProcess.equals(browserProcessName);
        }
    }

    public static boolean isPluginProcess(Context context) {
        if (context == null) {
            return false;
        } else {
            String pluginProcessNamePostfix = context.getResources().getString(R.string.process_name_plugin);
            String pluginProcessName = context.getPackageName() + pluginProcessNamePostfix;
            String currentProcess = Utils.getMyProcessName(context);
            return currentProcess.equals(pluginProcessName);
        }
    }

    public static void startService(Context context, Intent intent) {
        // Any exception from starting the service is logged and swallowed, so callers receive no
        // failure signal.
        try {
            context.startService(intent);
        } catch (Exception e) {
            Logger.e("utils", "startService failed.", e);
        }
    }

    public static void bindService(Context context, Intent intent, ServiceConnection conn, int flag) {
        try {
            // The boolean result of bindService is discarded, and exceptions are only logged.
            // Callers cannot tell whether the bind was accepted.
            context.bindService(intent, conn, flag);
        } catch (Exception e) {
            Logger.e("utils", "startService failed.", e);
        }
    }

}
