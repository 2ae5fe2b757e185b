package com.tencent.cxpk.social.core.report;

import static org.junit.Assert.assertTrue;

import com.tencent.beacon.event.UserAction;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Job: the report events that screens send reach the statistics stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReportJobsTest {

    private static boolean has(java.util.List<String> events, String part) {
        for (String e : new ArrayList<>(events)) {
            if (e.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void beaconEventCarriesItsOutcome() {
        BeaconReporter.initUserAction(RuntimeEnvironment.getApplication());
        BeaconReporter.setUserID(10001);
        BeaconReporter.reportWithErrorCode("h3_test_event", 7);
        BeaconReporter.reportWithErrorCode("h3_ok_event", 0);
        assertTrue(UserAction.EVENTS.toString(), has(UserAction.EVENTS, "h3_test_event|false|0|"));
        assertTrue(UserAction.EVENTS.toString(), has(UserAction.EVENTS, "h3_ok_event|true|0|"));
        assertTrue(UserAction.EVENTS.toString(), has(UserAction.EVENTS, "=7}|10001"));
    }
}
