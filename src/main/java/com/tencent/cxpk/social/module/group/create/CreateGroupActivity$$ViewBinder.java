/*
 * Binds the create-group screen's annotated views from the given source into the matching fields
 * of the target activity, then clears those fields again on unbind. bind has to run after the
 * layout is set, because each lookup is required and the quoted field name is what the finder
 * reports when a view is missing or has the wrong type.
 */
package com.tencent.cxpk.social.module.group.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class CreateGroupActivity$$ViewBinder<T extends CreateGroupActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a view by its id and casts it to the field's declared type. The
   * string only names the field in an error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group_edit_avatar_image, "field 'groupEditAvatarImageView'");
    target.groupEditAvatarImageView = finder.castView(view, R.id.group_edit_avatar_image, "field 'groupEditAvatarImageView'");
    view = finder.findRequiredView(source, R.id.group_avatar_image, "field 'groupAvatarImageView'");
    target.groupAvatarImageView = finder.castView(view, R.id.group_avatar_image, "field 'groupAvatarImageView'");
    view = finder.findRequiredView(source, R.id.group_name_edit_text, "field 'groupNameEditText'");
    target.groupNameEditText = finder.castView(view, R.id.group_name_edit_text, "field 'groupNameEditText'");
    view = finder.findRequiredView(source, R.id.group_name_hint_text, "field 'groupNameHintTextView'");
    target.groupNameHintTextView = finder.castView(view, R.id.group_name_hint_text, "field 'groupNameHintTextView'");
    view = finder.findRequiredView(source, R.id.group_notice_edit_text, "field 'groupNoticeEditText'");
    target.groupNoticeEditText = finder.castView(view, R.id.group_notice_edit_text, "field 'groupNoticeEditText'");
    // commitView is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitView'");
    target.commitView = view;
  }

  /**
   * Nulls every field that bind set, so the activity stops holding references to the views.
   */
  @Override public void unbind(T target) {
    target.groupEditAvatarImageView = null;
    target.groupAvatarImageView = null;
    target.groupNameEditText = null;
    target.groupNameHintTextView = null;
    target.groupNoticeEditText = null;
    target.commitView = null;
  }
}
