/*
 * Stand-in for MSDK's WGPlatform (notices and the in-game browser): notices are the ones put in
 * with addNotice by whoever runs a job, per scene; WGOpenUrl hands the address to Android's
 * browser intent.
 */
package com.tencent.msdk.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.msdk.notice.NoticeInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class WGPlatform {
    private static final Map<String, Vector<NoticeInfo>> notices = new HashMap<>();

    public static synchronized void addNotice(String scene, NoticeInfo notice) {
        Vector<NoticeInfo> list = notices.get(scene);
        if (list == null) {
            list = new Vector<>();
            notices.put(scene, list);
        }
        list.add(notice);
    }

    /** The notices of a scene, a fresh copy each call (empty when there are none). */
    public static synchronized Vector<NoticeInfo> WGGetNoticeData(String scene) {
        Vector<NoticeInfo> list = notices.get(scene);
        return list == null ? new Vector<NoticeInfo>() : new Vector<>(list);
    }

    public static void WGOpenUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
