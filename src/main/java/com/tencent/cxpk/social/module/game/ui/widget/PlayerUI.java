/*
 * Builds and drives the on-screen widgets for one numbered seat in a game room, mirrored for the
 * left or right column. The constructor inflates the seat layout into a throwaway parent, gives
 * the seat's background and avatar per-seat ids, reanchors every other child to those ids and
 * moves the children into the shared room container. After that, update(), setIsDay() and
 * setClosed() redraw the badges and overlays from RoomPlayerInfo and RoomInfo. The voice and
 * selection methods (setVoiceStatus, showSelect) animate the speaking bubble, selection mask and
 * countdown ring, and reset() clears the seat so it can be reused.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerStatus;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkContext;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.GradientImageView;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.game.core.PlayerDeadStatus;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;
import com.tencent.cxpk.social.module.game.ui.dialog.GameDialogUtil;
import com.tencent.cxpk.social.module.game.ui.interpolator.ReboundInterpolator;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.FontUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * widget 上有更新接口，reset表示重置ui控件，用于回收重用
 */
public class PlayerUI implements IReuseWidget{
	/**
	 * Room snapshot used for host, lobby and day checks and for the game mode; it must be set
	 * before update() receives a non-null player, because setPlayerInfo reads it without a null
	 * check.
	 */
	private RoomInfo mRoomInfo;
	private final TYPE currentType;
	public final int position;
	private Fragment mFragment;
	private Context mContext;
	private boolean isClosed = false;
	/**
	 * Starts at -999 so the first setVoiceStatus call, including 0, is never dropped by the
	 * equality check that skips repeated values.
	 */
	private int voiceStatus = -999;
	/**
	 * Resource id of the seat-number decoration last drawn, so setPlayerMask reloads it only when
	 * the id changes or the view has lost its drawable.
	 */
	private int selfNoResId = 0;
	private boolean isInGame;
	private boolean isDay;

	public RoomPlayerInfo currentRoomPlayerInfo;
	public AvatarRoundImageView avatar;
	public ImageView selectLabel;
	public LinearLayout lrSelectLabel;
	private GradientImageView playerBg;
	private ImageView gameIcon, playerSeletedBg, playerNoDeco, infoImg, mask, selectMask;
	private String voiceId;
	private VoiceBubble voiceBubble;
	private TalkCircleCountDownView voiceMask;


	private RouteInfo mRouteInfo;

	public enum TYPE {
		LEFT, RIGHT
	}

	/**
	 * Options passed to showSelect: a zero labelResId or maskResId clears that image, zero
	 * maskWidth or maskHeight falls back to the avatar's measured size, a positive expireTime
	 * starts the countdown ring, and lrIds fills the row of number tags.
	 */
	public static class SelectConfig {
		public boolean isVisible = false;
		public int labelResId;
		public int maskResId;
		public int maskWidth;
		public int maskHeight;
		public long expireTime;
		public TalkContext talkContext;
		public ArrayList<Integer> lrIds;
	}

	public PlayerUI(BaseFragment fragment, ViewGroup rootView, TYPE type, int seatNo) {
		currentType = type;
		mFragment = fragment;
		mContext = rootView.getContext();
		position = seatNo;
		ViewGroup tempRoot = null;
		switch (type) {
			case LEFT:
				tempRoot = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.game_player_left, null);
				break;
			case RIGHT:
				tempRoot = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.game_player_right, null);
				break;
		}
		playerBg = (GradientImageView) tempRoot.findViewById(R.id.player_bg);
		((ConstraintLayout.LayoutParams) playerBg.getLayoutParams()).topMargin = ConstraintHelper.convertHeight(mContext,12 + ((seatNo - 1) % 6) * 70);
		int resId = mContext.getResources().getIdentifier("touxiang_baitian_" + seatNo, "drawable", mContext.getPackageName());
		playerBg.setImageResource(resId);
		// Each seat inflates the same layout, so every instance would share R.id.player_bg.
		// Renaming it to game_player_bg_<seatNo> keeps ids unique once all seats share rootView,
		// and every constraint below targets this new id.
		playerBg.setId(mContext.getResources().getIdentifier("game_player_bg_" + seatNo, "id", mContext.getPackageName()));

		// Each child below is anchored to the renamed background id, or to the avatar's new id.
		// The LEFT case pins children to the left edge and the RIGHT case to the right edge, so
		// the two columns mirror each other.
		playerNoDeco = (ImageView) tempRoot.findViewById(R.id.player_no_deco);
		switch(type) {
			case LEFT:
				((ConstraintLayout.LayoutParams) playerNoDeco.getLayoutParams()).leftToLeft = playerBg.getId();
				((ConstraintLayout.LayoutParams) playerNoDeco.getLayoutParams()).topToTop = playerBg.getId();
				break;
			case RIGHT:
				((ConstraintLayout.LayoutParams) playerNoDeco.getLayoutParams()).rightToRight = playerBg.getId();
				((ConstraintLayout.LayoutParams) playerNoDeco.getLayoutParams()).topToTop = playerBg.getId();
				break;
		}

		playerSeletedBg = (ImageView) tempRoot.findViewById(R.id.player_selected_bg);
		switch(type) {
			case LEFT:
				((ConstraintLayout.LayoutParams) playerSeletedBg.getLayoutParams()).leftToLeft = playerBg.getId();
				((ConstraintLayout.LayoutParams) playerSeletedBg.getLayoutParams()).topToTop = playerBg.getId();
				break;
			case RIGHT:
				((ConstraintLayout.LayoutParams) playerSeletedBg.getLayoutParams()).rightToRight = playerBg.getId();
				((ConstraintLayout.LayoutParams) playerSeletedBg.getLayoutParams()).topToTop = playerBg.getId();
				break;
		}

		avatar = (AvatarRoundImageView) tempRoot.findViewById(R.id.player_avatar);
		// The avatar gets a per-seat id for the same reason as the background, since the voice
		// bubble, icon, labels and select mask below are constrained to it.
		avatar.setId(mContext.getResources().getIdentifier("game_player_avatar_" + seatNo, "id", mContext.getPackageName()));
		avatar.setAutoJump(false);
		switch(type) {
			case LEFT:
				((ConstraintLayout.LayoutParams) avatar.getLayoutParams()).topToTop = playerBg.getId();
				((ConstraintLayout.LayoutParams) avatar.getLayoutParams()).rightToRight = playerBg.getId();
				break;
			case RIGHT:
				((ConstraintLayout.LayoutParams) avatar.getLayoutParams()).leftToLeft = playerBg.getId();
				((ConstraintLayout.LayoutParams) avatar.getLayoutParams()).topToTop = playerBg.getId();
				break;
		}
		avatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if  (currentRoomPlayerInfo != null) {
					// The viewer may kick only outside a game, because !isInGame is passed as
					// isCanKick; host rights come from the room's own self entry, not from this
					// seat.
					showProfile(view.getContext(), mRoomInfo.getSelf().isHost, !isInGame, mRouteInfo);
				}
			}
		});
		infoImg = (ImageView) tempRoot.findViewById(R.id.player_info_image);
		switch(type) {
			case LEFT:
				((ConstraintLayout.LayoutParams) infoImg.getLayoutParams()).leftToLeft = playerBg.getId();
				((ConstraintLayout.LayoutParams) infoImg.getLayoutParams()).bottomToBottom = playerBg.getId();
				break;
			case RIGHT:
				((ConstraintLayout.LayoutParams) infoImg.getLayoutParams()).rightToRight = playerBg.getId();
				((ConstraintLayout.LayoutParams) infoImg.getLayoutParams()).bottomToBottom = playerBg.getId();
				break;
		}

		// Starts hidden; setVoiceStatus shows it and animates it in.
		voiceBubble = (VoiceBubble) tempRoot.findViewById(R.id.player_avatar_voice_bubble);
		voiceBubble.setVisibility(View.GONE);
		switch(type) {
			case LEFT:
				((ConstraintLayout.LayoutParams) voiceBubble.getLayoutParams()).leftToLeft = avatar.getId();
				((ConstraintLayout.LayoutParams) voiceBubble.getLayoutParams()).leftToLeft = avatar.getId();
				voiceBubble.setDirection(VoiceBubble.Direction.LEFT);
				break;
			case RIGHT:
				((ConstraintLayout.LayoutParams) voiceBubble.getLayoutParams()).rightToRight = avatar.getId();
				((ConstraintLayout.LayoutParams) voiceBubble.getLayoutParams()).rightToRight = avatar.getId();
				voiceBubble.setDirection(VoiceBubble.Direction.RIGHT);
				break;
		}
		((ConstraintLayout.LayoutParams) voiceBubble.getLayoutParams()).bottomToBottom = avatar.getId();
		((ConstraintLayout.LayoutParams) voiceBubble.getLayoutParams()).bottomToBottom = avatar.getId();

		mask = (ImageView) tempRoot.findViewById(R.id.player_avatar_mask);
		switch(type) {
			case LEFT:
				((ConstraintLayout.LayoutParams) mask.getLayoutParams()).leftToLeft = playerBg.getId();
				((ConstraintLayout.LayoutParams) mask.getLayoutParams()).topToTop = playerBg.getId();
				break;
			case RIGHT:
				((ConstraintLayout.LayoutParams) mask.getLayoutParams()).rightToRight = playerBg.getId();
				((ConstraintLayout.LayoutParams) mask.getLayoutParams()).topToTop = playerBg.getId();
				break;
		}

		selectLabel = (ImageView) tempRoot.findViewById(R.id.game_select_label);
		switch(type) {
			case LEFT:
				((ConstraintLayout.LayoutParams) selectLabel.getLayoutParams()).bottomToBottom = avatar.getId();
				((ConstraintLayout.LayoutParams) selectLabel.getLayoutParams()).leftToRight = playerBg.getId();
				((ConstraintLayout.LayoutParams) selectLabel.getLayoutParams()).topToTop = avatar.getId();
				break;
			case RIGHT:
				((ConstraintLayout.LayoutParams) selectLabel.getLayoutParams()).bottomToBottom = avatar.getId();
				((ConstraintLayout.LayoutParams) selectLabel.getLayoutParams()).rightToLeft = playerBg.getId();
				((ConstraintLayout.LayoutParams) selectLabel.getLayoutParams()).topToTop = avatar.getId();
				break;
		}

		lrSelectLabel = (LinearLayout) tempRoot.findViewById(R.id.lr_select_label);
		switch(type) {
			case LEFT:
				((ConstraintLayout.LayoutParams) lrSelectLabel.getLayoutParams()).bottomToBottom = avatar.getId();
				((ConstraintLayout.LayoutParams) lrSelectLabel.getLayoutParams()).leftToRight = playerBg.getId();
				((ConstraintLayout.LayoutParams) lrSelectLabel.getLayoutParams()).topToTop = avatar.getId();
				break;
			case RIGHT:
				((ConstraintLayout.LayoutParams) lrSelectLabel.getLayoutParams()).bottomToBottom = avatar.getId();
				((ConstraintLayout.LayoutParams) lrSelectLabel.getLayoutParams()).rightToLeft = playerBg.getId();
				((ConstraintLayout.LayoutParams) lrSelectLabel.getLayoutParams()).topToTop = avatar.getId();
				break;
		}

		voiceMask = (TalkCircleCountDownView) tempRoot.findViewById(R.id.player_avatar_voice_mask);
		((ConstraintLayout.LayoutParams) voiceMask.getLayoutParams()).topToTop = playerBg.getId();
		((ConstraintLayout.LayoutParams) voiceMask.getLayoutParams()).leftToLeft = playerBg.getId();
		((ConstraintLayout.LayoutParams) voiceMask.getLayoutParams()).rightToRight = playerBg.getId();
		((ConstraintLayout.LayoutParams) voiceMask.getLayoutParams()).bottomToBottom = playerBg.getId();
		((ConstraintLayout.LayoutParams) voiceMask.getLayoutParams()).bottomMargin = (int) (4 * mContext.getResources().getDisplayMetrics().density);

		gameIcon = (ImageView) tempRoot.findViewById(R.id.game_icon);
		switch(type) {
			case LEFT:
				((ConstraintLayout.LayoutParams) gameIcon.getLayoutParams()).leftToLeft = avatar.getId();
				((ConstraintLayout.LayoutParams) gameIcon.getLayoutParams()).bottomToBottom = avatar.getId();
				((ConstraintLayout.LayoutParams) gameIcon.getLayoutParams()).leftMargin = ConstraintHelper.convertWidth(mContext,32.5f);
				((ConstraintLayout.LayoutParams) gameIcon.getLayoutParams()).bottomMargin = ConstraintHelper.convertHeight(mContext,30f);
				gameIcon.setLayoutParams(gameIcon.getLayoutParams());
				break;
			case RIGHT:
				((ConstraintLayout.LayoutParams) gameIcon.getLayoutParams()).rightToRight = avatar.getId();
				((ConstraintLayout.LayoutParams) gameIcon.getLayoutParams()).bottomToBottom = avatar.getId();
				((ConstraintLayout.LayoutParams) gameIcon.getLayoutParams()).rightMargin = ConstraintHelper.convertWidth(mContext,32.5f);
				((ConstraintLayout.LayoutParams) gameIcon.getLayoutParams()).bottomMargin = ConstraintHelper.convertHeight(mContext,30f);
				gameIcon.setLayoutParams(gameIcon.getLayoutParams());
				break;
		}

		// FIT_XY plus the four avatar anchors make the mask stretch over the avatar; showSelect
		// may then set an explicit size.
		selectMask = (ImageView) tempRoot.findViewById(R.id.game_select_mask);
		selectMask.setScaleType(ImageView.ScaleType.FIT_XY);
		((ConstraintLayout.LayoutParams) selectMask.getLayoutParams()).leftToLeft = avatar.getId();
		((ConstraintLayout.LayoutParams) selectMask.getLayoutParams()).topToTop = avatar.getId();
		((ConstraintLayout.LayoutParams) selectMask.getLayoutParams()).rightToRight = avatar.getId();
		((ConstraintLayout.LayoutParams) selectMask.getLayoutParams()).bottomToBottom = avatar.getId();
		tempRoot.requestLayout();
		// move the inflated children into the real container
		while (tempRoot.getChildCount() > 0 ){
			// Index 0 each time, because removing a child shifts the rest down; the child must be
			// detached from tempRoot before addView, since a view can have only one parent.
			View toMove = tempRoot.getChildAt(0);
			((ViewGroup) toMove.getParent()).removeView(toMove);
			rootView.addView(toMove);
		}
	}

	/**
	 * Redraws the whole seat: a player shows the avatar, badges, overlays and binds the bubble to
	 * the player's voice member id; null hides the avatar, clears the overlays and turns the
	 * bubble off with member id "-1".
	 */
	public void update(RoomPlayerInfo roomPlayerInfo) {
		currentRoomPlayerInfo = roomPlayerInfo;
		if  (roomPlayerInfo != null) {
			avatar.setUserIdLocal(roomPlayerInfo.profile.uid);
			avatar.setVisibility(View.VISIBLE);
			setPlayerInfo(roomPlayerInfo);
			setPlayerMask(roomPlayerInfo);
			setVoiceMemberId(roomPlayerInfo.gameInfo.member_id);
		} else {
			avatar.setUserIdLocal(0L);
			avatar.setVisibility(View.INVISIBLE);
			setPlayerInfo(roomPlayerInfo);
			setPlayerMask(roomPlayerInfo);
			setVoiceMemberId("-1");
			setVoiceStatus(0);
		}
	}

	/**
	 * Later steps overwrite earlier ones on the same mask view, so what shows is: the lock image
	 * if closed, then exit, then offline, then a death cause, whichever was set last. For example,
	 * a player who exited and was then vote-killed shows the vote-death image.
	 */
	private void setPlayerMask(RoomPlayerInfo roomPlayerInfo) {
		mask.setImageDrawable(null);
		int tempNoDecoResId = 0;
		playerBg.setVisibility(View.VISIBLE);
		// A closed seat shows a lock whose art depends on side and on the isDay field, and hides
		// the numbered background behind it.
		if (isClosed()) {
			setImage(mask,
					currentType == TYPE.LEFT
					? (isDay ? R.drawable.touxiang_suo_baitian_1 : R.drawable.touxiang_suo_heiye_1)
					: (isDay ? R.drawable.touxiang_suo_baitian_2 : R.drawable.touxiang_suo_heiye_2));
			playerBg.setVisibility(View.INVISIBLE);
		}
		if (roomPlayerInfo == null) {
			playerNoDeco.setImageDrawable(null);
			playerSeletedBg.setImageDrawable(null);
		} else {
			switch (roomPlayerInfo.gameInfo.room_status) {
				case EXIT:
					setImage(mask, currentType == TYPE.LEFT ? R.drawable.siwang_taopao_1 : R.drawable.siwang_taopao_2);
					// Players who exited or died get the seat-number decoration, looked up by name
					// from their player_id.
					tempNoDecoResId = mContext.getResources().getIdentifier("zuoweihao_" + roomPlayerInfo.gameInfo.player_id, "drawable", mContext.getPackageName());
					break;
				default:
					break;
			}

			switch (roomPlayerInfo.gameInfo.net_status) {
				case NET_STATUS_OFFLINE:
					setImage(mask, currentType == TYPE.LEFT ? R.drawable.siwang_lixian_1 : R.drawable.siwang_lixian_2);
					break;
				default:
					break;
			}
			switch (roomPlayerInfo.gameInfo.dead_status) {
				case VOTE_DEAD:
					setImage(mask, currentType == TYPE.LEFT ? R.drawable.siwang_toupiao_1 : R.drawable.siwang_toupiao_2);
					tempNoDecoResId = mContext.getResources().getIdentifier("zuoweihao_" + roomPlayerInfo.gameInfo.player_id, "drawable", mContext.getPackageName());
					break;
				case KILL_DEAD:
					setImage(mask, currentType == TYPE.LEFT ? R.drawable.siwang_changgui_1 : R.drawable.siwang_changgui_2);
					tempNoDecoResId = mContext.getResources().getIdentifier("zuoweihao_" + roomPlayerInfo.gameInfo.player_id, "drawable", mContext.getPackageName());
					break;
				case LS_KILL_DEAD:
					setImage(mask, currentType == TYPE.LEFT ? R.drawable.siwang_qiangsha_1 : R.drawable.siwang_qiangsha_2);
					tempNoDecoResId = mContext.getResources().getIdentifier("zuoweihao_" + roomPlayerInfo.gameInfo.player_id, "drawable", mContext.getPackageName());
					break;
				case BLW_KILL_DEAD:
					setImage(mask, currentType == TYPE.LEFT ? R.drawable.siwang_changgui_1 : R.drawable.siwang_changgui_2);
					tempNoDecoResId = mContext.getResources().getIdentifier("zuoweihao_" + roomPlayerInfo.gameInfo.player_id, "drawable", mContext.getPackageName());
					break;
				case KILL_BY_NW:
					setImage(mask, currentType == TYPE.LEFT ? R.drawable.siwang_dusi_1 : R.drawable.siwang_dusi_2);
					tempNoDecoResId = mContext.getResources().getIdentifier("zuoweihao_" + roomPlayerInfo.gameInfo.player_id, "drawable", mContext.getPackageName());
					break;
			}

			// A living local player gets a highlighted number instead, in day or night style taken
			// from mRoomInfo. Without a room it defaults to day. This overrides any death
			// decoration chosen above.
			if (roomPlayerInfo.isSelf && roomPlayerInfo.gameInfo.dead_status == PlayerDeadStatus.LIVE) {
				String prefix = "benrentouxiang_baitian_";
				if (mRoomInfo != null) {
					prefix = mRoomInfo.isDay() ? "benrentouxiang_baitian_" : "benrentouxiang_heiye_";
				}
				tempNoDecoResId = mContext.getResources().getIdentifier(prefix + roomPlayerInfo.gameInfo.player_id, "drawable", mContext.getPackageName());
			}

			// getIdentifier returns 0 when no drawable has that name, so a missing decoration
			// clears the view rather than loading id 0.
			if (tempNoDecoResId > 0) {
				if (selfNoResId != tempNoDecoResId || playerNoDeco.getDrawable() == null) {
					selfNoResId = tempNoDecoResId;
					setImage(playerNoDeco, selfNoResId);
				}
			} else {
				playerNoDeco.setImageDrawable(null);
			}
		}
	}

	/**
	 * Picks the single badge shown in infoImg; each setInfoImage call replaces the last, and a
	 * player with no badge keeps the hidden state set first.
	 */
	private void setPlayerInfo(RoomPlayerInfo roomPlayerInfo) {
		setInfoImage(0);
		gameIcon.setImageDrawable(null);
		if (roomPlayerInfo != null) {
			switch (roomPlayerInfo.gameInfo.jz_flag) {
				case 1:
					gameIcon.setImageResource(R.drawable.icon_jinghui);
					break;
				case 2:
					gameIcon.setImageResource(R.drawable.icon_shangjing);
					break;
				default:
					gameIcon.setImageDrawable(null);
					break;
			}
			PlayerStatus status = roomPlayerInfo.gameInfo.player_status;
			// In the lobby, if any player in the room is READY, the host's status is read as FREE,
			// so the host is routed to the host badge branch whatever status it reports.
			if (roomPlayerInfo.isHost && !mRoomInfo.isInGame()) {
				for (Map.Entry<Integer, RoomPlayerInfo> player : mRoomInfo.player_info_list.entrySet()) {
					if (player.getValue().gameInfo.player_status == PlayerStatus.PLAYER_STATUS_READY) {
						status = PlayerStatus.PLAYER_STATUS_FREE;
						break;
					}
				}
			}
			switch (status) {
				case PLAYER_STATUS_FREE:
				case PLAYER_STATUS_READY:
					if (roomPlayerInfo.isHost) {
						setInfoImage(currentType == TYPE.LEFT ? R.drawable.zuowei_fangzhu_1 : R.drawable.zuowei_fangzhu_2);
					} else {
						// Outside the host case, only READY players get a badge; FREE players show
						// none.
						if (roomPlayerInfo.gameInfo.player_status == PlayerStatus.PLAYER_STATUS_READY) {
							setInfoImage(currentType == TYPE.LEFT ? R.drawable.zuowei_yizhunbei_1 : R.drawable.zuowei_yizhunbei_2);
						}
					}
					break;
				case PLAYER_STATUS_ALIVE:
				case PLAYER_STATUS_DEAD:
					switch (roomPlayerInfo.gameInfo.role_type) {
						case ROLE_TYPE_CM:
							setInfoImage(currentType == TYPE.LEFT ? R.drawable.shenfenpai_cunmin_1 : R.drawable.shenfenpai_cunmin_2);
							break;
						case ROLE_TYPE_LR:
							setInfoImage(currentType == TYPE.LEFT ? R.drawable.shenfenpai_langren_1 : R.drawable.shenfenpai_langren_2);
							break;
						case ROLE_TYPE_BLW:
							setInfoImage(currentType == TYPE.LEFT ? R.drawable.shenfenpai_bailangwang_1 : R.drawable.shenfenpai_bailangwang_2);
							break;
						case ROLE_TYPE_NW:
							setInfoImage(currentType == TYPE.LEFT ? R.drawable.shenfenpai_nvwu_1 : R.drawable.shenfenpai_nvwu_2);
							break;
						case ROLE_TYPE_LS:
							setInfoImage(currentType == TYPE.LEFT ? R.drawable.shenfenpai_lieren_1 : R.drawable.shenfenpai_lieren_2);
							break;
						case ROLE_TYPE_YYJ:
							setInfoImage(currentType == TYPE.LEFT ? R.drawable.shenfenpai_yuyanjia_1 : R.drawable.shenfenpai_yuyanjia_2);
							break;
						case ROLE_TYPE_SW:
							setInfoImage(currentType == TYPE.LEFT ? R.drawable.shenfenpai_shouwei_1 : R.drawable.shenfenpai_shouwei_2);
							break;
						case ROLE_TYPE_BC:
							setInfoImage(currentType == TYPE.LEFT ? R.drawable.shenfenpai_baici_1 : R.drawable.shenfenpai_baici_2);
							break;
						default:
							break;
					}
					// The seer's verdict, if set, replaces the role badge drawn just above, as it
					// is set later.
					switch (roomPlayerInfo.gameInfo.yyj_status) {
						case GOOD:
							setInfoImage(currentType == TYPE.LEFT ? R.drawable.shenfenpai_haoren_1 : R.drawable.shenfenpai_haoren_2);
							break;
						case BAD:
							setInfoImage(currentType == TYPE.LEFT ? R.drawable.shenfenpai_langren_1 : R.drawable.shenfenpai_langren_2);
							break;
						default:
							break;
					}
					break;
			}
		}
	}

	/**
	 * Redraws at once with the current player so the lock overlay appears or goes away.
	 */
	public void setClosed(boolean value) {
		isClosed = value;
		update(currentRoomPlayerInfo);
	}

	public boolean isClosed() {
		return isClosed;
	}

	public void setVoiceMemberId(String identify) {
		voiceId = identify;
		voiceBubble.setIdentify(voiceId);
	}

	public String getVoiceMemberId() {
		return voiceId;
	}

	/**
	 * The field is written at call time but read inside the posted runnable, so if several changes
	 * are queued each runnable shows the latest value, not the one it was posted with. Any value
	 * above 0 counts as speaking.
	 */
	public void setVoiceStatus(int voiceStatus) {
		if (this.voiceStatus == voiceStatus) {
			return;
		}
		this.voiceStatus = voiceStatus;

		HandlerFactory.getHandler("thread_ui").post(new Runnable() {
			@Override
			public void run() {
				if (PlayerUI.this.voiceStatus > 0) {
					voiceBubble.setVisibility(View.VISIBLE);
					// A bubble still at full scale is first shrunk to 0.9 so the show animation
					// has something to grow from.
					if (voiceBubble.getScaleX() == 1.f || voiceBubble.getScaleY() == 1.f) {
						voiceBubble.setScaleX(0.9f);
						voiceBubble.setScaleY(0.9f);
					}

					// Pivot at the bottom corner nearest the avatar: the left edge for LEFT seats,
					// the measured right edge for RIGHT seats.
					voiceBubble.setPivotX(currentType == TYPE.LEFT ? 0.f : voiceBubble.getMeasuredWidth());
					voiceBubble.setPivotY(voiceBubble.getMeasuredHeight());
					voiceBubble.animate()
						.alpha(1.f)
						.scaleX(1.f)
						.scaleY(1.f)
						.withEndAction(
							new Runnable() {
								@Override
								public void run() {
								}
							})
						.setDuration(400)
						.setInterpolator(new ReboundInterpolator())
						.start();
				} else {
					voiceBubble.animate()
						.alpha(0.f)
						.scaleX(0.9f)
						.scaleY(0.9f)
						.withEndAction(
							new Runnable() {
								@Override
								public void run() {
									// Hidden only after the fade-out ends, so the shrink stays
									// visible.
									voiceBubble.setVisibility(View.GONE);
								}
							})
						.setDuration(400)
						.setInterpolator(new ReboundInterpolator())
						.start();
				}

				if (PlayerUI.this.voiceStatus > 0) {
					voiceBubble.start();
				} else {
					voiceBubble.stop();
				}

				// A visible select label with an image, or a visible number-tag row, pushes the
				// bubble up: 31 instead of 12 units, so it clears the label. The layout is only
				// requested again when the margin actually changes.
				boolean hasLabel = false;
				if (selectLabel.getVisibility() == View.VISIBLE && selectLabel.getDrawable() != null || lrSelectLabel.getVisibility() == View.VISIBLE) {
					hasLabel = true;
				}
				int bottomMargin = ConstraintHelper.convertHeight(mContext,hasLabel ? 31f : 12f);

				if (((ConstraintLayout.LayoutParams) voiceBubble.getLayoutParams()).bottomMargin != bottomMargin) {
					((ConstraintLayout.LayoutParams) voiceBubble.getLayoutParams()).bottomMargin = bottomMargin;
					voiceBubble.setLayoutParams(voiceBubble.getLayoutParams());
				}
			}
		});
	}

	public int getVoiceStatus() {
		return voiceStatus;
	}

	public void setVoiceMode(VoiceBubble.Mode mode) {
		voiceBubble.setMode(mode);
	}


	public void setTalkActive(boolean talkActive) {
		voiceMask.setTalkActiveFlag(talkActive);
	}

	public void setVoiceBubbleType(VoiceBubble.Type type) {
		voiceBubble.setType(type);
	}

	/**
	 * Non-null config shows or hides the mask and both labels together by isVisible. Number tags
	 * then force their row visible when present and gone when absent. Null hides everything,
	 * including the countdown ring, and rewinds the mask animation to its first frame.
	 */
	public void showSelect(SelectConfig selectConfig) {
		if (selectConfig != null) {
			selectMask.setVisibility(selectConfig.isVisible ? View.VISIBLE : View.GONE);
			selectLabel.setVisibility(selectConfig.isVisible ? View.VISIBLE : View.GONE);
			lrSelectLabel.setVisibility(selectConfig.isVisible ? View.VISIBLE : View.GONE);
			// Animated masks loop until showSelect(null) stops them; the mask size follows the
			// config or, at zero, the avatar's measured size, which is 0 if the avatar has not
			// been laid out yet.
			if (selectConfig.maskResId > 0) {
				Drawable drawable = selectMask.getResources().getDrawable(selectConfig.maskResId);
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
				selectMask.setBackgroundDrawable(drawable);
				if (drawable instanceof AnimationDrawable) {
					((AnimationDrawable) drawable).setOneShot(false);
					((AnimationDrawable) drawable).start();
				}
				selectMask.getLayoutParams().width = (selectConfig.maskWidth == 0) ? avatar.getMeasuredWidth() : selectConfig.maskWidth;
				selectMask.getLayoutParams().height = (selectConfig.maskHeight == 0) ? avatar.getMeasuredHeight() : selectConfig.maskHeight;
				selectMask.setLayoutParams(selectMask.getLayoutParams());
			} else {
				selectMask.setBackgroundDrawable(null);
			}

			if (selectConfig.labelResId > 0) {
				selectLabel.setImageResource(selectConfig.labelResId);
			} else {
				selectLabel.setImageDrawable(null);
			}
			// Without a talk context both stage times stay 0. A zero or negative expireTime leaves
			// the ring's visibility as it was.
			if (selectConfig.expireTime > 0) {
				voiceMask.setVisibility(View.VISIBLE);
				long tmStart = 0l;
				if (selectConfig.talkContext != null) {
					tmStart = selectConfig.talkContext.first_stage_tm;
				}
				long tmEnd2 = 0l;
				if (selectConfig.talkContext != null) {
					tmEnd2 = selectConfig.talkContext.second_stage_tm;
				}
				voiceMask.startCountDown(selectConfig.expireTime, tmStart, tmEnd2);
			}
			if (selectConfig.lrIds != null && selectConfig.lrIds.size() > 0) {
				lrSelectLabel.setVisibility(View.VISIBLE);
				lrSelectLabel.removeAllViews();
				// Sorts the caller's list in place, so the tags read in ascending order.
				Collections.sort(selectConfig.lrIds);
				for (int i = 0; i < selectConfig.lrIds.size(); i++) {
					TextView textView = new TextView(lrSelectLabel.getContext());
					textView.setTextColor(0xffe55955);
					textView.setBackgroundResource(R.drawable.round_white);
					textView.setPadding(ConstraintHelper.convertWidth(lrSelectLabel.getContext(),7.5f),ConstraintHelper.convertHeight(lrSelectLabel.getContext(),2f),ConstraintHelper.convertWidth(lrSelectLabel.getContext(),7.5f),ConstraintHelper.convertHeight(lrSelectLabel.getContext(),2f));
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConstraintHelper.convertHeight(lrSelectLabel.getContext(),12f));
					FontUtils.setText(mContext,textView,selectConfig.lrIds.get(i) + "");
					textView.setTag(R.id.action0, selectConfig.lrIds.get(i) + "");

					textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConstraintHelper.convertHeight(lrSelectLabel.getContext(),16f));
					params.topMargin = ConstraintHelper.convertHeight(lrSelectLabel.getContext(),5f);
					// Only the first tag gets 7.5 on the left and only the last gets 7.5 on the
					// right, others 2.5: for sorted ids 2, 5, 9, tag 2 has left 7.5 and right 2.5,
					// tag 5 has left 0 and right 2.5, tag 9 has left 0 and right 7.5; a single tag
					// gets 7.5 on both sides.
					params.leftMargin = ConstraintHelper.convertWidth(lrSelectLabel.getContext(),i == 0 ? 7.5f : 0);
					params.rightMargin = ConstraintHelper.convertWidth(lrSelectLabel.getContext(),i == selectConfig.lrIds.size() - 1 ? 7.5f : 2.5f);
					lrSelectLabel.addView(textView, params);
				}
			} else {
				lrSelectLabel.setVisibility(View.GONE);
			}
		} else {
			selectMask.setVisibility(View.GONE);
			if (selectMask.getBackground() instanceof AnimationDrawable) {
				((AnimationDrawable) selectMask.getBackground()).stop();
				((AnimationDrawable) selectMask.getBackground()).selectDrawable(0);
			}
			selectLabel.setVisibility(View.GONE);
			lrSelectLabel.setVisibility(View.GONE);
			voiceMask.setVisibility(View.GONE);
		}
	}

	@Override
	public void reset() {
		update(null);
		setClosed(false);
		setVoiceMemberId("-1");
		setVoiceStatus(0);
		showSelect(null);
		isShowingProfile = false;
	}

	/**
	 * Prefers the fragment's child manager, falls back to the activity's support manager, and
	 * returns null when neither exists.
	 */
	private FragmentManager getFragmentManager() {
		FragmentManager fragmentManager = null;
		if (mFragment != null) {
			fragmentManager = mFragment.getChildFragmentManager();
		} else if (mContext != null && mContext instanceof FragmentActivity) {
			fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
		}
		return fragmentManager;
	}

	/**
	 * Static, so one flag covers every seat: while any seat's profile dialog is open, clicks on
	 * all seats are ignored.
	 */
	private static boolean isShowingProfile = false;
	/**
	 * Opens the player info dialog for the seated player. Nothing happens when a dialog is already
	 * up or the seat has no profile. The flag is raised after the dialog is built and shown, and
	 * cleared only by the dismiss callback. Each opening also reports a view event tagged with the
	 * game mode name.
	 */
	public void showProfile(Context context, boolean isSelfHost, boolean isCanKick, RouteInfo routeInfo) {
		if (isShowingProfile) {
			return;
		}
		if (currentRoomPlayerInfo == null ||currentRoomPlayerInfo.profile == null) {
			return;
		}
		BaseDialogFragment dialog = GameDialogUtil.createPlayerUserInfoDialog(getFragmentManager(),
			isSelfHost,
			isCanKick,
			currentRoomPlayerInfo.profile.uid,
			routeInfo,
			currentRoomPlayerInfo.gameInfo.player_id,
			getGameMode(),
			mRoomInfo).buildAndShow();
		isShowingProfile = true;
		dialog.setOnLifeCycleListener(new BaseDialogFragment.LifeCycleListener() {
			@Override
			public void onShow(Dialog dialog) {

			}

			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				isShowingProfile = false;
			}

			@Override
			public void onFinish() {

			}
		});
		BeaconReporter.report(BeaconConstants.getModeName(getGameMode()) + BeaconConstants.game_view_player_info);
	}

	/**
	 * Each call moves a view to the top of the shared parent, so the last call ends up on top:
	 * gameIcon is drawn over everything, then the voice bubble, the countdown ring and so on down
	 * to the background.
	 */
	public void bringToFront() {
		ViewGroup root = (ViewGroup) avatar.getParent();
		root.bringChildToFront(playerBg);
		root.bringChildToFront(avatar);
		root.bringChildToFront(mask);
		root.bringChildToFront(selectMask);
		root.bringChildToFront(selectLabel);
		root.bringChildToFront(lrSelectLabel);
		root.bringChildToFront(playerNoDeco);
		root.bringChildToFront(playerSeletedBg);
		root.bringChildToFront(infoImg);
		root.bringChildToFront(voiceMask);
		root.bringChildToFront(voiceBubble);
		root.bringChildToFront(voiceBubble);
		root.bringChildToFront(gameIcon);
	}

	/**
	 * A resId of 0 or less hides the badge but keeps its space, as INVISIBLE, and disables it.
	 */
	private void setInfoImage(int resId) {
		infoImg.setVisibility(View.VISIBLE);
		if (resId <= 0) {
			infoImg.setVisibility(View.INVISIBLE);
			infoImg.setEnabled(false);
		} else {
			infoImg.setImageResource(resId);
			infoImg.setVisibility(View.VISIBLE);
			infoImg.setEnabled(true);
		}
	}

	public void setRouteInfo(RouteInfo routeInfo) {
		this.mRouteInfo = routeInfo;
	}

	public void setRoomInfo(RoomInfo roomInfo) {
		this.mRoomInfo = roomInfo;
	}

	/**
	 * 0 when no room is set.
	 */
	private int getGameMode() {
		return mRoomInfo != null ? mRoomInfo.game_mode : 0;
	}

	public void setIsInGame(boolean isInGame) {
		this.isInGame = isInGame;
	}

	/**
	 * Swaps the numbered background to its day or night art and redraws the overlays, so a closed
	 * seat's lock follows the new time of day.
	 */
	public void setIsDay(boolean isDay) {
		this.isDay = isDay;
		String prefix = isDay ? "touxiang_baitian_" : "touxiang_heiye_";
		int resId = mContext.getResources().getIdentifier(prefix + position, "drawable", mContext.getPackageName());
		playerBg.setImageResource(resId);
		setPlayerMask(currentRoomPlayerInfo);
	}

	/**
	 * The selected frame's drawable is found by name as typeName followed by the seat number, so
	 * each type needs one drawable per seat.
	 */
	public void setSelect(boolean select, String typeName) {
		if (select) {
			int selectResId = mContext.getResources().getIdentifier(typeName + position, "drawable", mContext.getPackageName());
			setImage(playerSeletedBg, selectResId);
		} else {
			playerSeletedBg.setImageDrawable(null);
		}
	}

	/**
	 * Sizes the view to the drawable in screen-adapted units. The intrinsic size is turned back
	 * into dp by dividing by density and then converted by ConstraintHelper; for example a
	 * 96px-wide image at density 3 is passed as 32. The layout is only requested again when the
	 * size differs.
	 */
	private void setImage(ImageView imageView, int resId) {
		float density = mContext.getResources().getDisplayMetrics().density;
		Drawable drawable = mContext.getResources().getDrawable(resId);

		int width = ConstraintHelper.convertWidth(mContext,drawable.getIntrinsicWidth() / density);
		int height = ConstraintHelper.convertHeight(mContext,drawable.getIntrinsicHeight() / density);
		drawable.setBounds(0, 0, width, height);
		if  (imageView.getLayoutParams().width != width || imageView.getLayoutParams().height != height) {
			imageView.getLayoutParams().width = width;
			imageView.getLayoutParams().height = height;
			imageView.setLayoutParams(imageView.getLayoutParams());
		}
		imageView.setImageDrawable(drawable);

	}
}
