/*
 * Keeps the client-side state of one game room, identified by its route, and changes it only in
 * response to ordered RoomEvents from the server. Events enter a FIFO buffer through
 * pendingHandleRoomEventList: the initial events in the constructor, and later events from a
 * refetch after a GameUpdateEvent. handleRoomEventList takes them in order, and handleRoomEvent
 * updates RoomInfo for each action type, then reports to the OnGameActionListener. A false return
 * from the listener pauses processing; the remaining events wait until resume() is called or 15
 * have piled up. Commands are sent through IServer and never change state directly; results come
 * back as bus events.
 */
package com.tencent.cxpk.social.module.game.core;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.AppBecomeBackgroundEvent;
import com.tencent.cxpk.social.core.event.AppBecomeForegroundEvent;
import com.tencent.cxpk.social.core.event.game.GameCommandEvent;
import com.tencent.cxpk.social.core.event.game.GameCommandResultEvent;
import com.tencent.cxpk.social.core.event.game.GameUpdateEvent;
import com.tencent.cxpk.social.core.event.user.UserLoginEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.GameErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DeadReason;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NetStatus;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerRole;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerStatus;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.game.DoRoomCmdRequest;
import com.tencent.cxpk.social.core.protocol.request.game.GetRoomDataRequest;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.game.ui.dialog.GameDialogUtil;
import com.tencent.cxpk.social.module.game.ui.dialog.InviteFriendsDialog;
import com.tencent.cxpk.social.module.game.ui.logic.InputLogic;
import com.tencent.cxpk.social.module.game.ui.widget.IReuseWidget;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.MediaPlayerUtils;
import com.zennoren.lib.utils.SoundPoolUtils;
import com.zennoren.lib.utils.TimeUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明 游戏的核心数据和逻辑判断
 *
 * @name GameCore
 */
public class GameCore implements IReuseWidget {
	/**
	 * An event with this number skips the ordering check in handleRoomEvent and never becomes
	 * lastHandledEvent. Such events can be mixed in without disturbing the server sequence.
	 */
	public final static int CLIENT_EVENT_NO = -100; //客户端消息的eventno标记，耗时消息不占游戏服务器消息
	private static final String TAG = "GameCore";

    /**
     * checkTimestamp compares this with the event's age. Example: an action from 20 s ago gives
     * 20000 >= 15000, so it is applied with sound, dialogs and input playing turned off.
     */
    private static long SKIP_EFFECT_INTERVAL = 15 * 1000L;     // 过滤断线重连，效果延迟15s

    /**
     * Null until an ACTION_TYPE_INIT_ROOM event is handled. Almost every other action case
     * dereferences it, so room init must come first in the stream.
     */
    private RoomInfo roomInfo;

    /**
     * GameUpdateEvent and GameCommandEvent are compared against this with equals, so one GameCore
     * reacts only to its own room.
     */
    private final RouteInfo routeInfo;            //游戏路由信息
    private final long selfUserId;

    /**
     * Receives every applied action, scene change and message. Its boolean answers decide whether
     * the buffer keeps draining.
     */
    private final OnGameActionListener listener;
    private IServer server;
    /**
     * Pending events in arrival order. Nulls are filtered out in pushBuffer, and an event is
     * removed only after it has been handled, so a pause leaves the tail here.
     */
    private ArrayList<RoomEvent> buffer = new ArrayList<>();
    /**
     * The last server-numbered event applied. It is used to drop duplicates and stale events that
     * arrive again through a refetch.
     */
    private RoomEvent lastHandledEvent = null;
    /**
     * Set by the app background and foreground events. While true, no event is muted, even under
     * forceSkipEffect.
     */
    private boolean isBackground = false;    // 是否在后台
    /**
     * False after the listener returned false for an event. trigger checks it, so new events are
     * only buffered until resume() or the 15-event threshold clears it.
     */
    private boolean playFlag = true;
    
    /**
     * Registers on EventBus before replaying the server's initial events. The replay forces muting
     * so past history does not replay sounds or dialogs, unless the app is already in the
     * background.
     */
    public GameCore(RouteInfo routeInfo, IServer server, OnGameActionListener listener) {
        this.routeInfo = routeInfo;
        this.selfUserId = server.getSelfUserId();
        this.server = server;
        this.listener = listener;
        EventBus.getDefault().register(this);
        ArrayList<RoomEvent> initEvents = server.getInitEvent();
        Logger.i(TAG, "init GameCore:" + (initEvents != null && initEvents.size() > 0 ? initEvents.get(0) : "empty"));
        pendingHandleRoomEventList(initEvents, true);
    }

    /**
     * Public entry for new events: append them, then try to drain. When forceSkipEffect is true,
     * every event handled in this pass is muted, apart from the background case.
     */
    public void pendingHandleRoomEventList(List<RoomEvent> events, boolean forceSkipEffect) {
        pushBuffer(events);
        trigger(forceSkipEffect);
    }
    
    /**
     * Drains the buffer from the front until it is empty or an event returns false. Each event is
     * muted on its own, and one RESTORE notification is sent afterwards if any event was muted.
     */
    private void handleRoomEventList(boolean forceSkipEffect) {
    	Logger.i(TAG, "handleRoomEventList start:" + buffer.size());
    	boolean hasSkipEffects = false,  // 判断是否需要屏蔽动画
    			finalSkipEffects; //判断消息是否要屏蔽动画
    	ArrayList<RoomEvent> deleteList = new ArrayList<RoomEvent>();
        for (int i=0;i<buffer.size();i++) {
        	Logger.i(TAG, "handleRoomEventList handle new event: " + buffer.get(i));
        	// Backgrounding wins over both the force flag and the timestamp check.
        	if (isBackground) { // 在后台时不屏蔽动画
        		finalSkipEffects = false;
        	} else {
        		finalSkipEffects = forceSkipEffect || checkTimestamp(buffer.get(i));
        	}
        	// ORs across the loop so the RESTORE notification is sent once, after the last event,
        	// rather than once per muted event.
        	hasSkipEffects = hasSkipEffects | finalSkipEffects;

        	// Dialogs, sound effects, media sound and InputLogic playing are turned off only
        	// around this one event. They are restored right after, so the next event starts
        	// unmuted.
        	if (finalSkipEffects == true) {
        		GameDialogUtil.setInterecptDialog(true);
                SoundPoolUtils.setSoundEnable(false);
                MediaPlayerUtils.setSoundEnable(BaseApp.getGlobalContext(), false);
                InputLogic.setIsPlaying(false);
        	}

            // Overwritten by every event. After a false result the event still counts as handled
            // (it is added below) and the loop stops, leaving the later events in the buffer.
            playFlag = handleRoomEvent(buffer.get(i));

        	if (finalSkipEffects == true) {
        		GameDialogUtil.setInterecptDialog(false);
                SoundPoolUtils.setSoundEnable(true);
                MediaPlayerUtils.setSoundEnable(BaseApp.getGlobalContext(), true);
                InputLogic.setIsPlaying(true);
        	}

            // Handled events are collected and removed after the loop so the index i stays valid
            // while iterating. ArrayList.remove(Object) removes the first equal element.
            deleteList.add(buffer.get(i));
            if (playFlag == false) {
                Logger.i(TAG, "handleRoomEventList break:" + buffer.get(i).event_no);
                break;
            }
        }
    	for (int i = 0; i < deleteList.size(); i++) {
    		buffer.remove(deleteList.get(i));
    	}
        // Tells the listener to restore its view after muted events were applied silently.
        if (hasSkipEffects == true) {
        	listener.onCoreNotify(OnGameActionListener.NotifyType.RESTORE, null);
        }
        Logger.i(TAG, "handleRoomEventList end:" + buffer.size());
    }

    // 收到一条roomEvent，处理RoomEvent，并且回调给外界，比如发送事件
    private boolean handleRoomEvent(RoomEvent roomEvent) {
        // Defaults to true so that dropped, unknown and message events never pause the buffer.
        // Only onAction or onNextSceneAction can return false.
        boolean result = true;
        // Ordering guard. With lastHandledEvent at 10, an incoming 10 or 9 is logged and skipped,
        // but still returns true so draining continues. Client-numbered events always pass.
        if (lastHandledEvent != null && lastHandledEvent.event_no >= roomEvent.event_no && roomEvent.event_no != CLIENT_EVENT_NO) {
            Logger.w(TAG, "event no is bigger than old, current:" + roomEvent + " last:" + lastHandledEvent);
            return result;
        }
        // Client-numbered events never update the sequence mark, so a later server event numbered
        // 11 is still accepted after a client event.
        if (roomEvent.event_no != CLIENT_EVENT_NO) {
            lastHandledEvent = roomEvent;
        }
        // Marks scene changes: the listener has already been called through onNextSceneAction, so
        // the generic onAction call below is skipped.
        boolean isNextSceneAction = false;
        if (roomEvent.action != null) {
        	Logger.e(TAG, "action:" + roomEvent.action.toString());
            // An action_type with no matching ActionType gives null. The switch is skipped, but
            // onAction is still called with the raw action.
            ActionType actionType = EnumHelper.find(ActionType.values(), roomEvent.action.action_type);
            if (actionType != null) {
                switch (actionType) {
                    case ACTION_TYPE_INIT_ROOM:
                        // Replaces any earlier RoomInfo completely and marks self as online. The
                        // player loop then gathers every uid for one batch profile request instead
                        // of one request per player.
                        roomInfo = new RoomInfo(roomEvent.action.init_room_action, selfUserId);
						roomInfo.getSelf().gameInfo.net_status = NetStatus.NET_STATUS_ONLINE;
                        //进房时，先批量获取这些用户的信息（避免风暴）
                        ArrayList<Long> uIds = new ArrayList <>();
                        for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list.entrySet()) {
                            RoomPlayerInfo roomPlayerInfo = entry.getValue();
                            uIds.add(roomPlayerInfo.profile.uid);
                        }
                        //批量获取
                        UserManager.batchGetBaseUserInfo(uIds);
                        break;
                    // Sets isHost on exactly the player whose id equals host_player_id and clears
                    // it on all others. Outside a game, the new host is also set to READY.
                    case ACTION_TYPE_CHANGE_HOST:
                        roomInfo.host_player_id = roomEvent.action.change_host_action.host_player_id;
                        for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list.entrySet()) {
                            RoomPlayerInfo roomPlayerInfo = entry.getValue();
                            if (roomInfo.host_player_id == roomPlayerInfo.gameInfo.player_id) {
                                roomPlayerInfo.isHost = true;
                                if (!roomInfo.isInGame()) {
                                	roomPlayerInfo.gameInfo.player_status = PlayerStatus.PLAYER_STATUS_READY;
                                }
                            } else {
                                roomPlayerInfo.isHost = false;
                            }
                        }
                        break;
                    // Clears per-game state first, then sets only self's role from my_role_type;
                    // other roles stay unknown until revealed.
                    case ACTION_TYPE_INIT_GAME:
                        roomInfo.resetForNewGame();
                        roomInfo.getSelf().gameInfo.role_type = EnumHelper.find(RoleType.values(), roomEvent.action.init_game_action.my_role_type);
                        roomInfo.setEnableJoinTalk(roomEvent.action.init_game_action.enable_join_talk);
                        break;
                    // For each listed player still in the room: reveals the role, and sets status
                    // ALIVE, dead status LIVE and jz_flag 0. Ids not found are skipped.
                    case ACTION_TYPE_GAME_RESULT:
                        if (roomEvent.action.game_result_action != null && roomEvent.action.game_result_action.player_role_list != null) {
                        	for (int i=0;i<roomEvent.action.game_result_action.player_role_list.size();i++) {
                        		PlayerRole playerRole = roomEvent.action.game_result_action.player_role_list.get(i);
                                if (roomInfo.getPlayer(playerRole.player_id) != null) {
                                    roomInfo.getPlayer(playerRole.player_id).gameInfo.role_type = EnumHelper.find(RoleType.values(), playerRole.role_type);
                                    roomInfo.getPlayer(playerRole.player_id).gameInfo.player_status = PlayerStatus.PLAYER_STATUS_ALIVE;
                                    roomInfo.getPlayer(playerRole.player_id).gameInfo.dead_status = PlayerDeadStatus.LIVE;
                                    roomInfo.getPlayer(playerRole.player_id).gameInfo.jz_flag = 0;
                                }
                        	}
                        }
                        break;
                    // blwMap records the blw ids so that an id in both lists keeps ROLE_TYPE_BLW
                    // and is not overwritten with ROLE_TYPE_LR. The int i declared here is in
                    // scope for the later cases of this switch, which reuse it.
                    case ACTION_TYPE_LR_APPEAR:
                        HashMap<Integer, Boolean> blwMap = new HashMap<>();
                        int i;
                    	for (i=0;i<roomEvent.action.lr_appear_action.blw_player_id_list.size();i++) {
                            int playerId = roomEvent.action.lr_appear_action.blw_player_id_list.get(i);
                            blwMap.put(playerId, true);
                            roomInfo.getPlayer(playerId).gameInfo.role_type = RoleType.ROLE_TYPE_BLW;
                        }
                        for (i=0;i<roomEvent.action.lr_appear_action.lr_player_id_list.size();i++) {
                            int playerId = roomEvent.action.lr_appear_action.lr_player_id_list.get(i);
                            if (!blwMap.containsKey(playerId)) {
                                roomInfo.getPlayer(playerId).gameInfo.role_type = RoleType.ROLE_TYPE_LR;
                            }
                        }
                        break;
                    // Applies only when the sub-action exists and player_id is positive. It sets
                    // the player to DEAD with KILL_DEAD.
                    case ACTION_TYPE_LR_SUICIDE:
                    	if (roomEvent.action.lr_suicide_action != null && roomEvent.action.lr_suicide_action.player_id > 0) {
                    		roomInfo.getPlayer(roomEvent.action.lr_suicide_action.player_id).gameInfo.player_status = PlayerStatus.PLAYER_STATUS_DEAD;
                    		roomInfo.getPlayer(roomEvent.action.lr_suicide_action.player_id).gameInfo.dead_status = PlayerDeadStatus.KILL_DEAD;
                    	}
                    	break;
                    // A revealed role of ROLE_TYPE_LR gives yyj_status BAD; any other known role
                    // gives GOOD. An unknown role type or a player_id of 0 or less leaves the
                    // status unchanged.
                    case ACTION_TYPE_YYJ:
                        if (roomEvent.action.yyj_action.player_role.player_id > 0) {
                            RoleType roleType = EnumHelper.find(RoleType.values(), roomEvent.action.yyj_action.player_role.role_type);
                            if (roleType != null) {
                                switch (roleType) {
                                    case ROLE_TYPE_LR:
                                        roomInfo.getPlayer(roomEvent.action.yyj_action.player_role.player_id).gameInfo.yyj_status = YYJStatus.BAD;
                                        break;
                            	    default:
                                        roomInfo.getPlayer(roomEvent.action.yyj_action.player_role.player_id).gameInfo.yyj_status = YYJStatus.GOOD;
                            		    break;
                                }
                            }
                        }
                        break;
                    // Only the day/night flag changes here; any UI reaction comes through onAction
                    // below.
                    case ACTION_TYPE_TO_DAY:
                        roomInfo.setIsDay(true);
	                    break;
                    case ACTION_TYPE_TO_NIGHT:
                        roomInfo.setIsDay(false);
                        break;
                    // Every listed id still in the room becomes DEAD with KILL_DEAD. Ids not found
                    // are skipped.
                    case ACTION_TYPE_NIGHT_RESULT:
                        if (roomEvent.action.night_result_action != null) {
                            for (i=0;i<roomEvent.action.night_result_action.dead_player_id_list.size();i++) {
                                int deadPlayerId = roomEvent.action.night_result_action.dead_player_id_list.get(i);
                                if (roomInfo.getPlayer(deadPlayerId) != null) {
                                	roomInfo.getPlayer(deadPlayerId).gameInfo.player_status = PlayerStatus.PLAYER_STATUS_DEAD;
                                	roomInfo.getPlayer(deadPlayerId).gameInfo.dead_status = PlayerDeadStatus.KILL_DEAD;
                                }
                            }
                        }
                        break;
                    // Applies when dead_player_id is positive. It sets DEAD with LS_KILL_DEAD.
                    case ACTION_TYPE_LS:
                    	if (roomEvent.action.ls_action != null && roomEvent.action.ls_action.dead_player_id > 0) {
                    		roomInfo.getPlayer(roomEvent.action.ls_action.dead_player_id).gameInfo.player_status = PlayerStatus.PLAYER_STATUS_DEAD;
                    		roomInfo.getPlayer(roomEvent.action.ls_action.dead_player_id).gameInfo.dead_status = PlayerDeadStatus.LS_KILL_DEAD;
                    	}
						break;
                	// Applies when dest_player_id is positive. The target gets DEAD with
                	// BLW_KILL_DEAD.
                	case ACTION_TYPE_BLW:
                        if (roomEvent.action.blw_action != null && roomEvent.action.blw_action.dest_player_id > 0) {
                        	roomInfo.getPlayer(roomEvent.action.blw_action.dest_player_id).gameInfo.player_status = PlayerStatus.PLAYER_STATUS_DEAD;
                        	roomInfo.getPlayer(roomEvent.action.blw_action.dest_player_id).gameInfo.dead_status = PlayerDeadStatus.BLW_KILL_DEAD;
                        }
                        break;
                	// Acts only when expose_flag is 1. It reveals ROLE_TYPE_BC and sets dead
                	// status BC_DEAD, while player_status is left as it was.
                	case ACTION_TYPE_BC:
                		if (roomEvent.action.bc_action != null && roomEvent.action.bc_action.bc_player_id > 0 && roomEvent.action.bc_action.expose_flag == 1) {
                			roomInfo.getPlayer(roomEvent.action.bc_action.bc_player_id).gameInfo.role_type = RoleType.ROLE_TYPE_BC;
                			roomInfo.getPlayer(roomEvent.action.bc_action.bc_player_id).gameInfo.dead_status = PlayerDeadStatus.BC_DEAD;
                		}
                		break;
                    // The voted-out player, if still in the room, becomes DEAD with VOTE_DEAD.
                    case ACTION_TYPE_DAY_VOTE_RESULT:
                        if (roomEvent.action.day_vote_result_action != null) {
                            int deadPlayerId = roomEvent.action.day_vote_result_action.dead_player_id;
                            if (roomInfo.getPlayer(deadPlayerId) != null) {
                            	roomInfo.getPlayer(deadPlayerId).gameInfo.player_status = PlayerStatus.PLAYER_STATUS_DEAD;
                            	roomInfo.getPlayer(deadPlayerId).gameInfo.dead_status = PlayerDeadStatus.VOTE_DEAD;
                            }
                        }
                        break;
                    // cancel_flag 1 gives FREE and 2 gives READY; any other value leaves the
                    // status unchanged. An unknown or non-positive id is only logged.
                    case ACTION_TYPE_PLAYER_READY:
                    	if (roomEvent.action.player_ready_action.player_id > 0 && roomInfo.getPlayer(roomEvent.action.player_ready_action.player_id) != null) {
                    		if (roomEvent.action.player_ready_action.cancel_flag == 1) { //取消准备
                    			roomInfo.getPlayer(roomEvent.action.player_ready_action.player_id).gameInfo.player_status = PlayerStatus.PLAYER_STATUS_FREE;
                    		} else if (roomEvent.action.player_ready_action.cancel_flag == 2) {
                    			roomInfo.getPlayer(roomEvent.action.player_ready_action.player_id).gameInfo.player_status = PlayerStatus.PLAYER_STATUS_READY;
                    		}
                    	} else {
                    		Logger.e(TAG, "ready error, playerid:" + roomEvent.action.player_ready_action.player_id + " " + roomInfo.player_info_list);
						}
						break;
                    // Adds the player through RoomInfo.join, then requests that one uid's profile
                    // through the batch API.
                    case ACTION_TYPE_PLAYER_JOIN:
                        roomInfo.join(roomEvent.action.player_join_action);
	                    //批量获取玩家信息（避免风暴）
	                    if (roomEvent.action.player_join_action != null && roomEvent.action.player_join_action.player_info != null) {
                            UserManager.batchGetBaseUserInfo(roomEvent.action.player_join_action.player_info.uid);
	                    }
                        break;
                    // A kick naming self is ignored here. During a game the kicked player stays in
                    // the list as DEAD with EXIT, so seats stay intact; outside a game the player
                    // is removed through leave.
                    case ACTION_TYPE_KICK_PLAYER:
                    	if (roomEvent.action.kick_player_action.player_id > 0) {
                    		if(roomInfo.getSelf().gameInfo.player_id != roomEvent.action.kick_player_action.player_id) {
								if (roomInfo.isInGame()) {
									if(roomInfo.getPlayer(roomEvent.action.kick_player_action.player_id) != null) {
										roomInfo.getPlayer(roomEvent.action.kick_player_action.player_id).gameInfo.player_status = PlayerStatus.PLAYER_STATUS_DEAD;
										roomInfo.getPlayer(roomEvent.action.kick_player_action.player_id).gameInfo.room_status = RoomStatus.EXIT;
									}
								} else {
									roomInfo.leave(roomEvent.action.kick_player_action.player_id);
								}
							}
                    	}
                        break;
                    // in_game 0 removes the player. Otherwise the player is kept and marked DEAD
                    // with EXIT; an unknown id is only traced.
                    case ACTION_TYPE_PLAYER_EXIT:
                        if (roomEvent.action.player_exit_action.in_game == 0) {
                    	    roomInfo.leave(roomEvent.action.player_exit_action.player_id);
                        } else {
                        	if(roomInfo.getPlayer(roomEvent.action.player_exit_action.player_id) != null) {
								roomInfo.getPlayer(roomEvent.action.player_exit_action.player_id).gameInfo.player_status = PlayerStatus.PLAYER_STATUS_DEAD;
								roomInfo.getPlayer(roomEvent.action.player_exit_action.player_id).gameInfo.room_status = RoomStatus.EXIT;
							} else {
								TraceLogger.e(TraceLogger.TYPE_GAME, "roomInfo getPlayer null:" + roomInfo + ", player_id id:" + roomEvent.action.player_exit_action.player_id);
							}
                        }
                        break;
                    // Self is never marked offline by this event. If self cannot be found, the
                    // event is logged and otherwise ignored.
                    case ACTION_TYPE_PLAYER_OFFLINE:
                    	if(roomInfo.getSelf() == null) {
							TraceLogger.e(TraceLogger.TYPE_GAME, "GameCore_ACTION_TYPE_PLAYER_OFFLINE, roomInfo.getSelf is null!");
							Logger.e("Game_GameCore", "GameCore_ACTION_TYPE_PLAYER_OFFLINE, roomInfo.getSelf is null! - myPlayerId is "
												+ roomInfo.my_player_id + " playerList is " + roomInfo.player_info_list);
						}
                    	if (roomInfo.getSelf() != null && roomEvent.action.player_offline_action.player_id != roomInfo.getSelf().gameInfo.player_id) {
                    		roomInfo.getPlayer(roomEvent.action.player_offline_action.player_id).gameInfo.net_status = NetStatus.NET_STATUS_OFFLINE;
                    	}
						break;
	                // Marks the player online only if found; unknown ids are ignored.
	                case ACTION_TYPE_PLAYER_ONLINE:
						RoomPlayerInfo foundRoomPlayerInfo = roomInfo.getPlayer(roomEvent.action.player_online_action.player_id);
						if (foundRoomPlayerInfo != null) {
							foundRoomPlayerInfo.gameInfo.net_status = NetStatus.NET_STATUS_ONLINE;
						}
		                break;
                	// Sets jz_flag to 2 for the applying player, with a positive id only.
                	// Un-applying resets it to 0.
                	case ACTION_TYPE_APPLY_JZ:
                	    if (roomEvent.action.apply_jz_action != null && roomEvent.action.apply_jz_action.player_id > 0) {
                		    roomInfo.getPlayer(roomEvent.action.apply_jz_action.player_id).gameInfo.jz_flag = 2;
                        }
                        break;
                	case ACTION_TYPE_UNAPPLY_JZ:
                		if (roomEvent.action.unapply_jz_action != null && roomEvent.action.unapply_jz_action.player_id > 0) {
                		    roomInfo.getPlayer(roomEvent.action.unapply_jz_action.player_id).gameInfo.jz_flag = 0;
                		}
                		break;
                	// Clears jz_flag for every player, then sets 2 for each id in candidate_list
                	// that is still in the room. The vote result below uses the same pattern.
                	case ACTION_TYPE_APPLY_RESULT:
                        for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list.entrySet()){
                        	RoomPlayerInfo roomPlayerInfo = entry.getValue();
                        	roomPlayerInfo.gameInfo.jz_flag = 0;
                        }
                        if (roomEvent.action.jz_apply_result_action != null && roomEvent.action.jz_apply_result_action.candidate_list != null) {
                        	for (i=0;i<roomEvent.action.jz_apply_result_action.candidate_list.size();i++) {
                                int playerId = roomEvent.action.jz_apply_result_action.candidate_list.get(i);
                                if (roomInfo.getPlayer(playerId) != null) {
                                    roomInfo.getPlayer(playerId).gameInfo.jz_flag = 2;
                                }
                        	}
                        }
                        break;
                	case ACTION_TYPE_JZ_VOTE_RESULT:
                		for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list.entrySet()){
                        	RoomPlayerInfo roomPlayerInfo = entry.getValue();
                        	roomPlayerInfo.gameInfo.jz_flag = 0;
                        }
                		if (roomEvent.action.jz_vote_result_action != null && roomEvent.action.jz_vote_result_action.candidate_list != null) {
                        	for (i=0;i<roomEvent.action.jz_vote_result_action.candidate_list.size();i++) {
                                int playerId = roomEvent.action.jz_vote_result_action.candidate_list.get(i);
                                if (roomInfo.getPlayer(playerId) != null) {
                                    roomInfo.getPlayer(playerId).gameInfo.jz_flag = 2;
                                }
                        	}
                        }
                		break;
                	// Clears every jz_flag, then sets 1 on jz_player_id when it is positive. A
                	// value of 0 or less leaves nobody flagged.
                	case ACTION_TYPE_JZ_RESULT:
                		for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list.entrySet()){
                        	RoomPlayerInfo roomPlayerInfo = entry.getValue();
                        	roomPlayerInfo.gameInfo.jz_flag = 0;
                        }
                		if (roomEvent.action.jz_result_action.jz_player_id > 0) {
                		    roomInfo.getPlayer(roomEvent.action.jz_result_action.jz_player_id).gameInfo.jz_flag = 1;
                		}
                		break;
                	// Same reset-then-set pattern as the result above, applied to
                	// change_jz_action.player_id.
                	case ACTION_TYPE_CHANGE_JZ:
                		for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list.entrySet()){
                        	RoomPlayerInfo roomPlayerInfo = entry.getValue();
                        	roomPlayerInfo.gameInfo.jz_flag = 0;
                        }
                		if (roomEvent.action.change_jz_action.player_id > 0) {
                		    roomInfo.getPlayer(roomEvent.action.change_jz_action.player_id).gameInfo.jz_flag = 1;
                		}
                		break;
                    // RoomInfo is updated before the listener sees the new scene. PREPARE removes
                    // exited players, leaves the game and sets day. GAME_OVER only leaves the
                    // game. Any other known scene counts as in game. The listener's return value
                    // becomes the result, so a scene change can pause the buffer.
                    case ACTION_TYPE_NEXT_SCENE:

                        // 收到到下一个场景时，先修改RoomInfo的状态
                        if (roomInfo != null) {
                            SceneType sceneType = EnumHelper.find(SceneType.values(), roomEvent.action.next_scene_action.scene_type);
                            if (sceneType != null) {
                            	switch (sceneType) {
                                    case SCENE_TYPE_PREPARE:    // 如果返回到准备界面，那么把退出的玩家移除
                                        roomInfo.removeExitPlayer();
                                        roomInfo.setInGame(false);
                                        roomInfo.setIsDay(true);
                                        break;
                                    case SCENE_TYPE_GAME_OVER:
                                        roomInfo.setInGame(false);
                                        break;
                                    default:
                                        roomInfo.setInGame(true);
                                        break;
                            	}
                            }
                        }

                        result = listener.onNextSceneAction(this, roomInfo, roomEvent.action.next_scene_action);
                        isNextSceneAction = true;

                        break;
                    // The room code changes at once. The invite list is cleared on the thread_ui
                    // handler because the dialog belongs to the UI.
                    case ACTION_TYPE_CHANGE_ROOM_CODE:
                        roomInfo.setRoomCode(roomEvent.action.change_room_code_action.room_code);
                        Logger.i("GameCore_RoomInfo", "changeRoom, roomCode is " + roomEvent.action.change_room_code_action.room_code);
                        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                            @Override
                            public void run() {
                                // 更换房号后，邀请状态更新
                                InviteFriendsDialog.clearUserInvited();
                            }
                        });
                        break;
                    // Applied only when the reason equals DEAD_REASON_NW_KILL and self's role is
                    // ROLE_TYPE_NW. The dead player then becomes DEAD with KILL_BY_NW.
                    case ACTION_TYPE_DEAD_REASON:
                        if (roomEvent.action.dead_reason_action != null) {
                            if (roomEvent.action.dead_reason_action.reason == DeadReason.DEAD_REASON_NW_KILL.getValue()) {
                            	if (roomInfo.getSelf() != null && roomInfo.getSelf().gameInfo.role_type == RoleType.ROLE_TYPE_NW) {
                            		roomInfo.getPlayer(roomEvent.action.dead_reason_action.dead_player_id).gameInfo.player_status = PlayerStatus.PLAYER_STATUS_DEAD;
                            		roomInfo.getPlayer(roomEvent.action.dead_reason_action.dead_player_id).gameInfo.dead_status = PlayerDeadStatus.KILL_BY_NW;
                            	}
                            }
                        }
                        break;
                    // Moves whatever occupies old_seat_no to new_seat_no through
                    // RoomInfo.changeSeat.
                    case ACTION_TYPE_CHANGE_SEAT:
                        if (roomEvent.action.change_seat_action != null) {
                            // 更换座位
                            int oldSeat = roomEvent.action.change_seat_action.old_seat_no;
                            int newSeat = roomEvent.action.change_seat_action.new_seat_no;

                            roomInfo.changeSeat(oldSeat, newSeat);
                        }
                        break;
                }
            }
            // Every action except a scene change reaches onAction, including unknown action types.
            // Its answer becomes the return value.
            if (isNextSceneAction == false) {
                result = listener.onAction(this, roomInfo, roomEvent.action);
            }
        } else if (roomEvent.msg != null) {
            listener.onMessage(roomInfo, roomEvent.msg);
        }

        Logger.i(TAG, "roomEvent:" + roomEvent);
        return result;
    }

    /**
     * Refetches room data for this route and queues the returned events with forceSkipEffect
     * false, so muting then depends only on each event's timestamp. Stale events in the reply are
     * dropped by handleRoomEvent's sequence check.
     */
    public void onEvent(GameUpdateEvent event) {
        if (event.routeInfo.equals(routeInfo)) {
            server.requestRoomData(event.routeInfo, roomInfo, new IResultListener<GetRoomDataRequest.ResponseInfo>() {
                @Override
                public void onSuccess(GetRoomDataRequest.ResponseInfo data) {
                    if (data.response.room_data != null && data.response.room_data.event_list != null && data.response.room_data.event_list.size() > 0) {
                        pendingHandleRoomEventList(data.response.room_data.event_list, false);
                    } else {
                        Logger.e(TAG, "requestRoomData no data:" + data.response);
                    }
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    String tipsText = "拉取游戏信息异常，" + errMsg;
                    // For invalid route, sequence-number error and -9000, nothing is shown to the
                    // user and the error is only traced; every other error shows a toast. Both
                    // paths log.
                    if (errCode == CommonErrCode.kErrCodeInvalidRouteInfo.getValue() || errCode == GameErrCode.kErrCodeCmdSeqNoError.getValue() || errCode == -9000) {
                        TraceLogger.e(TraceLogger.TYPE_GAME, tipsText + " - " + errCode);
                    } else {
                        CustomToastView.showToastView(tipsText);
                    }
                    TraceLogger.e(TraceLogger.TYPE_GAME, tipsText);
                    Logger.e(TAG, tipsText);
                }

            });
        }

    }

    /**
     * Sends the command for this route. On success it posts only a GameCommandResultEvent, because
     * the room state changes only when the server's events arrive later.
     */
    public void onEvent(GameCommandEvent event) {
        if (event.routeInfo.equals(routeInfo)) {
            Logger.i(TAG, "GameCommandEvent roomCmdType:" + event.roomCmdType);
            server.doRoomCommand(roomInfo, routeInfo, event.roomCmdType.getValue(), event.roomCmdReq, new IResultListener<DoRoomCmdRequest.ResponseInfo>() {
                @Override
                public void onSuccess(DoRoomCmdRequest.ResponseInfo data) {
                    //成功不用做任何修改数据，所有的数据都由事件驱动
                    EventBus.getDefault().post(new GameCommandResultEvent(routeInfo, event.sceneType, event.roomCmdType, true, event.extraData));
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    // For these error codes the client posts a GameUpdateEvent to resync. This
                    // same object receives it in onEvent(GameUpdateEvent) and refetches.
                    if (errCode == GameErrCode.kErrCodeCmdSeqNoError.getValue() || errCode == CommonErrCode.kErrCodeReqParamError.getValue() || errCode == GameErrCode.kErrCodeGameLogicError.getValue() || errCode == -9000) {
                        //序列号不匹配等错误需要重新拉数据
                        EventBus.getDefault().post(new GameUpdateEvent(routeInfo));
                    }
                    String tipsText = "操作异常，" + errMsg;
                    // A failed seat change shows a fixed message in place of the server's errMsg.
                    if (event.roomCmdType == RoomCmdType.ROOM_CMD_TYPE_CHANGE_SEAT) {
                        tipsText = "更换座位失败，请稍后重试";
                    }

                    Logger.e(TAG, tipsText + ",cmd:" + event.roomCmdType.getValue());
                    // Sequence-number and -9000 errors are traced without a toast, since a refetch
                    // is already under way. Every failure still posts a result event with success
                    // false.
                    if (errCode == GameErrCode.kErrCodeCmdSeqNoError.getValue() || errCode == -9000) {
                        TraceLogger.e(TraceLogger.TYPE_GAME, tipsText + " - " + errCode);
                    } else {
                        CustomToastView.showToastView(tipsText);
                    }
                    //失败，发送结果事件通知界面
                    EventBus.getDefault().post(new GameCommandResultEvent(routeInfo, event.sceneType, event.roomCmdType, false, event.extraData));
                }
            });
        }

    }

    /**
     * Only flips the flag; events already buffered are not reprocessed.
     */
    public void onEvent(AppBecomeBackgroundEvent event) {
        isBackground = true;
    }

    public void onEvent(AppBecomeForegroundEvent event) {
        isBackground = false;
    }

    /**
     * Restarts a paused drain, without forced muting. When nothing is paused it does nothing. It
     * always returns true.
     */
    public boolean resume() {
    	Logger.i(TAG, "resume");
    	if (playFlag == false) {
    		playFlag = true;            
            trigger(false);
        }
    	return true;
    }

    /**
     * A null list is ignored and null entries are dropped. The first and last event numbers are
     * logged before appending in order.
     */
    private void pushBuffer(List<RoomEvent> events) {
    	if (events == null) {
    		return;
    	}
    	if (events.size() > 0) {
    		Logger.i(TAG, "handleRoomEventList push from:" + events.get(0).event_no + " to:" + events.get(events.size()-1).event_no);
    	}
		for (int i=0;i<events.size();i++) {
			if (events.get(i) != null) {
				buffer.add(events.get(i));
			}
		}
    }

    /**
     * The cap stops a paused listener from holding events back forever. Example: 15 events
     * buffered while paused clears playFlag and drains them all; 14 would keep waiting.
     */
    private void trigger(boolean forceSkipEffect) {
    	if (buffer.size() >= 15 && playFlag == false) {
    		Logger.i(TAG, "handleRoomEventList trigger force true");
    		TraceLogger.e(TraceLogger.TYPE_GAME, "trigger force set playflag true");
    		playFlag = true;
    	}
        if (playFlag == true) {
        	handleRoomEventList(forceSkipEffect);
        }        
    }

    /**
     * 监听登录事件，获取一次房间信息.
     */
    public void onEvent(UserLoginEvent loginEvent) {
    	// Calls the update handler directly rather than posting to the bus. After a login this
    	// refetches the room data at once.
    	Logger.i(TAG, "onEvent UserLoginEvent - routeInfo is " + routeInfo);
        if (routeInfo != null) {
            GameUpdateEvent gameUpdateEvent = new GameUpdateEvent(routeInfo);
            onEvent(gameUpdateEvent);
        }
    }

    /**
     * action_tm is in seconds and is multiplied by 1000, then corrected with the server time
     * offset. Events without an action, or with action_tm of 0 or less, are never muted by this
     * check.
     */
    private boolean checkTimestamp(RoomEvent lastEvent) {
        // 如果房间消息时间戳超过15s，那么需要屏蔽动画声音等
        if (lastEvent != null && lastEvent.action != null && lastEvent.action.action_tm > 0) {
            long localServerTime = TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext());
            long roomServerTime = GameTimeHelper.fixTimeMillisecond(lastEvent.action.action_tm * 1000L, getTimeOffset());
            long periodTime = localServerTime - roomServerTime;
            if (periodTime >= SKIP_EFFECT_INTERVAL) {
                return true;
            }
        }
        return false;
    }

    /**
     * Notifies the listener, then unregisters from EventBus. After this no command, update or
     * login events reach this object.
     */
    @Override
    public void reset() {
        listener.onRefresh();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns false until room init has created a RoomInfo.
     */
    public boolean isInGame() {
    	return roomInfo != null ? roomInfo.isInGame() : false;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

	public RouteInfo getRouteInfo() {
		return routeInfo;
	}

    /**
     * Offset supplied by IServer; checkTimestamp uses it to align server action times with the
     * client clock.
     */
    public long getTimeOffset() {
        return server.getTimeOffset();
    }
}
