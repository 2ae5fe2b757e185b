/*
 * Keeps the local Realm store of group chats in step with the server. Outgoing text, image, audio
 * and share messages are written locally in the SENDING state and handed to the shared outbox,
 * while incoming group records are fetched page by page over the socket, stored and passed to
 * MessageCenter. Every outgoing record gets a composite id made of a local id and the group id,
 * and handleSendMsgSuccess and handleSendMsgError look up that same id to mark the record SUCCESS
 * or FAIL. Each write also creates or updates the group's conversation row (RealmGroupMessageList)
 * with its newest message and time. Fetching keeps a per-group cursor in user preferences, the
 * highest msg_id seen so far; the cursor is sent with each request and advanced after each page is
 * stored. Group notification records take a separate path that may delete a group's messages,
 * update the user's group list, or replace an older notification of the same kind.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.group.GroupModifyEvent;
import com.tencent.cxpk.social.core.event.message.ChatFinishEvent;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.outbox.realm.MessageOutBoxData;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ClientGroupMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GroupNotifyMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GroupNotifyMsgSubType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.InvitePlayerMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgRecord;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.group.ReceiveGroupMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.group.SendGroupMsgRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.ImageResizeUtil;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.core.unity.chat.MessageCenter;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotify;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotifyList;
import com.tencent.cxpk.social.module.message.utils.MessageState;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * All methods are static and work through RealmUtils, the outbox in MessageProtocolUtil,
 * MessageCenter, EventBus and UserSharePreference, so callers need no instance.
 */
public class GroupMessageProtocolUtil {


    /**
     * Log tag passed to Logger.e by the error handlers below.
     */
    public static final String TAG = "GroupMessageProtocolUtil";
    private static RealmGroupNotify filterKey;

    /**
     * 发送群聊消息
     */
    public static void sendMessage(final long groupId, final String text,
                                   final IResultListener<SendGroupMsgRequest.ResponseInfo> callback) {
        // The local id is the current time in milliseconds plus a random offset below 100000,
        // truncated to long. For example, 1,000,000 ms plus 0.5 * 100000 gives 1,050,000.
        long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        // Delegates to the overload that takes an explicit local id, which also lets a caller
        // write a message under a local id it already holds.
        sendMessage(localId, groupId, text, callback);
    }

    /**
     * The local id is stored as both serverId and clientTid. Because clientTid is stored,
     * handleGroupMessage can recognise the server's echo of this message by its client_tid and
     * skip inserting it a second time.
     */
    public static void sendMessage(final long localId, final long groupId, final String text,
                                   final IResultListener<SendGroupMsgRequest.ResponseInfo> callback) {
        // Composite key shared by the Realm row and the outbox entry. For local id 1050000 in
        // group 42 it is "1050000_42", and handleSendMsgSuccess and handleSendMsgError look the
        // row up by this string.
        final String id = localId + "_" + groupId;

        // The write runs asynchronously, so this method returns before anything is stored. The
        // callback is handed on to the outbox and is not called here.
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long timestamp = System.currentTimeMillis();
                //插入消息表
                RealmGroupMessage realmGroupMessage = new RealmGroupMessage();
                realmGroupMessage.realmSet$id(id);
                realmGroupMessage.realmSet$serverId(localId);
                // The sender is the current user's base info. The code takes first() of the
                // lookup, so it expects that record to exist locally.
                realmGroupMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                realmGroupMessage.realmSet$messageType(MsgType.kMsgTypeText.getValue());
                realmGroupMessage.realmSet$text(text);
                realmGroupMessage.realmSet$clientTid(localId);
                // timestampSecond holds whole seconds as an int. For example, 5,250 ms becomes 5.
                realmGroupMessage.realmSet$timestampSecond((int) (timestamp / 1000));
                // localModifyTimestampSecond is given the raw millisecond value, not seconds.
                realmGroupMessage.realmSet$localModifyTimestampSecond(timestamp);
                realmGroupMessage.realmSet$isSelfSend(true);
                // The row stays SENDING until handleSendMsgSuccess or handleSendMsgError changes
                // its state.
                realmGroupMessage.realmSet$state(MessageState.SENDING.ordinal());
                realmGroupMessage.realmSet$groupId(groupId);
                realmGroupMessage.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());


                // The conversation row is found through its latest message's groupId, not through
                // its own groupId field.
                RealmGroupMessageList realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class)
                        .equalTo("innerLatestMessage.groupId", groupId).findFirst();
                // With no conversation row yet, a new unmanaged one is built whose id and groupId
                // are both the group id.
                if (realmGroupMessageList == null) {
                    realmGroupMessageList = new RealmGroupMessageList();
                    realmGroupMessageList.realmSet$id(groupId);
                    realmGroupMessageList.realmSet$groupId(groupId);
                    realmGroupMessageList.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());
                }
                // setLatestMessage is given the managed copy that copyToRealmOrUpdate returns, so
                // the list links to the stored message and not to the unmanaged builder object.
                realmGroupMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmGroupMessage));
                realmGroupMessageList.realmSet$timestampSecond((int) (timestamp / 1000));
                realmGroupMessageList.realmSet$localModifyTimestampSecond(timestamp);
                realm.copyToRealmOrUpdate(realmGroupMessage);
                // Writing the list stores a newly built row, or updates the existing one with the
                // new latest message and times.
                realm.copyToRealmOrUpdate(realmGroupMessageList);

                // Text messages carry no file, so the path and URL arguments are empty strings.
                MessageProtocolUtil.sendMsgOutbox(MessageOutBoxData.TYPE_GROUP, id, "", "", callback);
                // The UI layer is notified from inside the transaction body, right after the rows
                // have been written.
                MessageCenter.notifyGroupMessage(Utils.createArrayList(realmGroupMessage));
            }
        });
    }

    public static void sendImage(final long groupId, final String imagePath, final String imageUrl, final int imageWidth,
                                 final int imageHeight, final IResultListener<SendGroupMsgRequest.ResponseInfo> callback) {
        long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        // A single image is written to the database first (writeDB is true). The caller's
        // imagePath is stored in the imageUrl field, and imageUrl is passed to the outbox.
        sendImage(localId, groupId, imagePath, imageUrl, imageWidth, imageHeight, true, callback);
    }

    /**
     * Writes one local row per image in a single transaction, then compresses the images and hands
     * each one to the outbox on the "thread_upload" handler.
     */
    public static void sendImage(final long groupId, final ArrayList<String> imagePaths,
                                 final IResultListener<SendGroupMsgRequest.ResponseInfo> callback) {
        // One base id is drawn for the whole batch, and each image gets base plus its index.
        long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        final HashMap<String, Long> idCache = new HashMap<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            // Keyed by path, so the database pass and the upload pass give each image the same id.
            // For base L and paths [a, b, c] the ids are L, L+1 and L+2. A repeated path keeps the
            // id of its last index, so both of its entries share one id.
            idCache.put(imagePaths.get(i), localId + i);
        }
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                final ArrayList<RealmGroupMessage> resultMessage = new ArrayList<>();
                final ArrayList<RealmGroupMessageList> resultMessageList = new ArrayList<>();
                for (int i = 0; i < imagePaths.size(); i++) {
                    // Reads the id that was fixed before the transaction started, so the local row
                    // and the later outbox call agree on "localId_groupId".
                    long localId = idCache.get(imagePaths.get(i));
                    String id = localId + "_" + groupId;
                    // Width, height and path come from calculateImageSize on the original file,
                    // before any compression.
                    ImageResizeUtil.ResizeResult resizeResult = ImageResizeUtil.calculateImageSize(imagePaths.get(i));

                    long timestamp = System.currentTimeMillis();
                    //插入消息表
                    RealmGroupMessage realmGroupMessage = new RealmGroupMessage();
                    realmGroupMessage.realmSet$id(id);
                    realmGroupMessage.realmSet$serverId(localId);
                    realmGroupMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                    realmGroupMessage.realmSet$messageType(MsgType.kMsgTypeImg.getValue());
                    realmGroupMessage.realmSet$imageUrl(resizeResult.path);
                    realmGroupMessage.realmSet$imageWidth(resizeResult.imageWidth);
                    realmGroupMessage.realmSet$imageHeight(resizeResult.imageHeight);
                    realmGroupMessage.realmSet$clientTid(localId);
                    realmGroupMessage.realmSet$timestampSecond((int) (timestamp / 1000));
                    realmGroupMessage.realmSet$localModifyTimestampSecond(timestamp);
                    realmGroupMessage.realmSet$isSelfSend(true);
                    realmGroupMessage.realmSet$state(MessageState.SENDING.ordinal());
                    realmGroupMessage.realmSet$groupId(groupId);
                    realmGroupMessage.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());


                    // The lookup is repeated for every image, and each image's message becomes the
                    // row's latest. After the loop the conversation points at the last image.
                    RealmGroupMessageList realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class)
                            .equalTo("innerLatestMessage.groupId", groupId).findFirst();
                    if (realmGroupMessageList == null) {
                        realmGroupMessageList = new RealmGroupMessageList();
                        realmGroupMessageList.realmSet$id(groupId);
                        realmGroupMessageList.realmSet$groupId(groupId);
                        realmGroupMessageList.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());
                    }
                    // Each image message is stored as a managed copy at this point, because the
                    // list needs a managed latest message.
                    realmGroupMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmGroupMessage));
                    realmGroupMessageList.realmSet$timestampSecond((int) (timestamp / 1000));
                    realmGroupMessageList.realmSet$localModifyTimestampSecond(timestamp);

                    resultMessage.add(realmGroupMessage);
                    // The same conversation object can be added once per image; writing the list
                    // again below only updates it.
                    resultMessageList.add(realmGroupMessageList);
                }

                realm.copyToRealmOrUpdate(resultMessage);
                // The collected conversation rows are written together. If none existed, every row
                // built in the loop carries the group id as its id.
                realm.copyToRealmOrUpdate(resultMessageList);
                // Only the last image of the batch is passed to MessageCenter, since it is also
                // the conversation's latest message.
                if (resultMessage != null && resultMessage.size() > 0) {
                    MessageCenter.notifyGroupMessage(Utils.createArrayList(resultMessage.get(resultMessage.size() - 1)));
                }

                // Compression and the outbox hand-off are posted to the "thread_upload" handler,
                // so they run outside this transaction body.
                HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < imagePaths.size(); i++) {
                            String imagePath = imagePaths.get(i);
                            long localId = idCache.get(imagePaths.get(i));
                            // Each original file is compressed with the fixed arguments 750, 1334
                            // and 0.8F. The result's path and dimensions replace the ones stored
                            // earlier, but only in what is sent.
                            ImageResizeUtil.ResizeResult resizeResult = ImageResizeUtil.compressImageAndSave(imagePath,
                                    750, 1334, 0.8F);
                            // writeDB is false because the row already exists under the same
                            // composite id, so only the outbox entry is created, using the
                            // compressed file path and no URL.
                            sendImage(localId, groupId, resizeResult.path, null,
                                    resizeResult.imageWidth, resizeResult.imageHeight, false, callback);
                        }
                    }
                });
            }
        });
    }

    /**
     * Shared by both image paths. With writeDB it stores a SENDING row and then queues the send;
     * without it, it only queues the send for a row that must already exist under
     * "localId_groupId".
     */
    public static void sendImage(final long localId, final long groupId, final String imagePath, final String imageUrl, final int imageWidth,
                                 final int imageHeight, boolean writeDB, final IResultListener<SendGroupMsgRequest.ResponseInfo> callback) {
        final String id = localId + "_" + groupId;
        if (writeDB) {
            RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    long timestamp = System.currentTimeMillis();
                    //插入消息表
                    RealmGroupMessage realmGroupMessage = new RealmGroupMessage();
                    realmGroupMessage.realmSet$id(id);
                    realmGroupMessage.realmSet$serverId(localId);
                    realmGroupMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                    realmGroupMessage.realmSet$messageType(MsgType.kMsgTypeImg.getValue());
                    // The local file path is stored in the imageUrl field, so the image can be
                    // shown before any server URL exists.
                    realmGroupMessage.realmSet$imageUrl(imagePath);
                    realmGroupMessage.realmSet$imageWidth(imageWidth);
                    realmGroupMessage.realmSet$imageHeight(imageHeight);
                    realmGroupMessage.realmSet$clientTid(localId);
                    realmGroupMessage.realmSet$timestampSecond((int) (timestamp / 1000));
                    realmGroupMessage.realmSet$localModifyTimestampSecond(timestamp);
                    realmGroupMessage.realmSet$isSelfSend(true);
                    realmGroupMessage.realmSet$state(MessageState.SENDING.ordinal());
                    realmGroupMessage.realmSet$groupId(groupId);
                    realmGroupMessage.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());


                    RealmGroupMessageList realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class)
                            .equalTo("innerLatestMessage.groupId", groupId).findFirst();
                    if (realmGroupMessageList == null) {
                        realmGroupMessageList = new RealmGroupMessageList();
                        realmGroupMessageList.realmSet$id(groupId);
                        realmGroupMessageList.realmSet$groupId(groupId);
                        realmGroupMessageList.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());
                    }
                    realmGroupMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmGroupMessage));
                    realmGroupMessageList.realmSet$timestampSecond((int) (timestamp / 1000));
                    realmGroupMessageList.realmSet$localModifyTimestampSecond(timestamp);

                    realm.copyToRealmOrUpdate(realmGroupMessage);
                    realm.copyToRealmOrUpdate(realmGroupMessageList);

                    // Both the local path and the given URL go to the outbox, which is queued
                    // after the rows are written in the same transaction.
                    MessageProtocolUtil.sendMsgOutbox(MessageOutBoxData.TYPE_GROUP, id, imagePath, imageUrl, callback);
                    MessageCenter.notifyGroupMessage(Utils.createArrayList(realmGroupMessage));
                }
            });
        } else {
            // No Realm write and no MessageCenter notification happen here. The outbox gets the id
            // alone, so handleSendMsgSuccess or handleSendMsgError can only update a row written
            // earlier.
            MessageProtocolUtil.sendMsgOutbox(MessageOutBoxData.TYPE_GROUP, id, imagePath, imageUrl, callback);
        }
    }

    public static void sendAudio(final long groupId, final int seconds, final int size, final String filePath,
                                 final String fileID, final IResultListener<SendGroupMsgRequest.ResponseInfo> callback) {
        // Same local id scheme as the other senders: current milliseconds plus a random offset
        // below 100000.
        long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        sendAudio(localId, groupId, seconds, size, filePath, fileID, callback);
    }

    public static void sendAudio(final long localId, final long groupId, final int seconds, final int size, final String filePath,
                                 final String fileID, final IResultListener<SendGroupMsgRequest.ResponseInfo> callback) {
        final String id = localId + "_" + groupId;
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long timestamp = System.currentTimeMillis();
                //插入消息表
                RealmGroupMessage realmGroupMessage = new RealmGroupMessage();
                realmGroupMessage.realmSet$id(id);
                realmGroupMessage.realmSet$serverId(localId);
                realmGroupMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                realmGroupMessage.realmSet$messageType(MsgType.kMsgTypeAudio.getValue());
                realmGroupMessage.realmSet$audioSeconds(seconds);
                realmGroupMessage.realmSet$audioSize(size);
                // The local file path, not fileID, is stored in audioFileId. fileID reaches only
                // the outbox.
                realmGroupMessage.realmSet$audioFileId(filePath);
                realmGroupMessage.realmSet$clientTid(localId);
                realmGroupMessage.realmSet$timestampSecond((int) (timestamp / 1000));
                realmGroupMessage.realmSet$localModifyTimestampSecond(timestamp);
                realmGroupMessage.realmSet$isSelfSend(true);
                realmGroupMessage.realmSet$state(MessageState.SENDING.ordinal());
                realmGroupMessage.realmSet$groupId(groupId);
                realmGroupMessage.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());


                RealmGroupMessageList realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class)
                        .equalTo("innerLatestMessage.groupId", groupId).findFirst();
                if (realmGroupMessageList == null) {
                    realmGroupMessageList = new RealmGroupMessageList();
                    realmGroupMessageList.realmSet$id(groupId);
                    realmGroupMessageList.realmSet$groupId(groupId);
                    realmGroupMessageList.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());
                }
                realmGroupMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmGroupMessage));
                realmGroupMessageList.realmSet$timestampSecond((int) (timestamp / 1000));
                realmGroupMessageList.realmSet$localModifyTimestampSecond(timestamp);
                realm.copyToRealmOrUpdate(realmGroupMessage);
                realm.copyToRealmOrUpdate(realmGroupMessageList);

                // The outbox receives both the local path and the file id.
                MessageProtocolUtil.sendMsgOutbox(MessageOutBoxData.TYPE_GROUP, id, filePath, fileID, callback);
                MessageCenter.notifyGroupMessage(Utils.createArrayList(realmGroupMessage));
            }
        });
    }

    public static void sendShare(final long groupId, final ShareMsg shareMsg, final IResultListener<SendGroupMsgRequest.ResponseInfo> callback) {
        // Same local id scheme as sendMessage.
        long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        sendShare(localId, groupId, shareMsg, callback);
    }

    public static void sendShare(final long localId, final long groupId, final ShareMsg shareMsg,
                                 final IResultListener<SendGroupMsgRequest.ResponseInfo> callback) {
        final String id = localId + "_" + groupId;

        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long timestamp = System.currentTimeMillis();
                //插入消息表
                RealmGroupMessage realmGroupMessage = new RealmGroupMessage();
                realmGroupMessage.realmSet$id(id);
                realmGroupMessage.realmSet$serverId(localId);
                realmGroupMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                realmGroupMessage.realmSet$messageType(MsgType.kMsgTypeShare.getValue());
                // The ShareMsg is kept as a serialized byte array, since the row has no structured
                // share fields.
                realmGroupMessage.realmSet$shareMsgByte(SerializableUtil.toByteArray(shareMsg));
                realmGroupMessage.realmSet$clientTid(localId);
                realmGroupMessage.realmSet$timestampSecond((int) (timestamp / 1000));
                realmGroupMessage.realmSet$localModifyTimestampSecond(timestamp);
                realmGroupMessage.realmSet$isSelfSend(true);
                realmGroupMessage.realmSet$state(MessageState.SENDING.ordinal());
                realmGroupMessage.realmSet$groupId(groupId);
                realmGroupMessage.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());

                RealmGroupMessageList realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class)
                        .equalTo("innerLatestMessage.groupId", groupId).findFirst();
                if (realmGroupMessageList == null) {
                    realmGroupMessageList = new RealmGroupMessageList();
                    realmGroupMessageList.realmSet$id(groupId);
                    realmGroupMessageList.realmSet$groupId(groupId);
                    realmGroupMessageList.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());
                }
                realmGroupMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmGroupMessage));
                realmGroupMessageList.realmSet$timestampSecond((int) (timestamp / 1000));
                realmGroupMessageList.realmSet$localModifyTimestampSecond(timestamp);
                realm.copyToRealmOrUpdate(realmGroupMessage);
                realm.copyToRealmOrUpdate(realmGroupMessageList);

                // As with text, a share has no file, so the outbox gets empty path and URL
                // strings.
                MessageProtocolUtil.sendMsgOutbox(MessageOutBoxData.TYPE_GROUP, id, "", "", callback);
                MessageCenter.notifyGroupMessage(Utils.createArrayList(realmGroupMessage));
            }
        });
    }

    /**
     * 调用sendMessage成功后处理
     */
    public static void handleSendMsgSuccess(final String id, SendGroupMsgRequest.ResponseInfo responseInfo) {
        // The lookup uses the composite local id, not the server msg_id. If the row is gone, for
        // example after deleteMessage, nothing is changed.
        RealmGroupMessage realmGroupMessage = RealmUtils.queryRealm(RealmGroupMessage.class).equalTo("id", id).findFirst();
        if (realmGroupMessage != null) {
            // Unlike the senders, this uses a synchronous transaction through RealmUtils on the
            // calling thread.
            RealmUtils.beginTransaction();
            realmGroupMessage.realmSet$state(MessageState.SUCCESS.ordinal());
            // Only when the response carries dirty_flag 1 is the stored text replaced with
            // filtered_text. A null responseInfo or response still marks the row SUCCESS.
            if (responseInfo != null && responseInfo.response != null && responseInfo.response.dirty_flag == 1) {
                realmGroupMessage.realmSet$text(responseInfo.response.filtered_text);
            }
            RealmUtils.commitTransaction();
        }
    }

    /**
     * 调用sendMessage出错后处理
     */
    public static void handleSendMsgError(final String id, int errorCode, final String errorMsg) {
        // A missing row is ignored; no state is written and no system message is added.
        RealmGroupMessage realmGroupMessage = RealmUtils.queryRealm(RealmGroupMessage.class).equalTo("id", id).findFirst();
        if (realmGroupMessage != null) {
            RealmUtils.beginTransaction();
            realmGroupMessage.realmSet$state(MessageState.FAIL.ordinal());
            // The FAIL state is committed before any system message is added, because
            // insertSystemMessage opens its own asynchronous transaction.
            RealmUtils.commitTransaction();
            // Only error code 1011 adds a local system message with the fixed text shown to the
            // group of the failed message.
            if (errorCode == 1011) {
                insertSystemMessage(realmGroupMessage.getGroupId(), "发送失败，图片审核未通过。");
            }
        }
    }

    /**
     * 获取所有在线群聊消息
     */
    public static void receiveMessage(final IResultListener<ReceiveGroupMsgRequest.ResponseInfo> callback) {
        // Builds the list of group ids from the current user's stored group list, then fetches
        // every one of those groups.
        final ArrayList<Long> groupIds = new ArrayList<>();
        RealmResults<RealmAllUserInfo> realmAllUserInfoResult = UserManager.getAllUserInfoFromDBOnly(UserManager.getUserId());
        RealmAllUserInfo realmAllUserInfo = null;
        // With no stored user info the id list stays empty, and a request with no group entries is
        // still sent.
        if (realmAllUserInfoResult.size() > 0) {
            realmAllUserInfo = realmAllUserInfoResult.get(0);
        }
        if (realmAllUserInfo != null) {
            RealmList<RealmGroupInfo> realmGroupInfos = realmAllUserInfo.getGroupInfoList();
            for (RealmGroupInfo realmGroupInfo : realmGroupInfos) {
                groupIds.add(realmGroupInfo.getGroupId());
            }
        }
        // This no-argument form is also what the paging code calls for the next page.
        receiveMessage(groupIds, callback);
    }

    /**
     * 拉取消息
     */
    public static void receiveMessage(final List<Long> group_ids, final IResultListener<ReceiveGroupMsgRequest.ResponseInfo> callback) {
        // One ClientGroupMsgInfo per group, carrying the cursor from which the server should
        // continue.
        final List<ClientGroupMsgInfo> client_group_msg_info = new ArrayList<>();
        for (int i = 0; i < group_ids.size(); i++) {
            long groupId = group_ids.get(i);
            // The cursor is kept in user preferences under "<groupId>_clientGroupMaxId" and
            // defaults to 0 when the group was never fetched. For group 42 the key is
            // "42_clientGroupMaxId".
            long clientMaxId = UserSharePreference.getLong(BaseApp.getGlobalContext(), groupId + "_clientGroupMaxId", 0);
            ClientGroupMsgInfo.Builder builder = new ClientGroupMsgInfo.Builder();
            builder.group_id(groupId).client_max_id(clientMaxId);
            client_group_msg_info.add(builder.build());
        }
        ReceiveGroupMsgRequest.RequestInfo requestInfo = new ReceiveGroupMsgRequest.RequestInfo(client_group_msg_info);
        // The task is tagged with the response class name and sent through the shared
        // SocketRequest instance at the end of this method.
        RequestTask<ReceiveGroupMsgRequest.RequestInfo, ReceiveGroupMsgRequest.ResponseInfo> requestTask =
                new RequestTask<>(ReceiveGroupMsgRequest.ResponseInfo.class.getName(), requestInfo,
                        new SocketRequest.RequestListener<ReceiveGroupMsgRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(final ReceiveGroupMsgRequest.ResponseInfo response) {
                                // Records are stored only when the page is non-empty. Storage runs
                                // in an asynchronous transaction, so it can finish after the
                                // callback below has been called.
                                if (response.response.msg_record != null && response.response.msg_record.size() > 0) {
                                    RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            // Starts from the cursors that were sent, so groups
                                            // with no records in this page are written back
                                            // unchanged.
                                            HashMap<Long, Long> newClientMaxHash = new HashMap<>();
                                            HashMap<String, RealmGroupMessage> unityMessageRecord = new HashMap<>();
                                            for (ClientGroupMsgInfo clientGroupMsgInfo : client_group_msg_info) {
                                                newClientMaxHash.put(clientGroupMsgInfo.group_id, clientGroupMsgInfo.client_max_id);
                                            }
                                            ArrayList<Long> userIds = new ArrayList<>();
                                            for (int i = 0; i < response.response.msg_record.size(); i++) {
                                                MsgRecord messageRecord = response.response.msg_record.get(i);
                                                userIds.add(messageRecord.send_uid);
                                                // Group notification records go to
                                                // handleGroupNotify; every other type is stored as a
                                                // chat message.
                                                if (messageRecord.msg_type != MsgType.kMsgTypeGroupNotify.getValue()) {
                                                    RealmGroupMessage realmGroupMessage = handleGroupMessage(messageRecord, realm);
                                                    if (realmGroupMessage != null) {
                                                        // Keyed by "groupId_senderUid", so a later record
                                                        // from the same sender in the same group replaces
                                                        // the earlier one. MessageCenter then receives at
                                                        // most one message per sender per group from this
                                                        // page.
                                                        unityMessageRecord.put(realmGroupMessage.getGroupId() + "_" + realmGroupMessage.getUser().getUserId(), realmGroupMessage);
                                                    }
                                                } else {
                                                    handleGroupNotify(messageRecord, realm);
                                                }
                                                // For a group that was not in the request, the
                                                // stored preference cursor is used as the starting
                                                // point.
                                                long currentMaxId = newClientMaxHash.containsKey(messageRecord.group_id) ? newClientMaxHash.get(messageRecord.group_id) :
                                                        UserSharePreference.getLong(BaseApp.getGlobalContext(), messageRecord.group_id + "_clientGroupMaxId", 0);
                                                // The cursor only moves forward. With a cursor of
                                                // 100 and records 105 then 103, it becomes 105 and
                                                // stays there.
                                                newClientMaxHash.put(messageRecord.group_id, Math.max(currentMaxId, messageRecord.msg_id));
                                            }
                                            // Called once after all records are handled, with
                                            // every sender id collected above, duplicates
                                            // included.
                                            UserManager.batchGetBaseUserInfo(userIds);
                                            if (unityMessageRecord.size() > 0) {
                                                ArrayList<RealmGroupMessage> messages = new ArrayList<>();
                                                Iterator<Map.Entry<String, RealmGroupMessage>> iterator = unityMessageRecord.entrySet().iterator();
                                                while (iterator.hasNext()) {
                                                    Map.Entry<String, RealmGroupMessage> entry = iterator.next();
                                                    // Null values are skipped, though handleGroupMessage
                                                    // results are only put in the map when non-null.
                                                    if (entry.getValue() != null) {
                                                        messages.add(entry.getValue());
                                                    }
                                                }
                                                MessageCenter.notifyGroupMessage(messages);
                                            }
                                            // The cursors are saved inside the transaction body,
                                            // after the records are handled, so a failed
                                            // transaction leaves the stored cursors where they
                                            // were.
                                            Iterator<Map.Entry<Long, Long>> iterator = newClientMaxHash.entrySet().iterator();
                                            while (iterator.hasNext()) {
                                                Map.Entry<Long, Long> entry = iterator.next();
                                                long groupId = entry.getKey();
                                                long clientMaxId = entry.getValue();
                                                UserSharePreference.putLong(BaseApp.getGlobalContext(), groupId + "_clientGroupMaxId", clientMaxId);
                                            }
                                            // The next page is requested only after the cursors
                                            // are saved, so the follow-up request starts from the
                                            // new maxima.
                                            if (response.response.has_more == 1) {
                                                receiveMessage(callback);
                                            }
                                        }
                                    }, new Realm.Transaction.OnError() {
                                        @Override
                                        public void onError(Throwable error) {
                                            // A failed store is only logged. The callback is not
                                            // told, and since the cursors were never saved, the
                                            // same records are fetched again next time.
                                            Logger.e(TAG, error.toString(), error);
                                        }
                                    });

                                }
                                // A further page is requested through the no-argument overload,
                                // after the cursors are saved. It covers every group of the current
                                // user, not just group_ids. The callback is invoked once per page.
                                if (response.response.has_more == 1 && (response.response.msg_record == null || response.response.msg_record.size() == 0)) {
                                    // An empty page changes no cursor, so this follow-up sends the
                                    // same stored cursors as the request that produced it.
                                    receiveMessage(callback);
                                }
                                if (callback != null) {
                                    // Called as soon as the response arrives, without waiting for
                                    // the asynchronous store above.
                                    callback.onSuccess(response);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                if (callback != null) {
                                    // Socket errors are passed straight to the callback; nothing
                                    // is retried and no cursor changes.
                                    callback.onError(errorCode, errorMsg);
                                }
                            }
                        });
        // Sends the request; onSuccess or onError above receives the reply.
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * 处理群消息的逻辑
     */
    private static RealmGroupMessage handleGroupMessage(MsgRecord messageRecord, Realm realm) {
        // Stays null, and null is returned, when the record is a duplicate or was sent by the
        // current user; the caller only notifies MessageCenter for non-null results.
        RealmGroupMessage managedRealmMessage = null;
        RealmGroupMessage realmMessage = new RealmGroupMessage();
        // Server messages use "msg_id_groupId" as their id, unlike the "localId_groupId" ids of
        // locally sent rows.
        realmMessage.realmSet$id(messageRecord.msg_id + "_" + messageRecord.group_id);
        realmMessage.realmSet$serverId(messageRecord.msg_id);
        // The sender's base info is taken with first(), so a local record for send_uid is expected
        // to exist.
        realmMessage.setUser(UserManager.batchGetBaseUserInfo(messageRecord.send_uid).first());
        realmMessage.realmSet$messageType(messageRecord.msg_type);
        realmMessage.realmSet$timestampSecond(messageRecord.send_timestamp);
        realmMessage.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
        // Each content part is checked on its own, so a record with several parts fills several
        // fields. A null content leaves only the header fields set.
        if (messageRecord.content != null) {
            if (messageRecord.content.text_msg != null) {
                realmMessage.realmSet$text(messageRecord.content.text_msg.text);
            }
            if (messageRecord.content.img_msg != null) {
                realmMessage.realmSet$imageUrl(messageRecord.content.img_msg.img_url);
                realmMessage.realmSet$imageWidth(messageRecord.content.img_msg.img_width);
                realmMessage.realmSet$imageHeight(messageRecord.content.img_msg.img_height);
            }
            if (messageRecord.content.audio_msg != null) {
                realmMessage.realmSet$audioSeconds(messageRecord.content.audio_msg.seconds);
                realmMessage.realmSet$audioSize(messageRecord.content.audio_msg.size);
                realmMessage.realmSet$audioFileId(messageRecord.content.audio_msg.file_id);
            }
            if (messageRecord.content.group_notify_msg != null) {
                realmMessage.realmSet$groupNotifyMessage(SerializableUtil.toByteArray(messageRecord.content.group_notify_msg));
            }
            if (messageRecord.content.group_system_msg != null) {
                realmMessage.realmSet$groupSystemMessage(SerializableUtil.toByteArray(messageRecord.content.group_system_msg));
            }
            if (messageRecord.content.share_msg != null) {
                realmMessage.realmSet$shareMsgByte(SerializableUtil.toByteArray(messageRecord.content.share_msg));
            }
            if (messageRecord.content.invite_player_msg != null) {
                realmMessage.realmSet$invitePlayerMsgBytes(SerializableUtil.toByteArray(messageRecord.content.invite_player_msg));
            }
        }

        realmMessage.realmSet$groupId(messageRecord.group_id);
        realmMessage.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(messageRecord.group_id).first());

        // The sender's client_tid is kept so that a later copy of the same message can be
        // recognised by the check below.
        realmMessage.realmSet$clientTid(messageRecord.client_tid);
        realmMessage.realmSet$isSelfSend(false);
        realmMessage.realmSet$state(MessageState.SUCCESS.ordinal());

        // 防止重复插入
        if (messageRecord.client_tid != 0) {
            RealmGroupMessage tidMessage = realm.where(RealmGroupMessage.class).equalTo("clientTid", messageRecord.client_tid).findFirst();
            if (tidMessage != null) {
                return managedRealmMessage;
            }
        }

        // 自己发的消息不入库处理
        if (messageRecord.send_uid != UserManager.getUserId()) {
            managedRealmMessage = realm.copyToRealmOrUpdate(realmMessage);
            RealmGroupMessageList realmMessageList =
                    realm.where(RealmGroupMessageList.class).equalTo("innerLatestMessage.groupId", realmMessage.getGroupId()).findFirst();
            if (realmMessageList != null) {
                // The unread count goes up for every stored record, even when the record is older
                // than the current latest message.
                realmMessageList.realmSet$unreadCount(realmMessageList.realmGet$unreadCount() + 1);
                // The latest message only moves forward in time. With a row timestamp of 1000, a
                // record sent at 999 raises the unread count but leaves the latest message
                // unchanged.
                if (realmMessageList.realmGet$timestampSecond() < messageRecord.send_timestamp) {
                    realmMessageList.setLatestMessage(managedRealmMessage);
                    realmMessageList.realmSet$timestampSecond(messageRecord.send_timestamp);
                    realmMessageList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
                }
            } else {
                // The first message of a group creates its conversation row with unread count 1
                // and this message as the latest.
                RealmGroupMessageList messageList = new RealmGroupMessageList();
                messageList.realmSet$id(managedRealmMessage.getGroupId());
                messageList.realmSet$groupId(managedRealmMessage.getGroupId());
                messageList.setRealmGroupInfo(managedRealmMessage.getRealmGroupInfo());
                messageList.realmSet$timestampSecond(messageRecord.send_timestamp);
                messageList.realmSet$unreadCount(1);
                messageList.setLatestMessage(managedRealmMessage);
                messageList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
                realm.copyToRealmOrUpdate(messageList);
            }
            return managedRealmMessage;
        }
        // Reached only for the current user's own records, and returns null.
        return managedRealmMessage;
    }

    /**
     * 处理group_notify_msg的逻辑
     */
    public static void handleGroupNotify(MsgRecord messageRecord, Realm realm) {
        // 防止重复插入
        if (messageRecord.client_tid != 0) {
            // As with chat messages, a non-zero client_tid that already exists on a stored
            // notification drops the record. In that case no GroupModifyEvent is posted either.
            RealmGroupNotify tidMessage = realm.where(RealmGroupNotify.class).equalTo("clientTid", messageRecord.client_tid).findFirst();
            if (tidMessage != null) {
                return;
            }
        }
        // Side effects for the notify sub-type run first. A false result, which only the
        // verify-join case gives, means no notification row is written.
        boolean needWriteDb = executeNotifyCommandIfNeeded(realm, messageRecord);
        if (needWriteDb) {
            // A stored notification about the same group and users, for the apply and invite
            // sub-types, is deleted and replaced by this newer one.
            RealmGroupNotify oldRealmGroupNotify = combineOldNotifyIfNeeded(realm, messageRecord);
            boolean hasOld = oldRealmGroupNotify != null ? true : false;
            if (hasOld) {
                oldRealmGroupNotify.deleteFromRealm();
            }
            RealmGroupNotify realmGroupSystemNotify = new RealmGroupNotify();
            // The notification row is keyed by the server msg_id.
            realmGroupSystemNotify.realmSet$id(messageRecord.msg_id);
            realmGroupSystemNotify.setUser(UserManager.batchGetBaseUserInfo(messageRecord.send_uid).first());
            realmGroupSystemNotify.realmSet$messageType(messageRecord.msg_type);
            realmGroupSystemNotify.realmSet$timestampSecond(messageRecord.send_timestamp);
            realmGroupSystemNotify.realmSet$localModifyTimestampSecond(System.currentTimeMillis());

            // Sub-type fields and linked users are filled only when the record actually carries a
            // group_notify_msg.
            if (messageRecord.content != null && messageRecord.content.group_notify_msg != null) {
                realmGroupSystemNotify.realmSet$subType(messageRecord.content.group_notify_msg.sub_type);
                setFilterKey(realmGroupSystemNotify, messageRecord);
            }
            // Sets groupId again from the same sub-type field setFilterKey used; getGroupId
            // returns 0 when it cannot read it.
            realmGroupSystemNotify.realmSet$groupId(getGroupId(messageRecord));
            realmGroupSystemNotify.realmSet$clientTid(messageRecord.client_tid);
            RealmGroupNotify managedRealmMessage = realm.copyToRealmOrUpdate(realmGroupSystemNotify);

            // All notifications share one summary row, the first one found, with no filter.
            RealmGroupNotifyList realmGroupNotifyList = realm.where(RealmGroupNotifyList.class).findFirst();
            if (realmGroupNotifyList != null) {
                int unreadCount = realmGroupNotifyList.realmGet$unreadCount();
                // A replacement does not add to an unread count that is already positive. For
                // example, with a replacement an unread count of 3 stays 3 and 0 becomes 1;
                // without one, 3 becomes 4.
                realmGroupNotifyList.realmSet$unreadCount(unreadCount + (hasOld ? (realmGroupNotifyList.realmGet$unreadCount() > 0 ? 0 : 1) : 1));
                // As with chat conversations, the latest notification only moves forward in time.
                if (realmGroupNotifyList.realmGet$timestampSecond() < messageRecord.send_timestamp) {
                    realmGroupNotifyList.setLatestMessage(managedRealmMessage);
                    realmGroupNotifyList.realmSet$timestampSecond(messageRecord.send_timestamp);
                    realmGroupNotifyList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
                }
            } else {
                RealmGroupNotifyList messageList = new RealmGroupNotifyList();
                // A new summary row takes the sender's user id as its id and starts with one
                // unread item.
                messageList.realmSet$id(managedRealmMessage.getUser().getUserId());
                messageList.realmSet$timestampSecond(messageRecord.send_timestamp);
                messageList.realmSet$unreadCount(1);
                messageList.setLatestMessage(managedRealmMessage);
                messageList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
                realm.copyToRealmOrUpdate(messageList);
            }
        }
        // Posted for every record that passes the duplicate check, whether or not a row was
        // written.
        EventBus.getDefault().post(new GroupModifyEvent());
    }

    /**
     * Returns the stored notification matching this record's group and users, or null. Sub-types
     * not listed in the switch find nothing.
     */
    private static RealmGroupNotify combineOldNotifyIfNeeded(Realm realm, MsgRecord messageRecord) {
        RealmGroupNotify result = null;
        try {
            GroupNotifyMsg groupNotifyMsg = messageRecord.content.group_notify_msg;
            // sub_type is 1-based: sub_type 1 maps to values()[0]. A value outside the enum's
            // range, or a missing content, throws and is caught below, and the result stays null.
            GroupNotifyMsgSubType subType = GroupNotifyMsgSubType.values()[groupNotifyMsg.sub_type - 1];
            switch (subType) {
                // Applications match on group and applicant.
                case kApplyGNM:
                    result = realm.where(RealmGroupNotify.class).equalTo("groupId", groupNotifyMsg.apply.group_id).equalTo("applyUid",
                            groupNotifyMsg.apply.apply_uid).findFirst();
                    break;
                case kApplyFromInvitationGNM:
                    // Applications from an invitation also match on the inviting user.
                    result = realm.where(RealmGroupNotify.class).equalTo("groupId", groupNotifyMsg.apply_from_invitation.group_id).equalTo
                            ("applyUid", groupNotifyMsg.apply_from_invitation.apply_uid).equalTo("inviteUid",
                            groupNotifyMsg.apply_from_invitation.invite_uid).findFirst();
                    break;
                case kMemberInviteGNM:
                    // A member's invitation matches on group and inviter.
                    result = realm.where(RealmGroupNotify.class).equalTo("groupId", groupNotifyMsg.member_invite.group_id).equalTo
                            ("inviteUid", groupNotifyMsg.member_invite.invite_uid).findFirst();
                    break;
                case kOwnerInviteGNM:
                    // An owner's invitation matches on group and the invited user instead.
                    result = realm.where(RealmGroupNotify.class).equalTo("groupId", groupNotifyMsg.owner_invite.group_id).equalTo
                            ("invitedUid", groupNotifyMsg.owner_invite.invited_uid).findFirst();
                    break;
            }
        } catch (Exception e) {
            // Any failure here is logged and means no old row is replaced.
            Logger.e(TAG, e.toString(), e);
        }
        return result;
    }

    /**
     * Runs the local effects of a notify sub-type and returns whether a notification row should
     * still be stored. It starts at true, so an exception or any other sub-type keeps the default.
     */
    private static boolean executeNotifyCommandIfNeeded(Realm realm, MsgRecord messageRecord) {
        boolean needWriteDb = true;
        try {
            GroupNotifyMsg groupNotifyMsg = messageRecord.content.group_notify_msg;
            GroupNotifyMsgSubType subType = GroupNotifyMsgSubType.values()[groupNotifyMsg.sub_type - 1];
            switch (subType) {
                case kDeleteMemberGNM: {
                    // Removal only affects local data when the removed member is the current user;
                    // removal of others changes nothing here.
                    if (groupNotifyMsg.delete_member.uid == UserManager.getUserId()) {
                        // The group's stored conversation and messages are deleted before the
                        // event is posted.
                        deleteMessage(groupNotifyMsg.delete_member.group_id);
                        ChatFinishEvent event = new ChatFinishEvent(ChatFinishEvent.TYPE.GROUP);
                        event.groupId = groupNotifyMsg.delete_member.group_id;
                        event.groupAction = ChatFinishEvent.GROUPACTION.DELETE_MEMBER;
                        // Posted as sticky, so a subscriber that registers after this point still
                        // receives the group and action.
                        EventBus.getDefault().postSticky(event);

                    }
                }
                break;
                case kDismissGroupGNM: {
                    // A dismissed group's messages are deleted for every member, with no user
                    // check.
                    deleteMessage(groupNotifyMsg.dismiss_group.group_id);
                    ChatFinishEvent event = new ChatFinishEvent(ChatFinishEvent.TYPE.GROUP);
                    event.groupId = groupNotifyMsg.dismiss_group.group_id;
                    event.groupAction = ChatFinishEvent.GROUPACTION.DISMISS_GROUP;
                    EventBus.getDefault().postSticky(event);
                }
                break;
                case kVerifyJoinGNM: {
                    // Copied into finals so the asynchronous transaction below can use them after
                    // this method has returned.
                    final long finalUserId = UserManager.getUserId();
                    final long finalGroupId = groupNotifyMsg.verify_join.group_id;
                    // This runs as a separate asynchronous transaction, so the group list update
                    // may land after the current receive transaction.
                    RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            RealmAllUserInfo allUserInfo = UserManager.getAllUserInfoFromDBOnly(finalUserId).first();
                            if (allUserInfo != null) {
                                RealmGroupInfo realmGroupInfo = GroupDataManager.getInstance().getGroupInfo(finalGroupId).first();
                                RealmList<RealmGroupInfo> groupInfoRealmList = allUserInfo.getGroupInfoList();
                                if (groupInfoRealmList == null) {
                                    groupInfoRealmList = new RealmList<>();
                                }
                                // Removes any existing entry for this group so that it appears
                                // only once. The break stops the loop right after the list is
                                // changed.
                                for (RealmGroupInfo tmp : groupInfoRealmList) {
                                    if (tmp.getGroupId() == finalGroupId) {
                                        groupInfoRealmList.remove(tmp);
                                        break;
                                    }
                                }
                                // The group's current info is placed at the end of the user's
                                // group list.
                                groupInfoRealmList.add(realmGroupInfo);
                                allUserInfo.setGroupIdInfoList(groupInfoRealmList);
                            }
                        }
                    });
                    // Verify-join only updates the group list; no notification row is stored for
                    // it.
                    needWriteDb = false;
                }
                break;
            }
        } catch (Exception e) {
            // A failure here is logged; needWriteDb keeps whatever value it had, normally true.
            Logger.e(TAG, e.toString(), e);
        }
        return needWriteDb;
    }

    /**
     * Copies the ids of the sub-type into the notification, then resolves each non-zero id to its
     * stored group or user object. It works on a new unmanaged row, whose unset ids are 0.
     */
    public static void setFilterKey(RealmGroupNotify realmGroupNotify, MsgRecord messageRecord) {
        try {
            GroupNotifyMsg groupNotifyMsg = messageRecord.content.group_notify_msg;
            // Same 1-based sub_type mapping as above; an out-of-range value throws and is caught,
            // leaving the row without filter fields.
            GroupNotifyMsgSubType subType = GroupNotifyMsgSubType.values()[groupNotifyMsg.sub_type - 1];
            switch (subType) {
                case kApplyGNM:
                    realmGroupNotify.realmSet$groupId(groupNotifyMsg.apply.group_id);
                    realmGroupNotify.realmSet$applyUid(groupNotifyMsg.apply.apply_uid);
                    // Only applications carry note text, which is stored as the notification text.
                    realmGroupNotify.realmSet$text(groupNotifyMsg.apply.notes);
                    break;
                case kApplyFromInvitationGNM:
                    realmGroupNotify.realmSet$groupId(groupNotifyMsg.apply_from_invitation.group_id);
                    realmGroupNotify.realmSet$applyUid(groupNotifyMsg.apply_from_invitation.apply_uid);
                    realmGroupNotify.realmSet$inviteUid(groupNotifyMsg.apply_from_invitation.invite_uid);
                    break;
                case kMemberInviteGNM:
                    realmGroupNotify.realmSet$groupId(groupNotifyMsg.member_invite.group_id);
                    realmGroupNotify.realmSet$inviteUid(groupNotifyMsg.member_invite.invite_uid);
                    realmGroupNotify.realmSet$invitedUid(groupNotifyMsg.member_invite.invited_uid);
                    realmGroupNotify.realmSet$code(groupNotifyMsg.member_invite.validate_code);
                    break;
                case kOwnerInviteGNM:
                    realmGroupNotify.realmSet$groupId(groupNotifyMsg.owner_invite.group_id);
                    realmGroupNotify.realmSet$inviteUid(groupNotifyMsg.owner_invite.invite_uid);
                    realmGroupNotify.realmSet$invitedUid(groupNotifyMsg.owner_invite.invited_uid);
                    realmGroupNotify.realmSet$code(groupNotifyMsg.owner_invite.validate_code);
                    break;
                case kMemberQuitGNM:
                    realmGroupNotify.realmSet$groupId(groupNotifyMsg.member_quit.group_id);
                    realmGroupNotify.realmSet$quitedUid(groupNotifyMsg.member_quit.uid);
                    break;
                case kDeleteMemberGNM:
                    realmGroupNotify.realmSet$groupId(groupNotifyMsg.delete_member.group_id);
                    realmGroupNotify.realmSet$deletedUid(groupNotifyMsg.delete_member.uid);
                    break;
                case kDismissGroupGNM:
                    realmGroupNotify.realmSet$groupId(groupNotifyMsg.dismiss_group.group_id);
                    break;
            }
            // Each id left at 0 is skipped, so only the users the sub-type names are linked. For
            // example, a quit notice links its group and the quitting user.
            if (realmGroupNotify.realmGet$groupId() != 0) {
                realmGroupNotify.realmSet$realmGroupInfo(GroupDataManager.getInstance().getGroupInfo(realmGroupNotify.realmGet$groupId()).first());
            }
            if (realmGroupNotify.realmGet$applyUid() != 0) {
                realmGroupNotify.realmSet$applyBaseUserInfo(UserManager.batchGetBaseUserInfo(realmGroupNotify.realmGet$applyUid()).first());
            }
            if (realmGroupNotify.realmGet$inviteUid() != 0) {
                realmGroupNotify.realmSet$inviteBaseUserInfo(UserManager.batchGetBaseUserInfo(realmGroupNotify.realmGet$inviteUid()).first());
            }
            if (realmGroupNotify.realmGet$invitedUid() != 0) {
                realmGroupNotify.realmSet$invitedBaseUserInfo(UserManager.batchGetBaseUserInfo(realmGroupNotify.realmGet$invitedUid()).first());
            }
            if (realmGroupNotify.realmGet$quitedUid() != 0) {
                realmGroupNotify.realmSet$quitedBaseUserInfo(UserManager.batchGetBaseUserInfo(realmGroupNotify.realmGet$quitedUid()).first());
            }
            if (realmGroupNotify.realmGet$deletedUid() != 0) {
                realmGroupNotify.realmSet$deletedBaseUserInfo(UserManager.batchGetBaseUserInfo(realmGroupNotify.realmGet$deletedUid()).first());
            }
        } catch (Exception e) {
            // An exception part-way keeps the fields already set and skips the rest.
            Logger.e(TAG, e.toString(), e);
        }
    }

    /**
     * Reads the group id of any listed notify sub-type, returning 0 when the sub-type is unlisted
     * or the content cannot be read.
     */
    private static long getGroupId(MsgRecord messageRecord) {
        long result = 0;
        try {
            GroupNotifyMsg groupNotifyMsg = messageRecord.content.group_notify_msg;
            GroupNotifyMsgSubType subType = GroupNotifyMsgSubType.values()[groupNotifyMsg.sub_type - 1];
            switch (subType) {
                case kApplyGNM:
                    result = groupNotifyMsg.apply.group_id;
                    break;
                case kApplyFromInvitationGNM:
                    result = groupNotifyMsg.apply_from_invitation.group_id;
                    break;
                case kMemberInviteGNM:
                    result = groupNotifyMsg.member_invite.group_id;
                    break;
                case kOwnerInviteGNM:
                    result = groupNotifyMsg.owner_invite.group_id;
                    break;
                case kMemberQuitGNM:
                    result = groupNotifyMsg.member_quit.group_id;
                    break;
                case kDeleteMemberGNM:
                    result = groupNotifyMsg.delete_member.group_id;
                    break;
                case kDismissGroupGNM:
                    result = groupNotifyMsg.dismiss_group.group_id;
                    break;
            }
        } catch (Exception e) {
            // Errors are logged, and 0 is returned as the group id.
            Logger.e(TAG, e.toString(), e);
        }
        return result;
    }

    /**
     * Removes a group's conversation row and all of its messages. Realm only allows
     * deleteAllFromRealm inside a write transaction on that Realm, so callers must have one open.
     */
    public static void deleteMessage(final long groupId) {
        RealmUtils.queryRealm(RealmGroupMessageList.class).equalTo("groupId", groupId).findAll().deleteAllFromRealm();
        RealmUtils.queryRealm(RealmGroupMessage.class).equalTo("groupId", groupId).findAll().deleteAllFromRealm();
    }

    /**
     * 插入系统群聊消息
     */
    public static void insertSystemMessage(final long groupId, final String text) {
        // Uses the same local id and composite key scheme as the senders, so the row sits beside
        // ordinary messages in the group.
        long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        final String id = localId + "_" + groupId;

        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long timestamp = System.currentTimeMillis();
                //插入消息表
                RealmGroupMessage realmGroupMessage = new RealmGroupMessage();
                realmGroupMessage.realmSet$id(id);
                realmGroupMessage.realmSet$serverId(localId);
                realmGroupMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                // Uses the message type INSERT_SYSTEM_TYPE from MessageProtocolUtil rather than a
                // protocol MsgType.
                realmGroupMessage.realmSet$messageType(MessageProtocolUtil.INSERT_SYSTEM_TYPE);
                realmGroupMessage.realmSet$text(text);
                realmGroupMessage.realmSet$clientTid(localId);
                realmGroupMessage.realmSet$timestampSecond((int) (timestamp / 1000));
                realmGroupMessage.realmSet$localModifyTimestampSecond(timestamp);
                realmGroupMessage.realmSet$isSelfSend(true);
                // The row is marked SENDING and self-sent, but no outbox entry is created, so
                // nothing ever sends it or changes that state.
                realmGroupMessage.realmSet$state(MessageState.SENDING.ordinal());
                realmGroupMessage.realmSet$groupId(groupId);
                realmGroupMessage.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());


                RealmGroupMessageList realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class)
                        .equalTo("innerLatestMessage.groupId", groupId).findFirst();
                if (realmGroupMessageList == null) {
                    realmGroupMessageList = new RealmGroupMessageList();
                    realmGroupMessageList.realmSet$id(groupId);
                    realmGroupMessageList.realmSet$groupId(groupId);
                    realmGroupMessageList.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());
                }
                realmGroupMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmGroupMessage));
                realmGroupMessageList.realmSet$timestampSecond((int) (timestamp / 1000));
                realmGroupMessageList.realmSet$localModifyTimestampSecond(timestamp);
                realm.copyToRealmOrUpdate(realmGroupMessage);
                // No MessageCenter notification follows; only the rows are written.
                realm.copyToRealmOrUpdate(realmGroupMessageList);

            }
        });
    }

    /**
     * Stores a local invite message for the current user without sending it through the outbox.
     */
    public static void insertInvitePlayerMsg(final long groupId, final RouteInfo routeInfo, final String roomCode, final int gameMode) {
        long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        final String id = localId + "_" + groupId;

        // The invite is built once before the transaction, so the serialized bytes reflect the
        // arguments as they were at call time.
        final InvitePlayerMsg finalInviteMsg = (new InvitePlayerMsg.Builder()).route_info(routeInfo).room_code(roomCode).game_mode(gameMode).build();

        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long timestamp = System.currentTimeMillis();
                //插入消息表
                RealmGroupMessage realmGroupMessage = new RealmGroupMessage();
                realmGroupMessage.realmSet$id(id);
                realmGroupMessage.realmSet$serverId(localId);
                realmGroupMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                realmGroupMessage.realmSet$messageType(MsgType.kMsgInvitePlayer.getValue());
                realmGroupMessage.realmSet$invitePlayerMsgBytes(SerializableUtil.toByteArray(finalInviteMsg));
                realmGroupMessage.realmSet$clientTid(localId);
                realmGroupMessage.realmSet$timestampSecond((int) (timestamp / 1000));
                realmGroupMessage.realmSet$localModifyTimestampSecond(timestamp);
                realmGroupMessage.realmSet$isSelfSend(true);
                // Unlike the senders, this row starts in the SUCCESS state, since no send result
                // will update it.
                realmGroupMessage.realmSet$state(MessageState.SUCCESS.ordinal());
                realmGroupMessage.realmSet$groupId(groupId);
                realmGroupMessage.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());


                RealmGroupMessageList realmGroupMessageList = RealmUtils.queryRealm(RealmGroupMessageList.class)
                        .equalTo("innerLatestMessage.groupId", groupId).findFirst();
                if (realmGroupMessageList == null) {
                    realmGroupMessageList = new RealmGroupMessageList();
                    realmGroupMessageList.realmSet$id(groupId);
                    realmGroupMessageList.realmSet$groupId(groupId);
                    realmGroupMessageList.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(groupId).first());
                }
                realmGroupMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmGroupMessage));
                realmGroupMessageList.realmSet$timestampSecond((int) (timestamp / 1000));
                realmGroupMessageList.realmSet$localModifyTimestampSecond(timestamp);
                realm.copyToRealmOrUpdate(realmGroupMessage);
                // As with insertSystemMessage, the rows are written without a MessageCenter
                // notification.
                realm.copyToRealmOrUpdate(realmGroupMessageList);

            }
        });
    }
}
