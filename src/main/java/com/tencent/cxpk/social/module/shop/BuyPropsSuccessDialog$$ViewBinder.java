/*
 * ButterKnife binder for BuyPropsSuccessDialog: bind looks up each of the six annotated views by
 * id in the given source and stores it in the matching field. unbind sets the same fields back to
 * null.
 */
package com.tencent.cxpk.social.module.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class BuyPropsSuccessDialog$$ViewBinder<T extends BuyPropsSuccessDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from the layout, and the quoted field description
   * is what that failure reports; castView converts the view to the field's declared type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_close, "field 'closeImageView'");
    target.closeImageView = finder.castView(view, R.id.dialog_close, "field 'closeImageView'");
    view = finder.findRequiredView(source, R.id.prop_icon_image, "field 'propIconImageView'");
    target.propIconImageView = finder.castView(view, R.id.prop_icon_image, "field 'propIconImageView'");
    view = finder.findRequiredView(source, R.id.prop_name_text, "field 'propNameTextView'");
    target.propNameTextView = finder.castView(view, R.id.prop_name_text, "field 'propNameTextView'");
    view = finder.findRequiredView(source, R.id.result_desc_text, "field 'resultTextView'");
    target.resultTextView = finder.castView(view, R.id.result_desc_text, "field 'resultTextView'");
    view = finder.findRequiredView(source, R.id.left_btn, "field 'leftTextView'");
    target.leftTextView = finder.castView(view, R.id.left_btn, "field 'leftTextView'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightTextView'");
    target.rightTextView = finder.castView(view, R.id.right_btn, "field 'rightTextView'");
  }

  /**
   * Clears exactly the fields bind set, so the dialog holds no view references once unbound.
   */
  @Override
  public void unbind(T target) {
    target.closeImageView = null;
    target.propIconImageView = null;
    target.propNameTextView = null;
    target.resultTextView = null;
    target.leftTextView = null;
    target.rightTextView = null;
  }
}
