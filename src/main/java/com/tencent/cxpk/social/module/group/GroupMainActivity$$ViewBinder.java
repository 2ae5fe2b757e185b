/*
 * Binds GroupMainActivity's seven view fields to their layout ids and clears them again.
 * findRequiredView fails when an id is not found, and the quoted field name is used in that error
 * message.
 */
package com.tencent.cxpk.social.module.group;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class GroupMainActivity$$ViewBinder<T extends GroupMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The three plain View fields take the found view as is; only the two TextViews go through
    // castView.
    view = finder.findRequiredView(source, R.id.no_permission_area, "field 'noPermissionArea'");
    target.noPermissionArea = view;
    view = finder.findRequiredView(source, R.id.no_permission_reason_text, "field 'noPermissionReasonTextView'");
    // castView converts the view to the field's TextView type, naming the field if the cast fails.
    target.noPermissionReasonTextView = finder.castView(view, R.id.no_permission_reason_text, "field 'noPermissionReasonTextView'");
    view = finder.findRequiredView(source, R.id.no_permission_desc_text, "field 'noPermissionDescTextView'");
    target.noPermissionDescTextView = finder.castView(view, R.id.no_permission_desc_text, "field 'noPermissionDescTextView'");
    view = finder.findRequiredView(source, R.id.init_area, "field 'initArea'");
    target.initArea = view;
    view = finder.findRequiredView(source, R.id.ok_btn, "field 'okButton'");
    target.okButton = view;
    view = finder.findRequiredView(source, R.id.create_group, "field 'createGroupView'");
    target.createGroupView = view;
    view = finder.findRequiredView(source, R.id.search_group, "field 'searchGroupView'");
    target.searchGroupView = view;
  }

  /**
   * Nulls every field set in bind so the activity stops holding those views.
   */
  @Override public void unbind(T target) {
    target.noPermissionArea = null;
    target.noPermissionReasonTextView = null;
    target.noPermissionDescTextView = null;
    target.initArea = null;
    target.okButton = null;
    target.createGroupView = null;
    target.searchGroupView = null;
  }
}
