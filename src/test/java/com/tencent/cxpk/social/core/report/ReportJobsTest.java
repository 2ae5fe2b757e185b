/*
 * Checks that report events leave the app. Beacon events land in UserAction.EVENTS as strings that
 * carry their success flag, error code and user id. Gallery page/control reports reach the
 * game-server host as ReportCtrReq batches and are then deleted from the Realm store. The two
 * server tests run under BaseApp: they start a host and register an empty ReportCtrRsp for every
 * report. They then sign in to the host and to the game server, which opens the user's Realm, and
 * stop the host in finally.
 */
package com.tencent.cxpk.social.core.report;

import static org.junit.Assert.assertTrue;

import com.squareup.wire.Wire;
import com.tencent.beacon.event.UserAction;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.protocol.protobuf.report.CtrInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.report.ReportCtrReq;
import com.tencent.cxpk.social.core.protocol.protobuf.report.ReportCtrRsp;
import com.tencent.cxpk.social.core.protocol.request.report.ReportCtrRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.realm.RealmSelfDataReport;
import com.tencent.cxpk.social.module.friends.FriendsJobsTest;
import com.zennoren.report.GalleryDataReportUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Job: the report events that screens send reach the statistics stand-in. */
@RunWith(AppRunner.class)
@Config(application = android.app.Application.class)
public class ReportJobsTest {

    /**
     * Iterates a copy, so the list being appended to during the scan cannot break the loop. It
     * returns true at the first event that contains the part, and false for an empty list.
     */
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
        // A nonzero code such as 7 is expected to be logged with success false, and code 0 with
        // success true.
        BeaconReporter.reportWithErrorCode("h3_test_event", 7);
        BeaconReporter.reportWithErrorCode("h3_ok_event", 0);
        // Expected shape: the event name, the success flag and a 0 field joined by '|', followed
        // by more fields.
        assertTrue(UserAction.EVENTS.toString(), has(UserAction.EVENTS, "h3_test_event|false|0|"));
        assertTrue(UserAction.EVENTS.toString(), has(UserAction.EVENTS, "h3_ok_event|true|0|"));
        // The parameter map closes with the code 7, followed by the user id 10001 set above.
        assertTrue(UserAction.EVENTS.toString(), has(UserAction.EVENTS, "=7}|10001"));
    }

    /** Job: page/control records broadcast by a screen go to the game server and then leave the store. */
    @Test
    @Config(application = BaseApp.class)
    public void broadcastReportsReachTheServerAndLeaveTheStore() throws Exception {
        NetServiceHost net = NetServiceHost.start();
        try {
            // Registered before sign-in, so every report batch the app sends gets an empty success
            // answer.
            net.server.answer(ReportCtrRequest.RequestInfo.CMD_ID, new ReportCtrRsp.Builder().build());
            net.signIn();
            // Logging in to the game server opens the user's Realm, which is where the report
            // records are stored before sending.
            FriendsJobsTest.signInToTheGameServer();
            // Declared final because the lambda in waitFor below captures it.
            for (final int ctrId : new int[]{GalleryDataReportUtil.CTR_CONFIRM, GalleryDataReportUtil.CTR_CANCEL}) {
                GalleryDataReportUtil.report(RuntimeEnvironment.getApplication(), GalleryDataReportUtil.PAGE_ID_CHOOSE_PICTURE, 4,
                        GalleryDataReportUtil.PAGE_ID_SELECT_GALLERY, ctrId, GalleryDataReportUtil.OPERATION_ID_CLICK);
                // Blocks until the host takes a report request, then decodes its body as
                // ReportCtrReq.
                ReportCtrReq sent = new Wire().parseFrom(net.awaitRequest(ReportCtrRequest.RequestInfo.CMD_ID).body.toByteArray(),
                        ReportCtrReq.class);
                boolean found = false;
                // A batch may hold other records, so the match is ORed over all entries and one
                // matching entry anywhere passes.
                for (CtrInfo info : sent.ctr_list) {
                    found |= info.control_id == ctrId && info.source_page_id == GalleryDataReportUtil.PAGE_ID_CHOOSE_PICTURE
                            && info.source_page_stay_time == 4 && info.cur_page_id == GalleryDataReportUtil.PAGE_ID_SELECT_GALLERY
                            && info.op_type == GalleryDataReportUtil.OPERATION_ID_CLICK;
                }
                assertTrue(sent.toString(), found);
                // The server's answer must lead to the stored record for this control id being
                // deleted, so the test waits until its Realm count is zero.
                NetServiceHost.waitFor("report " + ctrId + " dropped",
                        () -> RealmUtils.queryRealm(RealmSelfDataReport.class).equalTo("controlId", ctrId).count() == 0);
            }
        } finally {
            net.stop();
        }
    }

    /** Job: a record stored while an earlier batch is still unanswered goes out too. */
    @Test
    @Config(application = BaseApp.class)
    public void recordsStoredWhileABatchIsInFlightReachTheServer() throws Exception {
        NetServiceHost net = NetServiceHost.start();
        try {
            net.server.answer(ReportCtrRequest.RequestInfo.CMD_ID, new ReportCtrRsp.Builder().build());
            net.signIn();
            FriendsJobsTest.signInToTheGameServer();
            // Both reports are stored back to back without waiting, so the second is stored while
            // the first batch is still unanswered.
            for (int ctrId : new int[]{GalleryDataReportUtil.CTR_CONFIRM, GalleryDataReportUtil.CTR_CANCEL}) {
                GalleryDataReportUtil.report(RuntimeEnvironment.getApplication(), GalleryDataReportUtil.PAGE_ID_CHOOSE_PICTURE, 4,
                        GalleryDataReportUtil.PAGE_ID_SELECT_GALLERY, ctrId, GalleryDataReportUtil.OPERATION_ID_CLICK);
            }
            // the first record goes out alone; the second, stored while the first is unanswered, in a batch of its own
            net.awaitRequest(ReportCtrRequest.RequestInfo.CMD_ID);
            net.awaitRequest(ReportCtrRequest.RequestInfo.CMD_ID);
        } finally {
            // Runs even when an await above throws, so the host does not outlive the test.
            net.stop();
        }
    }
}
