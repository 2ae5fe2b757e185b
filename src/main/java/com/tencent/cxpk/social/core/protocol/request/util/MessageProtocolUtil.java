/*
 * Builds, stores and syncs chat messages in the local Realm database. Each send method makes a
 * temporary id from the clock plus a random offset. It writes a SENDING message row keyed
 * "tmpId_uid" and creates or updates the peer's conversation row. It then hands that id to
 * sendMsgOutbox, which queues it in the Outbox with an optional request task whose listener
 * forwards to the caller's callback. handleSendMsgSuccess and handleSendMsgError later look the
 * row up by id and mark it SUCCESS or FAIL. receiveMessage pulls server records page by page from
 * a cursor kept in user preferences, and handleMessage stores ordinary records while skipping
 * echoes and duplicates.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.message.ChatFinishEvent;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.outbox.Outbox;
import com.tencent.cxpk.social.core.outbox.OutboxType;
import com.tencent.cxpk.social.core.outbox.realm.MessageOutBoxData;
import com.tencent.cxpk.social.core.outbox.realm.RealmOutBox;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.message.InvitePlayerMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgRecord;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.group.SendGroupMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.message.ReceiveMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.message.SendMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.team.SendTeamMsgRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.ImageResizeUtil;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.core.unity.chat.MessageCenter;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.message.utils.MessageState;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stateless helper: all members are static, and the only state shared across calls is the Realm
 * database, the Outbox queue and the "clientMaxId" preference.
 */
public class MessageProtocolUtil {
    public static final String TAG = "MessageProtocolUtil";
    public static final int GV_ON_NET_ERR = 5;
    public static final int GV_ON_UPLOAD_RECORD_DONE = 11;
    /**
     * Message type written by insertSystemMessage for locally generated notices, kept apart from
     * the MsgType values that come from the server.
     */
    public static final int INSERT_SYSTEM_TYPE = 999;

    /**
     * 发送文本消息
     * @param uid
     * @param content
     */
    public static void sendMessage(final long uid, final String content, final IResultListener<SendMsgRequest.ResponseInfo> callback) {
        // The random part adds 0 to 99,999 to the millisecond clock before truncation. For
        // example, clock 1,000,000 plus 42,123.7 gives tmpId 1,042,123.
        long tmpId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        sendMessage(tmpId, uid, content, callback);
    }

    /**
     * Overload that takes the temporary id from the caller, so a retry or a caller that tracks the
     * id can reuse it; the same value becomes serverId and clientTid of the local row.
     */
    public static void sendMessage(final long tmpId, final long uid, final String content, final IResultListener<SendMsgRequest.ResponseInfo> callback) {
        // Row key used by the outbox and by the success and error handlers. For example, tmpId
        // 1,042,123 and uid 55 give "1042123_55".
        final String id = tmpId + "_" + uid;
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long curTimestamp = System.currentTimeMillis();
                RealmMessage realmMessage = new RealmMessage();
                realmMessage.id = id;
                realmMessage.serverId = tmpId;
                // The attached user is the peer uid, not the sender; isSelfSend = true is what
                // marks the row as outgoing.
                realmMessage.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                realmMessage.messageType = MsgType.kMsgTypeText.getValue();
                realmMessage.text = content;
                realmMessage.clientTid = tmpId;
                // timestampSecond holds whole seconds (123,456 ms becomes 123), while
                // localModifyTimestampSecond below keeps the full millisecond value.
                realmMessage.timestampSecond = (int) (curTimestamp / 1000);
                realmMessage.localModifyTimestampSecond = curTimestamp;
                realmMessage.isSelfSend = true;
                // Stays SENDING until handleSendMsgSuccess or handleSendMsgError changes it by id.
                realmMessage.state = MessageState.SENDING.ordinal();
                realmMessage.groupId = uid;

                // The conversation row is found through the groupId of its latest message, not
                // through its own id, so a conversation whose latest message belongs to another
                // group will not match.
                RealmMessageList realmMessageList = RealmUtils.where(RealmMessageList.class)
                        .equalTo("innerLatestMessage.groupId", uid)
                        .findFirst();
                if (realmMessageList == null){
                    realmMessageList = new RealmMessageList();
                    // A new conversation is keyed by the peer's user id; an existing one keeps its
                    // id and only has its user, latest message and times refreshed.
                    realmMessageList.id = realmMessage.getUser().getUserId();
                }
                realmMessageList.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                // The conversation points at the managed copy returned by copyToRealmOrUpdate, not
                // at the plain object, so the link is stored in the database.
                realmMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmMessage));
                realmMessageList.timestampSecond = (int) (curTimestamp / 1000);
                realmMessageList.localModifyTimestampSecond = curTimestamp;

                realm.copyToRealmOrUpdate(realmMessage);
                // Needed for a newly created conversation, which is still an unmanaged object; a
                // conversation found by the query is already managed and its field writes apply
                // directly inside this transaction.
                realm.copyToRealmOrUpdate(realmMessageList);

                // Text messages carry no local or online data, so both strings are empty; the
                // outbox entry is queued only after the rows are written in this transaction body.
                sendMsgOutbox(MessageOutBoxData.TYPE_NORMAL, id, "", "", callback);
                // MessageCenter receives the plain, unmanaged message object, which stays readable
                // after the transaction ends.
                MessageCenter.notifyMessage(Utils.createArrayList(realmMessage));
            }
        });
    }

    /**
     * 发送图片消息
     * @param uid 消息接收者
     * @param path 图片地址
     * @param width
     * @param height
     */
    public static void sendImage(final long uid, String path, String networkUrl,final int width, final int height, final IResultListener<SendMsgRequest.ResponseInfo> callback) {
        long tmpId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        // Passes writeDB = true so the single-image path both stores the row and queues the outbox
        // entry.
        sendImage(tmpId, uid, path, networkUrl, width, height, true, callback);
    }

    /**
     *
     * @param uid  消息接收者
     * @param paths 本地图片地址
     * @param callback
     */
    public static void sendImage(final long uid, final ArrayList<String> paths, final IResultListener<SendMsgRequest.ResponseInfo> callback){
        // Null or empty input returns without creating rows, scheduling uploads or calling the
        // callback.
        if (paths == null || paths.size() == 0) return;

        final long tmpId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        // Maps each path to its own id: base tmpId plus the list index, so three paths with base
        // 500 get 500, 501 and 502. If a path appears twice, both entries get the later index's id
        // and therefore share one message row.
        final HashMap<String, Long> idCache = new HashMap<>();
        for (int i=0; i<paths.size(); ++i){
            String path = paths.get(i);
            idCache.put(path, tmpId+i);
        }
        // First phase: write placeholder rows for every image at once so they show up before any
        // compression or upload starts.
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ArrayList<RealmMessage> resultMessage = new ArrayList<>();
                ArrayList<RealmMessageList> resultMessageList = new ArrayList<>();
                for (int i=0; i<paths.size(); ++i){
                    // Read from idCache rather than computed here, so this transaction and the
                    // upload runnable below use the same id for the same path.
                    final long tmpId = idCache.get(paths.get(i));
                    String id = tmpId + "_" + uid;
                    // calculateImageSize only supplies the path and dimensions for the placeholder
                    // row; the compressed file used for sending is produced later in the upload
                    // runnable.
                    ImageResizeUtil.ResizeResult resizeResult = ImageResizeUtil.calculateImageSize(paths.get(i));

                    long curTimestamp = System.currentTimeMillis();
                    RealmMessage realmMessage = new RealmMessage();
                    realmMessage.id = id;
                    realmMessage.serverId = tmpId;
                    realmMessage.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                    realmMessage.messageType = MsgType.kMsgTypeImg.getValue();
                    realmMessage.imageUrl = resizeResult.path;
                    realmMessage.imageWidth = resizeResult.imageWidth;
                    realmMessage.imageHeight = resizeResult.imageHeight;
                    realmMessage.clientTid = tmpId;
                    realmMessage.timestampSecond = (int) (curTimestamp / 1000);
                    realmMessage.localModifyTimestampSecond = curTimestamp;
                    realmMessage.isSelfSend = true;
                    realmMessage.state = MessageState.SENDING.ordinal();
                    realmMessage.groupId = uid;

                    RealmMessageList realmMessageList = RealmUtils.where(RealmMessageList.class)
                        .equalTo("innerLatestMessage.groupId", uid)
                        .findFirst();
                    if (realmMessageList == null){
                        realmMessageList = new RealmMessageList();
                        realmMessageList.id = realmMessage.getUser().getUserId();
                    }
                    realmMessageList.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                    // Each iteration may find the same conversation row and replace its latest
                    // message, so after the loop it points at the last image.
                    realmMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmMessage));
                    realmMessageList.timestampSecond = (int) (curTimestamp / 1000);
                    realmMessageList.localModifyTimestampSecond = curTimestamp;

                    // resultMessageList can hold the same conversation object several times, once
                    // per image.
                    resultMessage.add(realmMessage);
                    resultMessageList.add(realmMessageList);
                }

                // Stores the message rows and conversation rows in bulk after the loop.
                realm.copyToRealmOrUpdate(resultMessage);
                realm.copyToRealmOrUpdate(resultMessageList);

                if (resultMessage != null && resultMessage.size() > 0) {
                    // Only the last image is sent to MessageCenter, matching the conversation's
                    // latest message.
                    MessageCenter.notifyMessage(Utils.createArrayList(resultMessage.get(resultMessage.size() - 1)));
                }

                // 启动线程去压缩图片并上传
                HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                    @Override
                    public void run() {
                        // Second phase on the "thread_upload" handler: compress each image to fit
                        // 750 by 1334 at quality 0.8 and queue it, in list order.
                        for (int i=0; i<paths.size(); ++i){
                            String path = paths.get(i);
                            final long tmpId = idCache.get(paths.get(i));
                            ImageResizeUtil.ResizeResult resizeResult = ImageResizeUtil.compressImageAndSave(path, 750, 1334, 0.8f);
                            // writeDB = false because the row already exists from the first phase;
                            // only the outbox entry is queued, under the same id "tmpId_uid".
                            sendImage(tmpId, uid, resizeResult.path, null, resizeResult.imageWidth, resizeResult.imageHeight, false, callback);
                        }
                    }
                });
            }
        });
    }

    /**
     * 发送图片消息
     * @param tmpId
     * @param uid
     * @param resizedImgPath
     * @param networkImgUrl
     * @param width
     * @param height
     * @param writeDB
     * @param callback
     */
    public static void sendImage(final long tmpId, final long uid, final String resizedImgPath, final String networkImgUrl, final int width, final int height, final boolean writeDB, final IResultListener<SendMsgRequest.ResponseInfo> callback) {
        final String id = tmpId + "_" + uid;
        // When false, nothing is written and no MessageCenter notice is sent; the caller must
        // already have stored a row under id "tmpId_uid".
        if (writeDB){
            RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    long curTimestamp = System.currentTimeMillis();
                    RealmMessage realmMessage = new RealmMessage();
                    realmMessage.id = id;
                    realmMessage.serverId = tmpId;
                    realmMessage.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                    realmMessage.messageType = MsgType.kMsgTypeImg.getValue();
                    realmMessage.imageUrl = resizedImgPath;
                    realmMessage.imageWidth = width;
                    realmMessage.imageHeight = height;
                    realmMessage.clientTid = tmpId;
                    realmMessage.timestampSecond = (int) (curTimestamp / 1000);
                    realmMessage.localModifyTimestampSecond = curTimestamp;
                    realmMessage.isSelfSend = true;
                    realmMessage.state = MessageState.SENDING.ordinal();
                    realmMessage.groupId = uid;

                    RealmMessageList realmMessageList = RealmUtils.where(RealmMessageList.class)
                            .equalTo("innerLatestMessage.groupId", uid)
                            .findFirst();
                    if (realmMessageList == null){
                        realmMessageList = new RealmMessageList();
                        realmMessageList.id = realmMessage.getUser().getUserId();
                    }
                    realmMessageList.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                    realmMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmMessage));
                    realmMessageList.timestampSecond = (int) (curTimestamp / 1000);
                    realmMessageList.localModifyTimestampSecond = curTimestamp;

                    realm.copyToRealmOrUpdate(realmMessage);
                    realm.copyToRealmOrUpdate(realmMessageList);

                    // The resized local path and the network URL go into the outbox data fields
                    // resizedImgPath and networkUrl.
                    sendMsgOutbox(MessageOutBoxData.TYPE_NORMAL, id, resizedImgPath, networkImgUrl, callback);
                    MessageCenter.notifyMessage(Utils.createArrayList(realmMessage));
                }
            });
        } else {
            // Runs on the caller's thread, not inside a Realm transaction.
            sendMsgOutbox(MessageOutBoxData.TYPE_NORMAL, id, resizedImgPath, networkImgUrl, callback);
        }
    }

    /**
     * 发送语音消息
     * @param uid
     * @param seconds
     * @param audioSize
     * @param localPath
     * @param serverId
     */
    public static void sendAudio(final long uid, int seconds, int audioSize, String localPath, String serverId,final IResultListener<SendMsgRequest.ResponseInfo> callback){
        long tmpId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        sendAudio(tmpId, uid, seconds, audioSize, localPath, serverId, callback);
    }

    /**
     * Same flow as sendMessage, with the audio length, size and localPath stored on the row;
     * localPath is written into audioFileId.
     */
    public static void sendAudio(final long tmpId, final long uid, final int seconds, final int audioSize, final String localPath, final String serverId, final IResultListener<SendMsgRequest.ResponseInfo> callback){
        final String id = tmpId + "_" + uid;
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long curTimestamp = System.currentTimeMillis();
                RealmMessage realmMessage = new RealmMessage();
                realmMessage.id = id;
                realmMessage.serverId = tmpId;
                realmMessage.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                realmMessage.messageType = MsgType.kMsgTypeAudio.getValue();
                realmMessage.audioSeconds = seconds;
                realmMessage.audioSize = audioSize;
                realmMessage.audioFileId = localPath;
                realmMessage.clientTid = tmpId;
                realmMessage.timestampSecond = (int) (curTimestamp / 1000);
                realmMessage.localModifyTimestampSecond = curTimestamp;
                realmMessage.isSelfSend = true;
                realmMessage.state = MessageState.SENDING.ordinal();
                realmMessage.groupId = uid;

                RealmMessageList realmMessageList = RealmUtils.where(RealmMessageList.class)
                        .equalTo("innerLatestMessage.groupId", uid)
                        .findFirst();
                if (realmMessageList == null){
                    realmMessageList = new RealmMessageList();
                    realmMessageList.id = realmMessage.getUser().getUserId();
                }

                realmMessageList.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                realmMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmMessage));
                realmMessageList.timestampSecond = (int) (curTimestamp / 1000);
                realmMessageList.localModifyTimestampSecond = curTimestamp;

                realm.copyToRealmOrUpdate(realmMessage);
                realm.copyToRealmOrUpdate(realmMessageList);

                // Audio reuses the two outbox data fields: localPath goes to resizedImgPath and
                // serverId goes to networkUrl.
                sendMsgOutbox(MessageOutBoxData.TYPE_NORMAL, id, localPath, serverId, callback);
                MessageCenter.notifyMessage(Utils.createArrayList(realmMessage));
            }
        });
    }

    /**
     * 发送分享消息
     * @param uid
     * @param shareMsg
     */
    public static void sendShare(final long uid, final ShareMsg shareMsg, final IResultListener<SendMsgRequest.ResponseInfo> callback) {
        long tmpId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        sendShare(tmpId, uid, shareMsg, callback);
    }

    public static void sendShare(final long tmpId, final long uid, final ShareMsg shareMsg, final IResultListener<SendMsgRequest.ResponseInfo> callback) {
        final String id = tmpId + "_" + uid;
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long curTimestamp = System.currentTimeMillis();
                RealmMessage realmMessage = new RealmMessage();
                realmMessage.id = id;
                realmMessage.serverId = tmpId;
                realmMessage.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                realmMessage.messageType = MsgType.kMsgTypeShare.getValue();
                // The ShareMsg is stored in serialized form in shareMsgByte, and handleMessage
                // stores received share messages the same way.
                realmMessage.shareMsgByte = SerializableUtil.toByteArray(shareMsg);
                realmMessage.clientTid = tmpId;
                realmMessage.timestampSecond = (int) (curTimestamp / 1000);
                realmMessage.localModifyTimestampSecond = curTimestamp;
                realmMessage.isSelfSend = true;
                realmMessage.state = MessageState.SENDING.ordinal();
                realmMessage.groupId = uid;

                RealmMessageList realmMessageList = RealmUtils.where(RealmMessageList.class)
                        .equalTo("innerLatestMessage.groupId", uid)
                        .findFirst();
                if (realmMessageList == null){
                    realmMessageList = new RealmMessageList();
                    realmMessageList.id = realmMessage.getUser().getUserId();
                }
                realmMessageList.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                realmMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmMessage));
                realmMessageList.timestampSecond = (int) (curTimestamp / 1000);
                realmMessageList.localModifyTimestampSecond = curTimestamp;

                realm.copyToRealmOrUpdate(realmMessage);
                realm.copyToRealmOrUpdate(realmMessageList);

                // As with text, the share payload is not passed to the outbox; only the message id
                // links the queued entry to this row.
                sendMsgOutbox(MessageOutBoxData.TYPE_NORMAL, id, "", "", callback);
                MessageCenter.notifyMessage(Utils.createArrayList(realmMessage));
            }
        });
    }

    /**
     * 插入邀请玩家入房消息
     * @param uid
     * @param routeInfo
     * @param roomCode
     * @param gameMode
     */
    public static void insertInvitePlayerMsg(final long uid, final RouteInfo routeInfo, final String roomCode, final int gameMode) {
        // Builds its own temporary id and offers no overload for a caller-chosen id.
        final long tmpId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        final String id = tmpId + "_" + uid;
        final InvitePlayerMsg invitePlayerMsg = new InvitePlayerMsg.Builder()
                .route_info(routeInfo)
                .room_code(roomCode)
                .game_mode(gameMode)
                .build();
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long curTimestamp = System.currentTimeMillis();
                RealmMessage realmMessage = new RealmMessage();
                realmMessage.id = id;
                realmMessage.serverId = tmpId;
                realmMessage.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                realmMessage.messageType = MsgType.kMsgInvitePlayer.getValue();
                realmMessage.invitePlayerMsgBytes = SerializableUtil.toByteArray(invitePlayerMsg);
                realmMessage.clientTid = tmpId;
                realmMessage.timestampSecond = (int) (curTimestamp / 1000);
                realmMessage.localModifyTimestampSecond = curTimestamp;
                realmMessage.isSelfSend = true;
                // Written directly as SUCCESS and never passed to sendMsgOutbox, so the invitation
                // row exists only locally.
                realmMessage.state = MessageState.SUCCESS.ordinal();
                realmMessage.groupId = uid;

                RealmMessageList realmMessageList = RealmUtils.where(RealmMessageList.class)
                        .equalTo("innerLatestMessage.groupId", uid)
                        .findFirst();
                if (realmMessageList == null){
                    realmMessageList = new RealmMessageList();
                    realmMessageList.id = realmMessage.getUser().getUserId();
                }
                realmMessageList.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                realmMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmMessage));
                realmMessageList.timestampSecond = (int) (curTimestamp / 1000);
                realmMessageList.localModifyTimestampSecond = curTimestamp;

                // Unlike the send methods, no MessageCenter notice is sent for this row.
                realm.copyToRealmOrUpdate(realmMessage);
                realm.copyToRealmOrUpdate(realmMessageList);
            }
        });
    }

    /**
     * 发送消息外发箱
     * @param outboxType
     * @param messageId
     * @param localData
     * @param onlineData
     * @param callback
     */
    public static void sendMsgOutbox(final int outboxType, String messageId, String localData, String onlineData, final IResultListener callback) {
        MessageOutBoxData messageOutBoxData = new MessageOutBoxData();
        messageOutBoxData.messageId = messageId;
        messageOutBoxData.type = outboxType;
        messageOutBoxData.resizedImgPath = localData;
        messageOutBoxData.networkUrl = onlineData;

        RealmOutBox realmOutBox = null;
        // Without a callback, the entry is built without a request task, so nobody is told of the
        // result through this path.
        if (callback == null) {
            realmOutBox = new RealmOutBox(OutboxType.CHAT, messageOutBoxData.toByteArray());
        } else {
            // With a callback, a RealmOutBox is built for type 1 (SendMsgRequest), type 2
            // (SendGroupMsgRequest) and type 3 (SendTeamMsgRequest).
            if (outboxType == MessageOutBoxData.TYPE_NORMAL) {
                // The listener only relays to the raw IResultListener; the response type is fixed
                // by the outbox type chosen here.
                RequestTask<SendMsgRequest.RequestInfo, SendMsgRequest.ResponseInfo> requestTask = new RequestTask<>(new SocketRequest.RequestListener<SendMsgRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(SendMsgRequest.ResponseInfo responseInfo) {
                        callback.onSuccess(responseInfo);
                    }

                    @Override
                    public void onError(int errCode, String errLog) {
                        callback.onError(errCode, errLog);
                    }
                });

                realmOutBox = new RealmOutBox(OutboxType.CHAT, messageOutBoxData.toByteArray(), requestTask);
            } else if (outboxType == MessageOutBoxData.TYPE_GROUP) {
                // Same relay as the normal branch, typed for group message responses.
                RequestTask<SendGroupMsgRequest.RequestInfo, SendGroupMsgRequest.ResponseInfo> requestTask = new RequestTask<>(new SocketRequest.RequestListener<SendGroupMsgRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(SendGroupMsgRequest.ResponseInfo responseInfo) {
                        callback.onSuccess(responseInfo);
                    }

                    @Override
                    public void onError(int errCode, String errLog) {
                        callback.onError(errCode, errLog);
                    }
                });

                realmOutBox = new RealmOutBox(OutboxType.CHAT, messageOutBoxData.toByteArray(), requestTask);
            } else if (outboxType == MessageOutBoxData.TYPE_TEAM) {
                // Same relay again, typed for team message responses.
                RequestTask<SendTeamMsgRequest.RequestInfo, SendTeamMsgRequest.ResponseInfo> requestTask = new RequestTask<>(new SocketRequest.RequestListener<SendTeamMsgRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(SendTeamMsgRequest.ResponseInfo responseInfo) {
                        callback.onSuccess(responseInfo);
                    }

                    @Override
                    public void onError(int errCode, String errLog) {
                        callback.onError(errCode, errLog);
                    }
                });

                realmOutBox = new RealmOutBox(OutboxType.CHAT, messageOutBoxData.toByteArray(), requestTask);
            }
        }

        // Every path ends here, with the entry built above.
        Outbox.getInstance().putIn(realmOutBox, 0L);
    }

    /**
     * 处理发送消息成功的业务
     * @param id
     * @param responseInfo
     */
    public static void handleSendMsgSuccess(final String id, SendMsgRequest.ResponseInfo responseInfo) {
        RealmMessage realmMessage = RealmUtils.where(RealmMessage.class)
            .equalTo("id", id)
            .findFirst();
        if (realmMessage != null) {
            RealmUtils.beginTransaction();
            realmMessage.state = MessageState.SUCCESS.ordinal();

            // When the server reports dirty_flag == 1, the stored text is replaced with the
            // server's filtered_text; any other flag value, or a missing response, keeps the
            // original text.
            if (responseInfo != null && responseInfo.response != null && responseInfo.response.dirty_flag == 1) {
                realmMessage.text = responseInfo.response.filtered_text;
            }

            // The commit pairs with beginTransaction above and is reached only when the row was
            // found, so no transaction is left open for an unknown id.
            RealmUtils.commitTransaction();
        }
    }

    /**
     * 处理发送消息失败的业务
     * @param id
     */
    public static void handleSendMsgError(final String id, final int errorCode, String errMsg){
        // Unlike the success handler, this runs asynchronously, so the FAIL state may not be
        // visible right after the call returns.
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmMessage realmMessage = RealmUtils.where(RealmMessage.class)
                    .equalTo("id", id)
                    .findFirst();
                if (realmMessage != null){
                    realmMessage.state = MessageState.FAIL.ordinal();

                    // Each of these three relationship errors adds a local notice to the same
                    // conversation; any other error only sets FAIL.
                    if (errorCode == CommonErrCode.kErrCodeNotFriends.getValue() ||
                        errorCode == CommonErrCode.kErrCodeInMyBlack.getValue() ||
                        errorCode == CommonErrCode.kErrCodeInOtherSideBlack.getValue()){
                        // insertSystemMessage schedules its own async transaction, so the notice
                        // is written after this one.
                        insertSystemMessage(realmMessage.getUser().getUserId(), "发送失败，对方不是你的好友");
                    }
                }
            }
        });
    }

    /**
     * 接收消息
     * @param callback
     */
    public static void receiveMessage(final IResultListener<ReceiveMsgRequest.ResponseInfo> callback) {
        // The cursor defaults to 0 when it has never been saved, so the first sync asks from the
        // start.
        final long clientMaxId = UserSharePreference.getLong(BaseApp.getGlobalContext(), "clientMaxId", 0);
        ReceiveMsgRequest.RequestInfo requestInfo = new ReceiveMsgRequest.RequestInfo(clientMaxId);
        RequestTask<ReceiveMsgRequest.RequestInfo, ReceiveMsgRequest.ResponseInfo> requestTask = new RequestTask<>(ReceiveMsgRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<ReceiveMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final ReceiveMsgRequest.ResponseInfo responseInfo) {
                // An empty or missing page still counts as success: nothing is written and the
                // cursor is not moved.
                if (responseInfo.response == null || responseInfo.response.msg_record == null || responseInfo.response.msg_record.size() <= 0) {
                    // 不用更新任何东西
                    if (responseInfo.response != null && responseInfo.response.has_more == 1) {
                        // The cursor was not changed, so the next request uses the same
                        // clientMaxId value.
                        MessageProtocolUtil.receiveMessage(callback);
                    }
                } else {
                    RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Starts from the cursor value read before the request, not from a
                            // fresh read of the preference.
                            long tmpMaxId = clientMaxId;
                            // Keyed by the message's user id, so a later record from the same user
                            // replaces an earlier one and MessageCenter gets at most one message
                            // per user for this page.
                            HashMap<Long, RealmMessage> unityMessageRecord = new HashMap<>();
                            ArrayList<Long> userIds = new ArrayList<Long>();
                            for (int i = 0; i < responseInfo.response.msg_record.size(); ++i) {
                                MsgRecord messageRecord = responseInfo.response.msg_record.get(i);
                                // Every sender is collected, including those of special types, for
                                // the batch user lookup after the loop.
                                userIds.add(messageRecord.send_uid);
                                // Group notifications, game replays and credit records go to their
                                // own helpers and are not added to unityMessageRecord.
                                if (messageRecord.msg_type == MsgType.kMsgTypeGroupNotify.getValue()) {
                                    GroupMessageProtocolUtil.handleGroupNotify(messageRecord, realm);
                                } else if (messageRecord.msg_type == MsgType.kMsgTypeGameReplay.getValue()) {
                                    Logger.i("dev_credit", "## receiveMessage kMsgTypeGameReplay");
                                    GameReplayMessageProtocolUtil.handleGameReplay(messageRecord, realm);
                                } else if (messageRecord.msg_type == MsgType.kMsgTypeCreditSystem.getValue()) {
                                    Logger.i("dev_credit", "## receiveMessage kMsgTypeCreditSystem");
                                    CreditMessageProtocolUtil.handleCredit(messageRecord, realm);
                                } else {
                                    // handleMessage returns null for records it skips as already
                                    // stored, so those are left out of the notification.
                                    RealmMessage insertedMessage = handleMessage(messageRecord, realm);
                                    if (insertedMessage != null) {
                                        unityMessageRecord.put(insertedMessage.getUser().getUserId(), insertedMessage);
                                    }
                                }
                                // The cursor advances for every record, including the special
                                // types. For example, a page with msg_ids 7, 12 and 9 over cursor
                                // 5 saves 12.
                                tmpMaxId = Math.max(tmpMaxId, messageRecord.msg_id);
                            }

                            if (unityMessageRecord.size() > 0) {
                                ArrayList<RealmMessage> messages = new ArrayList<>();
                                for (Map.Entry<Long, RealmMessage> entry : unityMessageRecord.entrySet()) {
                                    if (entry.getValue() != null) {
                                        messages.add(entry.getValue());
                                    }
                                }
                                MessageCenter.notifyMessage(messages);
                            }
                            // Called with the whole sender list; its return value is not used
                            // here.
                            UserManager.batchGetBaseUserInfo(userIds);
                            // Saved before the next page is requested. If an earlier record
                            // throws, the cursor stays put and the same page is fetched again.
                            UserSharePreference.putLong(BaseApp.getGlobalContext(), "clientMaxId", tmpMaxId);
                            // The recursive call runs inside this transaction body, after the
                            // cursor was saved.
                            if (responseInfo.response.has_more == 1) {
                                MessageProtocolUtil.receiveMessage(callback);
                            }
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            // A failed transaction is only logged; the cursor stays at its old
                            // value, so the next call fetches the same records again.
                            Logger.e(TAG, error.toString(), error);
                        }
                    });
                }
                // The next page is requested from the branches above. The callback therefore
                // fires once per page, not once per sync.
                if (callback != null) {
                    // Called right after the page's transaction is handed to
                    // executeTransactionAsync, without waiting for it, so the records may not yet
                    // be stored when the callback runs.
                    callback.onSuccess(responseInfo);
                }
            }

            @Override
            public void onError(int errCode, String errLog) {
                // Network or server errors stop the paging chain and do not touch the cursor.
                if (callback != null) {
                    callback.onError(errCode, errLog);
                }
            }
        });
        // The request goes straight to the socket, not through the Outbox.
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Turns one server record into a stored message inside the caller's transaction and updates or
     * creates its conversation row. It returns the managed message, or null when the record was
     * already stored locally.
     */
    private static RealmMessage handleMessage(MsgRecord messageRecord, Realm realm) {
        RealmMessage realmMessage = new RealmMessage();
        // Received rows are keyed "msgId_sendUid", the same shape as local rows, but with the
        // server msg_id in place of the temporary id.
        realmMessage.id = messageRecord.msg_id + "_" + messageRecord.send_uid;
        realmMessage.serverId = messageRecord.msg_id;
        realmMessage.setUser(UserManager.batchGetBaseUserInfo(messageRecord.send_uid).first());
        realmMessage.messageType = messageRecord.msg_type;
        realmMessage.timestampSecond = messageRecord.send_timestamp;
        // Records local receipt time in milliseconds; timestampSecond above keeps the server's
        // send_timestamp.
        realmMessage.localModifyTimestampSecond = System.currentTimeMillis();
        // Each content part is copied only when present, so a record can fill several parts of the
        // row or none of them.
        if (messageRecord.content != null) {
            if (messageRecord.content.text_msg != null) {
                realmMessage.text = messageRecord.content.text_msg.text;
            }

            if (messageRecord.content.img_msg != null) {
                realmMessage.imageUrl = messageRecord.content.img_msg.img_url;
                realmMessage.imageWidth = messageRecord.content.img_msg.img_width;
                realmMessage.imageHeight = messageRecord.content.img_msg.img_height;
            }

            if (messageRecord.content.audio_msg != null) {
                realmMessage.audioSeconds = messageRecord.content.audio_msg.seconds;
                realmMessage.audioSize = messageRecord.content.audio_msg.size;
                realmMessage.audioFileId = messageRecord.content.audio_msg.file_id;
            }

            if (messageRecord.content.share_msg != null) {
                realmMessage.shareMsgByte = SerializableUtil.toByteArray(messageRecord.content.share_msg);
            }

            if (messageRecord.content.invite_player_msg != null) {
                realmMessage.invitePlayerMsgBytes = SerializableUtil.toByteArray(messageRecord.content.invite_player_msg);
            }
        }
        realmMessage.isSelfSend = false;
        realmMessage.state = MessageState.SUCCESS.ordinal();
        // A group_id of 0 means a direct message, so the conversation is keyed by the sender;
        // otherwise the group id is used.
        realmMessage.groupId = messageRecord.group_id == 0 ? messageRecord.send_uid : messageRecord.group_id;

        realmMessage.clientTid = messageRecord.client_tid;
        // A nonzero client_tid matching an existing row's clientTid means the record corresponds
        // to a message already stored locally, such as one this client sent with that tmpId. It is
        // skipped to avoid a second copy.
        if (messageRecord.client_tid != 0) {
            RealmMessage tidMessage = realm.where(RealmMessage.class).equalTo("clientTid", messageRecord.client_tid).findFirst();
            if (tidMessage != null) {
                return null;
            }
        }
        // Second duplicate check: a record already stored under the same "msgId_sendUid" id is
        // also skipped, for example when a page is fetched again.
        if (realm.where(RealmMessage.class).equalTo("id", realmMessage.id).findFirst() != null) {
            return null;
        }

        RealmMessage managedRealmMessage = realm.copyToRealmOrUpdate(realmMessage);

        // Uses the transaction's own realm, unlike the send methods, which query through
        // RealmUtils.
        RealmMessageList realmMessageList = realm.where(RealmMessageList.class)
                .equalTo("innerLatestMessage.groupId", realmMessage.getGroupId())
                .findFirst();
        if (realmMessageList != null) {
            // Every newly stored message adds one unread, even when it is older than the
            // conversation's latest one.
            realmMessageList.unreadCount = realmMessageList.unreadCount + 1;
            // The latest message moves only when this record is newer. A conversation at 100
            // receiving a record sent at 90 gains an unread but keeps its latest message.
            if (realmMessageList.timestampSecond < messageRecord.send_timestamp) {
                realmMessageList.setLatestMessage(managedRealmMessage);
                realmMessageList.timestampSecond = messageRecord.send_timestamp;
                realmMessageList.localModifyTimestampSecond = System.currentTimeMillis();
            }
        } else {
            realmMessageList = new RealmMessageList();
            // A new conversation is keyed by the message's groupId, so a group conversation gets
            // the group id and a direct one gets the sender's id.
            realmMessageList.id = managedRealmMessage.getGroupId();
            realmMessageList.unreadCount = 1;
            realmMessageList.timestampSecond = messageRecord.send_timestamp;
            realmMessageList.setUser(managedRealmMessage.getUser());
            realmMessageList.setLatestMessage(managedRealmMessage);
            realmMessageList.localModifyTimestampSecond = System.currentTimeMillis();
            // Only the new conversation needs copying; the found one is already managed and its
            // writes above apply inside the transaction.
            realm.copyToRealmOrUpdate(realmMessageList);
        }

        return managedRealmMessage;
    }

    /**
     * Removes a conversation and all of its messages, then optionally posts a ChatFinishEvent. It
     * joins a transaction that is already open, so callers can use it inside their own write.
     */
    public static void deleteMessage(long groupId, boolean needFinishChat) {
        boolean isInTransation = RealmUtils.isInTransaction();

        // Begins and commits only when no transaction is open; when called inside one, the
        // caller's commit saves these deletions.
        if (!isInTransation) {
            RealmUtils.beginTransaction();
        }

        // Conversation rows are matched by their latest message's groupId, the same key the send
        // and receive paths use to find them.
        RealmUtils.where(RealmMessageList.class)
                .equalTo("innerLatestMessage.groupId", groupId)
                .findAll()
                .deleteAllFromRealm();

        // Deletes every message row of that groupId, whether sent or received.
        RealmUtils.where(RealmMessage.class)
                .equalTo("groupId", groupId)
                .findAll()
                .deleteAllFromRealm();

        if (!isInTransation) {
            RealmUtils.commitTransaction();
        }

        // The event is posted after the commit when this method owns the transaction. When nested,
        // it is posted before the caller commits.
        if(needFinishChat) {
            EventBus.getDefault().post(new ChatFinishEvent(ChatFinishEvent.TYPE.NORMAL));
        }
    }

    /**
     * Inserts a local notice row of type INSERT_SYSTEM_TYPE into the conversation with uid and
     * makes it the latest message. Nothing is queued and MessageCenter is not notified.
     */
    public static void insertSystemMessage(final long uid, final String content) {
        final long tmpId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        final String id = tmpId + "_" + uid;
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long curTimestamp = System.currentTimeMillis();
                RealmMessage realmMessage = new RealmMessage();
                realmMessage.id = id;
                realmMessage.serverId = tmpId;
                realmMessage.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                realmMessage.messageType = INSERT_SYSTEM_TYPE;
                realmMessage.text = content;
                realmMessage.clientTid = tmpId;
                realmMessage.timestampSecond = (int) (curTimestamp / 1000);
                realmMessage.localModifyTimestampSecond = curTimestamp;
                realmMessage.isSelfSend = true;
                // Left as SENDING and, with no outbox entry, never moved to another state by the
                // handlers above.
                realmMessage.state = MessageState.SENDING.ordinal();
                realmMessage.groupId = uid;

                RealmMessageList realmMessageList = RealmUtils.where(RealmMessageList.class)
                        .equalTo("innerLatestMessage.groupId", uid)
                        .findFirst();
                if (realmMessageList == null){
                    realmMessageList = new RealmMessageList();
                    realmMessageList.id = realmMessage.getUser().getUserId();
                }
                realmMessageList.setUser(UserManager.batchGetBaseUserInfo(uid).first());
                realmMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmMessage));
                realmMessageList.timestampSecond = (int) (curTimestamp / 1000);
                realmMessageList.localModifyTimestampSecond = curTimestamp;

                // Saves the notice and its conversation row; an existing conversation keeps its id
                // and unread count.
                realm.copyToRealmOrUpdate(realmMessage);
                realm.copyToRealmOrUpdate(realmMessageList);
            }
        });
    }
}
