/*
 * Presentation model for the friend chooser: holds the current friend results for the list and
 * passes row taps on to the hosting ChooseFriendsActivity.
 */
package com.tencent.cxpk.social.module.friends.selector;

import android.content.Context;

import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;

import io.realm.RealmResults;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.widget.adapterview.ItemClickEvent;

@PresentationModel
public class ChooseFriendsBinderPM extends BasePresentationModel {

    private RealmResults<RealmFollowsInfo> mFriendsResult;

    /**
     * Fires "friendList" rather than "list", since the list rows are bound to the friendList data
     * set and reread it through getFriendList.
     */
    public void setList(RealmResults<RealmFollowsInfo> list) {
        this.mFriendsResult = list;
        firePropertyChange("friendList");
    }

    public void onItemClick(ItemClickEvent event) {
        Object object = event.getParent().getItemAtPosition(event.getPosition());
        RealmFollowsInfo realmFollowsInfo = (RealmFollowsInfo) object;

        // The tapped view's context must be the host activity; any other context only shows an
        // error toast.
        Context context = event.getView().getContext();
        if (context instanceof ChooseFriendsActivity) {
            ((ChooseFriendsActivity) context).onItemClick(realmFollowsInfo);
        } else {
            CustomToastView.showToastView("参数出错");
        }
    }

    /**
     * The factory method name must match createDifferentItemPM, which builds a fresh item model
     * for each row.
     */
    @ItemPresentationModel(value = ChooseFriendsListItemBinderPM.class, factoryMethod = "createDifferentItemPM")
    public RealmResults<RealmFollowsInfo> getFriendList() {
        return mFriendsResult;
    }

    public ChooseFriendsListItemBinderPM createDifferentItemPM() {
        return new ChooseFriendsListItemBinderPM();
    }
}
