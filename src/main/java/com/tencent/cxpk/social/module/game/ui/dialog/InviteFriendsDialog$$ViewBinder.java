/*
 * Connects the dialog's layout to its fields and click handling. bind looks up each required view
 * by id in source and stores the backdrop, close button, list and "more" marker on the target. It
 * routes clicks on the backdrop, the close button and both share buttons to the target's single
 * onClick. unbind clears only the four stored fields, so bind must run before any of them is read.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;

public class InviteFriendsDialog$$ViewBinder<T extends InviteFriendsDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent; the text names the field and method for
        // that error message.
        view = (View) finder.findRequiredView(source, R.id.shadow_bg, "field 'shadowBg' and method 'onClick'");
        target.shadowBg = view;
        // ButterKnife's debouncing listener drops a click that arrives in quick succession after
        // another before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.dialog_close, "field 'dialogClose' and method 'onClick'");
        target.dialogClose = (ImageView) finder.castView(view, R.id.dialog_close, "field 'dialogClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.invite_friends_listview, "field 'contentListView'");
        target.contentListView = (ListView) finder.castView(view, R.id.invite_friends_listview, "field 'contentListView'");

        view = finder.findRequiredView(source, R.id.invite_friends_has_more_tag, "field 'hasMoreView'");
        target.hasMoreView = view;

        // The share buttons are only wired, not stored, so unbind has nothing to clear for them.
        view = (View)finder.findRequiredView(source, R.id.invite_friends_via_qq, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View)finder.findRequiredView(source, R.id.invite_friends_via_wechat, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.shadowBg = null;
        target.dialogClose = null;
        target.contentListView = null;
        target.hasMoreView = null;
    }
}
