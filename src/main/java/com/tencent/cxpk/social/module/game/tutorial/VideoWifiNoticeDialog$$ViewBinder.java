/*
 * Binds the dialog's message text, next, confirm and cancel views from the layout by id in bind,
 * and clears those fields in unbind.
 */
package com.tencent.cxpk.social.module.game.tutorial;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class VideoWifiNoticeDialog$$ViewBinder<T extends com.tencent.cxpk.social.module.game.tutorial.VideoWifiNoticeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, so all four views must exist.
    view = finder.findRequiredView(source, R.id.standard_message_text, "field 'standardMessageTextView'");
    // Cast to TextView because the target field has that type.
    target.standardMessageTextView = (TextView) finder.castView(view, R.id.standard_message_text, "field 'standardMessageTextView'");
    view = finder.findRequiredView(source, R.id.next_text, "field 'nextView'");
    target.nextView = view;
    view = finder.findRequiredView(source, R.id.confirm_text, "field 'confirmView'");
    target.confirmView = view;
    view = finder.findRequiredView(source, R.id.cancel_text, "field 'cancelView'");
    target.cancelView = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the dialog's references to the views.
    target.standardMessageTextView = null;
    target.nextView = null;
    target.confirmView = null;
    target.cancelView = null;
  }
}
