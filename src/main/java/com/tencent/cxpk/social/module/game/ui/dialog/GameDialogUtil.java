/*
 * Queues game dialogs so that, by default, only one is showing at a time. The factory methods
 * build each dialog with its arguments, a cached FragmentManager, a tag and any sounds, then wrap
 * it in BaseDialogFragmentBuilder. The builder's buildAndShow hands the dialog to
 * showDialogInternal, which either shows it (playing its cached sounds first) or appends it to the
 * static waiting list. doWhenDialogDismiss must be called when a dialog closes so that the next
 * waiting dialog can appear. Room setting and player info dialogs skip both lists and are never
 * intercepted; while interception is on, all other dialogs only get their listener callback.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerStatus;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.SoundPoolUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 游戏对话框管理器
 *
 */
public class GameDialogUtil {
	private static final String TAG = "GameDialogUtil";
	/**
	 * Only showDialogInternal reads these modes. Any value outside 0 to 3 takes neither clearing
	 * branch and is queued exactly like the default mode.
	 */
	public static final int LAUNCH_MODE_DEFAULT = 0;//默认模式：有对话框正在显示时添加到等待列表，等到自己的位置
	public static final int LAUNCH_MODE_CLEAR_ALL = 1;//立即显示模式，关掉所有的框再显示自己
	public static final int LAUNCH_MODE_CLEAR_WAITING = 2;//清除所有在等待显示列表中的对话框
	public static final int LAUNCH_MODE_ALWAYS = 3;//总是显示，不将自己添加到等待列表，不影响其他正在显示的对话框
	/**
	 * Dialogs waiting their turn, kept in arrival order. When the last showing dialog is
	 * dismissed, the head of this list is shown next. Both lists are static and have no locking, so they stay
	 * consistent only if every call comes from one thread.
	 */
	private static List<BaseDialogFragment> sWaitingDialogList = new ArrayList<BaseDialogFragment>(); //正在等待显示的对话框
	/**
	 * Dialogs shown through the queue; ignored dialogs are never added here. The queue moves on
	 * only when this list becomes empty, and LAUNCH_MODE_ALWAYS can leave several entries in it at
	 * once.
	 */
	private static List<BaseDialogFragment> sShowingDialogList = new ArrayList<BaseDialogFragment>(); //正在显示的对话框
	/**
	 * While true, showDialogInternal drops every non-ignored dialog after invoking its listener
	 * callback. Only setInterecptDialog(false) turns it back off.
	 */
	private static boolean sInterecptDialog = false;//指示是否拦截对话框的显示,只针对部分对话框

	/**
	 * 刚被dismiss的对话框处理
	 *
	 * @param dismissedDialog 被关闭的对话框
	 */
	public static void doWhenDialogDismiss(BaseDialogFragment dismissedDialog) {
		// Ignored dialogs were never put in either list, so there is nothing to remove and nothing
		// to advance.
		if (!isIgnore(dismissedDialog)) {
			sShowingDialogList.remove(dismissedDialog);
			// The next waiting dialog shows only once no queued dialog is still showing. For
			// example, with two ALWAYS dialogs showing and one waiting, the waiting one appears
			// only after the second of them is dismissed.
			if (sWaitingDialogList.size() > 0 && sShowingDialogList.size() <= 0) {
				final BaseDialogFragment dialogFragment = sWaitingDialogList.get(0);
				// The head is not removed here, because showDialogInternal removes it when it
				// moves it to the showing list. If this dialog has no cached manager,
				// showDialogInternal calls back into this method, which then moves on to the
				// following waiting dialog.
				showDialogInternal(dialogFragment, LAUNCH_MODE_DEFAULT);
			}
		}
	}

	/**
	 * 显示对话框
	 *
	 * @param baseDialogFragment 要显示的对话框
	 * @param launchMode 显示模式
	 */
	private static void showDialogInternal(final BaseDialogFragment baseDialogFragment,int launchMode) {
		// Worked out once, because it decides both whether interception applies and whether the
		// lists are touched.
		boolean isIgnore = isIgnore(baseDialogFragment);
		if(sInterecptDialog && !isIgnore){
			//直接拦截
			if(baseDialogFragment != null){
				// An intercepted dialog is neither shown nor queued, but its listener callback
				// still runs through callbackListenerMaunal.
				baseDialogFragment.callbackListenerMaunal();
			}
			return;
		}

		// CLEAR_ALL dismisses the showing dialogs and empties the waiting list, so this dialog
		// then finds nothing showing and appears at once. CLEAR_WAITING drops only the waiting
		// dialogs, so this one still queues if another dialog is showing.
		if(launchMode != LAUNCH_MODE_DEFAULT){
			if(launchMode == LAUNCH_MODE_CLEAR_ALL){
				closeAllDialogs();
			}else if(launchMode == LAUNCH_MODE_CLEAR_WAITING){
				clearWaitingDialogs();
			}
		}
		// Shows now when the dialog bypasses the queue, when no queued dialog is showing, or when
		// the mode is ALWAYS; in every other case it goes to the waiting list.
		if (isIgnore || sShowingDialogList.size() <= 0 || launchMode == LAUNCH_MODE_ALWAYS) {
			if(!isIgnore){
				// A dialog promoted by doWhenDialogDismiss is still at the head of the waiting
				// list, so it must be taken out before it joins the showing list.
				sWaitingDialogList.remove(baseDialogFragment);//防止重复
				sShowingDialogList.add(baseDialogFragment);
			}

			FragmentManager manager = baseDialogFragment.getCachedFragmentManager();
			if (manager == null) {
				// Without a manager the dialog cannot appear. It is treated as shown and then
				// dismissed at once, which fires its callback and lets the queue advance.
				baseDialogFragment.callbackListenerMaunal();
				doWhenDialogDismiss(baseDialogFragment);
			} else {
				// The first cached sound starts playback and later ones are queued behind it. For
				// example, the day tip plays its voice line and then its transition effect.
				for(int i=0;i<baseDialogFragment.getCacheSoundList().size();i++){
					if(i == 0){
						SoundPoolUtils.play(BaseApp.getGlobalContext(),baseDialogFragment.getCacheSoundList().get(i));
					}else{
						SoundPoolUtils.queuePlay(BaseApp.getGlobalContext(),baseDialogFragment.getCacheSoundList().get(i));
					}

				}
				baseDialogFragment.show(manager, baseDialogFragment.getCachedTag());
				// Dropping the cached manager means a second show of this same instance takes the
				// no-manager path above instead of being shown twice.
				baseDialogFragment.setCachedFragmentManager(null);
			}
		} else {
			// 正在显示其他对话框，加入等待列表
			sWaitingDialogList.add(baseDialogFragment);
		}
	}

	/**
	 * 关掉所有的对话框
	 */
	public static void closeAllDialogs() {
		// Both lists are copied and cleared before any dismiss or callback runs, so a call back
		// into this class from those methods cannot change the list being looped over.
		List<BaseDialogFragment> tmpList = new ArrayList<BaseDialogFragment>();
		tmpList.addAll(sShowingDialogList);
		sShowingDialogList.clear();
		for (BaseDialogFragment baseDialogFragment : tmpList) {
			if (baseDialogFragment != null) {
				baseDialogFragment.dismiss();
			}
		}
		// Waiting dialogs are never shown; they only receive their listener callback.
		clearWaitingDialogs();
	}

	/**
	 * 清除所有等待显示的对话框，并调用所有对话框的listener
	 */
	private static void clearWaitingDialogs() {
		List<BaseDialogFragment> tmpList = new ArrayList<BaseDialogFragment>();
		tmpList.addAll(sWaitingDialogList);
		sWaitingDialogList.clear();
		for (BaseDialogFragment baseDialogFragment : tmpList) {
			if (baseDialogFragment != null) {
				// Each discarded dialog gets the same callback an intercepted dialog gets.
				baseDialogFragment.callbackListenerMaunal();
			}
		}
	}

	/**
	 * 判断对话框是否不参与排队显示的逻辑（房间设置、玩家信息对话框），
	 * 这些对话框直接显示，不加入显示和等待列表，也不受拦截影响
	 *
	 * @param dialogFragment 要判断的对话框
	 * @return true，忽略对应对话框
	 */
	private static boolean isIgnore(BaseDialogFragment dialogFragment) {
		// Only RoomSettingDialog and PlayerUserInfoDialog, including their subclasses, are
		// ignored; a null dialog returns false.
		if (dialogFragment != null && (dialogFragment instanceof RoomSettingDialog
				|| dialogFragment instanceof PlayerUserInfoDialog)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 设置是否拦截对话框的显示，开启拦截时清除所有等待显示的对话框
	 *
	 * @param isInterecptDialog 是否拦截对话框
	 */
	public static void setInterecptDialog(boolean isInterecptDialog) {
		sInterecptDialog = isInterecptDialog;
		Logger.i(TAG, "setInterecptDialog:" + isInterecptDialog);
		// Turning interception on empties the waiting list, so nothing queued earlier appears
		// later. Dialogs already showing stay open, and turning interception off restores nothing.
		if (isInterecptDialog) {
			clearWaitingDialogs();
		}
	}

	/**
	 * 是否拦截对话框显示的布尔值
	 */
	public static boolean isInterecptDialog() {
		return sInterecptDialog;
	}
	
	/**
	 * The type is stored under dialog_type and also picks at most one sound to play on show; types
	 * with no case get no sound.
	 */
	public static BaseDialogFragmentBuilder createGameActionResultDialog(FragmentManager manager, int type, ArrayList<RoomPlayerInfo> playerList) {
		checkArguments(manager);
		GameActionResultDialog gameDialogFragment = new GameActionResultDialog();
		Bundle args = new Bundle();
		args.putInt("dialog_type", type);
		args.putSerializable("playerinfos", playerList);
		gameDialogFragment.setArguments(args);
		gameDialogFragment.setCachedFragmentManager(manager);
		gameDialogFragment.setCachedTag("game_action_dialog");
		// Two kill types share the wolf killing sound, and the two suicide types share the wolf
		// bomb sound.
		switch (type){
			case GameActionResultDialog.TYPE_LR_KILL_PERSON:
			case GameActionResultDialog.TYPE_BLW_TAKE_AWAY_PERSON:
				gameDialogFragment.addCachedSound(R.raw.se_wolf_killing);
				break;
			case GameActionResultDialog.TYPE_NV_KILL_PERSON:
				gameDialogFragment.addCachedSound(R.raw.se_witch_killing);
				break;
			case GameActionResultDialog.TYPE_NV_SAVE_PERSON:
				gameDialogFragment.addCachedSound(R.raw.se_witch_save);
				break;
			case GameActionResultDialog.TYPE_LS_KILL_PERSON:
				gameDialogFragment.addCachedSound(R.raw.se_shoot);
				break;
			case GameActionResultDialog.TYPE_YYJ_GOOD_PERSON:
				gameDialogFragment.addCachedSound(R.raw.se_check_good);
				break;
			case GameActionResultDialog.TYPE_YYJ_BAD_PERSON:
				gameDialogFragment.addCachedSound(R.raw.se_check_bad);
				break;
			case GameActionResultDialog.TYPE_PERSON_DEAD_WHEN_DAY:
				gameDialogFragment.addCachedSound(R.raw.se_death);
				break;
			case GameActionResultDialog.TYPE_PERSON_DEAD_VOTED:
				gameDialogFragment.addCachedSound(R.raw.se_vote_result);
				break;
			case GameActionResultDialog.TYPE_SW_PROTECT_PERSON:
				gameDialogFragment.addCachedSound(R.raw.se_protect);
				break;
			case GameActionResultDialog.TYPE_NOTHING_HAPPEND:
				gameDialogFragment.addCachedSound(R.raw.se_peacenight);
				break;
			case GameActionResultDialog.TYPE_JZ_ELECTED:
				gameDialogFragment.addCachedSound(R.raw.se_sergeant);
				break;
			case GameActionResultDialog.TYPE_LR_SUICIDE:
				gameDialogFragment.addCachedSound(R.raw.se_wolfbomb);
				break;
			case GameActionResultDialog.TYPE_BC:
				gameDialogFragment.addCachedSound(R.raw.se_idiot);
				break;
			case GameActionResultDialog.TYPE_MVP_NONE:
				gameDialogFragment.addCachedSound(R.raw.se_nomvp);
				break;
			case GameActionResultDialog.TYPE_BLW_SUICIDE:
				gameDialogFragment.addCachedSound(R.raw.se_wolfbomb);
				break;
			default:
				break;
		}
		return new BaseDialogFragmentBuilder(gameDialogFragment);
	}

	/**
	 * 只带左右按钮的对话框
	 */
	public static BaseDialogFragmentBuilder createGameSelectDialog(FragmentManager manager, String title, String message,
			String leftButtonText, String rightButtonText, View.OnClickListener leftButtonClickListener,
			View.OnClickListener rightButtonClickListener) {
		// This dialog receives its texts and listeners through setData rather than through
		// arguments, and GameSelectDialog clears them again on dismiss.
		checkArguments(manager);
		GameSelectDialog gameDialogFragment = new GameSelectDialog();
		gameDialogFragment.setData(title, message, leftButtonText, rightButtonText, leftButtonClickListener, rightButtonClickListener);
		gameDialogFragment.setCachedFragmentManager(manager);
		gameDialogFragment.setCachedTag("game_action_dialog");
		return new BaseDialogFragmentBuilder(gameDialogFragment);
	}
	
	public static BaseDialogFragmentBuilder createPlayerRoleDialog(FragmentManager manager,
			int roleType,int gameEndMode,int gameMode,int playerCount, boolean firstEntry) {
		// The role, end mode, game mode, player count and first-entry flag go into the arguments
		// for the dialog to read; no sound is cached.
		checkArguments(manager);
		PlayerRoleDialog gameDialogFragment = new PlayerRoleDialog();
		Bundle args = new Bundle();
		args.putInt("role_type", roleType);
		args.putInt("end_mode", gameEndMode);
		args.putInt("game_mode", gameMode);
		args.putInt("player_count", playerCount);
		args.putBoolean("is_first_entry", firstEntry);
		gameDialogFragment.setArguments(args);
		gameDialogFragment.setCachedFragmentManager(manager);
		gameDialogFragment.setCachedTag("game_playerrole_dialog");
		return new BaseDialogFragmentBuilder(gameDialogFragment);
	}

	public static BaseDialogFragmentBuilder createSystemTipsDialog(FragmentManager manager, int setupType) {
		checkArguments(manager);
		SystemTipsDialog gameDialogFragment = new SystemTipsDialog();
		Bundle args = new Bundle();
		args.putInt("setup", setupType);
		gameDialogFragment.setArguments(args);
		gameDialogFragment.setCachedFragmentManager(manager);
		gameDialogFragment.setCachedTag("game_systemtips_dialog");
		//添加对应语音
		switch (setupType){
			case SystemTipsDialog.SETUP_PLAYER_SPEAK:
				gameDialogFragment.addCachedSound(R.raw.se_taketurns);
				break;
			case SystemTipsDialog.SETUP_BECOME_NIGHT://黑夜
				gameDialogFragment.addCachedSound(R.raw.vo_night);
				break;
			case SystemTipsDialog.SETUP_BECOME_DAY://白天
				gameDialogFragment.addCachedSound(R.raw.vo_daytime);
				gameDialogFragment.addCachedSound(R.raw.se_turntodaytime);
				break;
			case SystemTipsDialog.SETUP_VOTE://投票
				gameDialogFragment.addCachedSound(R.raw.vo_vote);
				break;
			case SystemTipsDialog.SETUP_CHOOSE_JZ://上警
				gameDialogFragment.addCachedSound(R.raw.vo_police);
				break;
			default:
				break;
		}
		return new BaseDialogFragmentBuilder(gameDialogFragment);
	}

	public static BaseDialogFragmentBuilder createSimpleTipsDialog(FragmentManager manager, int setupType) {
		checkArguments(manager);
		SimpleSystemTipsDialog gameDialogFragment = new SimpleSystemTipsDialog();
		Bundle args = new Bundle();
		args.putInt("setup", setupType);
		gameDialogFragment.setArguments(args);
		gameDialogFragment.setCachedFragmentManager(manager);
		gameDialogFragment.setCachedTag("game_systemtips_dialog");
		// Same sound choice as the system tips dialog, limited to night and day.
		switch (setupType){
			case SimpleSystemTipsDialog.SETUP_NIGHT://黑夜
				gameDialogFragment.addCachedSound(R.raw.vo_night);
				break;
			case SimpleSystemTipsDialog.SETUP_DAY://白天
				gameDialogFragment.addCachedSound(R.raw.vo_daytime);
				gameDialogFragment.addCachedSound(R.raw.se_turntodaytime);
				break;
			default:
				break;
		}
		return new BaseDialogFragmentBuilder(gameDialogFragment);
	}
	
	public static BaseDialogFragmentBuilder createGameResultDialog(FragmentManager manager, RouteInfo routeInfo,int result, 
			int winnerRoleType, HashMap<Integer, RoomPlayerInfo> roomPlayerInfoList, RoleType selfRoleType, 
			boolean isNormalMode, int gameRound) {
		// selfRoleType and roomPlayerInfoList are dereferenced below, so both must be non-null.
		checkArguments(manager);
		GameResultDialog gameDialogFragment = new GameResultDialog();
		Bundle args = new Bundle();
		args.putSerializable("route_info", routeInfo);
		args.putInt("result", result);
		args.putInt("winner_roletype", winnerRoleType);
		args.putInt("self_roletype", selfRoleType.getValue());
		// HashMap.clone is shallow: later puts or removes on the caller's map do not reach these
		// arguments, but the RoomPlayerInfo objects are shared.
		args.putSerializable("playerinfos", (Serializable) roomPlayerInfoList.clone());
		args.putBoolean("is_normal_mode", isNormalMode);
		args.putInt("game_round", gameRound);
		gameDialogFragment.setArguments(args);
		gameDialogFragment.setCachedFragmentManager(manager);
		gameDialogFragment.setCachedTag("game_result_dialog");
		return new BaseDialogFragmentBuilder(gameDialogFragment);
	}

	public static BaseDialogFragmentBuilder createPlayerUserInfoDialog(FragmentManager manager, boolean isHost,
			boolean canKick, long userId, RouteInfo routeInfo, int gamePlayerId, int gameMode, RoomInfo roomInfo) {
		checkArguments(manager);
		// isIgnore lists this dialog type, so it bypasses the queue and interception and shows at
		// once. roomInfo must be non-null.
		PlayerUserInfoDialog gameDialogFragment = new PlayerUserInfoDialog();
		Bundle args = new Bundle();

		args.putBoolean("is_host", isHost);
		args.putBoolean("can_kick", canKick);
		args.putLong("userId", userId);
		args.putInt("player_id", gamePlayerId);
		args.putInt("game_mode", gameMode);
		args.putBoolean("in_game", roomInfo.isInGame());
		args.putSerializable("route_info", routeInfo);
		boolean canSendGift;

		// 游戏中只有白天且自己未死亡时才能送礼
		if (roomInfo.isInGame()) {
			// A null self counts as unable to send, the same as at night. Outside a game, sending
			// is always allowed.
			if (roomInfo.isDay() && roomInfo.getSelf() != null
					&& roomInfo.getSelf().gameInfo.player_status != PlayerStatus.PLAYER_STATUS_DEAD) {
				canSendGift = true;
			} else {
				canSendGift = false;
			}
		} else {
			canSendGift = true;
		}

		args.putBoolean("can_send_gift", canSendGift);
		gameDialogFragment.setArguments(args);
		gameDialogFragment.setCachedFragmentManager(manager);
		gameDialogFragment.setCachedTag("game_playeruserinfo_dialog");
		return new BaseDialogFragmentBuilder(gameDialogFragment);
	}

	public static BaseDialogFragmentBuilder createInviteFriendsDialog(FragmentManager manager, RouteInfo routeInfo,
			String roomCode, int gameMode) {
		checkArguments(manager);
		InviteFriendsDialog gameDialogFragment = new InviteFriendsDialog();
		Bundle args = new Bundle();
		args.putSerializable("route_info", routeInfo);
		args.putString("room_code", roomCode);
		args.putInt("game_mode", gameMode);
		gameDialogFragment.setArguments(args);
		gameDialogFragment.setCachedFragmentManager(manager);
		gameDialogFragment.setCachedTag("game_invite_dialog");
		return new BaseDialogFragmentBuilder(gameDialogFragment);
	}

	public static BaseDialogFragmentBuilder createRoomSettingDialog(FragmentManager manager, RouteInfo routeInfo,
			String roomCode, boolean isHost, int gameMode) {
		// Like the player info dialog, this type is ignored by the queue and always shows
		// immediately.
		checkArguments(manager);
		RoomSettingDialog gameDialogFragment = new RoomSettingDialog();
		Bundle args = new Bundle();
		args.putSerializable("route_info", routeInfo);
		args.putString("room_code", roomCode);
		args.putBoolean("is_host", isHost);
		args.putInt("game_mode", gameMode);
		gameDialogFragment.setArguments(args);
		gameDialogFragment.setCachedFragmentManager(manager);
		gameDialogFragment.setCachedTag("room_settings_diaog");
		return new BaseDialogFragmentBuilder(gameDialogFragment);
	}

	public static BaseDialogFragmentBuilder createSpecialSystemTipsDialog(FragmentManager manager, int type,
			int specialparams1, int specialparams2, long userid) {
		checkArguments(manager);
		SpecialSystemTipsDialog gameDialogFragment = new SpecialSystemTipsDialog();
		Bundle args = new Bundle();
		args.putInt("type", type);
		args.putInt("specialparams_1", specialparams1);
		args.putInt("specialparams_2", specialparams2);
		args.putLong("specialparams_uid", userid);
		gameDialogFragment.setArguments(args);
		gameDialogFragment.setCachedFragmentManager(manager);
		gameDialogFragment.setCachedTag("game_systemtips_dialog");
		// type is compared with an enum ordinal, so callers pass DialogType ordinals; only
		// MVP_CHOOSEN caches a sound.
		if(type == SpecialSystemTipsDialog.DialogType.MVP_CHOOSEN.ordinal()){
			gameDialogFragment.addCachedSound(R.raw.se_mvp);
		}
		return new BaseDialogFragmentBuilder(gameDialogFragment);
	}
	
	public static BaseDialogFragmentBuilder createUsePropDialog(FragmentManager manager, RouteInfo routeInfo, int propId) {
		checkArguments(manager);
		UsePropDialog gameDialogFragment = new UsePropDialog();
		Bundle args = new Bundle();
		args.putInt("prop_id", propId);
		args.putSerializable("route_info", routeInfo);
		gameDialogFragment.setArguments(args);
		gameDialogFragment.setCachedFragmentManager(manager);
		gameDialogFragment.setCachedTag("game_use_prop_dialog");
		return new BaseDialogFragmentBuilder(gameDialogFragment);
	}

	/**
	 * 检查参数
	 *
	 * @param manager 用于显示对话框的FragmentManager
	 */
	private static void checkArguments(FragmentManager manager) {
		// Every factory calls this first, so a missing manager fails here rather than reaching the
		// no-manager path in showDialogInternal.
		if (manager == null)
			throw new IllegalArgumentException("fragmentManager needs a not-null FragmentManager");
	}

	/**
	 * 创建对话框的构建类，
	 */
	public static class BaseDialogFragmentBuilder {
		/**
		 * Stays at default queueing unless setLaunchMode is called before buildAndShow.
		 */
		private int mLaunchMode = LAUNCH_MODE_DEFAULT;
		private BaseDialogFragment mDialogFragment;

		public BaseDialogFragmentBuilder(BaseDialogFragment dialogFragment) {
			this.mDialogFragment = dialogFragment;
		}

		public BaseDialogFragmentBuilder setLifeCycleListener(BaseDialogFragment.LifeCycleListener lifeCycleListener) {
			// The listener is set on the dialog right away, not stored in the builder.
			mDialogFragment.setOnLifeCycleListener(lifeCycleListener);
			return this;
		}
		public BaseDialogFragmentBuilder setLaunchMode(int launchMode){
			mLaunchMode = launchMode;
			return this;
		}
		/**
		 * The same dialog is returned even when it was only queued, intercepted or dismissed at
		 * once, so callers cannot assume it is visible.
		 */
		public BaseDialogFragment buildAndShow() {
			showDialogInternal(mDialogFragment,mLaunchMode);
			return mDialogFragment;
		}
	}
}
