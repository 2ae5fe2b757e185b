/*
 * Drives the push SDK's text-message delivery and inspects the notifications that Robolectric
 * recorded. A message that arrives in the background must produce a notification whose content
 * intent opens SplashActivity, passing the page named in the custom content's link as an extra.
 * Two messages must keep separate intents, and the first, which names no page, must carry none.
 * With an activity in front, no notification may be posted.
 */
package com.tencent.cxpk.social.core.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tencent.cxpk.AppRunner;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.cxpk.social.module.main.SocialTestActivity;
import com.tencent.cxpk.social.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A push text message becomes a notification that opens its page; none while in the app. */
@RunWith(AppRunner.class)
public class PushNotificationTest {

    /**
     * Looks up the notification manager from the application context each time; its shadow records
     * every posted notification.
     */
    private NotificationManager notifications() {
        Context context = RuntimeEnvironment.getApplication();
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void textMessageInBackgroundBecomesNotificationForItsPage() {
        Context context = RuntimeEnvironment.getApplication();
        XGPushManager.deliverTextMessage(context, "Hi", "new message",
                "{\"L\":\"cxpk://open?P=messageList\"}");
        // Runs the work the delivery queued on the main looper; without this, nothing has been
        // posted yet when the notifications are counted.
        ShadowLooper.idleMainLooper();

        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        // The saved intent is the one the PendingIntent would start when the notification is
        // tapped.
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(XGPushUtils.PAGE_MESSAGE_LIST, opened.getStringExtra(XGPushUtils.PAGE_KEY));
    }

    @Test
    public void olderNotificationKeepsItsOwnPage() {
        Context context = RuntimeEnvironment.getApplication();
        // The first message has no custom content, so its intent must carry no page extra.
        XGPushManager.deliverTextMessage(context, "Hi", "first", null);
        XGPushManager.deliverTextMessage(context, "Hi", "second", "{\"L\":\"cxpk://open?P=messageList\"}");
        ShadowLooper.idleMainLooper();

        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            Intent opened = shadowOf(n.contentIntent).getSavedIntent();
            // Notifications are matched by their text, so the order in which they are returned
            // does not matter.
            boolean second = "second".equals(shadowOf(n).getContentText().toString());
            assertEquals(second ? XGPushUtils.PAGE_MESSAGE_LIST : null, opened.getStringExtra(XGPushUtils.PAGE_KEY));
        }
        assertEquals(2, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void noNotificationWhileTheAppIsInFront() {
        // setup runs create, start and resume, so the app has a screen in front during the
        // delivery.
        ActivityController<SocialTestActivity> screen = Robolectric.buildActivity(SocialTestActivity.class).setup();
        XGPushManager.deliverTextMessage(RuntimeEnvironment.getApplication(), "Hi", "x", null);
        ShadowLooper.idleMainLooper();
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
        // Tears the screen down so no later test sees the app in front.
        screen.pause().stop().destroy();
    }
}
