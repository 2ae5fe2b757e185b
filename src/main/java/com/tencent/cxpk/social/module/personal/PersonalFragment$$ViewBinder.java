/*
 * Binds the view fields of PersonalFragment to views looked up by id in the given source, and
 * clears them again on unbind so the fragment stops referring to the old layout.
 */
package com.tencent.cxpk.social.module.personal;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.CustomScrollView;

public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required, so an id missing from the layout fails with a message naming the
   * field. The typed fields (scroll view, grid, win text) go through castView. The three plain
   * View fields take the found view directly.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personal_page_scrollview, "field 'containerScrollView'");
    target.containerScrollView = finder.castView(view, R.id.personal_page_scrollview, "field 'containerScrollView'");
    view = finder.findRequiredView(source, R.id.personal_page_header, "field 'playerHeaderView'");
    target.playerHeaderView = view;
    view = finder.findRequiredView(source, R.id.personal_role_data_gridview, "field 'playerRoleGridView'");
    target.playerRoleGridView = finder.castView(view, R.id.personal_role_data_gridview, "field 'playerRoleGridView'");
    view = finder.findRequiredView(source, R.id.personal_myacheive_win_percent_txt, "field 'winPercentTxt'");
    target.winPercentTxt = finder.castView(view, R.id.personal_myacheive_win_percent_txt, "field 'winPercentTxt'");
    view = finder.findRequiredView(source, R.id.personal_myacheive_mvp_name, "field 'mvpNameTxt'");
    target.mvpNameTxt = view;
    view = finder.findRequiredView(source, R.id.personal_myacheive_mvp_toast, "field 'mvpToastView'");
    target.mvpToastView = view;
  }

  /**
   * Sets to null the same six fields that bind filled, one for one.
   */
  @Override public void unbind(T target) {
    target.containerScrollView = null;
    target.playerHeaderView = null;
    target.playerRoleGridView = null;
    target.winPercentTxt = null;
    target.mvpNameTxt = null;
    target.mvpToastView = null;
  }
}
