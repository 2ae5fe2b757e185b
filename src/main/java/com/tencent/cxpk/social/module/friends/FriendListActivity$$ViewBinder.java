/*
 * Binds the friendlist_container view to the target's mFriendListContainer field, cast to
 * RelativeLayout, and sets that field back to null on unbind.
 */
package com.tencent.cxpk.social.module.friends;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class FriendListActivity$$ViewBinder<T extends FriendListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view0;

        // The description string names the field in the error ButterKnife raises when the view is
        // missing.
        view0 = (View) finder.findRequiredView(source, R.id.friendlist_container, "field 'mFriendListContainer'");
        target.mFriendListContainer = (RelativeLayout) finder.castView(view0, R.id.friendlist_container, "field 'mFriendListContainer'");
    }

    @Override
    public void unbind(T target) {
        target.mFriendListContainer = null;
    }
}
