/*
 * Holds the like records for the like-list screen as a Realm result. setList stores a new result
 * and announces "likeList" so the bound list re-reads getLikeList. Each row gets a new
 * MomentsLikeListItemBinderPM whatever its view type.
 */
package com.tencent.cxpk.social.module.lbsmoments.detail;

import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeInfo;

import io.realm.RealmResults;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;

@PresentationModel
public class MomentsLikeListBinderPM extends BasePresentationModel{
    private RealmResults<RealmArticleDetailLikeInfo> mRealmList;

    public void setList(RealmResults<RealmArticleDetailLikeInfo> followRealmList) {
        mRealmList = followRealmList;

        // The name announced here must equal the data-set property name "likeList", or the bound
        // list is not told to reload.
        firePropertyChange("likeList");
    }

    @ItemPresentationModel(
            factoryMethod = "createDifferentItemPM",
            value = MomentsLikeListItemBinderPM.class)
    public RealmResults<RealmArticleDetailLikeInfo> getLikeList() {
        return mRealmList;
    }

    public MomentsLikeListItemBinderPM createDifferentItemPM(int viewType) {
        return new MomentsLikeListItemBinderPM();
    }
}
