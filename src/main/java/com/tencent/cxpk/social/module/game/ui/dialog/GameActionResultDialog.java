/*
 * Shows a full-screen, timed dialog announcing one game event, such as a kill, a rescue, a vote
 * result or an election result. The caller supplies an int type code under EXTRA_TYPE and a
 * serializable ArrayList of RoomPlayerInfo under EXTRA_PLAYER_INFOS. doOnActivityCreated reads
 * both, schedules dismissal after AUTO_DISMISS_TIMEOUT, and then asks the static lookup methods
 * for the background, an optional special image, the reason text, the line order and the two text
 * colors. Those static methods depend only on their arguments, so other code can call them without
 * a dialog instance. A tap on the shadow background closes the dialog before the timer fires.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;
import com.zennoren.lib.widget.RoundImageViewXMode;

import java.util.ArrayList;

/**
 * 游戏结果弹窗
 */

public class GameActionResultDialog extends BaseDialogFragment {

    /**
     * These type codes are the only input every lookup method switches on. Any code not listed in
     * a switch falls to that method's default branch.
     */
    public static final int TYPE_LR_KILL_PERSON = 1;
    public static final int TYPE_NV_KILL_PERSON = 2;
    public static final int TYPE_NV_SAVE_PERSON = 3;
    public static final int TYPE_LS_KILL_PERSON = 4;
    public static final int TYPE_YYJ_GOOD_PERSON = 5;
    public static final int TYPE_YYJ_BAD_PERSON  = 6;
    public static final int TYPE_PERSON_DEAD_WHEN_DAY = 7;
    public static final int TYPE_PERSON_DEAD_VOTED = 8;
    public static final int TYPE_SW_PROTECT_PERSON = 9;

    public static final int TYPE_NOTHING_HAPPEND    = 10;
    public static final int TYPE_JZ_ELECTED         = 11;
    public static final int TYPE_LR_SUICIDE         = 12;
    public static final int TYPE_BC                 = 13;
    public static final int TYPE_VOTE_THE_SAME      = 14;
    public static final int TYPE_VOTE_NO_ONE        = 15;
    public static final int TYPE_JZ_ELECT_FAIL      = 16;
    public static final int TYPE_JZ_ELECT_FAIL_DRAWVOTE      = 17;
    public static final int TYPE_JZ_ELECT_FAIL_NOVOTE      = 18;
    public static final int TYPE_MVP_NONE      = 19;


    public static final int TYPE_BLW_TAKE_AWAY_PERSON    = 20;
    public static final int TYPE_BLW_SUICIDE            = 21;

    /**
     * The list stored under this key must hold at least one player for every type that reaches the
     * avatar rendering in doOnActivityCreated.
     */
    public static final String EXTRA_PLAYER_INFOS = "playerinfos";

    /**
     * If this argument is absent, getInt returns -1, and -1 takes the default branch of every
     * lookup.
     */
    public static final String EXTRA_TYPE = "dialog_type";


    /**
     * Time in milliseconds before the dialog closes itself, counted from doOnActivityCreated.
     */
    public static final long AUTO_DISMISS_TIMEOUT = 1666;



    @Bind(R.id.backgroung_img)
    ImageView backImg;

    @Bind(R.id.player_1_avatar_bg)
    ImageView player1AvatarBg;

    @Bind(R.id.player_1_avatar)
    RoundImageViewXMode player1Avatar;

    @Bind(R.id.player_1_tag)
    ImageView player1Tag;

    @Bind(R.id.player_container_1)
    RelativeLayout playerContainer1;

    @Bind(R.id.player_2_avatar_bg)
    ImageView player2AvatarBg;

    @Bind(R.id.player_2_avatar)
    RoundImageViewXMode player2Avatar;

    @Bind(R.id.player_2_tag)
    ImageView player2Tag;

    @Bind(R.id.player_container_2)
    RelativeLayout playerContainer2;

    @Bind(R.id.player_multi_container)
    View playerMultiContainer;

    @Bind(R.id.game_dialog_txt_container)
    LinearLayout gameDialogTxtContainer;

    @Bind(R.id.game_dialog_txt_top)
    TextView gameDialogTxtTop;

    @Bind(R.id.game_dialog_txt_bottom)
    TextView gameDialogTxtBottom;

    @Bind(R.id.content_container)
    RelativeLayout contentContainer;

    @Bind(R.id.content_img_special)
    ImageView specialContentImg;

    /**
     * The empty list is replaced by the argument value in doOnActivityCreated, and it becomes null
     * if that argument is missing.
     */
    private ArrayList<RoomPlayerInfo> mPlayerList = new ArrayList<>();

    private int mDialogType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before the dialog window is built, for the
        // full-screen zoom style to take effect.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenZoomInDialog);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_game_action,container,false);

    }
    @Override
    protected void doOnActivityCreated(View rootView, Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // A missing type becomes -1. For example, -1 gets the default background, the reason
        // "死亡的是" above the names, and it still needs a non-empty player list.
        mDialogType = arguments.getInt(EXTRA_TYPE, -1);
        mPlayerList = (ArrayList<RoomPlayerInfo>) arguments.getSerializable(EXTRA_PLAYER_INFOS);

        setInterceptKey(false);

        // The timer is posted on a content view, so dismissSelf runs on the main thread. It is
        // scheduled before any content is filled in.
        contentContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
               dismissSelf();
            }
        },AUTO_DISMISS_TIMEOUT);

        //获取背景图片
        int contentBgRes = getContentBgByType(mDialogType);
        // Only TYPE_MVP_NONE maps to 0. For that type, setImageResource(0) leaves the background
        // empty.
        if(contentBgRes > 0){
            backImg.setImageResource(contentBgRes);
        }else {
            backImg.setImageResource(0);
        }



        // On a night with no event, only the background is shown: the text lines and the player
        // avatars are hidden.
        if(mDialogType == TYPE_NOTHING_HAPPEND){

            gameDialogTxtContainer.setVisibility(View.GONE);
            playerMultiContainer.setVisibility(View.GONE);

        }else {

            // Returns a positive id only for TYPE_MVP_NONE. Every other type gets -1 and goes on
            // to the text branch.
            int specialContentImgRes = getSpecialContentImgByType(mDialogType);
            //有特殊的图片
            if(specialContentImgRes > 0){

                specialContentImg.setVisibility(View.VISIBLE);
                specialContentImg.setImageResource(specialContentImgRes);

                gameDialogTxtContainer.setVisibility(View.GONE);
                playerMultiContainer.setVisibility(View.GONE);

                // For this type the special image alone is the content, so its top margin is set
                // to 0 to remove the offset defined in the layout.
                if(mDialogType == TYPE_MVP_NONE){//无人当选MVP
                    RelativeLayout.LayoutParams specialParam = (RelativeLayout.LayoutParams) specialContentImg.getLayoutParams();
                    specialParam.topMargin = 0;
                    specialContentImg.setLayoutParams(specialParam);
                }

            }else {

                //平票、无人弃票、警长投票无人和歧义
                if(mDialogType == TYPE_VOTE_NO_ONE
                        || mDialogType == TYPE_VOTE_THE_SAME
                        || mDialogType == TYPE_JZ_ELECT_FAIL
                        || mDialogType == TYPE_JZ_ELECT_FAIL_NOVOTE
                        || mDialogType == TYPE_JZ_ELECT_FAIL_DRAWVOTE){

                    playerMultiContainer.setVisibility(View.GONE);

                }else {//正常情况下
                    // mPlayerList.get(0) on the next call throws if the list is empty or null. A
                    // null first element is only logged by renderUserAvatar.
                    playerContainer1.setVisibility(View.VISIBLE);

                    //渲染
                    renderUserAvatar(mPlayerList.get(0),player1Avatar,player1AvatarBg,player1Tag,null ,mDialogType);

                    // At most two avatars are shown. A third or later player appears only in the
                    // name text.
                    if(mPlayerList.size() >= 2){
                        playerContainer2.setVisibility(View.VISIBLE);
                        renderUserAvatar(mPlayerList.get(1),player2Avatar,player2AvatarBg,player2Tag,null,mDialogType);
                    }else {
                        playerContainer2.setVisibility(View.GONE);
                    }
                }
                //人物名字
                String playerString = getPlayerString(mPlayerList,false , mDialogType);
                //结果原因
                String actionReason = getActionReason(mDialogType);
                //是否在末尾显示原因
                boolean isResonShownBottom = isReasonBottom(mDialogType);

                // Example: for TYPE_YYJ_BAD_PERSON with player 3, the top line is "3号玩家" and the
                // bottom line is "是狼人". For TYPE_LR_KILL_PERSON the reason goes on top and "3号玩家"
                // goes below.
                if(isResonShownBottom){
                    gameDialogTxtTop.setText(playerString);
                    gameDialogTxtBottom.setText(actionReason);
                }else {
                    gameDialogTxtTop.setText(actionReason);
                    gameDialogTxtBottom.setText(playerString);
                }

                //设置颜色
                gameDialogTxtTop.setTextColor(Color.parseColor(getTopLineColorByType(mDialogType)));
                // The colors follow the line position, not the content. When isReasonBottom swaps
                // the lines, the names take the top color.
                gameDialogTxtBottom.setTextColor(Color.parseColor(getBottomLineColorByType(mDialogType)));
            }
        }
    }

    /**
     * The avatar image is loaded only when the player, its profile and the base user info looked
     * up by uid are all present. If any is missing, the view keeps its layout image. A missing
     * player or profile is logged, while missing base info is skipped without a log.
     */
    private void renderUserAvatar(RoomPlayerInfo roomPlayerInfo, ImageView userAvatar, ImageView avatarBg, ImageView tagBg, ImageView specialBg, int dialogType) {
        // The tag image is hidden for every type, including TYPE_JZ_ELECTED.
        tagBg.setVisibility(View.GONE);
        if(roomPlayerInfo!=null && roomPlayerInfo.profile!=null){
            RealmBaseUserInfo baseUserInfo = UserManager.getBaseUserInfo(roomPlayerInfo.profile.uid);
            if(baseUserInfo!=null){
                ImageLoadManager.getInstance().loadImage(userAvatar, ImageCommonUtil.getImageUrlForAvatar(baseUserInfo.getHeadUrl()), 0, 0);
            }
        }
        else{
            TraceLogger.e(TraceLogger.TYPE_GAME, "游戏操作弹框信息异常  - roomPlayerInfo = " + roomPlayerInfo);
        }
    }


    /**
     * 人物名字和死亡状态字符串拼接
     * @param playerList
     * @param isAppendDeath
     * @param dialogType
     * @return
     */
    public static String getPlayerString(ArrayList<RoomPlayerInfo> playerList , boolean isAppendDeath  ,  int dialogType){

        // Example: players with player_id 3 and 5 give "3号、5号玩家", and isAppendDeath adds "死亡". An
        // empty list gives "". Entries that are null or lack gameInfo are skipped, but the
        // separator and the "玩家" suffix still depend on the index i. So a skipped first entry
        // leaves a leading "、", and a skipped last entry drops the suffix.
        String ret = "";
        // The election-failure and no-elimination types return fixed text before the loop, so for
        // them playerList may be empty or null.
        if(dialogType == TYPE_JZ_ELECT_FAIL || dialogType == TYPE_JZ_ELECT_FAIL_NOVOTE || dialogType == TYPE_JZ_ELECT_FAIL_DRAWVOTE){
            ret = "无人当选警长";
        }else if(dialogType == TYPE_VOTE_NO_ONE || dialogType == TYPE_VOTE_THE_SAME){
            ret = "无人出局";
        }else {

            for (int i = 0; i < playerList.size(); i ++){
                RoomPlayerInfo playerAllInfo = playerList.get(i);

                if (playerAllInfo != null && playerAllInfo.gameInfo != null) {

                    ret = ret
                            + (i > 0 ? "、" : "")
                            + playerAllInfo.gameInfo.player_id
                            + "号"
                            + (i == playerList.size() - 1 ? "玩家" : "");
                }
            }
            ret = ret + (isAppendDeath ? "死亡" : "");
        }
        return ret;

    }

    /**
     * 获取事情原因文案
     * @param dialogType
     * @return
     */
    public static String getActionReason(int dialogType) {

        String text = "";
        // Types not listed here fall to the default text, including -1, TYPE_NOTHING_HAPPEND and
        // TYPE_MVP_NONE. TYPE_JZ_ELECT_FAIL yields a single space rather than an empty string.
        switch (dialogType){
            case TYPE_JZ_ELECTED:
                text = "当选警长的是";
                break;
            case TYPE_BLW_TAKE_AWAY_PERSON:
                text = "白狼王带走";
                break;
            case TYPE_LR_KILL_PERSON:
                text = "今晚袭击的目标是";
                break;
            case TYPE_NV_KILL_PERSON:
                text = "被毒药毒死的是";
                break;
            case TYPE_NV_SAVE_PERSON:
                text =  "被解药救活的是";
                break;
            case TYPE_LS_KILL_PERSON:
                text = "猎人开枪带走";
                break;
            case TYPE_YYJ_GOOD_PERSON:
                text = "是好人";
                break;
            case TYPE_YYJ_BAD_PERSON:
                text = "是狼人";
                break;
            case TYPE_PERSON_DEAD_WHEN_DAY:
                text = "昨晚死亡的是";
                break;
            case TYPE_PERSON_DEAD_VOTED:
                text = "投票结果";
                break;
            case TYPE_SW_PROTECT_PERSON:
                text = "守护的是";
                break;
            case TYPE_LR_SUICIDE:
                text = "狼人自曝离场";
                break;
            case TYPE_BLW_SUICIDE:
                text = "白狼王自曝";
                break;
            case TYPE_BC:
                text = "公布白痴身份";
                break;
            case TYPE_JZ_ELECT_FAIL:
                text = " ";
                break;
            case TYPE_JZ_ELECT_FAIL_DRAWVOTE:
                text = "平票";
                break;
            case TYPE_JZ_ELECT_FAIL_NOVOTE:
                text = "全体弃票";
                break;
            case TYPE_VOTE_NO_ONE:
                text = "全体玩家弃票";
                break;
            case TYPE_VOTE_THE_SAME:
                text = "平票";
                break;
            default:
                text = "死亡的是";
        }

        return text;

    }

    /**
     * 判断是否在下列显示原因
     * @param dialogType
     * @return
     */
    public static boolean isReasonBottom(int dialogType) {
        // True only for the five types whose reason text reads as a statement about the names
        // before it. Every other type puts the reason first.
        boolean isBottom = false;
        switch (dialogType){
            case TYPE_YYJ_GOOD_PERSON:
            case TYPE_YYJ_BAD_PERSON:
            case TYPE_LR_SUICIDE://狼人自曝
            case TYPE_BC://白痴公布身份
            case TYPE_BLW_SUICIDE://白狼王自曝
                isBottom = true;
                break;
        }
        return isBottom;

    }


    /**
     * 根据弹框分类获取头像背景
     * @param dialogType
     * @return
     */
    public static int getAvatarBgByType(int dialogType){

        // Every branch, including default, assigns a value, so the initial value is never returned
        // unchanged. Any type not matched earlier gets changyongtouxiang.
        int avatarBgRes = R.drawable.beishatouxiang;

        switch (dialogType){

            case TYPE_LR_KILL_PERSON://狼人击杀
            case TYPE_BLW_TAKE_AWAY_PERSON://白狼王击杀
                avatarBgRes = R.drawable.beishatouxiang;
                break;
            case TYPE_NV_KILL_PERSON://女巫背景
                avatarBgRes = R.drawable.nw_beidutouxiang;
                break;
            case TYPE_NV_SAVE_PERSON://女巫背景
                avatarBgRes = R.drawable.nw_beijiutouxiang;
                break;
            case TYPE_LS_KILL_PERSON:
                avatarBgRes = R.drawable.lr_beidaizoutouxiang;
                break;
            case TYPE_YYJ_GOOD_PERSON:
                avatarBgRes = R.drawable.yyj_yangrentouxiang_2;
                break;
            case TYPE_YYJ_BAD_PERSON:
                avatarBgRes = R.drawable.yyj_yangrentouxiang;
                break;
            case TYPE_NOTHING_HAPPEND:
            case TYPE_PERSON_DEAD_WHEN_DAY:
            case TYPE_PERSON_DEAD_VOTED:
            case TYPE_SW_PROTECT_PERSON:
            case TYPE_JZ_ELECTED:
            case TYPE_LR_SUICIDE:
            case TYPE_BC:
            case TYPE_BLW_SUICIDE:
                avatarBgRes = R.drawable.changyongtouxiang;
                break;
            default:
                avatarBgRes = R.drawable.changyongtouxiang;
                break;

        }
        return avatarBgRes;

    }

    /**
     * 根据弹框分类获取特殊背景
     * @param dialogType
     * @return
     */
    public static int getSpecialContentImgByType(int dialogType){

        // -1 means no special image. The caller tests for a value greater than 0, so 0 and -1 are
        // treated the same.
        int imgRes = -1;

        switch (dialogType){
            case TYPE_MVP_NONE://无人当选MVP
                imgRes = R.drawable.wurendangxuanmvp;
                break;
        }
        return imgRes;
    }


    /**
     * 根据弹框分类获取头像标签
     * @param dialogType
     * @return
     */
    public static int getTagByType(int dialogType){

        // -1 means the type has no tag image. Only TYPE_JZ_ELECTED has one.
        int tagRes;
        switch (dialogType){

            case TYPE_JZ_ELECTED:
                tagRes = R.drawable.jinghui;
                break;

            default:
                tagRes = -1;
                break;
        }
        return tagRes;
    }

    /**
     * 根据弹框分类获取背景
     * @param dialogType
     * @return
     */
    public static int getContentBgByType(int dialogType){

        // Every branch assigns, so the initial value never survives. TYPE_MVP_NONE returns 0,
        // which the caller uses to clear the background. Unlisted types, including -1, get
        // bc_baichigongbu.
        int contentBgRes = R.drawable.beishatanchuang;

        switch (dialogType){

            case TYPE_LR_KILL_PERSON://狼人击杀
            case TYPE_BLW_TAKE_AWAY_PERSON://白狼王击杀
            case TYPE_LR_SUICIDE://狼人自爆
            case TYPE_BLW_SUICIDE://白狼王自曝
                contentBgRes = R.drawable.beishatanchuang;
                break;
            case TYPE_NV_KILL_PERSON:
                contentBgRes = R.drawable.nw_durentanchuang;
                break;
            case TYPE_NV_SAVE_PERSON:
                contentBgRes = R.drawable.nw_jiurentanchuang;
                break;
            case TYPE_LS_KILL_PERSON:
                contentBgRes = R.drawable.lr_lierenkaiqiang;
                break;
            case TYPE_YYJ_GOOD_PERSON:
            case TYPE_YYJ_BAD_PERSON:
                contentBgRes = R.drawable.yyj_yanrentanchuang;
                break;
            case TYPE_PERSON_DEAD_WHEN_DAY:
            case TYPE_PERSON_DEAD_VOTED:
                contentBgRes = R.drawable.zuowanbeisha;
                break;
            case TYPE_SW_PROTECT_PERSON:
                contentBgRes = R.drawable.hw_shouweishouhu;
                break;
            case TYPE_NOTHING_HAPPEND:
                contentBgRes = R.drawable.pinganyetanchuang;
                break;
            case TYPE_JZ_ELECTED:
                contentBgRes = R.drawable.jj_dangxuanjingzhang;
                break;
            case TYPE_BC:
                contentBgRes = R.drawable.bc_baichigongbu;
                break;
            case TYPE_JZ_ELECT_FAIL://无人当选警长
            case TYPE_JZ_ELECT_FAIL_NOVOTE:
            case TYPE_JZ_ELECT_FAIL_DRAWVOTE:
                contentBgRes = R.drawable.wurendangxuanjingzhang;
                break;
            case TYPE_VOTE_NO_ONE:
            case TYPE_VOTE_THE_SAME:
                contentBgRes = R.drawable.wurenchuju;
                break;
            case TYPE_MVP_NONE://无人当选MVP
                contentBgRes = 0;
                break;
            default:
                contentBgRes = R.drawable.bc_baichigongbu;
                break;
        }
        return contentBgRes;

    }

    /**
     * 根据弹框分类获取结果文字颜色
     * @param dialogType
     * @return
     */
    public static String getTopLineColorByType(int dialogType){

        // The returned string must be in a form Color.parseColor accepts, because the caller
        // parses it without a check. TYPE_JZ_ELECTED shares the default color.
        String color ;
        switch (dialogType){

            case TYPE_LR_KILL_PERSON:
            case TYPE_NV_KILL_PERSON:
            case TYPE_NV_SAVE_PERSON:
            case TYPE_YYJ_GOOD_PERSON:
            case TYPE_YYJ_BAD_PERSON:
            case TYPE_SW_PROTECT_PERSON:
            case TYPE_LR_SUICIDE://狼人自曝
            case TYPE_BLW_SUICIDE://狼人自曝
            case TYPE_BLW_TAKE_AWAY_PERSON://狼人击杀
            case TYPE_NOTHING_HAPPEND://平安夜
                color = "#3e325a";
                break;
            case TYPE_LS_KILL_PERSON:
            case TYPE_PERSON_DEAD_WHEN_DAY:
            case TYPE_PERSON_DEAD_VOTED:
            case TYPE_BC:
            case TYPE_VOTE_THE_SAME:
            case TYPE_VOTE_NO_ONE:
            case TYPE_JZ_ELECT_FAIL:
            case TYPE_JZ_ELECT_FAIL_DRAWVOTE:
            case TYPE_JZ_ELECT_FAIL_NOVOTE:
                color = "#554140";
                break;
            case TYPE_JZ_ELECTED:
            default:
                color = "#554140";
                break;

        }
        return color;
    }

    /**
     * 根据弹框分类获取结果文字颜色
     * @param dialogType
     * @return
     */
    public static String getBottomLineColorByType(int dialogType){

        // Three groups: deaths and wolf reveals get one color, protections and no-death outcomes
        // get a second, and police-election outcomes get a third. Unlisted types fall into the
        // second group.
        String color ;
        switch (dialogType){

            case TYPE_LR_KILL_PERSON://狼杀
            case TYPE_PERSON_DEAD_WHEN_DAY:
            case TYPE_PERSON_DEAD_VOTED:
            case TYPE_NV_KILL_PERSON:
            case TYPE_YYJ_BAD_PERSON:
            case TYPE_LR_SUICIDE://狼人自曝
            case TYPE_BLW_TAKE_AWAY_PERSON://白狼王带走
            case TYPE_BLW_SUICIDE://狼人自曝
            case TYPE_LS_KILL_PERSON:
                color = "#d8474a";
                break;
            case TYPE_YYJ_GOOD_PERSON:
            case TYPE_SW_PROTECT_PERSON:
            case TYPE_NV_SAVE_PERSON:
            case TYPE_BC:
            case TYPE_VOTE_THE_SAME: //平票
            case TYPE_VOTE_NO_ONE:   //无人投票
            case TYPE_NOTHING_HAPPEND:
                color = "#616bc0";
                break;

            case TYPE_JZ_ELECTED:
            case TYPE_JZ_ELECT_FAIL:
            case TYPE_JZ_ELECT_FAIL_NOVOTE:
            case TYPE_JZ_ELECT_FAIL_DRAWVOTE:
                color = "#ed7819";
                break;
            default:
                color = "#616bc0";
                break;

        }
        return color;
    }

    @OnClick(R.id.shadow_bg)
    public void onClick(View view) {

        // Only shadow_bg is wired to this method by the binder. Its tap closes the dialog through
        // dismiss, while the timeout path uses dismissSelf.
        switch(view.getId()){

            case R.id.shadow_bg://点击背景消失
                dismiss();
                break;
        }
    }

}
