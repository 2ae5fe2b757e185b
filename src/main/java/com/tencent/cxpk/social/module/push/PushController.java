/*
 * Recognises online-push packets among server responses and turns each push into a local action.
 * filterPushCommand checks the packet's command id and decodes the body as an OnlinePushMsgInfo.
 * It then maps push_cmd to a PushCmd and dispatches it: message pulls through the protocol
 * utilities, a fan list and profile refresh, Realm flags for new fans or gifts, EventBus events
 * for match, game update and kick, or raw bytes handed to TssSdk. The game pushes carry a nested
 * GamePushMsgInfo in extra_val, which is decoded a second time. The controller is a lazily created
 * singleton that holds no other state.
 */
package com.tencent.cxpk.social.module.push;

import com.squareup.wire.Wire;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.game.GameKickPlayerEvent;
import com.tencent.cxpk.social.core.event.game.GameUpdateEvent;
import com.tencent.cxpk.social.core.event.match.MatchStatusEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.RspPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.game.GamePushMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GameKickReason;
import com.tencent.cxpk.social.core.protocol.protobuf.push.OnlinePushMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.push.PushCmd;
import com.tencent.cxpk.social.core.protocol.request.util.GroupMessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.TeamMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.module.friends.FriendListActivity;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.gift.NewGiftRecvEvent;
import com.tencent.cxpk.social.module.gift.realm.RealmNewGiftInfo;
import com.tencent.cxpk.social.module.room.RoomManager;
import com.tencent.cxpk.social.module.social.realm.RealmUnreadContactInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.tp.TssSdk;
import com.zennoren.lib.log.Logger;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

public class PushController {

    /**
     * Set on the first getInstance call and reused afterwards.
     */
    private static PushController instance;

    private static final String TAG = PushController.class.getSimpleName();

    /**
     * Command id compared against each packet's base_header.cmd; read once when the class loads.
     */
    private static final int PUSH_CMD = CommandName.ONLINE_PUSH.getValue();

    private PushController() {
    }

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static PushController getInstance() {
        if (null == instance) {
            instance = new PushController();
        }

        return instance;
    }

    /**
     * 处理online push，返回该包是否为push命令
     */
    public boolean filterPushCommand(RspPackage pkg) {
        // Becomes true as soon as the command matches, so every push packet is reported as handled
        // even when parsing or dispatch fails; only non-push packets return false and are left to
        // the caller.
        boolean isHit = false;
        if (pkg.base_header.cmd == PUSH_CMD) {
            isHit = true;
            OnlinePushMsgInfo req;
            try {
                Wire wire = new Wire();
                byte[] data = pkg.body.toByteArray();

                // Decodes the whole body with a fresh Wire instance; a decoding exception is
                // logged below and the packet still counts as a push.
                req = wire.parseFrom(data, OnlinePushMsgInfo.class);
                if (null == req) {
                    return true;
                }
            } catch (Exception e) {
                Logger.e(TAG, "filterPushCommand, parse OnlinePushMsgInfo fail", e);
                return isHit;
            }

            try {
                // push_cmd is treated as 1-based: value 1 selects the first PushCmd constant and 2
                // the second. A value of 0 or one past the constant count throws
                // ArrayIndexOutOfBoundsException, which the outer catch logs.
                PushCmd cmd = PushCmd.values()[req.push_cmd - 1];
                switch (cmd) {
                    case kPushHasNewMessage:
                        // This case uses nothing from req beyond the command; receiveMessage is
                        // given null.
                        MessageProtocolUtil.receiveMessage(null);
                        break;
                    case kPushNewFollow:
                        // When the fans screen is not showing, the first page of fans is fetched
                        // from the network; otherwise only an unread flag is stored.
                        if(!FriendListActivity.sIsInFansActivity){
                            FriendManager.getFansListFromNet(FriendManager.GETFANS_TYPE_FIRSTPAGE, null);
                        }else{
                            RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Keeps one RealmUnreadContactInfo row: the first one found is
                                    // reused, and a new one is created only when none exists.
                                    RealmUnreadContactInfo realmUnreadContactInfo = realm.where(RealmUnreadContactInfo.class)
                                            .findFirst();
                                    if (realmUnreadContactInfo == null) {
                                        realmUnreadContactInfo = realm.createObject(RealmUnreadContactInfo.class);
                                    }
                                    realmUnreadContactInfo.setHaveNewFans(true);
                                }
                            });
                        }
                        long iUserId = UserManager.getUserId();
                        Logger.d(TAG, "loadLastestProfile - " + iUserId);
                        // The profile refresh runs after either branch above, but only when the
                        // stored user id is positive.
                        if (iUserId > 0) {
                            UserManager.getAllUserInfoLastest(iUserId);
                        }
                        break;
                    case kPushHasNewGroupMessage:
                        GroupMessageProtocolUtil.receiveMessage(null);
                        break;
                    case kKickOut:
                        // No payload is read; the kick-offline handling is left to SocialUtil.
                        SocialUtil.kickOfflineBySocial();
                        break;
                    case kPushHasNewTeamMessage:
                        if (req == null || req.extra_val == null) {
                            break;
                        }
                        // extra_val carries the team id as UTF-8 decimal text, so "12345" gives
                        // 12345; non-numeric text throws NumberFormatException, which the outer
                        // handler catches.
                        String strVal = req.extra_val.utf8();
                        long teamId = Long.valueOf(strVal);
                        // Messages are pulled directly only when updateTeamInfo returns false.
                        if (!TeamMessageProtocolUtil.updateTeamInfo(teamId)) {
                            TeamMessageProtocolUtil.receiveMessage(teamId, null);
                        }
                        break;
                    case kJoinGamePush:
                        if (req.extra_val == null) {
                            break;
                        }
                        try {
                            Wire req_wire = new Wire();
                            // extra_val holds a second encoded message, GamePushMsgInfo; decode
                            // failures are caught here, so they only log and fall through to
                            // break.
                            GamePushMsgInfo gamePushMsgInfo = req_wire.parseFrom(req.extra_val.toByteArray(), GamePushMsgInfo.class);

                            if (gamePushMsgInfo != null && gamePushMsgInfo.route_info != null) {
                                Logger.i(TAG, "kJoinGamePush: " + gamePushMsgInfo.toString());
                                // If RoomManager already holds a route, the join push is dropped
                                // and no match event is posted.
                                if(RoomManager.getInstance().getCurRouteInfo()!=null){
                                    return true;
                                }
                                // Subscribers receive the pushed route as a got-route match
                                // status.
                                EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_DEFAULT,MatchStatusEvent.STATUS_GOT_ROUTE,gamePushMsgInfo.route_info));
                            } else {
                                Logger.e(TAG, "unpack GamePushMsgInfo error : " + gamePushMsgInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.e(TAG, "unpack GamePushMsgInfo error : " + e.getMessage());
                        }
                        break;
                    case kGameEventPush:
                        if (req.extra_val == null) {
                            break;
                        }
                        try {
                            Wire req_wire = new Wire();
                            GamePushMsgInfo gamePushMsgInfo = req_wire.parseFrom(req.extra_val.toByteArray(), GamePushMsgInfo.class);
                            if (gamePushMsgInfo != null && gamePushMsgInfo.route_info != null) {
                                Logger.i(TAG, "kGameEventPush: " + gamePushMsgInfo.toString());
                                // Every game event that has a route is forwarded; unlike the join
                                // and kick cases, this case does not check the current route.
                                EventBus.getDefault().post(new GameUpdateEvent(gamePushMsgInfo.route_info));
                            } else {
                                Logger.e(TAG, "unpack GamePushMsgInfo error : " + gamePushMsgInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.e(TAG, "unpack GamePushMsgInfo error : " + e.getMessage());
                        }
                        break;
                    case kGameKickPush:
                        if (req.extra_val == null) {
                            break;
                        }
                        try {
                            Wire req_wire = new Wire();
                            GamePushMsgInfo gamePushMsgInfo = req_wire.parseFrom(req.extra_val.toByteArray(), GamePushMsgInfo.class);
                            if (gamePushMsgInfo != null && gamePushMsgInfo.route_info != null) {
                                Logger.i(TAG, "kGameEventPush: " + gamePushMsgInfo.toString());
                                // A kick for a route other than the current one is ignored; with
                                // no current route, the kick is still posted.
                                if(RoomManager.getInstance().getCurRouteInfo()!=null&&!RoomManager.getInstance().getCurRouteInfo().equals(gamePushMsgInfo.route_info)){
                                    return true;
                                }
                                // extra_int chooses the message: a kick by the host and an idle
                                // kick each get their own text, and any other reason leaves it
                                // empty.
                                String reason = "";
                                if(req.extra_int == GameKickReason.GAME_KICK_REASON_BY_HOST.getValue()){
                                    reason = "你已被踢出房间";
                                }else if(req.extra_int == GameKickReason.GAME_KICK_REASON_IDLE.getValue()){
                                    reason = "你长时间没有任何操作，已被系统踢出房间";
                                }
                                EventBus.getDefault().post(new GameKickPlayerEvent(gamePushMsgInfo.route_info,reason));
                            } else {
                                Logger.e(TAG, "unpack GamePushMsgInfo error : " + gamePushMsgInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.e(TAG, "unpack GamePushMsgInfo error : " + e.getMessage());
                        }
                        break;
                    case kTssDataPush:
                        // Data is forwarded only when the app flag enables the SDK; otherwise the
                        // push is consumed without any action.
                        if(BaseApp.TssSdkEnable) {
                            Logger.d("TssDataPush", "kTssDataPush called");
                            if (req.extra_val != null) {
                                byte[] tssData = req.extra_val.toByteArray();
                                if (tssData != null && tssData.length > 0) {
                                    // Passes the raw bytes with their length, and only when the
                                    // payload is non-empty.
                                    TssSdk.senddatatosdk(tssData, tssData.length);
                                } else {
                                    Logger.e("TssDataPush", "data is null or zero");
                                }
                            } else {
                                Logger.e("TssDataPush", "extra_val is null");
                            }
                        }
                        break;
                    case kPushHasNewGift:
                        // As in the fans case, one RealmNewGiftInfo row holds the flag, and the
                        // first row found is reused.
                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmNewGiftInfo realmNewGiftInfo = realm.where(RealmNewGiftInfo.class)
                                        .findFirst();
                                if (realmNewGiftInfo == null) {
                                    realmNewGiftInfo = realm.createObject(RealmNewGiftInfo.class);
                                }

                                // The setter is skipped when the flag is already true.
                                if (!realmNewGiftInfo.isHaveNewGift())
                                    realmNewGiftInfo.setHaveNewGift(true);
                            }
                        });
                        // Posted right after the transaction is handed to RealmUtils, with no
                        // constructor arguments.
                        EventBus.getDefault().post(new NewGiftRecvEvent());
                        break;

                }
            } catch (Exception e) {
                // Catches failures from the command lookup and from any handler not caught
                // earlier; the packet is still reported as a push.
                Logger.e(TAG, e.toString(), e);
            }
        }
        return isHit;
    }
}
