/*
 * Icon picker for a group. It reads the group's stored icon id from Realm by the group id passed
 * in the intent, shows a grid of icons, and previews whichever one is tapped. currentHeadId holds
 * the stored icon and selectedHeadId holds the pick. The title bar's done button is greyed while
 * the two match, and commit returns the pick as a result only when they differ.
 */
package com.tencent.cxpk.social.module.group.head;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;

public class GroupHeadSelectActivity extends TitleBarActivity {

    public static final String KEY_GROUP_ID = "group_id";
    public static final String KEY_RESULT_DATA_HEAD_ID = "result_data_head_id";

    @Bind(R.id.group_avatar_image)
    ImageView groupAvatarImageView;

    @Bind(R.id.group_head_grid)
    GridView headGridView;

    private long groupId;
    private int currentHeadId;
    private int selectedHeadId;

    GroupHeadAdapter adapter;

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("选择家族图标");
        titleBar.getRightTxtButton().setVisibility(View.VISIBLE);
        titleBar.getRightTxtButton().setText("完成");
        titleBar.getRightTxtButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_group_select_head);

        init();

        BeaconReporter.report(BeaconConstants.group_choose_icon);
    }

    private void init() {
        // A missing extra gives 0, which is the case when the create screen opens this picker. If
        // no stored group is found, both ids start at 0.
        groupId = getIntent().getLongExtra(KEY_GROUP_ID, 0);

        RealmGroupInfo realmGroupInfo = RealmUtils.queryRealm(RealmGroupInfo.class).equalTo("groupId", groupId).findFirst();
        // Both ids start equal, so done is disabled and commit is ignored until a different icon
        // is tapped.
        currentHeadId = (realmGroupInfo == null) ? 0 : realmGroupInfo.realmGet$groupHeadId();
        selectedHeadId = (realmGroupInfo != null) ? realmGroupInfo.realmGet$groupHeadId() : 0;

        renderRightTextColor();

        renderHeadImage();

        adapter = new GroupHeadAdapter(this);
        headGridView.setAdapter(adapter);
        headGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Grid positions start at 0 but icon ids start at 1, so position 0 selects id 1
                // and 0 keeps meaning no icon.
                selectedHeadId = position+1;
                renderHeadImage();
                renderRightTextColor();
            }
        });
    }

    private void renderRightTextColor() {
        // Done is coloured disabled whenever the pick equals the stored icon, including after
        // tapping back to it.
        int colorId = currentHeadId == selectedHeadId ? R.color.commit_text_color_disable : R.color.commit_text_color_enable;
        titleBar.getRightTxtButton().setTextColor(getResources().getColor(colorId));
    }

    private void renderHeadImage() {
        groupAvatarImageView.setImageResource(GroupDataManager.getGroupIconResId(this, selectedHeadId));
    }

    /**
     * Tapping done with the original icon still selected leaves the screen open and sends no
     * result. Otherwise the pick goes back under KEY_RESULT_DATA_HEAD_ID with RESULT_OK, which is
     * what the caller checks for.
     */
    private void commit() {
        if(currentHeadId != selectedHeadId) {

            Intent data = new Intent();
            data.putExtra(KEY_RESULT_DATA_HEAD_ID, selectedHeadId);
            setResult(RESULT_OK, data);

            finish();

            BeaconReporter.report(BeaconConstants.group_choose_icon_complete);
        }
    }
}
