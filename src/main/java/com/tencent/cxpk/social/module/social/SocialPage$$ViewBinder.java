/*
 * Connects a SocialPage's three tab views and its content container to the views with the matching
 * resource ids, and clears those references on unbind. bind must run before the fields are used;
 * unbind then sets all four back to null.
 */
package com.tencent.cxpk.social.module.social;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.social.widget.SocialTabView;

/** Binds the views of a SocialPage to its fields. */
public class SocialPage$$ViewBinder<T extends SocialPage> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up in source by id with findRequiredView, which fails with the quoted
   * field description when the view is absent. The view is then cast to the field's type with
   * castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tab_message_button, "field 'messageTabView'");
    target.messageTabView = (SocialTabView) finder.castView(view, R.id.tab_message_button, "field 'messageTabView'");
    view = (View) finder.findRequiredView(source, R.id.tab_contact_button, "field 'contactTabView'");
    target.contactTabView = (SocialTabView) finder.castView(view, R.id.tab_contact_button, "field 'contactTabView'");
    view = (View) finder.findRequiredView(source, R.id.tab_main_button, "field 'mainTabView'");
    target.mainTabView = (SocialTabView) finder.castView(view, R.id.tab_main_button, "field 'mainTabView'");
    view = (View) finder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.contentContainer = (ViewGroup) finder.castView(view, R.id.content_container, "field 'contentContainer'");
  }

  @Override public void unbind(T target) {
    target.messageTabView = null;
    target.contactTabView = null;
    target.mainTabView = null;
    target.contentContainer = null;
  }
}
