/*
 * Sets up a reduced input toolbar with only the text field and a send button, and no panels. The
 * send button's image and pressed image follow whether the field has text. resetView also restyles
 * the shared field and sizes the send button so it sits centred against the field's full height.
 * destroy undoes the listener and the views.
 */
package com.tencent.cxpk.social.core.inputbox.state;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import com.tencent.cxpk.social.core.inputbox.widget.button.SendButton;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;

public class NormalUnityState implements IState {

    private SendButton sendButton;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // With text, the button uses the normal image and shows the click image when pressed;
            // when empty, both states use the click image, so a press shows no change.
            if (s != null && !TextUtils.isEmpty(s.toString())) {
                sendButton.setImageResource(R.drawable.btn_fasong3_normal);
                TouchViewUtil.setTouchState(sendButton, R.drawable.btn_fasong3_normal, R.drawable.btn_fasong3_click);
            } else {
                sendButton.setImageResource(R.drawable.btn_fasong3_click);
                TouchViewUtil.setTouchState(sendButton, R.drawable.btn_fasong3_click, R.drawable.btn_fasong3_click);
            }
        }
    };

    @Override
    public void resetView(InputBox inputBox) {
        inputBox.toolBar.addView(inputBox.getEditText());
        inputBox.toolBar.addView(sendButton != null ? sendButton : (sendButton = new SendButton(inputBox.getContext())));

        // Run once by hand so the icon matches any text already in the field.
        textWatcher.afterTextChanged(inputBox.getEditText().getText());

        bindEvents(inputBox);

        inputBox.getEditText().setBackgroundResource(R.drawable.inputbox_edittext_bg_2);
        inputBox.getEditText().setTextColor(0xffdce5eb);

        float scale = inputBox.getContext().getResources().getDisplayMetrics().density;  //得到设备密度比例系数

        // Converts 32 dp to pixels, with +0.5f rounding to the nearest pixel: at density 2 this
        // gives (int)(64.5) = 64.
        int sendBtnHeight = (int)(scale * 32 + 0.5f);
        // The field's height plus its top and bottom margins is the height the button is centred
        // against.
        int edittextHeight = inputBox.getContext().getResources().getDimensionPixelSize(R.dimen.input_box_edittext_height)
                + inputBox.getContext().getResources().getDimensionPixelSize(R.dimen.input_box_edittext_margin_top)
                + inputBox.getContext().getResources().getDimensionPixelSize(R.dimen.input_box_edittext_margin_bottom);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                sendBtnHeight
        );
        params.gravity = Gravity.BOTTOM;
        // Bottom-aligned, the button is lifted by half the leftover height: if the three
        // dimensions sum to 80 px and the button is 64 px, the margin is (80 - 64) / 2 = 8.
        params.bottomMargin = (edittextHeight - sendBtnHeight) / 2;
        sendButton.setLayoutParams(params);
    }

    private void bindEvents(final InputBox inputBox) {

        inputBox.getEditText().addTextChangedListener(textWatcher);

        // Links only the panel container and the field to the switch library; no button is given
        // and the listener is empty, so no panel is toggled from this state.
        KPSwitchConflictUtil.attach(
                inputBox.panelContainer,
                null,
                inputBox.getEditText(),
                new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(boolean switchToPanel) {

                    }
                }
        );

    }

    @Override
    public void destroy(InputBox inputBox) {
        inputBox.getEditText().removeTextChangedListener(textWatcher);
        inputBox.toolBar.removeAllViews();
        inputBox.panelContainer.removeAllViews();
    }
}
