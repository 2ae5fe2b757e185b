/*
 * Turns game-core callbacks and bus events into updates of the room screen's widgets, dialogs,
 * sounds and outgoing room commands. GameCore calls onAction, onNextSceneAction and onMessage with
 * the current RoomInfo. Each looks up an enum from a numeric type, refreshes the seats, billboard,
 * message list and operator bar, and may show a dialog whose onFinish calls gameCore.resume().
 * Operator callbacks and gift checks post GameCommandEvent or GamePendingSendGiftEvent on the
 * default EventBus, and GameCommandResultEvent replies release seat locks and report prop
 * failures. setRouteInfo must run first, since it stores the context, fragment and route and
 * registers for bus events; onRefresh clears per-game state and unregisters.
 */
package com.tencent.cxpk.social.module.game.ui.logic;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.game.GameAchievementEvent;
import com.tencent.cxpk.social.core.event.game.GameCommandEvent;
import com.tencent.cxpk.social.core.event.game.GameCommandResultEvent;
import com.tencent.cxpk.social.core.event.game.GamePendingSendGiftEvent;
import com.tencent.cxpk.social.core.event.game.GameStatusEvent;
import com.tencent.cxpk.social.core.event.shop.AssetUpdateEvent;
import com.tencent.cxpk.social.core.midas.MidasUtils;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeSeatReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GameKickReason;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GameResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MVPReason;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MiscActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerReadyCmd;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerStatus;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoomMsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.VoteMVPReq;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.credit.CreditUtils;
import com.tencent.cxpk.social.module.game.config.GameConfig;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.core.GameCore;
import com.tencent.cxpk.social.module.game.core.GameTimeHelper;
import com.tencent.cxpk.social.module.game.core.OnGameActionListener;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;
import com.tencent.cxpk.social.module.game.ui.dialog.GameActionResultDialog;
import com.tencent.cxpk.social.module.game.ui.dialog.GameDialogUtil;
import com.tencent.cxpk.social.module.game.ui.dialog.GameResultDialog;
import com.tencent.cxpk.social.module.game.ui.dialog.SimpleSystemTipsDialog;
import com.tencent.cxpk.social.module.game.ui.dialog.SpecialSystemTipsDialog;
import com.tencent.cxpk.social.module.game.ui.widget.Background;
import com.tencent.cxpk.social.module.game.ui.widget.Billboard;
import com.tencent.cxpk.social.module.game.ui.widget.MessageListView;
import com.tencent.cxpk.social.module.game.ui.widget.Operator;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUI;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUIManager;
import com.tencent.cxpk.social.module.gamereplaychats.GameReplayUtils;
import com.tencent.cxpk.social.module.gift.GoodsConfig;
import com.tencent.cxpk.social.module.gift.animate.GiftAnimateView;
import com.tencent.cxpk.social.module.gift.animate.GiftAnimateViewPlayerUI;
import com.tencent.cxpk.social.module.shop.BackpackUtil;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.MediaPlayerUtils;
import com.zennoren.lib.utils.SoundPoolUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the game-core listener callbacks, and also receives EventBus events through its
 * onEventMainThread methods once setRouteInfo has registered it.
 */
public class RoomLogic implements OnGameActionListener {

    private final ViewGroup container;
	private final Billboard billboard;
	private final PlayerUIManager playerUIManager;
	private final MessageListView messageListView;
	private final Operator operator;
	private final Background background;
	/**
	 * Set only by ACTION_TYPE_INIT_ROOM. The gift checks and getRoomInfo read it, so they depend
	 * on that action having arrived.
	 */
	private RoomInfo roomInfo;
	/**
	 * Built on ACTION_TYPE_INIT_ROOM from the mode name and the room id. onNextSceneAction shows
	 * it as the billboard title whenever the room is not in game or day_no is 0.
	 */
	private String roomInfoText;
	private final ImageView shadowLeft;
	private final ImageView shadowRight;

	/**
	 * Kept from ACTION_TYPE_GAME_RESULT so the prepare scene can show win or lose, and so
	 * handleResult can pair it with a replay that arrives later. It is cleared by onRefresh and by
	 * a qualifying ready action.
	 */
	private GameResultAction gameResultAction;
	/**
	 * Counterpart of gameResultAction. Either of the two may arrive first, and each arrival pushes
	 * the pair with whatever the other currently holds.
	 */
	private ReplayAction gameReplayAction;

	/**
	 * Holds the result dialog only until the first achievement action hands it an event. After
	 * that the reference is nulled, so later achievements do not reach it.
	 */
	private BaseDialogFragment gameResultDialog;
	/**
	 * True only while the result dialog is showing (set in onShow, cleared in onFinish). During
	 * that window an achievement action makes onAction return false.
	 */
	private boolean blockWhenAchievement;
	/**
	 * Time of the last change-seat request that was sent. A new request within 1000 ms of it is
	 * refused with a toast.
	 */
	private long lastChangeSeatTimestamp;
	/**
	 * Set when a change-seat command is posted and cleared by its GameCommandResultEvent. While
	 * set, taps on empty seats send nothing.
	 */
	private boolean isChangeSeatOperatorLock;

	/**
	 * Cleared 250 ms after an open-seat or close-seat command result, and also by onRefresh.
	 */
	private boolean isOpenSeatOperatorLock;   //开闭座不支持高频操作
	/**
	 * Updated when a gift send check passes and on the rejecting branch, so each rejected attempt
	 * within 2 s of the last one restarts the 2-second window.
	 */
	private long lastPendingTimestamp;
	private Context mContext;
	private BaseFragment mFragment;
	/**
	 * Identifies this room on the bus. Incoming GamePendingSendGiftEvents are compared against it,
	 * and every outgoing command carries it.
	 */
	private RouteInfo routeInfo;
	/**
	 * Only passed through to the game result dialog.
	 */
	private int noviceGameRound;
	/**
	 * Written on every scene change. The MVP vote callbacks read it when they run, so their
	 * commands carry the scene current at click time.
	 */
	private SceneType currentSceneType;
	/**
	 * Static, so it is shared by every RoomLogic instance. It is filled lazily by getGameModeConf
	 * and overwritten by ACTION_TYPE_INIT_ROOM with the mode's own configuration.
	 */
	private static GameMode.GameModeConf sGameModeConf;
	/**
	 * Set from the "buyFlag" field of a use-prop command result. A value of 1 selects the "stored
	 * in backpack" failure text instead of the timeout text. onRefresh resets it to 0.
	 */
	private int buyPropFlag;

	/**
	 * Only stores the widgets. Context, fragment and route come later through setRouteInfo.
	 */
	public RoomLogic(ViewGroup container, Billboard billboard, PlayerUIManager playerUIManager,
			MessageListView messageListView, Operator operator, Background background, ImageView shadowLeft, ImageView shadowRight) {
        this.container = container;
        this.billboard = billboard;
		this.playerUIManager = playerUIManager;
		this.messageListView = messageListView;
		this.operator = operator;
		this.background = background;
		this.shadowLeft = shadowLeft;
		this.shadowRight = shadowRight;
	}

	/**
	 * Falls back to the first entry of the configured mode list when no mode-specific
	 * configuration has been stored yet. It returns null if that list is missing or empty.
	 */
	public static GameMode.GameModeConf getGameModeConf(){
		if(sGameModeConf == null){
			GameMode.GameModeConfList gameModeConfList = GameConfig.getGameModeConfList();
			if(gameModeConfList != null && gameModeConfList.getListDataCount() > 0){
				sGameModeConf = gameModeConfList.getListData(0);
			}
		}
		return sGameModeConf;
	}

	/**
	 * Prefers the fragment's child manager, then the activity's support manager. It returns null
	 * when neither is available, and that null is passed on to every dialog builder in this class.
	 */
	private FragmentManager getFragmentManager(){
		return (mFragment != null) ? mFragment.getChildFragmentManager()
				: (mContext != null && mContext instanceof FragmentActivity) ?
						((FragmentActivity)mContext).getSupportFragmentManager(): null;
	}

	@Override
	public boolean onAction(final GameCore gameCore, final RoomInfo roomInfo, Action action) {

		// A one-element array lets the anonymous dialog listeners write the flag, which a plain
		// local could not. Cases that open a blocking dialog set it to false before showing the
		// dialog, and their onFinish stores the result of gameCore.resume().
		final boolean[] result = new boolean[]{true};

		// EnumHelper maps the raw number to a constant. An unknown number gives null, and the
		// whole switch is then skipped, so onAction returns true.
		ActionType actionType = EnumHelper.find(ActionType.values(), action.action_type);
		if (actionType != null){
			switch (actionType){
			case ACTION_TYPE_INIT_ROOM:
				this.roomInfo = roomInfo;
                playerUIManager.update(roomInfo);
				refreshHostButton(roomInfo);

				StringBuilder sb = new StringBuilder();
				// Produces a title such as "<mode name>-房间" followed by the room id. routeInfo is
				// read here, so setRouteInfo must already have been called.
				sb.append(GameConfig.getGameModeName(roomInfo.game_mode) + "-房间");
				sb.append(routeInfo.room_id);
				roomInfoText = sb.toString();

				// Each listed seat number is used as a key into the seat map, and that seat's view
				// is marked closed.
				if(action.init_room_action.closed_seat_list != null){
					for(int i=0; i<action.init_room_action.closed_seat_list.size(); i++){
						playerUIManager.map.get(action.init_room_action.closed_seat_list.get(i)).setClosed(true);
					}
				}

				// Replaces any lazily chosen first-entry configuration with the one matching this
				// room's mode. The role dialog in ACTION_TYPE_INIT_GAME reads from this.
				sGameModeConf = GameConfig.getGameModeConf(roomInfo.game_mode);
				break;
			case ACTION_TYPE_INIT_GAME:
				//初始化游戏，重置上报标志
				CreditUtils.setInGameReported(false);
				playerUIManager.update(roomInfo);

				billboard.setRoleDesc(roomInfo.getSelf().gameInfo.role_type);
				messageListView.pushSystem("游戏即将开始，请查看身份");

				if(action.init_game_action.role_num_list != null && action.init_game_action.role_num_list.list != null && action.init_game_action.role_num_list.list.size() > 0){
					messageListView.pushRoleNumList(action.init_game_action.role_num_list);
				}
				// These are the values the role dialog gets when no mode configuration exists: end
				// mode 1, mode id 0 and player count 0.
				int gameEndMode = 1;
				int gameMode = 0;
				int playerNum = 0;
				if(getGameModeConf() != null){
					gameEndMode = getGameModeConf().getGameEndMode().getNumber();
					gameMode = getGameModeConf().getGameModeId().getNumber();
					playerNum = getGameModeConf().getMaxPlayerNum();
				}
				GameDialogUtil.createPlayerRoleDialog(getFragmentManager(), roomInfo.getSelf().gameInfo.role_type
						.getValue(), gameEndMode, gameMode, playerNum, true).buildAndShow();
				break;
			case ACTION_TYPE_TO_NIGHT:
				// Returning false here is paired with the tip dialog's onFinish, which calls
				// gameCore.resume() once the night tip has run its course.
				result[0] = false;
				GameDialogUtil.createSimpleTipsDialog(getFragmentManager(), SimpleSystemTipsDialog.SETUP_NIGHT).setLifeCycleListener(new BaseDialogFragment.LifeCycleListener(){

					@Override
					public void onShow(Dialog dialog) {
						// 播放 bgm 音乐
						MediaPlayerUtils.play(mContext, R.raw.bgm_night);
						
						// 播放天黑 turntonight 音效
						SoundPoolUtils.directPlay(mContext, R.raw.se_turntonight, false);
					}

					@Override
					public void onDismiss(DialogInterface dialog) {
					}

					@Override
					public void onFinish() {
						result[0] = gameCore.resume();
					}
					
				}).buildAndShow();
				messageListView.pushSystem("天黑请闭眼");
				setIsDay(false);
				operator.reset();
				break;
			case ACTION_TYPE_TO_DAY:

				// Same pause and resume pattern as night. The day music depends on the room mode,
				// as its own comment says.
				result[0] = false;
				GameDialogUtil.createSimpleTipsDialog(getFragmentManager(), SimpleSystemTipsDialog.SETUP_DAY).setLifeCycleListener(new BaseDialogFragment.LifeCycleListener(){

					@Override
					public void onShow(Dialog dialog) {
						// 新手娱乐模式直接停止音乐
						if (roomInfo != null && roomInfo.isNormalMode()) {
							MediaPlayerUtils.stop();
						} else {
							// 播放 bgm 音乐
							MediaPlayerUtils.play(mContext, R.raw.bgm_daytime);
						}
						
					}

					@Override
					public void onDismiss(DialogInterface dialog) {
					}

					@Override
					public void onFinish() {
						result[0] = gameCore.resume();
					}
					
				}).buildAndShow();
				messageListView.pushSystem("天亮了");
				operator.reset();
				setIsDay(true);
				break;
			case ACTION_TYPE_GAME_RESULT:
				// Announces on the bus that the game is no longer running, before the result is
				// stored and shown.
				EventBus.getDefault().post(new GameStatusEvent(false));
				Logger.i("terry_cv", "@@@@@@@@@ ACTION_TYPE_GAME_RESULT @@@@@");
				gameResultAction = action.game_result_action;
				// Called with the replay action already held, if any. ACTION_TYPE_REPLAY calls the
				// same method again with the roles reversed.
				handleResult(gameResultAction, gameReplayAction);
				// Decides the outcome from the player's own side. For example, a player for whom
				// isLR() is false wins when winner_role_type equals ROLE_TYPE_GOOD_PERSON. A
				// player for whom isLR() is true wins only when it equals ROLE_TYPE_LR.
				boolean winner = roomInfo.getSelf().gameInfo.isLR();
				winner = (gameResultAction.winner_role_type == GameResultDialog.ROLE_TYPE_GOOD_PERSON && !winner) 
						|| (gameResultAction.winner_role_type == GameResultDialog.ROLE_TYPE_LR && winner);
				// Reset before the dialog exists. It becomes true in onShow, so an achievement
				// that arrives before the dialog shows is not blocked.
				blockWhenAchievement = false;
				gameResultDialog = GameDialogUtil
						.createGameResultDialog(getFragmentManager(), routeInfo, winner ? GameResultDialog.RESULT_WIN : GameResultDialog.RESULT_LOSE, action.game_result_action.winner_role_type, roomInfo.player_info_list,
								roomInfo.getSelf().gameInfo.role_type, roomInfo.isNormalMode(), noviceGameRound).
								setLifeCycleListener(new BaseDialogFragment.LifeCycleListener(){
									@Override
									public void onShow(Dialog dialog) {
										blockWhenAchievement = true;
									}

									@Override
									public void onDismiss(DialogInterface dialog) {
										// 新手娱乐模式不继续播放音乐
										if (roomInfo != null && roomInfo.isNormalMode()) {
											MediaPlayerUtils.stop();
										} else {
											// 播放 bgm 音乐
											MediaPlayerUtils.play(mContext, R.raw.bgm_daytime);
										}
									}

									@Override
									public void onFinish() {
										result[0] = gameCore.resume();
										blockWhenAchievement = false;
									}
								}).buildAndShow();
				break;
			case ACTION_TYPE_REPLAY:
				// Stored for the case where the result arrives later. It is also handed to
				// GameReplayUtils.
				gameReplayAction = action.replay_action;
				handleResult(gameResultAction, gameReplayAction);
				Logger.i("terry_cv", "@@@@@@@@@ ACTION_TYPE_REPLAY @@@@@");
				GameReplayUtils.setReplayAction(action.replay_action);
				break;
			case ACTION_TYPE_ACHIEVEMENT:
				if(action.achievement_action != null){
					// While the result dialog is on screen, returning false holds the core. The
					// event is still built and delivered to the dialog below.
					if(blockWhenAchievement){
						result[0] = false;
					}
					GameAchievementEvent event = new GameAchievementEvent(routeInfo);
					event.ok_flag = action.achievement_action.ok_flag;
					event.old_exp_value = action.achievement_action.old_exp_value;
					event.new_exp_value = action.achievement_action.new_exp_value;
					if(gameResultDialog != null){
						((GameResultDialog) gameResultDialog).setAchievement(event);
						gameResultDialog = null;
					}
				}
				break;
			case ACTION_TYPE_NIGHT_RESULT:
				// A missing action, a missing list or an empty list all count as a night with no
				// deaths.
				if(action.night_result_action == null || action.night_result_action.dead_player_id_list == null || action.night_result_action.dead_player_id_list.size() <= 0){
					messageListView.pushSystem("昨晚是平安夜");
					result[0] = false;
					GameDialogUtil.createGameActionResultDialog(getFragmentManager(), GameActionResultDialog.TYPE_NOTHING_HAPPEND, null).setLifeCycleListener(new BaseDialogFragment.LifeCycleListener(){
						@Override
						public void onShow(Dialog dialog) {
						}

						@Override
						public void onDismiss(DialogInterface dialog) {
						}

						@Override
						public void onFinish() {
							result[0] = gameCore.resume();
						}
					}).buildAndShow();
				}else{
					// Collects the dead players for the dialog and joins their ids with "、" for
					// the message. For example, the list [3, 7] produces "昨晚3、7号玩家死亡".
					ArrayList<RoomPlayerInfo> rpis = new ArrayList<RoomPlayerInfo>();
					StringBuilder sb2 = new StringBuilder();
					for(int j=0;j<action.night_result_action.dead_player_id_list.size();j++){
						rpis.add(roomInfo.getPlayer(action.night_result_action.dead_player_id_list.get(j).intValue()));
						sb2.append(action.night_result_action.dead_player_id_list.get(j));
						if(j < action.night_result_action.dead_player_id_list.size() - 1){
							sb2.append("、");
						}
					}
					result[0] =false;
					GameDialogUtil.createGameActionResultDialog(getFragmentManager(), GameActionResultDialog.TYPE_PERSON_DEAD_WHEN_DAY, rpis).setLifeCycleListener(new BaseDialogFragment.LifeCycleListener(){

						@Override
						public void onShow(Dialog dialog) {
							
						}

						@Override
						public void onDismiss(DialogInterface dialog) {
						}

						@Override
						public void onFinish() {
							result[0] = gameCore.resume();
						}
						
					}).buildAndShow();
					
					messageListView.pushSystem("昨晚" + sb2 + "号玩家死亡");
				}
				// Seats are refreshed after both branches so that the dead players' views reflect
				// the new room state.
				playerUIManager.update(roomInfo);
				break;
			case ACTION_TYPE_CHANGE_HOST:
				playerUIManager.update(roomInfo);
				refreshHostButton(roomInfo);
				// Only reason 1 produces a chat line naming the old and new host. Other reasons
				// just refresh the seats and the host buttons.
				if(action.change_host_action.reason == 1){
					messageListView.pushSystem(action.change_host_action.old_host_player_id + "号玩家长时间无操作，房主转移给" + action.change_host_action.host_player_id + "号");
				}
				break;
			case ACTION_TYPE_PLAYER_READY:
				playerUIManager.update(roomInfo);
				refreshHostButton(roomInfo);
				// A cancel_flag of 2 is the value the right button sends when the player is not
				// yet ready. If the host or the readying player themselves sees it, the billboard
				// returns to the waiting layout and the previous result and replay are dropped.
				if(action.player_ready_action != null &&
						action.player_ready_action.player_id > 0 && action.player_ready_action.cancel_flag == 2
						&& (roomInfo.getSelf().isHost || roomInfo.getSelf().gameInfo.player_id == action.player_ready_action.player_id)){
					billboard.setMode(Billboard.MODE_TWO_LINE_DESC);
					billboard.setTitle("等待开局");
					billboard.setDesc("等待小伙伴进入房间");
					billboard.setRoleDesc(RoleType.ROLE_TYPE_UNKNOW);
					gameResultAction = null;
					gameReplayAction = null;
				}
				break;
			case ACTION_TYPE_PLAYER_JOIN:
				playerUIManager.update(roomInfo);
				refreshHostButton(roomInfo);
				break;
			case ACTION_TYPE_KICK_PLAYER:
				playerUIManager.update(roomInfo);
				if(action.kick_player_action != null){
					// After the bulk refresh, the kicked seat is updated again with whatever
					// getPlayer now returns for that id.
					playerUIManager.map.get(action.kick_player_action.player_id).update(roomInfo.getPlayer(action.kick_player_action.player_id));
					// The idle kick reason produces a chat line only while a game is running. In
					// the prepare stage it passes silently.
					if(action.kick_player_action.reason == GameKickReason.GAME_KICK_REASON_IDLE.getValue()){
						if(roomInfo.isInGame()){
							messageListView.pushSystem(action.kick_player_action.player_id + "号玩家长期未操作，被系统踢出房间，视为逃跑");
						}
					}
				}
				refreshHostButton(roomInfo);
				break;
			case ACTION_TYPE_PLAYER_EXIT:
				playerUIManager.update(roomInfo);
				if(action.player_exit_action != null){
					playerUIManager.map.get(action.player_exit_action.player_id).update(roomInfo.getPlayer(action.player_exit_action.player_id));
					// Clears any selection highlight left on the departed player's seat.
					playerUIManager.map.get(action.player_exit_action.player_id).showSelect(null);
					if(roomInfo.isInGame()){
						messageListView.pushSystem(action.player_exit_action.player_id + "号玩家逃跑，视为死亡");
					}
				}
				refreshHostButton(roomInfo);
				break;
			case ACTION_TYPE_PLAYER_OFFLINE:
				playerUIManager.update(roomInfo);
				break;
			case ACTION_TYPE_PLAYER_ONLINE:
				playerUIManager.update(roomInfo);
				break;
			case ACTION_TYPE_OPEN_SEAT:
				if(action.open_seat_action != null){
					// seat_no is used directly as the seat map key, the same key space the player
					// ids use elsewhere.
					PlayerUI playerUI = playerUIManager.map.get(action.open_seat_action.seat_no);
					playerUI.setClosed(false);
				}
				break;
			case ACTION_TYPE_CLOSE_SEAT:
				if(action.close_seat_action != null){
					PlayerUI playerUI = playerUIManager.map.get(action.close_seat_action.seat_no);
					playerUI.setClosed(true);
				}
				break;
			case ACTION_TYPE_CHANGE_SEAT:
				playerUIManager.update(roomInfo);
				break;
			case ACTION_TYPE_GIVE_GIFT_RESULT:
				if(action.give_gift_result_action != null){
					if(action.give_gift_result_action.err_code == 0){
						// change_money_type 2 updates the game-coin balance and 1 updates the
						// diamond balance. Any other type skips both setters, but still posts
						// AssetUpdateEvent.
						if(action.give_gift_result_action.change_money_type == 2){
							MidasUtils.setCurGameCoinNum(action.give_gift_result_action.cur_money_num);
						}else if(action.give_gift_result_action.change_money_type == 1) {
							MidasUtils.setCurDiamondNum(action.give_gift_result_action.cur_money_num);
						}
						EventBus.getDefault().post(new AssetUpdateEvent());
					}else{
						CustomToastView.showToastView("赠送失败");
						TraceLogger.e(TraceLogger.TYPE_GAME, "send gift error:" + action.give_gift_result_action.err_code);
					}
				}
				break;
			case ACTION_TYPE_MISC:
				if(action.misc_action != null){
					MiscActionType miscActionType = EnumHelper.find(MiscActionType.values(), action.misc_action.type);
					if(miscActionType != null){
						switch(miscActionType){
						// Both death sub-types push the same reminder that the skill fires after
						// the last words. Other misc types are ignored.
						case MISC_ACTION_TYPE_LS_DEAD:
							messageListView.pushSystem("遗言结束后发动技能");
							break;
						case MISC_ACTION_TYPE_BC_DEAD:
							messageListView.pushSystem("遗言结束后发动技能");
							break;
						default:
						}
					}
				}
				break;
			case ACTION_TYPE_MY_MVP_VOTE:
				// A voted_player_id of 0 or less means nothing is highlighted. The billboard title
				// still changes to waiting for other votes.
				if(action.my_mvp_vote_action != null && action.my_mvp_vote_action.voted_player_id > 0){
					playerUIManager.map.get(action.my_mvp_vote_action.voted_player_id).setSelect(true, "touxiang_baitian_xuanzhong_");
				}
				billboard.setTitle("等待其他玩家投票");
				break;
			case ACTION_TYPE_MVP_VOTE_RESULT:
				if(action.mvp_vote_result_action != null){
					if(action.mvp_vote_result_action.mvp_player_id > 0){
							// The id is split into decimal digits. For example, 13 gives seat_no 3
							// and flag 1, and 7 gives seat_no 7 with flag 0, which is replaced by
							// -1. The dialog receives both values, plus the uid when the player
							// has a profile (0 otherwise).
							int seat_no = action.mvp_vote_result_action.mvp_player_id % 10;
							int flag = action.mvp_vote_result_action.mvp_player_id / 10;
							if(flag == 0) flag = -1;
							long uid = 0;
							RoomPlayerInfo rpi = roomInfo.getPlayer(action.mvp_vote_result_action.mvp_player_id);
							if(rpi != null){
								if(rpi.profile != null){
									uid = rpi.profile.uid;
								}
							}
							GameDialogUtil.createSpecialSystemTipsDialog(getFragmentManager(), SpecialSystemTipsDialog.DialogType.MVP_CHOOSEN.ordinal(), seat_no, flag, uid).buildAndShow();
						messageListView.pushSystemMvpVoteResult(action.mvp_vote_result_action);
					}else{
						// MVP_REASON_OTHER shows nothing at all. Every other reason shows the
						// no-MVP dialog and then picks a chat line by reason.
						if(action.mvp_vote_result_action.reason != MVPReason.MVP_REASON_OTHER.getValue()) {
							GameDialogUtil.createGameActionResultDialog(getFragmentManager(), GameActionResultDialog.TYPE_MVP_NONE, null).buildAndShow();
							if(action.mvp_vote_result_action.reason == MVPReason.MVP_REASON_VOTE.getValue()){
								messageListView.pushSystemMvpVoteResult(action.mvp_vote_result_action);
							}else if(action.mvp_vote_result_action.reason == MVPReason.MVP_REASON_NOT_ENOUPH_PLAYER.getValue()){
								messageListView.pushSystem("在场玩家少于6人，无MVP评选环节");
							}else if(action.mvp_vote_result_action.reason == MVPReason.MVP_REASON_NOT_ENOUPH_TIME.getValue()){
								messageListView.pushSystem("本局游戏时长过短，无MVP评选环节");
							}else{
								messageListView.pushSystem("无MVP产生");
							}
						}
					}
				}
				break;
			case ACTION_TYPE_USE_PROP_RESULT:
				if(action.use_prop_result_action != null){
					// An unknown prop id gives a null configuration. The generic name "道具" is then
					// used in the texts.
					Shop.GoodsConf goodsConf = GoodsConfig.getGoodsConf(action.use_prop_result_action.prop_id);
					String propName;
					if (goodsConf != null)
						propName = goodsConf.getName();
					else
						propName = "道具";
					if(action.use_prop_result_action.err_code == 0){
						// On success the configured description is shown when available, otherwise
						// a generic "used successfully" text. The local backpack count is then set
						// to the server's cur_num.
						CustomToastView.showToastView(goodsConf != null ? goodsConf.getDesc() : "使用" + propName + "成功");
						BackpackUtil.setPropsAmount(action.use_prop_result_action.prop_id, action.use_prop_result_action.cur_num);
					}else{
						// Cancelling first makes the failure text replace any toast already on
						// screen. The backpack list is then reloaded, since the server's state is
						// not known here.
						CustomToastView.cancel();
						CustomToastView.showToastView(buyPropFlag ==1?"使用"+ propName+"失败，已存入背包":"使用" + propName + "超时");
						BackpackUtil.getBackpackPropsList(true, false, null);
					}
				}
				break;
			}
		}
		return result[0];
	}

	@Override
	public boolean onNextSceneAction(final GameCore gameCore, final RoomInfo roomInfo, NextSceneAction act) {

        // Clears the previous scene's operator state before this scene decides whether to show its
        // own buttons.
        operator.reset();
		
		// In game, day_no becomes a Chinese numeral title. For example, day_no 3 with day_flag 1
		// gives "第三天", and any other day_flag gives "第三夜". Otherwise the room text from
		// ACTION_TYPE_INIT_ROOM is shown.
		if(roomInfo.isInGame() && act.day_no > 0){
			if(act.day_flag == 1){
				billboard.setRoomTitle("第" + toChinese(act.day_no + "") + "天");
			}else{
				billboard.setRoomTitle("第" + toChinese(act.day_no + "") + "夜");
			}
		}else{
			billboard.setRoomTitle(roomInfoText);
		}
			
		if (act.scene_end_tm > 0) {
			
			billboard.setMode(Billboard.MODE_TWO_LINE_COUNT_DOWN);
			// The server end time is corrected with the core's clock offset and converted from
			// milliseconds to whole seconds for the countdown.
			int cutdown = (int)(GameTimeHelper.fixTimeMillisecond(act.scene_end_tm, gameCore.getTimeOffset()) / 1000);
			if(act.scene_ctx != null){
				if(act.scene_ctx.talk_ctx != null){
					// Talk scenes also carry two stage times, converted the same way. The
					// billboard gets all three values.
					int first_stage_tm = (int)(GameTimeHelper.fixTimeMillisecond(act.scene_ctx.talk_ctx.first_stage_tm, gameCore.getTimeOffset()) / 1000);
					int second_stage_tm = (int)(GameTimeHelper.fixTimeMillisecond(act.scene_ctx.talk_ctx.second_stage_tm, gameCore.getTimeOffset()) / 1000);
					billboard.setExpireTime(cutdown, first_stage_tm, second_stage_tm);
				}else{
					billboard.setExpireTime(cutdown);
				}
			}else{
				// Without a scene context, the raw end time is divided by 1000 without the offset
				// correction.
				billboard.setExpireTime((int)(act.scene_end_tm / 1000));
			}
		} else {
			
			billboard.setMode(Billboard.MODE_TWO_LINE_DESC);
		}

		//延时卡按钮更新
		billboard.setYanshiable(
				act.scene_ctx != null
				&& act.scene_ctx.talk_ctx != null
				&& act.scene_ctx.talk_ctx.ban_delay_card_flag != 1
				&& (act.current_player_id == roomInfo.getSelf().gameInfo.player_id)
		);

		// 游戏过程中，切换场景
		for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
			entry.getValue().setIsInGame(roomInfo.isInGame());
		}
		
		currentSceneType = EnumHelper.find(SceneType.values(), act.scene_type);
		if (currentSceneType != null){
			switch (currentSceneType){
				case SCENE_TYPE_PREPARE:
					// The result is shown only when a result is held and no auto-start countdown
					// is running. Otherwise the text depends on whether scene_end_tm marks a
					// pending automatic start.
					if (gameResultAction != null && act.scene_end_tm <= 0) {
						boolean winner = roomInfo.getSelf().gameInfo.isLR();
						// Same side test as in ACTION_TYPE_GAME_RESULT, repeated because onRefresh
						// or a new game may have replaced the stored action.
						winner = (gameResultAction.winner_role_type == GameResultDialog.ROLE_TYPE_GOOD_PERSON && !winner)
								|| (gameResultAction.winner_role_type == GameResultDialog.ROLE_TYPE_LR && winner);
						billboard.setTitle(winner ? " 胜利！" : " 失败！");
						billboard.setDesc(gameResultAction.winner_role_type == GameResultDialog.ROLE_TYPE_LR ? " 狼人获胜！" : " 好人获胜！");
					} else {
						billboard.setTitle(act.scene_end_tm > 0 ? "游戏即将自动开始" : "等待开局");
						billboard.setDesc(act.scene_end_tm > 0 ? "not show" : "等待小伙伴进入房间");
					}
					playerUIManager.update(roomInfo);
					refreshHostButton(roomInfo);
					// The prepare stage always uses the day look, whatever the last phase was.
					setIsDay(true);
					break;
				case SCENE_TYPE_GAME_OVER:
					playerUIManager.update(roomInfo);
					break;
				case SCENE_TYPE_FREE_TALK:
					billboard.setTitle("玩家自由发言");
					messageListView.pushSystem("大家准备，游戏马上开始");
					break;
				case SCENE_TYPE_GAME_OVER_FREE_TALK:
					billboard.setTitle("讨论决定本场MVP");
					break;
				case SCENE_TYPE_VOTE_MVP:
					billboard.setTitle("投票决定本场MVP");
					if(act.scene_ctx!=null )operator.setCurrentSceneContext(act.scene_ctx);
					operator.show(currentSceneType, roomInfo, new Operator.OnSelectListener() {

						@Override
						public boolean onSelect(int player_id) {
							// Sends an MVP vote for the tapped player, tagged with the current
							// scene.
							VoteMVPReq.Builder voteMvpReq = new VoteMVPReq.Builder();
							voteMvpReq.player_id(player_id);
							RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
							builder.vote_mvp_req(voteMvpReq.build());
							EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_VOTE_MVP, builder.build(), currentSceneType));
							return true;
						}

						@Override
						public boolean onLeftButtonClick() {
							// The left button sends a vote with player_id 0, and it returns false
							// where onSelect returns true.
							VoteMVPReq.Builder voteMvpReq = new VoteMVPReq.Builder();
							voteMvpReq.player_id(0);
							RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
							builder.vote_mvp_req(voteMvpReq.build());
							EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_VOTE_MVP, builder.build(), currentSceneType));
							return false;
						}

						@Override
						public boolean onRightButtonClick() {
							return false;
						}
					});
					break;
				default:
					break;
			}
		}
		return true;
	}

	/**
	 * Propagates one flag to the billboard, message list, seats and background, and swaps both
	 * side shadow images between their day and night drawables.
	 */
	private void setIsDay(boolean isDay) {
		billboard.setIsDay(isDay);
		messageListView.setIsDay(isDay);
		playerUIManager.setIsDay(isDay);
		background.setIsDay(isDay);
		shadowLeft.setImageResource(isDay ? R.drawable.yinyingtiao_baitian_zuo : R.drawable.yinyingtiao_heiye_zuo);
		shadowRight.setImageResource(isDay ? R.drawable.yinyingtiao_baitian_you : R.drawable.yinyingtiao_heiye_you);
	}

	public void setNoviceGameRound(int noviceGameRound) {
		this.noviceGameRound = noviceGameRound;
	}

	@Override
	public void onMessage(RoomInfo roomInfo, RoomMsg message) {
		RoomMsgType roomMsgType = EnumHelper.find(RoomMsgType.values(), message.msg_type);
		// Read before the switch, so every message needs the local player and their profile
		// present.
		long myUid = roomInfo.getSelf().profile.uid;

		if (roomMsgType != null) {
			switch (roomMsgType) {
			case ROOM_MSG_TYPE_USER_TEXT:
				messageListView.push(message);
				// The list scrolls to the bottom only for the local player's own messages. Others
				// are just appended.
				if(message.uid == myUid){
					messageListView.scrollBottom();
				}
				break;
			case ROOM_MSG_TYPE_GIFT: {
				long recv_uid = message.give_gift_msg.recv_uid;
				int gift_id = message.give_gift_msg.gift_id;
				int gift_num = message.give_gift_msg.gift_num;
				int gift_player_id = 0;
				// Finds the recipient's seat by matching uid. If no player matches, gift_player_id
				// stays 0 and the seat lookup below uses key 0.
				for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list
						.entrySet()) {
					RoomPlayerInfo roomPlayerInfo = entry.getValue();
					if (roomPlayerInfo.profile.uid == recv_uid) {
						gift_player_id = roomPlayerInfo.gameInfo.player_id;
						break;
					}
				}
				boolean animationShown = false;
				// The full-screen animation plays only for high-value gifts, and only when the
				// local player is the sender or the recipient. The seat animation below can play
				// as well.
				if (message.uid == myUid || recv_uid == myUid) {
					// 显示全屏礼物动画
					if (GoodsConfig.isHighValueGoods(gift_id)) {
						GiftAnimateView.showAnimation(container, gift_id, gift_num);
                        animationShown = true;
					}
				}
				
				PlayerUI playerUI = playerUIManager.map.get(gift_player_id);
                if (playerUI != null && playerUI.currentRoomPlayerInfo != null) {
                	// 显示 ui 动画
                	Rect rect = new Rect();
                	playerUI.avatar.getGlobalVisibleRect(rect);
                	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                		
                		// 针对4.4以下版本获取的信息不含系统状态栏信息，所以这里要减去状态栏高度值
                		int statusBarHeight = 0;
                		// getIdentifier returns 0 when the system dimension is absent. In that
                		// case, and when the size read is not positive, the app's own status bar
                		// dimension is used instead.
                		int resourceId = BaseApp.getGlobalContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
                		if (resourceId > 0) {
                			statusBarHeight = BaseApp.getGlobalContext().getResources().getDimensionPixelSize(resourceId);
                		}
                		
                		if (statusBarHeight <= 0) {
                			statusBarHeight = (int)BaseApp.getGlobalContext().getResources().getDimension(R.dimen.statusbar_height);
                		}
                		
                		rect.top -= statusBarHeight;
                		rect.bottom -= statusBarHeight;
                	}
                	GiftAnimateViewPlayerUI.showAnimation(container, gift_id, gift_num, rect, message.player_id);
                	animationShown = true;
                }
				// The gift sound plays only when at least one of the two animations was started.
				if(animationShown) {
					// 播放声音
					String path = GoodsConfig.getGoodsSoundResourcePath(message.give_gift_msg.gift_id, message.give_gift_msg.gift_num);
					SoundPoolUtils.playLocalSound(BaseApp.getGlobalContext(), path);
				}
				break;
			}
			default:
			}
		}
	}

	@Override
	public void onCoreNotify(NotifyType type, Object params) {
	}

	@Override
	public void onRefresh() {
		
		// 每次刷新都重置这些变量
		gameResultAction = null;
		gameReplayAction = null;
		buyPropFlag = 0;
		isOpenSeatOperatorLock = false;
		
		// Undoes the registration made in setRouteInfo, so bus events stop arriving until
		// setRouteInfo is called again.
		EventBus.getDefault().unregister(this);
	}

	public RoomInfo getRoomInfo(){
		return roomInfo;
	}
	
	public void onEventMainThread(GameCommandResultEvent event) {
		switch (event.roomCmdType) {
		case ROOM_CMD_TYPE_CHANGE_SEAT:
			// The server's answer to a change-seat request lifts the lock set in
			// refreshHostButton, whether or not the request succeeded.
			isChangeSeatOperatorLock = false;
			break;
		case ROOM_CMD_TYPE_OPEN_SEAT:
		case ROOM_CMD_TYPE_CLOSE_SEAT:
			// The open and close seat lock is lifted 250 ms after the result, on the "thread_ui"
			// handler, which spaces out repeated seat toggles.
			HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
				@Override
				public void run() {
					isOpenSeatOperatorLock = false;
				}
				
			}, 250);
			
			break;
		default:
			break;
		}

		if (event.roomCmdType == RoomCmdType.ROOM_CMD_TYPE_USE_PROP) {
			int propId = 0;
			// extraData is expected to be a JSONObject with "buyFlag" and "propId". If parsing
			// fails partway, any fields already read are kept and propId can stay 0, which falls
			// back to the generic prop name.
			if(event.extraData != null && event.extraData instanceof JSONObject){
				try{
					buyPropFlag = ((JSONObject) event.extraData).getInt("buyFlag");
					propId = ((JSONObject) event.extraData).getInt("propId");
				}catch (Exception e){
					TraceLogger.e(TraceLogger.TYPE_GAME, e.toString());
				}
			}
			Shop.GoodsConf goodsConf = GoodsConfig.getGoodsConf(propId);
			String propName;
			if(goodsConf != null)
				propName = goodsConf.getName();
			else
				propName = "道具";
			// Only a failed command shows a toast here. A successful use is reported by
			// ACTION_TYPE_USE_PROP_RESULT in onAction.
			if (!event.success) {
				CustomToastView.cancel();
				CustomToastView.showToastView(buyPropFlag == 1 ? "使用" + propName + "失败，已存入背包" : "使用" + propName + "超时");

				BackpackUtil.getBackpackPropsList(true, false, null);
			}
			
		}
	}

	/**
	 * 处理送礼前的检查：PENDING 通过后抛出 READY 事件，CHECK 通过后抛出 CHECK_DONE 事件
	 * @param event
	 */
	public void onEventMainThread(GamePendingSendGiftEvent event){
		// Events for other rooms are ignored. Both statuses run the same three in-game checks in
		// order: dead player, night, then the 2-second rate limit.
		if(event.routeInfo.equals(routeInfo)){
			if(event.status == GamePendingSendGiftEvent.Status.PENDING){
				if(roomInfo.isInGame()){//游戏中
					RoomPlayerInfo roomPlayer = roomInfo.getSelf();
					if(roomPlayer.gameInfo.player_status == PlayerStatus.PLAYER_STATUS_DEAD){
						CustomToastView.showToastView("你已死亡，不可送礼");
					} else if(!roomInfo.isDay()){
						CustomToastView.showToastView("夜晚不可送礼");
					} else if(System.currentTimeMillis() - lastPendingTimestamp <= 2000){
						lastPendingTimestamp = System.currentTimeMillis();
						CustomToastView.showToastView("操作过于频繁，请稍后再试");
					} else {
						// A passing PENDING check posts READY without updating
						// lastPendingTimestamp. Only a passing CHECK restarts the window.
						GamePendingSendGiftEvent sendGiftEvent = new GamePendingSendGiftEvent(routeInfo);
						sendGiftEvent.status = GamePendingSendGiftEvent.Status.READY;
						EventBus.getDefault().post(sendGiftEvent);
					}
				}else{//准备状态
					// Outside a game no checks apply, and READY is posted at once.
					GamePendingSendGiftEvent sendGiftEvent = new GamePendingSendGiftEvent(routeInfo);
					sendGiftEvent.status = GamePendingSendGiftEvent.Status.READY;
					EventBus.getDefault().post(sendGiftEvent);
				}
			}
			if(event.status == GamePendingSendGiftEvent.Status.CHECK){
				if(roomInfo.isInGame()){//游戏中
					RoomPlayerInfo roomPlayer = roomInfo.getSelf();
					if(roomPlayer.gameInfo.player_status == PlayerStatus.PLAYER_STATUS_DEAD){
						CustomToastView.showToastView("你已死亡，不可送礼");
					} else if(!roomInfo.isDay()){
						CustomToastView.showToastView("夜晚不可送礼");
					} else if(System.currentTimeMillis() - lastPendingTimestamp <= 2000){
						lastPendingTimestamp = System.currentTimeMillis();
						CustomToastView.showToastView("操作过于频繁，请稍后再试");
					} else {
						lastPendingTimestamp = System.currentTimeMillis();
						// CHECK_DONE copies giftId and count from the incoming event, so the
						// listener receives the gift that was checked.
						GamePendingSendGiftEvent sendGiftEvent = new GamePendingSendGiftEvent(routeInfo);
						sendGiftEvent.status = GamePendingSendGiftEvent.Status.CHECK_DONE;
						sendGiftEvent.giftId = event.giftId;
						sendGiftEvent.count = event.count;
						EventBus.getDefault().post(sendGiftEvent);
					}
				}else{//准备状态
					// Outside a game the CHECK is answered immediately with the same gift data.
					GamePendingSendGiftEvent sendGiftEvent = new GamePendingSendGiftEvent(routeInfo);
					sendGiftEvent.status = GamePendingSendGiftEvent.Status.CHECK_DONE;
					sendGiftEvent.giftId = event.giftId;
					sendGiftEvent.count = event.count;
					EventBus.getDefault().post(sendGiftEvent);
				}
			}
		}
	}
	
    /**
     * Configures the operator bar only while the room is not in game. During a game, nothing here
     * changes the bar.
     */
    private void refreshHostButton(final RoomInfo roomInfo) {

        if(!roomInfo.isInGame()){

            operator.show(SceneType.SCENE_TYPE_PREPARE, roomInfo, new Operator.OnSelectListener() {
                @Override
                public boolean onSelect(int player_id) {
                    // 座位上有玩家
                    if (roomInfo.getPlayer(player_id) != null) {
                        // Tapping an occupied seat opens that player's profile. The host flag and
                        // a "not in game" flag control which profile actions the view offers.
                        playerUIManager.map.get(player_id).showProfile(mContext, roomInfo.getSelf().isHost,
                                (roomInfo.isInGame()) ? false : true, routeInfo);
                    } else {
                        // 空座位，请求换座
                        PlayerUI playerUI = playerUIManager.map.get(player_id);
                        // Empty-seat taps are refused, in order: closed seat, a request still
                        // pending, or less than 1000 ms since the last sent request. For example,
                        // a tap 800 ms after a request shows the rate-limit toast and sends
                        // nothing.
                        if (playerUI.isClosed())
                            return false;
                        if (isChangeSeatOperatorLock)
                            return false;
                        if (System.currentTimeMillis() - lastChangeSeatTimestamp <= 1000) {
                            CustomToastView.showToastView("操作太频繁啦，休息一下吧！");
                            return false;
                        }
                        // The lock and the timestamp are set before posting. The lock is released
                        // by the CHANGE_SEAT result event.
                        isChangeSeatOperatorLock = true;
                        lastChangeSeatTimestamp = System.currentTimeMillis();
                        ChangeSeatReq.Builder cmd = new ChangeSeatReq.Builder();
                        cmd.dest_seat_no(player_id);
                        RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                        builder.change_seat_req(cmd.build());
                        EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_CHANGE_SEAT, builder.build(), null));

                    }
                    
                    return false;
                }
                @Override
                public boolean onLeftButtonClick() {

					// Opens the invite dialog with the room code and game mode, then reports the
					// invite click under a mode-specific beacon name.
					GameDialogUtil.createInviteFriendsDialog(getFragmentManager(), routeInfo, roomInfo.getRoomCode(), roomInfo.game_mode).buildAndShow();
					BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode) + BeaconConstants.game_invite);
                    return true;
                }
                @Override
                public boolean onRightButtonClick() {

					// The host always gets the start-game command. Other players toggle readiness:
					// cancel_flag 2 when not yet ready, 1 when already ready.
					if(roomInfo.getSelf() == null){
						TraceLogger.e(TraceLogger.TYPE_GAME, "RoomLogic onRightButtonClick, but roomInfo.getSelf() is null!");
					}else if (roomInfo.getSelf().isHost) {
						BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode) + BeaconConstants.game_start);
                        EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_START_GAME, null, SceneType.SCENE_TYPE_PREPARE));
                    } else if (roomInfo.getSelf().gameInfo.player_status != PlayerStatus.PLAYER_STATUS_READY) {
                        PlayerReadyCmd.Builder cmd = new PlayerReadyCmd.Builder();
                        cmd.cancel_flag(2);
                        RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                        builder.player_ready_req(cmd.build());
                        EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_PLAYER_READY, builder.build(), SceneType.SCENE_TYPE_PREPARE));
                    } else if (roomInfo.getSelf().gameInfo.player_status == PlayerStatus.PLAYER_STATUS_READY) {
                        PlayerReadyCmd.Builder cmd = new PlayerReadyCmd.Builder();
                        cmd.cancel_flag(1);
                        RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                        builder.player_ready_req(cmd.build());
                        EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_PLAYER_READY, builder.build(), SceneType.SCENE_TYPE_PREPARE));
                    }
                    return false;
                }
            });


        }
    }

	/**
	 * Both ACTION_TYPE_GAME_RESULT and ACTION_TYPE_REPLAY route through here, so the message list
	 * receives the pair with whichever half has arrived so far.
	 */
	private void handleResult(GameResultAction result, ReplayAction replayAction){
		messageListView.pushSystemGameResult(result, replayAction);
	}

	@Override
	public void setRouteInfo(Context context, BaseFragment fragment, RouteInfo routeInfo) {
		mContext = context;
		mFragment = fragment;
		this.routeInfo = routeInfo;
		EventBus.getDefault().register(this);
	}

	/**
	 * Reads each character as a decimal digit and appends the matching numeral. Every nonzero
	 * digit except the last also gets a place unit, taken from units[n - 2 - i]. For example, "12"
	 * gives "一十二", and "3" gives "三". Only digit characters are expected, and the units array
	 * allows at most 12 digits.
	 */
	public static String toChinese(String string) {

		String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
		String[] units = {"十", "百", "千", "万", "十","百","千", "亿", "十", "百", "千"};
		String result = "";
		int n = string.length();
		for (int i = 0; i < n; i++) {
			int num = string.charAt(i) - '0';
			if (i != n - 1 && num != 0) {
				result += digits[num] + units[n - 2 - i];
			} else {
				result += digits[num];
			}
		}
		return result;
	}
}
