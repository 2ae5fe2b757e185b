/*
 * Binds RankListContainer's pulltoRefreshListView field to the view with id rank_listview, and
 * clears that field again on unbind.
 */
package com.tencent.cxpk.social.module.rank;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;

public class RankListContainer$$ViewBinder<T extends com.tencent.cxpk.social.module.rank.RankListContainer>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent instead of returning null, so a successful
        // bind always leaves the field set.
        view = finder.findRequiredView(source, R.id.rank_listview, "field 'pulltoRefreshListView'");
        target.pulltoRefreshListView = finder.castView(view, R.id.rank_listview, "field 'pulltoRefreshListView'");

    }

    @Override
    public void unbind(T target) {
        target.pulltoRefreshListView = null;
    }
}
