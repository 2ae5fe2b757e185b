/*
 * Binds InputBox's two view fields by resource id. bind finds each required view in the source and
 * casts it to the field's type, and ButterKnife fails with the quoted field name if a view is
 * missing or of the wrong type. unbind sets both fields back to null.
 */
package com.tencent.cxpk.social.core.inputbox;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

import com.tencent.cxpk.R;

public class InputBox$$ViewBinder<T extends com.tencent.cxpk.social.core.inputbox.InputBox> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = (LinearLayout) finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.panel_continer, "field 'panelContainer'");
    target.panelContainer = (KPSwitchFSPanelFrameLayout) finder.castView(view, R.id.panel_continer, "field 'panelContainer'");
  }

  @Override
  public void unbind(T target) {
    target.toolBar = null;
    target.panelContainer = null;
  }
}
