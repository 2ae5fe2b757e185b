/*
 * Shows one finished game's replay, taken from a GameReplayMsg passed in the intent by launchSelf.
 * onCreate works out whether the current user won and fills the header with the result images,
 * winner title, own seat and role, and end time. It then fills a grid of players sorted by seat id
 * through PlayerAdapter, and adds an event list built by GameReplayDetailFactory from a
 * seat-to-role map. The title bar share button converts the same message into a URL through
 * GameReplayUtils and opens a ShareDialog.
 */
package com.tencent.cxpk.social.module.gamereplaychats;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerAllInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GameReplayMsg;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.ui.dialog.GameResultDialog;
import com.tencent.cxpk.social.module.share.ShareDialog;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.widget.ExtGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GameReplayDetailActivity extends TitleBarActivity {
    /**
     * Intent key used by launchSelf to store the serialized message and by onCreate to read it
     * back.
     */
    public static final String EXTRA_REPLAY_MSG = "replay_msg";

    @Bind(R.id.gameresult_flag) ImageView gameresultFlag;
    @Bind(R.id.gameresult_img) ImageView gameresultImg;
    @Bind(R.id.myrole_txt) TextView myroleTxt;
    @Bind(R.id.myrole_playerid) TextView myrolePlayerid;
    @Bind(R.id.myrole_image) ImageView myroleImage;
    @Bind(R.id.gamereplay_time) TextView gamereplayTime;
    @Bind(R.id.gamereplay_detail_role_container) ExtGridView gamereplayDetailRoleContainer;
    @Bind(R.id.gamereplay_detail_winner_title) TextView gamereplayDetailWinnerTitle;
    @Bind(R.id.gamereplay_detail_list_container) LinearLayout gamereplayDetailListContainer;

    private PlayerAdapter playerRoleAdapter;
    /**
     * Kept as a field so the share click listener set up in procTitleBar can read it after
     * onCreate returns.
     */
    private GameReplayMsg mGameReplayMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_replay_detail);
        // Binding must follow setContentView, or the @Bind fields used below would be null.
        ButterKnife.bind(this);

        mGameReplayMsg = (GameReplayMsg) getIntent().getSerializableExtra(EXTRA_REPLAY_MSG);
        // With no message the screen shows an error toast, logs it, finishes, and returns before
        // touching any view.
        if (mGameReplayMsg == null) {
            CustomToastView.showToastView("复盘数据异常！");
            TraceLogger.e(TraceLogger.TYPE_GAME, "复盘数据异常");
            finish();
            return;
        }
        // The default is true, so if the current user is not found among the players, the victory
        // images are shown.
        boolean winner = true;
        PlayerAllInfo mySelfInfo = null;
        List<PlayerAllInfo> playerInfos = mGameReplayMsg.player_info_list;
        HashMap<Integer, RoleType> playRoleTypes = new HashMap<Integer, RoleType>();
        if (playerInfos != null) {
            ArrayList<Long> userIds = new ArrayList<Long>();

            final long mySelfUerId = UserManager.getUserId();
            for (PlayerAllInfo info : playerInfos) {
                // Entries with no player_game_info contribute neither a role nor a uid.
                if (info == null || info.player_game_info == null) {
                    continue;
                }
                if (info.uid == mySelfUerId) {
                    mySelfInfo = info;
                    // The wolf side is role LR or BLW; every other role counts as the villager
                    // side.
                    boolean isWolf = (info.player_game_info.role_type == RoleType.ROLE_TYPE_LR.getValue()
                            || info.player_game_info.role_type == RoleType.ROLE_TYPE_BLW.getValue());
                    // winner_role_type: 1 = villagers won, 2 = wolves won
                    winner = (mGameReplayMsg.winner_role_type == 1 && !isWolf);
                    // Example: a wolf (LR) user with winner_role_type 2 gets false from the first
                    // test and true here, so winner is true. Any winner_role_type other than 1 or
                    // 2 leaves winner false.
                    winner |= (mGameReplayMsg.winner_role_type == 2 && isWolf);
                }
                // Maps seat player_id to its RoleType for the replay event list; when the lookup
                // yields null the seat is left out, and a repeated seat id keeps the later role.
                RoleType role = EnumHelper.find(RoleType.values(), info.player_game_info.role_type);
                if (role != null) {
                    playRoleTypes.put(info.player_game_info.player_id, role);
                }
                userIds.add(info.uid);
            }
            // Requests base user info for all collected uids in one batch call, including the
            // current user's.
            UserManager.batchGetBaseUserInfo(userIds);
        }

        if (winner) {
            gameresultImg.setImageResource(R.drawable.jg_shengli);
            gameresultFlag.setImageResource(R.drawable.jg_sidai);
        } else {
            gameresultImg.setImageResource(R.drawable.jg_shibai);
            gameresultFlag.setImageResource(R.drawable.jg_shibai_shibai);
        }

        // Only value 1 gives the villager-win title; any other value shows the wolf-win title.
        if (mGameReplayMsg.winner_role_type == 1) {
            gamereplayDetailWinnerTitle.setText("好人获胜");
        } else {
            gamereplayDetailWinnerTitle.setText("狼人获胜");
        }
        if (mySelfInfo != null) {
            // Prefixing "" turns the int seat id into a String; passing a bare int to setText
            // would be treated as a string resource id.
            myrolePlayerid.setText(""+mySelfInfo.player_game_info.player_id);
            GameResultDialog.updatePlayerRoleImg(myroleImage, EnumHelper.find(RoleType.values(), mySelfInfo.player_game_info.role_type));
        }

        // The seconds value is multiplied by a long literal to get milliseconds in long
        // arithmetic. For example, 1,500,000,000 s becomes 1,500,000,000,000 ms, which would not
        // fit in an int.
        String timeDate = DateFormat.format("yyyy/MM/dd HH:mm", new Date(mGameReplayMsg.game_over_time * 1000L)).toString();
        gamereplayTime.setText(timeDate);

        // The sort works on a copy, so the order of the message's own player list is left
        // unchanged.
        List<PlayerAllInfo> tmpPlayers = new ArrayList<PlayerAllInfo>();
        if (playerInfos != null) {
            tmpPlayers.addAll(playerInfos);
        }
        try {
            // Sorts ascending by seat player_id and moves entries without game info toward the
            // end. For example, seats 5, 2, null, 9 become 2, 5, 9, null. If sorting throws, the
            // error is logged and the list is used in whatever order it then holds.
            Collections.sort(tmpPlayers, new Comparator<PlayerAllInfo>() {
                @Override
                public int compare(PlayerAllInfo lhs, PlayerAllInfo rhs) {
                    int result = 1;
                    if (lhs == null || lhs.player_game_info == null) {
                        result = 1;
                    } else if (rhs == null || rhs.player_game_info == null) {
                        result = -1;
                    } else {
                        int lhsId = lhs.player_game_info.player_id;
                        int rhsId = rhs.player_game_info.player_id;
                        if (lhsId > rhsId) {
                            result = 1;
                        } else if (lhsId < rhsId) {
                            result = -1;
                        } else {
                            result = 0;
                        }
                    }
                    return result;
                }
            });
        } catch (Exception e) {
            TraceLogger.e(TraceLogger.TYPE_GAME, "GameReplay Sort err "+e.getMessage());
        }
        playerRoleAdapter = new PlayerAdapter(this, tmpPlayers);
        gamereplayDetailRoleContainer.setAdapter(playerRoleAdapter);
        // The grid is disabled, so the player cells serve for display only.
        gamereplayDetailRoleContainer.setEnabled(false);

        // The event list is added only when the replay has at least one event; otherwise the
        // container stays empty.
        if ((mGameReplayMsg.replay != null) && (mGameReplayMsg.replay.replay_event != null) && (mGameReplayMsg.replay.replay_event.size() > 0)) {
            View listView = GameReplayDetailFactory.getReplayListView(this, mGameReplayMsg.replay.replay_event, playRoleTypes);
            gamereplayDetailListContainer.addView(listView);
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("复盘详情");
        // After setting the title, procTitleBar turns the hidden-by-default right button into the
        // share button.
        procTitleBar();
    }

    public static void launchSelf(Context ctx, GameReplayMsg gameReplayMsg) {
        Intent intent = new Intent(ctx, GameReplayDetailActivity.class);
        // The message is stored as a Serializable extra, which matches the getSerializableExtra
        // read in onCreate.
        intent.putExtra(EXTRA_REPLAY_MSG, gameReplayMsg);
        ctx.startActivity(intent);
    }

    /**
     * Grid adapter over a private copy of the sorted players. Each cell shows the avatar by uid,
     * the role image, and either the seat number or a self tag for the current user.
     */
    private static class PlayerAdapter extends BaseAdapter {

        static class ViewHolder {
            public AvatarRoundImageView avatar;
            public ImageView playerRoleImg;
            public TextView playerIdTxt;
        }

        private Context mContext;
        private List<PlayerAllInfo> data = new ArrayList<PlayerAllInfo>();
        private LayoutInflater mLayoutInflater;
        private Drawable nanDrawable, nvDrawable, myselfTagDrawable;

        public PlayerAdapter(Context context, List<PlayerAllInfo> playerInfos) {
            this.mContext = context;
            if (playerInfos != null) {
                this.data.addAll(playerInfos);
            }
            mLayoutInflater = LayoutInflater.from(context);

            nanDrawable = mContext.getResources().getDrawable(R.drawable.icon_nan);
            nvDrawable = mContext.getResources().getDrawable(R.drawable.icon_nv);
            // Bounds are set once here because setCompoundDrawables draws a drawable only with
            // bounds already set.
            nanDrawable.setBounds(0, 0, nanDrawable.getIntrinsicWidth(), nanDrawable.getIntrinsicHeight());
            nvDrawable.setBounds(0, 0, nvDrawable.getIntrinsicWidth(), nvDrawable.getIntrinsicHeight());
            myselfTagDrawable = context.getResources().getDrawable(R.drawable.benrenhaomapai);
            myselfTagDrawable.setBounds(0, 0, myselfTagDrawable.getIntrinsicWidth(), myselfTagDrawable.getIntrinsicHeight());
        }

        @Override
        public int getCount() {
            return data != null ? data.size() : 0;
        }

        @Override
        public PlayerAllInfo getItem(int i) {
            // The index goes straight to List.get, so a position outside the list throws.
            return data != null ? data.get(i) : null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // Recycled cells reuse the ViewHolder stored in the tag, avoiding repeated
            // findViewById calls.
            if (view == null) {
                view = mLayoutInflater.inflate(R.layout.item_game_replay_player, null);
                holder = new ViewHolder();
                holder.avatar = (AvatarRoundImageView) view.findViewById(R.id.player_avatar);
                holder.playerIdTxt = (TextView) view.findViewById(R.id.player_no);
                holder.playerRoleImg = (ImageView) view.findViewById(R.id.player_info_image);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            PlayerAllInfo item = getItem(i);
            if (item != null) {
                holder.avatar.setUserIdLocal(item.uid);
                if (item.player_game_info != null) {
                    GameResultDialog.updatePlayerRoleImg(holder.playerRoleImg, EnumHelper.find(RoleType.values(), item.player_game_info.role_type));

                    // The current user's cell gets the self tag in place of the number and a
                    // distinct avatar background. Other cells explicitly clear the compound
                    // drawable, because a recycled view may still carry the tag from a previous
                    // self cell.
                    if (UserManager.getUserId() == item.uid) {
                        holder.playerIdTxt.setCompoundDrawables(myselfTagDrawable, null, null, null);
                        holder.playerIdTxt.setText("");
                        holder.avatar.setBackgroundResource(R.drawable.jiesuye_benrentouxiang);
                    } else {
                        holder.playerIdTxt.setText(""+item.player_game_info.player_id);
                        holder.playerIdTxt.setCompoundDrawables(null, null, null, null);
                        holder.avatar.setBackgroundResource(R.drawable.touxiang_1_7);
                    }
                }
            }

            return view;
        }
    }

    /**
     * Shows the share icon on the right title bar button and wires its click to build the share
     * URL and dialog.
     */
    private void procTitleBar() {
        titleBar.getRightImgButton().setVisibility(View.VISIBLE);
        titleBar.getRightImgButton().setImageResource(R.drawable.icon_fenxiang);
        TouchViewUtil.setTouchState(titleBar.getRightImgButton(), R.drawable.icon_fenxiang, R.drawable.icon_fenxiang);
        titleBar.getRightImgButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("replay_cv", "### rightBtn_onClick");
                if (mGameReplayMsg != null) {
                    String strUrl = GameReplayUtils.convertGameReplayToUrlStr(mGameReplayMsg);
                    Logger.d("replay_cv", "##### strUrl == " + strUrl);
                    Logger.d("replay_cv", "###@@@ strUrl == " + strUrl);
                    final ShareDialog shareDialog = new ShareDialog(GameReplayDetailActivity.this);
                    try {
                        // The description text depends on the winner: value 1 uses the villager
                        // text, and any other value uses the wolf text. If an OutOfMemoryError
                        // occurs while preparing or showing the dialog, it is caught and no dialog
                        // appears.
                        shareDialog.setShareData("惊了!原来他才是狼人!",
                                mGameReplayMsg.winner_role_type == 1
                                        ? "好人胜利，小Q带你以上帝视角回顾本局好人的精彩表现。"
                                        : "狼人胜利，小Q带你以上帝视角回顾本局狼人的精彩表现。",
                                strUrl,
                                null);
                        shareDialog.show();
                    } catch (OutOfMemoryError e) {
                    }
                }
            }
        });
    }
}
