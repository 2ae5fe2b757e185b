/*
 * Assigns the four views of LbsRoomUserListActivity's layout to its bound fields by resource id,
 * and clears them again on unbind.
 */
package com.tencent.cxpk.social.module.lbschats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.zennoren.lib.widget.ExtGridView;

public class LbsRoomUserListActivity$$ViewBinder<T extends LbsRoomUserListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.lbs_icon, "field 'lbsIcon'");
    target.lbsIcon = finder.castView(view, R.id.lbs_icon, "field 'lbsIcon'");
    view = finder.findRequiredView(source, R.id.lbs_title, "field 'lbsTitle'");
    target.lbsTitle = finder.castView(view, R.id.lbs_title, "field 'lbsTitle'");
    view = finder.findRequiredView(source, R.id.lbs_user_list, "field 'lbsRefreshList'");
    target.lbsRefreshList = finder.castView(view, R.id.lbs_user_list, "field 'lbsRefreshList'");
    view = finder.findRequiredView(source, R.id.lbs_refresh_button, "field 'lbsRefreshButton'");
    // The refresh button field is a plain View, so no cast is needed.
    target.lbsRefreshButton = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to views it no longer shows.
    target.lbsIcon = null;
    target.lbsTitle = null;
    target.lbsRefreshList = null;
    target.lbsRefreshButton = null;
  }
}
