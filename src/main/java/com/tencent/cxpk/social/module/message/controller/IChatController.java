package com.tencent.cxpk.social.module.message.controller;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.widget.TitleBar;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;

import java.util.ArrayList;

public interface IChatController {
    public void initTitleBar(TitleBar titleBar);
    public void onDestroy();
    public BasePresentationModel getPresentationModel();
    public boolean sendMessage(String msg);
    public void sendImage(ArrayList<String> images);
    public void sendAudio(int seconds, int size, String filePath, String fileID);
    public void sendShare(ShareMsg shareMessage);
    public void switchState(InputBox inputBox);
    public void clearUnread();

    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id);

    public int getMaxInputLength();

    public boolean onContextItemSelected(ListView mListView, int position, MessageHelper.CHAT_ACTION copy);

    public void saveDraft(String draft);

    public String restoreDraft();
}
