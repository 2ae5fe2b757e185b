/*
 * Plays voice-overs, sound effects and background music in response to room actions and scene
 * changes. At game init it reads the role list and builds cmVOList, the voice-over sequence for
 * the roles present. It replays that sequence with per-clip timing when the CM scene starts, while
 * single-role night scenes queue just that role's clips. Short cues go through SoundPoolUtils and
 * background music through MediaPlayerUtils. In normal mode the music is stopped instead of
 * switched to the daytime track. Every sound uses the context from setRouteInfo, so that call must
 * come first. checkSpeaker is a standalone static helper that warns when the music volume is zero.
 */
package com.tencent.cxpk.social.module.game.ui.logic;

import android.content.Context;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleNum;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.core.GameCore;
import com.tencent.cxpk.social.module.game.core.OnGameActionListener;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.zennoren.audio.AudioHelper;
import com.zennoren.lib.utils.MediaPlayerUtils;
import com.zennoren.lib.utils.SoundPoolUtils;

import java.util.ArrayList;

public class SoundLogic implements OnGameActionListener {
	/**
	 * Used for every sound call. Only setRouteInfo assigns it, so it is null until then.
	 */
	private Context mContext;

	public SoundLogic() {
	}

	/**
	 * Holds the raw resource ids of the voice-overs replayed at the CM scene. It is rebuilt on
	 * each game init, in the fixed role order LR, YYJ, SW, NW.
	 */
	private ArrayList<Integer> cmVOList = new ArrayList<Integer>();

	@Override
	public boolean onAction(final GameCore core, RoomInfo roomInfo,
			Action action) {
		ActionType actionType = EnumHelper.find(ActionType.values(),
				action.action_type);
		if (actionType != null) {
			switch (actionType) {
			case ACTION_TYPE_INIT_GAME: {
				// Cleared first so a second game does not append to the previous game's clips. If
				// the role list is null, the list stays empty and the CM scene plays nothing.
				cmVOList.clear();
				if (action.init_game_action.role_num_list != null) {
					// LR狼人。NW女巫。YYJ预言家。SW守卫
					boolean needLR = false, needNW = false, needYYJ = false, needSW = false;
					// Only whether a role is present matters. A role listed more than once, with
					// any count, still just sets its flag, so each role adds its clips once.
					for (int i = 0; i < action.init_game_action.role_num_list.list
							.size(); ++i) {
						RoleNum roleNum = action.init_game_action.role_num_list.list
								.get(i);
						RoleType roleType = EnumHelper.find(RoleType.values(),
								roleNum.role_type);
						if (roleType != null) {
							switch (roleType) {
							case ROLE_TYPE_LR:
								needLR = true;
								break;
							case ROLE_TYPE_NW:
								needNW = true;
								break;
							case ROLE_TYPE_YYJ:
								needYYJ = true;
								break;
							case ROLE_TYPE_SW:
								needSW = true;
								break;
							default:
								break;
							}
						}
					}
					// The append order here, not the order of the role list, sets playback order:
					// two LR clips, two YYJ, two SW, then three NW. For example, roles LR and NW
					// give wolf_a, wolf_b, witch_a, witch_b, witch_c.
					if (needLR) {
						cmVOList.add(R.raw.vo_wolf_a);
						cmVOList.add(R.raw.vo_wolf_b);
					}
					if (needYYJ) {
						cmVOList.add(R.raw.vo_pph_a);
						cmVOList.add(R.raw.vo_pph_b);
					}
					if (needSW) {
						cmVOList.add(R.raw.vo_guard_a);
						cmVOList.add(R.raw.vo_guard_b);
					}
					if (needNW) {
						cmVOList.add(R.raw.vo_witch_a);
						cmVOList.add(R.raw.vo_witch_b);
						cmVOList.add(R.raw.vo_witch_c);
					}
				}
				// The start-game cue plays on every init, even when no role list came with it.
				play(mContext, R.raw.vo_startgame);
				break;
			}
			case ACTION_TYPE_DAY_VOTE_RESULT:
			case ACTION_TYPE_MVP_VOTE_RESULT:
			case ACTION_TYPE_JZ_VOTE_RESULT: {
				// A null roomInfo falls into the else branch and starts the daytime music. Only a
				// room known to be in normal mode stops the music.
				if(null != roomInfo && roomInfo.isNormalMode()) {
					MediaPlayerUtils.stop();
				} else {
					MediaPlayerUtils.play(mContext, R.raw.bgm_daytime);
				}
				break;
			}
			case ACTION_TYPE_GAME_RESULT:
				// Game end stops sound-pool playback; background music from MediaPlayerUtils is
				// left untouched here.
				SoundPoolUtils.stop();
				break;
			case ACTION_TYPE_OPEN_SEAT:
				// Seat open and close cues are heard only by the host.
				if(roomInfo.getSelf().isHost) {
					play(mContext, R.raw.se_comfirm);
				}
				break;
			case ACTION_TYPE_CLOSE_SEAT:
				if(roomInfo.getSelf().isHost) {
					play(mContext, R.raw.se_lock);
				}
				break;
			default:
				break;
			}
		}
		return true;
	}

	@Override
	public boolean onNextSceneAction(final GameCore core, final RoomInfo roomInfo,
			final NextSceneAction nextSceneAction) {
		SceneType sceneType = EnumHelper.find(SceneType.values(),
				nextSceneAction.scene_type);
		if (sceneType != null) {
			switch (sceneType) {
			case SCENE_TYPE_CM: {
				// Each clip is queued with a timing value chosen by its resource id. With LR and
				// NW present, the values in order are 1000, 4000, 500, 0, 5000; an id outside
				// these cases would keep 0.
				for (int i = 0; i < cmVOList.size(); ++i) {
					int dt = 0;
					switch (cmVOList.get(i)) {
					case R.raw.vo_wolf_a:
					case R.raw.vo_guard_a:
					case R.raw.vo_pph_a:
						dt = 1000;
						break;
					case R.raw.vo_wolf_b:
					case R.raw.vo_pph_b:
						dt = 4000;
						break;
					case R.raw.vo_witch_b:
						dt = 0;
						break;
					case R.raw.vo_witch_a:
						dt = 500;
						break;
					case R.raw.vo_guard_b:
					case R.raw.vo_witch_c:
						dt = 5000;
						break;
					}
					SoundPoolUtils.queuePlay(mContext, cmVOList.get(i), dt);
				}
				break;
			}
			case SCENE_TYPE_SW: {
				// In a lone SW scene both guard clips are queued at 1000, unlike the CM sequence
				// where guard_b gets 5000. The LR, NW and YYJ scenes below also use 1000 for every
				// clip.
				SoundPoolUtils.queuePlay(mContext, R.raw.vo_guard_a, 1000);
				SoundPoolUtils.queuePlay(mContext, R.raw.vo_guard_b, 1000);
				break;
			}
			case SCENE_TYPE_LR: {
				SoundPoolUtils.queuePlay(mContext, R.raw.vo_wolf_a, 1000);
				SoundPoolUtils.queuePlay(mContext, R.raw.vo_wolf_b, 1000);
				break;
			}
			case SCENE_TYPE_NW: {
				SoundPoolUtils.queuePlay(mContext, R.raw.vo_witch_a, 1000);
				SoundPoolUtils.queuePlay(mContext, R.raw.vo_witch_b, 1000);
				SoundPoolUtils.queuePlay(mContext, R.raw.vo_witch_c, 1000);
				break;
			}
			case SCENE_TYPE_YYJ: {
				SoundPoolUtils.queuePlay(mContext, R.raw.vo_pph_a, 1000);
				SoundPoolUtils.queuePlay(mContext, R.raw.vo_pph_b, 1000);
				break;
			}
			case SCENE_TYPE_APPLY_JZ: {
				play(mContext, R.raw.vo_police_start);
				break;
			}
			case SCENE_TYPE_VOTE_JZ:
			case SCENE_TYPE_DAY_VOTE: {
				// Vote scenes start the vote background track and play the vote voice cue over it
				// through the sound pool.
				MediaPlayerUtils.play(mContext, R.raw.bgm_vote);
				play(mContext, R.raw.vo_vote);
				break;
			}
			case SCENE_TYPE_TOP_APPLY_TALK:
			case SCENE_TYPE_APPLY_TALK:
			case SCENE_TYPE_DAY_VOTE_TALK:
			case SCENE_TYPE_DEAD_TALK:
			case SCENE_TYPE_JZ_VOTER_TALK:
			case SCENE_TYPE_DAY_TALK: {
				// Every talk-type scene plays the same reminder effect.
				play(mContext, R.raw.se_remind);
				break;
			}
			case SCENE_TYPE_JZ_SET_ORDER: {
				// A jz_flag of exactly 1 on the local player selects the police-order cue; any
				// other value plays the general talk-order cue.
				if(roomInfo.getSelf().gameInfo.jz_flag == 1) {
					play(mContext, R.raw.vo_police_order);
				} else {
					play(mContext, R.raw.vo_talk_order);
				}
				break;
			}
			case SCENE_TYPE_PREPARE: {
				// This follows the same music rule as the vote-result actions in onAction.
				if(null != roomInfo && roomInfo.isNormalMode()) {
					MediaPlayerUtils.stop();
				} else {
					MediaPlayerUtils.play(mContext, R.raw.bgm_daytime);
				}
				break;
			}
			default:
				break;
			}
		}
		return true;
	}

	/**
	 * Being static, it can play a one-shot cue without an instance; it forwards directly to
	 * SoundPoolUtils.
	 */
	public static void play(Context context, int resId) {
		SoundPoolUtils.play(context, resId);
	}

	/**
	 * Queues a clip without a timing value, via the two-argument SoundPoolUtils overload.
	 */
	public static void queuePlay(Context context, int resId) {
		SoundPoolUtils.queuePlay(context, resId);
	}

	@Override
	public void onMessage(RoomInfo roomInfo, RoomMsg roomMsg) {
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void setRouteInfo(Context context, BaseFragment curFragment,
			RouteInfo routeInfo) {
		// Only the context is kept, since sound playback needs neither the fragment nor the route.
		mContext = context;
	}

	@Override
	public void onCoreNotify(NotifyType notifyType, Object param) {
	}
	
	/**
	 * Reads the music volume through the global app context, so it works without setRouteInfo. A
	 * volume of 0 or less shows a toast asking the player to turn the phone volume up.
	 */
	public static void checkSpeaker() {
		//没有声音
		if (AudioHelper.getMusicVolume(BaseApp.getGlobalContext()) <= 0) {
			CustomToastView.showToastView("听不到声音？试试调大手机音量");
		}
	}
}
