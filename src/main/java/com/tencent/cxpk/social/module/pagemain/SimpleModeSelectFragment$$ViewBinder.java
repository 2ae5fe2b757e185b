/*
 * Connects SimpleModeSelectFragment's views from its inflated layout. bind finds each required
 * view by id and stores it in the target's field. It routes clicks on the shadow and both mode
 * images to onViewClicked. unbind clears the same four fields. bind needs the layout to contain
 * every id.
 */
package com.tencent.cxpk.social.module.pagemain;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;

public class SimpleModeSelectFragment$$ViewBinder<T extends SimpleModeSelectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shadow_bg, "field 'shadowBg' and method 'onViewClicked'");
    // Stored without castView because the field is declared as a plain View.
    target.shadowBg = view;
    // The debouncing listener drops a click that arrives right after another. The fragment also
    // runs its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.simple_mode_choose_1, "field 'simpleModeChoose1' and method 'onViewClicked'");
    target.simpleModeChoose1 = finder.castView(view, R.id.simple_mode_choose_1, "field 'simpleModeChoose1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.simple_mode_choose_2, "field 'simpleModeChoose2' and method 'onViewClicked'");
    target.simpleModeChoose2 = finder.castView(view, R.id.simple_mode_choose_2, "field 'simpleModeChoose2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container gets no click listener; it is only bound to its field.
    view = finder.findRequiredView(source, R.id.simple_mode_choose_container, "field 'simpleModeChooseContainer'");
    target.simpleModeChooseContainer = finder.castView(view, R.id.simple_mode_choose_container, "field 'simpleModeChooseContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the fragment from holding on to views that have been released.
    target.shadowBg = null;
    target.simpleModeChoose1 = null;
    target.simpleModeChoose2 = null;
    target.simpleModeChooseContainer = null;
  }
}
