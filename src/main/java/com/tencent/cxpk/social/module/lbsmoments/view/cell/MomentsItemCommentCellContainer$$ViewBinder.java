/*
 * ButterKnife binder for the comment container: it looks up the inner comment cell by id, assigns
 * it to the commentCell field, and clears the field on unbind.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class MomentsItemCommentCellContainer$$ViewBinder<T extends MomentsItemCommentCellContainer> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This lookup is required, so ButterKnife throws if the layout has no view with this id.
        view = finder.findRequiredView(source, R.id.moments_item_comment_container, "field 'commentCell'");
        target.commentCell = finder.castView(view, R.id.moments_item_comment_container, "field 'commentCell'");
    }

    @Override public void unbind(T target) {
        target.commentCell = null;
    }
}
