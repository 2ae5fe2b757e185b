/*
 * Binds the group-apply screen's input field and tappable text view into the activity's fields by
 * resource id, and nulls both fields again on unbind so the target stops holding the views.
 */
package com.tencent.cxpk.social.module.group.apply;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class GroupApplyActivity$$ViewBinder<T extends GroupApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name identifies the field in the error that findRequiredView raises when
    // the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.apply_edit_text, "field 'applyEditText'");
    target.applyEditText = finder.castView(view, R.id.apply_edit_text, "field 'applyEditText'");
    view = finder.findRequiredView(source, R.id.apply_text, "field 'applyTextView'");
    target.applyTextView = finder.castView(view, R.id.apply_text, "field 'applyTextView'");
  }

  @Override
  public void unbind(T target) {
    target.applyEditText = null;
    target.applyTextView = null;
  }
}
