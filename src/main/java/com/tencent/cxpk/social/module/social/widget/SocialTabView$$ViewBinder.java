/*
 * Binds SocialTabView's four view fields from a source view tree, and clears them again, for
 * ButterKnife. bind looks up each id with findRequiredView, which fails with the quoted field
 * description when the view is missing, and then casts the view to the field's type. unreadDot
 * needs no cast because the field is a plain View.
 */
package com.tencent.cxpk.social.module.social.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class SocialTabView$$ViewBinder<T extends SocialTabView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_text, "field 'tabText'");
    target.tabText = finder.castView(view, R.id.tab_text, "field 'tabText'");
    view = finder.findRequiredView(source, R.id.tab_num, "field 'tabNum'");
    target.tabNum = finder.castView(view, R.id.tab_num, "field 'tabNum'");
    view = finder.findRequiredView(source, R.id.tab_unread_dot, "field 'unreadDot'");
    target.unreadDot = view;
    view = finder.findRequiredView(source, R.id.tab_background, "field 'tabBackground'");
    target.tabBackground = finder.castView(view, R.id.tab_background, "field 'tabBackground'");
  }

  /**
   * Nulls the same four fields that bind set, so the target keeps no references to its views after
   * teardown.
   */
  @Override public void unbind(T target) {
    target.tabText = null;
    target.tabNum = null;
    target.unreadDot = null;
    target.tabBackground = null;
  }
}
