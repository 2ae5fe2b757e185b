/*
 * Binds LogExplorerActivity's view fields by id and routes clicks and long clicks on the report
 * button to the activity's handlers. unbind clears only the two fields, and the listeners stay on
 * the view.
 */
package com.tencent.cxpk.social.core.log;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;

public class LogExplorerActivity$$ViewBinder<T extends LogExplorerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // missing target in the message.
    view = finder.findRequiredView(source, R.id.report_today_txt, "field 'mReportTodayTxt'");
    target.mReportTodayTxt = finder.castView(view, R.id.report_today_txt, "field 'mReportTodayTxt'");
    view = finder.findRequiredView(source, R.id.log_file_list_view, "field 'mFileListView'");
    target.mFileListView = finder.castView(view, R.id.log_file_list_view, "field 'mFileListView'");
    view = finder.findRequiredView(source, R.id.report_today, "method 'onViewClicked' and method 'onLongClick'");
    // The debouncing listener drops repeated clicks that arrive together, so a double tap opens
    // one upload dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(
        View p0
      ) {
        // The activity's return value decides whether the long press is consumed.
        return target.onLongClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mReportTodayTxt = null;
    target.mFileListView = null;
  }
}
