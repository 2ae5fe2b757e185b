/*
 * ButterKnife binder for the delete-member screen: bind finds the required list view by its id,
 * casts it and stores it in the activity's field, and unbind clears that field again.
 */
package com.tencent.cxpk.social.module.group.member;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class GroupDeleteMemberListActivity$$ViewBinder<T extends GroupDeleteMemberListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.delete_member_list, "field 'deleteMemberListView'");
    target.deleteMemberListView = finder.castView(view, R.id.delete_member_list, "field 'deleteMemberListView'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view reference so the activity no longer holds the list after unbinding.
    target.deleteMemberListView = null;
  }
}
