/*
 * Holds the rows of the follow list for binding. setList replaces their contents and signals
 * friendList so bound views re-read getFriendList, which hands out the same internal list.
 */
package com.tencent.cxpk.social.module.friends.follow;

import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;

import java.util.ArrayList;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;

/**
 * 关注列表界面数据绑定层
 */
@PresentationModel
public class FollowListBinderPM extends BasePresentationModel {

    private ArrayList<RealmFollowsInfo> mFollowRealmList = new ArrayList<RealmFollowsInfo>();

    /**
     * 刷新数据
     */
    public void setList(ArrayList<RealmFollowsInfo> realmList) {
        // Clears and then copies, so the list instance never changes. A null argument leaves the
        // list empty but still fires the change.
        mFollowRealmList.clear();
        if (realmList != null) {
            mFollowRealmList.addAll(realmList);
        }
        firePropertyChange("friendList");
    }

    @ItemPresentationModel(value = FollowListItemBinderPM.class, factoryMethod = "createDifferentItemPM")
    public ArrayList<RealmFollowsInfo> getFriendList() {
        return mFollowRealmList;
    }

    /**
     * 获取itemPM
     */
    public FollowListItemBinderPM createDifferentItemPM(int index) {

        return new FollowListItemBinderPM();
    }
}
