/*
 * Screen for creating a group. The user picks an icon in a separate picker screen, types a name
 * and an optional notice, and submits. Text watchers strip and cap the inputs and call render,
 * which redraws the avatar preview and turns the commit button green or gray according to isReady.
 * The picker's reply comes back through onActivityResult under request code 1003 and lands in
 * headId, which render, isReady and doCreate all read. doCreate sends a socket request, and a
 * reply carrying data opens the new group's detail screen and closes this one.
 */
package com.tencent.cxpk.social.module.group.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.group.CreateGroupRequest;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.group.GroupDetailActivity;
import com.tencent.cxpk.social.module.group.head.GroupHeadSelectActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.utils.Utils;

public class CreateGroupActivity extends TitleBarActivity implements View.OnClickListener {
    @Bind(R.id.group_edit_avatar_image)
    ImageView groupEditAvatarImageView;

    @Bind(R.id.group_avatar_image)
    ImageView groupAvatarImageView;

    @Bind(R.id.group_name_edit_text)
    EditText groupNameEditText;

    @Bind(R.id.group_name_hint_text)
    TextView groupNameHintTextView;

    @Bind(R.id.group_notice_edit_text)
    EditText groupNoticeEditText;

    @Bind(R.id.commit_btn)
    View commitView;

    /**
     * Chosen icon id. It stays 0 until the picker returns one, and the screen is not ready while
     * it is not positive.
     */
    private int headId;

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("建立家族");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_group);

        groupEditAvatarImageView.setOnClickListener(this);
        commitView.setOnClickListener(this);

        // Runs after every edit of the name, including edits made by setText inside this watcher.
        // Those re-entered calls see the already cleaned text.
        groupNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String groupName = s.toString();
                // Newlines are stripped so the name stays on one line. The cursor is moved to the
                // end because setText would otherwise leave it out of place.
                if(groupName.contains("\n")) {
                    groupName = groupName.replaceAll("\n", "");
                    groupNameEditText.setText(groupName);
                    groupNameEditText.setSelection(groupNameEditText.length());
                }

                // The utility cuts the name to the limit of 10. When its result differs from the
                // input, that shorter text is written back and the cursor is put at the end.
                int maxLength = 10;
                String castedText = Utils.castStringByLimitedLengthWithEmoji(groupName, maxLength);
                if(!castedText.equals(groupName)) {
                    groupNameEditText.setText(castedText);

                    groupNameEditText.setSelection(groupNameEditText.length());
                }

                // The hint shows only while the name is empty, and it hides as soon as one
                // character is typed.
                if(groupName.length() > 0) {
                    groupNameHintTextView.setVisibility(View.GONE);
                } else {
                    groupNameHintTextView.setVisibility(View.VISIBLE);
                }

                // Re-checks readiness so the commit button's colour follows the name field.
                render();
            }
        });

        groupNoticeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String groupNotice = s.toString();

                // The notice is capped at 50 in the same way as the name. It keeps newlines and
                // does not call render, since readiness ignores the notice.
                int maxLength = 50;
                String castedText = Utils.castStringByLimitedLengthWithEmoji(groupNotice, maxLength);
                if(!castedText.equals(groupNotice)) {
                    groupNoticeEditText.setText(castedText);

                    groupNoticeEditText.setSelection(groupNoticeEditText.length());
                }
            }
        });

        BeaconReporter.report(BeaconConstants.create_group);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_edit_avatar_image:
                gotoAvatarSelect();
                break;

            case R.id.commit_btn:
                // A tap while not ready does nothing. The gray background is only a cue, and this
                // check is what actually blocks the request.
                if(isReady()) {
                    doCreate();
                }
                break;

            default:
                    break;
        }
    }

    private void gotoAvatarSelect() {
        Intent intent = new Intent(this, GroupHeadSelectActivity.class);

        // 1003 is the request code that onActivityResult matches to recognise the picker's reply.
        startActivityForResult(intent, 1003);

        BeaconReporter.report(BeaconConstants.create_group_change_icon);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves headId unchanged. A reply without data is still reported but
        // redraws nothing, and a missing extra yields 0, which counts as no icon.
        if(requestCode == 1003 && resultCode == RESULT_OK) {
            if(data != null){
                headId = data.getIntExtra(GroupHeadSelectActivity.KEY_RESULT_DATA_HEAD_ID, 0);

                render();
            }

            BeaconReporter.report(BeaconConstants.create_group_choose_icon_complete);
        }
    }

    private void render() {
        // A positive id is looked up by name at runtime, for example headId 3 gives the drawable
        // "quanzi_3". Zero shows the default icon.
        if(headId > 0) {
            String drawableId = "quanzi_"+headId;

            groupAvatarImageView.setImageResource(getResources().getIdentifier(drawableId, "drawable", getPackageName()));
        } else {
            groupAvatarImageView.setImageResource(R.drawable.tongyongquanzi);
        }

        if(isReady()) {
            commitView.setBackgroundResource(R.drawable.btn_green);
        } else {
            commitView.setBackgroundResource(R.drawable.btn_gray);
        }
    }

    /**
     * Ready needs both a picked icon and a non-empty name. The notice may be empty.
     */
    private boolean isReady() {
        return headId > 0 && !TextUtils.isEmpty(groupNameEditText.getText());
    }

    private void doCreate() {

        // The request captures the icon id and the current texts at the moment of the tap.
        CreateGroupRequest.RequestInfo requestInfo = new CreateGroupRequest.RequestInfo(headId, groupNameEditText.getText().toString(),
                                                       groupNoticeEditText.getText().toString());

        RequestTask<CreateGroupRequest.RequestInfo, CreateGroupRequest.ResponseInfo> requestTask = new RequestTask<>(
                CreateGroupRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<CreateGroupRequest.ResponseInfo>() {
            @Override
            public void onSuccess(CreateGroupRequest.ResponseInfo response) {
                // Only a reply with rsp set shows the success toast, opens the detail screen for
                // the returned group_id and finishes this screen. A reply without rsp leaves the
                // screen open.
                if (response.rsp != null) {
                    CustomToastView.showToastView("gouxuangou","创建成功");

                    GroupDetailActivity.launch(CreateGroupActivity.this, response.rsp.group_id, false);
                    finish();
                }
                // Refreshes the current user's info after every successful reply, whether or not
                // rsp was present.
                UserManager.getAllUserInfoLastest(UserManager.getUserId());
            }

            @Override
            public void onError(int errorCode, String message) {
                // The error code is appended to the failure toast.
                CustomToastView.showToastView("gantanhao","创建家族失败" + errorCode);
            }
        });
        SocketRequest.getInstance().send(requestTask);

        // Reported once the request is handed to send, regardless of how it ends.
        BeaconReporter.report(BeaconConstants.create_group_do_create);
    }
}
