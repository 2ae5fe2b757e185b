/*
 * Binds the views of LbsMomentsDetailActivity's inflated layout into its package-visible fields
 * and clears them again. bind looks up each id in source through the ButterKnife finder as a
 * required view, and the quoted field name is the text the finder uses if the lookup fails. Where
 * the field is narrower than View, the view is cast to the field's type. unbind nulls the same
 * seven fields, so the activity stops referencing the views.
 */
package com.tencent.cxpk.social.module.lbsmoments.detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;

public class LbsMomentsDetailActivity$$ViewBinder<T extends LbsMomentsDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.moments_detail_list, "field 'mPullToRefreshListView'");
        target.mPullToRefreshListView = finder.castView(view, R.id.moments_detail_list, "field 'mPullToRefreshListView'");
        view = finder.findRequiredView(source, R.id.moments_detail_commentbar, "field 'mCommentBar'");
        target.mCommentBar = finder.castView(view, R.id.moments_detail_commentbar, "field 'mCommentBar'");
        view = finder.findRequiredView(source, R.id.moments_input_box_container, "field 'mCommentBarContainer'");
        // Fields declared as plain View take the found view directly, with no cast step.
        target.mCommentBarContainer = view;
        view = finder.findRequiredView(source, R.id.moments_detail_empty_view, "field 'mEmptyContainer'");
        target.mEmptyContainer = finder.castView(view, R.id.moments_detail_empty_view, "field 'mEmptyContainer'");
        // These three ids belong to the empty-state layout inside mEmptyContainer, and they are
        // found through the same source as the list.
        view = finder.findRequiredView(source, R.id.view_empty_list_txt, "field 'mEmptyDefaultTxt'");
        target.mEmptyDefaultTxt = view;
        view = finder.findRequiredView(source, R.id.view_empty_customlayout, "field 'mEmptyCustomLayout'");
        target.mEmptyCustomLayout = view;
        view = finder.findRequiredView(source, R.id.view_empty_desc_txt, "field 'mEmptyCustomTxt'");
        target.mEmptyCustomTxt = finder.castView(view, R.id.view_empty_desc_txt, "field 'mEmptyCustomTxt'");
    }

    /**
     * Nulls exactly the fields bind assigned, in the same order.
     */
    @Override
    public void unbind(T target) {
        target.mPullToRefreshListView = null;
        target.mCommentBar = null;
        target.mCommentBarContainer = null;
        target.mEmptyContainer = null;
        target.mEmptyDefaultTxt = null;
        target.mEmptyCustomLayout = null;
        target.mEmptyCustomTxt = null;
    }
}
