/*
 * Hosts one game room screen. It builds the board widgets and twelve logic objects, then picks a
 * server that either replays a scripted tutorial round or feeds live room events. Both are wrapped
 * in a GameCore, whose callbacks the anonymous OnGameActionListener passes to every logic object.
 * Beside the game room it follows a voice room through QAVManager callbacks, and the page closes
 * only once gameRoomCount and voiceRoomCount are both 0. Timers on the "thread_ui" handler retry a
 * lost voice room and request fresh data after each scene ends. createContentView must run before
 * initOnActivityCreated, and destroyOnDetach undoes that setup's registrations, timers and widget
 * state.
 */
package com.tencent.cxpk.social.module.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.AppBecomeBackgroundEvent;
import com.tencent.cxpk.social.core.event.AppBecomeForegroundEvent;
import com.tencent.cxpk.social.core.event.game.GameKickPlayerEvent;
import com.tencent.cxpk.social.core.event.game.GameUpdateEvent;
import com.tencent.cxpk.social.core.event.match.MatchStatusEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GetRandUserRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UserFlagsType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.game.ExitRoomRequest;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.UserFlagUtils;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.GradientImageView;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.game.core.GameCore;
import com.tencent.cxpk.social.module.game.core.GameProtocolManager;
import com.tencent.cxpk.social.module.game.core.GameServer;
import com.tencent.cxpk.social.module.game.core.GameTimeHelper;
import com.tencent.cxpk.social.module.game.core.IServer;
import com.tencent.cxpk.social.module.game.core.OnGameActionListener;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.replay.NoviceServer;
import com.tencent.cxpk.social.module.game.replay.ReplayPositionData;
import com.tencent.cxpk.social.module.game.replay.ReplaySoundData;
import com.tencent.cxpk.social.module.game.tutorial.GameTutorialDialog;
import com.tencent.cxpk.social.module.game.tutorial.NoviceFinishEvent;
import com.tencent.cxpk.social.module.game.ui.dialog.GameDialogUtil;
import com.tencent.cxpk.social.module.game.ui.dialog.InviteFriendsDialog;
import com.tencent.cxpk.social.module.game.ui.logic.BCLogic;
import com.tencent.cxpk.social.module.game.ui.logic.BLWLogic;
import com.tencent.cxpk.social.module.game.ui.logic.CMLogic;
import com.tencent.cxpk.social.module.game.ui.logic.InputLogic;
import com.tencent.cxpk.social.module.game.ui.logic.JZLogic;
import com.tencent.cxpk.social.module.game.ui.logic.LRLogic;
import com.tencent.cxpk.social.module.game.ui.logic.LSLogic;
import com.tencent.cxpk.social.module.game.ui.logic.NWLogic;
import com.tencent.cxpk.social.module.game.ui.logic.RoomLogic;
import com.tencent.cxpk.social.module.game.ui.logic.SWLogic;
import com.tencent.cxpk.social.module.game.ui.logic.SoundLogic;
import com.tencent.cxpk.social.module.game.ui.logic.YYJLogic;
import com.tencent.cxpk.social.module.game.ui.widget.Background;
import com.tencent.cxpk.social.module.game.ui.widget.Billboard;
import com.tencent.cxpk.social.module.game.ui.widget.CountDownTextView;
import com.tencent.cxpk.social.module.game.ui.widget.LRVoiceInput;
import com.tencent.cxpk.social.module.game.ui.widget.MessageListView;
import com.tencent.cxpk.social.module.game.ui.widget.Operator;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUI;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUIManager;
import com.tencent.cxpk.social.module.game.ui.widget.TextInput;
import com.tencent.cxpk.social.module.game.ui.widget.VoiceBubble;
import com.tencent.cxpk.social.module.game.ui.widget.VoiceInput;
import com.tencent.cxpk.social.module.gift.animate.GiftAnimateView;
import com.tencent.cxpk.social.module.gift.animate.GiftAnimateViewPlayerUI;
import com.tencent.cxpk.social.module.room.RoomManager;
import com.tencent.cxpk.social.module.rule.RuleDetailActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.zennoren.audio.QAVManager;
import com.tencent.zennoren.audio.QAVRoomCallback;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.MediaPlayerUtils;
import com.zennoren.lib.utils.SoundPoolUtils;
import com.zennoren.lib.utils.TimeUtils;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Requires createContentView to have run before initOnActivityCreated, since that method and
 * loadServer use the widgets and logic objects only assigned there.
 */
public class GameFragment extends BaseFragment {

    /**
     * Argument keys: routeInfo is read for every game; roomEvents only for live games; rand_user,
     * game_path and game_round only for tutorial games.
     */
    public static final String EXTRA_ROOM_EVENTS = "roomEvents";

    public static final String EXTRA_RAND_USER = "rand_user";
    public static final String EXTRA_ROUTE_INFO = "routeInfo";
    public static final String EXTRA_GAME_PATH = "game_path";
    public static final String EXTRA_GAME_ROUND = "game_round";
    /**
     * Holds GameType.ordinal() as an int; Bundle.getInt returns 0 for a missing key, which reads
     * as GAME.
     */
    public static final String EXTRA_GAME_TYPE = "game_type";//游戏类型：真实游戏或新手教学

    private static int CHECK_ROOM_INTERVAL = 25 * 1000;//25秒检查一次

    /**
     * Only the ordinal travels in the arguments, so reordering these constants would change how
     * existing argument bundles are read.
     */
    public enum GameType {
        GAME,
        NOVICE
    }

    /**
     * Null until createContentView runs; the voice callbacks null-check it before touching seats.
     */
    private PlayerUIManager playerUIManager;
    private Background background;
    private CheckBox messageFilterCheck;
    private TextView roomIndicator;
    private View micIndicator;
    private View speakerIndicator;
    private Dialog mExitDialog = null;

    private MessageListView messageListView;
    private Button messageNewHint;

    private RoomLogic roomLogic;
    private CMLogic cmLogic;
    private LRLogic lrLogic;
    private BLWLogic blwLogic;
    private LSLogic lsLogic;
    private NWLogic nwLogic;
    private YYJLogic yyjLogic;
    private SWLogic swLogic;
    private BCLogic bcLogic;
    private JZLogic jzLogic;
    private InputLogic inputLogic;
    private SoundLogic soundLogic;

    private VoiceInput voiceInput;
    private LRVoiceInput lrVoiceInput;
    private Operator operator;
    private Billboard billboard;
    /**
     * 1 while this client holds the game room, 0 after a successful exit or teardown; with
     * voiceRoomCount it decides when finishSelf runs and whether a late voice-room entry is
     * undone.
     */
    private int gameRoomCount;
    /**
     * 1 after a voice-room entry with result 0, reset to 0 on exit, disconnect or teardown.
     */
    private int voiceRoomCount;
    private RouteInfo routeInfo;
    /**
     * Stays 0 for live games, because only the tutorial branch of loadServer assigns it; the quit
     * reports and destroyOnDetach branch on it.
     */
    private int mNoviceGameRound; // 当前新手的第几局
    /**
     * Chosen once in loadServer, started at the end of initOnActivityCreated and stopped first in
     * destroyOnDetach.
     */
    private IServer server;
    private GameCore gameCore;

    /**
     * Passes every GameCore callback to all twelve logic objects; the order differs between
     * callbacks, e.g. soundLogic runs first for actions but near the end for scene changes.
     */
    private OnGameActionListener listener = new OnGameActionListener() {
        @Override
        public boolean onAction(GameCore core, RoomInfo roomInfo, Action action) {
            // &= evaluates its right side even after result turns false, so every logic still sees
            // the action; the return is true only if all twelve return true.
            boolean result = true;
            result &= soundLogic.onAction(core, roomInfo, action);
            result &= roomLogic.onAction(core, roomInfo, action);
            result &= lrLogic.onAction(core, roomInfo, action);
            result &= blwLogic.onAction(core, roomInfo, action);
            result &= yyjLogic.onAction(core, roomInfo, action);
            result &= nwLogic.onAction(core, roomInfo, action);
            result &= swLogic.onAction(core, roomInfo, action);
            result &= bcLogic.onAction(core, roomInfo, action);
            result &= jzLogic.onAction(core, roomInfo, action);
            result &= lsLogic.onAction(core, roomInfo, action);
            result &= cmLogic.onAction(core, roomInfo, action);
            result &= inputLogic.onAction(core, roomInfo, action);
            return result;
        }

        // Besides passing the scene change on, arms a one-shot data refresh five seconds after the
        // new scene's end time.
        @Override
        public boolean onNextSceneAction(GameCore core, RoomInfo roomInfo, NextSceneAction action) {
            boolean result = true;
            result &= roomLogic.onNextSceneAction(core, roomInfo, action);
            result &= lrLogic.onNextSceneAction(core, roomInfo, action);
            result &= blwLogic.onNextSceneAction(core, roomInfo, action);
            result &= yyjLogic.onNextSceneAction(core, roomInfo, action);
            result &= nwLogic.onNextSceneAction(core, roomInfo, action);
            result &= swLogic.onNextSceneAction(core, roomInfo, action);
            result &= jzLogic.onNextSceneAction(core, roomInfo, action);
            result &= bcLogic.onNextSceneAction(core, roomInfo, action);
            result &= lsLogic.onNextSceneAction(core, roomInfo, action);
            result &= cmLogic.onNextSceneAction(core, roomInfo, action);
            result &= soundLogic.onNextSceneAction(core, roomInfo, action);
            result &= inputLogic.onNextSceneAction(core, roomInfo, action);
            //每个阶段结束5秒后主动获取服务器数据，以防推送丢失
            HandlerFactory.getHandler("thread_ui").removeCallbacks(manualGetDataRunnable);
            // The server end time is corrected by the core's clock offset; a result of 0 or less
            // means no end time and nothing is scheduled.
            long endTm = GameTimeHelper.fixTimeMillisecond(action.scene_end_tm, core.getTimeOffset());
            if (endTm > 0) {
                long now = TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext());
                // Example: end at 100000 ms and now 97000 ms gives 3000 + 5000 = 8000 ms; if the
                // scene ended more than 5 s ago the value is not positive and no refresh is
                // posted.
                long remainTime = endTm - now + 5000;
                if (remainTime > 0) {
                    HandlerFactory.getHandler("thread_ui").
                            postDelayed(manualGetDataRunnable, remainTime);
                }
            }
            // The refresh timer does not affect the result, which comes only from the logic
            // objects.
            return result;
        }

        @Override
        public void onMessage(RoomInfo roomInfo, RoomMsg msg) {
            // Only roomLogic receives room messages; the other logic objects never see them.
            roomLogic.onMessage(roomInfo, msg);
        }

        // roomLogic refreshes first and inputLogic last; keep that order when adding a logic that
        // depends on room state.
        @Override
        public void onRefresh() {
            roomLogic.onRefresh();
            lrLogic.onRefresh();
            blwLogic.onRefresh();
            yyjLogic.onRefresh();
            nwLogic.onRefresh();
            swLogic.onRefresh();
            jzLogic.onRefresh();
            bcLogic.onRefresh();
            lsLogic.onRefresh();
            cmLogic.onRefresh();
            soundLogic.onRefresh();
            inputLogic.onRefresh();
        }

        @Override
        public void setRouteInfo(Context context, BaseFragment fragment, RouteInfo routeInfo) {
            // Each logic receives this fragment's getContext() rather than the context argument.
            roomLogic.setRouteInfo(getContext(), fragment, routeInfo);
            cmLogic.setRouteInfo(getContext(), fragment, routeInfo);
            lrLogic.setRouteInfo(getContext(), fragment, routeInfo);
            blwLogic.setRouteInfo(getContext(), fragment, routeInfo);
            lsLogic.setRouteInfo(getContext(), fragment, routeInfo);
            nwLogic.setRouteInfo(getContext(), fragment, routeInfo);
            yyjLogic.setRouteInfo(getContext(), fragment, routeInfo);
            swLogic.setRouteInfo(getContext(), fragment, routeInfo);
            bcLogic.setRouteInfo(getContext(), fragment, routeInfo);
            jzLogic.setRouteInfo(getContext(), fragment, routeInfo);
            soundLogic.setRouteInfo(getContext(), fragment, routeInfo);
            inputLogic.setRouteInfo(getContext(), fragment, routeInfo);
        }

        // The notify type and payload go unchanged to all twelve logic objects.
        @Override
        public void onCoreNotify(NotifyType type, Object obj) {
            roomLogic.onCoreNotify(type, obj);
            cmLogic.onCoreNotify(type, obj);
            lrLogic.onCoreNotify(type, obj);
            blwLogic.onCoreNotify(type, obj);
            lsLogic.onCoreNotify(type, obj);
            nwLogic.onCoreNotify(type, obj);
            yyjLogic.onCoreNotify(type, obj);
            swLogic.onCoreNotify(type, obj);
            bcLogic.onCoreNotify(type, obj);
            jzLogic.onCoreNotify(type, obj);
            soundLogic.onCoreNotify(type, obj);
            inputLogic.onCoreNotify(type, obj);
        }
    };
    /**
     * Registered under five QAVManager event names in initOnActivityCreated and removed in
     * destroyOnDetach; it is also handed to NoviceServer and invoked directly when a voice room
     * already exists.
     */
    private QAVRoomCallback avEventListener = new QAVRoomCallback() {
        @Override
        public void onEnterRoomCompleteV2(int relationId, int result, String errorInfo) {
            // Only result 0 counts as entered; 2001 forwarded from onSwitchRoomCompleteV2 still
            // clears isEnteringRoom and seat icons but leaves voiceRoomCount at 0.
            if (result == 0) {
                voiceRoomCount = 1;
                inputLogic.restoreQAVState();
            }
            // If the game room was already left while the entry was in flight, the voice room is
            // left at once so it does not outlive the game room.
            if (gameRoomCount == 0) {
                QAVManager.exitRoom();
            }
            // Cleared on every outcome so checkVoiceRoomRunnable may start another attempt.
            isEnteringRoom = false;
            //进音频房后清除语音状态
            if (playerUIManager != null) {
                // Resets each seat's voice status to 0 so no speaking state from before the entry
                // survives.
                for (Map.Entry entry : playerUIManager.map.entrySet()) {
                    PlayerUI playerUI = (PlayerUI) entry.getValue();
                    playerUI.setVoiceStatus(0);
                }
            }
        }

        @Override
        public void onSwitchRoomCompleteV2(int relationId, int result, String errorInfo) {
            // Codes 0 and 2001 are handled as an entry completion; 2002 posts an immediate
            // voice-room check instead of waiting for the next interval; any other code is
            // ignored.
            if (result == 0 || result == 2001) {
                onEnterRoomCompleteV2(relationId, result, errorInfo);
            } else if (result == 2002) {
                HandlerFactory.getHandler("thread_ui").post(checkVoiceRoomRunnable);
            }
        }

        @Override
        public void onExitRoomComplete() {
            // The page finishes here only when the game-room exit has already succeeded; otherwise
            // the exit success handler finishes it once gameRoomCount reaches 0.
            voiceRoomCount = 0;
            if (gameRoomCount == 0) {
                finishSelf();
            }
            // 下麦
            if (playerUIManager != null) {
                for (Map.Entry entry : playerUIManager.map.entrySet()) {
                    PlayerUI playerUI = (PlayerUI) entry.getValue();
                    playerUI.setVoiceStatus(0);
                }
            }
        }

        @Override
        public void onRoomDisconnect(int reason, String errorInfo) {
            // Only the counter is cleared; re-entry is left to checkVoiceRoomRunnable, which tests
            // QAVManager.getRoom() rather than this counter.
            voiceRoomCount = 0;
        }

        // For each listed identifier, event id 5 sets voice icon state 1 and any other id sets 0;
        // media playback then drops to a quarter volume while QAVManager counts a speaking player,
        // and returns to full otherwise.
        @Override
        public void onEndpointsUpdateInfo(int eventId, String[] identifierList) {
            if (playerUIManager != null) {
                for (int i = 0; i < identifierList.length; i++) {
                    String identifier = identifierList[i];
                    playerUIManager.showVoiceIcon(identifier, eventId == 5 ? 1 : 0);
                }
                MediaPlayerUtils.setVolumn(QAVManager.getSpeakPlayerCount() > 0 ? 0.25f : 1.0f);
            }
        }
    };
    private boolean isInRoom;//是否已经创建过游戏
    /**
     * Set when checkVoiceRoomRunnable starts an entry and cleared in onEnterRoomCompleteV2.
     */
    private boolean isEnteringRoom;//防多次进入音频房间
    /**
     * Requests fresh room data by posting a GameUpdateEvent for this page's route; armed by
     * onNextSceneAction, cancelled in destroyOnDetach.
     */
    private Runnable manualGetDataRunnable = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new GameUpdateEvent(routeInfo));
        }
    };
    /**
     * Retries the voice room on a fixed interval; it stops only when removed in destroyOnDetach or
     * on the background event.
     */
    private Runnable checkVoiceRoomRunnable = new Runnable() {
        @Override
        public void run() {
            // Re-enters only when no entry is in flight, a relation id is known, no voice room
            // object exists, a route is set and the game room is still held; the repost below
            // happens whether or not it tried.
            if (!isEnteringRoom && QAVManager.currentRelationId > 0 &&
                    QAVManager.getRoom() == null && routeInfo != null && gameRoomCount > 0) {
                QAVManager.enterRoom(QAVManager.currentRelationId);
                isEnteringRoom = true;
                TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "try re-enter room");
            }
            HandlerFactory.getHandler("thread_ui").postDelayed(this, CHECK_ROOM_INTERVAL);
        }
    };

    private Runnable checkMicRunnable = new Runnable() {
        @Override
        public void run() {
            if (micIndicator != null) {
                roomIndicator.setText(QAVManager.getRoom() != null ? "roomId:" + QAVManager.currentRelationId : "empty");
                switch (QAVManager.getMicState()) {
                    case 0:
                        micIndicator.setBackgroundColor(0xffff0000);
                        break;
                    case 1:
                        micIndicator.setBackgroundColor(0xff00ff00);
                        break;
                    case 2:
                        micIndicator.setBackgroundColor(0xff00ff00);

                        break;
                    case 3:
                        micIndicator.setBackgroundColor(0xff000000);
                        break;
                    default:
                        micIndicator.setBackgroundColor(0x88000000);
                }
                switch (QAVManager.getSpeakerState()) {
                    case 0:
                        speakerIndicator.setBackgroundColor(0xffff0000);
                        break;
                    case 1:
                        speakerIndicator.setBackgroundColor(0xff00ff00);

                        break;
                    case 2:
                        speakerIndicator.setBackgroundColor(0xff00ff00);
                        break;
                    case 3:
                        speakerIndicator.setBackgroundColor(0xff000000);
                        break;
                    default:
                        speakerIndicator.setBackgroundColor(0x88000000);
                }
                HandlerFactory.getHandler("thread_ui").postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds all widgets and logic objects from page_game; one Billboard, PlayerUIManager,
     * MessageListView and Operator instance is shared by every logic that takes them, so state set
     * by one logic is seen by the others.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.page_game, container, false);

        billboard = new Billboard(this,
                (TextView) convertView.findViewById(R.id.room_title),
                (TextView) convertView.findViewById(R.id.billboard_title),
                (TextView) convertView.findViewById(R.id.billboard_desc),
                (TextView) convertView.findViewById(R.id.role_type_desc),
                (ViewGroup) convertView.findViewById(R.id.role_type_totalrole_bg),
                (GradientImageView) convertView.findViewById(R.id.role_type_totalrole_wenhao),
                (GradientImageView) convertView.findViewById(R.id.role_type_bg),
                (CountDownTextView) convertView.findViewById(R.id.game_count_down_textview),
                (GradientImageView) convertView.findViewById(R.id.billboard_bg),
                (ImageView) convertView.findViewById(R.id.tuichu)
        );
        playerUIManager = new PlayerUIManager(this, (ViewGroup) convertView);
        messageListView = (MessageListView) convertView.findViewById(R.id.listview);

        messageNewHint = (Button) convertView.findViewById(R.id.message_new_hint);
        messageListView.setMessageNewHint(messageNewHint);

        messageFilterCheck = (CheckBox) convertView.findViewById(R.id.message_checker);
        // Toggles the list's user-message filter and reports the toggle under the current mode's
        // beacon prefix; getGameMode gives 0 if the core is not built yet.
        messageFilterCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                messageListView.setFilterUserMessage(isChecked);

                BeaconReporter.report(BeaconConstants.getModeName(getGameMode()) + BeaconConstants.game_only_see_judge);
            }
        });
        background = new Background(
                (GradientImageView) convertView.findViewById(R.id.background),
                (GradientImageView) convertView.findViewById(R.id.foreground)
        );
        voiceInput = new VoiceInput(
                (ViewGroup) convertView.findViewById(R.id.voice_input),
                playerUIManager
        );

        lrVoiceInput = new LRVoiceInput(
                (ViewGroup) convertView.findViewById(R.id.lr_voice_input),
                playerUIManager
        );
        // Kept only as a local; Operator and InputLogic hold the references to it.
        TextInput textInput = new TextInput((ViewGroup) convertView.findViewById(R.id.text_input), messageListView);
        operator = new Operator(
                (ImageButton) convertView.findViewById(R.id.operator_left_button),
                (ImageButton) convertView.findViewById(R.id.operator_right_button),
                playerUIManager, billboard, convertView.findViewById(R.id.operator_mask_dark), convertView.findViewById(R.id.operator_mask_transparent), messageListView, messageFilterCheck, messageNewHint, background, textInput);
        ImageView zibaoBtn = (ImageView) convertView.findViewById(R.id.btn_zibao);
        ImageView blwZibaoBtn = (ImageView) convertView.findViewById(R.id.btn_blw_zibao);

        roomLogic = new RoomLogic(container, billboard, playerUIManager, messageListView, operator, background, (ImageView) convertView.findViewById(R.id.yinyingtiao_zuo), (ImageView) convertView.findViewById(R.id.yinyingtiao_you));
        cmLogic = new CMLogic(billboard, playerUIManager, messageListView, operator);
        lrLogic = new LRLogic(billboard, playerUIManager, messageListView, operator, zibaoBtn);
        blwLogic = new BLWLogic(billboard, playerUIManager, messageListView, operator, blwZibaoBtn);
        lsLogic = new LSLogic(billboard, playerUIManager, messageListView, operator);
        nwLogic = new NWLogic(billboard, playerUIManager, messageListView, operator);
        yyjLogic = new YYJLogic(billboard, playerUIManager, messageListView, operator);
        swLogic = new SWLogic(billboard, playerUIManager, messageListView, operator);
        bcLogic = new BCLogic(billboard, playerUIManager, messageListView, operator);
        jzLogic = new JZLogic(billboard, playerUIManager, messageListView, operator);
        soundLogic = new SoundLogic();
        inputLogic = new InputLogic(voiceInput, textInput, lrVoiceInput, playerUIManager, billboard, (ImageView) convertView.findViewById(R.id.gulitishi));
        speakerIndicator = convertView.findViewById(R.id.speaker_indicator);
        micIndicator = convertView.findViewById(R.id.mic_indicator);
        roomIndicator = (TextView) convertView.findViewById(R.id.room_indicator);
        return convertView;
    }

    /**
     * Wires the route into widgets and logic, builds the core and server, hooks the voice room,
     * starts the retry timer, and finally starts the server.
     */
    @Override
    protected void initOnActivityCreated(View contentView, Bundle savedInstanceState) {
        // Paired with unregister in destroyOnDetach; the onEventMainThread handlers below rely on
        // it. BaseFragment.onCreate has registered this already; EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//进入游戏后屏幕常亮
        isInRoom = true;
        // Must be set before the replayed voice-room entry below, or onEnterRoomCompleteV2 would
        // see 0 and leave the voice room at once.
        gameRoomCount = 1;
        // Read before the widgets, the listener and loadServer, which all depend on it.
        routeInfo = (RouteInfo) getArguments().getSerializable(EXTRA_ROUTE_INFO);

        playerUIManager.setRouteInfo(routeInfo);
        operator.setRouteInfo(getContext(), routeInfo);
        voiceInput.setRouteInfo(routeInfo);
        lrVoiceInput.setRouteInfo(routeInfo);
        billboard.setRouteInfo(routeInfo);

        // Every logic object receives the route before GameCore is built and before the server
        // starts.
        listener.setRouteInfo(getContext(), GameFragment.this, routeInfo);
        server = loadServer();
        // GameCore takes the listener above, so all of its callbacks reach the logic objects
        // through that fan-out.
        gameCore = new GameCore(routeInfo, server, listener);

        playerUIManager.setRoomInfo(gameCore.getRoomInfo());
        // Posted to the check box's queue so it runs after the view is attached; CompoundButton
        // calls the change listener only if the box was checked, turning the filter off through
        // the same path.
        messageFilterCheck.post(new Runnable() {
            @Override
            public void run() {
                messageFilterCheck.setChecked(false);
            }
        });

        //音频房间监听
        if (QAVManager.getRoom() != null) {
            // An already open voice room has its entry replayed with result 0, so the counter, the
            // input state and the seat voice icons match it.
            avEventListener.onEnterRoomCompleteV2(RoomManager.getRoomId(routeInfo), 0, "");
        }
        // One callback object is registered under five names; destroyOnDetach must unregister the
        // same five.
        QAVManager.registerCallback(avEventListener, "enter_room");
        QAVManager.registerCallback(avEventListener, "switch_room");
        QAVManager.registerCallback(avEventListener, "room_disconnect");
        QAVManager.registerCallback(avEventListener, "end_points_update_info");
        QAVManager.registerCallback(avEventListener, "exit_room");

        // The first check runs after one full interval; the runnable then reschedules itself.
        HandlerFactory.getHandler("thread_ui").postDelayed(checkVoiceRoomRunnable, CHECK_ROOM_INTERVAL);
        speakerIndicator.setVisibility(View.GONE);
        micIndicator.setVisibility(View.GONE);
        roomIndicator.setVisibility(View.GONE);
        BeaconReporter.report(BeaconConstants.getModeName(getGameMode()) + BeaconConstants.game_enter_room_page);
        // Started last, once the core, listener, voice callbacks and timer are in place.
        server.start();

    }


    /**
     * Chooses the event source: tutorial games get a NoviceServer fed by the round's scripted seat
     * and sound tables, live games get a GameServer over the room events from the arguments; it
     * also configures roomLogic and playerUIManager, so it needs createContentView first.
     */
    private IServer loadServer() {
        IServer result;

        int gameType = getArguments().getInt(EXTRA_GAME_TYPE);
        if (gameType == GameType.NOVICE.ordinal()) {
            String gamePath = getArguments().getString(EXTRA_GAME_PATH);
            mNoviceGameRound = getArguments().getInt(EXTRA_GAME_ROUND);
            HashMap<Integer, ReplayPositionData.TYPE> positionData = null;
            HashMap<Integer, ArrayList<Integer>> voiceData = null;
            // Only rounds 1 and 2 have tables, and each sets a different guide flag to 1; any
            // other round leaves both maps null and sets no flag.
            switch (mNoviceGameRound) {
                case 1:
                    positionData = ReplayPositionData.game1;
                    voiceData = ReplaySoundData.game1;
                    //游戏开始后修改标志
                    UserFlagUtils.setUserFrag(UserFlagsType.kFlagsTypeGuideStep1.getValue(), 1);
                    break;
                case 2:
                    //游戏开始后修改标志
                    positionData = ReplayPositionData.game2;
                    voiceData = ReplaySoundData.game2;
                    UserFlagUtils.setUserFrag(UserFlagsType.kFlagsTypeGuide.getValue(), 1);
                    break;
                default:
                    break;
            }
            GetRandUserRsp randUser = (GetRandUserRsp) getArguments().getSerializable(EXTRA_RAND_USER);

            // The tutorial server receives the route, round, path and avEventListener, plus the
            // player widgets through ReplaySoundData.
            result = new NoviceServer(routeInfo, mNoviceGameRound, new ReplayPositionData(randUser, positionData), new ReplaySoundData(voiceData, playerUIManager), gamePath, avEventListener);
            roomLogic.setNoviceGameRound(mNoviceGameRound);
            // Voice bubbles use FAKE mode for tutorial games only; live games keep the manager's
            // existing mode.
            playerUIManager.setVoiceMode(VoiceBubble.Mode.FAKE);
        } else {
            // Unchecked cast: the arguments must hold an ArrayList of RoomEvent under roomEvents.
            ArrayList<RoomEvent> roomEvents = (ArrayList<RoomEvent>) getArguments().getSerializable(EXTRA_ROOM_EVENTS);
            result = new GameServer(roomEvents);

            // Round 0 tells roomLogic this is a live game.
            roomLogic.setNoviceGameRound(0);
        }
        return result;
    }

    /**
     * Posts STATUS_GAME_PAGE_INIT on the event bus only after the enter animation has finished.
     */
    @Override
    protected void onEnterAnimationEnd(View contentView, Bundle savedInstanceState) {
        EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_DEFAULT, MatchStatusEvent.STATUS_GAME_PAGE_INIT));
    }

    /**
     * Returning true consumes the back key, so leaving always goes through the confirmation
     * dialog.
     */
    @Override
    protected boolean onBackPressed() {
        doOnBackPressed();
        return true;
    }

    /**
     * Shows at most one exit confirmation: mExitDialog stays non-null while one is open and its
     * dismiss listener clears it, so repeated taps do nothing.
     */
    private void doOnBackPressed() {
        if (mExitDialog == null) {
            String title = "提示";
            String message = "是否退出当前房间？";
            // Outside a game the default title and message are used; in a game a living self gets
            // the penalty warning, and a dead or unknown self gets the message about still earning
            // experience.
            if (gameCore != null && gameCore.getRoomInfo() != null && gameCore.getRoomInfo().isInGame()) {
                title = "是否退出当前房间？";
                if (gameCore.getRoomInfo().getSelf() != null && gameCore.getRoomInfo().getSelf().gameInfo != null && gameCore.getRoomInfo().getSelf().gameInfo.isAlive(false)) {
                    title = "警告！退出将会受到惩罚";
                    message = "你正在游戏中，确认退出房间？";
                } else {
                    message = "你已死亡，退出游戏仍能获得经验";
                }
            }
            ApolloDialog.Builder builder = new ApolloDialog.Builder(getContext());
            builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (getActivity() != null) {
                                SoundPoolUtils.directPlay(getActivity(), R.raw.se_comfirm, false);
                                ((TitleBarActivity) getActivity()).showFullScreenLoading();
                            }
                            //退出音频房
                            if (routeInfo != null && voiceRoomCount > 0) {
                                // The voice room is left only if it was entered; the page then
                                // finishes from whichever of the two exits completes last.
                                QAVManager.exitRoom();
                            }
                            // The second argument is 1 when the core reports an active game at the
                            // time of the tap, 0 otherwise.
                            server.exitRoom(routeInfo, gameCore.isInGame() ? 1 : 0, new IResultListener<ExitRoomRequest.ResponseInfo>() {
                                @Override
                                public void onSuccess(ExitRoomRequest.ResponseInfo result) {
                                    RoomManager.getInstance().setCurRouteInfo(null);
                                    //退出房间
                                    gameRoomCount = 0;
                                    // If the voice room is still open, finishing waits for
                                    // onExitRoomComplete.
                                    if (voiceRoomCount == 0) {
                                        finishSelf();
                                    }
                                    // need_warn == 1 adds a notice that the escape was recorded
                                    // and credit points were deducted.
                                    if (result.response != null && result.response.need_warn == 1) {
                                        ApolloDialog.Builder builder = new ApolloDialog.Builder(getContext());
                                        builder.setTitle("提示")
                                                .setMessage("你有逃跑行为被系统记录，已被扣除信用积分，信用积分过低会导致无法进入游戏。")
                                                .setPositiveButton("知道了",
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(
                                                                    DialogInterface dialog,
                                                                    int which) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                        builder.create().show();
                                    }
                                }

                                @Override
                                public void onError(int resultCode, String errorMessage) {
                                    // On failure the page stays open with gameRoomCount still 1;
                                    // the loading overlay is hidden and the error is toasted and
                                    // logged under two tags.
                                    String tips = "退出房间失败，" + errorMessage;
                                    CustomToastView.showToastView(tips);
                                    Logger.e("BaseFragment", tips);
                                    if (getActivity() != null && getActivity() instanceof TitleBarActivity) {
                                        ((TitleBarActivity) getActivity()).hideFullScreenLoading();
                                    }
                                    TraceLogger.e(TraceLogger.TYPE_GAME, tips);
                                }
                            });
                            // Reported for tutorial games only. Round 1 picks the wolf events; round 0 or 2
                            // picks the man events.
                            if (server instanceof NoviceServer) {
                                // Before or after is decided by gameCore.isInGame() when the
                                // button is tapped, not by the server's reply.
                                if (!gameCore.isInGame()) {
                                    BeaconReporter.report(mNoviceGameRound == 1 ? BeaconConstants.fakegame_wolf_quit_before : BeaconConstants.fakegame_man_quit_before);
                                } else {
                                    BeaconReporter.report(mNoviceGameRound == 1 ? BeaconConstants.fakegame_wolf_quit_after : BeaconConstants.fakegame_man_quit_after);
                                }
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            if (getActivity() != null) {
                                SoundPoolUtils.directPlay(getActivity(), R.raw.se_cancel, false);
                            }
                        }
                    });
            mExitDialog = builder.create();
            mExitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mExitDialog = null;
                }
            });
            mExitDialog.show();
            SoundPoolUtils.play(getContext(), R.raw.se_cancel);

            BeaconReporter.report(BeaconConstants.getModeName(getGameMode()) + BeaconConstants.game_quit_room);
        }
    }

    /**
     * Closes game dialogs and both gift animation layers as soon as leaving starts.
     */
    @Override
    protected void onExitAnimationStart(View contentView, Bundle savedInstanceState) {
        super.onExitAnimationStart(contentView, savedInstanceState);
        GameDialogUtil.closeAllDialogs();
        GiftAnimateView.hideAll();
        GiftAnimateViewPlayerUI.hideAll();
    }

    /**
     * Undoes initOnActivityCreated: stops the server before anything is reset, unregisters from
     * the event bus, zeroes both room counters and resets each widget and the core.
     */
    @Override
    protected void destroyOnDetach() {
        server.stop();
        EventBus.getDefault().unregister(GameFragment.this);
        MediaPlayerUtils.stop();
        MediaPlayerUtils.directStopAll();
        SoundPoolUtils.stop();
        isInRoom = false;
        voiceRoomCount = 0;
        gameRoomCount = 0;
        if (playerUIManager != null) {
            playerUIManager.reset();
        }
        if (billboard != null) {
            billboard.reset();
        }
        if (messageListView != null) {
            messageListView.reset();
        }
        if (operator != null) {
            operator.reset();
        }
        if (background != null) {
            background.reset();
        }
        if (gameCore != null) {
            gameCore.reset();
        }
        if (routeInfo != null) {
            GameProtocolManager.removeRouteInfo(routeInfo);
        }
        ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//退出房间屏幕常亮失效
        if (mExitDialog != null && mExitDialog.isShowing()) {
            mExitDialog.dismiss();
        }

        UserManager.clearInnerBaseUserInfoMap();
        InviteFriendsDialog.clearUserInvited();

        //退出音频房
        QAVManager.exitRoom();
        QAVManager.unRegisterCallback(avEventListener, "enter_room");
        QAVManager.unRegisterCallback(avEventListener, "switch_room");
        QAVManager.unRegisterCallback(avEventListener, "room_disconnect");
        QAVManager.unRegisterCallback(avEventListener, "end_points_update_info");
        QAVManager.unRegisterCallback(avEventListener, "exit_room");
        // Both timers are cancelled so neither fires for a destroyed page.
        HandlerFactory.getHandler("thread_ui").removeCallbacks(checkVoiceRoomRunnable);
        HandlerFactory.getHandler("thread_ui").removeCallbacks(manualGetDataRunnable);

        //新手教程状态更改
        if (mNoviceGameRound == 1) {
            // Round 1 posts STEP_TWO; every other value, including 0 for live games and 2, posts
            // STEP_FIVE.
            EventBus.getDefault().post(new NoviceFinishEvent(GameTutorialDialog.STEP_TWO));
        } else {
            EventBus.getDefault().post(new NoviceFinishEvent(GameTutorialDialog.STEP_FIVE));
        }
        Logger.i("BaseFragment", "GameFragment - destroyOnDetach");
    }

    /**
     * Hides the loading overlay the exit confirmation shows, then finishes through the base class;
     * reached from a successful exit, the voice exit callback, the late-entry check or a kick.
     */
    @Override
    public boolean finishSelf() {
        if (getActivity() != null && getActivity() instanceof TitleBarActivity) {
            ((TitleBarActivity) getActivity()).hideFullScreenLoading();
        }
        return super.finishSelf();
    }

    @Override
    protected void doOnVisiableChanged(boolean isVisible) {

    }

    /**
     * Bound through ButterKnife; the exit button shares the back-key confirmation flow.
     */
    @OnClick({R.id.tuichu, R.id.btn_shezhi_container, R.id.btn_guize_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tuichu:
                doOnBackPressed();
                break;
            case R.id.btn_shezhi_container:
                // Settings open only when the core knows the route, the room and its own seat; the
                // dialog gets the room code, the own host flag and the game mode.
                if (gameCore != null && gameCore.getRouteInfo() != null &&
                        gameCore.getRoomInfo() != null && gameCore.getRoomInfo().getSelf() != null) {
                    GameDialogUtil.createRoomSettingDialog(getChildFragmentManager(), gameCore.getRouteInfo(),
                            gameCore.getRoomInfo().getRoomCode(), gameCore.getRoomInfo().getSelf().isHost, getGameMode()).buildAndShow();
                    BeaconReporter.report(BeaconConstants.getModeName(getGameMode()) + BeaconConstants.game_setting);
                }
                break;
            case R.id.btn_guize_container:
                SoundPoolUtils.play(getContext(), R.raw.se_popup);
                // 游戏模式映射到规则页类型
                int type = 3;
                // Example: mode 3 opens rule type 2 and mode 4 opens type 5; mode 2, any unknown
                // mode and a missing core all open type 3.
                if (gameCore != null && gameCore.getRoomInfo() != null) {
                    switch (gameCore.getRoomInfo().game_mode) {
                        case 1:
                            type = 1;
                            break;
                        case 2:
                            type = 3;
                            break;
                        case 3:
                            type = 2;
                            break;
                        case 4:
                            type = 5;
                            break;
                        case 5:
                            type = 6;
                            break;
                        default:
                            break;
                    }
                }
                RuleDetailActivity.launchSelf(getContext(), type);

                BeaconReporter.report(BeaconConstants.getModeName(getGameMode()) + BeaconConstants.game_rule);
                break;
            default:
                break;
        }

    }

    /**
     * Acts only when the event's route equals this page's route; it clears the current route,
     * finishes the page, shows any server message, then leaves the voice room.
     */
    public void onEventMainThread(GameKickPlayerEvent event) {
        if (routeInfo.equals(event.routeInfo)) {
            //被踢出房间
            RoomManager.getInstance().setCurRouteInfo(null);
            finishSelf();
            if (!TextUtils.isEmpty(event.message)) {
                CustomToastView.showToastView(event.message);
            }
            QAVManager.exitRoom();
        }
    }

    /**
     * After returning to the foreground the check restarts at a quarter interval, 25000 / 4 = 6250
     * ms; removing first keeps only one copy pending.
     */
    public void onEventMainThread(AppBecomeForegroundEvent event) {
        HandlerFactory.getHandler("thread_ui").removeCallbacks(checkVoiceRoomRunnable);
        HandlerFactory.getHandler("thread_ui").postDelayed(checkVoiceRoomRunnable, CHECK_ROOM_INTERVAL / 4);
    }

    /**
     * No voice-room checks run in the background; the foreground event restarts them.
     */
    public void onEventMainThread(AppBecomeBackgroundEvent event) {
        HandlerFactory.getHandler("thread_ui").removeCallbacks(checkVoiceRoomRunnable);
    }

    /**
     * Falls back to 0 before GameCore exists or when it has no room info; used for beacon name
     * prefixes and the settings dialog.
     */
    private int getGameMode() {
        return gameCore != null && gameCore.getRoomInfo() != null ? gameCore.getRoomInfo().game_mode : 0;
    }
}
