/*
 * Screen offering to create or search for a group. Create checks the current user's stored record:
 * a user already in at least one group, or below the configured minimum level, sees a
 * no-permission panel with a reason and description; otherwise CreateGroupActivity opens. OK hides
 * that panel and shows the initial area again. Search reports a Beacon event and opens group
 * search.
 */
package com.tencent.cxpk.social.module.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.game.config.GameConfig;
import com.tencent.cxpk.social.module.game.config.LevelCalculator;
import com.tencent.cxpk.social.module.group.create.CreateGroupActivity;
import com.tencent.cxpk.social.module.search.message.SearchMessageActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmExtraUserInfo;

//建立家族
public class GroupMainActivity extends TitleBarActivity implements View.OnClickListener{

    /**
     * Shown in place of initArea when creation is refused.
     */
    @Bind(R.id.no_permission_area)
    View noPermissionArea;


    @Bind(R.id.no_permission_reason_text)
    TextView noPermissionReasonTextView;

    @Bind(R.id.no_permission_desc_text)
    TextView noPermissionDescTextView;

    @Bind(R.id.init_area)
    View initArea;

    @Bind(R.id.ok_btn)
    View okButton;

    @Bind(R.id.create_group)
    View createGroupView;//创建家族

    @Bind(R.id.search_group)
    View searchGroupView;//寻找家族


    @Override
    protected void initTitleBar() {
        titleBar.setTitle("建立家族");
    }

    public static void launch(Context context){
        Intent intent = new Intent(context, GroupMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_main);

        // All three clickable views share this activity as listener; onClick dispatches by view
        // id.
        createGroupView.setOnClickListener(this);
        searchGroupView.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_group:
                createGroupClick();
                break;
            case R.id.search_group:
                BeaconReporter.report(BeaconConstants.search_group);
                SearchMessageActivity.launchGroupSearchActivity(this);
                break;
            // Returns from the refusal panel to the initial choices.
            case R.id.ok_btn:
                initArea.setVisibility(View.VISIBLE);
                noPermissionArea.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void createGroupClick(){
        // Any failed check sets this flag; reason and description hold the message of the last
        // failed check.
        boolean requestPermission = false;
        String reasonText = "";
        String descText = "";
        // When no record exists for the current user, both checks are skipped and creation
        // proceeds.
        RealmAllUserInfo allUserInfo = RealmUtils.queryRealm(RealmAllUserInfo.class).equalTo("userId", UserManager.getUserId()).findFirst();
        if (allUserInfo != null) {
            // Any group in the list counts as reaching the limit, so a user with one group is
            // refused.
            if (allUserInfo.getGroupInfoList() != null && allUserInfo.getGroupInfoList().size() >= 1) {
                //家族数目达到上限
                requestPermission = true;
                reasonText = "家族数量达到上限";
                descText = "每名玩家最多只能创建/加入1个家族";
            }

            RealmExtraUserInfo extraUserInfo = allUserInfo.getExtraUserInfo();
            if(extraUserInfo != null){
                int user_exp = allUserInfo.getExtraUserInfo().realmGet$expValue();
                int level_min = GameConfig.getMinLevelToCreateGroup();
                int user_level = LevelCalculator.getLevel(user_exp);
                // Runs after the group-count check and overwrites its text, e.g. a user already in
                // a group and below the level sees only the level message.
                if(user_level < level_min){
                    requestPermission = true;
                    reasonText = "未达到等级";
                    descText = "游戏玩家达到" + level_min + "级后，才可以创建家族";
                }
            }

        }

        // Swaps the initial area for the refusal panel and fills in both texts; nothing else
        // changes until OK is pressed.
        if(requestPermission){
            initArea.setVisibility(View.GONE);
            noPermissionArea.setVisibility(View.VISIBLE);
            noPermissionReasonTextView.setText(reasonText);
            noPermissionDescTextView.setText(descText);
        }else{
            //权限满足，则进入创建家族页面
            Intent intent = new Intent(this, CreateGroupActivity.class);
            startActivity(intent);
        }

    }
}
