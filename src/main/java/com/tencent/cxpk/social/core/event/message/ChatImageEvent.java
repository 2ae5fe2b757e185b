/*
 * Event carrying the photos chosen in the gallery picker; the constructor stores the given list
 * reference as is, without copying it.
 */
package com.tencent.cxpk.social.core.event.message;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.tencent.cxpk.social.core.event.BaseEvent;

import java.util.ArrayList;

public class ChatImageEvent extends BaseEvent {

    public ChatImageEvent(ArrayList<PhotoInfo> chosenPhotos) {
        this.chosenPhotos = chosenPhotos;
    }

    public ArrayList<PhotoInfo> chosenPhotos;
}
