/*
 * Stand-in for the native library "Internal" (libInternal.so, loaded by LBSManager): the C
 * stand-in stubs/native/Internal.c hands each native call on to these methods. The engine side
 * that would consume the location reports is not rebuilt: each report is kept in memory (REPORTS,
 * as "kind|info") and logged.
 */
package nativestub;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InternalLib {
    private static final String TAG = "InternalLib";
    public static final List<String> REPORTS = Collections.synchronizedList(new ArrayList<String>());

    public static void onLocationChange(String businessInfo) {
        record("location", businessInfo);
    }

    public static void onLocationError(String businessInfo) {
        record("locationError", businessInfo);
    }

    public static void onHeadingChange(String businessInfo) {
        record("heading", businessInfo);
    }

    private static void record(String kind, String info) {
        REPORTS.add(kind + "|" + info);
        Log.d(TAG, kind + ": " + info);
    }
}
