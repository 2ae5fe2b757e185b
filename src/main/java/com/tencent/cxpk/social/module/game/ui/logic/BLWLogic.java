/*
 * Drives the ROLE_TYPE_BLW role through two controls: a take-away choice shown by the Operator
 * during SCENE_TYPE_BLW, and a zibao button whose confirm dialog sends ROOM_CMD_TYPE_LR_SUICIDE.
 * The button's state is set in three places. ACTION_TYPE_INIT_GAME decides its visibility and
 * attaches the click listener, each onNextSceneAction enables or disables it and hides it once
 * self is gone or dead, and ACTION_TYPE_GAME_RESULT hides it and drops the listener. Choices are
 * posted on EventBus as GameCommandEvents carrying the RouteInfo from setRouteInfo, and
 * ACTION_TYPE_BLW results come back as a dialog plus a system message.
 */
package com.tencent.cxpk.social.module.game.ui.logic;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.game.GameCommandEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.BLWReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.core.GameCore;
import com.tencent.cxpk.social.module.game.core.OnGameActionListener;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;
import com.tencent.cxpk.social.module.game.ui.dialog.GameActionResultDialog;
import com.tencent.cxpk.social.module.game.ui.dialog.GameDialogUtil;
import com.tencent.cxpk.social.module.game.ui.widget.Billboard;
import com.tencent.cxpk.social.module.game.ui.widget.MessageListView;
import com.tencent.cxpk.social.module.game.ui.widget.Operator;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUI;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUIManager;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 白狼王
 */
public class BLWLogic implements OnGameActionListener {
    /**
     * These are null until setRouteInfo runs; getFragmentManager and the GameCommandEvents posted
     * from the operator and the zibao dialog read them only when used.
     */
    private Context mContext;
    private BaseFragment mFragment;

    private RouteInfo routeInfo;

    private final PlayerUIManager playerUIManager;
    private final Billboard billboard;
    private final Operator operator;
    private final MessageListView messageListView;
    /**
     * The button comes from the caller's layout; this class only toggles its visibility, enabled
     * state, image and click listener.
     */
    private final ImageView zibaoBtn;

    /**
     * Holds the latest zibao confirm dialog through a weak reference, so this logic object does
     * not keep the dialog alive.
     */
    private WeakReference<BaseDialogFragment> dialogRef;

    public BLWLogic(Billboard billboard, PlayerUIManager playerUIManager,
                    MessageListView messageListView, Operator operator,
                    ImageView zibaoBtn) {
        this.billboard = billboard;
        this.playerUIManager = playerUIManager;
        this.messageListView = messageListView;
        this.operator = operator;
        this.zibaoBtn = zibaoBtn;
        // The button starts hidden; within this class only ACTION_TYPE_INIT_GAME can make it
        // visible.
        setZibaoBtnVisibility(View.GONE);
    }

    /**
     * Returns the fragment's child manager first and the activity's support manager second, or
     * null when neither is available.
     */
    protected FragmentManager getFragmentManager() {
        FragmentManager fm = null;
        if (mFragment != null) {
            fm = mFragment.getChildFragmentManager();
        } else if (mContext != null && mContext instanceof FragmentActivity) {
            fm = ((FragmentActivity) mContext).getSupportFragmentManager();
        }
        return fm;
    }

    @Override
    public boolean onAction(GameCore gameCore, final RoomInfo roomInfo, final Action action) {
        ActionType actionType = EnumHelper.find(ActionType.values(), action.action_type);
        if (actionType != null) {
            switch (actionType) {
                case ACTION_TYPE_INIT_GAME://游戏初始化,待处理自爆状态
                    // Visibility needs both conditions: self is ROLE_TYPE_BLW, and the mode config
                    // has getLrSuicide() == 1. A null config counts as off. Because && binds
                    // tighter than ?:, the expression reads (isBLW && config) ? VISIBLE : GONE.
                    // The listener, by contrast, is attached for any ROLE_TYPE_BLW player, so with
                    // the config off the button keeps a listener while staying GONE.
                    boolean isZiBaoVisiable = false;
                    if (null != RoomLogic.getGameModeConf()) {
                        isZiBaoVisiable = (RoomLogic.getGameModeConf().getLrSuicide() == 1);
                    }
                    setZibaoBtnVisibility((roomInfo.getSelf().gameInfo.role_type == RoleType.ROLE_TYPE_BLW)
                            && isZiBaoVisiable ? View.VISIBLE : View.GONE);
                    enableZibaoClickListener((roomInfo.getSelf().gameInfo.role_type == RoleType.ROLE_TYPE_BLW) ? true : false);
                    break;
                case ACTION_TYPE_GAME_RESULT:
                    // At game end the button is hidden and its listener cleared, so no suicide
                    // command can be posted from it after the result.
                    setZibaoBtnVisibility(View.GONE);
                    enableZibaoClickListener(false);
                    break;
                case ACTION_TYPE_BLW://白狼王发动技能
                    // Seats are refreshed first so the dialog and the target's PlayerUI show this
                    // action's room state.
                    playerUIManager.update(roomInfo);
                    // A missing blw_action, or a dest_player_id of 0 as sent by the operator's
                    // left button, means the skill was not used. For example, blw_player_id 3 with
                    // dest 7 shows the take-away dialog for player 7 and pushes the line naming
                    // seats 3 and 7.
                    if (action.blw_action != null && action.blw_action.dest_player_id > 0) {
                        // 白狼王带走了一个人
                        GameDialogUtil.createGameActionResultDialog(getFragmentManager(), GameActionResultDialog.TYPE_BLW_TAKE_AWAY_PERSON,
                                new ArrayList<RoomPlayerInfo>(1){{add(roomInfo.getPlayer(action.blw_action.dest_player_id));}}).buildAndShow();
                        messageListView.pushSystem(action.blw_action.blw_player_id + "号发动白狼王技能，带走" + action.blw_action.dest_player_id + "号");
                        // After the manager-wide update, the target's own PlayerUI is redrawn once
                        // more from the info it already holds.
                        PlayerUI playerUI = playerUIManager.map.get(action.blw_action.dest_player_id);
                        playerUI.update(playerUI.currentRoomPlayerInfo);
                    } else {
                        // 什么都没做
                        messageListView.pushSystem("白狼王未发动技能");
                    }
                    // Set after either outcome, since both branches lead to the same wait.
                    billboard.setTitle("等待进入黑夜...");
                    break;
            }
        }

        return true;
    }

    @Override
    public boolean onNextSceneAction(GameCore gameCore, final RoomInfo roomInfo, NextSceneAction action) {
        // isBLW is false when self is null, and && stops before isAlive, so the enable expression
        // never touches a null self. For example, a living ROLE_TYPE_BLW player with
        // lr_suicide_flag 1 gets an enabled button, while flag 0 or death disables it and switches
        // it to the _bukedian image. This runs on every scene change, before the scene switch
        // below.
        boolean isBLW = roomInfo.getSelf() != null && (roomInfo.getSelf().gameInfo.role_type == RoleType.ROLE_TYPE_BLW);
        setZibaoBtnEnable(isBLW &&
                action.lr_suicide_flag == 1 &&
                roomInfo.getSelf().gameInfo.isAlive(true));
        // The button is hidden on each scene change once self is gone or dead; nothing in this
        // method makes it visible again.
        if (roomInfo.getSelf() == null || !roomInfo.getSelf().gameInfo.isAlive(true)) {
            setZibaoBtnVisibility(View.GONE);
        }
        SceneType sceneType = EnumHelper.find(SceneType.values(), action.scene_type);
        if (sceneType != null) {
            switch (sceneType) {
                case SCENE_TYPE_BLW:
                    // 白狼王发动技能
                    if (isBLW) {
                        billboard.setTitle("请选择要带走的人");
                        operator.show(SceneType.SCENE_TYPE_BLW, roomInfo, new Operator.OnSelectListener() {
                            @Override
                            public boolean onSelect(int player_id) {
                                // Picking oneself is refused: nothing is sent and false is
                                // returned. Any other id is sent as dest_player_id, reported to
                                // Beacon, and true is returned.
                                boolean isSelf = player_id == roomInfo.getSelf().gameInfo.player_id;
                                if (!isSelf) {
                                    BLWReq.Builder infoBuilder = new BLWReq.Builder();
                                    infoBuilder.dest_player_id(player_id);
                                    RoomCmdReq.Builder roomCmdReqBuilder = new RoomCmdReq.Builder();
                                    roomCmdReqBuilder.blw_req(infoBuilder.build());
                                    EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_BLW,
                                            roomCmdReqBuilder.build(), sceneType));
                                    BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode)
                                            + BeaconConstants.game_bailangwang_takeaway);
                                }
                                return !isSelf;

                            }

                            @Override
                            public boolean onLeftButtonClick() {
                                BLWReq.Builder infoBuilder = new BLWReq.Builder();
                                // Giving up sends dest_player_id 0, which the ACTION_TYPE_BLW
                                // handler reads as no take-away, and logs a separate give-up
                                // report.
                                infoBuilder.dest_player_id(0);
                                RoomCmdReq.Builder roomCmdReqBuilder = new RoomCmdReq.Builder();
                                roomCmdReqBuilder.blw_req(infoBuilder.build());
                                EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_BLW,
                                        roomCmdReqBuilder.build(), sceneType));
                                BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode)
                                        + BeaconConstants.game_bailangwang_takeaway_giveup);
                                return false;
                            }

                            @Override
                            public boolean onRightButtonClick() {
                                // The right button has no use in this scene.
                                return false;
                            }
                        });
                    } else {
                        billboard.setTitle("等待其他玩家操作");
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * No-op, as are onMessage and onRefresh.
     */
    @Override
    public void onCoreNotify(NotifyType type, Object params) {

    }

    @Override
    public void onMessage(RoomInfo roomInfo, RoomMsg roommsg) {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Must run before the operator or zibao dialog is used, since their click handlers read
     * routeInfo and getFragmentManager() at click time.
     */
    @Override
    public void setRouteInfo(Context context, BaseFragment curFragment, RouteInfo routeInfo) {
        mContext = context;
        mFragment = curFragment;
        this.routeInfo = routeInfo;
    }


    public void setZibaoBtnVisibility(int visiable) {
        zibaoBtn.setVisibility(visiable);
    }

    /**
     * The enabled state and the image are switched together so the icon always matches whether the
     * button takes clicks.
     */
    public void setZibaoBtnEnable(boolean enable) {
        zibaoBtn.setEnabled(enable);
        zibaoBtn.setImageResource(enable ? R.drawable.icon_langrenzibao : R.drawable.icon_langrenzibao_bukedian);
    }

    /**
     * Passing false detaches the listener. Passing true installs a fresh listener each time,
     * replacing the old one, so repeated INIT_GAME actions leave a single listener.
     */
    private void enableZibaoClickListener(boolean enable) {
        if (!enable) {
            zibaoBtn.setOnClickListener(null);
            return;
        }
        zibaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one-element array lets both button listeners, which are created before the
                // dialog exists, reach it at click time. It is filled once buildAndShow() returns,
                // and the null checks skip dismiss while it is still unset.
                final BaseDialogFragment[] dialogFragment = new BaseDialogFragment[1];
                dialogFragment[0] = GameDialogUtil.createGameSelectDialog(getFragmentManager(), "确定要选择自曝吗？",
                        "你是白狼王，自曝后可带走一名玩家，同时全场禁言，进入黑夜，是否选择自曝？", "取消", "自曝", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != dialogFragment[0]) {
                                    dialogFragment[0].dismiss();
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != dialogFragment[0]) {
                                    dialogFragment[0].dismiss();
                                }
                                // The dialog is dismissed first, then the suicide command is sent
                                // with an empty RoomCmdReq and a null scene type.
                                RoomCmdReq.Builder roomCmdReqBuilder = new RoomCmdReq.Builder();
                                GameCommandEvent event = new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_LR_SUICIDE,
                                        roomCmdReqBuilder.build(), null);//对无参的请求只传递命令,不传SceneType
                                EventBus.getDefault().post(event);
                            }
                        }).buildAndShow();
                // Each click replaces this reference with the newest dialog.
                dialogRef = new WeakReference<BaseDialogFragment>(dialogFragment[0]);
            }
        });
    }
}
