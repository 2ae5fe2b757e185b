/*
 * Team chat settings screen. It shows up to three team members from local Realm data, with the
 * first member in the leader slot. It also offers a sticky switch, stored on the local team
 * message list, and a do-not-disturb switch, stored in user preferences and sent to the server. A
 * row opens the team history. All data is read once in onCreate. teamId comes from the launching
 * intent and stays 0 when the extra is absent.
 */
package com.tencent.cxpk.social.module.team;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.outbox.Outbox;
import com.tencent.cxpk.social.core.protocol.request.team.SetTeamDisturbRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.team.SetTeamDisturbResponseInfo;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.TeamRoundImageView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessageList;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;
import com.zennoren.lib.sharepreference.UserSharePreference;

import io.realm.RealmResults;

import java.util.List;

public class TeamChatSettingsActivity extends TitleBarActivity{

    private LayoutInflater mLayoutInflater;
    private SwitchButton mStickySwitch;
    private SwitchButton mNotDisturbSwitch;
    private Handler mHandler = new Handler();
    private RealmBaseUserInfo userInfo;
    private RealmResults<RealmBaseUserInfo> chatUserInfo;
    private long teamId;
    private long leaderId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("teamId")){
            teamId = getIntent().getLongExtra("teamId",0);
            Log.d("terry_normal", "## NCSA_onCreate 1 teamId == " + teamId);
        }
        setContentView(R.layout.activity_team_chat_settings);
        mLayoutInflater = LayoutInflater.from(this);
        mStickySwitch = (SwitchButton) findViewById(R.id.sticky);
        mNotDisturbSwitch = (SwitchButton) findViewById(R.id.notdisturb);

        // The screen expects a RealmTeamInfo row for teamId to exist locally. That row's member id
        // list drives the whole member panel below.
        RealmTeamInfo teamInfo = RealmUtils.queryRealm(RealmTeamInfo.class).equalTo("teamId",teamId).findFirst();

        List<Long> listUid = teamInfo.getRealTeamMemList();
        LinearLayout mems = (LinearLayout) findViewById(R.id.team_mems);
        // With no members the whole panel is hidden, and the slot views below are never touched.
        if (listUid.size() == 0){
            mems.setVisibility(View.GONE);
        }else {
            mems.setVisibility(View.VISIBLE);
            TeamRoundImageView leadHeadView = (TeamRoundImageView) findViewById(R.id.team_chat_leader_head_img);
            TextView leaderName = (TextView) findViewById(R.id.team_chat_leader_nick);
            AvatarRoundImageView secHeadView= (AvatarRoundImageView) findViewById(R.id.team_chat_member_a_head_img);
            TextView secName = (TextView) findViewById(R.id.team_chat_member_a_nick);
            AvatarRoundImageView thirdHeadView= (AvatarRoundImageView) findViewById(R.id.team_chat_member_b_head_img);
            TextView thirdName = (TextView) findViewById(R.id.team_chat_member_b_nick);

            // Slots are filled in list order: index 0 goes to the leader-styled slot, and indexes
            // 1 and 2 go to the two member slots. Ids beyond the third are not shown.
            if (listUid.size() >= 1 ) {
                leadHeadView.setUserId(listUid.get(0));
                // A shown uid without a local RealmBaseUserInfo row gets an empty nick. The team title
                // is built from the leader's nick.
                RealmBaseUserInfo leadInfo = RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", listUid.get(0)).findFirst();
                TextView teamName = (TextView) findViewById(R.id.team_name);
                teamName.setText((leadInfo != null ? leadInfo.getNick() : "") + "的小队");
                leaderName.setText(leadInfo != null ? leadInfo.getNick() : "");
                leadHeadView.setVisibility(View.VISIBLE);
                leaderName.setVisibility(View.VISIBLE);

                // Only the leader avatar gets a border, sized from team_chat_head_img_border and
                // drawn in a fixed colour.
                float fTeamChatHeadImgBorder = getResources().getDimension(R.dimen.team_chat_head_img_border);
                leadHeadView.setBorder(fTeamChatHeadImgBorder, Color.parseColor("#f7c67a"));
                // Each size check hides the slots past the last member. With one member this
                // branch hides both member slots; with two members the size == 2 branch below
                // hides only the third slot.
                if (listUid.size() == 1){
                    secHeadView.setVisibility(View.GONE);
                    secName.setVisibility(View.GONE);
                    thirdHeadView.setVisibility(View.GONE);
                    thirdName.setVisibility(View.GONE);
                }
            }
            if (listUid.size() >= 2 ){
                secHeadView.setUserId(listUid.get(1));
                // As for the leader, a member id with no local user row gets an empty nick.
                RealmBaseUserInfo secInfo = RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", listUid.get(1)).findFirst();
                secName.setText(secInfo != null ? secInfo.getNick() : "");
                secHeadView.setVisibility(View.VISIBLE);
                secName.setVisibility(View.VISIBLE);
                if (listUid.size() == 2){
                    thirdHeadView.setVisibility(View.GONE);
                    thirdName.setVisibility(View.GONE);
                }
            }
            if (listUid.size() >= 3 ){
                thirdHeadView.setUserId(listUid.get(2));
                RealmBaseUserInfo thirdInfo = RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", listUid.get(2)).findFirst();
                thirdName.setText(thirdInfo != null ? thirdInfo.getNick() : "");
                thirdHeadView.setVisibility(View.VISIBLE);
                thirdName.setVisibility(View.VISIBLE);
            }
        }

        // The sticky state comes from the first RealmTeamMessageList row, which is not filtered by
        // teamId.
        RealmTeamMessageList realmTeamMessageList = RealmUtils.queryRealm(RealmTeamMessageList.class).findFirst();
        if (realmTeamMessageList != null) {
            // The animation duration is 0 while the stored state is restored, so the switch jumps
            // straight to position. It is then set to 250 so user taps animate. The listener is
            // attached only afterwards, so restoring the state triggers no write.
            mStickySwitch.setAnimationDuration(0);
            mStickySwitch.setChecked(realmTeamMessageList.isSticky());
        }
        mStickySwitch.setAnimationDuration(250);
        mStickySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the row in its own transaction and stamps
                // localModifyTimestampSecond with the current time in milliseconds. When no row
                // exists, an empty transaction is committed.
                RealmUtils.beginTransaction();

                RealmTeamMessageList realmTeamMessageList = RealmUtils.queryRealm(RealmTeamMessageList.class).findFirst();
                if (realmTeamMessageList != null) {
                    realmTeamMessageList.realmSet$sticky(isChecked);
                    realmTeamMessageList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
                }
                RealmUtils.commitTransaction();
            }
        });

        // Do-not-disturb is a per-user int preference, 1 for on and 0 for off. A missing key reads
        // as 0, so the switch starts off.
        int teamChatDisturb = UserSharePreference.getInt(BaseApp.getGlobalContext(), "TeamChatDisturb", 0);
        mNotDisturbSwitch.setAnimationDuration(0);
        mNotDisturbSwitch.setChecked(teamChatDisturb != 0);
        mNotDisturbSwitch.setAnimationDuration(250);
        mNotDisturbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is written before the request is queued, so the local state
                // changes whatever the server replies. The server receives the inverted value:
                // checked sends false and unchecked sends true.
                UserSharePreference.putInt(BaseApp.getGlobalContext(), "TeamChatDisturb", isChecked ? 1 : 0);
                //请求服务器
                setTeamChatDisturb(isChecked? false:true);
            }
        });

        // The profile row opens TeamHistoryActivity with no extras.
        RelativeLayout profile = (RelativeLayout) findViewById(R.id.profile);
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("terry_team", "## TeamChatSettingsActivity gotoHistory");
                Intent intent = new Intent(TeamChatSettingsActivity.this,TeamHistoryActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("聊天设置");
    }
    /**
     * Queues the request through Outbox. Success and error are only logged, so neither one changes
     * the switch or the stored preference.
     */
    private void setTeamChatDisturb(boolean isDisturb) {
        SetTeamDisturbRequestInfo requestInfo = new SetTeamDisturbRequestInfo(
                isDisturb);
        RequestTask<SetTeamDisturbRequestInfo, SetTeamDisturbResponseInfo> task = new RequestTask<>(
                SetTeamDisturbResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<SetTeamDisturbResponseInfo>() {

                    @Override
                    public void onSuccess(SetTeamDisturbResponseInfo responseInfo) {

                        Log.d("setTeamDisturb", "set success");
                    }

                    @Override
                    public void onError(int err_no, String err_msg) {
                        Log.d("setTeamDisturb",
                                "set failed,errorCode is "
                                        +err_no +  ",message is " +err_msg);
                    }
                });

        Outbox.getInstance().putIn(task);

    }

}
