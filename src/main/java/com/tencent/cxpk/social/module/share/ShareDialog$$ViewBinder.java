/*
 * Binds the share dialog's four share-target areas and its cancel button from the inflated views
 * into the target's fields, and clears them again on unbind. Each lookup is required, so bind must
 * run after the layout is set.
 */
package com.tencent.cxpk.social.module.share;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_wechat_area, "field 'weChatBtn'");
    target.weChatBtn = view;
    view = finder.findRequiredView(source, R.id.share_moments_area, "field 'momentBtn'");
    target.momentBtn = view;
    view = finder.findRequiredView(source, R.id.share_qq_area, "field 'qqBtn'");
    target.qqBtn = view;
    view = finder.findRequiredView(source, R.id.share_qzone_area, "field 'qzoneBtn'");
    target.qzoneBtn = view;
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    // Only the cancel view is cast, because its field is typed Button while the other four stay
    // plain View.
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
  }

  @Override public void unbind(T target) {
    target.weChatBtn = null;
    target.momentBtn = null;
    target.qqBtn = null;
    target.qzoneBtn = null;
    target.cancelBtn = null;
  }
}
