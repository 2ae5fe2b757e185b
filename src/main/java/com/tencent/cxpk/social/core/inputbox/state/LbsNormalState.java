/*
 * Sets up and tears down the location-based layout of an InputBox: the edit text, an emoji button
 * and a send button in the tool bar, with one emoji panel below. resetView adds the views,
 * creating each only once per state instance. It loads the emoji fragment on the first call, hides
 * the panel, syncs the send button to the current text and then binds listeners. destroy detaches
 * the watcher and empties both containers.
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
import com.zennoren.lib.log.Logger;

/**
 * LBS通用状态
 */
public class LbsNormalState implements IState {
    private EmoButton emoButton;
    private SendButton sendButton;
    private EmoPanel emoPanel;

    /**
     * Set after the first initEmoPanel call, whether or not that call succeeded, so the fragment
     * transaction is never repeated for this instance.
     */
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
            // The send button stays visible here and only its enabled flag follows the text; for
            // example "hi" or a single space enables it, and an empty field disables it.
            if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                sendButton.setIsSendEnable(true);
            } else {
                sendButton.setIsSendEnable(false);
            }
        }
    };

    @Override
    public void resetView(InputBox inputBox) {
        inputBox.toolBar.addView(inputBox.getEditText());
        inputBox.toolBar.addView(emoButton != null ? emoButton : (emoButton = new EmoButton(inputBox.getContext())));
        inputBox.toolBar.addView(sendButton != null ? sendButton : (sendButton = new SendButton(inputBox.getContext())));

        inputBox.panelContainer.addView(emoPanel != null ? emoPanel : (emoPanel = new EmoPanel(inputBox.getContext())));

        if (!isEmoPanelInited) {
            initEmoPanel(inputBox.getEditText(), false);
            isEmoPanelInited = true;
        }
        emoPanel.setVisibility(View.GONE);

        // Run once by hand so that text already present before the watcher is attached still sets
        // the send button.
        textWatcher.afterTextChanged(inputBox.getEditText().getText());

        bindEvents(inputBox);
    }


    private void bindEvents(final InputBox inputBox) {
        inputBox.getEditText().addTextChangedListener(textWatcher);

        inputBox.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The emoji state turns false only when focus leaves the edit text while the emoji
                // panel is showing.
                emoButton.setStateIsEmoji(b || emoPanel.getVisibility() != View.VISIBLE);
            }
        });

        KPSwitchConflictUtil.attach(inputBox.panelContainer, emoButton,
                inputBox.getEditText(), new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(boolean switchToPanel) {
                        // Showing the panel clears focus and calls onPanelShow; hiding it asks for
                        // focus back.
                        if (switchToPanel) {
                            inputBox.getEditText().clearFocus();
                            inputBox.onPanelShow();
                        } else {
                            inputBox.getEditText().requestFocus();
                        }

                        emoPanel.setVisibility(switchToPanel ? View.VISIBLE : View.GONE);
                        emoButton.setStateIsEmoji(!switchToPanel);
                    }
                });
    }

    private void initEmoPanel(EditText inputMsgView, boolean useSystemDefault) {
        try {
            // A failed cast or transaction is only logged, leaving the panel without its fragment;
            // commitAllowingStateLoss lets the commit happen even after state is saved.
            FragmentManager fragmentManager = ((FragmentActivity) emoPanel.getContext()).getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(emoPanel.getId(), FixEmojiconsFragment.newInstance(inputMsgView, useSystemDefault))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            Logger.e("LbsNormalState", e.toString(), e);
        }
    }

    @Override
    public void destroy(InputBox inputBox) {
        inputBox.getEditText().removeTextChangedListener(textWatcher);
        inputBox.toolBar.removeAllViews();
        inputBox.panelContainer.removeAllViews();
    }
}
