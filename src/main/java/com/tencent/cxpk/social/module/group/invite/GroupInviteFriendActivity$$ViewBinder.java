/*
 * Binds the four views of the invite screen's layout into the activity's package-visible fields,
 * and clears them again. bind looks up each id with findRequiredView, so a layout missing any of
 * these ids fails at bind time rather than later as a null field; castView then gives each field
 * its typed view.
 */
package com.tencent.cxpk.social.module.group.invite;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class GroupInviteFriendActivity$$ViewBinder<T extends com.tencent.cxpk.social.module.group.invite.GroupInviteFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.friend_list, "field 'friendListView'");
    target.friendListView = (ListView) finder.castView(view, R.id.friend_list, "field 'friendListView'");
    view = finder.findRequiredView(source, R.id.selected_member_scroll, "field 'selectedScrollView'");
    target.selectedScrollView = (HorizontalScrollView) finder.castView(view, R.id.selected_member_scroll, "field 'selectedScrollView'");
    view = finder.findRequiredView(source, R.id.selected_member_list, "field 'selectedMemberLinearLayout'");
    target.selectedMemberLinearLayout = (LinearLayout) finder.castView(view, R.id.selected_member_list, "field 'selectedMemberLinearLayout'");
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editText'");
    target.editText = (EditText) finder.castView(view, R.id.edit_text, "field 'editText'");
  }

  /**
   * Nulls every bound field so the activity no longer holds these views after unbinding; code that
   * reads them afterwards must expect null.
   */
  @Override
  public void unbind(T target) {
    target.friendListView = null;
    target.selectedScrollView = null;
    target.selectedMemberLinearLayout = null;
    target.editText = null;
  }
}
