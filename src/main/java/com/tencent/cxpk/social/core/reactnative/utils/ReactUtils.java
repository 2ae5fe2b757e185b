/*
 * Static helpers for React Native bridge code. They build an error result map, read typed values
 * from a ReadableMap by returning a fallback instead of throwing, and find a live
 * TitleBarReactActivity in the app's activity list. No state is kept between calls.
 */
package com.tencent.cxpk.social.core.reactnative.utils;

import android.app.Activity;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.reactnative.common.TitleBarReactActivity;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.Utils;
import com.zennoren.lib.log.Logger;

import java.util.ArrayList;

import org.json.JSONObject;

public class ReactUtils
{
    /**
     * The result has the shape {"error": {"code": ..., "message": ...}}. The inner map is built as
     * a JSONObject and converted by Utils.json2WritableMap. If a put throws, the trace is printed
     * and conversion still goes ahead with whatever was stored.
     */
    public static WritableMap getSimpleErrorMap(int code, String message)
    {
        WritableMap resultMap = Arguments.createMap();
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("code", code);
            jsonObject.put("message", message);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        resultMap.putMap("error", Utils.json2WritableMap(jsonObject));
        return resultMap;
    }

    /**
     * Any exception becomes -1, including a missing key, a wrong type or a null map. Callers
     * therefore cannot tell a stored -1 from an absent value.
     */
    public static int getIntFromReadableMap(ReadableMap readableMap, String key)
    {
        try
        {
            return readableMap.getInt(key);
        } catch (Exception e)
        {
            return -1;
        }
    }

    /**
     * Works like the two-argument overload, but the caller picks the fallback, for example 0 when
     * -1 is a meaningful value.
     */
    public static int getIntFromReadableMap(ReadableMap readableMap, String key, int defaultValue)
    {
        try
        {
            return readableMap.getInt(key);
        } catch (Exception e)
        {
            return defaultValue;
        }
    }

    /**
     * Any failure gives -1.0, so it has the same ambiguity as the int getter.
     */
    public static double getDoubleFromReadableMap(ReadableMap readableMap, String key)
    {
        try
        {
            return readableMap.getDouble(key);
        } catch (Exception e)
        {
            return -1;
        }
    }


    /**
     * A failed lookup gives an empty string rather than null.
     */
    public static String getStringFromReadableMap(ReadableMap readableMap, String key)
    {
        try
        {
            return readableMap.getString(key);
        } catch (Exception e)
        {
            return "";
        }
    }

    public static boolean getBooleanFromReadableMap(ReadableMap readableMap, String key)
    {
        try
        {
            return readableMap.getBoolean(key);
        } catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Returns null on failure, so callers must null-check before using the array.
     */
    public static ReadableArray getArrayFromReadableMap(ReadableMap readableMap, String key)
    {
        try
        {
            return readableMap.getArray(key);
        } catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Returns null on failure, so callers must null-check before using the nested map.
     */
    public static ReadableMap getMapFromReadableMap(ReadableMap readableMap, String key)
    {
        try
        {
            return readableMap.getMap(key);
        } catch (Exception e)
        {
            return null;
        }
    }

    /**
     * A failed lookup reports ReadableType.Null, so a missing key reads the same as an explicit
     * null.
     */
    public static ReadableType getTypeFromReadableMap(ReadableMap readableMap, String key)
    {
        try
        {
            return readableMap.getType(key);
        } catch (Exception e)
        {
            return ReadableType.Null;
        }
    }

    /**
     * Scans from index 0 and keeps only the first TitleBarReactActivity it finds. It returns null
     * when the list is null or empty, when no match exists, or when that first match is finishing.
     */
    public static TitleBarReactActivity getNearestTitleBarActivity()
    {
        ArrayList<Activity> activityList = ActivityManager.getInstance().getActivityList();
        String TAG = "TitleBarReactActivity";
        if (activityList != null && activityList.size() != 0)
        {
            Activity reactInstantiationActivity = null;
            for (int i = 0; i < activityList.size(); i++)
            {
                if (activityList.get(i) instanceof TitleBarReactActivity)
                {
                    reactInstantiationActivity = activityList.get(i);
                    break;
                }
            }
            if (reactInstantiationActivity == null)
            {
                Logger.e(TAG, "activity is not react activity");
                return null;
            }
            // A finishing activity is not returned, and the loop does not resume to look for a
            // later match.
            if (reactInstantiationActivity.isFinishing())
            {
                Logger.e(TAG, "activity is finished  " + reactInstantiationActivity);
                reactInstantiationActivity = null;
            }
            return (TitleBarReactActivity) reactInstantiationActivity;
        }
        Logger.e(TAG, "activity is null");
        return null;
    }
}
