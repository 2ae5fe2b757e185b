/*
 * Posts a KickOfflineEvent through InterProcessEventBus and checks that this test object,
 * registered on the default EventBus, receives exactly one event that is a different object from
 * the one sent. The main looper is idled between checks so that the delivery can run.
 */
package com.tencent.cxpk.social.core.event.multiprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Looper;

import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.social.core.event.user.KickOfflineEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/** Job: events passed between the app's processes go through InterProcessService and come back on EventBus. */
@RunWith(AppRunner.class)
public class InterProcessEventBusTest {
    private final List<KickOfflineEvent> received = new ArrayList<>();

    /**
     * EventBus calls this public onEvent method for each KickOfflineEvent, and every delivery is
     * added to received.
     */
    public void onEvent(KickOfflineEvent event) {
        received.add(event);
    }

    @Test
    public void postedEventReachesSubscribersAsACopy() {
        EventBus.getDefault().register(this);
        try {
            KickOfflineEvent sent = new KickOfflineEvent();
            InterProcessEventBus.getInstance().post(sent);
            // Runs at most 50 idle passes and stops once one event has arrived, so the size check
            // below counts only what came by that pass.
            for (int i = 0; i < 50 && received.isEmpty(); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, received.size());
            assertNotSame(sent, received.get(0));
        } finally {
            // Unregistering in finally means later posts never reach this instance, even when an
            // assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }
}
