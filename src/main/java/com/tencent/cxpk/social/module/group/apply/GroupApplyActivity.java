/*
 * Shows a screen where the user types a short reason and taps a text view to ask to join one
 * group, whose id arrives in the launching intent. launch puts the id into the intent, and
 * onCreate reads it into groupId and wires the tap and text-change listeners. apply builds the
 * join request and sends it through the shared socket request singleton. On success a toast is
 * shown and the screen closes; on error a toast shows the error code and the screen stays open for
 * another try.
 */
package com.tencent.cxpk.social.module.group.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.group.ApplyJoinGroupRequest;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.zennoren.lib.utils.Utils;

public class GroupApplyActivity extends TitleBarActivity {
    /**
     * Length limit handed to the text helper in the watcher below; the helper decides how
     * characters and emoji are counted.
     */
    public static final int MAX_APPLY_LENGTH = 12;
    public static final String KEY_GROUP_ID = "group_id";
    @Bind(R.id.apply_text)
    TextView applyTextView;

    @Bind(R.id.apply_edit_text)
    EditText applyEditText;

    /**
     * Read from the intent in onCreate and sent with every request built by apply.
     */
    public long groupId;

    public static void launch(Context context, long groupId) {
        Intent intent = new Intent(context, GroupApplyActivity .class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("提交申请");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_apply);
        // A missing extra leaves groupId at 0, and apply sends that value unchanged.
        groupId = getIntent().getLongExtra(KEY_GROUP_ID, 0);

        applyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever the field holds at tap time is sent, including an empty string.
                String applyText = applyEditText.getText().toString();
                apply(applyText);
            }
        });

        applyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Newlines are stripped so the reason stays on one line; setText re-enters this
                // watcher with the stripped text, and setSelection keeps the cursor at the end
                // instead of jumping to the start.
                if (content.contains("\n")) {
                    content = content.replaceAll("\n", "");
                    applyEditText.setText(content);
                    applyEditText.setSelection(applyEditText.length());
                }
                // The text is written back only when the limited result differs, because setText
                // re-enters afterTextChanged and an unconditional write would recurse without end.
                String castedContent = Utils.castStringByLimitedLengthWithEmoji(content, MAX_APPLY_LENGTH);

                if (!castedContent.equals(content)) {
                    applyEditText.setText(castedContent);
                    applyEditText.setSelection(applyEditText.length());
                }
            }
        });
    }

    private void apply(String applyReason) {
        // A new task is built on every tap, pairing the group id with the raw reason and the
        // response class name.
        ApplyJoinGroupRequest.RequestInfo requestInfo = new ApplyJoinGroupRequest.RequestInfo(groupId, applyReason);
        RequestTask<ApplyJoinGroupRequest.RequestInfo, ApplyJoinGroupRequest.ResponseInfo> task =
                new RequestTask<>(ApplyJoinGroupRequest.ResponseInfo.class.getName(), requestInfo,
                        new SocketRequest.RequestListener<ApplyJoinGroupRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(ApplyJoinGroupRequest.ResponseInfo responseInfo) {
                                CustomToastView.showToastView("gouxuangou", "申请成功，等待管理员审批");

                                // Closing only on success leaves the typed reason in place after
                                // an error so the user can resend it.
                                finish();
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                CustomToastView.showToastView("gantanhao", "申请失败" + errorCode);
                            }
                        });
        SocketRequest.getInstance().send(task);
    }

}
