/*
 * Shows the settings screen for a one-to-one chat with the user whose id arrives in the "userId"
 * intent extra. The screen holds the user's nick and notes, an avatar linking to the profile, and
 * two switches: one pins the conversation and one sets do-not-disturb. initView reads the current
 * states from Realm and sets the switches without animation, and only then attaches listeners, so
 * those initial setChecked calls neither write nor report anything. The pin switch writes
 * RealmMessageList synchronously. The do-not-disturb switch updates RealmFollowsInfo
 * asynchronously and also queues a request to the server through the Outbox.
 */
package com.tencent.cxpk.social.module.normal;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.outbox.Outbox;
import com.tencent.cxpk.social.core.protocol.request.friend.SetFriendDisturbRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.friend.SetFriendDisturbResponseInfo;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友聊天设置
 */
public class NormalChatSettingsActivity extends TitleBarActivity{

    /**
     * Id of the chat partner; it stays 0 when the intent has no "userId" extra.
     */
    private long userId;

    private RealmResults<RealmBaseUserInfo> chatUserInfo;

    private Handler mHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page-show event on every resume, not only after creation.
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_CHAT_USER_SETTING, 0, DataReportConstants.OPERATION_ID_SHOW);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("\u804a\u5929\u8bbe\u7f6e");
    }

    /**
     * Stores the flag in RealmFollowsInfo as an int (disturb true becomes 0, false becomes 1)
     * inside an asynchronous transaction. Nothing happens if the user has no follows row, and the
     * success callback does nothing. Trace: turning the switch on passes disturb false, which
     * stores 1, and the next initView shows the switch on because getDisturb() != 0.
     */
    private void updateDb(long userId, boolean disturb) {
        // Copied into finals so the anonymous transaction can capture them.
        final long nUserId = userId;
        final int nDisturb = disturb?0:1;
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmFollowsInfo followsInfo = realm.where(RealmFollowsInfo.class).equalTo("userId",nUserId).findFirst();
                if(followsInfo != null){
                    followsInfo.setDisturb(nDisturb);
                    realm.copyToRealmOrUpdate(followsInfo);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Queues a SetFriendDisturb request through the Outbox. The listener only logs success or
     * error, so a server failure leaves in place the local value that updateDb wrote.
     */
    private void setFriendDisturb(long friendId,boolean disturb) {
        // 设置免打扰
        SetFriendDisturbRequestInfo requestInfo = new SetFriendDisturbRequestInfo(friendId, disturb);
        RequestTask<SetFriendDisturbRequestInfo, SetFriendDisturbResponseInfo> task = new RequestTask<SetFriendDisturbRequestInfo, SetFriendDisturbResponseInfo>(
                SetFriendDisturbResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<SetFriendDisturbResponseInfo>() {

                    @Override
                    public void onSuccess(SetFriendDisturbResponseInfo response) {
                        Log.d("setFriendDisturb", "set success");
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        Log.d("setFriendDisturb", "set failed,errorCode is " + errorCode + ",message is " + message);
                    }

                }
        );
        Outbox.getInstance().putIn(task);


    }

    /**
     * Returns the stored follows row, or null. On a miss it also starts a fetch of the friends
     * follow list, but this call does not wait for that result, so initView still gets null this
     * time.
     */
    private RealmFollowsInfo getRealmFollowsInfo(long userId) {
        RealmFollowsInfo followsInfo = RealmUtils.queryRealm(RealmFollowsInfo.class).equalTo("userId",userId).findFirst();
        if(followsInfo == null){
            List<Integer> typeList = new ArrayList<Integer>();
            typeList.add(FriendManager.TYPE_FRIENDS);


            FriendManager.getFollowList(typeList, null, null);
        }
        return followsInfo;
    }
    private void initView() {
        if(getIntent().hasExtra("userId")){
            userId = getIntent().getLongExtra("userId",0);
        }
        setContentView(R.layout.activity_normal_chat_settings);
        SwitchButton stickySwitch = (SwitchButton)findViewById(R.id.sticky);
        SwitchButton notDisturbSwitch = (SwitchButton)findViewById(R.id.notdisturb);
        RealmBaseUserInfo baseUserInfo = RealmUtils
                .queryRealm(RealmBaseUserInfo.class)
                .equalTo("userId", userId).findFirst();
        if (baseUserInfo != null) {
            TextView userName = (TextView) findViewById(R.id.user_name);
            TextView userNotes = (TextView) findViewById(R.id.user_notes);
            userName.setText(baseUserInfo.getNick());
            userNotes.setText(baseUserInfo.getUserNotes());

        }

        RealmFollowsInfo followsInfo = getRealmFollowsInfo(userId);
        // Without a follows row, the do-not-disturb switch keeps its layout default.
        if(null != followsInfo) {
            //初始化动画时长为0
            notDisturbSwitch.setAnimationDuration(0);

            //设置免打扰
            notDisturbSwitch.setChecked(followsInfo.getDisturb()!=0);
        }
        //判读是否有会话记录
        RealmMessageList curMessageList = RealmUtils
                .queryRealm(RealmMessageList.class).equalTo("id", userId).findFirst();
        // No conversation row means there is nothing to pin yet, so the pin switch keeps its
        // layout default.
        if (null != curMessageList) {

            //初始化动画时长为0
            stickySwitch.setAnimationDuration(0);

            //设置置顶
            stickySwitch.setChecked(curMessageList.isSticky());
        }

        // Back to 250 ms for user taps, now that the stored states have been applied silently.
        stickySwitch.setAnimationDuration(250);
        notDisturbSwitch.setAnimationDuration(250);



        AvatarRoundImageView normalChatHeadView = (AvatarRoundImageView)findViewById(R.id.normal_chat_avatar);
        normalChatHeadView.setUserId(userId);
        //进入个人资料
        RelativeLayout profile = (RelativeLayout)findViewById(R.id.profile);
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AvatarRoundImageView.gotoProfile(NormalChatSettingsActivity.this, userId);
                BeaconReporter.report(BeaconConstants.singlechat_view_userinfo);
            }
        });
        //置顶开关监听
        stickySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Runs a synchronous Realm transaction on the calling thread. Commit runs whether
                // or not a conversation row was found, so begin and commit stay paired. Besides
                // the sticky flag, it updates localModifyTimestampSecond with the current time.
                RealmUtils.beginTransaction();
                RealmMessageList curMessageList = RealmUtils
                        .queryRealm(RealmMessageList.class).equalTo("id", userId).findFirst();

                if (null != curMessageList) {
                    curMessageList.realmSet$sticky(b);
                    curMessageList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());

                }
                RealmUtils.commitTransaction();
                if (b) {
                    BeaconReporter.report(BeaconConstants.singlechat_setting_stick);
                }else{
                    BeaconReporter.report(BeaconConstants.singlechat_setting_cancel_stick);
                }
            }
        });

        //免打扰开关监听
        notDisturbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Both calls receive !b, so turning the switch on passes false to updateDb and to
                // the server request.
                updateDb(userId,!b);
                setFriendDisturb(userId,!b);
                if (b) {
                    BeaconReporter.report(BeaconConstants.singlechat_setting_nodisturb);
                }else{
                    BeaconReporter.report(BeaconConstants.singlechat_setting_cancel_nodisturb);
                }

            }
        });
    }
}
