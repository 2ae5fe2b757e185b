/*
 * Backs one message row in a location-based chat list. updateData caches the row item, its stored
 * message and the item context; every getter and handler reads those cached fields, so it must run
 * before any of them. Getters derive the sender, text, timestamp and visibility values shown in
 * the row. Resend asks for confirmation, then sends the stored text again to the item's zone and
 * room, reporting only errors. A long press lists actions for the message type and hands the
 * choice back to the hosting ChatActivity with the row position.
 */
package com.tencent.cxpk.social.module.lbschats.binding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.tencent.cxpk.social.core.protocol.protobuf.base.ChatErrCode;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.lbschat.SendChatMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.LbsChatMessageProtocolUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseActivity;
import com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.message.binding.ChatItemPM;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.tencent.cxpk.social.module.message.utils.MessageState;
import com.zennoren.lib.utils.TimeUtils;
import com.zennoren.lib.view.ApolloDialog;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

public class LbsChatItemPM implements ItemPresentationModel<LbsChatPM.LbsChatItem> {

    public static final String TAG = "LbsChatItemPM";

    private ItemContext itemContext;
    private LbsChatPM.LbsChatItem lbsChatItem;
    private RealmLbsChatMessage realmLbsChatMessage;

    @Override
    public void updateData(LbsChatPM.LbsChatItem data, ItemContext itemContext) {
        this.lbsChatItem = data;
        // Cached separately so the getters can reach the stored message directly.
        this.realmLbsChatMessage = this.lbsChatItem.realmLbsMessage;
        this.itemContext = itemContext;
    }

    public void onResendClick(ClickEvent event) {
        ChatItemPM.showRetryConfirmDialog(event.getView().getContext(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Resolved before the asynchronous send so the error callback can show a toast.
                // The cast requires the row's view context to be a BaseActivity.
                final BaseActivity activity = (BaseActivity) itemContext.getItemView().getContext();

                // Reuses the message's server id together with its original text, sending it to
                // the zone and room of this row's item.
                LbsChatMessageProtocolUtil.sendMessage(realmLbsChatMessage.getServerId(),
                        lbsChatItem.zoneId,
                        lbsChatItem.roomId,
                        realmLbsChatMessage.getText(), new IResultListener<SendChatMsgRequest.ResponseInfo>() {

                            @Override
                            public void onSuccess(SendChatMsgRequest.ResponseInfo responseInfo) {

                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                // An over-length error gets its own toast; every other code goes
                                // to the shared send-error display.
                                if (errorCode == ChatErrCode.kErrCodeChatMsgTooLong.getValue()) {
                                    activity.showToast("消息过长");
                                } else {
                                    CustomToastView.showCommonSendError(errorCode, errorMessage);
                                }
                            }
                        });
            }
        });
    }


    public void onChatLongClick(ClickEvent event) {
        // Type and position are read when the menu opens, so the later choice is applied to the
        // row as it was then.
        final int messageType = realmLbsChatMessage.getMessageType();
        final int position = itemContext.getPosition();
        String[] actions = MessageHelper.getMessageAction(messageType);
        ApolloDialog.Builder builder = new ApolloDialog.Builder(itemContext.getItemView().getContext());
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ChatActivity activity = (ChatActivity) itemContext.getItemView().getContext();
                // The chosen index is mapped back through MessageHelper with the same message type
                // used to build the item list, keeping the list entries and their actions aligned.
                // The context must be a ChatActivity.
                activity.onContextMenuSelected(position, MessageHelper.getMessageAction(messageType, which));
                dialog.dismiss();
            }
        };
        Dialog dialog = builder.setItems(actions, listener).create();
        dialog.show();
    }

    public String getUserName() {
        return this.realmLbsChatMessage.getUser().getNick();
    }

    public String getChatContent() {
        return MessageHelper.getMessageContent(this.realmLbsChatMessage);
    }

    public int getUserNameVisible() {
        // Always visible, regardless of sender.
        return View.VISIBLE;
    }

    public int getResendVisiblity() {
        // Shown only when both conditions hold. For example, a received message in the FAIL state
        // stays GONE. The state is compared as an ordinal, so reordering the MessageState
        // constants changes which stored value matches.
        return (realmLbsChatMessage.isSelfSend() && realmLbsChatMessage.getState() == MessageState.FAIL.ordinal())
                ? View.VISIBLE : View.GONE;
    }

    public String getTimestamp() {
        // Converts seconds to milliseconds: 90 becomes 90000. The long literal keeps the
        // multiplication in long arithmetic.
        return TimeUtils.formatChatDateString(itemContext.getItemView().getContext(), lbsChatItem.timestampSecond * 1000L);
    }

    public long getUserId() {
        // Like getUserName, this assumes the stored message has a user.
        return realmLbsChatMessage.getUser().getUserId();
    }

    /**
     * Returns the same fixed text for every message and ignores the message's content.
     */
    public String getSystemMessage() {
        //TODO 系统消息内容
        return "当前版本暂不支持查看此消息";
    }
}
