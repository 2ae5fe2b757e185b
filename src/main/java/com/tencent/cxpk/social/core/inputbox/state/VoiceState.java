/*
 * Replaces the toolbar with a voice-input button and a close button, and hides any open panel and
 * the soft keyboard on entry. Both buttons are created once and reused, so destroy must detach
 * them before the next resetView. destroy clears only the toolbar, leaving the panel container as
 * it is.
 */
package com.tencent.cxpk.social.core.inputbox.state;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.widget.button.VoiceCloseButton;
import com.tencent.cxpk.social.core.inputbox.widget.button.VoiceInputButton;

public class VoiceState implements IState {

    private VoiceInputButton voiceInputButton;
    private VoiceCloseButton voiceCloseButton;

    private boolean isInited = false;
    @Override
    public void resetView(InputBox inputBox) {
        inputBox.toolBar.addView(voiceInputButton != null ? voiceInputButton : (voiceInputButton = new VoiceInputButton(inputBox.getContext())));
        inputBox.toolBar.addView(voiceCloseButton != null ? voiceCloseButton : (voiceCloseButton = new VoiceCloseButton(inputBox.getContext())));
        if (!isInited) {
            isInited = true;
        }
        KPSwitchConflictUtil.hidePanelAndKeyboard(inputBox.panelContainer);
    }




    @Override
    public void destroy(InputBox inputBox) {
        inputBox.toolBar.removeAllViews();
    }
}
