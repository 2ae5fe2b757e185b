/*
 * Binds the player info dialog's layout to its fields and click handler. bind looks up each view
 * by id in the source, casts it to the field's type, stores it on the target dialog, and gives the
 * clickable ones a listener that forwards to the dialog's single onClick. The shadow, close, two
 * action, kick-out, report and MVP-label views all send their clicks there. unbind clears the same
 * fields after the dialog's views go away.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;
import com.zennoren.lib.widget.RoundImageViewXMode;

/**
 * Only accepts PlayerUserInfoDialog or a subclass, so it can write the dialog's package-private
 * view fields directly.
 */
public class PlayerUserInfoDialog$$ViewBinder<T extends PlayerUserInfoDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per inflated layout. Every lookup is required, so a layout that lacks any of these
     * ids fails here, and the description string names the field or method that needed it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The shadow background is stored as a plain View, so it needs no cast, unlike the typed
        // fields below.
        view = finder.findRequiredView(source, R.id.shadow_bg, "field 'shadowBg' and method 'onClick'");
        target.shadowBg = view;
        // Each clickable view gets its own debouncing listener, but all of them call the same
        // target.onClick. The dialog tells clicks apart by view id or tag, so the listeners never
        // branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dialog_close, "field 'dialogClose' and method 'onClick'");
        // castView checks the view against the declared field type. If the layout uses a different
        // widget for this id, the failure names the field.
        target.dialogClose = (ImageView) finder.castView(view, R.id.dialog_close, "field 'dialogClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views from here down to the MVP toast get no listener; they are only stored
        // for the dialog to fill in.
        view = finder.findRequiredView(source, R.id.player_avatar, "field 'playerAvatar'");
        target.playerAvatar = (RoundImageViewXMode) finder.castView(view, R.id.player_avatar, "field 'playerAvatar'");
        view = finder.findRequiredView(source, R.id.player_nickname, "field 'playerNickname'");
        target.playerNickname = (TextView) finder.castView(view, R.id.player_nickname, "field 'playerNickname'");
        view = finder.findRequiredView(source, R.id.player_sexlocation, "field 'playerSexImg'");
        target.playerSexImg = (ImageView) finder.castView(view, R.id.player_sexlocation, "field 'playerSexImg'");
        view = finder.findRequiredView(source, R.id.player_level, "field 'playerLevel'");
        target.playerLevel = (TextView) finder.castView(view, R.id.player_level, "field 'playerLevel'");
        view = finder.findRequiredView(source, R.id.player_win_percents, "field 'playerWinPercents'");
        target.playerWinPercents = (TextView) finder.castView(view, R.id.player_win_percents, "field 'playerWinPercents'");
        view = finder.findRequiredView(source, R.id.player_total_times, "field 'playerTotalTimes'");
        target.playerTotalTimes = (TextView) finder.castView(view, R.id.player_total_times, "field 'playerTotalTimes'");
        view = finder.findRequiredView(source, R.id.player_runaway_percents, "field 'playerRunawayPercents'");
        target.playerRunawayPercents = (TextView) finder.castView(view, R.id.player_runaway_percents, "field 'playerRunawayPercents'");
        view = finder.findRequiredView(source, R.id.personal_myacheive_mvp_value, "field 'mvpTimesTxt'");
        target.mvpTimesTxt = (TextView) finder.castView(view, R.id.personal_myacheive_mvp_value, "field 'mvpTimesTxt'");
        // The MVP description toast is stored untyped because the dialog only changes its
        // visibility and alpha.
        view = finder.findRequiredView(source, R.id.player_record_mvp_toast, "field 'mvpDescToast'");
        target.mvpDescToast = view;
        view = finder.findRequiredView(source, R.id.button_action_1, "field 'buttonAction1' and method 'onClick'");
        target.buttonAction1 = (TextView) finder.castView(view, R.id.button_action_1, "field 'buttonAction1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_action_2, "field 'buttonAction2' and method 'onClick'");
        target.buttonAction2 = (TextView) finder.castView(view, R.id.button_action_2, "field 'buttonAction2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_action_kickout, "field 'buttonActionKickOut' and method 'onClick'");
        target.buttonActionKickOut = (TextView) finder.castView(view, R.id.button_action_kickout, "field 'buttonActionKickOut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.report_user, "field 'reportUser' and method 'onClick'");
        target.reportUser = (TextView) finder.castView(view, R.id.report_user, "field 'reportUser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The MVP label is bound for its click only and gets no field, so unbind has nothing to
        // clear for it. Tapping it starts the toast fade animation in the dialog.
        view = finder.findRequiredView(source, R.id.personal_myacheive_mvp_name, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears exactly the fields that bind assigned, so the dialog holds no views after its layout
     * is destroyed. Listeners are left on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.shadowBg = null;
        target.dialogClose = null;
        target.playerAvatar = null;
        target.playerNickname = null;
        target.playerSexImg = null;
        target.playerLevel = null;
        target.playerWinPercents = null;
        target.playerTotalTimes = null;
        target.playerRunawayPercents = null;
        target.mvpTimesTxt = null;
        target.mvpDescToast = null;
        target.buttonAction1 = null;
        target.buttonAction2 = null;
        target.buttonActionKickOut = null;
        target.reportUser = null;
    }
}
