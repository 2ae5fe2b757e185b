/*
 * ButterKnife view binder for GameReplayListActivity: bind finds the required chat_list view in
 * source and casts it into the public listView field, and unbind clears that field again.
 */
package com.tencent.cxpk.social.module.gamereplaychats;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class GameReplayListActivity$$ViewBinder<T extends GameReplayListActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.chat_list, "field 'listView'");
        target.listView = finder.castView(view, R.id.chat_list, "field 'listView'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
    }
}
