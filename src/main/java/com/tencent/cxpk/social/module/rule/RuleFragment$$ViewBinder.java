/*
 * ButterKnife view binder for RuleFragment. bind looks up the five views that carry @Bind in the
 * given source, casts each one to its field's type and assigns it to the target. unbind clears the
 * same five fields.
 */
package com.tencent.cxpk.social.module.rule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class RuleFragment$$ViewBinder<T extends RuleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // inflated layout, so each bound view must exist in the layout.
    view = finder.findRequiredView(source, R.id.rule_img_6, "field 'ruleImg6'");
    target.ruleImg6 = (ImageView) finder.castView(view, R.id.rule_img_6, "field 'ruleImg6'");
    view = finder.findRequiredView(source, R.id.rule_img_9, "field 'ruleImg9'");
    target.ruleImg9 = (ImageView) finder.castView(view, R.id.rule_img_9, "field 'ruleImg9'");
    view = finder.findRequiredView(source, R.id.rule_img_12, "field 'ruleImg12'");
    target.ruleImg12 = (ImageView) finder.castView(view, R.id.rule_img_12, "field 'ruleImg12'");
    view = finder.findRequiredView(source, R.id.rule_zhuanyeshuyu, "field 'ruleZhuanyeshuyu'");
    target.ruleZhuanyeshuyu = (RelativeLayout) finder.castView(view, R.id.rule_zhuanyeshuyu, "field 'ruleZhuanyeshuyu'");
    view = finder.findRequiredView(source, R.id.rule_jiaoxueshipin, "field 'ruleJiaoxueshipin'");
    target.ruleJiaoxueshipin = (RelativeLayout) finder.castView(view, R.id.rule_jiaoxueshipin, "field 'ruleJiaoxueshipin'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields stops the fragment from holding on to views that belong to a discarded
    // layout.
    target.ruleImg6 = null;
    target.ruleImg9 = null;
    target.ruleImg12 = null;
    target.ruleZhuanyeshuyu = null;
    target.ruleJiaoxueshipin = null;
  }
}
