/*
 * Backs a list of chat zones and turns a tap on a zone into entering a chat room. The constructor
 * starts an asynchronous query for all stored zones, and each change fires a realmZoneList
 * property change so the bound list re-reads the results. A tap finds the tapped zone, leaves a
 * room recorded in a different zone, then asks the server to enter the tapped zone and calls
 * ChatActivity.launchNewRoom with the returned room id, or shows a toast on error.
 */
package com.tencent.cxpk.social.module.lbschats.binding;

import android.app.Activity;
import android.content.Context;

import com.tencent.cxpk.social.core.protocol.protobuf.base.ChatErrCode;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.lbschat.EnterChatRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.util.LbsChatMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.robobinding.pulltorefreshadapterview.ItemClickEvent;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.lbschats.realm.RealmRoomInfo;
import com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo;
import com.tencent.cxpk.social.module.message.ChatActivity;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;

@PresentationModel
public class LbsZonePM extends BasePresentationModel {

    private Activity activity;
    private RealmResults<RealmZoneInfo> realmZoneList;

    public LbsZonePM(Activity activity) {
        this.activity = activity;
        // findAllAsync returns at once with results that fill in later, so the change listener
        // below is what refreshes the list once they load.
        realmZoneList = RealmUtils.where(RealmZoneInfo.class).findAllAsync();
        RealmUtils.addChangeListener(realmZoneList, activity, new RealmChangeListener<RealmResults<RealmZoneInfo>>() {
            @Override
            public void onChange(RealmResults<RealmZoneInfo> element) {
                firePropertyChange("realmZoneList");
            }
        });

    }

    @ItemPresentationModel(value = LbsZoneItemPM.class, factoryMethod = "createDifferentItemPM")
    public RealmResults<RealmZoneInfo> getRealmZoneList() {
        return realmZoneList;
    }

    /**
     * viewType is ignored: every row gets a new LbsZoneItemPM.
     */
    public LbsZoneItemPM createDifferentItemPM(int viewType) {
        return new LbsZoneItemPM();
    }

    public void zoneItemClick(final ItemClickEvent event) {
        RealmZoneInfo realmZoneInfo = (RealmZoneInfo) event.getParent().getItemAtPosition(event.getPosition());
        if (realmZoneInfo != null) {
            final int toJoinZoneId = realmZoneInfo.getZoneId();
            // The first stored room record is treated as the joined room; for example, with zone 3
            // room 12 stored, tapping zone 5 leaves room 12 and enters zone 5, while tapping zone
            // 3 only enters zone 3.
            RealmRoomInfo realmZoneUser = RealmUtils.where(RealmRoomInfo.class).findFirst();
            // Leave the room currently joined in another zone before entering the new one
            if (realmZoneUser != null && (realmZoneUser.getZoneId() != toJoinZoneId) && realmZoneUser.getRoomId() > 0) {
                CustomToastView.showToastView("正在进入房间");
                // The leave request is sent with no listener, and the enter request follows at
                // once without waiting for it.
                LbsChatMessageProtocolUtil.leaveChatRoom(realmZoneUser.getZoneId(), realmZoneUser.getRoomId(), null);
                doEnterChatRoom(event.getView().getContext(), toJoinZoneId);
            } else {
                doEnterChatRoom(event.getView().getContext(), toJoinZoneId);
            }
        }
    }

    private void doEnterChatRoom(final Context context, final int zoneId) {
        LbsChatMessageProtocolUtil.enterChatRoom(zoneId, new IResultListener<EnterChatRoomRequest.ResponseInfo>() {
            @Override
            public void onSuccess(EnterChatRoomRequest.ResponseInfo data) {
                ChatActivity.launchNewRoom(context, zoneId, data.response.room_id);
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                // A full-room error gets its own message; any other error code is appended to a
                // general failure message.
                if (errorCode == ChatErrCode.kErrCodeNoFreeRoom.getValue()) {
                    CustomToastView.showToastView("热聊房间已满，请稍后重试");
                } else {
                    CustomToastView.showToastView("进入房间失败，请稍后重试:" + errorCode);
                }
            }
        });
    }

}
