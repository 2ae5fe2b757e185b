/*
 * Lets the user edit either a group's name or its notice in one text field, chosen by the type
 * extra, and sends the change to the server. launch passes the group id, the type and the starting
 * text through the Intent. onCreate reads them, fills the field and shapes it for the type. A text
 * watcher strips newlines from names, cuts the text to the type's length limit and recolours the
 * title-bar confirm button through canCommit. Pressing confirm either closes the screen or calls
 * commit, whose success callback closes it and updates the locally stored group record.
 */
package com.tencent.cxpk.social.module.group.textmodify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.group.ModifyGroupInfoRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.group.GroupConstants;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.zennoren.lib.utils.Utils;

import io.realm.Realm;

public class GroupTextModifyActivity extends TitleBarActivity {
    public static final String KEY_GROUP_ID = "group_id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_DEFAULT_TEXT = "default_text";

    public static final int TYPE_GROUP_NAME = 1;
    public static final int TYPE_GROUP_NOTICE = 2;

    @Bind(R.id.edit_text)
    EditText editText;

    /**
     * Starting text; canCommit compares against it so an unchanged value is never sent. It is
     * never null after onCreate.
     */
    private String defaultText;
    private long groupId;
    /**
     * Either TYPE_GROUP_NAME or TYPE_GROUP_NOTICE as read from the Intent; any other value skips
     * both setup branches in onCreate and both request setters in commit.
     */
    private int type;

    public static void launch(Context context, long groupId, int type, String defaultText) {
        Intent intent = new Intent(context, GroupTextModifyActivity.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_DEFAULT_TEXT, defaultText);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        titleBar.getRightTxtButton().setVisibility(View.VISIBLE);
        titleBar.getRightTxtButton().setText("确定");
        // Starts in the disabled colour; renderRightButton changes it only after the first edit,
        // since the text set in onCreate fires no watcher.
        titleBar.getRightTxtButton().setTextColor(getResources().getColor(R.color.commit_text_color_disable));
        titleBar.getRightTxtButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays clickable in either colour: with nothing valid to send, a click
                // just closes the screen.
                if (!canCommit()) {
                    finish();
                } else {
                    commit();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_text_modify);

        groupId = getIntent().getLongExtra(KEY_GROUP_ID, 0);
        defaultText = getIntent().getStringExtra(KEY_DEFAULT_TEXT);
        if (defaultText == null) {
            defaultText = "";
        }
        // The text is set and the cursor moved to its end before the watcher is attached, so this
        // initial fill does not run afterTextChanged.
        editText.setText(defaultText);
        editText.setSelection(editText.getText().length());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // type is assigned further down in onCreate, but before any user edit can reach
                // this callback. Pasting "ab\ncd" into a name leaves "abcd".
                if (type == TYPE_GROUP_NAME && text.contains("\n")) {
                    text = text.replaceAll("\n", "");
                    // setText here runs afterTextChanged again; the nested pass finds no newline,
                    // so it goes only one level deep.
                    editText.setText(text);
                    editText.setSelection(editText.length());
                }
                // Limits the length per type, with the helper also handling emoji; when the result
                // differs, the field is rewritten, which re-enters this callback once with text
                // already within the limit.
                String castedText = Utils.castStringByLimitedLengthWithEmoji(text, type == TYPE_GROUP_NAME ? GroupConstants.GROUP_NAME_MAX_LENGTH : GroupConstants.GROUP_NOTICE_MAX_LENGTH);
                if (!castedText.equals(text)) {
                    editText.setText(castedText);
                    editText.setSelection(editText.length());
                }
                renderRightButton();
            }
        });

        // Defaults to the name type when the extra is absent.
        type = getIntent().getIntExtra(KEY_TYPE, TYPE_GROUP_NAME);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
        if (type == TYPE_GROUP_NAME) {
            titleBar.setTitle("编辑家族名称");
            // Heights are given in dp and turned into pixels with the screen density, e.g. 40 at
            // density 3 gives 120 px; the name field is one line high, while the notice field is
            // taller and allows up to ten lines.
            layoutParams.height = (int) (40 * ScreenManager.getInstance().getDensity());
            editText.setMaxLines(1);
            editText.setGravity(Gravity.CENTER_VERTICAL);
            editText.setHint("填写家族名称(1-10字)");
            BeaconReporter.report(BeaconConstants.group_edit_group_name);
        } else if (type == TYPE_GROUP_NOTICE) {
            titleBar.setTitle("编辑家族公告");
            editText.setMaxLines(10);
            layoutParams.height = (int) (160 * ScreenManager.getInstance().getDensity());
            editText.setGravity(Gravity.LEFT);
            editText.setHint("描述你创建的家族(1-50字)");
            BeaconReporter.report(BeaconConstants.group_edit_group_notice);
        }
        // Reapplies the altered params so the new height takes effect.
        editText.setLayoutParams(layoutParams);
    }

    private boolean canCommit() {
        String text = editText.getText().toString();
        // True only when the text differs from defaultText and, for a name, is not empty; a notice
        // may be cleared. With defaultText "abc", editing back to "abc" gives false.
        return (!(type == TYPE_GROUP_NAME && TextUtils.isEmpty(text)) && !defaultText.equals(text));
    }

    private void renderRightButton() {
        int colorRes = canCommit() ? R.color.commit_text_color_enable : R.color.commit_text_color_disable;
        int color = getResources().getColor(colorRes);
        titleBar.getRightTxtButton().setTextColor(color);
    }
    private void commit() {
        final String text = editText.getText().toString();
        ModifyGroupInfoRequest.RequestInfo requestInfo = new ModifyGroupInfoRequest.RequestInfo(groupId);
        if (type == TYPE_GROUP_NAME) {
            requestInfo.setGroupName(text);
        } else if (type == TYPE_GROUP_NOTICE) {
            requestInfo.setGroupNotice(text);
        }
        // The group head id is copied from the locally stored group, when one exists, into the
        // request alongside the edited field.
        RealmGroupInfo realmGroupInfo = RealmUtils.queryRealm(RealmGroupInfo.class).equalTo("groupId", groupId).findFirst();
        if (realmGroupInfo != null) {
            requestInfo.setGroupHeadId(realmGroupInfo.getGroupHeadId());
        }
        RequestTask<ModifyGroupInfoRequest.RequestInfo, ModifyGroupInfoRequest.ResponseInfo> requestTask = new RequestTask<>(ModifyGroupInfoRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<ModifyGroupInfoRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final ModifyGroupInfoRequest.ResponseInfo response) {
                // The screen closes at once; the Realm write below runs asynchronously afterwards
                // and does not use the activity's views.
                CustomToastView.showToastView("gouxuangou", "修改成功");
                finish();
                RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        String finalText = text;
                        RealmGroupInfo realmGroupInfo = realm.where(RealmGroupInfo.class).equalTo("groupId", groupId).findFirst();
                        if (realmGroupInfo != null) {
                            if (type == TYPE_GROUP_NAME) {
                                // When the server flags the submitted text as filtered, its
                                // filtered version is stored instead of what the user typed.
                                if (response.isGroupNameDirty()) {
                                    finalText = response.getFilteredGroupName();
                                }
                                realmGroupInfo.setGroupName(finalText);
                            } else if (type == TYPE_GROUP_NOTICE) {
                                if (response.isGroupNoticeDirty()) {
                                    finalText = response.getFilteredGroupNotes();
                                }
                                realmGroupInfo.setGroupNotice(finalText);
                            }
                            // Stores the server's new base version in the same transaction as the
                            // changed field.
                            realmGroupInfo.setBaseVersion(response.getNewBaseVersion());
                        }
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure only a toast with the error code is shown; the screen stays open with
                // the edited text so the user can press confirm again.
                CustomToastView.showToastView("gantanhao", "修改失败" + errorCode);
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }
}
