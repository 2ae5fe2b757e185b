/*
 * Posts app notifications through the system NotificationManager from a lazily created singleton.
 * The public notification(title, content, intent) takes the next id from a static counter and
 * passes it to the private builder. The builder uses that id both as the PendingIntent request
 * code and as the notification id. Per-type maps of NotificationData hold chat and greet entries
 * keyed by user id, and other kinds keyed by string id. The clear methods cancel the recorded ids
 * and empty those maps. The type-specific entry points first check whether the app is in the
 * foreground.
 */
package com.tencent.cxpk.social.core.tools;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;

import java.util.HashMap;

public class Notification {

    public final static int TYPE_CHAT = 1;
    public final static int TYPE_GREET = 2;
    public final static int TYPE_PK_GAME_RESULT = 3;
    public final static int TYPE_PK_BLACKJACK_REPORT = 4;
    public final static int TYPE_PK_GAME_WEEK_REPORT = 5;

    private static Notification instance;

    /**
     * Shared by every call and starting at 0. Each posted notification gets a new value, so a new
     * post does not replace an earlier one.
     */
    private static int notificationId = 0;

    private NotificationManager notificationManager;
    private Vibrator vibrator;

    /**
     * Keyed by user id. The clear methods read each entry's stored notificationId to cancel it.
     */
    private HashMap<Long, NotificationData> chatNotificationMap;
    private HashMap<Long, NotificationData> greetNotificationMap;
    private HashMap<String, NotificationData> pkGameNotificationMap;
    private HashMap<String, NotificationData> blackjackNotificationMap;
    private HashMap<String, NotificationData> gameWeekNotificationMap;

    private Notification() {

        chatNotificationMap = new HashMap<Long, NotificationData>();
        greetNotificationMap = new HashMap<Long, NotificationData>();
        pkGameNotificationMap = new HashMap<String, NotificationData>();
        blackjackNotificationMap = new HashMap<String, NotificationData>();
        gameWeekNotificationMap = new HashMap<String, NotificationData>();

        notificationManager = (NotificationManager) BaseApp.getGlobalContext()
            .getSystemService(Context.NOTIFICATION_SERVICE);

        vibrator = (Vibrator) BaseApp.getGlobalContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Created on the first call and reused afterwards. The constructor fetches the notification
     * and vibrator services from the global context.
     */
    public static Notification getInstance() {
        if (instance == null) {
            instance = new Notification();
        }

        return instance;
    }

    private int notification(int notificationId, String title, String content, Intent intent) {

        // CLEAR_TOP with SINGLE_TOP reuses the target activity if it is already in the task,
        // closing those above it, instead of starting a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The notification id is used as request code, so each notification keeps its own
        // PendingIntent and opens with its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(
            BaseApp.getGlobalContext(), notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder ncb = new NotificationCompat.Builder(BaseApp.getGlobalContext());
        ncb.setTicker(content);

        ncb.setAutoCancel(true);
        ncb.setContentIntent(pendingIntent); // 设置通知的点击事件
        // DEFAULT_ALL applies the system default sound, vibration and lights.
        ncb.setDefaults(android.app.Notification.DEFAULT_ALL);
        ncb.setContentTitle(title);
        ncb.setContentText(content);
        ncb.setSmallIcon(R.drawable.tencent_game_logo_40);
        ncb.setColor(BaseApp.getGlobalContext().getResources().getColor(R.color.notification_color));
        // The large icon is decoded from resources again on every post.
        ncb.setLargeIcon(BitmapFactory.decodeResource(BaseApp.getGlobalContext().getResources(), R.drawable.logo_cxpk));
        android.app.Notification nf = ncb.build();

        // 点击后自动清除
        nf.flags |= android.app.Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notificationId, nf);

        return this.notificationId;
    }

    public int notification(String title, String content, Intent intent) {
        // With the counter at 3, the notification is posted as id 3 and the method returns 4, the
        // counter's value after the increment.
        notification(notificationId++, title, content, intent);
        return notificationId;
    }

    public void chatNotification(long userId, String title, String content, Intent intent) {
        if (BaseApp.isApplicationForeground()) {
            // 在前台不通知
            return;
        }
    }

    public void greetNotification(long userId, String title, String content, Intent intent) {

        if (BaseApp.isApplicationForeground()) {
            // 在前台不通知
            return;
        }
    }

    public void vibrate() {
    }

    public void pkGameNotification(String gameId, String title, String content, Intent intent) {

        if (BaseApp.isApplicationForeground()) {
            vibrate();
            return;
        }

    }

    /**
     * 黑杰克报告通知
     */
    public void blackjackNotification(String reportId, String title, String content,
        Intent intent) {

        if (BaseApp.isApplicationForeground()) {
            vibrate();
            return;
        }

    }

    /**
     * 游戏周报
     */
    public void gameWeekNotification(String reportId, String title, String content, Intent intent) {

        if (BaseApp.isApplicationForeground()) {
            vibrate();
            return;
        }

    }

    /**
     * 送礼通知
     */
    public void giftNotification(String msgId, String title, String content, Intent intent) {

        if (BaseApp.isApplicationForeground()) {
            vibrate();
            return;
        }

    }

    public void clearAllChatNotification() {
        for (NotificationData notificationData : chatNotificationMap.values()) {
            notificationManager.cancel(notificationData.notificationId);
        }
        chatNotificationMap.clear();
    }

    public void clearAllGreetNotification() {
        for (NotificationData notificationData : greetNotificationMap.values()) {
            notificationManager.cancel(notificationData.notificationId);
        }
        greetNotificationMap.clear();
    }


    /**
     * cancelAll removes every notification this app has posted, including ones from
     * notification(title, content, intent). Only the chat and greet maps are emptied here.
     */
    public void clearAllNotification() {
        notificationManager.cancelAll();
        chatNotificationMap.clear();
        greetNotificationMap.clear();
    }

    private static class NotificationData {
        public int count;
        public int type;
        public int notificationId;
        public String title;

        public NotificationData(int type, int notificationId, String title) {
            // A new entry starts with count 1.
            this.count = 1;
            this.type = type;
            this.notificationId = notificationId;
            this.title = title;
        }
    }

}
