/*
 * Keeps the in-game voice room (QAVManager), the three input widgets (normal voice, text and the
 * lovers' night voice input) and each player's voice bubble in step with game events. setRouteInfo
 * registers the instance on EventBus and supplies the context, route and voice prop that later
 * calls use; onRefresh unregisters it. onAction handles game start, talk permission and day/night
 * changes, and onNextSceneAction handles each new scene. Both store roomInfo and call
 * restoreQAVState, which picks the room to join from currentSceneType and isDay. Results of
 * talk-permission commands come back through onEventMainThread.
 */
package com.tencent.cxpk.social.module.game.ui.logic;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalrator.keyboard.KeyboardUtil;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.game.GameCommandEvent;
import com.tencent.cxpk.social.core.event.game.GameCommandResultEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoomMsgContent;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoomMsgFlag;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoomMsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SendRoomMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkFlag;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UserTextMsg;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.core.GameCore;
import com.tencent.cxpk.social.module.game.core.GameTimeHelper;
import com.tencent.cxpk.social.module.game.core.OnGameActionListener;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.ui.interpolator.ReboundInterpolator;
import com.tencent.cxpk.social.module.game.ui.widget.Billboard;
import com.tencent.cxpk.social.module.game.ui.widget.LRVoiceInput;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUI;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUIManager;
import com.tencent.cxpk.social.module.game.ui.widget.TextInput;
import com.tencent.cxpk.social.module.game.ui.widget.VoiceBubble;
import com.tencent.cxpk.social.module.game.ui.widget.VoiceInput;
import com.tencent.cxpk.social.module.room.RoomManager;
import com.tencent.cxpk.social.module.shop.BackpackUtil;
import com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps;
import com.tencent.zennoren.audio.QAVManager;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.SoundPoolUtils;
import com.zennoren.lib.utils.TimeUtils;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class InputLogic implements OnGameActionListener {
    private static String TAG = "InputLogic";
    private final VoiceInput voiceInput;
    private final TextInput textInput;
    private final LRVoiceInput lrVoiceInput;
    private final PlayerUIManager playerUIManager;
    private final ImageView gulitishiView;
    private BaseFragment mFragment;
    /**
     * Lovers' night room number taken from the init-game action; passed with routeInfo to
     * RoomManager.getLrRoomId, and stays 0 until ACTION_TYPE_INIT_GAME arrives.
     */
    private int lrRoomId = 0;
    private RouteInfo routeInfo;
    private Billboard billboard;
    private RoomInfo roomInfo;

    /**
     * Read once in setRouteInfo and handed to voiceInput.show every time the voice input is
     * displayed here.
     */
    private RealmBackpackProps usingVoiceProp;

    public InputLogic(VoiceInput voiceInput, TextInput textInput, LRVoiceInput lrVoiceInput, PlayerUIManager playerUIManager, Billboard billboard,ImageView gulitishiView) {
        this.voiceInput = voiceInput;
        this.textInput = textInput;
        this.lrVoiceInput = lrVoiceInput;
        this.playerUIManager = playerUIManager;
        this.gulitishiView = gulitishiView;
        this.billboard = billboard;
        init();
    }

    private Context mContext;

    /**
     * Only ever assigned false in this class; restoreQAVState passes this field to
     * QAVManager.enableMic.
     */
    private boolean enableMic = false;

    private boolean enableSpeaker = false;

    /**
     * Because it starts at -1, the first setEnableOtherVoice call with 0 or 1 always differs and
     * gets applied; a forced re-apply while still -1 changes nothing, since only values >= 0 reach
     * the widgets.
     */
    private int enableOtherVoice = -1;   // -1 未设置,0 无权限,1 有权限

    /**
     * Player whose turn the current scene belongs to; compared with the local player's player_id
     * to decide "my turn" in setEnableOtherVoice and isGameDeadTalk, and cleared to 0 by
     * onRefresh.
     */
    private int currentScenePlayerId;

    private SceneType currentSceneType;

    /**
     * Stays 0 until the first scene arrives, and isOvertime treats 0 as no deadline.
     */
    private long sceneEndTimestamp;

    /**
     * Static, so it is shared by every instance; while false, restoreQAVState makes no QAVManager
     * calls and setEnableOtherVoice records the value without touching the widgets.
     */
    private static boolean isPlaying = true;

    /**
     * Only flips the flag and does not re-apply anything, so the audio state catches up at the
     * next scene, day/night change or RESTORE notification.
     */
    public static void setIsPlaying(boolean isPlaying){
        Logger.i(TAG,"setIsPlaying:"+isPlaying);
        InputLogic.isPlaying = isPlaying;
    }


    /**
     * Works out a target relation id in two passes. First, currentSceneType chooses the lovers'
     * room for SCENE_TYPE_LR and the main room for every other case, and the default case also
     * turns speaker and mic off. Second, at night the lovers' room overrides that choice for a
     * lover and 0 overrides it for everyone else. Example: a non-lover at night during
     * SCENE_TYPE_DAY_TALK gets the main room id from the first pass, then 0, so exitRoom is
     * called.
     */
    public void restoreQAVState() {
        // 0 means "be in no room" and leads to QAVManager.exitRoom below.
        int targetRelationId = 0;

        // With no scene yet the target stays 0 unless the night lover branch sets it, so the room
        // is left.
        if (currentSceneType != null) {
            switch (currentSceneType) {
                case SCENE_TYPE_PREPARE:    //进场发言阶段
                    enableSpeaker = true;
                    targetRelationId = RoomManager.getRoomId(routeInfo);
                    voiceInput.setTargetRelationId(targetRelationId);
                    break;
                case SCENE_TYPE_LR:
                    enableSpeaker = true;
                    targetRelationId = RoomManager.getLrRoomId(routeInfo, lrRoomId);
                    lrVoiceInput.setTargetRelationId(targetRelationId);
                    break;
                case SCENE_TYPE_FREE_TALK: //自由发言阶段
                    enableSpeaker = true;
                    targetRelationId = RoomManager.getRoomId(routeInfo);
                    voiceInput.setTargetRelationId(targetRelationId);
                    break;
                case SCENE_TYPE_DAY_TALK:
                case SCENE_TYPE_DAY_VOTE_TALK:
                    enableSpeaker = true;
                    targetRelationId = RoomManager.getRoomId(routeInfo);
                    voiceInput.setTargetRelationId(targetRelationId);
                    break;
                case SCENE_TYPE_DEAD_TALK:
                case SCENE_TYPE_APPLY_TALK: //警长竞选阶段
                case SCENE_TYPE_TOP_APPLY_TALK: //警长PK阶段
                case SCENE_TYPE_JZ_VOTER_TALK: //警长投票阶段
                    enableSpeaker = true;
                    targetRelationId = RoomManager.getRoomId(routeInfo);
                    voiceInput.setTargetRelationId(targetRelationId);
                    break;
                case SCENE_TYPE_GAME_OVER_FREE_TALK: //游戏结束阶段
                    enableSpeaker = true;
                    targetRelationId = RoomManager.getRoomId(routeInfo);
                    voiceInput.setTargetRelationId(targetRelationId);
                    break;
                // Unlisted scenes keep the player in the main room but with mic and speaker off.
                default:
                    enableMic = false;
                    enableSpeaker = false;
                    targetRelationId = RoomManager.getRoomId(routeInfo);
                    voiceInput.setTargetRelationId(targetRelationId);
            }
        }

        // Runs after the switch, so night rules win over whatever the scene chose.
        if (roomInfo != null && !isDay) {
            if (roomInfo.getSelf().gameInfo.isLR()) {
                enableSpeaker = true;
                targetRelationId = RoomManager.getLrRoomId(routeInfo, lrRoomId);
                lrVoiceInput.setTargetRelationId(targetRelationId);
            } else {
                //不进入语音房间
                targetRelationId = 0;
            }
        }

        // When not playing, none of the room, speaker or mic changes are applied.
        if(isPlaying){
            if (targetRelationId == 0) {
                //退出房间操作
                QAVManager.exitRoom();
            } else {
                // Skips re-entering the room already joined; speaker and mic are still re-applied
                // below on every call.
                if (targetRelationId != QAVManager.currentRelationId) {
                    // Enter when no room is joined or the room object is gone; otherwise switch
                    // from the current one.
                    if(QAVManager.currentRelationId ==0 || QAVManager.getRoom() == null){
                        //第一次进房间的时候进行
                        QAVManager.enterRoom(targetRelationId);
                    }else{
                        QAVManager.switchRoom(targetRelationId);
                    }
                }

                QAVManager.enableSpeaker(enableSpeaker);
                QAVManager.enableMic(enableMic);
            }
        }
    }

    /**
     * Starts false, so until ACTION_TYPE_TO_DAY or a SCENE_TYPE_PREPARE scene arrives,
     * restoreQAVState applies the night rules; only setIsDay writes it.
     */
    private boolean isDay;
    @Override
    public boolean onAction(GameCore gameCore, RoomInfo roomInfo, Action action) {
        this.roomInfo = roomInfo;
        ActionType actionType = EnumHelper.find(ActionType.values(), action.action_type);

        if (actionType != null)
            switch (actionType) {
                case ACTION_TYPE_INIT_GAME:
                    if (action.init_game_action != null) {
                        lrRoomId = action.init_game_action.lr_apollo_room_id;
                    }
                    break;
                case ACTION_TYPE_FORBIDDEN_OTHER_TALK: {
                    // Only a living player reacts, updating the voice permission and showing the
                    // on/off notice; for a dead player enableOtherVoice is left unchanged.
                    if(roomInfo.getSelf().gameInfo.isAlive(false)){
                        setEnableOtherVoice(0);
                        VoiceInput.showEnableOtherTalk(mContext, false);
                    }
                }
                break;
                case ACTION_TYPE_ENABLE_OTHER_TALK: {
                    if(roomInfo.getSelf().gameInfo.isAlive(false)) {
                        setEnableOtherVoice(1);
                        VoiceInput.showEnableOtherTalk(mContext, true);
                    }
                }
                break;
                case ACTION_TYPE_TO_DAY: {
                    // setIsDay must come before restoreQAVState because restoreQAVState reads
                    // isDay to choose between the main room, the lovers' room and no room.
                    hideInput();

                    setIsDay(true);
                    //白天
                    restoreQAVState();
                }
                break;
                case ACTION_TYPE_TO_NIGHT: {
                    hideInput();

                    setIsDay(false);

                    //晚上
                    restoreQAVState();
                }
                break;
            }
        return true;
    }

    @Override
    public boolean onNextSceneAction(GameCore gameCore, RoomInfo roomInfo, NextSceneAction action) {
        this.roomInfo = roomInfo;
        currentScenePlayerId = action.current_player_id;
        // The scene end time is adjusted by the game core's time offset before both inputs and
        // isOvertime use it.
        sceneEndTimestamp = GameTimeHelper.fixTimeMillisecond(action.scene_end_tm, gameCore.getTimeOffset());
        SceneType sceneType = EnumHelper.find(SceneType.values(), action.scene_type);

        this.currentSceneType = sceneType;

        restoreQAVState();

        voiceInput.setSceneEndTimestamp(sceneEndTimestamp);
        textInput.setSceneEndTimestamp(sceneEndTimestamp);

        // Any pending hint is cancelled on every scene change; only the "my turn" branches post it
        // again.
        hideVoiceInputHint();
        // A dead player who is not the current speaker gets the text input only, and other
        // players' voice is marked forbidden.
        if (isGameDeadTalk()) {
            //已死亡用户并且非自己上麦，只可以发文字，不能发送语音
            showTextInput();
            setEnableOtherVoice(0);
        } else{
            boolean enableJoinTalk = (roomInfo.getEnableJoinTalk()==1 ? true : false);
            if (sceneType != null) {
                switch (sceneType) {
                    case SCENE_TYPE_PREPARE: //进场发言阶段
                        SoundLogic.checkSpeaker();
                        showInput(true);
                        voiceInput.setTalkFlag(TalkFlag.TALK_FLAG_DEFAULT.getValue());
                        setEnableOtherVoice(1);
                        setIsDay(true);
                        setAllVoiceType(VoiceBubble.Type.FAYAN);
                        break;
                    // Only lovers get the lovers' input here; the bubbles show LR for lover
                    // players and FAYAN for the rest.
                    case SCENE_TYPE_LR: //情侣夜晚
                        if (roomInfo.getSelf().gameInfo.isLR()) {
                            SoundLogic.checkSpeaker();
                            showLRInput();
                            lrVoiceInput.setTalkFlag(TalkFlag.TALK_FLAG_LR_NIGHT_TALK.getValue());
                        }

                                for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
                                    PlayerUI playerUI = entry.getValue();
                                    if (playerUI.currentRoomPlayerInfo != null && playerUI.currentRoomPlayerInfo.gameInfo.isLR()) {
                                        playerUI.setVoiceBubbleType(VoiceBubble.Type.LR);
                                    } else {
                                        playerUI.setVoiceBubbleType(VoiceBubble.Type.FAYAN);
                                    }
                                }
                        break;
                    case SCENE_TYPE_FREE_TALK: //自由发言阶段
                        SoundLogic.checkSpeaker();
                        showInput();
                        setEnableOtherVoice(1);
                        voiceInput.setTalkFlag(TalkFlag.TALK_FLAG_DEFAULT.getValue());
                        setAllVoiceType(VoiceBubble.Type.FAYAN);
                        break;
                    case SCENE_TYPE_DEAD_TALK:
                    case SCENE_TYPE_DAY_TALK:
                    case SCENE_TYPE_DAY_VOTE_TALK: {
                        SoundLogic.checkSpeaker();
                        // The current speaker gets TALK_FLAG_MY_TURN and billboard sound; everyone
                        // else gets TALK_FLAG_JOIN_TALK.
                        boolean isMyTurn = action.current_player_id == roomInfo.getSelf().gameInfo.player_id;
                        billboard.setEnableSound(isMyTurn);
                        voiceInput.setTalkFlag(isMyTurn ? TalkFlag.TALK_FLAG_MY_TURN.getValue() : TalkFlag.TALK_FLAG_JOIN_TALK.getValue());
                        setAllVoiceType(VoiceBubble.Type.CHAYAN);   //设置所有人为插言状态
                        // Must follow setAllVoiceType, otherwise the speaker's FAYAN bubble would
                        // be overwritten with CHAYAN.
                        setVoiceType(action.current_player_id, VoiceBubble.Type.FAYAN); //设置当前发言人发言状态
                        if(enableJoinTalk == true){
                            if (isMyTurn) {
                                // Passing !isKeyboardShow forces the voice input unless the soft
                                // keyboard is up; with the keyboard up, showInput(false) leaves
                                // the visible text input in place.
                                boolean isKeyboardShow = textInput.isKeyboardShow();
                                showInput(!isKeyboardShow);
                                setEnableOtherVoice(1);
                                showVoiceInputHint();
                            } else {
                                boolean isKeyboardShow = textInput.isKeyboardShow();
                                showInput(!isKeyboardShow);
                                setEnableOtherVoice(1);
                                // The input is shown first and then hidden again for a dead
                                // non-speaker, so they end with no input.
                                boolean selfAlive = roomInfo.getSelf().gameInfo.isAlive(false);
                                if(!selfAlive){
                                    hideInput();
                                }
                                hideVoiceInputHint();
                            }
                        }else if((enableJoinTalk == false)){
                            if (isMyTurn) {
                                boolean isKeyboardShow = textInput.isKeyboardShow();
                                showInput(!isKeyboardShow);
                                setEnableOtherVoice(1);
                                showVoiceInputHint();
                            } else {
                                if (roomInfo.isJoinSendTextFlag()) {
                                    showTextInput();
                                    setEnableOtherVoice(0);
                                    boolean selfAlive = roomInfo.getSelf().gameInfo.isAlive(false);
                                    if(!selfAlive){
                                        hideInput();
                                    }
                                    hideVoiceInputHint();
                                } else {
                                    hideInput();
                                }
                            }
                        }
                        break;
                    }

                    case SCENE_TYPE_APPLY_TALK: //警长竞选阶段
                    case SCENE_TYPE_TOP_APPLY_TALK: //警长PK阶段
                    // The sheriff scenes do not check enableJoinTalk and follow the same rules as
                    // the join-talk-off branch, without the dead-player check.
                    case SCENE_TYPE_JZ_VOTER_TALK: { //警长投票阶段
                        SoundLogic.checkSpeaker();

                        boolean isMyTurn = action.current_player_id == roomInfo.getSelf().gameInfo.player_id;

                        billboard.setEnableSound(isMyTurn);
                        voiceInput.setTalkFlag(isMyTurn ? TalkFlag.TALK_FLAG_MY_TURN.getValue() : TalkFlag.TALK_FLAG_JOIN_TALK.getValue());
                        setAllVoiceType(VoiceBubble.Type.CHAYAN);   //设置所有人为插言状态
                        setVoiceType(action.current_player_id, VoiceBubble.Type.FAYAN); //设置当前发言人发言状态
                        if (isMyTurn) {
                            boolean isKeyboardShow = textInput.isKeyboardShow();
                            showInput(!isKeyboardShow);
                            setEnableOtherVoice(1);
                            showVoiceInputHint();
                        } else {
                            if (roomInfo.isJoinSendTextFlag()) {
                                showTextInput();
                                setEnableOtherVoice(0);
                                hideVoiceInputHint();
                            } else {
                                hideInput();
                            }
                        }
                        break;
                    }
                    case SCENE_TYPE_GAME_OVER_FREE_TALK:
                        SoundLogic.checkSpeaker();
                        showInput(true);
                        setEnableOtherVoice(1);
                        voiceInput.setTalkFlag(TalkFlag.TALK_FLAG_DEFAULT.getValue());
                        setAllVoiceType(VoiceBubble.Type.FAYAN);
                        break;
                    // Any other scene hides all inputs, resets talk flags and bubbles, and clears
                    // every player's voice status to 0.
                    default:
                        hideInput();
                        voiceInput.setTalkFlag(TalkFlag.TALK_FLAG_DEFAULT.getValue());
                        setAllVoiceType(VoiceBubble.Type.FAYAN);
                        setEnableOtherVoice(0);

                        for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
                            PlayerUI playerUI = entry.getValue();
                            playerUI.setVoiceStatus(0);
                        }
                }
            }
        }

        // Runs after the switch, so at night a lover sees LR bubbles on every player, whatever the
        // scene set.
        if(!isDay && roomInfo.getSelf().gameInfo.isLR()){
            //夜晚，且自己是情侣
            setAllVoiceType(VoiceBubble.Type.LR);
        }

        return true;
    }

    /**
     * Shows the voice input only when neither the voice nor the text input is visible, so the one
     * already shown stays.
     */
    private void showInput() {
        showInput(false);
    }

    /**
     * Both paths hide the lovers' input; forceVoice replaces a visible text input with the voice
     * input.
     */
    private void showInput(boolean forceVoice) {
        if (forceVoice) {
            if (!voiceInput.isShown()) {
                voiceInput.show(usingVoiceProp);
                textInput.hide();
            }
        } else {
            if (!voiceInput.isShown() && !textInput.isShown()) {
                voiceInput.show(usingVoiceProp);
                textInput.hide();
            }
        }
        lrVoiceInput.hide();
    }

    private void hideInput() {
        voiceInput.hide();
        textInput.hide();
        lrVoiceInput.hide();
        hideVoiceInputHint();
    }

    private void showLRInput() {
        lrVoiceInput.show();
        voiceInput.hide();
        textInput.hide();
    }

    private void setEnableOtherVoice(int enable) {
        setEnableOtherVoice(enable, false);
    }

    /**
     * Applies a value only when it differs from the stored one or force is set. When voice is
     * forbidden, the current speaker still keeps voice: with enable 0 and currentScenePlayerId
     * equal to the local player_id, setForbiddenOtherTalk receives false. The text input's voice
     * switch is disabled in both cases.
     */
    private void setEnableOtherVoice(int enable, boolean force) {
        if (enableOtherVoice != enable || force) {
            enableOtherVoice = enable;
            if(isPlaying && enableOtherVoice >= 0) {
                boolean enableOtherVoice = this.enableOtherVoice > 0 ? true : false;

                if(enableOtherVoice){
                    voiceInput.setForbiddenOtherTalk(false);
                    textInput.setEnableVoice(true);
                }else{
                    boolean isMyTurn = false;
                    if(roomInfo != null && roomInfo.getSelf() != null && currentScenePlayerId == roomInfo.getSelf().gameInfo.player_id){
                        isMyTurn = true;
                    }

                    voiceInput.setForbiddenOtherTalk(isMyTurn ? false : true);
                    textInput.setEnableVoice(false);
                }
            }
        }
    }

    private void setAllVoiceType(VoiceBubble.Type type) {
        for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
            PlayerUI playerUI = entry.getValue();
            playerUI.setVoiceBubbleType(type);
        }
    }

    /**
     * position is used as a key into playerUIManager.map, which is filled with the scene's
     * current_player_id.
     */
    private void setVoiceType(int position, VoiceBubble.Type type) {
        playerUIManager.map.get(position).setVoiceBubbleType(type);
    }

    /**
     * Acts only on a successful result whose scene matches the current one, so a result that
     * arrives after the scene has changed is ignored; only the three talk scenes react.
     */
    public void onEventMainThread(GameCommandResultEvent event) {
        if (event.sceneType != null && event.sceneType == currentSceneType && event.success) {   //场景有效，设置正常
            switch (currentSceneType) {
                case SCENE_TYPE_DEAD_TALK:
                case SCENE_TYPE_DAY_TALK:
                case SCENE_TYPE_DAY_VOTE_TALK:
                    if (event.roomCmdType == RoomCmdType.ROOM_CMD_TYPE_FORBIDDEN_OTHER_TALK) {
                        setEnableOtherVoice(0);
                    } else if (event.roomCmdType == RoomCmdType.ROOM_CMD_TYPE_ENABLE_OTHER_TALK) {
                        setEnableOtherVoice(1);
                    }
                    break;
                default:
            }
        }
    }


    /**
     * Called from the constructor, so every input starts hidden, and the listeners are attached
     * before any game event arrives.
     */
    private void init() {
        hideInput();

        textInput.setTextInputListener(new TextInput.ITextInputListner() {
            @Override
            public void onSubmit(String content) {
                hideVoiceInputHint();
                // The deadline is checked before the content, so when the turn is over an empty
                // submission shows the turn-over notice.
                if (isOvertime()) {
                    CustomToastView.showToastView("发言回合结束");
                } else if (TextUtils.isEmpty(content)) {
                    CustomToastView.showToastView("请输入内容");
                } else {
                    // Client id is the current millis plus a random value below 100000, e.g. 1000
                    // + 0.5 * 100000 = 51000, cast to long.
                    long client_tid = (long) (System.currentTimeMillis() + Math.random() * 100000);

                    SendRoomMsgReq.Builder sendMsgReqBuilder = new SendRoomMsgReq.Builder();
                    sendMsgReqBuilder.client_tid(client_tid);
                    sendMsgReqBuilder.msg_type(RoomMsgType.ROOM_MSG_TYPE_USER_TEXT.getValue());
                    RoomMsgContent.Builder contentBuilder = new RoomMsgContent.Builder();

                    UserTextMsg.Builder textMsgBuilder = new UserTextMsg.Builder();
                    textMsgBuilder.text(content);
                    contentBuilder.user_text_msg(textMsgBuilder.build());
                    sendMsgReqBuilder.content(contentBuilder.build());
                    // A message from a dead non-speaker is flagged as dead so it can be told apart
                    // from normal chat.
                    sendMsgReqBuilder.msg_flag(isGameDeadTalk() ? RoomMsgFlag.ROOM_MSG_FLAG_DEAD.getValue() : RoomMsgFlag.ROOM_MSG_FLAG_NORMAL.getValue());
                    RoomCmdReq.Builder cmdReqBuilder = new RoomCmdReq.Builder();
                    cmdReqBuilder.send_room_msg_req(sendMsgReqBuilder.build());

                    // The request is posted on EventBus with the stored routeInfo, and the sent
                    // sound plays right away without waiting for any result.
                    EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_SEND_ROOM_MSG, cmdReqBuilder.build(), null));

                    SoundPoolUtils.play(mContext, R.raw.se_message);
                }
            }

            @Override
            public void onSwitch() {
                voiceInput.show(usingVoiceProp);
                textInput.hide();
                hideVoiceInputHint();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hideVoiceInputHint();
            }
        });


        voiceInput.setVoiceInputListener(new VoiceInput.IVoiceInputListner() {
            @Override
            public void onSwitch() {
                showTextInput();
                KeyboardUtil.showSoftKeyboard(mContext, textInput.getEditText());
                hideVoiceInputHint();
            }

            @Override
            public void onTouchUp() {

            }

            @Override
            public void onTouchDown() {
                hideVoiceInputHint();
            }

            @Override
            public void onDynamicVolume(int volume) {
                hideVoiceInputHint();
            }
        });

    }

    private void showTextInput() {
        textInput.show();
        voiceInput.hide();
        lrVoiceInput.hide();
    }

    @Override
    public void onMessage(RoomInfo roomInfo, RoomMsg msg) {

    }

    /**
     * Resets the turn and both inputs and forbids other voices, then unregisters from EventBus,
     * which pairs with the register in setRouteInfo; if enableOtherVoice is already 0, the
     * setEnableOtherVoice call changes nothing.
     */
    @Override
    public void onRefresh() {
        currentScenePlayerId = 0;
        textInput.reset();
        voiceInput.reset();
        setEnableOtherVoice(0);
        EventBus.getDefault().unregister(this);

        hideInput();

    }

    @Override
    public void setRouteInfo(Context context, BaseFragment fragment, RouteInfo routeInfo) {
        EventBus.getDefault().register(this);
        this.mContext = context;
        this.mFragment = fragment;
        this.routeInfo = routeInfo;
        this.usingVoiceProp = BackpackUtil.getUsingVoiceProps();
    }

    @Override
    public void onCoreNotify(NotifyType notifyType, Object object) {
        switch (notifyType) {
            case RESTORE:
                restoreQAVState();
                setEnableOtherVoice(enableOtherVoice, true);
                break;

            default:
        }
    }

    /**
     * Returns true only when a deadline is known (greater than 0) and the current server time is
     * already past it.
     */
    public boolean isOvertime() {
        return sceneEndTimestamp > 0 && TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext()) > sceneEndTimestamp;
    }

    /**
     * Returns true only in game, when the local player is dead, is not the current speaker and the
     * scene is not game-over talk; outside a game it is false. Example: dead local player 5 during
     * SCENE_TYPE_DAY_TALK with speaker 3 gives true.
     */
    private boolean isGameDeadTalk() {
        boolean isGameDeadTalk = true;

        if (roomInfo != null && roomInfo.isInGame()) {  //游戏中
            isGameDeadTalk &= (roomInfo != null && !roomInfo.getSelf().gameInfo.isAlive(false)); //玩家已死亡
            isGameDeadTalk &= (currentScenePlayerId != roomInfo.getSelf().gameInfo.player_id); //并非自己上麦
            isGameDeadTalk &= (currentSceneType != SceneType.SCENE_TYPE_GAME_OVER_FREE_TALK); //并非游戏结束发言
        } else {
            isGameDeadTalk = false;
        }

        return isGameDeadTalk;
    }

    /**
     * Besides storing the flag, pushes it to all three inputs so their look follows day or night.
     */
    private void setIsDay(boolean isDay){
        this.isDay = isDay;

        voiceInput.setIsDay(isDay);
        lrVoiceInput.setIsDay(isDay);
        textInput.setIsDay(isDay);
    }

    /**
     * Posts the hint to appear 5000 ms later on the "thread_ui" handler; any hideVoiceInputHint
     * call before then cancels it.
     */
    private void showVoiceInputHint(){
        HandlerFactory.getHandler("thread_ui").postDelayed(voiceHintRunnable, 5000);
    }

    private void hideVoiceInputHint(){
        HandlerFactory.getHandler("thread_ui").removeCallbacks(voiceHintRunnable);
        gulitishiView.setVisibility(View.GONE);
        gulitishiView.animate().cancel();
    }

    /**
     * Anchors the hint over the voice button when that is shown, otherwise over the text input's
     * switch button. With left margin = button left and right margin = container width - button
     * right, the hint sits between the button's edges, and both anchors use a converted bottom
     * margin of 58. The grow-and-fade-in animation runs in every case, but the view stays GONE
     * when neither button is shown.
     */
    private Runnable voiceHintRunnable = new Runnable() {
        @Override
        public void run() {
            if(voiceInput.voiceButton.isShown()) {
                gulitishiView.setImageResource(R.drawable.gulitishi);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) gulitishiView.getLayoutParams();
                params.leftToLeft = voiceInput.container.getId();
                params.rightToRight = voiceInput.container.getId();
                params.bottomToBottom = voiceInput.container.getId();
                params.leftMargin = voiceInput.voiceButton.getLeft();
                params.rightMargin = voiceInput.container.getMeasuredWidth() - voiceInput.voiceButton.getRight();
                params.bottomMargin = ConstraintHelper.convertHeight(mContext, 58);
                gulitishiView.setLayoutParams(params);
                gulitishiView.setVisibility(View.VISIBLE);
                gulitishiView.bringToFront();
            }else if(textInput.switchInputButton.isShown()){
                gulitishiView.setImageResource(R.drawable.gulitishi_2);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) gulitishiView.getLayoutParams();
                params.leftToLeft = textInput.container.getId();
                params.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                params.bottomToBottom = textInput.container.getId();
                params.bottomMargin = ConstraintHelper.convertHeight(mContext, 58);
                gulitishiView.setLayoutParams(params);
                gulitishiView.setVisibility(View.VISIBLE);
                gulitishiView.bringToFront();
            }

            gulitishiView.setAlpha(0);
            gulitishiView.setScaleX(0.65f);
            gulitishiView.setScaleY(0.65f);
            gulitishiView.animate().alpha(1).scaleX(1).scaleY(1).setDuration(1000).setInterpolator(new ReboundInterpolator()).start();
        }
    };
}
