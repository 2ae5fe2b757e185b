/*
 * Stores team chat messages in Realm and exchanges them with the server through socket requests.
 * The send methods write a SENDING row keyed "<localId>_<teamId>", make it the latest message of a
 * team message list and of a history list, pass the same id to MessageProtocolUtil.sendMsgOutbox
 * and notify MessageCenter. handleSendMsgSuccess and handleSendMsgError later find that row by id
 * and set its final state. receiveMessage pages through server messages above a per-team max id
 * kept in UserSharePreference, storing each record through handleTeamMessageEx and raising the
 * stored max. requestTeamInfo fetches the member list, writes it to RealmTeamInfo and then pulls
 * messages for the team named in the response.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import android.util.Log;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.outbox.realm.MessageOutBoxData;
import com.tencent.cxpk.social.core.protocol.protobuf.group.PlayerInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ClientTeamMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgRecord;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.team.GetTeamInfoRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.team.GetTeamInfoResponseInfo;
import com.tencent.cxpk.social.core.protocol.request.team.ReceiveTeamMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.team.SendTeamMsgRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.ImageResizeUtil;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.core.unity.chat.MessageCenter;
import com.tencent.cxpk.social.module.message.utils.MessageState;
import com.tencent.cxpk.social.module.team.TeamDataManager;
import com.tencent.cxpk.social.module.team.realm.RealmHistoryTeamMessageList;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessage;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessageList;
import com.tencent.cxpk.social.module.team.realm.RealmTeamNotify;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * All members are static. A sent message is tied across the local row, the outbox entry and the
 * result handlers only by the string id "<localId>_<teamId>", so each of these must build the id
 * in the same way.
 */
public class TeamMessageProtocolUtil {

    public static final String TAG = "TeamMessageProtocolUtil";

    private static RealmTeamNotify filterKey = null;

    /**
     * 发送文字消息
     * @param content
     * @param callback
     */
    public static void sendMessage(final long teamId, final String content, final IResultListener<SendTeamMsgRequest.ResponseInfo> callback) {
        // The local id is the current time in milliseconds plus a random offset below 100000,
        // truncated to long; for example, time 1,000,000 with a random value of 0.25 gives
        // 1,025,000. Two sends in the same moment can still draw the same id.
        final long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        final long curTeamId = TeamDataManager.getInstance().getCurTeamId();
        // A non-zero current team id from TeamDataManager takes precedence over the teamId
        // argument; only when the current team is 0 is the argument used, so current team 9 and
        // argument 4 send to team 9.
        sendMessage(localId, (curTeamId!=0)?curTeamId:teamId, content, callback);
    }

    /**
     * Writes a text message as a SENDING row, updates the team list and history list, queues it in
     * the outbox and notifies MessageCenter, all inside the transaction body passed to
     * RealmUtils.executeTransactionAsync.
     */
    public static void sendMessage(final long localId, final long teamId, final String content, final IResultListener<SendTeamMsgRequest.ResponseInfo> callback) {
        // Row id, for example localId 1025000 and team 42 give "1025000_42"; handleSendMsgSuccess
        // and handleSendMsgError look the row up by this exact string.
        final String id = localId + "_" + teamId;
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long time = System.currentTimeMillis();
                RealmTeamMessage realmTeamMessage = new RealmTeamMessage();
                realmTeamMessage.realmSet$id(id);
                // serverId and clientTid both hold the local id until the server assigns one;
                // handleTeamMessageEx later skips an incoming record whose client_tid matches a
                // stored clientTid, so this value keeps the server's echo of the message from
                // being stored a second time.
                realmTeamMessage.realmSet$serverId(localId);
                realmTeamMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                realmTeamMessage.realmSet$messageType(MsgType.kMsgTypeText.getValue());
                realmTeamMessage.realmSet$text(content);
                realmTeamMessage.realmSet$clientTid(localId);
                // timestampSecond holds whole seconds as int: time 1,234,567 ms becomes 1234.
                realmTeamMessage.realmSet$timestampSecond((int) (time/1000));
                // Despite its name, localModifyTimestampSecond receives the full millisecond time
                // here.
                realmTeamMessage.realmSet$localModifyTimestampSecond(time);
                realmTeamMessage.realmSet$isSelfSend(true);
                // The row stays SENDING until handleSendMsgSuccess sets SUCCESS or
                // handleSendMsgError sets FAIL for this id.
                realmTeamMessage.realmSet$state(MessageState.SENDING.ordinal());
                realmTeamMessage.realmSet$teamId(teamId);
                realmTeamMessage.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
                // The query has no team filter, so the first RealmTeamMessageList found is reused
                // and then re-pointed at teamId below; a new list is built only when the table is
                // empty.
                RealmTeamMessageList realmTeamMessageList = RealmUtils.queryRealm(RealmTeamMessageList.class).findFirst();
                if (realmTeamMessageList == null) {
                    realmTeamMessageList = new RealmTeamMessageList();
                    realmTeamMessageList.realmSet$id(teamId);
                    realmTeamMessageList.realmSet$teamId(teamId);
                    realmTeamMessageList.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
                }
                // id and teamId are set again so that a reused list row from the query above ends
                // up keyed to this team.
                realmTeamMessageList.realmSet$id(teamId);
                realmTeamMessageList.realmSet$teamId(teamId);
                // The list links to the managed copy returned by copyToRealmOrUpdate, which
                // inserts the message or updates the row with the same primary key; the later copy
                // of the same message updates that row again.
                realmTeamMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmTeamMessage));
                realmTeamMessageList.realmSet$timestampSecond((int) (time/1000));
                realmTeamMessageList.realmSet$localModifyTimestampSecond(time);
                realm.copyToRealmOrUpdate(realmTeamMessage);
                realm.copyToRealmOrUpdate(realmTeamMessageList);
                // Also makes the message the latest entry of the team's history list; the
                // millisecond time is passed because writeDbToHistoryTeamList divides by 1000
                // itself.
                writeDbToHistoryTeamList(teamId, time, realmTeamMessage, realm);
                // Text messages carry no file, so empty strings are passed for path and URL; the
                // outbox receives only the row id and callback.
                MessageProtocolUtil.sendMsgOutbox(MessageOutBoxData.TYPE_TEAM, id, "", "", callback);
                // MessageCenter is given a one-element list holding the unmanaged message object
                // built above.
                MessageCenter.notifyTeamMessage(Utils.createArrayList(realmTeamMessage));
            }
        });
    }

    /**
     * 发送图片消息
     * @param imagePath
     * @param widght
     * @param height
     * @param callback
     */
    public static void sendImage(final long teamId, final String imagePath, final String imageUrl,
                                 final int widght, final int height, final IResultListener<SendTeamMsgRequest.ResponseInfo> callback) {
        // Same local id scheme and current-team precedence as the text path, then delegates with
        // writeDB true so the row is written before the outbox entry.
        final long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        final long curTeamId = TeamDataManager.getInstance().getCurTeamId();
        sendImage(localId, (curTeamId!=0)?curTeamId:teamId, imagePath, imageUrl, widght, height, true, callback);
    }

    /**发送多张图片
     * @param imagePaths
     * @param callback
     */
    public static void sendImage(long team_Id, final ArrayList<String> imagePaths, final IResultListener<SendTeamMsgRequest.ResponseInfo> callback) {
        final long curTeamId = TeamDataManager.getInstance().getCurTeamId();
        final long teamId = (curTeamId!=0)?curTeamId:team_Id;
        // One base id is drawn and each image gets base plus its index, so three images from base
        // L use L, L+1 and L+2.
        final long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        final HashMap<String, Long> idCache = new HashMap<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            // The map is keyed by path, so a repeated path keeps only its last index: for paths
            // [a, b, a] both a entries resolve to L+2 and write the same row id.
            idCache.put(imagePaths.get(i), localId + i);
        }
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ArrayList<RealmTeamMessage> resultMessage = new ArrayList<>();
                ArrayList<RealmTeamMessageList> resultMessageList = new ArrayList<>();
                for (int i = 0; i < imagePaths.size(); i++) {
                    //写数据库
                    final long localId = idCache.get(imagePaths.get(i));
                    final String id = localId + "_" + teamId;
                    // Row dimensions and imageUrl come from calculateImageSize on the original
                    // file, not from the compressed file made later.
                    ImageResizeUtil.ResizeResult resizeResult = ImageResizeUtil.calculateImageSize(imagePaths.get(i));
                    long time = System.currentTimeMillis();
                    RealmTeamMessage realmTeamMessage = new RealmTeamMessage();
                    realmTeamMessage.realmSet$id(id);
                    realmTeamMessage.realmSet$serverId(localId);
                    realmTeamMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                    realmTeamMessage.realmSet$messageType(MsgType.kMsgTypeImg.getValue());
                    realmTeamMessage.realmSet$imageUrl(resizeResult.path);
                    realmTeamMessage.realmSet$imageWidth(resizeResult.imageWidth);
                    realmTeamMessage.realmSet$imageHeight(resizeResult.imageHeight);
                    realmTeamMessage.realmSet$clientTid(localId);
                    realmTeamMessage.realmSet$timestampSecond((int) (time / 1000));
                    realmTeamMessage.realmSet$localModifyTimestampSecond(time);
                    realmTeamMessage.realmSet$isSelfSend(true);
                    realmTeamMessage.realmSet$state(MessageState.SENDING.ordinal());
                    realmTeamMessage.realmSet$teamId(teamId);
                    realmTeamMessage.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
                    // Same unfiltered list lookup as the single-message paths; each iteration
                    // re-points the found list at this team and its newest message.
                    RealmTeamMessageList realmTeamMessageList = RealmUtils.queryRealm(RealmTeamMessageList.class).findFirst();
                    if (realmTeamMessageList == null) {
                        realmTeamMessageList = new RealmTeamMessageList();
                        realmTeamMessageList.realmSet$id(teamId);
                        realmTeamMessageList.realmSet$teamId(teamId);
                        realmTeamMessageList.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
                    }
                    realmTeamMessageList.realmSet$id(teamId);
                    realmTeamMessageList.realmSet$teamId(teamId);
                    // setLatestMessage already stores a managed copy of each message here, before
                    // the bulk copies after the loop.
                    realmTeamMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmTeamMessage));
                    realmTeamMessageList.realmSet$timestampSecond((int) (time / 1000));
                    realmTeamMessageList.realmSet$localModifyTimestampSecond(time);
                    resultMessage.add(realmTeamMessage);
                    resultMessageList.add(realmTeamMessageList);
                    writeDbToHistoryTeamList(teamId, time, realmTeamMessage, realm);
                }
                // The collected messages and lists are copied in bulk after the loop; messages and
                // lists already stored in the loop are updated again.
                realm.copyToRealmOrUpdate(resultMessage);
                realm.copyToRealmOrUpdate(resultMessageList);
                // Only the last image's row is passed to MessageCenter, not one notification per
                // image; with an empty path list nothing is notified and no rows are written.
                if (resultMessage != null && resultMessage.size() > 0) {
                    MessageCenter.notifyTeamMessage(Utils.createArrayList(resultMessage.get(resultMessage.size() - 1)));
                }
                //压缩并发送图片, 子线程执行
                HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < imagePaths.size(); i++) {
                            final String imagePath = imagePaths.get(i);
                            final long localId = idCache.get(imagePaths.get(i));
                            String destImagePath = imagePath;
                            // Each image is compressed with the fixed arguments 750, 1334 and
                            // 0.8f, and the returned path replaces the original for upload.
                            ImageResizeUtil.ResizeResult compressResult = ImageResizeUtil.compressImageAndSave(imagePath, 750, 1334, 0.8f);
                            destImagePath = compressResult.path;
                            // writeDB false makes sendImage skip the database and only queue the
                            // outbox entry with the compressed path and a null URL; the rows were
                            // already written above.
                            sendImage(localId, teamId, destImagePath, null, compressResult.imageWidth, compressResult.imageHeight, false, callback);
                        }
                    }
                });
            }
        });
    }

    /**
     * 发送图片消息
     * @param localId
     * @param imagePath 本地路径
     * @param widght
     * @param height
     * @param writeDB
     * @param callback
     */
    public static void sendImage(final long localId, final long teamId, final String imagePath, final String imageUrl,
                                 final int widght, final int height, boolean writeDB, final IResultListener<SendTeamMsgRequest.ResponseInfo> callback) {
        // With writeDB true this writes the row and queues the outbox in one transaction; with
        // writeDB false only the outbox entry is queued and widght and height are not used.
        final String id = localId + "_" + teamId;
        if (writeDB) {
            RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    long time = System.currentTimeMillis();
                    RealmTeamMessage realmTeamMessage = new RealmTeamMessage();
                    realmTeamMessage.realmSet$id(id);
                    realmTeamMessage.realmSet$serverId(localId);
                    realmTeamMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                    realmTeamMessage.realmSet$messageType(MsgType.kMsgTypeImg.getValue());
                    // imageUrl stores the local imagePath for display while the image is sending;
                    // the imageUrl argument goes only to the outbox.
                    realmTeamMessage.realmSet$imageUrl(imagePath);
                    realmTeamMessage.realmSet$imageWidth(widght);
                    realmTeamMessage.realmSet$imageHeight(height);
                    realmTeamMessage.realmSet$clientTid(localId);
                    realmTeamMessage.realmSet$timestampSecond((int) (time / 1000));
                    realmTeamMessage.realmSet$localModifyTimestampSecond(time);
                    realmTeamMessage.realmSet$isSelfSend(true);
                    realmTeamMessage.realmSet$state(MessageState.SENDING.ordinal());
                    realmTeamMessage.realmSet$teamId(teamId);
                    realmTeamMessage.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
                    RealmTeamMessageList realmTeamMessageList = RealmUtils.queryRealm(RealmTeamMessageList.class).findFirst();
                    if (realmTeamMessageList == null) {
                        realmTeamMessageList = new RealmTeamMessageList();
                        realmTeamMessageList.realmSet$id(teamId);
                        realmTeamMessageList.realmSet$teamId(teamId);
                        realmTeamMessageList.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
                    }
                    realmTeamMessageList.realmSet$id(teamId);
                    realmTeamMessageList.realmSet$teamId(teamId);
                    realmTeamMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmTeamMessage));
                    realmTeamMessageList.realmSet$timestampSecond((int) (time / 1000));
                    realmTeamMessageList.realmSet$localModifyTimestampSecond(time);
                    realm.copyToRealmOrUpdate(realmTeamMessage);
                    realm.copyToRealmOrUpdate(realmTeamMessageList);
                    writeDbToHistoryTeamList(teamId, time, realmTeamMessage, realm);
                    // The outbox receives both the local path and the given URL, so a caller that
                    // already has an uploaded URL passes it here.
                    MessageProtocolUtil.sendMsgOutbox(MessageOutBoxData.TYPE_TEAM, id, imagePath, imageUrl, callback);
                    MessageCenter.notifyTeamMessage(Utils.createArrayList(realmTeamMessage));
                }
            });
        } else {
            // The branch used by the multi-image path: the row already exists under this id, so
            // only the outbox entry is added.
            MessageProtocolUtil.sendMsgOutbox(MessageOutBoxData.TYPE_TEAM, id, imagePath, imageUrl, callback);
        }
    }

    /**
     * 发送音频消息
     * @param seconds 音频时长
     * @param size 音频大小
     * @param filePath 本地音频文件路径
     * @param fileID 音频下载URL
     * @param callback
     */
    public static void sendAudio(final long teamId, final int seconds, final int size, final String filePath, final String fileID, final IResultListener<SendTeamMsgRequest.ResponseInfo> callback) {
        // Same local id and current-team precedence as the other send entry points.
        final long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        long curTeamId = TeamDataManager.getInstance().getCurTeamId();
        sendAudio(localId, (curTeamId!=0)?curTeamId:teamId, seconds, size, filePath, fileID, callback);
    }

    /**
     * Writes an audio row with duration and size, then queues the local file path and file id in
     * the outbox.
     */
    public static void sendAudio(final long localId, final long teamId, final int seconds, final int size, final String filePath, final String fileID, final IResultListener<SendTeamMsgRequest.ResponseInfo> callback) {
        final String id = localId + "_" + teamId;
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long time = System.currentTimeMillis();
                RealmTeamMessage realmTeamMessage = new RealmTeamMessage();
                realmTeamMessage.realmSet$id(id);
                realmTeamMessage.realmSet$serverId(localId);
                realmTeamMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                realmTeamMessage.realmSet$messageType(MsgType.kMsgTypeAudio.getValue());
                realmTeamMessage.realmSet$audioSeconds(seconds);
                realmTeamMessage.realmSet$audioSize(size);
                // audioFileId is set to the local filePath rather than fileID; fileID reaches only
                // the outbox call below.
                realmTeamMessage.realmSet$audioFileId(filePath);
                realmTeamMessage.realmSet$clientTid(localId);
                realmTeamMessage.realmSet$timestampSecond((int) (time/1000));
                realmTeamMessage.realmSet$localModifyTimestampSecond(time);
                realmTeamMessage.realmSet$isSelfSend(true);
                realmTeamMessage.realmSet$state(MessageState.SENDING.ordinal());
                realmTeamMessage.realmSet$teamId(teamId);
                realmTeamMessage.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
                RealmTeamMessageList realmTeamMessageList = RealmUtils.queryRealm(RealmTeamMessageList.class).findFirst();
                if (realmTeamMessageList == null) {
                    realmTeamMessageList = new RealmTeamMessageList();
                    realmTeamMessageList.realmSet$id(teamId);
                    realmTeamMessageList.realmSet$teamId(teamId);
                    realmTeamMessageList.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
                }
                realmTeamMessageList.realmSet$id(teamId);
                realmTeamMessageList.realmSet$teamId(teamId);
                realmTeamMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmTeamMessage));
                realmTeamMessageList.realmSet$timestampSecond((int) (time/1000));
                realmTeamMessageList.realmSet$localModifyTimestampSecond(time);
                realm.copyToRealmOrUpdate(realmTeamMessage);
                realm.copyToRealmOrUpdate(realmTeamMessageList);
                writeDbToHistoryTeamList(teamId, time, realmTeamMessage, realm);
                MessageProtocolUtil.sendMsgOutbox(MessageOutBoxData.TYPE_TEAM, id, filePath, fileID, callback);
                MessageCenter.notifyTeamMessage(Utils.createArrayList(realmTeamMessage));
            }
        });
    }

    /**
     * 发送分享消息
     * @param callback
     */
    public static void sendShare(final long teamId, final ShareMsg shareMsg, final IResultListener<SendTeamMsgRequest.ResponseInfo> callback) {
        // Same local id and current-team precedence as the other send entry points.
        final long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        final long curTeamId = TeamDataManager.getInstance().getCurTeamId();
        sendShare(localId, (curTeamId!=0)?curTeamId:teamId, shareMsg, callback);
    }

    /**
     * Writes a share message whose payload is stored as bytes and queues it in the outbox with
     * empty path and URL.
     */
    public static void sendShare(final long localId, final long teamId, final ShareMsg shareMsg, final IResultListener<SendTeamMsgRequest.ResponseInfo> callback) {
        final String id = localId + "_" + teamId;
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long time = System.currentTimeMillis();
                RealmTeamMessage realmTeamMessage = new RealmTeamMessage();
                realmTeamMessage.realmSet$id(id);
                realmTeamMessage.realmSet$serverId(localId);
                realmTeamMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                realmTeamMessage.realmSet$messageType(MsgType.kMsgTypeShare.getValue());
                // The ShareMsg is stored as the byte array from SerializableUtil.toByteArray;
                // readers of this row must turn those bytes back into a ShareMsg.
                realmTeamMessage.realmSet$shareMsgByte(SerializableUtil.toByteArray(shareMsg));
                realmTeamMessage.realmSet$clientTid(localId);
                realmTeamMessage.realmSet$timestampSecond((int) (time/1000));
                realmTeamMessage.realmSet$localModifyTimestampSecond(time);
                realmTeamMessage.realmSet$isSelfSend(true);
                realmTeamMessage.realmSet$state(MessageState.SENDING.ordinal());
                realmTeamMessage.realmSet$teamId(teamId);
                realmTeamMessage.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
                RealmTeamMessageList realmTeamMessageList = RealmUtils.queryRealm(RealmTeamMessageList.class).findFirst();
                if (realmTeamMessageList == null) {
                    realmTeamMessageList = new RealmTeamMessageList();
                    realmTeamMessageList.realmSet$id(teamId);
                    realmTeamMessageList.realmSet$teamId(teamId);
                    realmTeamMessageList.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
                }
                realmTeamMessageList.realmSet$id(teamId);
                realmTeamMessageList.realmSet$teamId(teamId);
                realmTeamMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmTeamMessage));
                realmTeamMessageList.realmSet$timestampSecond((int) (time/1000));
                realmTeamMessageList.realmSet$localModifyTimestampSecond(time);
                realm.copyToRealmOrUpdate(realmTeamMessage);
                realm.copyToRealmOrUpdate(realmTeamMessageList);
                writeDbToHistoryTeamList(teamId, time, realmTeamMessage, realm);
                MessageProtocolUtil.sendMsgOutbox(MessageOutBoxData.TYPE_TEAM, id, "", "", callback);
                MessageCenter.notifyTeamMessage(Utils.createArrayList(realmTeamMessage));
            }
        });
    }

    /** 消息发送成功
     * @param id
     * @param response
     */
    public static void handleSendMsgSuccess(String id, SendTeamMsgRequest.ResponseInfo response) {
        // Finds the row by the "<localId>_<teamId>" id; if it is missing, nothing happens and no
        // transaction is opened.
        RealmTeamMessage realmTeamMessage = RealmUtils.queryRealm(RealmTeamMessage.class)
                .equalTo("id", id)
                .findFirst();
        if (realmTeamMessage != null) {
            // State and text change between RealmUtils.beginTransaction and commitTransaction,
            // since managed Realm objects may only be modified inside a write transaction.
            RealmUtils.beginTransaction();
            realmTeamMessage.realmSet$state(MessageState.SUCCESS.ordinal());
            // When the response reports dirty_flag 1, the stored text is replaced by the server's
            // filtered_text; a null response or response body leaves the text as sent and still
            // marks SUCCESS.
            if (response != null && response.response != null && response.response.dirty_flag == 1) {
                realmTeamMessage.realmSet$text(response.response.filtered_text);
            }
            RealmUtils.commitTransaction();
        }
    }

    /** 消息发送失败
     * @param id
     * @param errCode
     * @param errMsg
     */
    public static void handleSendMsgError(String id, int errCode, String errMsg) {
        RealmTeamMessage realmTeamMessage = RealmUtils.queryRealm(RealmTeamMessage.class)
                .equalTo("id", id)
                .findFirst();
        // A missing row means no state change and no system message.
        if (realmTeamMessage != null) {
            RealmUtils.beginTransaction();
            realmTeamMessage.realmSet$state(MessageState.FAIL.ordinal());
            RealmUtils.commitTransaction();
            // Error code 1011 alone adds a local system message to the same team saying that
            // sending failed because the image did not pass review; it runs after the commit and
            // writes in its own transaction.
            if (errCode == 1011) {
                insertSystemMessage(realmTeamMessage.getTeamId(), "发送失败，图片审核未通过。");
            }
        }
    }

    /**
     * Pulls messages for one fixed team id instead of the current team.
     */
    public static void receiveMessageTest(final IResultListener<ReceiveTeamMsgRequest.ResponseInfo> callback) {
        Log.d("devlog_test","## TMPU_receiveMessageTest");
        long  teamId = 6394292448081754162L;
        receiveMessage(teamId, callback);
    }

    /**
     * Pulls the current team's messages (see TeamDataManager.getCurTeamId); with no team (id 0)
     * there is nothing to pull and the callback is not called.
     */
    public static void receiveMessage(final IResultListener<ReceiveTeamMsgRequest.ResponseInfo> callback) {
        // Zero is treated as having no current team.
        long teamId = TeamDataManager.getInstance().getCurTeamId();
        if (teamId != 0) {
            receiveMessage(teamId, callback);
        }
    }

    /**
     * Runs the team-info request with saving enabled; on success that request also pulls the
     * returned team's messages.
     */
    public static void receiveMessageTest() {
        requestTeamInfo(true);
    }

    /** 收消息
     * @param callback
     */
    public static void receiveMessage(Long teamIds, final IResultListener<ReceiveTeamMsgRequest.ResponseInfo> callback) {
        // A null teamIds throws NullPointerException at the unboxing below, before any request is
        // sent.
        Log.d("devlog_test","######################### TMPU_receiveMessage 001 teamIds == " + teamIds);
        final long teamId = teamIds;
        // The per-team high-water mark lives under the key "<teamId>_clientTeamMaxId", for example
        // "7_clientTeamMaxId", defaulting to 0 so a first pull asks for everything.
        final long clientMaxId = UserSharePreference.getLong(BaseApp.getGlobalContext(), teamId + "_clientTeamMaxId", 0);
        Log.d("devlog_test","## TMPU_receiveMessage   teamId == " + teamId + " clientMaxId == " + clientMaxId);
        ClientTeamMsgInfo.Builder builder = new ClientTeamMsgInfo.Builder();
        // The server is asked for this team's messages above client_max_id.
        builder.team_id(teamId).client_max_id(clientMaxId);
        final ClientTeamMsgInfo clientTeamMsgInfo = builder.build();
        Log.d("devlog_test","## TMPU_receiveMessage 002");
        ReceiveTeamMsgRequest.RequestInfo requestInfo = new ReceiveTeamMsgRequest.RequestInfo(clientTeamMsgInfo);
        RequestTask<ReceiveTeamMsgRequest.RequestInfo, ReceiveTeamMsgRequest.ResponseInfo> requestTask
                = new RequestTask<>(ReceiveTeamMsgRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<ReceiveTeamMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final ReceiveTeamMsgRequest.ResponseInfo response) {
                Log.d("devlog_test","## TMPU_receiveMessage 003");
                // Records are stored only when the page is non-empty; an empty page skips the
                // transaction entirely.
                if (response.response.msg_record != null && response.response.msg_record.size() > 0) {
                    Log.d("devlog_test","## TMPU_receiveMessage 003_111");
                    RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            Log.d("devlog_test","## TMPU_receiveMessage 004");
                            HashMap<Long, Long> newClientMaxHash = new HashMap<>();
                            HashMap<String, RealmTeamMessage> unityMessageRecord = new HashMap<>();
                            // The running maximum starts from the client_max_id just sent, so it
                            // can only stay equal or rise.
                            newClientMaxHash.put(clientTeamMsgInfo.team_id, clientTeamMsgInfo.client_max_id);
                            ArrayList<Long> userIds = new ArrayList<>();
                            for (int i = 0; i < response.response.msg_record.size(); i++) {
                                MsgRecord messageRecord = response.response.msg_record.get(i);
                                userIds.add(messageRecord.send_uid);
                                Log.d("devlog_test","## TMPU_receiveMessage 00X msg_type == " + messageRecord.msg_type);
                                // handleTeamMessageEx returns null for duplicates and the user's
                                // own messages; those records are not notified but still raise the
                                // max id below.
                                RealmTeamMessage realmTeamMessage = handleTeamMessageEx(teamId, messageRecord, realm);
                                if (realmTeamMessage != null) {
                                    // Keyed by "<teamId>_<senderUid>", so only the last stored
                                    // message per sender is notified: senders 1, 2, 1 in team 7
                                    // yield keys "7_1" and "7_2", with sender 1's later message
                                    // kept.
                                    unityMessageRecord.put(realmTeamMessage.getTeamId() + "_" + realmTeamMessage.getUser().getUserId(), realmTeamMessage);
                                }
                                // Keeps the largest msg_id seen: stored max 100 and records 101,
                                // 105, 103 leave 105 to be written.
                                long currentMaxId = newClientMaxHash.containsKey(teamId)
                                        ? newClientMaxHash.get(teamId)
                                        : UserSharePreference.getLong(BaseApp.getGlobalContext(), teamId + "_clientTeamMaxId", 0);
                                newClientMaxHash.put(teamId, Math.max(currentMaxId, messageRecord.msg_id));
                            }
                            // Requests base info for every sender of the page, including repeated
                            // and self-sent ones.
                            UserManager.batchGetBaseUserInfo(userIds);
                            if (unityMessageRecord.size() > 0) {
                                ArrayList<RealmTeamMessage> messages = new ArrayList<>();
                                for (Map.Entry<String, RealmTeamMessage> entry : unityMessageRecord.entrySet()) {
                                    if(entry.getValue() != null) {
                                        messages.add(entry.getValue());
                                    }
                                }
                                // Messages are collected from a HashMap, so their order in the
                                // notification is not defined.
                                MessageCenter.notifyTeamMessage(messages);
                            }
                            //每个讨论组各自更新客户端最大ID
                            Iterator iter = newClientMaxHash.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter.next();
                                long key = (long) entry.getKey();
                                long val = (long) entry.getValue();
                                Log.d("devlog_test","## TMPU_receiveMessage XXXX   teamId == " + key + " clientMaxId == " + val);
                                // The new max is saved before the next page is requested, so the
                                // recursive call reads the advanced value and does not fetch the
                                // same page again.
                                UserSharePreference.putLong(BaseApp.getGlobalContext(), key + "_clientTeamMaxId", val);
                                long storedClientMaxId = UserSharePreference.getLong(BaseApp.getGlobalContext(), key + "_clientTeamMaxId", 0);
                                Log.d("devlog_test","## TMPU_receiveMessage YYYY   teamId == " + key + " clientMaxIdXXX == " + storedClientMaxId);
                            }
                            // For a non-empty page with more to come, the next page is requested
                            // from inside the transaction body, after the max id is saved.
                            if (response.response.has_more == 1) { //还有更多消息
                                receiveMessage(teamId, callback);
                            }
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            Logger.e(TAG, error.toString(), error);
                        }
                    });
                }
                // A page with no records but has_more 1 requests the next page at once, since the
                // transaction above did not run to do it.
                if(response.response.has_more == 1 && (response.response.msg_record == null || response.response.msg_record.size() == 0)) { //还有更多消息
                    receiveMessage(teamId, callback);
                }
                // The callback is called for every page, including pages fetched by recursive
                // calls that pass the same callback.
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                Log.d("devlog_test","## TMPU_receiveMessage 004");
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }
        });
        Log.d("devlog_test","## TMPU_receiveMessage 0066");
        SocketRequest.getInstance().send(requestTask);
    }

    private static void handleTeamMessage(MsgRecord messageRecord, Realm realm) {
    }

    /**
     * Stores one received record of teamId under "<msg_id>_<teamId>" and updates the team list and
     * the history list, as handleGroupMessage does for groups. Returns the stored row, or null for
     * a record already stored under its client_tid or sent by the current user.
     */
    private static RealmTeamMessage handleTeamMessageEx(long teamId, MsgRecord messageRecord, Realm realm) {
        // Builds an unmanaged row from the record, then returns early for known client ids, and
        // stores the row and updates both lists only for other users' messages.
        Log.d("devlog_bug","## TMPU_handleTeamMessage 0001");
        RealmTeamMessage managedRealmMessage = null;
        RealmTeamMessage realmMessage = new RealmTeamMessage();
        // The row id joins the server msg_id and team id, for example msg 55 in team 7 gives
        // "55_7"; locally sent rows use the local id instead.
        realmMessage.realmSet$id(messageRecord.msg_id + "_" + teamId);
        realmMessage.realmSet$serverId(messageRecord.msg_id);
        realmMessage.setUser(UserManager.batchGetBaseUserInfo(messageRecord.send_uid).first());
        realmMessage.realmSet$messageType(messageRecord.msg_type);
        realmMessage.realmSet$timestampSecond(messageRecord.send_timestamp);
        realmMessage.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
        // Every content part present in the record is copied, so a record with several parts fills
        // several fields; notify, system and share parts are stored as serialized bytes.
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
                realmMessage.realmSet$teamNotifyMessage(SerializableUtil.toByteArray(messageRecord.content.group_notify_msg));
            }
            if (messageRecord.content.group_system_msg != null) {
                realmMessage.realmSet$teamSystemMessage(SerializableUtil.toByteArray(messageRecord.content.group_system_msg));
            }
            if (messageRecord.content.share_msg != null) {
                realmMessage.realmSet$shareMsgByte(SerializableUtil.toByteArray(messageRecord.content.share_msg));
            }
        }
        realmMessage.realmSet$teamId(teamId);
        realmMessage.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
        realmMessage.realmSet$clientTid(messageRecord.client_tid);
        realmMessage.realmSet$isSelfSend(false);
        // Received rows are marked not self-sent and already SUCCESS.
        realmMessage.realmSet$state(MessageState.SUCCESS.ordinal());

        // 防止重复插入
        if (messageRecord.client_tid != 0) {
            RealmTeamMessage tidMessage = realm.where(RealmTeamMessage.class).equalTo("clientTid", messageRecord.client_tid).findFirst();
            if (tidMessage != null) {
                return managedRealmMessage;
            }
        }

        // 自己发的消息不入库处理
        if (messageRecord.send_uid != UserManager.getUserId()) {
            managedRealmMessage = realm.copyToRealmOrUpdate(realmMessage);
            // The team list gets send_timestamp in seconds, while the history list gets the
            // millisecond local modify time, which writeDbToHistoryTeamList divides by 1000.
            writeDbToTeamList(teamId, messageRecord.send_timestamp, realmMessage, realm);
            writeDbToHistoryTeamList(teamId, realmMessage.realmGet$localModifyTimestampSecond(), realmMessage, realm);
        }
        return managedRealmMessage;
    }

    public static void handleTeamNotifyEx(MsgRecord messageRecord, Realm realm) {
        Log.d("devlog_yun", "## 333");
    }

    private static RealmTeamNotify combineOldNotifyIfNeeded(Realm realm, MsgRecord messageRecord) {
        return null;
    }

    private static boolean executeNotifyCommandIfNeeded(Realm realm, MsgRecord messageRecord) {
        return true;
    }

    public static void setFilterKey(RealmTeamNotify realmTeamNotify, MsgRecord messageRecord) {
    }

    private static long getTeamId(MsgRecord messageRecord) {
        return 0;
    }

    /**
     * 删除讨论组消息
     * @param teamId 讨论组ID
     */
    public static void deleteMessage(final long teamId) {
        // No transaction is opened here, so the caller must already be in a Realm write
        // transaction; history lists and team info for this team are left in place.
        RealmUtils.queryRealm(RealmTeamMessageList.class)
                .equalTo("teamId", teamId)
                .findAll()
                .deleteAllFromRealm();
        RealmUtils.queryRealm(RealmTeamMessage.class)
                .equalTo("teamId", teamId)
                .findAll()
                .deleteAllFromRealm();
    }

    /**
     * 插入系统消息
     * @param teamId 讨论组ID
     * @param content
     */
    public static void insertSystemMessage(final long teamId, final String content) {
        // Same local id scheme as the send paths, but the teamId argument is used as given with no
        // current-team substitution.
        final long localId = (long) (System.currentTimeMillis() + Math.random() * 100000);
        final String id = localId + "_" + teamId;
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long time = System.currentTimeMillis();
                RealmTeamMessage realmTeamMessage = new RealmTeamMessage();
                realmTeamMessage.realmSet$id(id);
                realmTeamMessage.realmSet$serverId(localId);
                realmTeamMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                // The type is INSERT_SYSTEM_TYPE (999), not a MsgType value, so readers that switch on
                // MsgType will not match it.
                realmTeamMessage.realmSet$messageType(MessageProtocolUtil.INSERT_SYSTEM_TYPE);
                realmTeamMessage.realmSet$text(content);
                realmTeamMessage.realmSet$clientTid(localId);
                realmTeamMessage.realmSet$timestampSecond((int) (time/1000));
                realmTeamMessage.realmSet$localModifyTimestampSecond(time);
                realmTeamMessage.realmSet$isSelfSend(true);
                // The row is marked SENDING and self-sent, yet it is never passed to the outbox,
                // so it stays local; MessageCenter is not notified either.
                realmTeamMessage.realmSet$state(MessageState.SENDING.ordinal());
                realmTeamMessage.realmSet$teamId(teamId);
                realmTeamMessage.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
                // Unlike the send paths, the list is found by the team id of its latest message; a
                // team whose list points at no message gets a new list.
                RealmTeamMessageList realmTeamMessageList = RealmUtils.queryRealm(RealmTeamMessageList.class)
                        .equalTo("innerLatestMessage.teamId", teamId).findFirst();
                if (realmTeamMessageList == null) {
                    realmTeamMessageList = new RealmTeamMessageList();
                    realmTeamMessageList.realmSet$id(teamId);
                    realmTeamMessageList.realmSet$teamId(teamId);
                    realmTeamMessageList.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
                }
                // No history list is updated for system messages.
                realmTeamMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmTeamMessage));
                realmTeamMessageList.realmSet$timestampSecond((int) (time/1000));
                realmTeamMessageList.realmSet$localModifyTimestampSecond(time);
                realm.copyToRealmOrUpdate(realmTeamMessage);
                realm.copyToRealmOrUpdate(realmTeamMessageList);
            }
        });
    }

    //更新讨论组信息
    public static boolean updateTeamInfo(long teamId) {
        // Returns true when a refresh was requested, false when the stored row already has a
        // non-zero team id and leader id.
        RealmResults<RealmTeamInfo> realTeamInfoList = RealmUtils.queryRealm(RealmTeamInfo.class)
                .equalTo("teamId", teamId).findAll();
        boolean update = false;
        // A missing row, a zero team id or a zero leader id each trigger the request; only the
        // first matching row is checked.
        if(realTeamInfoList.size() == 0 || realTeamInfoList.get(0).getTeamId() == 0 || realTeamInfoList.get(0).getTeamLeaderId() == 0) {
            update = true;
            Log.d("devlog_pt", "## TMPU_requestTeamInfo__OKOKOK");
            // The request carries no team id, so the team that gets written is whichever one the
            // response names, not necessarily teamId.
            requestTeamInfo(true);
        }
        return update;
    }

    /**
     * Must run inside a write transaction on the given realm, because it modifies and copies
     * managed objects.
     */
    public static void deleteAllMemInTeamInfo(long teamId, long del_teamId, Realm realm) {
        Log.d("devlog_yun","## TMPU_deleteAllMemInTeamInfo 001 teamId == " + teamId);
        RealmTeamInfo curRealmTeamInfo = realm.where(RealmTeamInfo.class).equalTo("teamId", teamId).findFirst();
        if(curRealmTeamInfo != null) {
            Log.d("devlog_yun","## TMPU_deleteAllMemInTeamInfo 002 teamId == " + teamId);
            List<Long> realTeamMemList = curRealmTeamInfo.getRealTeamMemList();
            // The managed list is cleared in place, then stored back through the setter before the
            // row is copied.
            realTeamMemList.clear();
            curRealmTeamInfo.setRealTeamMemList(realTeamMemList);
            realm.copyToRealmOrUpdate(curRealmTeamInfo);
            Log.d("devlog_yun","## TMPU_deleteAllMemInTeamInfo 003 teamId == " + teamId);
        } else {
            // With no row for teamId, an empty row is created under del_teamId rather than teamId.
            RealmTeamInfo emptyTeamInfo = new RealmTeamInfo();
            emptyTeamInfo.realmSet$teamId(del_teamId);
            realm.copyToRealmOrUpdate(emptyTeamInfo);
        }
    }

    /**
     * Removes delUid from the member lists of the team's row; the caller must hold a write
     * transaction on realm.
     */
    public static void deleteMemInTeamInfo(long teamId, long delUid, Realm realm) {
        Log.d("devlog_yun","## TMPU_deleteMemInTeamInfo 001 teamId == " + teamId);
        RealmTeamInfo curRealmTeamInfo = realm.where(RealmTeamInfo.class).equalTo("teamId", teamId).findFirst();
        if(curRealmTeamInfo != null) {
            List<Long> realTeamMemList = curRealmTeamInfo.getRealTeamMemList();
            // Only the first occurrence is removed: real list [1, 2, 3] with delUid 2 becomes [1,
            // 3], and an absent uid leaves the list unchanged.
            for(int i = 0; i < realTeamMemList.size(); i++) {
                long memberUid = realTeamMemList.get(i);
                if( delUid == memberUid) {
                    realTeamMemList.remove(i);
                    break;
                }
            }
            // When the removed uid is the current user, lastTeamMemList keeps them; only
            // realTeamMemList drops the entry.
            if(UserManager.getUserId() != delUid) {
                List<Long> lastTeamMemList = curRealmTeamInfo.getLastTeamMemList();
                for(int i = 0; i < lastTeamMemList.size(); i++) {
                    long memberUid = lastTeamMemList.get(i);
                    if (delUid == memberUid) {
                        lastTeamMemList.remove(i);
                        break;
                    }
                }
                curRealmTeamInfo.setLastTeamMemList(lastTeamMemList);
            }
            curRealmTeamInfo.setRealTeamMemList(realTeamMemList);

            realm.copyToRealmOrUpdate(curRealmTeamInfo);
        } else {
            // With no stored row, an empty RealmTeamInfo with just the team id is written so a row
            // now exists.
            RealmTeamInfo emptyTeamInfo = new RealmTeamInfo();
            emptyTeamInfo.realmSet$teamId(teamId);
            realm.copyToRealmOrUpdate(emptyTeamInfo);
        }
    }

    //获取讨论组信息
    public static void requestTeamInfo(final boolean save) {
        // Asks the server for the team info; the request object is sent with no fields set here.
        GetTeamInfoRequestInfo requestInfo = new GetTeamInfoRequestInfo();
        RequestTask<GetTeamInfoRequestInfo, GetTeamInfoResponseInfo> task = new RequestTask<>(GetTeamInfoResponseInfo.class.getName(),
                requestInfo, new SocketRequest.RequestListener<GetTeamInfoResponseInfo>() {
            @Override
            public void onSuccess(GetTeamInfoResponseInfo response) {
                // The response's team id drives everything below, including which team's messages
                // are pulled.
                long teamId = response.rsp.team_info.team_id;
                List<PlayerInfo> playerInfolist = response.rsp.team_info.player_list;
                String strMemList = "";
                List<Long> teamMemList = new ArrayList<>();
                // Member uids keep the server's player_list order, which matters because
                // writeTeamInfoDb takes the first uid as the leader.
                for(int i = 0; i < playerInfolist.size(); i++) {
                    teamMemList.add(playerInfolist.get(i).uid);
                    strMemList += String.valueOf(playerInfolist.get(i).uid);
                    strMemList += " ";
                }
                Log.d("devlog_pt","## teamId == " + teamId + " TeamInfo size == " + teamMemList.size() + " strMemList == " + strMemList);
                // With save false the member list is only logged, but messages are still pulled.
                if (save) {
                    writeTeamInfoDb(teamId, teamMemList);
                    updateTeamMemToBaseUserInfo(teamMemList);
                }
                // Messages for the returned team are pulled with no callback, so results only
                // reach the database and MessageCenter.
                receiveMessage(teamId, null);
            }

            @Override
            public void onError(int errorCode, String message) {
                // On error the team info is not retried; the error is only logged.
                forceToUpdate();
                Log.d("setFriendDisturb", "set failed,errorCode is " + errorCode + ",message is " + message);
            }
        });
        SocketRequest.getInstance().send(task);
    }

    /**
     * Creates or updates the team's row; the first uid in the list becomes teamLeaderId, so an
     * empty list throws IndexOutOfBoundsException.
     */
    public static void writeTeamInfoDb(final long teamId, final List<Long> teamMemUidList) {
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The existing row is looked up through RealmUtils.queryRealm rather than the
                // transaction's realm argument.
                RealmTeamInfo teamInfo = RealmUtils.queryRealm(RealmTeamInfo.class)
                        .equalTo("teamId", teamId)
                        .findFirst();
                if (teamInfo == null) {
                    RealmTeamInfo curRealmTeamInfo = new RealmTeamInfo();
                    curRealmTeamInfo.realmSet$teamId(teamId);
                    curRealmTeamInfo.realmSet$teamLeaderId(teamMemUidList.get(0));
                    // Both the real and last member lists are set from the same incoming list, so
                    // they start out equal.
                    curRealmTeamInfo.setRealTeamMemList(teamMemUidList);
                    curRealmTeamInfo.setLastTeamMemList(teamMemUidList);
                    Log.d("devlog_pt","## TMPU_writeTeamInfoDb teamId == " + curRealmTeamInfo.realmGet$teamId() + " teamLeaderId == " + curRealmTeamInfo.realmGet$teamLeaderId());
                    realm.copyToRealmOrUpdate(curRealmTeamInfo);
                } else {
                    teamInfo.realmSet$teamId(teamId);
                    teamInfo.realmSet$teamLeaderId(teamMemUidList.get(0));
                    teamInfo.setRealTeamMemList(teamMemUidList);
                    teamInfo.setLastTeamMemList(teamMemUidList);
                    Log.d("devlog_pt","## TMPU_writeTeamInfoDb  teamInfo.teamId == " + teamInfo.realmGet$teamId() + " teamLeaderId == " + teamInfo.realmGet$teamLeaderId());
                    realm.copyToRealmOrUpdate(teamInfo);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Looks up each uid in the stored base user info and requests info only for uids with no row,
     * one request per missing uid.
     */
    public static void updateTeamMemToBaseUserInfo(List<Long> teamMemUidList) {
        for(int i = 0; i < teamMemUidList.size(); i++) {
            RealmBaseUserInfo baseUserInfo = RealmUtils.queryRealm(RealmBaseUserInfo.class)
                    .equalTo("userId", teamMemUidList.get(i))
                    .findFirst();
            if (baseUserInfo == null) {
                UserManager.batchGetBaseUserInfo(teamMemUidList.get(i));
            }
        }
    }

    /**
     * Writes the message and counts it as unread on the first RealmTeamMessageList found; the
     * caller must be inside a write transaction on realm.
     */
    private static void writeDbToTeamList(long teamId, int timestamp, RealmTeamMessage realmMessage, Realm realm) {
        RealmTeamMessageList realmMessageList = realm.where(RealmTeamMessageList.class)
                .findFirst();
        // The message is copied first so the list can link to its managed copy in either branch.
        RealmTeamMessage managedRealmMessage = realm.copyToRealmOrUpdate(realmMessage);
        if (realmMessageList != null) {
            Log.d("devlog_qq","#### TPU_handleTeamNotifyEx 999_002");
            Log.d("devlog_test","## TMPU_handleTeamMessage 0002");
            // Every stored message adds one unread, even when it is older than the current latest
            // message.
            realmMessageList.realmSet$unreadCount(realmMessageList.realmGet$unreadCount() + 1);
            // The latest message moves only for a strictly newer timestamp: stored 100 and new 100
            // add an unread but keep the old latest message.
            if (realmMessageList.realmGet$timestampSecond() < timestamp) {
                realmMessageList.setLatestMessage(managedRealmMessage);
                realmMessageList.realmSet$teamId(teamId);
                realmMessageList.realmSet$timestampSecond(timestamp);
                realmMessageList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
                realm.copyToRealmOrUpdate(realmMessageList);
            }
        } else {
            // With no list yet, one is created for the message's team with unreadCount 1 and this
            // message as latest.
            RealmTeamMessageList messageList = new RealmTeamMessageList();
            messageList.realmSet$id(managedRealmMessage.getTeamId());
            messageList.realmSet$teamId(managedRealmMessage.getTeamId());
            messageList.setRealmTeamInfo(managedRealmMessage.getRealmTeamInfo());
            messageList.realmSet$timestampSecond(timestamp);
            messageList.realmSet$unreadCount(1);
            messageList.setLatestMessage(managedRealmMessage);
            messageList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
            realm.copyToRealmOrUpdate(messageList);
            Log.d("devlog_test","## TMPU_handleTeamNotifyEx 0003 id == " + messageList.realmGet$id() + " teamId == " + messageList.realmGet$teamId());
        }
    }

    /**
     * Makes the message the latest entry of the team's history list, creating the list when none
     * has a latest message in this team; timestamp must be in milliseconds.
     */
    private static void writeDbToHistoryTeamList(long teamId, long timestamp, RealmTeamMessage realmTeamMessage, Realm realm) {
        RealmHistoryTeamMessageList realmHistoryMessageList = RealmUtils.queryRealm(RealmHistoryTeamMessageList.class)
                .equalTo("innerLatestMessage.teamId", teamId).findFirst();
        if (realmHistoryMessageList == null) {
            realmHistoryMessageList = new RealmHistoryTeamMessageList();
            realmHistoryMessageList.realmSet$id(teamId);
            realmHistoryMessageList.realmSet$teamId(teamId);
            realmHistoryMessageList.setRealmTeamInfo(TeamDataManager.getInstance().getTeamInfo(teamId).first());
        }
        realmHistoryMessageList.setLatestMessage(realm.copyToRealmOrUpdate(realmTeamMessage));
        // The millisecond timestamp becomes seconds here: 1,234,567 ms is stored as 1234.
        realmHistoryMessageList.realmSet$timestampSecond((int) (timestamp/1000));
        realmHistoryMessageList.realmSet$localModifyTimestampSecond(timestamp);
        realm.copyToRealmOrUpdate(realmHistoryMessageList);
    }

    private static void forceToUpdate() {

    }

    /**
     * Deletes the team's info, messages and history lists in one transaction of its own; the
     * team's RealmTeamMessageList rows are not removed here.
     */
    public static void deleteHistoryInfo(long teamId) {
        RealmUtils.beginTransaction();
        RealmUtils.queryRealm(RealmTeamInfo.class).equalTo("teamId", teamId).findAll().deleteAllFromRealm();
        //查询并清空所有数据
        RealmUtils.queryRealm(RealmTeamMessage.class).equalTo("teamId", teamId).findAll().deleteAllFromRealm();
        //查询并清空所有数据
        RealmUtils.queryRealm(RealmHistoryTeamMessageList.class).equalTo("teamId", teamId).findAll().deleteAllFromRealm();
        RealmUtils.commitTransaction();
    }
}
