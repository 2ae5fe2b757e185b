/*
 * Sets up and tears down the moment-comment layout of an InputBox: the edit text, an emoji button
 * and a send button in the tool bar, with emoji and plugin panels below. resetView creates each
 * view on first use and loads the emoji fragment once. It hides both panels, syncs the send button
 * to the current text and binds a focus listener and an emoji keyboard switch. destroy detaches
 * the watcher and clears both containers.
 */
package com.tencent.cxpk.social.core.inputbox.state;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.tencent.cxpk.social.core.inputbox.InputBox;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import com.tencent.cxpk.social.core.inputbox.utils.fix.FixEmojiconsFragment;
import com.tencent.cxpk.social.core.inputbox.widget.button.EmoButton;
import com.tencent.cxpk.social.core.inputbox.widget.button.SendButton;
import com.tencent.cxpk.social.core.inputbox.widget.panel.EmoPanel;
import com.tencent.cxpk.social.core.inputbox.widget.panel.PluginPanel;
import com.zennoren.lib.log.Logger;

public class MomentCommentState implements IState {
    private EmoButton emoButton;
    private SendButton sendButton;
    private EmoPanel emoPanel;
    /**
     * Added to the panel container on every reset but never made visible here, since both the
     * reset and the emoji switch set it GONE.
     */
    private PluginPanel pluginPanel;

    private boolean isEmoPanelInited;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Uses the plain View enabled flag: the send button is always shown, and non-empty
            // text, even a single space, enables it.
            sendButton.setEnabled(editable != null && !TextUtils.isEmpty(editable.toString()));
        }
    };

    @Override
    public void resetView(InputBox inputBox) {
        inputBox.toolBar.addView(inputBox.getEditText());
        inputBox.toolBar.addView(emoButton != null ? emoButton : (emoButton = new EmoButton(inputBox.getContext())));
        inputBox.toolBar.addView(sendButton != null ? sendButton : (sendButton = new SendButton(inputBox.getContext())));

        inputBox.panelContainer.addView(emoPanel != null ? emoPanel : (emoPanel = new EmoPanel(inputBox.getContext())));
        inputBox.panelContainer.addView(pluginPanel != null ? pluginPanel : (pluginPanel = new PluginPanel(inputBox.getContext())));

        // Runs the emoji fragment transaction only on the first reset, even if that attempt logged
        // an exception.
        if (!isEmoPanelInited) {
            initEmoPanel(inputBox.getEditText(), false);
            isEmoPanelInited = true;
        }
        emoPanel.setVisibility(View.GONE);
        pluginPanel.setVisibility(View.GONE);

        // Applies the watcher to text already present, because it is attached only afterwards in
        // bindEvents.
        textWatcher.afterTextChanged(inputBox.getEditText().getText());

        bindEvents(inputBox);
    }

    private void bindEvents(final InputBox inputBox) {
        inputBox.getEditText().addTextChangedListener(textWatcher);

        inputBox.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // False only when the edit text loses focus while the emoji panel is visible;
                // otherwise true.
                emoButton.setStateIsEmoji(b || emoPanel.getVisibility() != View.VISIBLE);
            }
        });

        KPSwitchConflictUtil.attach(inputBox.panelContainer, emoButton,
                inputBox.getEditText(), new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(boolean switchToPanel) {
                        // Unlike the group and LBS states, opening the panel here only clears
                        // focus and does not call onPanelShow.
                        if (switchToPanel) {
                            inputBox.getEditText().clearFocus();
                        } else {
                            inputBox.getEditText().requestFocus();
                        }

                        emoPanel.setVisibility(switchToPanel ? View.VISIBLE : View.GONE);
                        pluginPanel.setVisibility(View.GONE);
                        emoButton.setStateIsEmoji(!switchToPanel);
                    }
                });
    }

    private void initEmoPanel(EditText inputMsgView, boolean useSystemDefault) {
        try {
            // Needs a support FragmentActivity context; any exception is logged and the panel
            // stays empty.
            FragmentManager fragmentManager = ((FragmentActivity) emoPanel.getContext()).getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(emoPanel.getId(), FixEmojiconsFragment.newInstance(inputMsgView, useSystemDefault))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            Logger.e("MomentState", e.toString(), e);
        }
    }

    @Override
    public void destroy(InputBox inputBox) {
        // The watcher is removed before the views so that later edits to the reused edit text no
        // longer touch this state's send button.
        inputBox.getEditText().removeTextChangedListener(textWatcher);
        inputBox.toolBar.removeAllViews();
        inputBox.panelContainer.removeAllViews();
    }
}
