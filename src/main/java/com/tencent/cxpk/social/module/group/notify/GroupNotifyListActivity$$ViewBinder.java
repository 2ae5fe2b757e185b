/*
 * ButterKnife view binder for GroupNotifyListActivity: bind looks up the group_notify_list view in
 * the source and stores it in the activity's listView field, and unbind clears that field again.
 */
package com.tencent.cxpk.social.module.group.notify;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class GroupNotifyListActivity$$ViewBinder<T extends GroupNotifyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the layout has no group_notify_list
    // view, so a missing view is reported rather than left as null.
    view = finder.findRequiredView(source, R.id.group_notify_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.group_notify_list, "field 'listView'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference means the activity no longer holds the view after unbind.
    target.listView = null;
  }
}
