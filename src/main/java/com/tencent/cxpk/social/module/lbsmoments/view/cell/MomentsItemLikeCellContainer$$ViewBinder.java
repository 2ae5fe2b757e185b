/*
 * ButterKnife binder for the like cell container. It attaches the container's three child views to
 * its fields, and it sends clicks on the like button and on the container to the same onClick
 * handler. Each lookup uses findRequiredView, so a layout missing any of these ids fails at bind
 * time. It does not return null.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;

public class MomentsItemLikeCellContainer$$ViewBinder<T extends MomentsItemLikeCellContainer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moments_item_like_button, "field 'likeButton' and method 'onClick'");
    target.likeButton = finder.castView(view, R.id.moments_item_like_button, "field 'likeButton'");
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap on the like button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.moments_item_like_users, "field 'likeUserListView'");
    target.likeUserListView = finder.castView(view, R.id.moments_item_like_users, "field 'likeUserListView'");
    view = finder.findRequiredView(source, R.id.moments_item_like_num, "field 'likeUserNumTxt'");
    target.likeUserNumTxt = finder.castView(view, R.id.moments_item_like_num, "field 'likeUserNumTxt'");
    // The container itself is looked up only to attach its click listener, so no field receives
    // it.
    view = finder.findRequiredView(source, R.id.moments_item_like_container, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the three fields are cleared so the target keeps no view references after unbind; the
   * click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.likeButton = null;
    target.likeUserListView = null;
    target.likeUserNumTxt = null;
  }
}
