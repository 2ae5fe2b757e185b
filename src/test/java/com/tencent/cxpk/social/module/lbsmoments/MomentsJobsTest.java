/*
 * Drives the moments screens end to end under a Robolectric runner, against a fake network service
 * that answers every article request under one command. Each test loads its canned answers first,
 * then clicks through the UI or calls screen entry points directly. It reads back the requests the
 * app sent with request(), checks their fields, and checks what landed in the Realm store or on
 * screen. The helpers request, poll and passRepeatedPage share the lastBody field, so a request
 * identical to the previous one is passed over. A step that really sends the same body twice sets
 * lastBody to null first. Answers must be in place before the action that sends their request,
 * because the app sends a follow-up as soon as the previous request is answered.
 */
package com.tencent.cxpk.social.module.lbsmoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleContent;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleDetail;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleFlag;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleReqInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleRspInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleType;
import com.tencent.cxpk.social.core.protocol.protobuf.article.BatchGetArticleDetailReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.BatchGetArticleDetailRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.article.CancelLikeReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.CancelLikeRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DeleteArticleReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DeleteArticleRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DeleteCommentReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DeleteCommentRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DoLikeReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DoLikeRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.article.GetArticleCommentListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.GetArticleLikeListRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.article.GetUserArticleListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.GetUserArticleListRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.article.NormalArticle;
import com.tencent.cxpk.social.core.protocol.protobuf.article.PublishArticleReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.PublishArticleRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.article.PublishCommentReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.PublishCommentRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ReportArticleReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ReportArticleRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.article.SpriteArticle;
import com.tencent.cxpk.social.core.protocol.protobuf.articlefeeds.GetFriendArticleFeedsReq;
import com.tencent.cxpk.social.core.protocol.protobuf.articlefeeds.GetFriendArticleFeedsRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.articlefeeds.GetNearbyArticleFeedsReq;
import com.tencent.cxpk.social.core.protocol.protobuf.articlefeeds.GetNearbyArticleFeedsRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ReqPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.report.CtrInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.report.ReportCtrReq;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.request.article.BatchGetArticleDetailRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.friends.FriendsJobsTest;
import com.tencent.cxpk.social.module.lbsmoments.detail.LbsMomentsDetailActivity;
import com.tencent.cxpk.social.module.lbsmoments.detail.LbsMomentsLikeListActivity;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsDataManager;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsManager;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsShareDialogManager;
import com.tencent.cxpk.social.module.lbsmoments.notify.MomentsNotifyListActivity;
import com.tencent.cxpk.social.module.lbsmoments.personal.PersonalMomentsActivity;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailCommentInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleNotify;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleKey;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmUnreadMomentsNotify;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.stub.server.ImageUploadServerStub;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.utils.TimeUtils;
import com.zennoren.lib.view.ActionSheetIconDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Moments: feeds, filter and paging, publish, detail with comments, likes, delete and report,
 * notifications, one user's posts and sharing. Every article command of this protocol version has
 * the same command number, so each step loads the server's answer for the one request it expects.
 */
@RunWith(AppRunner.class)
public class MomentsJobsTest {
    /**
     * Every answer loaded and every request polled in this class is keyed on this one value.
     */
    private static final int ARTICLE_CMD = BatchGetArticleDetailRequest.RequestInfo.CMD_ID;
    /**
     * The second user, registered as "Ann" in setUp. Posts, likers and notifications that are not
     * the signed-in user's are attributed to this uid.
     */
    private static final long ANN = 20002L;
    private final AppHost host = new AppHost();
    /**
     * Started fresh in each setUp and stopped in tearDown. Its server field is where answers are
     * loaded and requests are taken.
     */
    private NetServiceHost net;
    /**
     * Only the publish test starts the picture server. It stays null otherwise, so tearDown leaves
     * the system property alone.
     */
    private ImageUploadServerStub upload;
    /**
     * The signed-in user's uid. It is read only after sign-in completes, so it is the uid the app
     * itself uses for "my" posts and comments.
     */
    private long me;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // These coordinates match the GeoPosition that details() puts on every post: 22.54 and
        // 113.95, each times 1,000,000, give 22540000 and 113950000.
        AppHost.locate(22.54, 113.95);
        // The network service starts before the app launches, so the app's first connection finds
        // it; sign-in then runs against the launched app.
        net = NetServiceHost.start();
        host.launch();
        net.signIn();
        FriendsJobsTest.signInToTheGameServer(); // the user's own Realm opens with the uid
        net.server.answer(ARTICLE_CMD, 1, "not answered", null); // until a step loads its answer
        // Read after both sign-ins, so it is the uid the app's own Realm was opened with.
        me = UserManager.getUserId();
        // Both users get a stored user record here. seedPost and the notification test look these
        // records up by userId, and would link null without them.
        FriendsJobsTest.user(me, "Me");
        FriendsJobsTest.user(ANN, "Ann");
    }

    @After
    public void tearDown() {
        net.stop();
        host.close();
        // The property still points at the picture server being closed. Clearing it keeps a later
        // test in the same JVM from uploading to a dead address.
        if (upload != null) {
            System.clearProperty("image.upload.url");
            upload.close();
        }
    }

    /**
     * The body of the last request that request() handed out. A later poll that returns exactly
     * these bytes is treated as a repeat and skipped.
     */
    private okio.ByteString lastBody;

    /**
     * The next article request, read as type. The app sends a step's next request as soon as the one
     * before is answered, so a step loads all its answers before it starts, by request body where it
     * brings more than one. A location fix can come twice, so a request equal to the one before is
     * skipped.
     */
    private <T extends Message> T request(Class<T> type) throws Exception {
        return request(type, true);
    }

    private <T extends Message> T request(Class<T> type, boolean read) throws Exception {
        // The first poll waits up to two seconds. If nothing came, or it was a repeat, the loop
        // polls again in 20 ms slices while waitFor runs the main looper, up to its 15 s limit.
        final ReqPackage[] got = {poll(2000)};
        while (got[0] == null || got[0].body.equals(lastBody)) {
            // A one-element array lets the lambda store the packet it polled, so the loop and the
            // return see the same packet.
            waitFor("an article request", () -> (got[0] = poll(20)) != null && !got[0].body.equals(lastBody));
        }
        // Recorded before parsing, so even a request read with read=false counts as the previous
        // one for the next call.
        lastBody = got[0].body;
        // With read=false the body is only consumed, never parsed. Callers use this when they do
        // not check the fields.
        return read ? new Wire().parseFrom(got[0].body.toByteArray(), type) : null;
    }

    /** The detail screen asks for the post and its comments; left unanswered, the stored ones show. */
    private void skipDetailRefresh() throws Exception {
        // The app asks for the post first and its comments second. This order leaves the comment
        // list request as lastBody.
        request(BatchGetArticleDetailReq.class, false);
        request(GetArticleCommentListReq.class, false);
    }

    private ReqPackage poll(long ms) {
        try {
            ReqPackage req;
            // Data reports are dropped and polling resumes with the same wait. The result is null
            // only when no other packet arrived within one wait.
            while ((req = net.server.takeRequest(ARTICLE_CMD, ms)) != null && isDataReport(req)) {
            }
            return req;
        } catch (InterruptedException e) {
            // Rethrown unchecked so poll can be called inside the BooleanSupplier lambdas that
            // waitFor takes.
            throw new IllegalStateException(e);
        }
    }

    /** The app's page show/click records (ReportCtrReq) go out under the same command; they are no step's. */
    private static boolean isDataReport(ReqPackage req) {
        try {
            // Every packet is first tried as a report. Another message's bytes may still parse, so
            // the parse alone proves nothing.
            ReportCtrReq report = new Wire().parseFrom(req.body.toByteArray(), ReportCtrReq.class);
            // A true report re-encodes to exactly the received bytes and has at least one entry. A
            // different message that happened to parse fails one of these two checks.
            boolean all = !report.ctr_list.isEmpty() && okio.ByteString.of(report.toByteArray()).equals(req.body);
            for (CtrInfo info : report.ctr_list) {
                // Every entry must carry op_type 100 or 200. A single entry with any other value
                // makes the packet count as a step's request.
                all &= info.op_type == 100 || info.op_type == 200;
            }
            return all;
        } catch (IOException | RuntimeException e) {
            // A body that cannot be read as a report belongs to some step.
            return false;
        }
    }

    /** A page asked again (a location fix can come twice) is not the next step's: let it pass. */
    private void passRepeatedPage() {
        // One second of looper time lets a repeated page request go out. Every packet is then
        // drained in 500 ms waits until the line is quiet, so the next step starts from an empty
        // queue.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        while (poll(500) != null) {
        }
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    private static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        // Each try advances the main looper by 50 ms before testing the condition. If the
        // condition never holds within AppHost.idleUntil's 15000 limit, the assertion fails with
        // the given description.
        assertTrue(what, AppHost.idleUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        }, 15000));
    }

    private static ArticleKey key(long id, long author) {
        return new ArticleKey.Builder().article_id(id).author_uid(author).build();
    }

    private static BatchGetArticleDetailRsp details(long author, long... ids) {
        List<ArticleRspInfo> list = new ArrayList<>();
        for (long id : ids) {
            // Each post is a normal article whose text is "post <id>", with a fixed position and
            // time and an empty NormalArticle body.
            ArticleInfo info = new ArticleInfo.Builder().article_key(key(id, author)).type(ArticleType.kArticleTypeNormal.getValue())
                    .text("post " + id).content(new ArticleContent.Builder().normal_article(new NormalArticle.Builder().build()).build())
                    .position(new GeoPosition.Builder().longitude(113950000).latitude(22540000).build()).time(1500000000).build();
            // The key is flagged as valid with an update, and both the comment and like versions
            // are set to 1.
            list.add(new ArticleRspInfo.Builder().article_key(key(id, author)).flag(ArticleFlag.kArticleKeyValidAndHasUpdate.getValue())
                    .article_detail(new ArticleDetail.Builder().article_info(info).server_comment_version(1L).server_like_version(1L).build()).build());
        }
        return new BatchGetArticleDetailRsp.Builder().article_detail_list(list).build();
    }

    /** The details request for posts the store does not hold yet, as the app builds it. */
    private static BatchGetArticleDetailReq detailsRequest(long author, long... ids) {
        List<ArticleReqInfo> list = new ArrayList<>();
        for (long id : ids) {
            // One entry per id, in the order given and each with has_cache 0. It must equal what
            // the app sends for the loaded answer to be served to it.
            list.add(new ArticleReqInfo.Builder().article_key(key(id, author)).has_cache(0).build());
        }
        return new BatchGetArticleDetailReq.Builder().article_req_info_list(list).build();
    }

    private void answerDetails(long author, long... ids) {
        // The answer is keyed by the exact request. For example, answerDetails(ANN, 111, 112)
        // serves only a request for those two keys, in that order.
        net.server.answer(ARTICLE_CMD, detailsRequest(author, ids), details(author, ids));
    }

    private static long feedCount(String source) {
        // Source types used here are "feeds_nearby", "feeds_friend" and "user_<uid>", the last one
        // for a single user's page.
        return RealmUtils.queryRealm(RealmFeedsArticleInfo.class).equalTo("sourceType", source).count();
    }

    /** A post (and one comment of mine on it) as the feeds left it in the store. */
    private void seedPost(long id, long author) {
        // The post and its comment are written in one transaction, so the detail screen finds both
        // when it opens.
        RealmUtils.beginTransaction();
        RealmArticleDetail d = new RealmArticleDetail();
        d.setArticleId(id);
        d.setAuthorUid(author);
        d.setType(ArticleType.kArticleTypeNormal.getValue());
        d.setText("post " + id);
        d.setTimeStamp(1500000000);
        RealmUtils.copyToRealmOrUpdate(d);
        RealmArticleDetailCommentInfo c = new RealmArticleDetailCommentInfo();
        // Comment 501 is the one the detail tests expect to see listed from the store before any
        // refresh.
        c.setCommentId(501L);
        c.setArticleId(id);
        c.setAuthorUid(author);
        // The comment's author record is the signed-in user's, looked up by me, while its
        // authorUid is the post's author.
        c.setAuthorUserInfo(RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", me).findFirst());
        c.setContent("first!");
        c.setTimeStamp(1500000001);
        RealmUtils.copyToRealmOrUpdate(c);
        RealmUtils.commitTransaction();
    }

    private Activity open(Class<? extends Activity> type, long articleId, long author) {
        // The author uid is put under three extra keys, so one intent serves each of the screens
        // opened with it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("article_id", articleId)
                .putExtra("author_uid", author).putExtra("author_id", author).putExtra("uid", author)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        return host.follow();
    }

    private LbsMomentsView showFeeds() {
        // The feeds view is inflated with no parent and then added to the followed activity's
        // content frame, so it is attached to a window and its lifecycle runs.
        Activity main = host.follow();
        LbsMomentsView view = (LbsMomentsView) LayoutInflater.from(main).inflate(R.layout.page_lbsmoments, null);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(view);
        return view;
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            // The matched text is often inside a row that owns the click listener. The search
            // climbs to the nearest ancestor that has one, stopping at the root.
            while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first over the children, stopping at the first view whose click succeeded.
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void chooseInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with the label as its message when no view in the latest dialog shows that label.
        assertTrue(text, clickText(dialog.getWindow().getDecorView(), text));
    }

    private static String toastText() {
        // Returns null when no toast was shown. Otherwise it reads the app's own toast layout, not
        // the default toast text.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text)).getText().toString();
    }

    private static void scrollToEnd(PullToRefreshListView ptr) {
        ListView list = ptr.getRefreshableView();
        int n = list.getAdapter().getCount();
        // Reports every row as visible (first 0, n visible of n), then reports the scroll as idle.
        // For 10 rows that is onScroll(list, 0, 10, 10), which puts the list's end in view and
        // starts the next page.
        ptr.onScroll(list, 0, n, n);
        ptr.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void nearbyFeedsPageOnThenFilterSwitchesToFriends() throws Exception {
        // Twelve keys come back in the first page, but details are answered for ten. That makes
        // the first page hold 101 to 110, and paging fetches 111 and 112.
        long[] ids = {101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112};
        List<ArticleKey> keys = new ArrayList<>();
        for (long id : ids) {
            keys.add(key(id, ANN));
        }
        GetNearbyArticleFeedsRsp firstPage = new GetNearbyArticleFeedsRsp.Builder().article_key_list(keys).build();
        // Loaded without a request key, so it serves the first page request and any repeat of it.
        net.server.answer(ARTICLE_CMD, firstPage); // also for a repeat of the page request
        answerDetails(ANN, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110);
        LbsMomentsView view = showFeeds();
        GetNearbyArticleFeedsReq nearby = request(GetNearbyArticleFeedsReq.class);
        // The nearby request must carry a max_distance of 5000.
        assertEquals(5000, (int) nearby.max_distance);
        assertEquals(10, request(BatchGetArticleDetailReq.class).article_req_info_list.size());
        waitFor("first page stored", () -> feedCount("feeds_nearby") == 10);
        passRepeatedPage();

        answerDetails(ANN, 111, 112);
        PullToRefreshListView ptr = (PullToRefreshListView) view.findViewById(R.id.moments_list);
        scrollToEnd(ptr);
        // Paging asks only for the two remaining keys' details. It does not send a new page
        // request.
        assertEquals(2, request(BatchGetArticleDetailReq.class).article_req_info_list.size());
        waitFor("second page stored", () -> feedCount("feeds_nearby") == 12);
        passRepeatedPage();

        GetFriendArticleFeedsRsp friends = new GetFriendArticleFeedsRsp.Builder().article_key_list(Arrays.asList(key(201, ANN))).build();
        // Keyed on req_type 1, the value the assertion below expects from the friends request.
        net.server.answer(ARTICLE_CMD, new GetFriendArticleFeedsReq.Builder().req_type(1).build(), friends);
        answerDetails(ANN, 201);
        view.findViewById(R.id.lbsmoments_header_filter).performClick();
        // Picking the option opens a confirmation. The second choice confirms it, and only then
        // does the friends request go out.
        chooseInLatestDialog("关注动态");
        chooseInLatestDialog("确定");
        assertEquals(1, (int) request(GetFriendArticleFeedsReq.class).req_type);
        request(BatchGetArticleDetailReq.class);
        waitFor("friends feed stored", () -> feedCount("feeds_friend") == 1);
        // The chosen filter is kept in shared preferences under "feeds_filter_sourcetype".
        assertEquals("feeds_friend", UserSharePreference.getString(RuntimeEnvironment.getApplication(), "feeds_filter_sourcetype", ""));
    }

    @Test
    public void nearbyPagingAfterHalfAnHourAsksToRefreshInstead() throws Exception {
        // One key is left queued under the nearby source, as an earlier page would leave it, so
        // scrolling to the end has something to page in.
        RealmUtils.beginTransaction();
        RealmFeedsArticleKey queued = RealmUtils.createObject(RealmFeedsArticleKey.class);
        queued.setSourceType("feeds_nearby");
        queued.setArticleId(120L);
        queued.setAuthorUid(ANN);
        RealmUtils.commitTransaction();
        LbsMomentsView view = showFeeds();
        request(GetNearbyArticleFeedsReq.class, false); // unanswered: the refresh fails, no refresh time is kept
        scrollToEnd((PullToRefreshListView) view.findViewById(R.id.moments_list));
        waitFor("refresh offered", () -> ShadowDialog.getLatestDialog() != null
                && clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否"));
        // Repeats of the last request are skipped. Any other article request within 300 ms fails
        // the test.
        ReqPackage more = poll(300);
        while (more != null && more.body.equals(lastBody)) {
            more = poll(300);
        }
        assertNull("no page asked for", more);
    }

    @Test
    public void publishRefusesAnEmptyPostThenSendsTextAndImage() throws Exception {
        LbsMomentsPublishActivity publish = (LbsMomentsPublishActivity) open(LbsMomentsPublishActivity.class, 0, 0);
        TextView send = publish.getTitleBar().getRightTxtButton();
        // With no text and no photo the send button starts disabled.
        assertFalse("nothing to post", send.isEnabled());

        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moment.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40 by 30 bitmap is written as a PNG to the cache dir, so the chosen photo is a
            // real, readable file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoInfo photo = new PhotoInfo();
        photo.setPhotoPath(png.getAbsolutePath());
        // The screen's entry point for chosen images is called directly, with one photo.
        publish.onImageChosen(new ArrayList<>(Arrays.asList(photo)));
        // The grid lists the chosen photo plus one extra tile, giving a count of 2.
        assertEquals("photo and the add tile", 2, ((GridView) publish.findViewById(R.id.photo_grid)).getAdapter().getCount());
        ((EditText) ((ViewGroup) ((ViewGroup) publish.findViewById(R.id.photo_grid).getParent())).getChildAt(0)).setText("hunting tonight");
        assertTrue(send.isEnabled());

        upload = ImageUploadServerStub.start(0); // the picture server
        // The property is set before send is clicked, so the upload goes to this server.
        System.setProperty("image.upload.url", upload.url());
        net.server.answer(ARTICLE_CMD, new PublishArticleRsp.Builder().article_key(key(9001, me)).build());
        send.performClick();
        // The screen finishes at once on send. The publish request is read afterwards, so
        // publishing continues after the activity is gone.
        assertTrue(publish.isFinishing());
        PublishArticleReq req = request(PublishArticleReq.class);
        assertEquals("hunting tonight", req.text);
        // One photo chosen gives exactly one picture URL in the request.
        assertEquals(1, req.content.normal_article.pic_url.size());
        // The post is stored under 9001, the article id from the loaded answer, not under any
        // local id.
        waitFor("post stored under its server id", () -> RealmUtils.queryRealm(RealmArticleDetail.class).equalTo("articleId", 9001L).count() == 1);
    }

    @Test
    public void detailShowsCommentsAddsAndDeletesOne() throws Exception {
        seedPost(301, me);
        LbsMomentsDetailActivity detail = (LbsMomentsDetailActivity) open(LbsMomentsDetailActivity.class, 301, me);
        waitFor("page built", () -> detail.findViewById(R.id.moments_detail_list) != null);
        final ListView comments = ((PullToRefreshListView) detail.findViewById(R.id.moments_detail_list)).getRefreshableView();
        // Headers are excluded, so exactly one row means cached comment 501 is listed before any
        // network answer.
        waitFor("cached comment listed", () -> comments.getAdapter().getCount() - comments.getHeaderViewsCount() == 1);
        skipDetailRefresh();

        detail.findViewById(R.id.moments_item_comment_button).performClick();
        InputBox bar = (InputBox) detail.findViewById(R.id.moments_detail_commentbar);
        // Nothing is typed yet. If this empty submit sent a comment, it would be the request read
        // below and the content check would fail.
        bar.onSubmitClick();
        // The answer is loaded after the empty submit and before the real one, so only the real
        // one is served comment id 502.
        net.server.answer(ARTICLE_CMD, new PublishCommentRsp.Builder().comment_id(502L).build());
        bar.setText("see you at night");
        bar.onSubmitClick();
        PublishCommentReq sent = request(PublishCommentReq.class);
        assertEquals("see you at night", sent.comment_info.content);
        waitFor("new comment listed", () -> RealmUtils.queryRealm(RealmArticleDetailCommentInfo.class).equalTo("commentId", 502L).count() == 1);

        net.server.answer(ARTICLE_CMD, new DeleteCommentRsp.Builder().build());
        // Comment 501 must still be stored before the delete.
        RealmArticleDetailCommentInfo first = RealmUtils.queryRealm(RealmArticleDetailCommentInfo.class).equalTo("commentId", 501L).findFirst();
        assertNotNull(first);
        View row = null;
        // The last visible row with comment content is the one clicked.
        for (int i = 0; i < comments.getChildCount(); i++) {
            View v = comments.getChildAt(i).findViewById(R.id.detail_comment_item_content);
            if (v != null) {
                row = v;
            }
        }
        assertNotNull(row);
        row.performClick();
        chooseInLatestDialog("删除");
        // The deleted comment's id is taken from the request, not assumed, and the store is then
        // checked for it.
        long deleted = request(DeleteCommentReq.class).comment_id;
        waitFor("comment gone", () -> RealmUtils.queryRealm(RealmArticleDetailCommentInfo.class).equalTo("commentId", deleted).count() == 0);
    }

    @Test
    public void likeCancelLikeAndTheLikeList() throws Exception {
        seedPost(302, ANN);
        final LbsMomentsDetailActivity detail = (LbsMomentsDetailActivity) open(LbsMomentsDetailActivity.class, 302, ANN);
        waitFor("page built", () -> detail.findViewById(R.id.moments_item_like_button) != null);
        skipDetailRefresh();

        net.server.answer(ARTICLE_CMD, new DoLikeRsp.Builder().build());
        detail.findViewById(R.id.moments_item_like_button).performClick();
        // The like request must name post 302.
        assertEquals(302L, (long) request(DoLikeReq.class).article_key.article_id);
        waitFor("liked", () -> RealmUtils.queryRealm(RealmArticleDetail.class).equalTo("articleId", 302L).findFirst().isHasLiked());
        // The second click comes only after the like has been answered and its status is back to
        // normal.
        waitFor("like answered", () -> MomentsDataManager.getInstance().getLikeStatus(302L) == MomentsDataManager.STATUS_NORMAL);

        net.server.answer(ARTICLE_CMD, new CancelLikeRsp.Builder().build());
        detail.findViewById(R.id.moments_item_like_button).performClick();
        lastBody = null; // a cancel carries the same article key as the like: not a repeat
        request(CancelLikeReq.class);
        waitFor("like cancelled", () -> !RealmUtils.queryRealm(RealmArticleDetail.class).equalTo("articleId", 302L).findFirst().isHasLiked());

        // Two likers, me and Ann, with version 2.
        net.server.answer(ARTICLE_CMD, new GetArticleLikeListRsp.Builder().uid_list(Arrays.asList(me, ANN)).server_version(2L).build());
        Activity likes = open(LbsMomentsLikeListActivity.class, 302, ANN);
        final ListView rows = ((PullToRefreshListView) likes.findViewById(R.id.moments_like_list)).getRefreshableView();
        // Header and footer views are subtracted, so the count covers liker rows only.
        waitFor("two likers listed", () -> rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 2);
    }

    @Test
    public void deleteOwnPostAndReportAnother() throws Exception {
        seedPost(303, me);
        final LbsMomentsDetailActivity mine = (LbsMomentsDetailActivity) open(LbsMomentsDetailActivity.class, 303, me);
        waitFor("page built", () -> mine.findViewById(R.id.moments_item_img_more) != null);
        skipDetailRefresh();
        net.server.answer(ARTICLE_CMD, new DeleteArticleRsp.Builder().build());
        // The more button opens the action menu. Deleting one's own post then asks for a
        // confirmation as well.
        mine.findViewById(R.id.moments_item_img_more).performClick();
        chooseInLatestDialog("删除");
        chooseInLatestDialog("确定");
        assertEquals(303L, (long) request(DeleteArticleReq.class).article_key.article_id);
        // The step is complete only when the success toast for the delete shows.
        waitFor("deleted", () -> "删除成功".equals(toastText()));

        seedPost(304, ANN);
        final LbsMomentsDetailActivity theirs = (LbsMomentsDetailActivity) open(LbsMomentsDetailActivity.class, 304, ANN);
        waitFor("page built", () -> theirs.findViewById(R.id.moments_item_img_more) != null);
        skipDetailRefresh();
        net.server.answer(ARTICLE_CMD, new ReportArticleRsp.Builder().build());
        theirs.findViewById(R.id.moments_item_img_more).performClick();
        // On another user's post, the report choice sends its request at once, with no
        // confirmation dialog.
        chooseInLatestDialog("举报");
        assertEquals(304L, (long) request(ReportArticleReq.class).article_key.article_id);
        waitFor("reported", () -> "举报成功".equals(toastText()));
    }

    @Test
    public void morePostMenuOffersSharingToWeChatMomentsAndQZone() throws Exception {
        seedPost(306, ANN);
        final LbsMomentsDetailActivity post = (LbsMomentsDetailActivity) open(LbsMomentsDetailActivity.class, 306, ANN);
        waitFor("page built", () -> post.findViewById(R.id.moments_item_img_more) != null);
        skipDetailRefresh();
        post.findViewById(R.id.moments_item_img_more).performClick();
        chooseInLatestDialog("分享");
        // Idled once more so the share target dialog has shown before it is fetched.
        ShadowLooper.idleMainLooper();
        Dialog targets = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(targets), targets instanceof ActionSheetIconDialog && targets.isShowing());
        ViewGroup row = (ViewGroup) targets.findViewById(R.id.actionsheet_content);
        int offered = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            // Only children that hold a content_container are counted as share targets. Two are
            // expected.
            offered += row.getChildAt(i).findViewById(R.id.content_container) != null ? 1 : 0;
        }
        assertEquals("WeChat Moments and QZone", 2, offered);
    }

    @Test
    public void notificationsShowAndClearTheUnreadMark() {
        RealmUtils.beginTransaction();
        RealmArticleNotify notify = new RealmArticleNotify();
        notify.setNofifyId("n1");
        notify.setArticleId(305L);
        notify.setAuthorUid(me);
        notify.setFromUserInfo(RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", ANN).findFirst());
        notify.setCommentContent("nice");
        notify.setNotifyTimeStamp(1500000000);
        RealmUtils.copyToRealmOrUpdate(notify);
        // An unread count of 1 is what drives the header mark that is checked below.
        RealmUnreadMomentsNotify unread = RealmUtils.createObject(RealmUnreadMomentsNotify.class);
        unread.setUnreadNotify(1);
        RealmUtils.commitTransaction();

        final LbsMomentsView view = showFeeds();
        final TextView mark = (TextView) view.findViewById(R.id.lbsmoments_header_notify);
        waitFor("unread mark", () -> mark.getVisibility() == View.VISIBLE && "1条新消息 >".equals(mark.getText().toString()));
        mark.performClick();
        Activity list = host.follow();
        assertTrue(list instanceof MomentsNotifyListActivity);
        final ListView rows = ((PullToRefreshListView) list.findViewById(R.id.notify_list)).getRefreshableView();
        waitFor("notification listed", () -> rows.getAdapter().getCount() - rows.getFooterViewsCount() - rows.getHeaderViewsCount() == 1);
        // Opening the list resets the stored unread count to 0.
        waitFor("marked read", () -> RealmUtils.queryRealm(RealmUnreadMomentsNotify.class).findFirst().getUnreadNotify() == 0);
    }

    @Test
    public void oneUsersPostsAndTheMissingUserError() throws Exception {
        GetUserArticleListRsp posts = new GetUserArticleListRsp.Builder().article_id_list(Arrays.asList(401L, 402L)).build();
        net.server.answer(ARTICLE_CMD, posts);
        answerDetails(ANN, 401, 402);
        // The article id is 0 and Ann's uid goes under the author extras, so the page shows Ann's
        // posts.
        Activity page = open(PersonalMomentsActivity.class, 0, ANN);
        assertEquals(ANN, (long) request(GetUserArticleListReq.class).req_uid);
        request(BatchGetArticleDetailReq.class);
        waitFor("posts stored", () -> feedCount("user_" + ANN) == 2);
        // The new-post control is hidden on another user's page.
        assertEquals(View.GONE, page.findViewById(R.id.post_new_moment).getVisibility());

        // Started with no extras at all, so the page has no uid to show. It finishes and shows an
        // error toast.
        Activity broken = Robolectric.buildActivity(PersonalMomentsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalMomentsActivity.class)).setup().get();
        assertTrue(broken.isFinishing());
        assertEquals("数据异常!", toastText());
    }

    @Test
    public void sharingAPostOffersWeChatMomentsThenQZone() {
        Activity page = open(PersonalMomentsActivity.class, 0, me);
        ArticleKey k = key(9002, me);
        // Two share items are offered in turn: the first one's dialog shows at once, and the
        // second follows after it is answered.
        MomentsShareDialogManager.getInstance().newMomentsSuccess(
                new MomentsManager.MomentsShareItem(true, true, "", "hunting tonight", "", k),
                new MomentsManager.MomentsShareItem(false, true, "", "hunting tonight", "", k));
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您确定分享到微信朋友圈吗？"));
        // Cancelling the first offer still brings on the second one.
        chooseInLatestDialog("取消");
        waitFor("QZone offered next", () -> hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您确定分享到QQ空间吗？"));
        chooseInLatestDialog("确定");
        // Confirming the second share must leave the page open.
        assertFalse("the QQ share stand-in answered", page.isFinishing());
    }

    @Test
    public void aSpritePostShowsItsTimeLeftAndThePostAfterIt() throws Exception {
        GetUserArticleListRsp posts = new GetUserArticleListRsp.Builder().article_id_list(Arrays.asList(403L, 404L)).build();
        // Keyed on the exact first-page request: req_type 1, num 50 and article_id 0 for Ann.
        net.server.answer(ARTICLE_CMD, new GetUserArticleListReq.Builder().req_uid(ANN).req_type(1).num(50).article_id(0L).build(), posts);
        List<ArticleRspInfo> list = new ArrayList<>(details(ANN, 403, 404).article_detail_list);
        ArticleDetail post = list.get(0).article_detail;
        // Expiry is the server time in seconds plus 600. Ten minutes shows as 10:00, or as 09:xx
        // once a second has passed.
        int expire = (int) (TimeUtils.getCurrentServerTime(RuntimeEnvironment.getApplication()) / 1000) + 600;
        ArticleInfo sprite = new ArticleInfo.Builder(post.article_info).type(ArticleType.kArticleTypeSprite.getValue()).text(null)
                .content(new ArticleContent.Builder().sprite_article(new SpriteArticle.Builder().sprite_id(7).sprite_gid(70L).sprite_expire_time(expire).build()).build()).build();
        // Only the first post's article info is swapped for the sprite, keeping its key, flag and
        // versions.
        list.set(0, new ArticleRspInfo.Builder(list.get(0)).article_detail(new ArticleDetail.Builder(post).article_info(sprite).build()).build());
        net.server.answer(ARTICLE_CMD, detailsRequest(ANN, 403, 404), new BatchGetArticleDetailRsp.Builder().article_detail_list(list).build());
        Activity page = open(PersonalMomentsActivity.class, 0, ANN);
        final ListView rows = ((PullToRefreshListView) page.findViewById(R.id.personal_moments_list)).getRefreshableView();
        // (?s) lets the dots span lines. The text must show Ann, then the time left, then further
        // on Ann again for the second post.
        waitFor("the sprite's time left, then the post after it", () -> AppHost.texts(rows).matches("(?s)Ann\n.*\n(10:00|09:\\d\\d)\n.*\nAnn\n.*"));
    }

    /** Pulling a post's comments down asks for the newest again, and the refresh ends with the answer. */
    @Test
    public void detailPullDownAsksForTheCommentsAgain() throws Exception {
        seedPost(307, ANN);
        LbsMomentsDetailActivity detail = (LbsMomentsDetailActivity) open(LbsMomentsDetailActivity.class, 307, ANN);
        waitFor("page built", () -> detail.findViewById(R.id.moments_detail_list) != null);
        skipDetailRefresh();
        final PullToRefreshListView list = (PullToRefreshListView) detail.findViewById(R.id.moments_detail_list);
        // A programmatic pull-down, the same as the user dragging the list.
        list.setRefreshing();
        lastBody = null; // the same request as the page's first
        GetArticleCommentListReq again = request(GetArticleCommentListReq.class);
        assertEquals(307L, (long) again.article_key.article_id);
        // The repeat request carries req_type 1.
        assertEquals(1, again.req_type);
        waitFor("refresh ended", () -> !list.isRefreshing());
    }

    @Test
    public void aUsersRefreshDropsPostsQueuedByAnEarlierPage() throws Exception {
        RealmUtils.beginTransaction();
        // Key 499 is queued under Ann's page source, as an earlier page load would leave it.
        RealmFeedsArticleKey queued = RealmUtils.createObject(RealmFeedsArticleKey.class);
        queued.setSourceType("user_" + ANN);
        queued.setArticleId(499L);
        queued.setAuthorUid(ANN);
        RealmUtils.commitTransaction();
        net.server.answer(ARTICLE_CMD, new GetUserArticleListRsp.Builder().article_id_list(Arrays.asList(401L, 402L)).build());
        answerDetails(ANN, 401, 402);
        open(PersonalMomentsActivity.class, 0, ANN);
        request(GetUserArticleListReq.class, false);
        request(BatchGetArticleDetailReq.class, false);
        waitFor("posts stored", () -> feedCount("user_" + ANN) == 2);
        // After the page refreshes, no queued key is left under Ann's source, including 499.
        assertEquals("queued keys", 0, RealmUtils.queryRealm(RealmFeedsArticleKey.class).equalTo("sourceType", "user_" + ANN).count());
    }

    @Test
    public void aShareOfferedOnReturnIsNotOfferedAgain() {
        MomentsShareDialogManager.getInstance().onDestroy(); // no offer left by an earlier test
        open(LbsMomentsLikeListActivity.class, 302, ANN); // not a moments page: the offer waits
        MomentsShareDialogManager.getInstance().newMomentsSuccess(
                new MomentsManager.MomentsShareItem(true, true, "", "hunting tonight", "", key(9003, me)), null);
        open(PersonalMomentsActivity.class, 0, me);
        waitFor("offered on return", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您确定分享到微信朋友圈吗？"));
        // The shown dialog is kept, so a later one can be told apart from it.
        Dialog offer = ShadowDialog.getLatestDialog();
        chooseInLatestDialog("取消");
        open(PersonalMomentsActivity.class, 0, me);
        // One second of looper time gives a new offer the chance to appear. The latest dialog must
        // still be the cancelled one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue("not offered again", ShadowDialog.getLatestDialog() == offer);
    }
}
