/*
 * Backs one cell of the photo grid. updateData stores the cell's SelectedPhoto, and the getters
 * derive the image url from it along with whether the photo view or the add tile shows. A delete
 * click passes that same object to the parent model's deletePhoto.
 */
package com.tencent.cxpk.social.module.lbsmoments.binding;

import android.text.TextUtils;
import android.view.View;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

public class LbsMomentsPublishPhotoItemPM implements ItemPresentationModel<LbsMomentsPublishPM.SelectedPhoto> {
    private LbsMomentsPublishPM.SelectedPhoto selectedPhoto;
    private ItemContext itemContext;

    private LbsMomentsPublishPM lbsMomentsPublishPM;

    public LbsMomentsPublishPhotoItemPM(LbsMomentsPublishPM lbsMomentsPublishPM) {
        this.lbsMomentsPublishPM = lbsMomentsPublishPM;
    }

    @Override
    public void updateData(LbsMomentsPublishPM.SelectedPhoto bean, ItemContext itemContext) {
        this.itemContext = itemContext;
        this.selectedPhoto = bean;
    }

    public String getImageUrl() {
        return selectedPhoto != null ? selectedPhoto.url : null;
    }

    public int getPhotoVisibility() {
        // An empty url marks the add tile. A url of "" gives photo GONE and add tile VISIBLE.
        return selectedPhoto != null && !TextUtils.isEmpty(selectedPhoto.url) ? View.VISIBLE : View.GONE;
    }

    public int getSelectPhotoVisibility() {
        return selectedPhoto != null && !TextUtils.isEmpty(selectedPhoto.url) ? View.GONE : View.VISIBLE;
    }

    public void onDeletePhotoClick(ClickEvent clickEvent) {
        // Removal matches by identity, so this works only because the bean is the very entry from
        // the parent's list. On the add tile nothing is removed.
        lbsMomentsPublishPM.deletePhoto(this.selectedPhoto);
    }
}
