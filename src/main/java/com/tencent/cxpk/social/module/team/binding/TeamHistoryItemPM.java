/*
 * Binds one row of the team history list: the binding framework calls updateData with a list item
 * and the row's ItemContext, after which the row's text comes from getName and getContent.
 * updateData also draws small member avatars through resizeHeadImg(null), which reads the team by
 * id from Realm, finds and caches five TeamRoundImageView children, assigns user ids from the
 * team's last-member list and shows the slots that fit the member count. getName, getContent and
 * resizeHeadImg all read messageListItem, so updateData must run before any of them. Cached views
 * and dimensions persist across rebinds of the same model, while curMemCount is reset on each one.
 */
package com.tencent.cxpk.social.module.team.binding;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.TeamRoundImageView;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;

public class TeamHistoryItemPM implements ItemPresentationModel<TeamHistoryListPM.TeamHistoryListItem> {

    public static final String TAG = "MessageItemPM";

    /**
     * Item from the last updateData; it stays null until the first bind, and every getter
     * dereferences it.
     */
    private TeamHistoryListPM.TeamHistoryListItem messageListItem;

    /**
     * Gives access to the row View; every view lookup in this class goes through it.
     */
    private ItemContext itemContext;
    /**
     * Five overlapping avatar slots. leadView is used alone for one member, firstView with secView
     * for two, and firstOfThreeView with secView and thirdView for three. Each is looked up once
     * and then reused.
     */
    private TeamRoundImageView  leadView;
    private TeamRoundImageView  firstView;
    private TeamRoundImageView  firstOfThreeView;
    private TeamRoundImageView  secView;
    private TeamRoundImageView  thirdView;

    /**
     * Loaded from dimension resources on first draw. The translation pair reloads while either
     * value is below 1, so the initial 0 triggers the load.
     */
    private float fTeamChatHeadImgTransX = 0;
    private float fTeamChatHeadImgTransY = 0;
    private float fTeamChatHeadImgBorder = 0;

    /**
     * The member count last drawn; -1 after each rebind and when the views are hidden. Used to
     * skip redrawing when the count has not changed.
     */
    private int   curMemCount   = 0;
    private int firstViewPos = 0;

    @Override
    public void updateData(TeamHistoryListPM.TeamHistoryListItem messageListItem, ItemContext itemContext) {
        // Both fields must be set before resizeHeadImg runs, because it reads the team id and the
        // row view from them.
        this.messageListItem = messageListItem;
        this.itemContext     = itemContext;
        curMemCount          = -1;

        resizeHeadImg(null);
    }

    public String getName() {
        // Falls back to "--" when the type is not TEAM_CHAT, the team id is 0, the team info is
        // null or no leader record is found.
        String name = "--";
        switch (messageListItem.type) {
            case TEAM_CHAT:
                if(0 != messageListItem.realmMessageList.getTeamId()) {
                    RealmTeamInfo teamInfo = messageListItem.realmMessageList.getRealmTeamInfo();
                    if(null != teamInfo) {
                        // Looks up the leader in the user table by the team's leader id. The query
                        // runs every time the property is read, and the name is the leader's nick
                        // followed by a fixed suffix.
                        RealmBaseUserInfo teamLeaderInfo = RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", teamInfo.getTeamLeaderId()).findFirst();
                        if(null != teamLeaderInfo) {
                            name = teamLeaderInfo.getNick()+"的小队";
                        }
                    } else {
                        Log.d("robin_hh", "TeamHistoryItemPM getName ERR");
                    }
                }
                break;
        }

        return name;
    }

    public String getContent() {
        // Empty for any type other than TEAM_CHAT; the text comes from MessageHelper applied to
        // the latest message of the list.
        String content = "";
        switch (messageListItem.type) {
            case TEAM_CHAT:
                content = MessageHelper.getMessageContent(messageListItem.realmMessageList.getLatestMessage());
                break;
        }

        return content;
    }

    private void hideHeadImg() {
        // Looks each view up by id instead of using the cached fields, so it also works before
        // those fields have been filled, for example when the first draw already has more than
        // three members.
        View itemView = itemContext.getItemView();
        itemView.findViewById(R.id.leader_view).setVisibility(View.GONE);
        itemView.findViewById(R.id.first_view).setVisibility(View.GONE);
        itemView.findViewById(R.id.first_of_three_view).setVisibility(View.GONE);
        itemView.findViewById(R.id.sec_mem_view).setVisibility(View.GONE);
        itemView.findViewById(R.id.third_mem_view).setVisibility(View.GONE);
    }

    /**
     * Shows the head images of the last team members (up to three) of the item's team.
     * Only acts when no team info is passed in.
     */
    public void resizeHeadImg(RealmTeamInfo curTeamInfo) {
        Log.d("robin_hh", "## MPM_updateData_resizeHeadImg 001 ");

        if(null == curTeamInfo) {
            Log.d("robin_hh", "## MPM_updateData_resizeHeadImg 002 ");


            // A teamId of 0 or less returns early and leaves the views and curMemCount as they
            // were.
            long teamId = messageListItem.realmMessageList.getTeamId();
            Log.d("robin_hh", "## MPM_updateData_resizeHeadImg 003 teamId == "+teamId);
            if (0 >= teamId) {
                Log.d("robin_hh", "## ERR MPM_updateData_resizeHeadImg 004 teamId == "+teamId);

                return;
            }

            // Queries the team table by id rather than going through the message list's own team
            // reference.
            RealmTeamInfo teamInfo = RealmUtils.queryRealm(RealmTeamInfo.class).equalTo("teamId", teamId).findFirst();
            // More than three members hides the views and returns, because only layouts for
            // 0 to 3 members exist.
            if (null == teamInfo || null == teamInfo.getLastTeamMemList() || teamInfo.getLastTeamMemList().size() > 3) {
                Log.d("robin_hh", "## 005 ERR YUN ");
                hideHeadImg();
                curMemCount = -1;

                return ;
            }

            // Guaranteed to be 0 to 3 by the check above.
            int memCount = teamInfo.getLastTeamMemList().size();
            Log.d("robin_hh", "##  006  MPM memCount == "+memCount+" curMemCount == "+curMemCount);
            // Only the count is compared, not the member ids. The count is reset on every rebind,
            // so a different team is always redrawn.
            if (curMemCount == memCount) {
                Log.d("robin_hh", "## 007 ERR   MPM memCount == "+memCount+" curMemCount == "+curMemCount);

                return ;
            }


            Log.d("robin_hh", "## 009 MPM_updateData_resizeHeadImg OKOKOK ");
            // Each lookup runs only while its field is null, so later draws reuse the found views.
            if (null == leadView) {
                leadView      = (TeamRoundImageView) itemContext.getItemView().findViewById(R.id.leader_view);
            }
            if (null == firstView) {
                firstView     = (TeamRoundImageView) itemContext.getItemView().findViewById(R.id.first_view);
            }
            if (null == firstOfThreeView) {
                firstOfThreeView = (TeamRoundImageView) itemContext.getItemView().findViewById(R.id.first_of_three_view);
            }
            if (null == secView) {
                secView       = (TeamRoundImageView) itemContext.getItemView().findViewById(R.id.sec_mem_view);
            }
            if (null == thirdView) {
                thirdView     = (TeamRoundImageView) itemContext.getItemView().findViewById(R.id.third_mem_view);
            }

            if(fTeamChatHeadImgTransX < 1 || fTeamChatHeadImgTransY < 1) {
                fTeamChatHeadImgTransX = itemContext.getItemView().getResources().getDimension(R.dimen.team_chat_head_img_trans_x);
                fTeamChatHeadImgTransY = itemContext.getItemView().getResources().getDimension(R.dimen.team_chat_head_img_trans_y);
            }
            // Unlike the translation values, the border is re-read on every draw.
            fTeamChatHeadImgBorder = itemContext.getItemView().getResources().getDimension(R.dimen.team_chat_head_img_border);

            // Gives all five slots the same white border, whichever of them end up shown.
            leadView.setBorder(fTeamChatHeadImgBorder, Color.parseColor("#ffffff"));
            firstView.setBorder(fTeamChatHeadImgBorder, Color.parseColor("#ffffff"));
            firstOfThreeView.setBorder(fTeamChatHeadImgBorder, Color.parseColor("#ffffff"));
            secView.setBorder(fTeamChatHeadImgBorder, Color.parseColor("#ffffff"));
            thirdView.setBorder(fTeamChatHeadImgBorder, Color.parseColor("#ffffff"));


            // Ids are assigned in list order. With three members, index 0 goes to
            // firstOfThreeView, 1 to secView and 2 to thirdView. Slots not used for a count keep
            // their old ids and are only hidden below.
            if(null == teamInfo.getLastTeamMemList() || 0 == teamInfo.getLastTeamMemList().size()) {
                Log.d("robin_hh", "## 010 MPM_updateData_resizeHeadImg OKOKOK ");

            } else if (teamInfo.getLastTeamMemList().size() == 3) {
                Log.d("robin_hh", "## 011 MPM_updateData_resizeHeadImg OKOKOK ");

                thirdView.setUserId(teamInfo.getLastTeamMemList().get(2));
                secView.setUserId(teamInfo.getLastTeamMemList().get(1));
                firstOfThreeView.setUserId(teamInfo.getLastTeamMemList().get(0));

            } else if (teamInfo.getLastTeamMemList().size() == 2) {
                Log.d("robin_hh", "## 012 MPM_updateData_resizeHeadImg OKOKOK ");

                secView.setUserId(teamInfo.getLastTeamMemList().get(1));
                firstView.setUserId(teamInfo.getLastTeamMemList().get(0));

            } else if (teamInfo.getLastTeamMemList().size() == 1) {
                Log.d("robin_hh", "## 013 MPM_updateData_resizeHeadImg OKOKOK ");

                leadView.setUserId(teamInfo.getLastTeamMemList().get(0));
            }

            Log.d("robin_hh", "## 014 memCount == "+memCount+" firstViewPos == "+firstViewPos);
            // Visibility follows memCount: 0 hides all five; 1 shows leadView; 2 shows firstView
            // and secView; 3 shows firstOfThreeView, secView and thirdView.
            if (0 == memCount) {
                leadView.setVisibility(View.GONE);
                firstView.setVisibility(View.GONE);
                firstOfThreeView.setVisibility(View.GONE);
                secView.setVisibility(View.GONE);
                thirdView.setVisibility(View.GONE);
            } else if (1 == memCount) {
                Log.d("robin_hh", "## 015 memCount == "+memCount+" firstViewPos == "+firstViewPos);

                leadView.setVisibility(View.VISIBLE);
                firstView.setVisibility(View.GONE);

                firstOfThreeView.setVisibility(View.GONE);
                secView.setVisibility(View.GONE);
                thirdView.setVisibility(View.GONE);


            } else if (2 == memCount) {
                leadView.setVisibility(View.GONE);
                firstView.setVisibility(View.VISIBLE);
                firstOfThreeView.setVisibility(View.GONE);
                secView.setVisibility(View.VISIBLE);
                thirdView.setVisibility(View.GONE);
            } else if (3 == memCount) {
                leadView.setVisibility(View.GONE);
                firstView.setVisibility(View.GONE);

                firstOfThreeView.setVisibility(View.VISIBLE);

                secView.setVisibility(View.VISIBLE);
                thirdView.setVisibility(View.VISIBLE);
            }

            Log.d("robin_hh", "## 018 memCount == "+memCount+" firstViewPos == "+firstViewPos);


            // Stored only after a full redraw.
            curMemCount = memCount;
        } else {
            Log.d("robin_hh", "## 008 ERR_ERR");

        }

    }
}
