/*
 * Looks up every view the settings dialog keeps a field for, by resource id in the given source,
 * and stores it on the target, casting it to the field's widget type where the field is not a
 * plain View. The close button and the shadow background also get click listeners that forward to
 * the target's onClick. unbind clears the same fields that bind filled, so bind has to run before
 * the dialog touches any field, and unbind once the views are gone.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cxpk.R;

/**
 * Typed on T bounded by RoomSettingDialog, so the binder accepts the dialog or any subclass of it.
 * It writes the dialog's package-private fields directly, which works because both classes share a
 * package.
 */
public class RoomSettingDialog$$ViewBinder<T extends RoomSettingDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Scratch reference reused for each lookup; each found view is assigned to its field
        // before the next lookup replaces it.
        View view;
        // findRequiredView fails if the id is absent, and the description string names the field
        // and method in that failure, so a layout missing this id breaks at bind time rather than
        // later.
        view = (View) finder.findRequiredView(source, R.id.shadow_bg, "field 'shadowBg' and method 'onClick'");
        target.shadowBg = view;
        // Debouncing listener, so a burst of rapid taps does not reach onClick once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.dialog_close, "field 'dialogClose' and method 'onClick'");
        // castView checks the found view against ImageView; a layout that puts another widget type
        // under this id fails here with the field name in the message.
        target.dialogClose = (ImageView) finder.castView(view, R.id.dialog_close, "field 'dialogClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Kept as a plain View with no cast, so any layout type works under this id.
        view = (View) finder.findRequiredView(source, R.id.room_settings_container, "field 'contentContainer'");
        target.contentContainer = view;
        view = (View) finder.findRequiredView(source, R.id.room_settings_switch_bg_music, "field 'bgMusicSwitch'");
        target.bgMusicSwitch = (SwitchButton) finder.castView(view, R.id.room_settings_switch_bg_music, "field 'bgMusicSwitch'");
        view = (View) finder.findRequiredView(source, R.id.room_settings_switch_voice_loopback, "field 'voiceLoopBackSwitch'");
        target.voiceLoopBackSwitch = (SwitchButton) finder.castView(view, R.id.room_settings_switch_voice_loopback, "field 'voiceLoopBackSwitch'");
        view = (View) finder.findRequiredView(source, R.id.room_settings_switch_game_music, "field 'gameMusicSwitch'");
        target.gameMusicSwitch = (SwitchButton) finder.castView(view, R.id.room_settings_switch_game_music, "field 'gameMusicSwitch'");
        // The password switch and the four digit ImageViews below are the views the dialog's
        // password rendering writes to.
        view = (View) finder.findRequiredView(source, R.id.room_settings_switch_psd, "field 'psdSetSwitch'");
        target.psdSetSwitch = (SwitchButton) finder.castView(view, R.id.room_settings_switch_psd, "field 'psdSetSwitch'");
        view = (View) finder.findRequiredView(source, R.id.room_settings_switch_psd_txt, "field 'psdSetSwitchTxt'");
        target.psdSetSwitchTxt = (TextView) finder.castView(view, R.id.room_settings_switch_psd_txt, "field 'psdSetSwitchTxt'");
        view = (View) finder.findRequiredView(source, R.id.enter_psd_edittext, "field 'enterPsdEdittext'");
        target.enterPsdEdittext = (EditText) finder.castView(view, R.id.enter_psd_edittext, "field 'enterPsdEdittext'");
        view = (View) finder.findRequiredView(source, R.id.enter_psd_num_1, "field 'enterPsdNum1'");
        target.enterPsdNum1 = (ImageView) finder.castView(view, R.id.enter_psd_num_1, "field 'enterPsdNum1'");
        view = (View) finder.findRequiredView(source, R.id.enter_psd_num_2, "field 'enterPsdNum2'");
        target.enterPsdNum2 = (ImageView) finder.castView(view, R.id.enter_psd_num_2, "field 'enterPsdNum2'");
        view = (View) finder.findRequiredView(source, R.id.enter_psd_num_3, "field 'enterPsdNum3'");
        target.enterPsdNum3 = (ImageView) finder.castView(view, R.id.enter_psd_num_3, "field 'enterPsdNum3'");
        view = (View) finder.findRequiredView(source, R.id.enter_psd_num_4, "field 'enterPsdNum4'");
        target.enterPsdNum4 = (ImageView) finder.castView(view, R.id.enter_psd_num_4, "field 'enterPsdNum4'");
        view = (View) finder.findRequiredView(source, R.id.enter_psd_container, "field 'enterPsdContainer'");
        target.enterPsdContainer = (RelativeLayout) finder.castView(view, R.id.enter_psd_container, "field 'enterPsdContainer'");
        view = (View) finder.findRequiredView(source, R.id.room_settings_roomcode, "field 'roomCodeTxt'");
        target.roomCodeTxt = (TextView) finder.castView(view, R.id.room_settings_roomcode, "field 'roomCodeTxt'");
        view = (View) finder.findRequiredView(source, R.id.room_settings_setpsd_tips, "field 'setPsdTipsTxt'");
        target.setPsdTipsTxt = (TextView) finder.castView(view, R.id.room_settings_setpsd_tips, "field 'setPsdTipsTxt'");
        view = (View) finder.findRequiredView(source, R.id.room_settings_setpsd_action, "field 'setPsdActionTxt'");
        target.setPsdActionTxt = (TextView) finder.castView(view, R.id.room_settings_setpsd_action, "field 'setPsdActionTxt'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the seventeen fields set in bind, so the dialog stops referencing the
        // views after unbinding. The click listeners attached in bind are left on the views.
        target.shadowBg = null;
        target.dialogClose = null;
        target.contentContainer = null;
        target.bgMusicSwitch = null;
        target.voiceLoopBackSwitch = null;
        target.gameMusicSwitch = null;
        target.psdSetSwitch = null;
        target.psdSetSwitchTxt = null;
        target.enterPsdEdittext = null;
        target.enterPsdNum1 = null;
        target.enterPsdNum2 = null;
        target.enterPsdNum3 = null;
        target.enterPsdNum4 = null;
        target.enterPsdContainer = null;
        target.roomCodeTxt = null;
        target.setPsdTipsTxt = null;
        target.setPsdActionTxt = null;
    }
}
