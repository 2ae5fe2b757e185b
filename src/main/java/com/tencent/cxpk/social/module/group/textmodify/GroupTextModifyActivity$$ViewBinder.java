/*
 * Binds the activity's editText field to the view with id edit_text when the activity is bound,
 * failing if that view is missing, and clears the field again on unbind.
 */
package com.tencent.cxpk.social.module.group.textmodify;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class GroupTextModifyActivity$$ViewBinder<T extends GroupTextModifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_text, "field 'editText'");
  }

  @Override public void unbind(T target) {
    target.editText = null;
  }
}
