/*
 * Binds the icon picker's preview image and icon grid from the source into the target activity's
 * fields by id and type, and nulls both on unbind.
 */
package com.tencent.cxpk.social.module.group.head;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class GroupHeadSelectActivity$$ViewBinder<T extends GroupHeadSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups are required. A missing view or a wrong type fails with the quoted field name in
   * the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group_avatar_image, "field 'groupAvatarImageView'");
    target.groupAvatarImageView = finder.castView(view, R.id.group_avatar_image, "field 'groupAvatarImageView'");
    view = finder.findRequiredView(source, R.id.group_head_grid, "field 'headGridView'");
    target.headGridView = finder.castView(view, R.id.group_head_grid, "field 'headGridView'");
  }

  @Override public void unbind(T target) {
    target.groupAvatarImageView = null;
    target.headGridView = null;
  }
}
