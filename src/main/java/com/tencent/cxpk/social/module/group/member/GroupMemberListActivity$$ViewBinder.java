/*
 * Connects GroupMemberListActivity's two bound fields to views of its content: bind fills the
 * member ListView and the owner header view, and unbind clears both references.
 */
package com.tencent.cxpk.social.module.group.member;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class GroupMemberListActivity$$ViewBinder<T extends GroupMemberListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is missing, so the
        // layout must contain both views.
        view = finder.findRequiredView(source, R.id.member_list, "field 'memberListView'");
        target.memberListView = finder.castView(view, R.id.member_list, "field 'memberListView'");
        view = finder.findRequiredView(source, R.id.owner_item, "field 'ownerItem'");
        target.ownerItem = view;
    }

    @Override
    public void unbind(T target) {
        target.memberListView = null;
        target.ownerItem = null;
    }
}
