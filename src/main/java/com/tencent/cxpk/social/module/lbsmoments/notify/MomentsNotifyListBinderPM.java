/*
 * Backs the notification list screen. It holds the current Realm results and raises a notifyList
 * change when they are replaced. For each row it picks a view type and supplies an item
 * presentation model.
 */
package com.tencent.cxpk.social.module.lbsmoments.notify;

import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleNotify;

import io.realm.RealmResults;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;

/**
 * activity 展示的 prsentationModel
 * 这个item中会进行切换
 */
@PresentationModel
public class MomentsNotifyListBinderPM extends BasePresentationModel {

    private RealmResults<RealmArticleNotify> mRealmList; //通知

    /**
     * The annotation names the selector and factory methods below, which the binding wrapper calls
     * for each row.
     */
    @ItemPresentationModel(value = MomentsNotifyListItemBinderPM.class, viewTypeSelector = "selectViewType", factoryMethod = "createDifferentItemPM")
    public RealmResults<RealmArticleNotify> getNotifyList() {
        return mRealmList;
    }

    public void setList(RealmResults<RealmArticleNotify> followRealmList) {
        mRealmList = followRealmList;
        // Fires notifyList, not list, because notifyList is the name the list view is bound to.
        firePropertyChange("notifyList");
    }

    public MomentsNotifyListItemBinderPM createDifferentItemPM(int position) {
        return new MomentsNotifyListItemBinderPM();
    }

    public int selectViewType(ViewTypeSelectionContext<RealmArticleNotify> differentItemViewTypeContext) {
        //通过context来获取当前的item，并做不同的判断
        RealmArticleNotify itemObject = differentItemViewTypeContext.getItem();
        // Notifications deleted by a system notice get their own view type, 1; all others use 0.
        if (itemObject.isDeleteBySysNotify()) {
            return 1;
        }
        return 0;
    }

}
