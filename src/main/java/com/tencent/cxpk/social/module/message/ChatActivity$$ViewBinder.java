/*
 * Attaches ChatActivity's listView and inputBox fields to the chat_list and input_box views found
 * in source, and clears them again. bind looks up each id as required, so a layout lacking either
 * id fails with an error naming the field; the view is then cast to the field's type. unbind nulls
 * both fields so the views are no longer held.
 */
package com.tencent.cxpk.social.module.message;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.chat_list, "field 'listView'");
        target.listView = (ListView) finder.castView(view, R.id.chat_list, "field 'listView'");
        view = (View) finder.findRequiredView(source, R.id.input_box, "field 'inputBox'");
        target.inputBox = (InputBox) finder.castView(view, R.id.input_box, "field 'inputBox'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
        target.inputBox = null;
    }
}
