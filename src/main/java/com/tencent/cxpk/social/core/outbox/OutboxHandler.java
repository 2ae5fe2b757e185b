/*
 * Runs persisted outbox tasks: each RealmOutBox row is dispatched by task type to a handler that
 * rebuilds its payload from the stored bytes, uploads any media still needing a network id, sends
 * the request, and then either finishes the task or puts it back in the Outbox with a delay. Four
 * task types are handled: plain socket requests, chat messages for normal, group and team
 * conversations, moment articles with images, and avatar changes. Upload progress is written back
 * into the task's data bytes, so a retried task resumes from the first step not yet done. Outcome
 * decisions run on the "thread_outbox" handler. Most outcomes also post an
 * OutboxRequestSuccessEvent or OutboxRequestErrorEvent on the EventBus, while avatar tasks post
 * their own avatar events.
 */
package com.tencent.cxpk.social.core.outbox;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.outbox.OutboxRequestErrorEvent;
import com.tencent.cxpk.social.core.event.outbox.OutboxRequestSuccessEvent;
import com.tencent.cxpk.social.core.event.user.UploadAvatarFailedEvent;
import com.tencent.cxpk.social.core.event.user.UploadAvatarSuccessEvent;
import com.tencent.cxpk.social.core.io.serialization.Serializable;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.network.socket.RequestCode;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.outbox.realm.MessageOutBoxData;
import com.tencent.cxpk.social.core.outbox.realm.MomentsOutBoxData;
import com.tencent.cxpk.social.core.outbox.realm.RealmOutBox;
import com.tencent.cxpk.social.core.outbox.realm.UploadAvatarOutBoxData;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleContent;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleType;
import com.tencent.cxpk.social.core.protocol.protobuf.article.NormalArticle;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.protobuf.message.AudioMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ImgMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgContent;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.TextMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ModifyInfo;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.article.PublishArticleRequest;
import com.tencent.cxpk.social.core.protocol.request.group.SendGroupMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.message.SendMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.profile.ModifyUserInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.team.SendTeamMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.ArticleProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.GroupMessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.ProfileProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.TeamMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsManager;
import com.tencent.cxpk.social.module.lbsmoments.notify.MomentsNotifyListActivity;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleNotify;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmUnreadMomentsNotify;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessage;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.zennoren.audio.GCloudVoiceManager;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.image.upload.ImageUploader;
import com.zennoren.lib.image.upload.ImageUploaderConstant;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.FileUtils;

import de.greenrobot.event.EventBus;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless dispatcher: every member is static and all cross-call state lives in the RealmOutBox
 * row and its serialized data.
 */
public class OutboxHandler {

    /**
     * Error categories passed to handleChatError; each category has its own rule for whether a
     * failure is retried.
     */
    public static final int ERR_TYPE_DATA = 0;
    public static final int ERR_TYPE_NETWORK = 1;
    public static final int ERR_TYPE_IMAGE_UPLOAD = 2;
    public static final int ERR_TYPE_AUDIO_UPLOAD = 3;
    public static final int ERR_TYPE_IMAGE_PORN = 11;   // 图片涉黄
    /**
     * 处理Outbox任务
     */
    public static boolean handle(RealmOutBox task){
        // Returns false only for a task type not matched below, so the caller can tell an
        // unhandled task apart from one that was started; a true result says nothing about whether
        // the work succeeded, since every handler finishes asynchronously.
        boolean handled = true;
        switch (task.getTaskType()){
            case OutboxType.NORMAL_REQUEST:
                handleNormalRequestEvent(task);
                break;
            case OutboxType.CHAT:
                handleChatEvent(task);
                break;
            case OutboxType.MOMENTS:
                handleMomentsEvent(task);
                break;
            case OutboxType.UPLOAD_AVATAR:
                handleUploadAvatarEvent(task);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Only these four socket-level failures count as transient; any other code, including
     * server-side errors, makes the callers below give up instead of re-queueing.
     */
    private static boolean isNetServiceError(int code) {
        return  code == RequestCode.NetworkSocketConnectFail ||
                code == RequestCode.NetworkSocketConnectTimeout ||
                code == RequestCode.NetworkSendDataTimeout ||
                code == RequestCode.NetWorkServiceBeenKilled;
    }

    /**
     * Sends a generic serialized RequestTask outside the usual outbox path and decides between
     * finish and retry from the hook's callbacks.
     */
    private static void handleNormalRequestEvent(RealmOutBox taskModel){
        if (taskModel.getRequestTask() == null){
            // The RequestTask is rebuilt from the stored bytes when the row has none attached, for
            // example when the task was reloaded from the database; if that fails the task is left
            // as is, with no finish and no event.
            taskModel.setRequestTask((RequestTask)RequestTask.toObject(taskModel.getData()));
            if (taskModel.getRequestTask() == null){
                Logger.e("OutboxHandler","init requestTask from data failed,taskModel.taskId" + taskModel.getTaskId());
                return;
            }
        }

        // The hook is attached before sending so that success and failure both come back here to
        // update the outbox row.
        taskModel.getRequestTask().setRequestHook(new RequestTask.RequestHook() {
            @Override
            public void onSuccess(RequestTask task) {
                Outbox.getInstance().finish(taskModel);
                EventBus.getDefault().post(new OutboxRequestSuccessEvent(taskModel));
            }

            @Override
            public void onError(final RequestTask task,
                                final int errorCode,
                                final String message) {
                // The code used for the retry decision is read from the task on the calling
                // thread, before the work hops to the outbox thread, and may differ from the
                // errorCode passed to the listener.
                final int code = task.getCode();
                // The row is touched only on the outbox thread, so this decision is posted there.
                HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                    @Override
                    public void run() {
                        // The row may have been deleted from Realm between the send and this
                        // callback; an invalid object must not be read, so the callback stops.
                        if (taskModel.isValid() == false) {
                            return;
                        }

                        int maxAttemptTime = taskModel.getMaxAttemptTime();
                        int curAttemptTime = taskModel.getAttemptTime();
                        // Gives up when a positive attempt limit has been reached or the failure
                        // is not a network one; a limit of 0 or less means unlimited retries for
                        // network errors. Example: max 3 and attempt 3 gives up, while max 0 and
                        // attempt 9 with a connect timeout re-queues.
                        if ((maxAttemptTime > 0 && curAttemptTime >= maxAttemptTime) ||
                           !isNetServiceError(code)) {
                            // The caller's own listener is told about the final failure on the UI
                            // thread; retries stay silent.
                            final SocketRequest.RequestListener listener = taskModel.getRequestTask().getListener();
                            if (listener != null){
                                HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(errorCode,message);
                                    }
                                });
                            }
                            // finish runs before the error event is posted, so subscribers see the
                            // task already removed from the outbox.
                            Outbox.getInstance().finish(taskModel);
                            EventBus.getDefault().post(new OutboxRequestErrorEvent(taskModel));
                        } else {
                            // attempt 1 waits 5000 ms and attempt 3 waits 15000 ms.
                            long delay = generateRetryDelay(curAttemptTime); // 每次递增5秒,最大不能超过20秒
                            Outbox.getInstance().putIn(taskModel, delay);
                        }
                    }
                });
            }
        });

        SocketRequest.getInstance().sendIgnoreOutbox(taskModel.getRequestTask());
    }

    /**
     * Linear backoff capped at 20 s: attempt 0 gives 0 ms (immediate), 2 gives 10000 ms, and 4 or
     * more give 20000 ms.
     */
    private static long generateRetryDelay(int attemptTime) {
        return Math.min(attemptTime * 5 * 1000L, 20 * 1000L);
    }

    /**
     * 处理动态事件
     */
    private static void handleMomentsEvent(final RealmOutBox taskModel) {
        // Protocol的转换
        final MomentsOutBoxData momentsOutBoxData = (MomentsOutBoxData) MomentsOutBoxData.toObject(taskModel.getData());
        // Data that cannot be read back is treated as done: the task is finished and a success
        // event is posted, so it is not retried.
        if (momentsOutBoxData == null) {
            HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                @Override
                public void run() {
                    Outbox.getInstance().finish(taskModel);
                    EventBus.getDefault().post(new OutboxRequestSuccessEvent(taskModel));
                }
            });
            return;
        }

        // networkUrls holds one slot per image, filled in with the uploaded file id;
        // resizedUrlList holds the local resized paths in the same order.
        final long articleId = momentsOutBoxData.articleId;
        final String[] networkUrls = momentsOutBoxData.networkUrls;
        final String [] resizedUrlList = RealmArticleDetail.generateImgUrlArray(momentsOutBoxData.resizedImgUrl);

        // The article text, client tid and location come from the locally stored article detail,
        // not from the outbox data.
        RealmArticleDetail realmArticleDetail = RealmUtils.queryRealm(RealmArticleDetail.class).equalTo("articleId", articleId).findFirst();
        // Without the local article there is nothing to publish, so the moment is reported failed
        // with -1000 and the task is finished as an error.
        if (realmArticleDetail == null) {
            HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                @Override
                public void run() {
                    MomentsManager.postMomentsError(articleId, -1000, "动态详情为空");
                    Outbox.getInstance().finish(taskModel);
                    EventBus.getDefault().post(new OutboxRequestErrorEvent(taskModel));
                }
            });
            return;
        }

        final long clientTid = realmArticleDetail.getClientTid();
        final String text = realmArticleDetail.getText();

        // Latitude and longitude are stored as ints and passed to GeoPosition unchanged.
        final int latitude = realmArticleDetail.getLatitude();
        final int longitude = realmArticleDetail.getLongitude();
        final GeoPosition position = new GeoPosition.Builder()
                .latitude(latitude)
                .longitude(longitude)
                .build();

        // With no local images the article is published straight away with an empty picture list.
        if (resizedUrlList == null || resizedUrlList.length <= 0) {
            postNewMomentsFeeds(taskModel, articleId, clientTid, text, convertUrlList(resizedUrlList), position);
        } else {
            // Image uploads run on "thread_upload"; the result is then handled by
            // postNewMomentsFeeds or, on error, on the outbox thread.
            final ImageUploader imageUploader = new ImageUploader(BaseApp.getGlobalContext(), UserManager.getUserId());
            HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                @Override
                public void run() {
                    uploadImg(imageUploader, taskModel, momentsOutBoxData, resizedUrlList, networkUrls,
                            new IResultListener<String[]>() {
                                @Override
                                public void onSuccess(String[] result) {
                                    postNewMomentsFeeds(taskModel, articleId, clientTid, text, convertUrlList(result), position);
                                }

                                @Override
                                public void onError(final int errorCode, final String errorMessage) {
                                    HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Code 1011 is the rejected-image case: it is never
                                            // retried, and it deletes the feed entry and records a
                                            // notify saying the image failed review.
                                            if (errorCode == 1011) {
                                                final RealmArticleNotify realmArticleNotify = new RealmArticleNotify();
                                                realmArticleNotify.setNofifyId(realmArticleDetail.getClientTid() + "");
                                                realmArticleNotify.setNotifyTimeStamp(realmArticleDetail.getTimeStamp());
                                                realmArticleNotify.setArticleId(realmArticleDetail.getArticleId());
                                                realmArticleNotify.setAuthorUid(realmArticleDetail.getAuthorUid());
                                                // The author's base user info is looked up and its
                                                // first entry is taken as the notify's sender.
                                                realmArticleNotify.setFromUserInfo(UserManager.batchGetBaseUserInfo(realmArticleDetail.getAuthorUid()).first());
                                                realmArticleNotify.setArticleDetail(realmArticleDetail);
                                                realmArticleNotify.setCommentContent("您的图片审核未通过");

                                                // The feed deletion, the unread counter change and
                                                // the notify insert all happen in one transaction,
                                                // so they are saved together at the commit below.
                                                RealmUtils.beginTransaction();
                                                // Removes the pending moment from the feed list so
                                                // the failed article no longer shows there.
                                                RealmUtils.queryRealm(RealmFeedsArticleInfo.class).equalTo("articleId", articleId).findAll().deleteAllFromRealm();
                                                MomentsManager.postMomentsError(articleId, errorCode, "您的图片审核未通过");
                                                Activity activity = ActivityManager.getInstance().currentActivity();
                                                // When the notify list screen is in front, the
                                                // unread counter is left unchanged; otherwise it is
                                                // raised by one.
                                                if (activity != null && (activity instanceof MomentsNotifyListActivity)) {

                                                } else {
                                                    // The unread counter is a single row, created on
                                                    // first use.
                                                    RealmUnreadMomentsNotify momentsNotify = RealmUtils.queryRealm(RealmUnreadMomentsNotify.class).findFirst();
                                                    if (momentsNotify == null) {
                                                        momentsNotify = RealmUtils.createObject(RealmUnreadMomentsNotify.class);
                                                    }
                                                    // Example: an existing count of 2 becomes 3; a newly
                                                    // created row starts from its default value and gets
                                                    // one added.
                                                    momentsNotify.setUnreadNotify(momentsNotify.getUnreadNotify() + 1);
                                                }
                                                // Insert or update, so a notify with the same key
                                                // replaces the earlier one instead of duplicating
                                                // it.
                                                RealmUtils.copyToRealmOrUpdate(realmArticleNotify);
                                                RealmUtils.commitTransaction();
                                                Outbox.getInstance().finish(taskModel);
                                                EventBus.getDefault().post(new OutboxRequestErrorEvent(taskModel));
                                            } else {
                                                // Other upload errors follow the same attempt rule
                                                // as requests, but only code 1002 counts as
                                                // retryable here.
                                                int maxAttemptTime = taskModel.getMaxAttemptTime();
                                                int curAttemptTime = taskModel.getAttemptTime();
                                                // Example: max 5, attempt 1 and code 1002 re-queues
                                                // after 5000 ms; any other code or a reached limit
                                                // reports the moment failed, with the message
                                                // prefixed, and finishes the task.
                                                if ((maxAttemptTime > 0 && curAttemptTime >= maxAttemptTime) || errorCode != 1002) {
                                                    MomentsManager.postMomentsError(articleId, errorCode, "上传图片失败: " + errorMessage);
                                                    Outbox.getInstance().finish(taskModel);
                                                    EventBus.getDefault().post(new OutboxRequestErrorEvent(taskModel));
                                                } else {
                                                    long delay = generateRetryDelay(curAttemptTime); // 每次递增5秒,最大不能超过20秒
                                                    Outbox.getInstance().putIn(taskModel, delay);
                                                }

                                            }
                                        }
                                    });
                                }
                            });
                }
            });
        }


    }

    /**
     * Copies the array into a new list; a null or empty array gives an empty list, never null.
     */
    private static List<String> convertUrlList(String[] urlArray) {
        List<String> ret = new ArrayList<String>();
        if (urlArray != null && urlArray.length > 0) {
            for (int i = 0; i < urlArray.length; i++) {
                ret.add(urlArray[i]);
            }
        }
        return ret;
    }

    /**
     * Uploads the images one at a time, recursively: each call uploads the first slot of
     * networkUrls that is still empty and then calls itself again, until no slot is empty and the
     * callback receives the filled array. urlList must have an entry at every index that is empty
     * in networkUrls.
     */
    private static void uploadImg(final ImageUploader imageUploader,
                                  final RealmOutBox task,
                                  final MomentsOutBoxData momentsOutBoxDatas,
                                  final String[] urlList,
                                  final String [] networkUrls,
                                  final IResultListener<String[]> callback) {

        // Finds the first empty slot. Example: ["id1", "", ""] gives index 1, then 2 on the next
        // call, then -1, which ends the uploads.
        int index = -1;
        for (int i = 0; i < networkUrls.length; i++) {
            if (TextUtils.isEmpty(networkUrls[i])) {
                index = i;
                break;
            }
        }
        // Slots filled by an earlier attempt are skipped, so after a retry only the images not yet
        // uploaded are sent.
        if (index >= 0) {
            final int finalIndex = index;
            final String finalPath  = urlList[finalIndex];
            imageUploader.uploadImageForFeeds(finalPath, new ImageUploader.UploadListener() {
                @Override
                public void onProgress(int percent) {}

                @Override
                public void OnSuccess(ImageUploaderConstant.ImageUploadResponseBean imageUploadResponseBean) {
                    // The returned file id, not a full URL, is what is stored and later published.
                    String url = imageUploadResponseBean.getFileId();
                    Log.e("qrsqrs", "upload success, " + finalIndex + " url = " + url);
                    // The shared array is updated in place, so the next recursive call sees this
                    // slot filled.
                    networkUrls[finalIndex] = url;
                    // 上传成功后删除已上传的图片
                    FileUtils.delete(finalPath);
                    // The progress is saved into the task's data bytes inside a transaction on the
                    // outbox thread, so a later retry or a restart resumes after this image.
                    momentsOutBoxDatas.networkUrls = networkUrls;
                    HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                        @Override
                        public void run() {
                            RealmUtils.beginTransaction();
                            task.setData(momentsOutBoxDatas.toByteArray());
                            RealmUtils.commitTransaction();
                        }
                    });
                    // The recursive call continues with the next image, whether or not the save
                    // posted above has run yet.
                    uploadImg(imageUploader, task, momentsOutBoxDatas, urlList, networkUrls, callback);
                }

                @Override
                public void OnError(String resultData, int errorCode, String errorMsg) {
                    // One failed image stops the chain; the slots already filled stay saved for
                    // the next attempt.
                    callback.onError(errorCode, errorMsg);
                }
            });

        } else {
            // Reached when every slot has a value, including the case where all of them were
            // filled before this call.
            callback.onSuccess(networkUrls);
        }
    }


    /**
     * Publishes a normal article with the given picture ids and settles the outbox task from the
     * server's answer.
     */
    private static void postNewMomentsFeeds(final RealmOutBox taskModel, final long articleId, final long clientTid,
                                            final String content, final List<String> imgUrlList, GeoPosition position) {

        // The picture list goes into a NormalArticle, which is wrapped in the ArticleContent sent
        // to the server.
        NormalArticle normalArticle = new NormalArticle.Builder()
                .pic_url(imgUrlList)
                .build();
        ArticleContent articleContent = new ArticleContent.Builder()
                .normal_article(normalArticle)
                .build();

        // clientTid is sent with the article so the server can relate the response to this local
        // draft.
        ArticleProtocolUtil.publishNewArticle(ArticleType.kArticleTypeNormal.getValue(), content, articleContent, position, clientTid,
                new IResultListener<PublishArticleRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(final PublishArticleRequest.ResponseInfo result) {
                        // The local article is updated with the server result before the task is
                        // finished on the outbox thread.
                        MomentsManager.postMomentsSuccess(result, articleId, imgUrlList);
                        // The finish and the success event run on the outbox thread, like every
                        // other change to outbox rows here.
                        HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                            @Override
                            public void run() {
                                Outbox.getInstance().finish(taskModel);
                                EventBus.getDefault().post(new OutboxRequestSuccessEvent(taskModel));
                            }
                        });
                        // A user preference flag is set the first time an article is published and
                        // left alone afterwards.
                        boolean hasPublishArticle = UserSharePreference.getBoolean(BaseApp.getGlobalContext(),
                                "achievement_publish_article", false);
                        if(!hasPublishArticle) {
                            UserSharePreference.putBoolean(BaseApp.getGlobalContext(),
                                    "achievement_publish_article", true);
                        }
                    }

                    @Override
                    public void onError(final int errorCode, final String message) {
                        HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                            @Override
                            public void run() {
                                // A post-ban error code removes the pending feed entry and ends
                                // the task, without a retry and without the postMomentsError call
                                // used by the other failures.
                                if (errorCode == CommonErrCode.kErrCodeUserBanPost.getValue()) {
                                    RealmUtils.beginTransaction();
                                    RealmUtils.queryRealm(RealmFeedsArticleInfo.class).equalTo("articleId",articleId).findAll().deleteAllFromRealm();
                                    RealmUtils.commitTransaction();
                                    Outbox.getInstance().finish(taskModel);
                                    EventBus.getDefault().post(new OutboxRequestErrorEvent(taskModel));
                                } else {
                                    int maxAttemptTime = taskModel.getMaxAttemptTime();
                                    int curAttemptTime = taskModel.getAttemptTime();
                                    // Same retry rule as plain requests: only network errors under
                                    // the attempt limit are re-queued, with the backoff delay.
                                    if ((maxAttemptTime > 0 && curAttemptTime >= maxAttemptTime) || !isNetServiceError(errorCode)) {
                                        MomentsManager.postMomentsError(articleId, errorCode, message);
                                        Outbox.getInstance().finish(taskModel);
                                        EventBus.getDefault().post(new OutboxRequestErrorEvent(taskModel));
                                    } else {
                                        long delay = generateRetryDelay(curAttemptTime); // 每次递增5秒,最大不能超过20秒
                                        Outbox.getInstance().putIn(taskModel, delay);
                                    }

                                }
                            }
                        });

                    }
                });

    }

    /**
     * 处理消息事件
     */
    private static void handleChatEvent(final RealmOutBox taskModel) {
        // Reads the stored message data back; data that cannot be read is treated as done, like
        // the moments case.
        final MessageOutBoxData outBoxData = (MessageOutBoxData) MomentsOutBoxData.toObject(taskModel.getData());
        if (outBoxData == null) {
            HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                @Override
                public void run() {
                    Outbox.getInstance().finish(taskModel);
                    EventBus.getDefault().post(new OutboxRequestSuccessEvent(taskModel));
                }
            });
            return;
        }

        // store messageId
        final String messageId = outBoxData.messageId;
        // The type picks which Realm message table holds the message and which send request is
        // used.
        final int type = outBoxData.type;
        String networkUrl = outBoxData.networkUrl;
        String filePath = outBoxData.resizedImgPath;

        RealmObject realmObject = null;

        // The local message is looked up by its id in the table for its type.
        if (type == MessageOutBoxData.TYPE_NORMAL) {
            realmObject = RealmUtils.queryRealm(RealmMessage.class).equalTo("id", messageId).findFirst();
        } else if (type == MessageOutBoxData.TYPE_GROUP) {
            realmObject = RealmUtils.queryRealm(RealmGroupMessage.class).equalTo("id", messageId).findFirst();
        } else if (type == MessageOutBoxData.TYPE_TEAM) {
            realmObject = RealmUtils.queryRealm(RealmTeamMessage.class).equalTo("id", messageId).findFirst();
        }

        // A missing local message is a data error and is never retried.
        if (realmObject != null) {
            // check if image pic
            int msgType = MsgType.kMsgTypeText.getValue();
            // Default values used when the type matches none of the three branches below.
            long clientTid = 0;
            if (type == MessageOutBoxData.TYPE_NORMAL) {
                msgType = ((RealmMessage)realmObject).getMessageType();
                clientTid = ((RealmMessage)realmObject).getClientTid();
            } else if (type == MessageOutBoxData.TYPE_GROUP) {
                msgType = ((RealmGroupMessage)realmObject).getMessageType();
                clientTid = ((RealmGroupMessage)realmObject).getClientTid();
            } else if (type == MessageOutBoxData.TYPE_TEAM) {
                msgType = ((RealmTeamMessage)realmObject).getMessageType();
                clientTid = ((RealmTeamMessage)realmObject).getClientTid();
            }

            // Text and share messages need no upload, and media messages go ahead once networkUrl
            // holds the uploaded file id; otherwise the media is uploaded first and this method
            // runs again.
            if (msgType == MsgType.kMsgTypeText.getValue() || msgType == MsgType.kMsgTypeShare.getValue() || !TextUtils.isEmpty(networkUrl)) {
                MsgContent msgContent = null;
                if (type == MessageOutBoxData.TYPE_NORMAL) {
                    RealmMessage realmMessage = (RealmMessage) realmObject;

                    if (msgType == MsgType.kMsgTypeText.getValue()) {
                        msgContent = new MsgContent.Builder().text_msg(
                                new TextMsg.Builder().text(realmMessage.getText()).build()
                        ).build();
                    } else if (msgType == MsgType.kMsgTypeImg.getValue()) {
                        msgContent = new MsgContent.Builder().img_msg(
                                new ImgMsg.Builder().img_url(networkUrl).img_width(realmMessage.getImageWidth()).img_height(realmMessage.getImageHeight()).build()
                        ).build();
                    } else if (msgType == MsgType.kMsgTypeAudio.getValue()) {
                        msgContent = new MsgContent.Builder().audio_msg(
                                new AudioMsg.Builder().seconds(realmMessage.getAudioSeconds()).size(realmMessage.getAudioSize()).file_id(networkUrl).build()
                        ).build();
                    } else if (msgType == MsgType.kMsgTypeShare.getValue()) {
                        // The share content is stored as serialized bytes on the message and
                        // turned back into a ShareMsg here.
                        msgContent = new MsgContent.Builder().share_msg((ShareMsg) SerializableUtil.toObject(realmMessage.getShareMsgByte())).build();
                    }

                    // The request is built from the message type, the content, the group id and
                    // the client tid.
                    SendMsgRequest.RequestInfo requestInfo = new SendMsgRequest.RequestInfo(msgType, msgContent, realmMessage.getGroupId(), clientTid);
                    RequestTask<SendMsgRequest.RequestInfo, SendMsgRequest.ResponseInfo> requestTask = new RequestTask<>(SendMsgRequest.ResponseInfo.class.getName(),
                            requestInfo,
                            new SocketRequest.RequestListener<SendMsgRequest.ResponseInfo>() {

                                @Override
                                public void onSuccess(final SendMsgRequest.ResponseInfo response) {
                                    // The local message is updated from the server response first;
                                    // the outbox row is then finished on the outbox thread.
                                    MessageProtocolUtil.handleSendMsgSuccess(messageId, response);
                                    HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A chat task usually has no RequestTask attached, so
                                            // the caller's listener is notified only when one
                                            // exists.
                                            final SocketRequest.RequestListener listener = taskModel.getRequestTask() != null ? taskModel.getRequestTask().getListener() : null;
                                            if (listener != null) {
                                                listener.onSuccess(response);
                                            }
                                            Outbox.getInstance().finish(taskModel);
                                            EventBus.getDefault().post(new OutboxRequestSuccessEvent(taskModel));
                                        }
                                    });
                                }

                                @Override
                                public void onError(int errorCode, String message) {
                                    // Network failures go to handleChatError, which decides
                                    // between retry and final failure.
                                    handleChatError(taskModel, type, messageId, ERR_TYPE_NETWORK, errorCode, message);
                                }
                            });
                    // sendIgnoreOutbox sends directly, so the request is not added to the outbox a
                    // second time.
                    SocketRequest.getInstance().sendIgnoreOutbox(requestTask);
                } else if (type == MessageOutBoxData.TYPE_GROUP) {
                    // Same build-and-send sequence as the normal branch, using the group message
                    // table and the group request.
                    RealmGroupMessage realmGroupMessage = (RealmGroupMessage) realmObject;

                    if (msgType == MsgType.kMsgTypeText.getValue()) {
                        msgContent = new MsgContent.Builder().text_msg(
                                new TextMsg.Builder().text(realmGroupMessage.getText()).build()
                        ).build();
                    } else if (msgType == MsgType.kMsgTypeImg.getValue()) {
                        msgContent = new MsgContent.Builder().img_msg(
                                new ImgMsg.Builder().img_url(networkUrl).img_width(realmGroupMessage.getImageWidth()).img_height(realmGroupMessage.getImageHeight()).build()
                        ).build();
                    } else if (msgType == MsgType.kMsgTypeAudio.getValue()) {
                        msgContent = new MsgContent.Builder().audio_msg(
                                new AudioMsg.Builder().seconds(realmGroupMessage.getAudioSeconds()).size(realmGroupMessage.getAudioSize()).file_id(networkUrl).build()
                        ).build();
                    } else if (msgType == MsgType.kMsgTypeShare.getValue()) {
                        msgContent = new MsgContent.Builder().share_msg((ShareMsg)SerializableUtil.toObject(realmGroupMessage.getShareMsgByte())).build();
                    }

                    // Group messages are addressed by the message's group id.
                    SendGroupMsgRequest.RequestInfo requestInfo = new SendGroupMsgRequest.RequestInfo(
                            msgType,
                            msgContent,
                            realmGroupMessage.getGroupId(),
                            clientTid
                    );
                    RequestTask<SendGroupMsgRequest.RequestInfo, SendGroupMsgRequest.ResponseInfo> requestTask = new RequestTask<SendGroupMsgRequest.RequestInfo, SendGroupMsgRequest.ResponseInfo>(
                            SendGroupMsgRequest.ResponseInfo.class.getName(),
                            requestInfo,
                            new SocketRequest.RequestListener<SendGroupMsgRequest.ResponseInfo>() {

                                @Override
                                public void onSuccess(final SendGroupMsgRequest.ResponseInfo response) {
                                    GroupMessageProtocolUtil.handleSendMsgSuccess(messageId, response);
                                    HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                                        @Override
                                        public void run() {
                                            final SocketRequest.RequestListener listener = taskModel.getRequestTask() != null ? taskModel.getRequestTask().getListener() : null;
                                            if (listener != null) {
                                                listener.onSuccess(response);
                                            }
                                            Outbox.getInstance().finish(taskModel);
                                            EventBus.getDefault().post(new OutboxRequestSuccessEvent(taskModel));
                                        }
                                    });
                                }

                                @Override
                                public void onError(int errorCode, String message) {
                                    handleChatError(taskModel, type, messageId, ERR_TYPE_NETWORK, errorCode, message);
                                }
                            });
                    SocketRequest.getInstance().sendIgnoreOutbox(requestTask);
                } else if (type == MessageOutBoxData.TYPE_TEAM) {
                    // Team branch: the same sequence again, addressed by team id and handled by
                    // TeamMessageProtocolUtil.
                    RealmTeamMessage realmTeamMessage = (RealmTeamMessage) realmObject;

                    if (msgType == MsgType.kMsgTypeText.getValue()) {
                        msgContent = new MsgContent.Builder().text_msg(
                                new TextMsg.Builder().text(realmTeamMessage.getText()).build()
                        ).build();
                    } else if (msgType == MsgType.kMsgTypeImg.getValue()) {
                        msgContent = new MsgContent.Builder().img_msg(
                                new ImgMsg.Builder().img_url(networkUrl).img_width(realmTeamMessage.getImageWidth()).img_height(realmTeamMessage.getImageHeight()).build()
                        ).build();
                    } else if (msgType == MsgType.kMsgTypeAudio.getValue()) {
                        msgContent = new MsgContent.Builder().audio_msg(
                                new AudioMsg.Builder().seconds(realmTeamMessage.getAudioSeconds()).size(realmTeamMessage.getAudioSize()).file_id(networkUrl).build()
                        ).build();
                    } else if (msgType == MsgType.kMsgTypeShare.getValue()) {
                        msgContent = new MsgContent.Builder().share_msg((ShareMsg)SerializableUtil.toObject(realmTeamMessage.getShareMsgByte())).build();
                    }

                    // Team messages are addressed by the message's team id.
                    SendTeamMsgRequest.RequestInfo requestInfo = new SendTeamMsgRequest.RequestInfo(
                            msgType,
                            msgContent,
                            realmTeamMessage.getTeamId(),
                            clientTid
                    );
                    RequestTask<SendTeamMsgRequest.RequestInfo, SendTeamMsgRequest.ResponseInfo> requestTask = new RequestTask<SendTeamMsgRequest.RequestInfo, SendTeamMsgRequest.ResponseInfo>(
                            SendTeamMsgRequest.ResponseInfo.class.getName(),
                            requestInfo,
                            new SocketRequest.RequestListener<SendTeamMsgRequest.ResponseInfo>() {

                                @Override
                                public void onSuccess(final SendTeamMsgRequest.ResponseInfo response) {
                                    // 更新messageId
                                    TeamMessageProtocolUtil.handleSendMsgSuccess(messageId, response);
                                    HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                                        @Override
                                        public void run() {
                                            final SocketRequest.RequestListener listener = taskModel.getRequestTask() != null ? taskModel.getRequestTask().getListener() : null;
                                            if (listener != null) {
                                                listener.onSuccess(response);
                                            }
                                            Outbox.getInstance().finish(taskModel);
                                            EventBus.getDefault().post(new OutboxRequestSuccessEvent(taskModel));
                                        }
                                    });
                                }

                                @Override
                                public void onError(int errorCode, String message) {
                                    handleChatError(taskModel, type, messageId, ERR_TYPE_NETWORK, errorCode, message);
                                }
                            });
                    SocketRequest.getInstance().sendIgnoreOutbox(requestTask);
                }
            } else {
                // image
                if (msgType == MsgType.kMsgTypeImg.getValue()) {
                    // Uploads the local resized image; on success the file id is saved and this
                    // method runs again, this time taking the send path above.
                    final ImageUploader imageUploader = new ImageUploader(BaseApp.getGlobalContext(), UserManager.getUserId());
                    // filePath comes from resizedImgPath in the stored data.
                    imageUploader.uploadImageForChat(filePath, new ImageUploader.UploadListener() {
                        @Override
                        public void onProgress(int percent) {}

                        @Override
                        public void OnSuccess(ImageUploaderConstant.ImageUploadResponseBean imageUploadResponseBean) {
                            final String fileId = imageUploadResponseBean.getFileId();

                            // networkUrl is set in memory and saved to the row before the
                            // re-entry, so a retry after a crash does not upload again.
                            outBoxData.networkUrl = fileId;
                            // The re-entry is posted to the outbox thread, where it runs inside
                            // the same Runnable as the save.
                            HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                                @Override
                                public void run() {
                                    RealmUtils.beginTransaction();
                                    taskModel.setData(outBoxData.toByteArray());
                                    RealmUtils.commitTransaction();
                                    handleChatEvent(taskModel);
                                }
                            });
                        }

                        @Override
                        public void OnError(String resultData, int errorCode, String errorMsg) {
                            handleChatError(taskModel, type, messageId, ERR_TYPE_IMAGE_UPLOAD, errorCode, errorMsg);
                        }
                    });
                } else if (msgType == MsgType.kMsgTypeAudio.getValue()) {
                    // Audio follows the same upload, save and re-enter pattern through the voice
                    // service.
                    GCloudVoiceManager.upload(filePath, new GCloudVoiceManager.ICallBack() {
                        @Override
                        public void callback(int resultCode, String retFilePath, String retFileID) {
                            // Only the upload-done result counts as success; every other code goes
                            // to handleChatError, where only the voice network error is retried.
                            if (resultCode == MessageProtocolUtil.GV_ON_UPLOAD_RECORD_DONE) {
                                outBoxData.networkUrl = retFileID;
                                // resizedImgPath is overwritten with the path returned by the
                                // voice service.
                                outBoxData.resizedImgPath = retFilePath;
                                HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                                    @Override
                                    public void run() {
                                        RealmUtils.beginTransaction();
                                        taskModel.setData(outBoxData.toByteArray());
                                        RealmUtils.commitTransaction();
                                        handleChatEvent(taskModel);
                                    }
                                });
                            } else {
                                // No message is passed, so a final failure shows only the "上传语音失败:
                                // " prefix.
                                handleChatError(taskModel, type, messageId, ERR_TYPE_AUDIO_UPLOAD, resultCode, "");
                            }
                        }
                    });
                }
            }

        } else {
            // -1000 marks a message missing from the local database.
            handleChatError(taskModel, type, messageId, ERR_TYPE_DATA, -1000, "消息为空");
        }

        return;
    }


    /**
     * Decides whether a chat failure is retried or final; on a final failure it marks the local
     * message failed, tells any listener and finishes the task.
     */
    private static void handleChatError(final RealmOutBox taskModel, final int type, final String messageId, final int errorType, final int errorCode, String errorMsg) {
        Logger.e("Outbox", "handleChatError: messageId=" + messageId + " errorType=" + errorType + " errorCode=" + errorCode + "  errorMsg=" + errorMsg);
        final String msg = errorMsg;
        // The decision runs on the outbox thread, because the row's attempt counters are read
        // there.
        HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
            @Override
            public void run() {
                // The row may already be gone from Realm, in which case there is nothing to
                // update.
                if (taskModel.isValid() == false) {
                    Logger.e("Outbox", "handleChatError: invalid db");
                    return;
                }

                int maxAttemptTime = taskModel.getMaxAttemptTime();
                int curAttemptTime = taskModel.getAttemptTime();


                // Retries only when all of these hold: the error is not a data error, the attempt
                // limit (if positive) is not reached, and the error code is transient for its
                // category. Example: an image upload with code 1002 at attempt 2 of 5 waits 10000
                // ms, while a network error that is not a socket failure ends the task.
                if (errorType != ERR_TYPE_DATA && (maxAttemptTime <= 0 || curAttemptTime < maxAttemptTime)
                        && (errorType != ERR_TYPE_NETWORK || isNetServiceError(errorCode))
                        && (errorType != ERR_TYPE_IMAGE_UPLOAD || errorCode == 1002)
                        && (errorType != ERR_TYPE_AUDIO_UPLOAD || errorCode == MessageProtocolUtil.GV_ON_NET_ERR)) {
                    // attempt 4 or more waits 20000 ms.
                    long delay = generateRetryDelay(curAttemptTime); // 每次递增5秒,最大不能超过20秒
                    Outbox.getInstance().putIn(taskModel, delay);
                } else {
                    // Upload errors get a prefix naming what failed, so the message shown to the
                    // user says whether the image or the voice upload failed.
                    String finalErrorMsg = msg;
                    if (errorType == ERR_TYPE_IMAGE_UPLOAD) {
                        finalErrorMsg = "上传图片失败: " + finalErrorMsg;
                    } else if (errorType == ERR_TYPE_AUDIO_UPLOAD) {
                        finalErrorMsg = "上传语音失败: " + finalErrorMsg;
                    }
                    // The local message in the matching table is marked failed, with the code and
                    // message.
                    if (type == MessageOutBoxData.TYPE_NORMAL) {
                        MessageProtocolUtil.handleSendMsgError(messageId, errorCode, finalErrorMsg);
                    } else if (type == MessageOutBoxData.TYPE_GROUP) {
                        GroupMessageProtocolUtil.handleSendMsgError(messageId, errorCode, finalErrorMsg);
                    } else if (type == MessageOutBoxData.TYPE_TEAM) {
                        TeamMessageProtocolUtil.handleSendMsgError(messageId, errorCode, finalErrorMsg);
                    }

                    // The listener is optional and is called on the UI thread.
                    final SocketRequest.RequestListener listener = taskModel.getRequestTask() != null ? taskModel.getRequestTask().getListener() : null;
                    if (listener != null) {
                        final String finalErrorMsg1 = finalErrorMsg;
                        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(errorCode, finalErrorMsg1);
                            }
                        });
                    }
                    // finish runs before the error event is posted.
                    Outbox.getInstance().finish(taskModel);
                    EventBus.getDefault().post(new OutboxRequestErrorEvent(taskModel));
                }
            }
        });
    }

    /**
     * 上传头像事件
     */
    private static void handleUploadAvatarEvent(final RealmOutBox task) {
        // A null task or unreadable data returns with no finish and no event.
        if (task == null) {
            return;
        }
        final long taskId = task.getTaskId();
        // The avatar task runs in two phases stored in the data: while networkShortUrl is empty
        // the image is uploaded; once it is set, the profile is modified.
        final UploadAvatarOutBoxData outBoxData = (UploadAvatarOutBoxData) Serializable.toObject(task.getData());
        if (outBoxData == null) {
            return;
        }
        // An empty networkShortUrl means the upload has not succeeded yet.
        if (TextUtils.isEmpty(outBoxData.networkShortUrl)) {
            // The upload starts from the "thread_upload" handler; its results are handled on the
            // outbox thread.
            HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                @Override
                public void run() {
                    ImageUploader uploader = new ImageUploader(BaseApp.getGlobalContext(), UserManager.getUserId());
                    uploader.uploadImageForAvatar(outBoxData.localImagePath, new ImageUploader.UploadListener() {
                        @Override
                        public void onProgress(int percent) { }


                        @Override
                        public void OnSuccess(ImageUploaderConstant.ImageUploadResponseBean imageUploadResponseBean) {
                            HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                                @Override
                                public void run() {
                                    // The row is fetched again by taskId on the outbox thread; if
                                    // it has been removed meanwhile, the result is dropped.
                                    RealmOutBox realmOutBoxTask = RealmUtils.queryRealm(RealmOutBox.class).equalTo("taskId", taskId).findFirst();
                                    if (realmOutBoxTask != null) {
                                        outBoxData.networkShortUrl = imageUploadResponseBean.getFileId();
                                        RealmUtils.beginTransaction();
                                        realmOutBoxTask.setData(outBoxData.toByteArray());
                                        RealmUtils.commitTransaction();

                                        // A delay of 0 runs the task again at once; that pass
                                        // finds networkShortUrl set and goes on to the profile
                                        // change.
                                        Outbox.getInstance().putIn(realmOutBoxTask, 0);
                                    }
                                }
                            });
                        }

                        @Override
                        public void OnError(String resultData, int errorCode, String errorMsg) {
                            HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                                @Override
                                public void run() {
                                    RealmOutBox realmOutBoxTask = RealmUtils.queryRealm(RealmOutBox.class).equalTo("taskId", taskId).findFirst();
                                    // Code 1011 (rejected image) and 1010 (image too large) fail
                                    // at once. Other codes retry after 1000 ms until the attempt
                                    // count reaches the limit; unlike the other handlers this
                                    // check has no "positive limit" guard, so a limit of 0 fails
                                    // on the first error.
                                    if (realmOutBoxTask != null) {
                                        // 图片违规
                                        if (errorCode == 1011) {
                                            uploadAvatarFailed(errorCode, "图片违规，头像上传失败", realmOutBoxTask);
                                        } else if (errorCode == 1010) {
                                            uploadAvatarFailed(errorCode, "图片太大，已经超过4M", realmOutBoxTask);
                                        } else if (task.getAttemptTime() >= task.getMaxAttemptTime()) {
                                            uploadAvatarFailed(errorCode, "系统出错，头像上传失败", realmOutBoxTask);
                                        } else {
                                            // Fixed 1000 ms delay instead of the growing backoff
                                            // used elsewhere.
                                            Outbox.getInstance().putIn(realmOutBoxTask, 1000);
                                        }
                                    }
                                }
                            });
                        }
                    });
                }
            });
        } else {
            // The change carries the new head id and, when the local user row exists, its stored
            // area code.
            ModifyInfo.Builder builder = new ModifyInfo.Builder();
            // The current user's local profile row supplies the area code; without it the field is
            // left unset.
            RealmResults<RealmBaseUserInfo> tmpResult = RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", UserManager.getUserId()).findAll();
            if (tmpResult != null && tmpResult.size() > 0) {
                RealmBaseUserInfo baseUserInfo = tmpResult.first();
                builder.area_code(baseUserInfo.getAreAcode());
            }

            // The uploaded file id is sent as the new head URL.
            builder.head_url(outBoxData.networkShortUrl);
            final ModifyInfo modifyInfo = builder.build();
            ProfileProtocolUtil.modifyUserInfo(modifyInfo, new IResultListener<ModifyUserInfoRequest.ResponseInfo>() {
                @Override
                public void onSuccess(ModifyUserInfoRequest.ResponseInfo result) {
                    // The base version from the response is stored with the new head URL; without
                    // user_version it falls back to 0.
                    long baseVersion = 0;
                    if (result.response.user_version != null) {
                        baseVersion = result.response.user_version.base_version;
                    }
                    final long finalBaseVersion = baseVersion;
                    // The local profile update runs on the "thread_db" handler, and the outbox
                    // finish is posted to the outbox thread on its own, so the two may run in
                    // either order.
                    HandlerFactory.getHandler("thread_db").post(new Runnable() {
                        @Override
                        public void run() {
                            RealmUtils.beginTransaction();
                            RealmBaseUserInfo realmBaseUserInfo = RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", UserManager.getUserId()).findFirst();
                            if (realmBaseUserInfo != null) {
                                realmBaseUserInfo.headUrl = outBoxData.networkShortUrl;
                                realmBaseUserInfo.version = finalBaseVersion;
                                // The success event is posted only after the commit, so
                                // subscribers read the new head URL.
                                RealmUtils.commitTransaction();
                                Log.e("OutboxHandler", "new headUrl:" + ImageCommonUtil.getImageUrlForAvatar(realmBaseUserInfo.getHeadUrl()));
                                uploadAvatarSuccess(outBoxData.networkShortUrl);
                            } else {
                                // The transaction is committed here too, so it is never left open
                                // when the row is missing.
                                RealmUtils.commitTransaction();
                            }
                        }
                    });
                    // The task is finished whether or not the local profile row was found.
                    HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                        @Override
                        public void run() {
                            Outbox.getInstance().finish(task);
                        }
                    });
                }

                @Override
                public void onError(final int errorCode, String errorMessage) {
                    HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
                        @Override
                        public void run() {
                            // Same limit check as the upload phase, also with no positive-limit
                            // guard; a retry here uses delay 0.
                            if (task.getAttemptTime() >= task.getMaxAttemptTime()) {
                                uploadAvatarFailed(errorCode, "系统出错，头像上传失败", task);
                            } else {
                                // Re-queued with no delay; networkShortUrl is already saved, so
                                // only the profile change is tried again.
                                Outbox.getInstance().putIn(task, 0);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Posts UploadAvatarSuccessEvent; the head URL argument is not included in the event.
     */
    private static void uploadAvatarSuccess(String headShortUrl) {
        EventBus.getDefault().post(new UploadAvatarSuccessEvent());
    }

    /**
     * A final avatar failure shows a toast with the code and message, finishes the task, then
     * posts UploadAvatarFailedEvent with the same code and message.
     */
    private static void uploadAvatarFailed(int errorCode, String errorMessage, RealmOutBox task) {
        CustomToastView.showToastView("gantanhao", "头像上传失败，" + errorCode + "," + errorMessage);
        Outbox.getInstance().finish(task);
        EventBus.getDefault().post(new UploadAvatarFailedEvent(errorCode, errorMessage));
    }

}
