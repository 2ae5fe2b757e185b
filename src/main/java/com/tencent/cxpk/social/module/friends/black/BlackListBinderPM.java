/*
 * Holds the blacklist results behind the "blackList" data set; setList replaces them and fires a
 * change so the list rereads getBlackList.
 */
package com.tencent.cxpk.social.module.friends.black;

import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.friends.realm.RealmBlackInfo;

import io.realm.RealmResults;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;

@PresentationModel
public class BlackListBinderPM extends BasePresentationModel {
    private RealmResults<RealmBlackInfo> realmResults;

    public void setList(RealmResults<RealmBlackInfo> results) {
        realmResults = results;
        // Fires on every call, even when the same results object is passed again.
        firePropertyChange("blackList");
    }

    @ItemPresentationModel(value = BlackListItemBinderPM.class, factoryMethod = "createDifferentItemPM")
    public RealmResults<RealmBlackInfo> getBlackList() {
        return realmResults;
    }

    /**
     * The view type is ignored; every row gets a new, plain BlackListItemBinderPM.
     */
    public BlackListItemBinderPM createDifferentItemPM(int itemViewType){
        return new BlackListItemBinderPM();
    }
}
