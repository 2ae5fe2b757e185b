/*
 * Binds GameSelectDialog's four text views by id and attaches the shadow_bg view's clicks to the
 * dialog's onClick through ButterKnife's DebouncingOnClickListener; unbind clears the bound
 * fields.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;

public class GameSelectDialog$$ViewBinder<T extends GameSelectDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its message, if the inflated layout lacks the
    // id.
    view = finder.findRequiredView(source, R.id.dialog_title, "field 'dialogTitle'");
    target.dialogTitle = finder.castView(view, R.id.dialog_title, "field 'dialogTitle'");
    view = finder.findRequiredView(source, R.id.dialog_message, "field 'dialogMessage'");
    target.dialogMessage = finder.castView(view, R.id.dialog_message, "field 'dialogMessage'");
    view = finder.findRequiredView(source, R.id.dialog_left_button, "field 'dialogLeftButton'");
    target.dialogLeftButton = finder.castView(view, R.id.dialog_left_button, "field 'dialogLeftButton'");
    view = finder.findRequiredView(source, R.id.dialog_right_button, "field 'dialogRightButton'");
    target.dialogRightButton = finder.castView(view, R.id.dialog_right_button, "field 'dialogRightButton'");
    // shadow_bg is only given a listener and is not stored in a field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.shadow_bg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the views drops the dialog's references to the old view tree.
    target.dialogTitle = null;
    target.dialogMessage = null;
    target.dialogLeftButton = null;
    target.dialogRightButton = null;
  }
}
