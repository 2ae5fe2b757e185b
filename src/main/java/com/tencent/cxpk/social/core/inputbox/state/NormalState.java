/*
 * Builds the standard input toolbar (voice, text field, emoji, plugin and send buttons) and two
 * panels, emoji and plugin, below it. Views are created on the first resetView and reused
 * afterwards, so destroy must run before this state's next resetView; destroy detaches them and
 * removes the text watcher that bindEvents adds. The text watcher shows either the plugin button
 * or the send button, depending on whether the field has text. Two KPSwitchConflictUtil bindings
 * switch between the soft keyboard and one of the panels. The emoji panel is filled with an emoji
 * fragment only once.
 */
package com.tencent.cxpk.social.core.inputbox.state;

import android.support.v4.app.FragmentActivity;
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

public class NormalState implements IState{

    private VoiceButton voiceButton;
    private EmoButton emoButton;
    private PluginButton pluginButton;
    private SendButton sendButton;
    private EmoPanel emoPanel;
    private PluginPanel pluginPanel;

    /**
     * Set after the first fragment transaction so that later resets, which reuse the same
     * emoPanel, do not replace its fragment again.
     */
    private boolean isEmoPanelInited;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Uses the same emptiness test as the branch below, so exactly one of the plugin and send
        // buttons is visible: empty text shows plugin, any text shows send.
        @Override
        public void afterTextChanged(Editable s) {
            pluginButton.setVisibility(s != null && !TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            if (s != null && !TextUtils.isEmpty(s.toString())) {
                sendButton.setIsSendEnable(true);
                sendButton.setVisibility(View.VISIBLE);
            } else {
                sendButton.setIsSendEnable(false);
                sendButton.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void resetView(final InputBox inputBox) {
        // Each view is created lazily by the assignment inside the ternary and kept for later
        // resets; addView rejects a child that still has a parent, so destroy must have detached
        // it first.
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

        // Both panels start hidden on every reset; one becomes visible only through the switch
        // listeners below.
        emoPanel.setVisibility(View.GONE);
        pluginPanel.setVisibility(View.GONE);

        // Runs the watcher by hand because it only fires on later edits, so text already in the
        // shared field would otherwise leave the buttons out of sync.
        textWatcher.afterTextChanged(inputBox.getEditText().getText());

        bindEvents(inputBox);

    }

    /**
     * Called on every resetView; the watcher added here is removed again in destroy, which keeps
     * one registration per reset.
     */
    private void bindEvents(final InputBox inputBox) {

        inputBox.getEditText().addTextChangedListener(textWatcher);

        inputBox.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The emoji button stays in its emoji look while the field has focus or the emoji
                // panel is hidden; it changes only when the panel is showing and focus is gone.
                emoButton.setStateIsEmoji(hasFocus || emoPanel.getVisibility() != View.VISIBLE);
            }
        });

        KPSwitchConflictUtil.attach(
                inputBox.panelContainer,
                emoButton,
                inputBox.getEditText(),
                new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(boolean switchToPanel) {
                        // Showing a panel drops focus from the field and notifies the InputBox;
                        // hiding it gives focus back to the field.
                        if (switchToPanel) {
                            inputBox.getEditText().clearFocus();
                            inputBox.onPanelShow();
                        } else {
                            inputBox.getEditText().requestFocus();
                        }
                        // The other panel is always hidden, so only one panel shows in the shared
                        // container at a time.
                        emoPanel.setVisibility(switchToPanel ? View.VISIBLE : View.GONE);
                        pluginPanel.setVisibility(View.GONE);
                        emoButton.setStateIsEmoji(!switchToPanel);

                    }
                }
        );

        KPSwitchConflictUtil.attach(
                inputBox.panelContainer,
                pluginButton,
                inputBox.getEditText(),
                new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(boolean switchToPanel) {
                        if (switchToPanel) {
                            inputBox.getEditText().clearFocus();
                            inputBox.onPanelShow();
                        } else {
                            inputBox.getEditText().requestFocus();
                        }
                        // Unlike the emoji listener, this one leaves the emoji button's look
                        // unchanged.
                        pluginPanel.setVisibility(switchToPanel ? View.VISIBLE : View.GONE);
                        emoPanel.setVisibility(View.GONE);
                    }
                }
        );


    }

    /**
     * The panel's context must be a FragmentActivity; a failed cast or a failed transaction is
     * caught and only logged, leaving the panel empty. commitAllowingStateLoss lets the commit go
     * through even after the activity has saved its state.
     */
    private void initEmoPanel(EditText editText, boolean isBigEmo) {
        try {
            FragmentActivity parent = (FragmentActivity) emoPanel.getContext();
            parent.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(emoPanel.getId(), FixEmojiconsFragment.newInstance(editText, isBigEmo))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            Logger.e("NormalState", e.toString(), e);
        }
    }

    @Override
    public void destroy(InputBox inputBox) {
        // Detaching every view frees the shared edit text and the buttons so that the next
        // resetView, of any state, can add them again.
        inputBox.getEditText().removeTextChangedListener(textWatcher);
        inputBox.toolBar.removeAllViews();
        inputBox.panelContainer.removeAllViews();
    }
}
