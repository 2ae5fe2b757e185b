/*
 * Callback class with empty default bodies, so a caller overrides only the events it needs.
 * InputBox forwards keyboard, panel, submit, voice, chosen-image and share events to it, and skips
 * the call when none is set.
 */
package com.tencent.cxpk.social.core.inputbox;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;

import java.util.ArrayList;

/**
 * 输入框回调
 */
public class InputBoxStateListener {
    public void onKeyboardShow(int height) {
    }

    public void onPanelShow() {
    }

    public void onKeyboardHidden() {
    }

    public void onSubmitClick() {
    }

    public void onRecordVoice(int len, int id, String filePath) {
    }

    public void onImageChosen(ArrayList<PhotoInfo> photoInfos) {
    }

    public void onShareSprite(ShareMsg shareMsg) {

    }

    public void onShareDojo(ShareMsg shareMsg) {

    }
}
