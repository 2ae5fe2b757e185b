/*
 * Binds the views of StandardTestDialog's layout to its annotated fields and clears them again.
 * bind looks up each required view by id in the given source, casts text views to the field's type
 * and assigns them. unbind sets the same seven fields back to null.
 */
package com.tencent.cxpk.social.module.test;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class StandardTestDialog$$ViewBinder<T extends com.tencent.cxpk.social.module.test.StandardTestDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from the source, naming the field from the
   * description string. A layout missing any of these seven views therefore fails here, at bind
   * time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.standard_message_text, "field 'standardMessageTextView'");
    target.standardMessageTextView = finder.castView(view, R.id.standard_message_text, "field 'standardMessageTextView'");
    view = finder.findRequiredView(source, R.id.confirm_text, "field 'confirmTextView'");
    target.confirmTextView = finder.castView(view, R.id.confirm_text, "field 'confirmTextView'");
    view = finder.findRequiredView(source, R.id.cancel_text, "field 'cancelTextView'");
    target.cancelTextView = finder.castView(view, R.id.cancel_text, "field 'cancelTextView'");
    view = finder.findRequiredView(source, R.id.ok_text, "field 'okTextView'");
    target.okTextView = finder.castView(view, R.id.ok_text, "field 'okTextView'");
    view = finder.findRequiredView(source, R.id.enable_container, "field 'enableContainer'");
    // The two containers are plain View fields, so they are assigned without a cast.
    target.enableContainer = view;
    view = finder.findRequiredView(source, R.id.disable_container, "field 'disableContainer'");
    target.disableContainer = view;
    view = finder.findRequiredView(source, R.id.left_time_text, "field 'leftTimeTextView'");
    target.leftTimeTextView = finder.castView(view, R.id.left_time_text, "field 'leftTimeTextView'");
  }

  /**
   * After this the dialog's view fields are null; its renderOperationArea and timer code check for
   * null before touching them.
   */
  @Override public void unbind(T target) {
    target.standardMessageTextView = null;
    target.confirmTextView = null;
    target.cancelTextView = null;
    target.okTextView = null;
    target.enableContainer = null;
    target.disableContainer = null;
    target.leftTimeTextView = null;
  }
}
