/*
 * Tracks open activities in a stack, oldest at the bottom and newest on top. It also maps string
 * tags to activities, so that reopening a tagged screen can close the screens stacked above its
 * previous instance. Callers push and pop entries themselves; popping only removes the stack entry
 * and does not finish the activity, while pushTagedActivity both removes and finishes. The stack
 * is static and shared, while the tag map belongs to the single instance.
 */
package com.tencent.cxpk.social.core.tools;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.cxpk.social.module.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

public class ActivityManager {
    public static ActivityManager instance = new ActivityManager();
    private static Stack<Activity> activityStack = new Stack<>();
    private HashMap<String, Activity> tagedActivityMap = new HashMap<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void pushActivity(Activity activity) {
        if (activity != null) {
            activityStack.add(activity);
        }
    }

    public int getActivityCount() {
        return activityStack.size();
    }

    /**
     * 弹出顶端Activity
     */
    public Activity popActivity() {
        Activity activity = null;
        if (!activityStack.isEmpty()) {
            activity = activityStack.lastElement();
            if (activity != null) {
                activityStack.remove(activity);
            }
        }
        return activity;
    }

    /**
     * 弹出指定的Activity
     */
    public void popActivity(Activity activity) {
        if (activity != null && activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    /**
     * 返回顶端Activity
     */
    public Activity currentActivity() {
        Activity activity = null;
        try {
            // On an empty stack lastElement throws, and firstElement then throws too, so the
            // method returns null after logging both.
            activity = activityStack.lastElement();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                activity = activityStack.firstElement();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return activity;
    }

    /**
     * 获得二级页面
     */
    public Activity secondActivity() {
        Activity activity = null;
        if (activityStack.size() >= 2) {
            // Returns the activity just below the top; for the stack [A, B, C] that is B.
            activity = activityStack.get(activityStack.size() - 2);
        }
        return activity;
    }

    /**
     * 从堆栈弹出所有Activity
     */
    public void popAllActivity() {
        // Pops once for each entry present at the start. Popped activities are not finished.
        for (int i = activityStack.size(); i > 0; i--) {
            popActivity();
        }
    }

    /**
     * 获取所有Activity
     */
    public ArrayList<Activity> getActivityList() {
        ArrayList<Activity> list = new ArrayList<>();
        // Copies from top to bottom, so index 0 of the result is the newest activity.
        for (int i = activityStack.size(); i > 0; i--) {
            list.add(activityStack.get(i - 1));
        }
        return list;
    }

    /**
     * 标记Activity
     */
    public void pushTagedActivity(Activity activity, String tag) {
        // A null or empty tag skips everything, including the mapping.
        if (!TextUtils.isEmpty(tag)) {
            Activity removeActivity = tagedActivityMap.get(tag);
            if (removeActivity != null) {
                if (!activityStack.isEmpty()) {
                    boolean isContains = activityStack.contains(removeActivity);
                    boolean hasFound = false;
                    if (isContains) {
                        List<Activity> needRemoveActivityList = new ArrayList<>();
                        // Walks down from the top, collecting every non-null activity except the
                        // new one and any MainActivity, and stops after collecting the earlier
                        // holder of the tag. With the stack [Main, A(tag x), B, C] and C tagged x
                        // again, C is skipped and B and A are collected. Both are removed and
                        // finished, leaving [Main, C].
                        for (int i = activityStack.size() - 1; i >= 0 && !hasFound; i--) {
                            Activity tmpActivity = activityStack.get(i);
                            if (tmpActivity != null && tmpActivity != activity && !(tmpActivity instanceof MainActivity)) {
                                if (tmpActivity == removeActivity) {
                                    hasFound = true;
                                }
                                needRemoveActivityList.add(tmpActivity);
                            }
                        }

                        if (needRemoveActivityList.size() > 0) {
                            for (Activity removeAvtity : needRemoveActivityList) {
                                activityStack.remove(removeAvtity);
                                removeAvtity.finish();
                            }
                        }
                    }
                }
            }

            tagedActivityMap.put(tag, activity);

        }
    }

    /**
     * 删除标记的Activity
     */
    public void destroyTagedActivity(String tag, Activity activity) {
        if (!TextUtils.isEmpty(tag)) {
            Activity removedActivity = tagedActivityMap.get(tag);
            // Clears the tag only if it still points to this activity, so destroying an older
            // holder cannot erase a newer registration.
            if (null != removedActivity && removedActivity == activity) {
                tagedActivityMap.remove(tag);
            }
        }
    }
}
