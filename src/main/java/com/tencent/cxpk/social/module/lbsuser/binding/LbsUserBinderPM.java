/*
 * Holds the live Realm results for the nearby-user list. setList stores them and fires "userList",
 * so the bound list re-reads getUserList. The annotation names createDifferentItemPM as the
 * factory for each row's LbsUserListItemBinderPM.
 */
package com.tencent.cxpk.social.module.lbsuser.binding;

import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.lbsuser.realm.RealmLbsUserInfo;

import io.realm.RealmResults;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;

@PresentationModel
public class LbsUserBinderPM extends BasePresentationModel {

    private RealmResults<RealmLbsUserInfo> mRealmResult; // 缓存数据

    public void setList(RealmResults<RealmLbsUserInfo> realmLbsUserInfos) {
        mRealmResult = realmLbsUserInfos;
        // Fires even when the same instance is passed again, which the fragment's follow-list
        // handler relies on to rebuild the rows.
        firePropertyChange("userList");
    }

    @ItemPresentationModel(
            value = LbsUserListItemBinderPM.class,
            factoryMethod = "createDifferentItemPM")
    public RealmResults<RealmLbsUserInfo> getUserList() {
        // Null until the first setList call.
        return mRealmResult;
    }

    public LbsUserListItemBinderPM createDifferentItemPM() {
        return new LbsUserListItemBinderPM();
    }
}
