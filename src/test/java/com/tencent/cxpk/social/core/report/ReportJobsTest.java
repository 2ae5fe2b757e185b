package com.tencent.cxpk.social.core.report;

import static org.junit.Assert.assertTrue;

import com.tencent.beacon.event.UserAction;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.mta.MtaReporter;
import com.tencent.stat.StatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.tencent.cxpk.AppRunner;

import java.util.ArrayList;

/** Job: the report events that screens send reach the statistics stand-ins. */
@RunWith(AppRunner.class)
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
    public void beaconAndMtaEventsAreRecorded() {
        BeaconReporter.reportWithErrorCode("h3_test_event", 7);
        assertTrue(UserAction.EVENTS.toString(), has(UserAction.EVENTS, "h3_test_event|false"));

        MtaReporter.trackCustomEvent("h3_mta_event", "v1");
        assertTrue(StatService.EVENTS.toString(), has(StatService.EVENTS, "h3_mta_event"));
    }
}
