/*
 * Sets up and tears down the group-chat layout of an InputBox, with tool-bar buttons around the
 * shared edit text and emoji and plugin panels below it. resetView adds the views, creating each
 * once per state instance and reusing it later. It loads the emoji fragment on the first call,
 * syncs the buttons to the current text, then binds listeners. Two KPSwitchConflictUtil switches
 * move between the keyboard and either panel, each switch hiding the other panel. destroy empties
 * both containers and detaches the watcher.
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
import com.tencent.cxpk.social.core.inputbox.widget.button.PluginButton;
import com.tencent.cxpk.social.core.inputbox.widget.button.SendButton;
import com.tencent.cxpk.social.core.inputbox.widget.button.VoiceButton;
import com.tencent.cxpk.social.core.inputbox.widget.panel.EmoPanel;
import com.tencent.cxpk.social.core.inputbox.widget.panel.PluginPanel;
import com.zennoren.lib.log.Logger;

/**
 * 群内通用状态
 */
public class GroupNormalState implements IState {
    private EmoButton emoButton;
    private PluginButton pluginButton;
    private VoiceButton voiceButton;
    private SendButton sendButton;
    private EmoPanel emoPanel;
    private PluginPanel pluginPanel;

    /**
     * Lets the emoji fragment transaction run only on the first resetView; it is set even when
     * initEmoPanel logged an exception, so a failed load is not retried.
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
            // Any non-empty text, even only spaces, hides the plugin button and shows an enabled
            // send button: typing "a" gives plugin GONE and send VISIBLE, and deleting it reverses
            // both.
            pluginButton.setVisibility(editable != null && !TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);

            if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                sendButton.setIsSendEnable(true);
                sendButton.setVisibility(View.VISIBLE);
            } else {
                sendButton.setIsSendEnable(false);
                sendButton.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void resetView(InputBox inputBox) {
        // Each button is built on first use and then reused, so its state outlives destroy; the
        // tool-bar order is voice, edit text, emoji, plugin, send.
        inputBox.toolBar.addView(voiceButton != null ? voiceButton : (voiceButton = new VoiceButton(inputBox.getContext())));
        inputBox.toolBar.addView(inputBox.getEditText());
        inputBox.toolBar.addView(emoButton != null ? emoButton : (emoButton = new EmoButton(inputBox.getContext())));
        inputBox.toolBar.addView(pluginButton != null ? pluginButton : (pluginButton = new PluginButton(inputBox.getContext())));
        inputBox.toolBar.addView(sendButton != null ? sendButton : (sendButton = new SendButton(inputBox.getContext())));

        inputBox.panelContainer.addView(emoPanel != null ? emoPanel : (emoPanel = new EmoPanel(inputBox.getContext())));
        inputBox.panelContainer.addView(pluginPanel != null ? pluginPanel : (pluginPanel = new PluginPanel(inputBox.getContext())));

        if (!isEmoPanelInited) {
            initEmoPanel(inputBox.getEditText(), false);
            isEmoPanelInited = true;
        }
        emoPanel.setVisibility(View.GONE);
        pluginPanel.setVisibility(View.GONE);

        // Called by hand because the watcher is attached only later in bindEvents, so text already
        // in the edit text would otherwise leave the buttons in their previous state.
        textWatcher.afterTextChanged(inputBox.getEditText().getText());

        bindEvents(inputBox);
    }


    private void bindEvents(final InputBox inputBox) {
        // This runs on every resetView, and destroy removes the watcher again.
        inputBox.getEditText().addTextChangedListener(textWatcher);

        inputBox.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The emoji state turns false only when the edit text loses focus while the emoji
                // panel is visible; any other focus change sets it true.
                emoButton.setStateIsEmoji(b || emoPanel.getVisibility() != View.VISIBLE);
            }
        });

        KPSwitchConflictUtil.attach(inputBox.panelContainer, emoButton,
                inputBox.getEditText(), new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(boolean switchToPanel) {
                        // Opening a panel takes focus off the edit text and notifies the input
                        // box; closing it gives focus back.
                        if (switchToPanel) {
                            inputBox.getEditText().clearFocus();
                            inputBox.onPanelShow();
                        } else {
                            inputBox.getEditText().requestFocus();
                        }

                        emoPanel.setVisibility(switchToPanel ? View.VISIBLE : View.GONE);
                        pluginPanel.setVisibility(View.GONE);
                        emoButton.setStateIsEmoji(!switchToPanel);
                    }
                });

        KPSwitchConflictUtil.attach(inputBox.panelContainer, pluginButton, inputBox.getEditText(),
                new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(boolean switchToPanel) {
                        if (switchToPanel) {
                            inputBox.getEditText().clearFocus();
                            inputBox.onPanelShow();
                        } else {
                            inputBox.getEditText().requestFocus();
                        }

                        // Same flow as the emoji switch, except that the emoji button state is
                        // left as it was.
                        pluginPanel.setVisibility(switchToPanel ? View.VISIBLE : View.GONE);
                        emoPanel.setVisibility(View.GONE);
                    }
                });
    }

    private void initEmoPanel(EditText inputMsgView, boolean useSystemDefault) {
        try {
            // A context that is not a support FragmentActivity makes the cast throw; the exception
            // is only logged and the panel gets no emoji fragment. commitAllowingStateLoss also
            // commits after the activity saved its state.
            FragmentManager fragmentManager = ((FragmentActivity) emoPanel.getContext()).getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(emoPanel.getId(), FixEmojiconsFragment.newInstance(inputMsgView, useSystemDefault))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            Logger.e("GroupNormalState", e.toString(), e);
        }
    }

    @Override
    public void destroy(InputBox inputBox) {
        // This also detaches the edit text, so a later resetView can add it again.
        inputBox.toolBar.removeAllViews();
        inputBox.panelContainer.removeAllViews();
        inputBox.getEditText().removeTextChangedListener(textWatcher);
    }
}
