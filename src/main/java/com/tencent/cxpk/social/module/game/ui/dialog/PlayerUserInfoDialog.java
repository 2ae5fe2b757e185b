/*
 * Shows a player's profile card inside a game room and lets the viewer send a gift, follow, report
 * or, as room host, kick that player. doOnActivityCreated reads the arguments, chooses which
 * action buttons appear, and fills the card from local Realm user records. A change listener keeps
 * the card current, and the dialog then registers on the EventBus. Gift, kick and report are not
 * sent directly: each posts an event tagged with this dialog's routeInfo, and the
 * onEventMainThread handlers act only on replies whose routeInfo equals it. onDestroy releases the
 * Realm listener and the EventBus registration.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.game.GameCommandEvent;
import com.tencent.cxpk.social.core.event.game.GameCommandResultEvent;
import com.tencent.cxpk.social.core.event.game.GamePendingSendGiftEvent;
import com.tencent.cxpk.social.core.event.game.GameStatusEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.config.safe_strategy.SafeStrategy;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.FriendRelation;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GiveGiftMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.KickPlayerReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReportReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoomMsgContent;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoomMsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SendRoomMsgReq;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.FollowRequest;
import com.tencent.cxpk.social.core.protocol.request.util.FriendProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.NoDoubleClickUtils;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.ReportUserDialog;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.credit.CreditUtils;
import com.tencent.cxpk.social.module.gift.send.SendGiftDialog;
import com.tencent.cxpk.social.module.personal.PersonalBinderPM;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.SoundPoolUtils;
import com.zennoren.lib.widget.RoundImageViewXMode;

import de.greenrobot.event.EventBus;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

public class PlayerUserInfoDialog extends BaseDialogFragment {
    /**
     * Argument keys read in doOnActivityCreated; callers put the target user, room role, route and
     * display switches into the fragment arguments under these names.
     */
    public static final String EXTRA_UID = "userId";
    public static final String EXTRA_IS_ROOM_HOST = "is_host";
    public static final String EXTRA_CAN_KICK = "can_kick";
    public static final String EXTRA_ROUTE_INFO = "route_info";
    public static final String EXTRA_PLAYER_ID = "player_id";
    public static final String EXTRA_GAME_MODE = "game_mode";
    public static final String EXTRA_CAN_SEND_GIFT = "can_send_gift";
    public static final String EXTRA_IN_GAME = "in_game";

    @Bind(R.id.shadow_bg)
    View shadowBg;
    @Bind(R.id.dialog_close)
    ImageView dialogClose;
    @Bind(R.id.player_avatar)
    RoundImageViewXMode playerAvatar;
    @Bind(R.id.player_nickname)
    TextView playerNickname;
    @Bind(R.id.player_sexlocation)
    ImageView playerSexImg;
    @Bind(R.id.player_level)
    TextView playerLevel;
    @Bind(R.id.player_win_percents)
    TextView playerWinPercents;
    @Bind(R.id.player_total_times)
    TextView playerTotalTimes;
    @Bind(R.id.player_runaway_percents)
    TextView playerRunawayPercents;

    @Bind(R.id.personal_myacheive_mvp_value)
    TextView mvpTimesTxt;

    @Bind(R.id.player_record_mvp_toast)
    View mvpDescToast;

    @Bind(R.id.button_action_1)
    TextView buttonAction1;

    @Bind(R.id.button_action_2)
    TextView buttonAction2;

    @Bind(R.id.button_action_kickout)
    TextView buttonActionKickOut;

    @Bind(R.id.report_user)
    TextView reportUser;


    /**
     * Kick-out is shown only when both flags are true and the card is not the viewer's own.
     */
    private boolean mIsRoomHost;
    private boolean mCanKick;

    /**
     * Scene type attached to the kick command. A GameCommandResultEvent carrying this same scene
     * type is treated as the reply to that kick.
     */
    private SceneType localSceneType = SceneType.SCENE_TYPE_NIGHT_DEAD_TALK;

    /**
     * Live Realm query for the user's full info. The change listener re-renders the card whenever
     * this result changes.
     */
    RealmResults<RealmAllUserInfo> mUserResult;

    private long mUserId;
    private boolean mIsSelf;
    private int game_mode;

    /**
     * Guards against a second kick or follow request while one is in flight. The kick flag resets
     * on the matching command result, and the follow flag resets in both follow callbacks.
     */
    private boolean mIsKickingOut = false;
    private boolean mIsFollowing = false;

    /**
     * Points at whichever button shows the follow state: buttonAction2 for other players,
     * buttonAction1 for the viewer's own card.
     */
    private TextView mFollowActionBtn;

    private int player_id = 0;
    private RouteInfo routeInfo;


    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_player_userinfo, container, false);
    }

    /**
     * Must run after the views are bound, because it configures buttons right away and renders any
     * user data already stored in Realm before it registers for events.
     */
    @Override
    protected void doOnActivityCreated(View rootView, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // A missing uid gives 0, and a missing player id or game mode gives 0 as well. routeInfo
        // is only null if the caller omitted it, and the event handlers call equals on incoming
        // events' routeInfo against it.
        mUserId = bundle.getLong(EXTRA_UID, 0);
        mIsRoomHost = bundle.getBoolean(EXTRA_IS_ROOM_HOST, false);
        mCanKick = bundle.getBoolean(EXTRA_CAN_KICK, false);
        player_id = bundle.getInt(EXTRA_PLAYER_ID);
        game_mode = bundle.getInt(EXTRA_GAME_MODE);
        routeInfo = (RouteInfo) bundle.getSerializable(EXTRA_ROUTE_INFO);

        // Gifting and reporting are allowed unless the caller passes false.
        boolean canSendGift = bundle.getBoolean(EXTRA_CAN_SEND_GIFT, true);
        boolean inGame = bundle.getBoolean(EXTRA_IN_GAME, true); // 默认为在游戏中

        mIsSelf = UserManager.getUserId() == mUserId;

        if (mIsRoomHost && mCanKick && !mIsSelf) {
            buttonActionKickOut.setVisibility(View.VISIBLE);
        } else {
            buttonActionKickOut.setVisibility(View.GONE);
        }

        // On another player's card, button 1 becomes the send-gift action and button 2 the follow
        // action. The string tags set here are how onClick's default branch picks an action, so
        // the tags and the branch must match.
        if (!mIsSelf) {
            // 有送礼。
            // 有加关注。

            mFollowActionBtn = buttonAction2;
            buttonAction1.setText("送礼物");
            buttonAction1.setBackgroundResource(R.drawable.selector_button_fenhong);
            buttonAction1.setTag("sendGift");
            buttonAction1.setEnabled(canSendGift);

            buttonAction2.setTag("follow");
        } else {
            // 只有加关注，而且 放到button_1位置上。
            buttonAction2.setVisibility(View.GONE);

            // On the viewer's own card, only button 1 remains and it carries the follow tag.
            // updateUserInfo then labels it and disables it, so it only shows a status.
            mFollowActionBtn = buttonAction1;
            buttonAction1.setBackgroundResource(R.drawable.selector_button_chengse);
            buttonAction1.setTag("follow");
        }

        // Renders stored data at once and also listens for later updates, for example after a
        // network refresh writes new info for this user.
        mUserResult = UserManager.getAllUserInfoLastest(mUserId);

        // Registered with this fragment as owner so that RealmUtils.recycleListenerManual(this) in
        // onDestroy can remove it. Empty results are ignored, so the card keeps its last content.
        RealmUtils.addChangeListener(mUserResult, this, new RealmChangeListener<RealmResults<RealmAllUserInfo>>() {
            @Override
            public void onChange(RealmResults<RealmAllUserInfo> element) {
                if (element != null && element.size() > 0) {
                    RealmAllUserInfo allUserInfo = element.first();
                    updateUserInfo(allUserInfo);
                }
            }
        });

        // If the full info is missing or its base part is invalid, the card falls back to the
        // separate base-info record so the avatar and nickname can still show. updateBaseUserInfo
        // ignores an invalid or missing record.
        boolean baseValid = false;
        if (mUserResult.size() > 0) {
            RealmAllUserInfo allUserInfo = mUserResult.first();
            updateUserInfo(allUserInfo);
            if (allUserInfo != null && RealmBaseUserInfo.isValid(allUserInfo.getBaseUserInfo()))
                baseValid = true;
        }
        if (!baseValid) {
            RealmBaseUserInfo baseUser = RealmUtils.where(RealmBaseUserInfo.class).equalTo("userId", mUserId).findFirst();
            updateBaseUserInfo(baseUser);
        }

        // Reporting is offered only for other players and only in game. If a report was already
        // made, the button starts out disabled with the reported icon, the same state
        // reportUserInGame sets.
        if (mIsSelf) {
            reportUser.setVisibility(View.GONE); // 自己不能举报自己
        } else {
            reportUser.setVisibility(inGame ? View.VISIBLE : View.GONE);
            if (inGame) {
                reportUser.setVisibility(View.VISIBLE);
                if (CreditUtils.getInGameReported()) {
                    Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_yijubao);
                    reportUser.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    reportUser.setTextColor(Color.parseColor("#a7c0d7"));
                    reportUser.setEnabled(false);
                }
            } else {
                reportUser.setVisibility(View.GONE);
            }
        }

        // Registered last, so no event handler runs before the buttons and fields above are set
        // up.
        EventBus.getDefault().register(this);
    }

    /**
     * Assumes allUserInfo is non-null. Both callers pass the first element of a non-empty result.
     */
    private void updateUserInfo(RealmAllUserInfo allUserInfo) {
        updateBaseUserInfo(allUserInfo.getBaseUserInfo());
        int winnedNum = allUserInfo.getWinnedGameNum();
        int playedNum = allUserInfo.getPlayedGameNum();
        // Win ratio as a fraction. For 3 wins in 10 games it is 0.3, below 0.5, so the first color
        // is used; for 6 in 10 it is 0.6, so the second. With no games played it stays 0 and
        // avoids dividing by zero.
        float real_winPercentage = 0.0f;
        if (playedNum > 0) {
            real_winPercentage = (float) winnedNum / (float) playedNum;
        }

        if (real_winPercentage < 0.5f) {
            playerWinPercents.setTextColor(Color.parseColor("#06bc04"));
        } else {
            playerWinPercents.setTextColor(Color.parseColor("#e55356"));
        }
        // Falls back to 0 MVPs when there is no extra info record.
        java.lang.String mvpTimes = "0";
        if (allUserInfo.getExtraUserInfo() != null) {
            mvpTimes = "" + allUserInfo.getExtraUserInfo().getMvpTimes();
        }
        mvpTimesTxt.setText(mvpTimes);
        // The text comes from PersonalBinderPM.getPercent; the float ratio above only picks the
        // color.
        playerWinPercents.setText(PersonalBinderPM.getPercent(winnedNum, playedNum));
        playerTotalTimes.setText("" + playedNum);
        playerRunawayPercents.setText(PersonalBinderPM.getPercent(allUserInfo.getEscapedGameNum(), playedNum));

        // Buttons are made visible here, once data arrives. On another player's card both buttons
        // show; on the viewer's own card only button 1 does, since button 2 was hidden earlier.
        mFollowActionBtn.setBackgroundResource(R.drawable.selector_button_lanse);
        if (mFollowActionBtn == buttonAction2) {
            buttonAction1.setVisibility(View.VISIBLE);
            buttonAction2.setVisibility(View.VISIBLE);
        } else {
            buttonAction1.setVisibility(View.VISIBLE);
        }

        //标题
        if (!mIsSelf && allUserInfo.getFriendRelation() != FriendRelation.kFollowing.getValue() && allUserInfo.getFriendRelation() != FriendRelation.kFriends.getValue()) {
            // Follow is offered only for another player who is neither followed nor a mutual
            // friend. Otherwise the button is disabled and shows a self, mutual-follow or
            // already-following label.
            mFollowActionBtn.setText("加关注");
            mFollowActionBtn.setEnabled(true);
        } else {
            mFollowActionBtn.setText(mIsSelf ? "我" : allUserInfo.getFriendRelation() == FriendRelation.kFriends.getValue() ? "相互关注" : "已关注");
            mFollowActionBtn.setEnabled(false);
        }
    }

    /**
     * Safe to call with null or invalid records; the card is then left unchanged. Sex code 1 picks
     * the first icon, and any other value picks the second.
     */
    private void updateBaseUserInfo(RealmBaseUserInfo baseUser) {
        if (RealmBaseUserInfo.isValid(baseUser)) {
            ImageLoadManager.getInstance().loadImage(playerAvatar, ImageCommonUtil.getImageUrlForAvatar(baseUser.getHeadUrl()), 0, 0);
            playerNickname.setText(baseUser.getNick());
            playerSexImg.setImageResource(baseUser.getSex() == 1 ? R.drawable.icon_nan : R.drawable.icon_nv);
            playerLevel.setText("Lv " + baseUser.getUserLevel());
        }
    }

    /**
     * One handler for every clickable view bound by the view binder. The time-based double-click
     * check drops rapid repeat taps before any action runs.
     */
    @OnClick({R.id.shadow_bg, R.id.dialog_close, R.id.button_action_1, R.id.button_action_2, R.id.button_action_kickout, R.id.report_user, R.id.personal_myacheive_mvp_name})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.dialog_close:
                dismiss();
                SoundPoolUtils.play(getContext(), R.raw.se_cancel);
                break;
            // Taps on the shadow are consumed without closing the dialog.
            case R.id.shadow_bg:
                break;
            case R.id.report_user:
                reportUser();
                break;
            case R.id.personal_myacheive_mvp_name:
                mvpDescToast.setVisibility(View.VISIBLE);
                mvpDescToast.setAlpha(0);
                // Animates 0 to 5 over 2000 ms with linear timing, so each unit is 400 ms. From 0
                // to 1 it fades in over 400 ms, from 1 to 4 it holds for 1200 ms, and from 4 to 5
                // it fades out over 400 ms. At the final value of 5 the toast is hidden.
                ValueAnimator anim = ValueAnimator.ofFloat(0, 5);
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The null check covers an animation that is still running after unbind
                        // has cleared the field.
                        if (mvpDescToast != null) {
                            float value = (Float) animation.getAnimatedValue();
                            if (value >= 0 && value <= 1) {
                                mvpDescToast.setAlpha(value);
                            } else if (value > 1 && value <= 4) {
                                mvpDescToast.setAlpha(1);
                            } else if (value > 4 && value < 5) {
                                mvpDescToast.setAlpha(1 - (value - 4));
                            } else if (value >= 5) {
                                mvpDescToast.setAlpha(value);
                                mvpDescToast.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                anim.setInterpolator(null);
                anim.setDuration(2000);
                anim.start();
                break;
            case R.id.button_action_kickout:
                //踢掉用户
                kickOut();
                break;
            // Both action buttons share this branch and differ only by the tag set in
            // doOnActivityCreated. A view without a known tag does nothing.
            default:
                String tag = (String) view.getTag();
                if ("sendGift".equals(tag)) {
                    pendingSendGift();
                } else if ("follow".equals(tag)) {
                    // 关注用户
                    followUser();
                }
                break;
        }
    }

    /**
     * Does not open the gift picker itself. It posts PENDING and waits for a READY event with the
     * same routeInfo, which onEventMainThread turns into sendGift.
     */
    private void pendingSendGift() {
        GamePendingSendGiftEvent pendingEvent = new GamePendingSendGiftEvent(routeInfo);
        pendingEvent.status = GamePendingSendGiftEvent.Status.PENDING;
        EventBus.getDefault().post(pendingEvent);
    }

    /**
     * Drives the gift flow: READY opens the picker, and CHECK_DONE sends the chosen gift. Other
     * statuses, such as the PENDING and CHECK this dialog posts, fall through the switch and do
     * nothing.
     */
    public void onEventMainThread(GamePendingSendGiftEvent event) {
        if (event.routeInfo.equals(routeInfo)) {
            switch (event.status) {
                case READY:
                    sendGift();
                    break;
                case CHECK_DONE:
                    doSendGift(event.giftId, event.count);
                    break;
            }
        }
    }

    /**
     * A false game status disables the report button in the same way a completed report does.
     */
    public void onEventMainThread(GameStatusEvent event) {
        Logger.i("terry_credit", "## onEventMainThread_GameStatusEvent status == " + event.status);
        if (!event.status) {
            Logger.i("terry_credit", "## onEventMainThread_GameStatusEvent OK status == " + event.status);
            Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_yijubao);
            reportUser.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            reportUser.setTextColor(Color.parseColor("#a7c0d7"));
            reportUser.setEnabled(false);
        }
    }

    /**
     * After a successful pick, the dialog closes and posts CHECK with the gift id and count. The
     * room sends the gift only when a CHECK_DONE for this route comes back.
     */
    private void sendGift() {

        SendGiftDialog.OnSendGiftListener sendGiftLister = new SendGiftDialog.OnSendGiftListener() {
            @Override
            public void onSendSuccess(int giftId, int count) {
                dismissSelf();
                GamePendingSendGiftEvent pendingEvent = new GamePendingSendGiftEvent(routeInfo);
                pendingEvent.status = GamePendingSendGiftEvent.Status.CHECK;
                pendingEvent.giftId = giftId;
                pendingEvent.count = count;
                EventBus.getDefault().post(pendingEvent);
            }

            @Override
            public void onCancel() {

            }
        };

        SendGiftDialog.createDialog(getActivity(), mUserId, true, 0, sendGiftLister);
        BeaconReporter.report(BeaconConstants.gift_gamepage_send);
    }

    /**
     * Wraps the gift as a room message addressed to mUserId and hands it to the room through a
     * GameCommandEvent. No scene type is attached, so GameCommandResultEvent ignores its result.
     */
    private void doSendGift(int giftId, int count) {

        // Client transaction id: the current time in milliseconds plus a random offset below
        // 100000, truncated to a long.
        long randId = (long) (System.currentTimeMillis() + Math.random() * 100000);

        SendRoomMsgReq.Builder sendMsgReqBuilder = new SendRoomMsgReq.Builder();
        sendMsgReqBuilder.client_tid(randId);
        sendMsgReqBuilder.msg_type(RoomMsgType.ROOM_MSG_TYPE_GIFT.getValue());

        RoomMsgContent.Builder roomMsgContentBuilder = new RoomMsgContent.Builder();
        GiveGiftMsg.Builder giveGiftMsgBuilder = new GiveGiftMsg.Builder();
        giveGiftMsgBuilder.recv_uid(mUserId);  // 这里应该是被赠送的用户的Id
        giveGiftMsgBuilder.gift_id(giftId);
        giveGiftMsgBuilder.gift_num(count);
        roomMsgContentBuilder.give_gift_msg(giveGiftMsgBuilder.build());

        sendMsgReqBuilder.content(roomMsgContentBuilder.build());

        RoomCmdReq.Builder cmdReqBuilder = new RoomCmdReq.Builder();

        cmdReqBuilder.send_room_msg_req(sendMsgReqBuilder.build());

        EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_SEND_ROOM_MSG, cmdReqBuilder.build(), null));
    }

    /**
     * Disables the button and sets the in-flight flag before posting. GameCommandResultEvent
     * undoes both when the reply with localSceneType arrives.
     */
    private void kickOut() {
        if (mIsKickingOut) {
            TraceLogger.e(TraceLogger.TYPE_GAME, "PlayerUserInfoDialog isKickingOut!");
            return;
        }
        mIsKickingOut = true;
        buttonActionKickOut.setEnabled(false);

        KickPlayerReq.Builder kickPlayerReqBuilder = new KickPlayerReq.Builder();
        kickPlayerReqBuilder.uid(mUserId);

        RoomCmdReq.Builder cmdReqBuilder = new RoomCmdReq.Builder();
        cmdReqBuilder.kick_player_req(kickPlayerReqBuilder.build());

        EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_KICK_PLAYER, cmdReqBuilder.build(), localSceneType));

        BeaconReporter.report(BeaconConstants.getModeName(game_mode) + BeaconConstants.game_owner_kick);
    }

    /**
     * Only results for this route and tagged with localSceneType count, which matches the kick
     * command. On failure the button is re-enabled so the host can retry; on success the dialog
     * closes.
     */
    public void onEventMainThread(GameCommandResultEvent event) {
        if (event.routeInfo.equals(routeInfo)) {
            if (event.sceneType != null && event.sceneType == localSceneType) {
                mIsKickingOut = false;
                buttonActionKickOut.setEnabled(true);
                if (event.success) {
                    dismissSelf();
                }
            }
        }
    }

    /**
     * The callbacks only clear the in-flight flag and change no view. The button label changes
     * only when updateUserInfo runs again on a Realm change.
     */
    private void followUser() {
        if (mIsFollowing) {
            TraceLogger.e(TraceLogger.TYPE_GAME, "PlayerUserInfoDialog isFollowing!");
            return;
        }
        BeaconReporter.report(BeaconConstants.getModeName(game_mode) + BeaconConstants.game_userinfo_follow);
        mIsFollowing = true;
        FriendProtocolUtil.follow(mUserId, new IResultListener<FollowRequest.ResponseInfo>() {
            @Override
            public void onSuccess(FollowRequest.ResponseInfo result) {
                mIsFollowing = false;
            }

            @Override
            public void onError(int errCode, String errMsg) {
                mIsFollowing = false;
            }
        });
    }

    /**
     * Reason is the number of a SafeStrategy.InGameReportType value. Without a network it shows a
     * toast and sends nothing. An unknown reason skips the analytics report but is still sent.
     */
    private void reportUserInGame(int reason) {
        if (!CreditUtils.validHasNet(getContext())) {
            Logger.i("terry_credit", "## reportUserInGame ERR! Net ERR!");
            CustomToastView.showToastView("网络异常，请稍后再试。");
            return;
        }
        Logger.i("terry_credit", "## reportUserInGame reason == " + reason);
        switch (reason) {
            case SafeStrategy.InGameReportType.RES_IN_GAME_REPORT_TYPE_XIAO_JI_BI_SAI_VALUE:
                BeaconReporter.report(BeaconConstants.in_game_report_negetive);
                break;
            case SafeStrategy.InGameReportType.RES_IN_GAME_REPORT_TYPE_MA_REN_VALUE:
                BeaconReporter.report(BeaconConstants.in_game_report_abuse);
                break;
            case SafeStrategy.InGameReportType.RES_IN_GAME_REPORT_TYPE_WAN_CHANG_WAI_VALUE:
                BeaconReporter.report(BeaconConstants.in_game_report_outside);
                break;
            case SafeStrategy.InGameReportType.RES_IN_GAME_REPORT_TYPE_TIE_LIAN_VALUE:
                BeaconReporter.report(BeaconConstants.in_game_report_cheek);
                break;
            case SafeStrategy.InGameReportType.RES_IN_GAME_REPORT_TYPE_SHUI_PING_TAI_DI_VALUE:
                BeaconReporter.report(BeaconConstants.in_game_report_lowlevel);
                break;

        }

        // The report goes out as a room command with no scene type. The button is marked reported
        // right away, without waiting for the server reply.
        ReportReq.Builder reportReqBuilder = new ReportReq.Builder();
        reportReqBuilder.reason(reason).dest_uid(mUserId);

        RoomCmdReq.Builder cmdReqBuilder = new RoomCmdReq.Builder();
        cmdReqBuilder.report_req(reportReqBuilder.build());

        EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_REPORT, cmdReqBuilder.build(), null));

        // 举报成功
        // 1 静默这个控件界面，
        CreditUtils.setInGameReported(true);
        // The reported flag set above is what later dialogs read in doOnActivityCreated, so they
        // open with the button already disabled.
        Logger.i("terry_credit", "## reportUserInGame SUCCESS!");
        CustomToastView.showToastView("举报成功，系统核实后将会对该玩家做出惩罚。");
        Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_yijubao);
        reportUser.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        reportUser.setTextColor(Color.parseColor("#a7c0d7"));
        reportUser.setEnabled(false);
    }

    /**
     * Offers five fixed reasons. Each item carries its InGameReportType enum, which the click
     * handler casts back from mData.
     */
    private void reportUser() {
        ArrayList<ReportUserDialog.ReportUserItem> items = new ArrayList<>();

        items.add(new ReportUserDialog.ReportUserItem("消极比赛", SafeStrategy.InGameReportType.RES_IN_GAME_REPORT_TYPE_XIAO_JI_BI_SAI));
        items.add(new ReportUserDialog.ReportUserItem("骂人", SafeStrategy.InGameReportType.RES_IN_GAME_REPORT_TYPE_MA_REN));
        items.add(new ReportUserDialog.ReportUserItem("玩场外", SafeStrategy.InGameReportType.RES_IN_GAME_REPORT_TYPE_WAN_CHANG_WAI));
        items.add(new ReportUserDialog.ReportUserItem("贴脸", SafeStrategy.InGameReportType.RES_IN_GAME_REPORT_TYPE_TIE_LIAN));
        items.add(new ReportUserDialog.ReportUserItem("游戏水平太低", SafeStrategy.InGameReportType.RES_IN_GAME_REPORT_TYPE_SHUI_PING_TAI_DI));

        ReportUserDialog.Builder builder = new ReportUserDialog.Builder(getContext());
        ReportUserDialog dialog = builder.create(items, new ReportUserDialog.OnClickListener() {
            @Override
            public void onItemClick(int index, ReportUserDialog.ReportUserItem item) {
                SafeStrategy.InGameReportType inGameReportType = (SafeStrategy.InGameReportType) item.mData;
                Logger.i("terry_credit", "## PlayerUserInfoDialog_inGameReportType type == " + inGameReportType.getNumber());
                reportUserInGame(inGameReportType.getNumber());
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show();
    }

    /**
     * Undoes the Realm listener and EventBus registration made in doOnActivityCreated, so no
     * handler touches this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RealmUtils.recycleListenerManual(this);
        EventBus.getDefault().unregister(this);
    }
}
