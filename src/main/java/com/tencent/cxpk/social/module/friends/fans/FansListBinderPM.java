/*
 * Keeps the fan list shown by the bound view: setList replaces the contents and fires
 * "friendList", which makes the binder re-read getFriendList and build a row model per item via
 * createDifferentItemPM.
 */
package com.tencent.cxpk.social.module.friends.fans;

import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;

import java.util.ArrayList;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;

@PresentationModel
public class FansListBinderPM extends BasePresentationModel{

    /**
     * The same instance is kept for the model's whole lifetime; setList refills it rather than
     * replacing it, so the list returned by getFriendList stays valid.
     */
    private ArrayList<RealmFansInfo> realmResults = new ArrayList<>();

    public FansListBinderPM() {
    }

    public void setList(ArrayList<RealmFansInfo> results){
        realmResults.clear();
        // A null argument leaves the list empty.
        if (results != null) {
            realmResults.addAll(results);
        }
        firePropertyChange("friendList");
    }

    @ItemPresentationModel(factoryMethod = "createDifferentItemPM", value = FansListItemBinderPM.class)
    public ArrayList<RealmFansInfo> getFriendList() {
        return realmResults;
    }

    public FansListItemBinderPM createDifferentItemPM(int position) {
        // The position is ignored, so every row gets a fresh, identical row model.
        return new FansListItemBinderPM();
    }

}
