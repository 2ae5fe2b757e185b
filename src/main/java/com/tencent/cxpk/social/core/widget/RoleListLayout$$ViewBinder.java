/*
 * Binds the roles_container view in a RoleListLayout's layout to its roleLinearLayout field, and
 * clears that field again on unbind.
 */
package com.tencent.cxpk.social.core.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class RoleListLayout$$ViewBinder<T extends com.tencent.cxpk.social.core.widget.RoleListLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with this field description in the message, when the id is absent.
    view = finder.findRequiredView(source, R.id.roles_container, "field 'roleLinearLayout'");
    target.roleLinearLayout = (LinearLayout) finder.castView(view, R.id.roles_container, "field 'roleLinearLayout'");
  }

  @Override
  public void unbind(T target) {
    target.roleLinearLayout = null;
  }
}
