/*
 * Fills the eight view fields of a SystemInfoActivity from the source and clears them again. bind
 * looks up each id with findRequiredView, which fails when the id is absent, and castView converts
 * the result to the field's declared type. unbind sets every field back to null, so the activity
 * stops holding the views. bind must run before anything reads these fields, such as the list
 * setup and setDebugView.
 */
package com.tencent.cxpk.social.module.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class SystemInfoActivity$$ViewBinder<T extends SystemInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field \'listView\'");
        target.listView = finder.castView(view, R.id.listview, "field \'listView\'");
        view = finder.findRequiredView(source, R.id.just_for_test, "field \'debugViewContainer\'");
        // debugViewContainer is declared as a plain View, so no cast is needed.
        target.debugViewContainer = view;
        view = finder.findRequiredView(source, R.id.user_id_input, "field \'userIdTxt\'");
        target.userIdTxt = finder.castView(view, R.id.user_id_input, "field \'userIdTxt\'");
        view = finder.findRequiredView(source, R.id.current_server_type, "field \'currentServerType\'");
        target.currentServerType = finder.castView(view, R.id.current_server_type, "field \'currentServerType\'");
        view = finder.findRequiredView(source, R.id.serverselect_button, "field \'serverSelectBtn\'");
        target.serverSelectBtn = finder.castView(view, R.id.serverselect_button, "field \'serverSelectBtn\'");
        view = finder.findRequiredView(source, R.id.logout_button, "field \'logoutButton\'");
        target.logoutButton = finder.castView(view, R.id.logout_button, "field \'logoutButton\'");
        view = finder.findRequiredView(source, R.id.open_trace_logger, "field \'openTraceLoggerButton\'");
        target.openTraceLoggerButton = finder.castView(view, R.id.open_trace_logger, "field \'openTraceLoggerButton\'");
        view = finder.findRequiredView(source, R.id.switch_trace_logger_enable, "field \'switchTracnableButton\'");
        // The description names the field switchTracnableButton exactly as declared;
        // TraceLoggerToggleClickListener later changes this button's text.
        target.switchTracnableButton = finder.castView(view, R.id.switch_trace_logger_enable, "field \'switchTracnableButton\'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
        target.debugViewContainer = null;
        target.userIdTxt = null;
        target.currentServerType = null;
        target.serverSelectBtn = null;
        target.logoutButton = null;
        target.openTraceLoggerButton = null;
        target.switchTracnableButton = null;
    }
}
