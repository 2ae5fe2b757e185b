/*
 * Keeps the moments feeds (friend, nearby and per-user lists) and their article details, comments
 * and likes in Realm, in step with the article service reached through ArticleProtocolUtil. The
 * feed methods page article keys from the server and store them as RealmFeedsArticleKey rows.
 * batchGetArticleDetail then fetches details for up to ten of those keys, merges them through
 * getRealmFeedsArticleInfo into RealmFeedsArticleInfo rows, and deletes the keys it used, so a
 * later "load more" drains the stored keys before asking the server again. Paging markers and
 * version numbers live in UserSharePreference under keys built from the source type or article id.
 * Comment, like and publish actions write a local result first and then reconcile it with the
 * server reply: a fake id is replaced by the real one, or the local change is undone.
 */
package com.tencent.cxpk.social.module.lbsmoments.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.android.volley.toolbox.DiskBasedCache;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.outbox.Outbox;
import com.tencent.cxpk.social.core.outbox.OutboxType;
import com.tencent.cxpk.social.core.outbox.realm.MomentsOutBoxData;
import com.tencent.cxpk.social.core.outbox.realm.RealmOutBox;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleDetail;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleFlag;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleReqInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleRspInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleType;
import com.tencent.cxpk.social.core.protocol.protobuf.article.CommentInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.SpriteArticle;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ArticleErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.article.BatchGetArticleDetailRequest;
import com.tencent.cxpk.social.core.protocol.request.article.CancelLikeRequest;
import com.tencent.cxpk.social.core.protocol.request.article.DeleteArticleRequest;
import com.tencent.cxpk.social.core.protocol.request.article.DeleteCommentRequest;
import com.tencent.cxpk.social.core.protocol.request.article.DoLikeRequest;
import com.tencent.cxpk.social.core.protocol.request.article.GetArticleCommentListRequest;
import com.tencent.cxpk.social.core.protocol.request.article.GetArticleLikeListRequest;
import com.tencent.cxpk.social.core.protocol.request.article.GetFriendFeedsRequest;
import com.tencent.cxpk.social.core.protocol.request.article.GetNearbyFeedsRequest;
import com.tencent.cxpk.social.core.protocol.request.article.GetUserArticleListRequest;
import com.tencent.cxpk.social.core.protocol.request.article.PublishArticleRequest;
import com.tencent.cxpk.social.core.protocol.request.article.PublishCommentRequest;
import com.tencent.cxpk.social.core.protocol.request.util.ArticleProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.LbsProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.ImageResizeUtil;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.lbs.LbsUtil;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleCommentInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailCommentInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeIdInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleKey;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteArticleDetail;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteInfo;
import com.tencent.cxpk.social.module.lbsmoments.view.StaticLayoutManager;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.global.ImageViewerGlobalPath;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.TimeUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Every member is static and the class holds no fields besides constants. All state shared between
 * calls lives in Realm and in UserSharePreference, so calls from different screens see each
 * other's writes only through those stores.
 */
public class MomentsManager {
    public static final int SPRITE_DETAIL_LOADING_STATUS_DEFAULT = 0;
    public static final int SPRITE_DETAIL_LOADING_STATUS_LOADING = 1;
    public static final int SPRITE_DETAIL_LOADING_STATUS_COMPLETE = 2;
    public static final int SPRITE_DETAIL_LOADING_STATUS_FAILED = 3;

    /**
     * Caps the number of comments embedded in a RealmArticleDetail for list pages.
     * saveCommentListForDetail stops at this many, and updateDBWhenNewComment keeps the new
     * comment plus older ones up to this total.
     */
    public static final int FEEDS_ARTICLE_COMMENT_NUM = 3;
    /**
     * Caps the liker list embedded in a RealmArticleDetail. getDetailLikeUserList resolves at most
     * this many ids, and updateDBWhenDoLike trims the list to this size after putting the current
     * user first.
     */
    public static final int FEEDS_ARTICLE_LIKE_NUM = 6;

    /**
     * Page size sent with every comment-list request in getDetailCommentList. The user-article
     * constant below is the page size sent with getUserArticleList.
     */
    public static final int GET_COMMENT_MAX_NUM = 10;
    public static final int GET_USER_ARTICLE_MAX_NUM = 50;

    /**
     * updateLikeUserInfo looks up base user info for at most this many stored liker ids per call.
     * The liker rows for one article are therefore filled in over several calls.
     */
    public static final int BATCH_GET_LIKE_USER_INFO_NUM = 30;
    /**
     * Upper bound on keys per batchGetArticleDetail request. A page of 25 stored keys is consumed
     * over three calls: 10, then 10, then 5, because each call deletes the keys it requested.
     */
    public static final int BATCH_GET_ARTICLE_DETAIL_NUM = 10;

    /**
     * Client-side codes handed to IResultListener.onError when a failure is detected locally
     * rather than returned by the server. The -1000 code marks an exhausted list.
     * getDetailCommentList and getDetailLikeUserList also use it for a null reply.
     */
    public static final int ERROR_NO_MORE_DATA = -1000;
    public static final String ERROR_MSG_NO_MORE_DATA = "没有更多数据了";

    public static final int ERROR_RESPONSE_NULL = -1001;
    public static final String ERROR_MSG_RESPONSE_NULL = "response is null";

    public static final int ERROR_RESULT_LIST_NULL = -1002;
    public static final String ERROR_MSG_RESULT_LIST_NULL = "列表为空";

    public static final int ERROR_ARTICLE_DETAIL_NULL = -1003;
    public static final String ERROR_MSG_ARTICLE_DETAIL_NULL = "动态详情为空";

    /**
     * 获取好友动态列表
     */
    public static void getFriendFeeds(final String sourceType, final int reqType, final GeoPosition geoPosition,
                                      final IResultListener<Boolean> callback) {
        // Holds the paging marker sent to the server. It stays 0 for a refresh, becomes the stored
        // last article id for a server-side "load more", and becomes the stored first article id
        // for reqType 3. Any reqType outside 1 to 3 sends 0 here, and on success neither stores
        // keys nor calls the callback.
        long markId = 0;
        if (reqType == 1) {//刷新生成
            markId = 0;
        } else if (reqType == 2) {//加载更多
            // "Load more" first serves keys that an earlier page stored but whose details were not
            // fetched yet. Ascending local timestamps reproduce the server order, so the oldest
            // unfetched key comes first. This path returns without asking the server for new ids.
            RealmResults<RealmFeedsArticleKey> batchArticleKeyList = RealmUtils.where(RealmFeedsArticleKey.class)
                    .equalTo("sourceType", sourceType).findAllSorted("timeStamp", Sort.ASCENDING);//按照本地时间戳升序排序
            if (batchArticleKeyList != null && batchArticleKeyList.size() > 0) {
                List<ArticleKey> requestDetailArticleList = new ArrayList<ArticleKey>();
                for (RealmFeedsArticleKey realmArticleKey : batchArticleKeyList) {
                    ArticleKey articleKey = new ArticleKey.Builder()
                            .article_id(realmArticleKey.getArticleId())
                            .author_uid(realmArticleKey.getAuthorUid()).build();
                    // The size check runs before the add, so the list stops at exactly
                    // BATCH_GET_ARTICLE_DETAIL_NUM keys. With 14 stored keys, the first 10 are
                    // sent and 4 stay for the next call.
                    if (requestDetailArticleList.size() >= BATCH_GET_ARTICLE_DETAIL_NUM) {
                        break;
                    }
                    requestDetailArticleList.add(articleKey);
                }
                // batchGetArticleDetail deletes these keys once their details arrive. That
                // deletion is what moves the next "load more" on to the following keys.
                batchGetArticleDetail(sourceType, reqType, geoPosition, requestDetailArticleList, callback);
                return;
            } else {
                // Server paging is tried only when the last page from the server said has_more.
                // The default of false means a source that never completed a page reports
                // ERROR_NO_MORE_DATA instead of sending a request.
                boolean hasMoreFeeds = UserSharePreference.getBoolean(
                        BaseApp.getGlobalContext(), "feeds_article_hasmore_" + sourceType, false);
                if (!hasMoreFeeds) {
                    if (callback != null) {
                        callback.onError(ERROR_NO_MORE_DATA, ERROR_MSG_NO_MORE_DATA);
                    }
                    return;
                }
                // The last article id of the previous server page, written in onSuccess below, is
                // the cursor for the next server page.
                markId = UserSharePreference.getLong(BaseApp.getGlobalContext(),
                        "feeds_last_articleid_" + sourceType, 0L);
            }
        } else if (reqType == 3) {//从第一条动态开始刷新
            // reqType 3 asks relative to the newest article seen. In onSuccess it updates only the
            // first-id marker and stores no keys.
            markId = UserSharePreference.getLong(BaseApp.getGlobalContext(),
                    "feeds_first_articleid_" + sourceType, 0L);
        }
        ArticleProtocolUtil.getFriendFeeds(reqType, markId,
                new IResultListener<GetFriendFeedsRequest.ResponseInfo>() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (callback != null) {
                            callback.onError(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(GetFriendFeedsRequest.ResponseInfo result) {
                        // A null reply is reported as ERROR_RESPONSE_NULL. No marker or Realm row
                        // is touched.
                        if (result == null || result.response == null) {
                            if (callback != null) {
                                callback.onError(ERROR_RESPONSE_NULL, ERROR_MSG_RESPONSE_NULL);
                            }
                            return;
                        }
                        final List<ArticleKey> articleKeyList = result.response.article_key_list;
                        // An empty id list ends the call with ERROR_RESULT_LIST_NULL even on
                        // refresh. The keys and feed rows already cached for this source are left
                        // as they were.
                        if (articleKeyList == null || articleKeyList.size() == 0) {
                            if (callback != null) {
                                callback.onError(ERROR_RESULT_LIST_NULL, ERROR_MSG_RESULT_LIST_NULL);
                            }
                            return;
                        }
                        boolean clearFlag = result.response.clear_flag == 1;
                        boolean hasMore = result.response.has_more == 1;

                        // The first and last ids of the page become the new markers. For a page
                        // [905, 870, 812] the first is 905 and the last is 812. The switch below
                        // sets -1 for the marker a given reqType must not move: "load more" keeps
                        // the first marker, and reqType 3 keeps the last one. A refresh updates
                        // both.
                        long lastRefreshLocalArticleId = articleKeyList.get(0).article_id;
                        long lastGetMoreArticleId = articleKeyList.get(articleKeyList.size() - 1).article_id;

                        switch (reqType) {
                            case 2:
                                lastRefreshLocalArticleId = -1;
                                break;
                            case 3:
                                lastGetMoreArticleId = -1;
                                break;
                            default:
                                break;
                        }

                        // Only positive ids are written, so the -1 set above leaves the stored
                        // marker unchanged.
                        if (lastRefreshLocalArticleId > 0) {
                            UserSharePreference.putLong(BaseApp.getGlobalContext(),
                                    "feeds_first_articleid_" + sourceType, lastRefreshLocalArticleId);
                        }

                        if (lastGetMoreArticleId > 0) {
                            UserSharePreference.putLong(BaseApp.getGlobalContext(),
                                    "feeds_last_articleid_" + sourceType, lastGetMoreArticleId);
                        }

                        // The has_more flag is stored only for pages that carry keys (reqType 1
                        // and 2). The "load more" fallback above reads it.
                        if (reqType == 1 || reqType == 2) {
                            UserSharePreference.putBoolean(BaseApp.getGlobalContext(),
                                    "feeds_article_hasmore_" + sourceType, hasMore);

                            RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    //清空数据
                                    if (reqType == 1) {
                                        // A refresh removes every stored key of this source before
                                        // inserting the new page. Without this, "load more" would
                                        // later drain keys left from an earlier refresh.
                                        realm.where(RealmFeedsArticleKey.class)
                                                .equalTo("sourceType", sourceType).findAll().deleteAllFromRealm();
                                    }

                                    List<ArticleKey> requestDetailArticleList = new ArrayList<ArticleKey>();
                                    long cuTime = System.currentTimeMillis();
                                    int curIndex = 0;
                                    for (ArticleKey articleKey : articleKeyList) {
                                        // Articles the user marked through unInterested are
                                        // skipped here. They get no key row, no timestamp slot and
                                        // no detail request.
                                        if (UserSharePreference.getBoolean(BaseApp.getGlobalContext(),
                                                "article_uninterested_id_" + articleKey.article_id, false)) {
                                            continue;
                                        }
                                        RealmFeedsArticleKey realmFeedsArticleKey = new RealmFeedsArticleKey();
                                        realmFeedsArticleKey.setSourceType(sourceType);
                                        realmFeedsArticleKey.setArticleId(articleKey.article_id);
                                        realmFeedsArticleKey.setAuthorUid(articleKey.author_uid);
                                        // The index is incremented before use, so keys get
                                        // cuTime+1, cuTime+2 and so on in server order. Three keys
                                        // stored at 1000 ms get 1001, 1002 and 1003, and the
                                        // ascending sort in "load more" returns them in that
                                        // order.
                                        curIndex++;
                                        realmFeedsArticleKey.setTimeStamp(cuTime + curIndex);
                                        realm.copyToRealm(realmFeedsArticleKey);

                                        // Every key is stored, but only the first ten non-skipped
                                        // ones are fetched now. The rest wait in Realm for the
                                        // next "load more".
                                        if (requestDetailArticleList.size() < BATCH_GET_ARTICLE_DETAIL_NUM) {
                                            requestDetailArticleList.add(articleKey);
                                        }
                                    }
                                    // batchGetArticleDetail only posts a Runnable to the thread_db
                                    // handler, so the detail query and its own transaction run
                                    // later, outside this transaction.
                                    batchGetArticleDetail(sourceType, reqType, geoPosition, requestDetailArticleList, callback);
                                }
                            });
                        } else if (reqType == 3) {
                            // For reqType 3 only the first-id marker changed. The caller is told
                            // success without any new rows.
                            if (clearFlag) {
                            }
                            if (callback != null) {
                                callback.onSuccess(true);
                            }
                        }

                    }
                });
    }

    /**
     * 获取附近动态列表
     */
    public static void getNearbyFeeds(final String sourceType, final int reqType, final GeoPosition geoPosition,
                                      int maxDistance, final IResultListener<Boolean> callback) {
        // Same marker scheme as getFriendFeeds, with one difference: nearby feeds have no
        // server-side "load more". reqType 2 either drains stored keys or ends at once with
        // ERROR_NO_MORE_DATA.
        long markId = 0;
        if (reqType == 1) {//刷新生成
            markId = 0;
        } else if (reqType == 2) {//加载更多
            // Drains up to ten stored keys in their stored order, exactly as in getFriendFeeds.
            // The detail call deletes them once fetched.
            RealmResults<RealmFeedsArticleKey> batchArticleKeyList = RealmUtils.where(RealmFeedsArticleKey.class)
                    .equalTo("sourceType", sourceType).findAllSorted("timeStamp", Sort.ASCENDING);//按照本地时间戳升序排序
            if (batchArticleKeyList != null && batchArticleKeyList.size() > 0) {
                List<ArticleKey> requestDetailArticleList = new ArrayList<ArticleKey>();
                for (RealmFeedsArticleKey realmArticleKey : batchArticleKeyList) {
                    ArticleKey articleKey = new ArticleKey.Builder()
                            .article_id(realmArticleKey.getArticleId())
                            .author_uid(realmArticleKey.getAuthorUid()).build();
                    if (requestDetailArticleList.size() >= BATCH_GET_ARTICLE_DETAIL_NUM) {
                        break;
                    }
                    requestDetailArticleList.add(articleKey);
                }
                batchGetArticleDetail(sourceType, reqType, geoPosition, requestDetailArticleList, callback);
                return;
            } else {
                // Once the stored keys are used up, nearby paging ends. No last-id marker or
                // has_more flag is kept for this source.
                if (callback != null) {
                    callback.onError(ERROR_NO_MORE_DATA, ERROR_MSG_NO_MORE_DATA);
                }
                return;
            }
        } else if (reqType == 3) {//从第一条动态开始刷新
            markId = UserSharePreference.getLong(BaseApp.getGlobalContext(),
                    "feeds_first_articleid_" + sourceType, 0L);
        }

        // The caller's position and maxDistance go with the request, so the server decides which
        // articles count as nearby.
        ArticleProtocolUtil.getNearbyFeeds(reqType, markId, geoPosition, maxDistance,
                new IResultListener<GetNearbyFeedsRequest.ResponseInfo>() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (callback != null) {
                            callback.onError(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(GetNearbyFeedsRequest.ResponseInfo result) {
                        if (result == null || result.response == null) {
                            if (callback != null) {
                                callback.onError(ERROR_RESPONSE_NULL, ERROR_MSG_RESPONSE_NULL);
                            }
                            return;
                        }

                        final List<ArticleKey> articleKeyList = result.response.article_key_list;

                        if (articleKeyList == null || articleKeyList.size() == 0) {
                            if (callback != null) {
                                callback.onError(ERROR_RESULT_LIST_NULL, ERROR_MSG_RESULT_LIST_NULL);
                            }
                            return;
                        }

                        boolean clearFlag = result.response.clear_flag == 1;

                        // Only the first-id marker is stored for nearby feeds. It is kept per
                        // sourceType, so it does not overwrite the friend feed's marker unless
                        // both use the same source type.
                        long lastRefreshLocalArticleId = articleKeyList.get(0).article_id;

                        if (lastRefreshLocalArticleId > 0) {
                            UserSharePreference.putLong(BaseApp.getGlobalContext(),
                                    "feeds_first_articleid_" + sourceType, lastRefreshLocalArticleId);
                        }

                        // reqType 1 replaces the stored keys and fetches the first ten details.
                        // reqType 3 only reports success. reqType 2 never reaches this point
                        // because it returned before the request.
                        if (reqType == 1) {

                            RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    //清空数据
                                    if (reqType == 1) {
                                        // Clears the old keys of this source before the new page
                                        // is written, for the same reason as in getFriendFeeds.
                                        realm.where(RealmFeedsArticleKey.class)
                                                .equalTo("sourceType", sourceType).findAll().deleteAllFromRealm();
                                    }

                                    List<ArticleKey> requestDetailArticleList = new ArrayList<ArticleKey>();
                                    long cuTime = System.currentTimeMillis();
                                    int curIndex = 0;
                                    for (ArticleKey articleKey : articleKeyList) {
                                        // Uninterested articles are dropped before they take a
                                        // timestamp slot or a place in the detail batch.
                                        if (UserSharePreference.getBoolean(BaseApp.getGlobalContext(),
                                                "article_uninterested_id_" + articleKey.article_id, false)) {
                                            continue;
                                        }

                                        RealmFeedsArticleKey realmFeedsArticleKey = new RealmFeedsArticleKey();
                                        realmFeedsArticleKey.setSourceType(sourceType);
                                        realmFeedsArticleKey.setArticleId(articleKey.article_id);
                                        realmFeedsArticleKey.setAuthorUid(articleKey.author_uid);
                                        curIndex++;
                                        realmFeedsArticleKey.setTimeStamp(cuTime + curIndex);
                                        // Timestamps cuTime+1, cuTime+2 and so on keep the server
                                        // order for the ascending sort used by "load more".
                                        realm.copyToRealm(realmFeedsArticleKey);

                                        if (requestDetailArticleList.size() < BATCH_GET_ARTICLE_DETAIL_NUM) {
                                            requestDetailArticleList.add(articleKey);
                                        }
                                    }
                                    // Only posts work to the thread_db handler. The details are
                                    // merged in batchGetArticleDetail's own transaction.
                                    batchGetArticleDetail(sourceType, reqType, geoPosition, requestDetailArticleList, callback);
                                }
                            });

                        } else if (reqType == 3) {
                            if (clearFlag) {
                            }
                            if (callback != null) {
                                callback.onSuccess(true);
                            }
                        }

                    }
                });
    }

    /**
     * 获取用户动态列表
     */
    public static void getUserArticleList(final long authorUid, final int reqType, final GeoPosition geoPosition,
                                          final IResultListener<Boolean> callback) {
        // Each author gets a separate source type, for example "user_42" for uid 42.
        // updateDBForNewMoments writes the current user's fake posts under the same form, so they
        // appear in that user's own list.
        final String sourceType = "user_" + authorUid;
        // Only reqType 2 changes the cursor. Every other value, including 3, asks for the first
        // page with cursor 0.
        long lastArticleId = 0;//记录上一页的最后一条articleId
        if (reqType == 1) {//刷新生成
            lastArticleId = 0;
        } else if (reqType == 2) {//加载更多
            // Stored keys of this author are drained ten at a time before the server is asked for
            // another page.
            RealmResults<RealmFeedsArticleKey> batchArticleKeyList = RealmUtils.where(RealmFeedsArticleKey.class)
                    .equalTo("sourceType", sourceType).findAllSorted("timeStamp", Sort.ASCENDING);//按照本地时间戳升序排序
            if (batchArticleKeyList != null && batchArticleKeyList.size() > 0) {
                List<ArticleKey> requestDetailArticleList = new ArrayList<ArticleKey>();
                for (RealmFeedsArticleKey realmArticleKey : batchArticleKeyList) {
                    ArticleKey articleKey = new ArticleKey.Builder()
                            .article_id(realmArticleKey.getArticleId())
                            .author_uid(realmArticleKey.getAuthorUid()).build();
                    if (requestDetailArticleList.size() >= BATCH_GET_ARTICLE_DETAIL_NUM) {
                        break;
                    }
                    requestDetailArticleList.add(articleKey);
                }
                batchGetArticleDetail(sourceType, reqType, geoPosition, requestDetailArticleList, callback);
                return;
            } else {
                // Falls back to the server only when the last stored has_more is true, so an
                // author whose list ended reports ERROR_NO_MORE_DATA.
                boolean hasMoreFeeds = UserSharePreference.getBoolean(
                        BaseApp.getGlobalContext(), "feeds_article_hasmore_" + sourceType, false);
                if (!hasMoreFeeds) {
                    if (callback != null) {
                        callback.onError(ERROR_NO_MORE_DATA, ERROR_MSG_NO_MORE_DATA);
                    }
                    return;
                }

                // The last article id of the previous server page is sent as the cursor.
                lastArticleId = UserSharePreference.getLong(BaseApp.getGlobalContext(),
                        "feeds_last_articleid_" + sourceType, 0L);
            }
        }

        // Requests up to GET_USER_ARTICLE_MAX_NUM ids per page, starting after lastArticleId.
        ArticleProtocolUtil.getUserArticleList(authorUid, reqType, GET_USER_ARTICLE_MAX_NUM, lastArticleId,
                new IResultListener<GetUserArticleListRequest.ResponseInfo>() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (callback != null) {
                            callback.onError(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(GetUserArticleListRequest.ResponseInfo result) {
                        if (result == null || result.response == null) {
                            if (callback != null) {
                                callback.onError(ERROR_RESPONSE_NULL, ERROR_MSG_RESPONSE_NULL);
                            }
                            return;
                        }
                        // The reply carries bare article ids. The author uid of every key is the
                        // authorUid this method was called with.
                        final List<Long> articleIdList = result.response.article_id_list;
                        // The last id becomes the next cursor for every reqType, refresh included.
                        // An empty page leaves the cursor unchanged.
                        if (articleIdList != null && articleIdList.size() > 0) {
                            long lastGetMoreArticleId = articleIdList.get(articleIdList.size() - 1);
                            if (lastGetMoreArticleId > 0) {
                                UserSharePreference.putLong(BaseApp.getGlobalContext(),
                                        "feeds_last_articleid_" + sourceType, lastGetMoreArticleId);
                            }
                        }

                        // has_more is stored for every reply, so "load more" knows whether the
                        // server has further pages.
                        boolean hasMoreFlag = result.response.has_more == 1;
                        UserSharePreference.putBoolean(BaseApp.getGlobalContext(),
                                "feeds_article_hasmore_" + sourceType, hasMoreFlag);

                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                List<ArticleKey> requestDetailArticleList = new ArrayList<ArticleKey>();
                                long cuTime = System.currentTimeMillis();
                                int curIndex = 0;
                                if (articleIdList != null && articleIdList.size() > 0) {
                                    // A refresh with a non-empty page clears the old keys of this
                                    // author before storing the new ones. Cached feed rows are
                                    // replaced later by batchGetArticleDetail.
                                    if (reqType == 1) {
                                        //清空数据
                                        realm.where(RealmFeedsArticleKey.class)
                                                .equalTo("sourceType", sourceType).findAll().deleteAllFromRealm();
                                    }
                                    for (long articleId : articleIdList) {
                                        RealmFeedsArticleKey realmFeedsArticleKey = new RealmFeedsArticleKey();
                                        realmFeedsArticleKey.setSourceType(sourceType);
                                        realmFeedsArticleKey.setArticleId(articleId);
                                        realmFeedsArticleKey.setAuthorUid(authorUid);
                                        curIndex++;
                                        // Local timestamps rise by one per id, keeping server
                                        // order for the ascending drain in "load more".
                                        realmFeedsArticleKey.setTimeStamp(cuTime + curIndex);
                                        realm.copyToRealm(realmFeedsArticleKey);

                                        // Every id gets a stored key, but only the first ten get
                                        // an ArticleKey for the detail request sent right away.
                                        if (requestDetailArticleList.size() < BATCH_GET_ARTICLE_DETAIL_NUM) {
                                            ArticleKey articleKey = new ArticleKey.Builder()
                                                    .article_id(articleId)
                                                    .author_uid(authorUid).build();
                                            requestDetailArticleList.add(articleKey);
                                        }
                                    }
                                    batchGetArticleDetail(sourceType, reqType, geoPosition, requestDetailArticleList, callback);
                                } else {
                                    // An empty refresh page wipes both the stored keys and the
                                    // cached feed rows of this author. Unlike
                                    // batchGetArticleDetail, it does not exclude fake articles.
                                    // The caller gets success with an empty list.
                                    if (reqType == 1) {
                                        //清空数据
                                        realm.where(RealmFeedsArticleKey.class)
                                                .equalTo("sourceType", sourceType).findAll().deleteAllFromRealm();
                                        realm.where(RealmFeedsArticleInfo.class)
                                                .equalTo("sourceType", sourceType).findAll().deleteAllFromRealm();
                                    }
                                    if (callback != null) {
                                        callback.onSuccess(true);
                                    }
                                }
                            }
                        });

                    }
                });
    }

    /**
     * 批量获取动态详情并缓存到列表
     */
    private static void batchGetArticleDetail(final String sourceType, final int reqType, final GeoPosition geoPosition,
                                              final List<ArticleKey> requestDetailArticleList,
                                              final IResultListener<Boolean> callback) {
        // Runs in two posts to the thread_db handler. The first builds one ArticleReqInfo per key,
        // marking has_cache and sending the cached comment and like versions when a usable local
        // detail exists, so the server can answer with flags instead of full content. The second
        // merges the reply into Realm inside one transaction and then calls back with success.
        // Both failure paths call onError with the server code or ERROR_ARTICLE_DETAIL_NULL.
        HandlerFactory.getHandler("thread_db").post(new Runnable() {
            @Override
            public void run() {
                final List<ArticleReqInfo> articleReqInfoList = new ArrayList<ArticleReqInfo>();
                // Holds the cached details read here. They are matched to the reply by article id
                // in the second post.
                final RealmList<RealmArticleDetail> articleDetailList = new RealmList<RealmArticleDetail>();
                for (ArticleKey articleKey : requestDetailArticleList) {
                    ArticleReqInfo.Builder articleReqInfoBuilder = new ArticleReqInfo.Builder().article_key(articleKey);
                    RealmArticleDetail articleDetail = RealmUtils.where(RealmArticleDetail.class)
                            .equalTo("articleId", articleKey.article_id)
                            .equalTo("authorUid", articleKey.author_uid).findFirst();
                    // A detail with STATUS_CLIENT_REAL is sent as has_cache 0 even when present.
                    // updateDBForNewMoments gives that status to a just-published article, so the
                    // server returns its full content.
                    if (articleDetail != null && articleDetail.getFakeStatus() != RealmArticleDetail.STATUS_CLIENT_REAL) {
                        articleDetailList.add(articleDetail);
                        articleReqInfoBuilder.has_cache(1);
                        // The cached versions let the server decide whether comments and likes
                        // changed. getRealmFeedsArticleInfo compares them again against the reply.
                        articleReqInfoBuilder.comment_version(articleDetail.getServerCommentVersion()).like_version(articleDetail.getServerLikeVersion());
                    } else {
                        articleReqInfoBuilder.has_cache(0);
                    }
                    articleReqInfoList.add(articleReqInfoBuilder.build());
                }

                ArticleProtocolUtil.batchGetArticleDetail(articleReqInfoList, new IResultListener<BatchGetArticleDetailRequest.ResponseInfo>() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (callback != null) {
                            callback.onError(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(BatchGetArticleDetailRequest.ResponseInfo result) {
                        if (result == null || result.response == null) {
                            if (callback != null) {
                                callback.onError(ERROR_ARTICLE_DETAIL_NULL, ERROR_MSG_ARTICLE_DETAIL_NULL);
                            }
                            return;
                        }
                        List<ArticleRspInfo> articleRspInfoList = result.response.article_detail_list;
                        if (articleRspInfoList == null || articleRspInfoList.size() <= 0) {
                            if (callback != null) {
                                callback.onError(ERROR_ARTICLE_DETAIL_NULL, ERROR_MSG_ARTICLE_DETAIL_NULL);
                            }
                            return;
                        }

                        // Sprite-type articles contribute their sprite gid and id.
                        // batchRequestSpriteInfo is called only when at least one sprite article
                        // was found.
                        JSONArray gids = new JSONArray();
                        JSONArray ids = new JSONArray();
                        for (int i = 0; i < articleRspInfoList.size(); i++) {
                            ArticleRspInfo articleRspInfo = articleRspInfoList.get(i);
                            if (articleRspInfo != null && articleRspInfo.article_detail != null
                                    && articleRspInfo.article_detail.article_info != null
                                    && articleRspInfo.article_detail.article_info.type == ArticleType.kArticleTypeSprite.getValue()) {
                                gids.put(articleRspInfo.article_detail.article_info.content.sprite_article.sprite_gid);
                                ids.put(articleRspInfo.article_detail.article_info.content.sprite_article.sprite_id);
                            }
                        }

                        if (gids.length() != 0) {
                            batchRequestSpriteInfo(gids, ids);
                        }

                        // Realm-managed objects can only be used on the thread that read them. The
                        // cached details in articleDetailList were read inside a thread_db
                        // Runnable, so the merge is posted back to that same handler.
                        HandlerFactory.getHandler("thread_db").post(new Runnable() {
                            @Override
                            public void run() {
                                // The transaction is begun and committed by hand around the whole
                                // merge. The callback runs only after the commit, so listeners see
                                // all rows of this batch at once.
                                RealmUtils.beginTransaction();
                                //清除已经获取到最新数据的key
                                RealmResults<RealmFeedsArticleKey> realmFeedsArticleKeyRealmResults = RealmUtils
                                        .where(RealmFeedsArticleKey.class)
                                        .equalTo("sourceType", sourceType)
                                        .findAll();
                                // Deletes the keys just fetched, chaining "articleId == x OR
                                // articleId == y" within this source. For ids 5 and 7 the query is
                                // articleId == 5 OR articleId == 7. If the list is empty, no
                                // condition is added and every key of this source matches.
                                RealmQuery<RealmFeedsArticleKey> query = realmFeedsArticleKeyRealmResults.where();
                                for (int i = 0; i < requestDetailArticleList.size(); i++) {
                                    if (i > 0) {
                                        query = query.or();
                                    }
                                    query = query.equalTo("articleId", requestDetailArticleList.get(i).article_id);
                                }

                                query.findAll().deleteAllFromRealm();

                                // On refresh, old feed rows of this source are removed except
                                // those whose detail is STATUS_CLIENT_FAKE. A post still waiting
                                // in the outbox therefore stays visible in the list.
                                if (reqType == 1) {//刷新生成
                                    //清空旧的动态数据, 临时动态除外
                                    RealmUtils.where(RealmFeedsArticleInfo.class)
                                            .equalTo("sourceType", sourceType)
                                            .notEqualTo("innerArticleDetail.fakeStatus", RealmArticleDetail.STATUS_CLIENT_FAKE)
                                            .findAll().deleteAllFromRealm();
                                }

                                //更新到realm
                                for (ArticleRspInfo articleRspInfo : articleRspInfoList) {
                                    int flag = articleRspInfo.flag;
                                    boolean isLike = articleRspInfo.is_like == 1;
                                    ArticleKey articleKey = articleRspInfo.article_key;
                                    ArticleDetail articleDetail = articleRspInfo.article_detail;

                                    RealmArticleDetail realmArticleDetail = null;
                                    RealmFeedsArticleInfo realmFeedsArticleInfo = null;
                                    // Finds the cached detail read in the first post. isValid
                                    // guards against an object deleted since then. If several
                                    // match, the last one wins.
                                    for (RealmArticleDetail tmpArticleDetail : articleDetailList) {
                                        if (tmpArticleDetail.isValid() && tmpArticleDetail.getArticleId() == articleKey.article_id) {
                                            realmArticleDetail = tmpArticleDetail;
                                        }
                                    }
                                    // With an update, the reply is merged into the cached detail,
                                    // or a new detail is built when nothing was cached.
                                    if (flag == ArticleFlag.kArticleKeyValidAndHasUpdate.getValue()) {
                                        realmFeedsArticleInfo = getRealmFeedsArticleInfo(sourceType, articleKey, realmArticleDetail, articleDetail, isLike, geoPosition);
                                        // In the nearby feed, expired sprite articles are not
                                        // written. The check looks at the cached detail, so a
                                        // sprite article with no cached detail is never skipped
                                        // here.
                                        if ("feeds_nearby".equals(sourceType)) {
                                            boolean isRemove = removeExpiredSpriteMomentsIfNecessary(realmArticleDetail);
                                            if (isRemove) {//过期的精灵动态不再缓存
                                                continue;
                                            }
                                        }
                                    } else if (flag == ArticleFlag.kArticleKeyValidAndNoUpdate.getValue()) {
                                        // With no update, the cached detail is reused unchanged.
                                        // When nothing was cached, getRealmFeedsArticleInfo
                                        // returns null and no row is written.
                                        realmFeedsArticleInfo = getRealmFeedsArticleInfo(sourceType, articleKey, realmArticleDetail, null, false, geoPosition);
                                        if ("feeds_nearby".equals(sourceType)) {
                                            boolean isRemove = removeExpiredSpriteMomentsIfNecessary(realmArticleDetail);
                                            if (isRemove) {//过期的精灵动态不再缓存
                                                continue;
                                            }
                                        }
                                    } else if (flag == ArticleFlag.kArticleKeyValidAndDeleted.getValue()) {
                                        //数据被删除时, 清除缓存
                                        RealmUtils.where(RealmFeedsArticleInfo.class)
                                                .equalTo("sourceType", sourceType)
                                                .equalTo("articleId", articleKey.article_id)
                                                .findAll().deleteAllFromRealm();
                                    } else if (flag == ArticleFlag.kArticleKeyNotValid.getValue()) {
                                        //数据无效, 不缓存
                                    } else if (flag == ArticleFlag.kArticleKeySysError.getValue()) {
                                        //系统错误, 使用本地缓存
                                        if (realmArticleDetail != null) {
                                            // On a server system error, the cached detail is shown
                                            // if there is one. Otherwise the feed row for this
                                            // article is removed from this source.
                                            realmFeedsArticleInfo = getRealmFeedsArticleInfo(sourceType, articleKey, realmArticleDetail, null, false, geoPosition);
                                        } else {
                                            RealmUtils.where(RealmFeedsArticleInfo.class)
                                                    .equalTo("sourceType", sourceType)
                                                    .equalTo("articleId", articleKey.article_id)
                                                    .findAll().deleteAllFromRealm();
                                        }
                                    }
                                    // Before the row is written, its text and each embedded
                                    // comment (author, reply target and content) are handed to
                                    // StaticLayoutManager, keyed by article id and comment id
                                    // respectively.
                                    if (realmFeedsArticleInfo != null) {
                                        if (!TextUtils.isEmpty(realmFeedsArticleInfo.getArticleDetail().getText())) {
                                            StaticLayoutManager.getInstance().prepareMomentsContent(
                                                    realmFeedsArticleInfo.getArticleId(), realmFeedsArticleInfo.getArticleDetail().getText());
                                        }
                                        RealmList<RealmArticleCommentInfo> commentInfoRealmList = realmFeedsArticleInfo.getArticleDetail().getCommentList();
                                        if (commentInfoRealmList != null && commentInfoRealmList.size() > 0) {
                                            for (int i = 0; i < commentInfoRealmList.size(); i++) {
                                                RealmArticleCommentInfo commentInfo = commentInfoRealmList.get(i);
                                                StaticLayoutManager.getInstance().prepareMomentsComment(
                                                        commentInfo.getCommentId(), commentInfo.getAuthorUserInfo(), commentInfo.getReplyUserInfo(), commentInfo.getContent());
                                            }
                                        }

                                        // Writes the new feed row or updates an existing one
                                        // inside the open transaction. Keys whose flag produced no
                                        // row leave nothing behind in this source.
                                        RealmUtils.copyToRealmOrUpdate(realmFeedsArticleInfo);
                                    }
                                }
                                RealmUtils.commitTransaction();
                                // The callback runs on the thread_db handler after the commit, not
                                // on the thread that started the request.
                                if (callback != null) {
                                    callback.onSuccess(true);
                                }
                            }
                        });

                    }
                });
            }
        });
    }

    /**
     * 获取文章缓存详情
     */
    private static RealmFeedsArticleInfo getRealmFeedsArticleInfo(String sourceType, ArticleKey articleKey,
                                                                  RealmArticleDetail realmArticleDetail, ArticleDetail articleDetailRsp,
                                                                  boolean hasLiked, GeoPosition geoPosition) {
        // Builds an unmanaged RealmFeedsArticleInfo for one source, with feedId
        // "<sourceType>_<articleId>", for example "feeds_friend_123". It handles three cases: a
        // reply plus a cached detail (refresh the counts and rebuild comments or likes only when
        // the server version is newer), a reply alone (build a new detail), or a cache alone
        // (reuse it). It returns null without a key or without any data. It must run inside an
        // open transaction because it modifies managed objects.
        if (articleKey == null) {
            return null;
        }
        if (realmArticleDetail == null && articleDetailRsp == null) {
            return null;
        }

        RealmFeedsArticleInfo realmFeedsArticleInfo = new RealmFeedsArticleInfo();
        realmFeedsArticleInfo.setSourceType(sourceType);
        realmFeedsArticleInfo.setArticleId(articleKey.article_id);
        // String.valueOf turns a null sourceType into "null", giving an id such as "null_123".
        realmFeedsArticleInfo.setFeedId(String.valueOf(sourceType) + "_" + articleKey.article_id);
        realmFeedsArticleInfo.setAuthorUserInfo(UserManager.batchGetBaseUserInfo(articleKey.author_uid).first());
        if (articleDetailRsp != null) {
            if (realmArticleDetail != null) {
                long commentDBVersion = realmArticleDetail.getServerCommentVersion();
                long likeDBVersion = realmArticleDetail.getServerLikeVersion();

                long commentNewVersion = articleDetailRsp.server_comment_version;
                long likeNewVersion = articleDetailRsp.server_like_version;

                // Counts are refreshed from the reply even when both versions are unchanged.
                realmArticleDetail.setCommentNum(articleDetailRsp.article_info.comment_num);
                realmArticleDetail.setLikeNum(articleDetailRsp.article_info.like_num);

                // Comments are rebuilt only when the server version is strictly newer. Cached
                // version 4 against reply 5 rebuilds them. 5 against 5 keeps the cached list.
                if (commentNewVersion > commentDBVersion) {//评论更新
                    final RealmList<RealmArticleCommentInfo> commentInfoRealmList = new RealmList<>();
                    if (articleDetailRsp.comment_info_list != null && articleDetailRsp.comment_info_list.size() > 0) {
                        for (CommentInfo commentInfo : articleDetailRsp.comment_info_list) {
                            RealmArticleCommentInfo realmArticleCommentInfo = new RealmArticleCommentInfo();
                            realmArticleCommentInfo.setCommentId(commentInfo.comment_id);
                            realmArticleCommentInfo.setAuthorUid(articleKey.author_uid);
                            realmArticleCommentInfo.setArticleId(articleKey.article_id);
                            realmArticleCommentInfo.setContent(commentInfo.content);
                            realmArticleCommentInfo.setTimeStamp(commentInfo.time);
                            // from_uid and to_uid are resolved to base user info only when
                            // positive. A zero id leaves that side unset.
                            if (commentInfo.from_uid > 0) {//回复用户
                                realmArticleCommentInfo.setAuthorUserInfo(UserManager.batchGetBaseUserInfo(commentInfo.from_uid).first());
                            }
                            if (commentInfo.to_uid > 0) {//被回复用户
                                realmArticleCommentInfo.setReplyUserInfo(UserManager.batchGetBaseUserInfo(commentInfo.to_uid).first());
                            }
                            // The managed copy is added, so the embedded list holds stored objects
                            // rather than unmanaged ones.
                            commentInfoRealmList.add(RealmUtils.copyToRealmOrUpdate(realmArticleCommentInfo));
                        }
                    }

                    //0.更新评论表
                    if (commentInfoRealmList.size() == 0) {
                        RealmUtils.where(RealmArticleDetailCommentInfo.class)
                                .equalTo("articleId", articleKey.article_id).findAll().deleteAllFromRealm();
                    } else {
                        RealmResults<RealmArticleDetailCommentInfo> commentListResult = RealmUtils.where(RealmArticleDetailCommentInfo.class)
                                .equalTo("articleId", articleKey.article_id)
                                .findAll();
                        if (commentListResult.size() == 0) {
                            saveCommentListForDetail(articleKey, 1, articleDetailRsp.comment_info_list);
                        }
                    }

                    //1.更新列表页数据
                    realmArticleDetail.setServerCommentVersion(commentNewVersion);
                    realmArticleDetail.setCommentList(commentInfoRealmList);
                }

                // Likes follow the same rule: they are rebuilt only when the server like version
                // is strictly greater than the cached one.
                if (likeNewVersion > likeDBVersion) {//点赞更新
                    final RealmList<RealmBaseUserInfo> likeUserList = new RealmList<RealmBaseUserInfo>();
                    if (articleDetailRsp.like_uid_list != null && articleDetailRsp.like_uid_list.size() > 0) {
                        RealmResults<RealmBaseUserInfo> likeUserListResult = UserManager.batchGetBaseUserInfo(articleDetailRsp.like_uid_list);
                        for (RealmBaseUserInfo realmBaseUserInfo : likeUserListResult) {
                            likeUserList.add(realmBaseUserInfo);
                        }
                    }

                    //0.更新点赞表
                    if (likeUserList.size() == 0) {
                        RealmUtils.where(RealmArticleDetailLikeInfo.class)
                                .equalTo("articleId", articleKey.article_id).findAll().deleteAllFromRealm();
                        RealmUtils.where(RealmArticleDetailLikeIdInfo.class)
                                .equalTo("articleId", articleKey.article_id).findAll().deleteAllFromRealm();
                    } else {
                        RealmResults<RealmArticleDetailLikeInfo> likeListResult = RealmUtils.where(RealmArticleDetailLikeInfo.class)
                                .equalTo("articleId", articleKey.article_id)
                                .findAll();
                        // Seeds the detail-page like table only when it is empty. Each row is
                        // keyed "<articleId>_<userId>", for example "123_456". Its relation type
                        // comes from the follow rows of type following or friends, defaulting to
                        // TYPE_NO_RELATION. Likers without locally known base user info get no
                        // row.
                        if (likeListResult.size() == 0) {
                            RealmResults<RealmFollowsInfo> followInfoResult = RealmUtils.where(RealmFollowsInfo.class)
                                    .equalTo("relationType", FriendManager.TYPE_FOLLOWING)
                                    .or()
                                    .equalTo("relationType", FriendManager.TYPE_FRIENDS)
                                    .findAll();

                            RealmResults<RealmBaseUserInfo> userInfoRealmResults = UserManager.batchGetBaseUserInfo(articleDetailRsp.like_uid_list);
                            for (long userId : articleDetailRsp.like_uid_list) {
                                RealmArticleDetailLikeInfo realmArticleDetailLikeInfo = new RealmArticleDetailLikeInfo();
                                realmArticleDetailLikeInfo.setArticleLikeId(String.valueOf(articleKey.article_id) + "_" + userId);
                                realmArticleDetailLikeInfo.setArticleId(articleKey.article_id);

                                RealmFollowsInfo realmFollowsInfo = followInfoResult.where().equalTo("userId", userId).findFirst();
                                if (realmFollowsInfo != null) {
                                    realmArticleDetailLikeInfo.setRelationType(realmFollowsInfo.getRelationType());
                                } else {
                                    realmArticleDetailLikeInfo.setRelationType(FriendManager.TYPE_NO_RELATION);
                                }

                                RealmBaseUserInfo baseUserInfo = userInfoRealmResults.where().equalTo("userId", userId).findFirst();
                                if (baseUserInfo != null) {
                                    realmArticleDetailLikeInfo.setBaseUserInfo(baseUserInfo);
                                    RealmUtils.copyToRealmOrUpdate(realmArticleDetailLikeInfo);
                                }
                            }
                        }
                    }

                    //1.更新列表页数据
                    realmArticleDetail.setServerLikeVersion(likeNewVersion);
                    realmArticleDetail.setLikeUserList(likeUserList);
                }

                // The cached managed detail, now updated, is attached to the new feed row.
                realmFeedsArticleInfo.setArticleDetail(realmArticleDetail);

            } else {
                // No cached detail: a new one is built from the reply with status STATUS_REAL. The
                // comment and like versions are stored so later requests can send them.
                RealmArticleDetail newRealmArticleDetail = new RealmArticleDetail();
                newRealmArticleDetail.setArticleId(articleKey.article_id);
                newRealmArticleDetail.setAuthorUid(articleKey.author_uid);
                newRealmArticleDetail.setFakeStatus(RealmArticleDetail.STATUS_REAL);
                newRealmArticleDetail.setType(articleDetailRsp.article_info.type);
                newRealmArticleDetail.setText(articleDetailRsp.article_info.text);
                // Image URLs are set only for normal articles. Sprite articles get a sprite detail
                // below instead.
                if (articleDetailRsp.article_info.content != null && articleDetailRsp.article_info.content.normal_article != null) {
                    newRealmArticleDetail.setImgUrls(RealmArticleDetail.generateImgUrlString(articleDetailRsp.article_info.content.normal_article.pic_url));
                }
                newRealmArticleDetail.setHasLiked(hasLiked);
                newRealmArticleDetail.setCommentNum(articleDetailRsp.article_info.comment_num);
                newRealmArticleDetail.setLikeNum(articleDetailRsp.article_info.like_num);
                newRealmArticleDetail.setTimeStamp(articleDetailRsp.article_info.time);
                newRealmArticleDetail.setClientTid(articleDetailRsp.article_info.client_tid);
                newRealmArticleDetail.setLongitude(articleDetailRsp.article_info.position.longitude);
                newRealmArticleDetail.setLatitude(articleDetailRsp.article_info.position.latitude);

                GeoPosition articlePosition = new GeoPosition.Builder().longitude(articleDetailRsp.article_info.position.longitude)
                        .latitude(articleDetailRsp.article_info.position.latitude).build();
                // Distance from the caller's position to the article. The int cast drops the
                // fraction, so 1234.9 is stored as 1234.
                double lbsDistance = LbsUtil.getDistance(geoPosition, articlePosition);
                newRealmArticleDetail.setDistanceMeter((int) lbsDistance);

                newRealmArticleDetail.setServerCommentVersion(articleDetailRsp.server_comment_version);
                newRealmArticleDetail.setServerLikeVersion(articleDetailRsp.server_like_version);

                final RealmList<RealmArticleCommentInfo> commentInfoRealmList = new RealmList<>();
                final RealmList<RealmBaseUserInfo> likeUserList = new RealmList<RealmBaseUserInfo>();
                if (articleDetailRsp.comment_info_list != null && articleDetailRsp.comment_info_list.size() > 0) {
                    for (CommentInfo commentInfo : articleDetailRsp.comment_info_list) {
                        RealmArticleCommentInfo realmArticleCommentInfo = new RealmArticleCommentInfo();
                        realmArticleCommentInfo.setCommentId(commentInfo.comment_id);
                        realmArticleCommentInfo.setAuthorUid(articleKey.author_uid);
                        realmArticleCommentInfo.setArticleId(articleKey.article_id);
                        realmArticleCommentInfo.setContent(commentInfo.content);
                        realmArticleCommentInfo.setTimeStamp(commentInfo.time);
                        if (commentInfo.from_uid > 0) {//回复用户
                            realmArticleCommentInfo.setAuthorUserInfo(UserManager.batchGetBaseUserInfo(commentInfo.from_uid).first());
                        }
                        if (commentInfo.to_uid > 0) {//被回复用户
                            realmArticleCommentInfo.setReplyUserInfo(UserManager.batchGetBaseUserInfo(commentInfo.to_uid).first());
                        }
                        commentInfoRealmList.add(RealmUtils.copyToRealmOrUpdate(realmArticleCommentInfo));
                    }
                }

                if (articleDetailRsp.like_uid_list != null && articleDetailRsp.like_uid_list.size() > 0) {
                    RealmResults<RealmBaseUserInfo> likeUserListResult = UserManager.batchGetBaseUserInfo(articleDetailRsp.like_uid_list);
                    for (RealmBaseUserInfo realmBaseUserInfo : likeUserListResult) {
                        likeUserList.add(realmBaseUserInfo);
                    }
                }

                //精灵动态
                if (articleDetailRsp.article_info.content != null && articleDetailRsp.article_info.content.sprite_article != null) {
                    SpriteArticle spriteArticle = articleDetailRsp.article_info.content.sprite_article;
                    RealmSpriteArticleDetail spriteArticleDetail = new RealmSpriteArticleDetail();
                    spriteArticleDetail.setSpriteId(spriteArticle.sprite_id);
                    spriteArticleDetail.setSpriteGid(spriteArticle.sprite_gid);
                    spriteArticleDetail.setSpriteExpireTime(spriteArticle.sprite_expire_time);
                    //构造精灵的信息
                    RealmSpriteInfo realmSpriteInfo =
                            RealmUtils.where(RealmSpriteInfo.class).equalTo("spriteId", spriteArticle.sprite_id).findFirst();
                    if (realmSpriteInfo == null) {
                        realmSpriteInfo = new RealmSpriteInfo();
                        realmSpriteInfo.setSpriteId(spriteArticle.sprite_id);
                    }
                    spriteArticleDetail.setRealmSpriteInfo(realmSpriteInfo);
                    newRealmArticleDetail.setSpriteArticleDetail(spriteArticleDetail);
                }

                // The embedded comment and liker lists are attached after both are built from the
                // reply.
                newRealmArticleDetail.setCommentList(commentInfoRealmList);
                newRealmArticleDetail.setLikeUserList(likeUserList);

                realmFeedsArticleInfo.setArticleDetail(newRealmArticleDetail);
            }
        } else {
            // Cache-only path: the feed row points at the cached detail unchanged.
            realmFeedsArticleInfo.setArticleDetail(realmArticleDetail);
        }

        return realmFeedsArticleInfo;
    }

    /**
     * 批量获取ArticleDetail
     */
    public static RealmResults<RealmArticleDetail> batchGetArticleDetailOnly(ArticleKey articleKey) {
        // Wraps the single key in a list and returns the same live results as the list version.
        List<ArticleKey> articleKeyList = new ArrayList<ArticleKey>();
        articleKeyList.add(articleKey);
        return batchGetArticleDetailOnly(articleKeyList);
    }

    /**
     * 批量获取ArticleDetail
     */
    public static RealmResults<RealmArticleDetail> batchGetArticleDetailOnly(
            final List<ArticleKey> requestDetailArticleList) {
        // Returns the locally stored details at once and refreshes them in the background. The
        // query matches article ids only, chained with OR. An empty list adds no condition and
        // matches every stored detail.
        RealmQuery<RealmArticleDetail> query = RealmUtils.where(RealmArticleDetail.class);
        for (int i = 0; i < requestDetailArticleList.size(); i++) {
            if (i > 0) {
                query = query.or();
            }
            query = query.equalTo("articleId", requestDetailArticleList.get(i).article_id);
        }
        RealmResults<RealmArticleDetail> retList = query.findAll();

        // A transaction is opened only when none is active, so the method can run inside a
        // caller's transaction. It commits only the transaction it opened itself.
        boolean isNeedCommit = false;
        if (!RealmUtils.isInTransaction()) {
            RealmUtils.beginTransaction();
            isNeedCommit = true;
        }

        final List<ArticleReqInfo> articleReqInfoList = new ArrayList<ArticleReqInfo>();
        for (ArticleKey articleKey : requestDetailArticleList) {
            ArticleReqInfo.Builder articleReqInfoBuilder = new ArticleReqInfo.Builder().article_key(articleKey);
            RealmArticleDetail articleDetail = retList.where()
                    .equalTo("articleId", articleKey.article_id).findFirst();
            // has_cache is sent only for a non-real detail that has text or image URLs. An empty
            // placeholder row therefore makes the server send full content.
            if (articleDetail != null
                    && articleDetail.getFakeStatus() != RealmArticleDetail.STATUS_CLIENT_REAL
                    && (!TextUtils.isEmpty(articleDetail.getText()) || !TextUtils.isEmpty(articleDetail.getImgUrls()))) {
                articleReqInfoBuilder.has_cache(1);
                articleReqInfoBuilder.comment_version(articleDetail.getServerCommentVersion())
                        .like_version(articleDetail.getServerLikeVersion());
            } else {
                articleReqInfoBuilder.has_cache(0);
            }
            if (articleDetail == null) {
                // A placeholder detail keyed by the article id is created for each missing
                // article. The returned results can then include a row that the background merge
                // fills in later.
                RealmUtils.createObject(RealmArticleDetail.class, articleKey.article_id);
            }
            articleReqInfoList.add(articleReqInfoBuilder.build());
        }
        if (isNeedCommit) {
            RealmUtils.commitTransaction();
        }
        // The query runs again after the commit, so the returned results include the placeholders.
        retList = query.findAll();

        if (articleReqInfoList.size() > 0) {
            ArticleProtocolUtil.batchGetArticleDetail(articleReqInfoList, new IResultListener<BatchGetArticleDetailRequest.ResponseInfo>() {
                // Failures are dropped without a callback. The caller keeps whatever the returned
                // results already hold.
                @Override
                public void onError(int errorCode, String errorMessage) {
                }

                @Override
                public void onSuccess(BatchGetArticleDetailRequest.ResponseInfo result) {
                    if (result == null || result.response == null) {
                        return;
                    }
                    final List<ArticleRspInfo> articleRspInfoList = result.response.article_detail_list;
                    if (articleRspInfoList == null || articleRspInfoList.size() <= 0) {
                        return;
                    }

                    // Details built in the loop are collected and written in one
                    // copyToRealmOrUpdate call at the end of the transaction.
                    final List<RealmArticleDetail> realmArticleDetails = new ArrayList<>();
                    RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            //更新到realm
                            for (ArticleRspInfo articleRspInfo : articleRspInfoList) {
                                int flag = articleRspInfo.flag;
                                boolean isLike = articleRspInfo.is_like == 1;
                                ArticleKey articleKey = articleRspInfo.article_key;
                                ArticleDetail articleDetail = articleRspInfo.article_detail;

                                // Recovers the has_cache value sent for this article, so
                                // getRealmArticleDetail knows whether to merge into the stored row
                                // or build a new one.
                                boolean isCache = false;
                                for (ArticleReqInfo articleReqInfo : articleReqInfoList) {
                                    if (articleReqInfo.article_key.article_id == articleKey.article_id) {
                                        isCache = articleReqInfo.has_cache == 1;
                                        break;
                                    }
                                }

                                RealmArticleDetail realmArticleDetail = null;
                                // Only updated articles are written. A deleted article loses its
                                // feed rows in every source, while its detail row stays. The other
                                // flags leave the stored data untouched.
                                if (flag == ArticleFlag.kArticleKeyValidAndHasUpdate.getValue()) {
                                    realmArticleDetail = getRealmArticleDetail(realm, articleKey, isCache, articleDetail, isLike);
                                    if (realmArticleDetail != null) {
                                        realmArticleDetails.add(realmArticleDetail);
                                    }
                                } else if (flag == ArticleFlag.kArticleKeyValidAndNoUpdate.getValue()) {

                                } else if (flag == ArticleFlag.kArticleKeyValidAndDeleted.getValue()) {
                                    realm.where(RealmFeedsArticleInfo.class)
                                            .equalTo("articleId", articleKey.article_id)
                                            .findAll().deleteAllFromRealm();
                                } else if (flag == ArticleFlag.kArticleKeyNotValid.getValue()) {
                                    //数据无效, 不缓存
                                } else if (flag == ArticleFlag.kArticleKeySysError.getValue()) {

                                }
                            }

                            if (realmArticleDetails.size() > 0) {
                                realm.copyToRealmOrUpdate(realmArticleDetails);
                            }
                        }
                    });

                }
            });
        }

        return retList;
    }

    /**
     * Same merge rules as getRealmFeedsArticleInfo, but it works on the given Realm and returns a
     * detail instead of a feed row. The cached row is looked up only when isCache is true.
     * Otherwise a fresh unmanaged detail is built, and the caller's copyToRealmOrUpdate writes it
     * over any row with that id, such as a placeholder.
     */
    private static RealmArticleDetail getRealmArticleDetail(Realm realm, ArticleKey articleKey,
                                                            boolean isCache, ArticleDetail articleDetailRsp, boolean hasLiked) {
        if (realm == null || articleKey == null || articleDetailRsp == null) {
            return null;
        }

        RealmArticleDetail realmArticleDetail = null;
        if (isCache) {
            realmArticleDetail = realm.where(RealmArticleDetail.class).equalTo("articleId", articleKey.article_id).findFirst();
        }

        if (realmArticleDetail != null) {

            // Counts always follow the reply, while comment and like lists change only on newer
            // versions.
            realmArticleDetail.setCommentNum(articleDetailRsp.article_info.comment_num);
            realmArticleDetail.setLikeNum(articleDetailRsp.article_info.like_num);

            long commentDBVersion = realmArticleDetail.getServerCommentVersion();
            long likeDBVersion = realmArticleDetail.getServerLikeVersion();

            long commentNewVersion = articleDetailRsp.server_comment_version;
            long likeNewVersion = articleDetailRsp.server_like_version;

            if (commentNewVersion > commentDBVersion) {//评论更新
                final RealmList<RealmArticleCommentInfo> commentInfoRealmList = new RealmList<>();
                if (articleDetailRsp.comment_info_list != null && articleDetailRsp.comment_info_list.size() > 0) {
                    for (CommentInfo commentInfo : articleDetailRsp.comment_info_list) {
                        RealmArticleCommentInfo realmArticleCommentInfo = new RealmArticleCommentInfo();
                        realmArticleCommentInfo.setCommentId(commentInfo.comment_id);
                        realmArticleCommentInfo.setAuthorUid(articleKey.author_uid);
                        realmArticleCommentInfo.setArticleId(articleKey.article_id);
                        realmArticleCommentInfo.setContent(commentInfo.content);
                        realmArticleCommentInfo.setTimeStamp(commentInfo.time);
                        if (commentInfo.from_uid > 0) {//回复用户
                            realmArticleCommentInfo.setAuthorUserInfo(UserManager.batchGetBaseUserInfo(commentInfo.from_uid).first());
                        }
                        if (commentInfo.to_uid > 0) {//被回复用户
                            realmArticleCommentInfo.setReplyUserInfo(UserManager.batchGetBaseUserInfo(commentInfo.to_uid).first());
                        }
                        commentInfoRealmList.add(realm.copyToRealmOrUpdate(realmArticleCommentInfo));
                    }
                }

                //0.更新评论表
                if (commentInfoRealmList.size() == 0) {
                    realm.where(RealmArticleDetailCommentInfo.class)
                            .equalTo("articleId", articleKey.article_id).findAll().deleteAllFromRealm();
                } else {
                    RealmResults<RealmArticleDetailCommentInfo> commentListResult = realm.where(RealmArticleDetailCommentInfo.class)
                            .equalTo("articleId", articleKey.article_id)
                            .findAll();
                    if (commentListResult.size() == 0) {
                        // Seeding goes through saveCommentListForDetail, which opens its own async
                        // transaction instead of using the realm passed in.
                        saveCommentListForDetail(articleKey, 1, articleDetailRsp.comment_info_list);
                    }
                }

                //1.更新列表页数据
                realmArticleDetail.setServerCommentVersion(commentNewVersion);
                realmArticleDetail.setCommentList(commentInfoRealmList);
            }

            if (likeNewVersion > likeDBVersion) {//点赞更新
                final RealmList<RealmBaseUserInfo> likeUserList = new RealmList<RealmBaseUserInfo>();
                if (articleDetailRsp.like_uid_list != null && articleDetailRsp.like_uid_list.size() > 0) {
                    RealmResults<RealmBaseUserInfo> likeUserListResult = UserManager.batchGetBaseUserInfo(articleDetailRsp.like_uid_list);
                    for (RealmBaseUserInfo realmBaseUserInfo : likeUserListResult) {
                        likeUserList.add(realmBaseUserInfo);
                    }
                }

                //0.更新点赞表
                if (likeUserList.size() == 0) {
                    realm.where(RealmArticleDetailLikeInfo.class)
                            .equalTo("articleId", articleKey.article_id).findAll().deleteAllFromRealm();
                    realm.where(RealmArticleDetailLikeIdInfo.class)
                            .equalTo("articleId", articleKey.article_id).findAll().deleteAllFromRealm();
                } else {
                    RealmResults<RealmArticleDetailLikeInfo> likeListResult = realm.where(RealmArticleDetailLikeInfo.class)
                            .equalTo("articleId", articleKey.article_id)
                            .findAll();
                    if (likeListResult.size() == 0) {
                        RealmResults<RealmFollowsInfo> followInfoResult = realm.where(RealmFollowsInfo.class)
                                .equalTo("relationType", FriendManager.TYPE_FOLLOWING)
                                .or()
                                .equalTo("relationType", FriendManager.TYPE_FRIENDS)
                                .findAll();

                        // Base info for likers is looked up once. Each liker then gets a row keyed
                        // "<articleId>_<userId>" with its follow relation, and likers without base
                        // info are skipped.
                        RealmResults<RealmBaseUserInfo> userInfoRealmResults = UserManager.batchGetBaseUserInfo(articleDetailRsp.like_uid_list);
                        for (long userId : articleDetailRsp.like_uid_list) {
                            RealmArticleDetailLikeInfo realmArticleDetailLikeInfo = new RealmArticleDetailLikeInfo();
                            realmArticleDetailLikeInfo.setArticleLikeId(String.valueOf(articleKey.article_id) + "_" + userId);
                            realmArticleDetailLikeInfo.setArticleId(articleKey.article_id);

                            RealmFollowsInfo realmFollowsInfo = followInfoResult.where().equalTo("userId", userId).findFirst();
                            if (realmFollowsInfo != null) {
                                realmArticleDetailLikeInfo.setRelationType(realmFollowsInfo.getRelationType());
                            } else {
                                realmArticleDetailLikeInfo.setRelationType(FriendManager.TYPE_NO_RELATION);
                            }

                            RealmBaseUserInfo baseUserInfo = userInfoRealmResults.where().equalTo("userId", userId).findFirst();
                            if (baseUserInfo != null) {
                                realmArticleDetailLikeInfo.setBaseUserInfo(baseUserInfo);
                                realm.copyToRealmOrUpdate(realmArticleDetailLikeInfo);
                            }
                        }
                    }
                }

                //1.更新列表页数据
                realmArticleDetail.setServerLikeVersion(likeNewVersion);
                realmArticleDetail.setLikeUserList(likeUserList);
            }
        } else {
            realmArticleDetail = new RealmArticleDetail();

            realmArticleDetail.setArticleId(articleKey.article_id);
            realmArticleDetail.setAuthorUid(articleKey.author_uid);
            realmArticleDetail.setFakeStatus(RealmArticleDetail.STATUS_REAL);
            realmArticleDetail.setType(articleDetailRsp.article_info.type);
            realmArticleDetail.setText(articleDetailRsp.article_info.text);
            // Articles without normal image content throw here. The exception is caught and
            // imgUrls is left unset.
            try {
                realmArticleDetail.setImgUrls(RealmArticleDetail.generateImgUrlString(articleDetailRsp.article_info.content.normal_article.pic_url));
            } catch (Exception e) {

            }
            realmArticleDetail.setHasLiked(hasLiked);
            realmArticleDetail.setCommentNum(articleDetailRsp.article_info.comment_num);
            realmArticleDetail.setLikeNum(articleDetailRsp.article_info.like_num);
            realmArticleDetail.setTimeStamp(articleDetailRsp.article_info.time);
            realmArticleDetail.setClientTid(articleDetailRsp.article_info.client_tid);
            realmArticleDetail.setLongitude(articleDetailRsp.article_info.position.longitude);
            realmArticleDetail.setLatitude(articleDetailRsp.article_info.position.latitude);

            GeoPosition articlePosition = new GeoPosition.Builder().longitude(articleDetailRsp.article_info.position.longitude)
                    .latitude(articleDetailRsp.article_info.position.latitude).build();
            // Distance is measured from the cached own location in SocialUtil.LbsCache, because
            // this path gets no position argument.
            GeoPosition selfPosition = LbsProtocolUtil.convertGeoPosition(SocialUtil.LbsCache.getLongitude(), SocialUtil.LbsCache.getLatitude());
            double lbsDistance = LbsUtil.getDistance(selfPosition, articlePosition);
            realmArticleDetail.setDistanceMeter((int) lbsDistance);

            // Stores the reply versions, so the next batchGetArticleDetailOnly call can send them
            // with has_cache.
            realmArticleDetail.setServerCommentVersion(articleDetailRsp.server_comment_version);
            realmArticleDetail.setServerLikeVersion(articleDetailRsp.server_like_version);

            final RealmList<RealmArticleCommentInfo> commentInfoRealmList = new RealmList<>();
            final RealmList<RealmBaseUserInfo> likeUserList = new RealmList<RealmBaseUserInfo>();
            if (articleDetailRsp.comment_info_list != null && articleDetailRsp.comment_info_list.size() > 0) {
                for (CommentInfo commentInfo : articleDetailRsp.comment_info_list) {
                    RealmArticleCommentInfo realmArticleCommentInfo = new RealmArticleCommentInfo();
                    realmArticleCommentInfo.setCommentId(commentInfo.comment_id);
                    realmArticleCommentInfo.setAuthorUid(articleKey.author_uid);
                    realmArticleCommentInfo.setArticleId(articleKey.article_id);
                    realmArticleCommentInfo.setContent(commentInfo.content);
                    realmArticleCommentInfo.setTimeStamp(commentInfo.time);
                    if (commentInfo.from_uid > 0) {//回复用户
                        realmArticleCommentInfo.setAuthorUserInfo(UserManager.batchGetBaseUserInfo(commentInfo.from_uid).first());
                    }
                    if (commentInfo.to_uid > 0) {//被回复用户
                        realmArticleCommentInfo.setReplyUserInfo(UserManager.batchGetBaseUserInfo(commentInfo.to_uid).first());
                    }
                    commentInfoRealmList.add(realm.copyToRealmOrUpdate(realmArticleCommentInfo));
                }
            }

            if (articleDetailRsp.like_uid_list != null && articleDetailRsp.like_uid_list.size() > 0) {
                RealmResults<RealmBaseUserInfo> likeUserListResult = UserManager.batchGetBaseUserInfo(articleDetailRsp.like_uid_list);
                for (RealmBaseUserInfo realmBaseUserInfo : likeUserListResult) {
                    likeUserList.add(realmBaseUserInfo);
                }
            }

            // Sprite articles get a sprite detail with id, gid and expiry, and reuse the stored
            // sprite info when one exists.
            if (articleDetailRsp.article_info.content != null && articleDetailRsp.article_info.content.sprite_article != null) {
                SpriteArticle spriteArticle = articleDetailRsp.article_info.content.sprite_article;
                RealmSpriteArticleDetail spriteArticleDetail = new RealmSpriteArticleDetail();
                spriteArticleDetail.setSpriteId(spriteArticle.sprite_id);
                spriteArticleDetail.setSpriteGid(spriteArticle.sprite_gid);
                spriteArticleDetail.setSpriteExpireTime(spriteArticle.sprite_expire_time);
                //构造精灵的信息
                RealmSpriteInfo realmSpriteInfo =
                        RealmUtils.where(RealmSpriteInfo.class).equalTo("spriteId", spriteArticle.sprite_id).findFirst();
                if (realmSpriteInfo == null) {
                    realmSpriteInfo = new RealmSpriteInfo();
                    realmSpriteInfo.setSpriteId(spriteArticle.sprite_id);
                }
                spriteArticleDetail.setRealmSpriteInfo(realmSpriteInfo);
                realmArticleDetail.setSpriteArticleDetail(spriteArticleDetail);
            }

            // Both embedded lists are set last, from the comments and likers collected above.
            realmArticleDetail.setCommentList(commentInfoRealmList);
            realmArticleDetail.setLikeUserList(likeUserList);
        }

        return realmArticleDetail;
    }

    /**
     * 获取评论列表
     */
    public static void getDetailCommentList(final ArticleKey articleKey, int reqType, long commentId, final IResultListener<Boolean> callback) {
        // The last comment version seen for this article is kept in UserSharePreference and sent
        // with the request, so the server can compare it.
        final long clientVersion = UserSharePreference.getLong(BaseApp.getGlobalContext(),
                "article_comment_version_" + articleKey.article_id, 0L);

        ArticleProtocolUtil.getArticleCommentList(articleKey, reqType, GET_COMMENT_MAX_NUM, commentId, clientVersion,
                new IResultListener<GetArticleCommentListRequest.ResponseInfo>() {

                    @Override
                    public void onSuccess(GetArticleCommentListRequest.ResponseInfo result) {
                        // A null reply is reported with ERROR_NO_MORE_DATA and the text "result is
                        // null". Nothing is stored.
                        if (result == null || result.response == null) {
                            if (callback != null) {
                                callback.onError(ERROR_NO_MORE_DATA, "result is null");
                            }
                            return;
                        }
                        long serverVersion = result.response.server_version;
                        boolean hasMore = result.response.has_more == 1;
                        List<CommentInfo> commentInfoList = result.response.comment_info_list;
                        //全量刷新，服务器版本更新时将版本号和是否有更多信息缓存在本地
                        if (reqType == 1) {
                            // A full refresh rewrites the comments only when the server version is
                            // newer. With stored version 7 and server version 7 nothing is
                            // written, yet the callback still reports success. Pages after the
                            // first are always stored and update has_more.
                            if (serverVersion > clientVersion) {
                                UserSharePreference.putLong(BaseApp.getGlobalContext(),
                                        "article_comment_version_" + articleKey.article_id, serverVersion);
                                UserSharePreference.putBoolean(BaseApp.getGlobalContext(),
                                        "article_comment_hasmore_" + articleKey.article_id, hasMore);

                                saveCommentListForDetail(articleKey, reqType, commentInfoList);
                            }
                        } else {
                            UserSharePreference.putBoolean(BaseApp.getGlobalContext(),
                                    "article_comment_hasmore_" + articleKey.article_id, hasMore);
                            saveCommentListForDetail(articleKey, reqType, commentInfoList);
                        }
                        // Success is reported as soon as saving is scheduled, not when the async
                        // transaction finishes.
                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // A reply saying the article no longer exists removes its local rows
                        // before the error reaches the caller.
                        handleArticleDeleted(articleKey, errorCode);
                        if (callback != null) {
                            callback.onError(errorCode, errorMessage);
                        }
                    }
                });
    }

    /**
     * 获取评论文章是否被删除的结果, 已删除时清除本地缓存
     */
    private static boolean handleArticleDeleted(final ArticleKey articleKey, int errorCode) {
        // Returns true only for the not-exist and deleted codes. In that case it synchronously
        // deletes the article's feed rows in every source and its detail row. Comment and like
        // rows are not touched here.
        boolean retFlag = false;
        if (errorCode == ArticleErrCode.kErrCodeArticleNotExist.getValue()
                || errorCode == ArticleErrCode.kErrCodeArticleDeleted.getValue()) {
            retFlag = true;
            RealmUtils.beginTransaction();
            RealmUtils.where(RealmFeedsArticleInfo.class).equalTo("articleId", articleKey.article_id).findAll().deleteAllFromRealm();
            RealmUtils.where(RealmArticleDetail.class).equalTo("articleId", articleKey.article_id).findAll().deleteAllFromRealm();
            RealmUtils.commitTransaction();
        }
        return retFlag;
    }

    /**
     * 存储评论列表
     */
    private static void saveCommentListForDetail(final ArticleKey articleKey, final int reqType, final List<CommentInfo> commentInfoList) {
        // reqType 1 replaces everything: it wipes the detail-page comment rows and rebuilds the
        // comment list embedded in RealmArticleDetail. Other values only add the page to the
        // detail-page table. For reqType 1, fewer than FEEDS_ARTICLE_COMMENT_NUM comments also
        // reset the comment count, so 2 comments set commentNum to 2, while 3 or more leave it
        // unchanged.
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (reqType == 1) {
                    realm.where(RealmArticleDetailCommentInfo.class)
                            .equalTo("articleId", articleKey.article_id)
                            .findAll().deleteAllFromRealm();

                    //更新列表页里面的评论列表
                    final RealmArticleDetail realmArticleDetail = realm.where(RealmArticleDetail.class)
                            .equalTo("articleId", articleKey.article_id).findFirst();
                    if (realmArticleDetail != null) {
                        // All embedded comment rows of this article are deleted before the list is
                        // rebuilt. Comments removed on the server then do not linger in the
                        // database.
                        realm.where(RealmArticleCommentInfo.class)
                                .equalTo("articleId", articleKey.article_id)
                                .findAll().deleteAllFromRealm();
                        final RealmList<RealmArticleCommentInfo> commentInfoRealmList = new RealmList<>();
                        if (commentInfoList != null && commentInfoList.size() > 0) {
                            for (CommentInfo commentInfo : commentInfoList) {
                                RealmArticleCommentInfo realmArticleCommentInfo = new RealmArticleCommentInfo();
                                realmArticleCommentInfo.setCommentId(commentInfo.comment_id);
                                realmArticleCommentInfo.setAuthorUid(articleKey.author_uid);
                                realmArticleCommentInfo.setArticleId(articleKey.article_id);
                                realmArticleCommentInfo.setContent(commentInfo.content);
                                realmArticleCommentInfo.setTimeStamp(commentInfo.time);
                                if (commentInfo.from_uid > 0) {//回复用户
                                    realmArticleCommentInfo.setAuthorUserInfo(UserManager.batchGetBaseUserInfo(commentInfo.from_uid).first());
                                }
                                if (commentInfo.to_uid > 0) {//被回复用户
                                    realmArticleCommentInfo.setReplyUserInfo(UserManager.batchGetBaseUserInfo(commentInfo.to_uid).first());
                                }
                                commentInfoRealmList.add(realm.copyToRealmOrUpdate(realmArticleCommentInfo));
                                // The embedded list stops at FEEDS_ARTICLE_COMMENT_NUM entries.
                                // The loop below still writes every comment of the page to the
                                // detail-page table.
                                if (commentInfoRealmList.size() == FEEDS_ARTICLE_COMMENT_NUM) {
                                    break;
                                }
                            }
                        }
                        realmArticleDetail.setCommentList(commentInfoRealmList);
                        if (commentInfoRealmList.size() < FEEDS_ARTICLE_COMMENT_NUM) {//前N条不满，设置总评论数为当前获取到的列表大小
                            realmArticleDetail.setCommentNum(commentInfoRealmList.size());
                        }
                    }
                }
                // The whole page goes into the detail-page table, for refreshes and later pages
                // alike.
                if (commentInfoList != null && commentInfoList.size() > 0) {
                    for (CommentInfo commentInfo : commentInfoList) {
                        RealmArticleDetailCommentInfo realmArticleCommentInfo = new RealmArticleDetailCommentInfo();
                        realmArticleCommentInfo.setCommentId(commentInfo.comment_id);
                        realmArticleCommentInfo.setAuthorUid(articleKey.author_uid);
                        realmArticleCommentInfo.setArticleId(articleKey.article_id);
                        realmArticleCommentInfo.setContent(commentInfo.content);
                        realmArticleCommentInfo.setTimeStamp(commentInfo.time);
                        if (commentInfo.from_uid > 0) {//回复用户
                            realmArticleCommentInfo.setAuthorUserInfo(UserManager.batchGetBaseUserInfo(commentInfo.from_uid).first());
                        }
                        if (commentInfo.to_uid > 0) {//被回复用户
                            realmArticleCommentInfo.setReplyUserInfo(UserManager.batchGetBaseUserInfo(commentInfo.to_uid).first());
                        }
                        realm.copyToRealmOrUpdate(realmArticleCommentInfo);
                    }
                }
            }
        });
    }

    /**
     * 获取点赞用户列表
     */
    public static void getDetailLikeUserList(final ArticleKey articleKey, int reqType, final IResultListener<Boolean> callback) {
        // reqType 2 makes no request. It resolves the next batch of liker ids already stored by an
        // earlier refresh. The callback reports success right after scheduling, without waiting
        // for that transaction.
        if (reqType == 2) {
            //load more like user base userinfo from local
            RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    updateLikeUserInfo(realm, articleKey.article_id);
                }
            });
            if (callback != null) {
                callback.onSuccess(true);
            }
            return;
        }

        // The last like version seen is sent, so the server can tell whether the liker list
        // changed.
        final long clientVersion = UserSharePreference.getLong(BaseApp.getGlobalContext(),
                "article_like_version_" + articleKey.article_id, 0L);

        ArticleProtocolUtil.getArticleLikeList(articleKey, clientVersion,
                new IResultListener<GetArticleLikeListRequest.ResponseInfo>() {

                    @Override
                    public void onSuccess(GetArticleLikeListRequest.ResponseInfo result) {
                        if (result == null || result.response == null) {
                            if (callback != null) {
                                callback.onError(ERROR_NO_MORE_DATA, "result is null");
                            }
                            return;
                        }
                        final long serverVersion = result.response.server_version;
                        final List<Long> likeIdList = result.response.uid_list;

                        // Only a newer server version rewrites the liker tables. Otherwise the
                        // callback reports success with nothing changed.
                        if (serverVersion > clientVersion) {
                            UserSharePreference.putLong(BaseApp.getGlobalContext(),
                                    "article_like_version_" + articleKey.article_id, serverVersion);

                            RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Both liker tables of this article are emptied before the new
                                    // list is stored.
                                    realm.where(RealmArticleDetailLikeInfo.class)
                                            .equalTo("articleId", articleKey.article_id)
                                            .findAll().deleteAllFromRealm();
                                    realm.where(RealmArticleDetailLikeIdInfo.class)
                                            .equalTo("articleId", articleKey.article_id)
                                            .findAll().deleteAllFromRealm();

                                    //更新列表页点赞的前N个用户
                                    final RealmArticleDetail realmArticleDetail = realm.where(RealmArticleDetail.class)
                                            .equalTo("articleId", articleKey.article_id).findFirst();

                                    if (realmArticleDetail != null) {
                                        RealmList<RealmBaseUserInfo> likeUserUserInfoList = new RealmList<>();
                                        List<Long> uidList = new ArrayList<Long>();
                                        if (likeIdList != null && likeIdList.size() > 0) {
                                            // At most FEEDS_ARTICLE_LIKE_NUM ids are taken for the
                                            // embedded liker list on list pages.
                                            for (long likeUserId : likeIdList) {
                                                uidList.add(likeUserId);
                                                if (uidList.size() >= FEEDS_ARTICLE_LIKE_NUM) {
                                                    break;
                                                }
                                            }
                                            RealmResults<RealmBaseUserInfo> baseUserInfoRealmResults = UserManager.batchGetBaseUserInfo(uidList);
                                            for (RealmBaseUserInfo tmpBaseUserInfo : baseUserInfoRealmResults) {
                                                likeUserUserInfoList.add(tmpBaseUserInfo);
                                            }
                                        }
                                        realmArticleDetail.setLikeUserList(likeUserUserInfoList);

                                        // When fewer than FEEDS_ARTICLE_LIKE_NUM likers were
                                        // listed, the like count is set to that number, e.g. 4.
                                        // With six, the stored count stays.
                                        if (uidList.size() < FEEDS_ARTICLE_LIKE_NUM) {
                                            realmArticleDetail.setLikeNum(uidList.size());
                                        }
                                    }

                                    // Every liker id is stored with its follow relation,
                                    // defaulting to TYPE_NO_RELATION. updateLikeUserInfo then
                                    // resolves the first batch into display rows.
                                    if (likeIdList != null && likeIdList.size() > 0) {
                                        RealmResults<RealmFollowsInfo> followInfoResult = realm.where(RealmFollowsInfo.class)
                                                .equalTo("relationType", FriendManager.TYPE_FOLLOWING)
                                                .or()
                                                .equalTo("relationType", FriendManager.TYPE_FRIENDS)
                                                .findAll();

                                        for (long userId : likeIdList) {
                                            RealmArticleDetailLikeIdInfo realmArticleDetailLikeIdInfo = new RealmArticleDetailLikeIdInfo();
                                            realmArticleDetailLikeIdInfo.setArticleId(articleKey.article_id);
                                            realmArticleDetailLikeIdInfo.setLikeUserId(userId);

                                            RealmFollowsInfo realmFollowsInfo = followInfoResult.where().equalTo("userId", userId).findFirst();
                                            if (realmFollowsInfo != null) {
                                                realmArticleDetailLikeIdInfo.setRelationType(realmFollowsInfo.getRelationType());
                                            } else {
                                                realmArticleDetailLikeIdInfo.setRelationType(FriendManager.TYPE_NO_RELATION);
                                            }

                                            realm.copyToRealm(realmArticleDetailLikeIdInfo);

                                        }
                                        updateLikeUserInfo(realm, articleKey.article_id);
                                    }
                                }
                            });
                        }
                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        handleArticleDeleted(articleKey, errorCode);
                        if (callback != null) {
                            callback.onError(errorCode, errorMessage);
                        }
                    }
                });
    }

    /**
     * 更新点赞列表用户信息
     */
    private static void updateLikeUserInfo(Realm realm, long articleId) {
        // Turns stored liker ids into detail-page like rows. It looks up base info for the first
        // BATCH_GET_LIKE_USER_INFO_NUM ids, walks the id rows in order, and stops at the first id
        // whose info was not found. With 75 ids, and info found for all of them, three calls write
        // 30, 30 and 15 rows.
        RealmResults<RealmArticleDetailLikeIdInfo> originalIdList = realm.where(RealmArticleDetailLikeIdInfo.class)
                .equalTo("articleId", articleId).findAll();
        if (originalIdList != null && originalIdList.size() > 0) {
            List<Long> uidList = new ArrayList<Long>();
            for (RealmArticleDetailLikeIdInfo originalIdInfo : originalIdList) {
                if (uidList.size() >= BATCH_GET_LIKE_USER_INFO_NUM) {
                    break;
                }
                uidList.add(originalIdInfo.getLikeUserId());
            }

            RealmResults<RealmBaseUserInfo> userInfoRealmResults = UserManager.batchGetBaseUserInfo(uidList);
            List<Long> doneUidList = new ArrayList<Long>();
            for (RealmArticleDetailLikeIdInfo originalIdInfo : originalIdList) {
                RealmBaseUserInfo baseUserInfo = userInfoRealmResults.where().equalTo("userId", originalIdInfo.getLikeUserId()).findFirst();
                // Stopping at the first unresolved id keeps the rows in stored order. Ids after it
                // wait for the next call.
                if (baseUserInfo == null) {
                    break;
                }
                RealmArticleDetailLikeInfo realmArticleDetailLikeInfo = new RealmArticleDetailLikeInfo();
                realmArticleDetailLikeInfo.setArticleLikeId(String.valueOf(originalIdInfo.getArticleId()) + "_" + originalIdInfo.getLikeUserId());
                realmArticleDetailLikeInfo.setArticleId(originalIdInfo.getArticleId());
                realmArticleDetailLikeInfo.setRelationType(originalIdInfo.getRelationType());
                realmArticleDetailLikeInfo.setBaseUserInfo(baseUserInfo);
                realm.copyToRealmOrUpdate(realmArticleDetailLikeInfo);
                doneUidList.add(originalIdInfo.getLikeUserId());
            }

            // The id rows of the likers written in this call are then removed, so the next call
            // starts with the ids that are left.
            if (doneUidList.size() == 0) {
                return;
            }
            // Selects the handled ids among this article's id rows, chained as likeUserId == a OR
            // likeUserId == b.
            RealmQuery<RealmArticleDetailLikeIdInfo> query = originalIdList.where();
            for (int i = 0; i < doneUidList.size(); i++) {
                if (i > 0) {
                    query = query.or();
                }
                query = query.equalTo("likeUserId", doneUidList.get(i));
            }
            query.findAll().deleteAllFromRealm();
        }
    }

    /**
     * 发布新评论
     */
    public static void postNewComment(final ArticleKey articleKey, final String commentString, final long toUid,
                                      final IResultListener<Boolean> callback) {
        // Writes the comment locally first under a generated fake id, passing -1 as the real id.
        // It then publishes it, and on success calls updateDBWhenNewComment again with the real id
        // so the fake row becomes real.
        CommentInfo.Builder commentInfoBuilder = new CommentInfo.Builder();
        commentInfoBuilder.content(commentString);//content, 必须
        if (toUid > 0) {
            commentInfoBuilder.to_uid(toUid);//to_uid, 回复某个uid时需要设置
        }

        final long fakeCustomCommentId = BaseRequestInfo.generateTid();
        updateDBWhenNewComment(-1, fakeCustomCommentId, articleKey, commentString, toUid);

        ArticleProtocolUtil.publishNewComment(articleKey, commentInfoBuilder.build(),
                new IResultListener<PublishCommentRequest.ResponseInfo>() {

                    @Override
                    public void onSuccess(PublishCommentRequest.ResponseInfo result) {
                        // On success the new id is read from result.response directly, with no
                        // null check like the other handlers have.
                        long commentId = result.response.comment_id;

                        updateDBWhenNewComment(commentId, fakeCustomCommentId, articleKey, commentString, toUid);

                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // The toast says either that the article was deleted, that the text is too
                        // long, or shows the raw code and message. The fake comment written before
                        // the request stays in Realm.
                        String tmpToastMsg = "评论失败(" + errorCode + "," + errorMessage + ")";

                        boolean isDeleted = handleArticleDeleted(articleKey, errorCode);
                        if (isDeleted) {
                            tmpToastMsg = "评论失败，该动态已被删除！";
                        } else if (errorCode == ArticleErrCode.kErrCodeCommentTooLong.getValue()) {
                            tmpToastMsg = "字数超过限制，请删减后再试~";
                        }
                        CustomToastView.showToastView("gantanhao", tmpToastMsg);

                        if (callback != null) {
                            callback.onError(errorCode, errorMessage);
                        }
                    }
                });
    }

    /**
     * 更新本地数据库中新发布的评论
     */
    private static void updateDBWhenNewComment(final long commentId, final long fakeCommentId, final ArticleKey articleKey,
                                               final String commentString, final long toUid) {
        // Selects its mode from the ids. A non-positive commentId with a positive fake id inserts
        // a fake comment. Two positive ids turn the fake comment into the real one. Nothing
        // happens when the article has no cached RealmArticleDetail, and that includes the
        // detail-page table.
        final long myUid = UserManager.getUserId();
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //更新列表页评论列表
                final RealmArticleDetail realmArticleDetail = realm.where(RealmArticleDetail.class)
                        .equalTo("articleId", articleKey.article_id).findFirst();
                if (realmArticleDetail != null) {
                    if (commentId <= 0 && fakeCommentId > 0) {//本地插入
                        RealmArticleCommentInfo realmArticleCommentInfo = new RealmArticleCommentInfo();
                        realmArticleCommentInfo.setCommentId(fakeCommentId);
                        realmArticleCommentInfo.setFake(true);
                        realmArticleCommentInfo.setContent(commentString);
                        realmArticleCommentInfo.setArticleId(articleKey.article_id);
                        realmArticleCommentInfo.setAuthorUid(articleKey.author_uid);

                        realmArticleCommentInfo.setAuthorUserInfo(UserManager.batchGetBaseUserInfo(myUid).first());
                        if (toUid > 0) {//被回复用户
                            realmArticleCommentInfo.setReplyUserInfo(UserManager.batchGetBaseUserInfo(toUid).first());
                        }
                        realmArticleCommentInfo.setTimeStamp(System.currentTimeMillis());
                        realmArticleCommentInfo = realm.copyToRealmOrUpdate(realmArticleCommentInfo);

                        // The new comment goes first, followed by older ones up to
                        // FEEDS_ARTICLE_COMMENT_NUM. Existing [c1, c2, c3] becomes [new, c1, c2].
                        RealmList<RealmArticleCommentInfo> newCommentList = new RealmList<>();
                        newCommentList.add(realmArticleCommentInfo);
                        RealmList<RealmArticleCommentInfo> commentList = realmArticleDetail.getCommentList();
                        if (commentList != null && commentList.size() > 0) {
                            for (int i = 0; i < commentList.size(); i++) {
                                newCommentList.add(commentList.get(i));
                                if (newCommentList.size() == FEEDS_ARTICLE_COMMENT_NUM) {
                                    break;
                                }
                            }
                        }
                        realmArticleDetail.setCommentList(newCommentList);
                        realmArticleDetail.setCommentNum(realmArticleDetail.getCommentNum() + 1);

                        // A matching fake row is also added to the detail-page table, so both list
                        // and detail views show the comment at once.
                        RealmArticleDetailCommentInfo realmArticleDetailCommentInfo = new RealmArticleDetailCommentInfo();
                        realmArticleDetailCommentInfo.setCommentId(fakeCommentId);
                        realmArticleDetailCommentInfo.setFake(true);
                        realmArticleDetailCommentInfo.setContent(commentString);
                        realmArticleDetailCommentInfo.setArticleId(articleKey.article_id);
                        realmArticleDetailCommentInfo.setAuthorUid(articleKey.author_uid);

                        realmArticleDetailCommentInfo.setAuthorUserInfo(UserManager.batchGetBaseUserInfo(myUid).first());
                        if (toUid > 0) {//被回复用户
                            realmArticleDetailCommentInfo.setReplyUserInfo(UserManager.batchGetBaseUserInfo(toUid).first());
                        }
                        realmArticleDetailCommentInfo.setTimeStamp(System.currentTimeMillis());
                        realm.copyToRealmOrUpdate(realmArticleDetailCommentInfo);
                    } else if (commentId > 0 && fakeCommentId > 0) {//服务器回来
                        // The server reply swaps the fake comment in the embedded list and in the
                        // detail-page table to the real id. The count was already raised when the
                        // fake comment was inserted.
                        RealmList<RealmArticleCommentInfo> commentList = realmArticleDetail.getCommentList();
                        if (commentList != null && commentList.size() > 0) {
                            for (int i = 0; i < commentList.size(); i++) {
                                RealmArticleCommentInfo tmpCommentInfo = commentList.get(i);
                                if (tmpCommentInfo.getCommentId() == fakeCommentId && tmpCommentInfo.isFake()) {
                                    tmpCommentInfo.setFake(false);
                                    tmpCommentInfo.setCommentId(commentId);
                                    tmpCommentInfo.setTimeStamp(System.currentTimeMillis());
                                    break;
                                }
                            }
                        }

                        RealmArticleDetailCommentInfo realmArticleDetailCommentInfo = realm.where(RealmArticleDetailCommentInfo.class)
                                .equalTo("commentId", fakeCommentId).findFirst();
                        if (realmArticleDetailCommentInfo != null && realmArticleDetailCommentInfo.isFake()) {
                            realmArticleDetailCommentInfo.setFake(false);
                            realmArticleDetailCommentInfo.setCommentId(commentId);
                            realmArticleDetailCommentInfo.setTimeStamp(System.currentTimeMillis());
                        }
                    }
                }
            }
        });
    }

    /**
     * 删除自己的评论
     */
    public static void deleteComment(final ArticleKey articleKey, final long commentId, final IResultListener<Boolean> callback) {
        // Deletes on the server first. Local rows are removed only after success, with no
        // optimistic write.
        ArticleProtocolUtil.deleteComment(articleKey, commentId, new IResultListener<DeleteCommentRequest.ResponseInfo>() {
            @Override
            public void onSuccess(DeleteCommentRequest.ResponseInfo result) {
                RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        //更新列表页评论列表
                        final RealmArticleDetail realmArticleDetail = realm.where(RealmArticleDetail.class)
                                .equalTo("articleId", articleKey.article_id).findFirst();
                        if (realmArticleDetail != null) {
                            RealmList<RealmArticleCommentInfo> commentList = realmArticleDetail.getCommentList();
                            if (commentList != null && commentList.size() > 0) {
                                for (int i = 0; i < commentList.size(); i++) {
                                    RealmArticleCommentInfo tmpCommentInfo = commentList.get(i);
                                    // Removes the comment from the embedded list before deleting
                                    // the object itself.
                                    if (tmpCommentInfo.getCommentId() == commentId) {
                                        commentList.remove(i);
                                        tmpCommentInfo.deleteFromRealm();
                                        break;
                                    }
                                }
                            }
                            // The count drops by one even when the comment was not among the
                            // embedded ones, since the list holds only the first few. A count of 0
                            // stays 0.
                            realmArticleDetail.setCommentNum(Math.max(0, realmArticleDetail.getCommentNum() - 1));
                        }

                        RealmArticleDetailCommentInfo realmArticleDetailCommentInfo = realm.where(RealmArticleDetailCommentInfo.class)
                                .equalTo("commentId", commentId).findFirst();
                        if (realmArticleDetailCommentInfo != null) {
                            realmArticleDetailCommentInfo.deleteFromRealm();
                        }
                    }
                });

                // Success is reported right after the local deletion is scheduled.
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The toast explains a deleted article or a permission refusal, and otherwise
                // shows the raw code and message.
                String tmpToastMsg = "删除失败(" + errorCode + "," + errorMessage + ")";

                boolean isDeleted = handleArticleDeleted(articleKey, errorCode);
                if (isDeleted) {
                    tmpToastMsg = "该动态已被删除！";
                } else if (errorCode == ArticleErrCode.kErrCodeCommentDeletePermissionDenied.getValue()) {
                    tmpToastMsg = "您没有删除该评论的权限!";
                }
                CustomToastView.showToastView("gantanhao", tmpToastMsg);

                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    /**
     * 点赞
     */
    public static void doLike(final ArticleKey articleKey, final long selfUid, final IResultListener<Long> callback) {
        // Marks the like locally before the request. The callback is used without a null check, so
        // callers must pass one. An "already liked" error counts as success. Any other error,
        // unless the article was deleted, undoes the local like through updateDBWhenCancelLike.
        updateDBWhenDoLike(articleKey, selfUid);
        ArticleProtocolUtil.doLike(articleKey, new IResultListener<DoLikeRequest.ResponseInfo>() {
            @Override
            public void onSuccess(DoLikeRequest.ResponseInfo result) {
                callback.onSuccess(articleKey.article_id);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                boolean isDeleted = handleArticleDeleted(articleKey, errorCode);
                if (isDeleted) {
                    CustomToastView.showToastView("gantanhao", "该动态已被删除！");
                    callback.onError(errorCode, errorMessage);
                } else {
                    if (errorCode == ArticleErrCode.kErrCodeArticleAlreadyDoLike.getValue()) {//已经点过赞
                        callback.onSuccess(articleKey.article_id);
                    } else {
                        updateDBWhenCancelLike(articleKey, selfUid);
                        callback.onError(errorCode, errorMessage);
                    }
                }
            }
        });
    }

    /**
     * 取消点赞
     */
    public static void cancelLike(final ArticleKey articleKey, final long selfUid, final IResultListener<Long> callback) {
        // Mirror of doLike: the like is removed locally first. On an error other than a deleted
        // article it is put back through updateDBWhenDoLike. The callback, which must not be null,
        // always gets the error.
        updateDBWhenCancelLike(articleKey, selfUid);
        ArticleProtocolUtil.cancelLike(articleKey, new IResultListener<CancelLikeRequest.ResponseInfo>() {
            @Override
            public void onSuccess(CancelLikeRequest.ResponseInfo result) {
                callback.onSuccess(articleKey.article_id);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                boolean isDeleted = handleArticleDeleted(articleKey, errorCode);
                if (isDeleted) {
                    CustomToastView.showToastView("gantanhao", "该动态已被删除！");
                } else {
                    updateDBWhenDoLike(articleKey, selfUid);
                }
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    /**
     * 点赞时更新数据库
     */
    private static void updateDBWhenDoLike(final ArticleKey articleKey, final long selfUid) {
        // Acts only when hasLiked is false, so repeated calls do not count twice. The current user
        // is put first in the embedded liker list, which is trimmed to FEEDS_ARTICLE_LIKE_NUM, and
        // the count rises by one. [a, b, c, d, e, f] becomes [self, a, b, c, d, e].
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //更新列表页点赞的前N个用户
                final RealmArticleDetail realmArticleDetail = realm.where(RealmArticleDetail.class)
                        .equalTo("articleId", articleKey.article_id).findFirst();

                if (realmArticleDetail != null && !realmArticleDetail.isHasLiked()) {
                    realmArticleDetail.setHasLiked(true);
                    RealmList<RealmBaseUserInfo> likeUserList = realmArticleDetail.getLikeUserList();
                    if (likeUserList != null && likeUserList.size() > 0) {
                        for (int i = 0; i < likeUserList.size(); i++) {
                            RealmBaseUserInfo tmpUserInfo = likeUserList.get(i);
                            if (selfUid == tmpUserInfo.getUserId()) {
                                // If the user is already in the list, only hasLiked is set. The
                                // count and list stay as they are.
                                return;
                            }
                        }
                    }

                    RealmList<RealmBaseUserInfo> newLikeUserList = new RealmList<RealmBaseUserInfo>();

                    newLikeUserList.add(UserManager.batchGetBaseUserInfo(selfUid).first());

                    if (likeUserList != null && likeUserList.size() > 0) {
                        for (int i = 0; i < likeUserList.size(); i++) {
                            RealmBaseUserInfo tmpUserInfo = likeUserList.get(i);
                            newLikeUserList.add(tmpUserInfo);
                            if (newLikeUserList.size() == FEEDS_ARTICLE_LIKE_NUM) {
                                break;
                            }
                        }
                    }

                    realmArticleDetail.setLikeUserList(newLikeUserList);
                    realmArticleDetail.setLikeNum(realmArticleDetail.getLikeNum() + 1);
                }
            }
        });
    }

    /**
     * 取消点赞时更新数据库
     */
    private static void updateDBWhenCancelLike(final ArticleKey articleKey, final long selfUid) {
        // Acts only when hasLiked is true. It filters the current user out of the embedded list
        // and lowers the count by one, never below 0. An empty or null list is left as it is.
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //更新列表页点赞的前N个用户
                final RealmArticleDetail realmArticleDetail = realm.where(RealmArticleDetail.class)
                        .equalTo("articleId", articleKey.article_id).findFirst();
                if (realmArticleDetail != null && realmArticleDetail.isHasLiked()) {
                    realmArticleDetail.setHasLiked(false);
                    RealmList<RealmBaseUserInfo> likeUserList = realmArticleDetail.getLikeUserList();
                    RealmList<RealmBaseUserInfo> newList = new RealmList<RealmBaseUserInfo>();
                    if (likeUserList != null && likeUserList.size() > 0) {
                        for (int i = 0; i < likeUserList.size(); i++) {
                            if (likeUserList.get(i).getUserId() != selfUid) {
                                newList.add(likeUserList.get(i));
                            }
                        }
                        realmArticleDetail.setLikeUserList(newList);
                    }
                    realmArticleDetail.setLikeNum(Math.max(0, realmArticleDetail.getLikeNum() - 1));
                }
            }
        });
    }

    /**
     * 发表文章
     */
    public static void postNewMoments(String content, List<String> imgUrlList, GeoPosition position,
                                      boolean isShareMoments, boolean isShareQZone) {
        // One generated tid serves as both the fake article id and the client tid. A missing
        // position falls back to the cached own location. The real id of -1 selects the insert
        // path of updateDBForNewMoments.
        long fakeArticleId = BaseRequestInfo.generateTid();
        long clientTid = fakeArticleId;
        if (position == null) {
            position = LbsProtocolUtil.convertGeoPosition(SocialUtil.LbsCache.getLongitude(), SocialUtil.LbsCache.getLatitude());
        }

        updateDBForNewMoments(ArticleType.kArticleTypeNormal.getValue(), -1, fakeArticleId, clientTid, content,
                imgUrlList, position, isShareMoments, isShareQZone);
    }

    /**
     * 发表文章成功
     */
    public static void postMomentsSuccess(PublishArticleRequest.ResponseInfo result,
                                          long fakeArticleId, List<String> imgUrlList) {
        // Called with the publish reply and the fake id. dirty_flag 1 replaces the stored text
        // with the server's filtered text. A null content keeps the text that was posted. The
        // clientTid of -1 is not used on the swap path.
        ArticleKey articleKey = result.response.article_key;
        long realArticleId = articleKey.article_id;
        String content = null;
        if (result.response.dirty_flag == 1) {
            content = result.response.filtered_text;
        }

        updateDBForNewMoments(ArticleType.kArticleTypeNormal.getValue(), realArticleId, fakeArticleId, -1, content,
                imgUrlList, null, false, false);
    }

    /**
     * 发表文章出错
     */
    public static void postMomentsError(long fakeArticleId, int errorCode, String errorMessage) {
        // Only shows a toast on the thread_ui handler. The fake article and its feed rows stay in
        // Realm.
        String toastMsg = "发送动态失败(" + errorCode + "," + errorMessage + ")";
        if (errorCode == ArticleErrCode.kErrCodeArticleTextTooLong.getValue()) {//动态内容过长
            toastMsg = "字数超过限制，请删减后再试";
        } else if (errorCode == ArticleErrCode.kErrCodeArticlePicTooMany.getValue()) {//图片过多
            toastMsg = "最多可选6张图";
        }

        final String finalToastMsg = toastMsg;
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                CustomToastView.showToastView(finalToastMsg);
            }
        });
    }

    /**
     * 发表文章时更新DB
     */
    private static void updateDBForNewMoments(final int articleType, final long realArticleId, final long fakeArticleId,
                                              final long clientTid, final String content, final List<String> imgUrlList,
                                              final GeoPosition position, final boolean shareMoments, final boolean shareQZone) {
        // A non-positive real id with a positive fake id inserts a STATUS_CLIENT_FAKE article and
        // queues its upload. Two positive ids move the fake article to its real id and optionally
        // open the share dialog.
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                final long myUid = UserManager.getUserId();
                //插入到Realm
                if (realArticleId <= 0 && fakeArticleId > 0) {//临时动态
                    RealmArticleDetail articleDetail = new RealmArticleDetail();
                    articleDetail.setArticleId(fakeArticleId);
                    articleDetail.setFakeStatus(RealmArticleDetail.STATUS_CLIENT_FAKE);
                    articleDetail.setAuthorUid(myUid);
                    articleDetail.setType(articleType);
                    articleDetail.setText(content);
                    articleDetail.setImgUrls(RealmArticleDetail.generateImgUrlString(imgUrlList));
                    // The timestamp is stored in seconds, as an int.
                    articleDetail.setTimeStamp((int) (System.currentTimeMillis() / 1000));
                    articleDetail.setClientTid(clientTid);
                    if (position != null) {
                        articleDetail.setLatitude(position.latitude);
                        articleDetail.setLongitude(position.longitude);
                    }
                    // The author's own post is stored with distance 0.
                    articleDetail.setDistanceMeter(0);
                    articleDetail.setShareToMoments(shareMoments);
                    articleDetail.setShareToQZone(shareQZone);
                    // The managed copy returned here is the one the three feed rows point to.
                    articleDetail = realm.copyToRealmOrUpdate(articleDetail);//插入动态详情
                    //加入列表页展示用(好友动态列表, 附近动态列表, 个人动态列表)
                    RealmFeedsArticleInfo feedsFriendArticleInfo = new RealmFeedsArticleInfo();
                    feedsFriendArticleInfo.setSourceType("feeds_friend");
                    feedsFriendArticleInfo.setArticleId(fakeArticleId);
                    feedsFriendArticleInfo.setFeedId(String.valueOf("feeds_friend") + "_" + fakeArticleId);
                    feedsFriendArticleInfo.setAuthorUserInfo(UserManager.batchGetBaseUserInfo(myUid).first());
                    feedsFriendArticleInfo.setArticleDetail(articleDetail);
                    realm.copyToRealmOrUpdate(feedsFriendArticleInfo);

                    RealmFeedsArticleInfo feedsNearbyArticleInfo = new RealmFeedsArticleInfo();
                    feedsNearbyArticleInfo.setSourceType("feeds_nearby");
                    feedsNearbyArticleInfo.setArticleId(fakeArticleId);
                    feedsNearbyArticleInfo.setFeedId(String.valueOf("feeds_nearby") + "_" + fakeArticleId);
                    feedsNearbyArticleInfo.setAuthorUserInfo(UserManager.batchGetBaseUserInfo(myUid).first());
                    feedsNearbyArticleInfo.setArticleDetail(articleDetail);
                    realm.copyToRealmOrUpdate(feedsNearbyArticleInfo);

                    RealmFeedsArticleInfo personalArticleInfo = new RealmFeedsArticleInfo();
                    String personalSourceType = "user_" + myUid;
                    personalArticleInfo.setSourceType(personalSourceType);
                    personalArticleInfo.setArticleId(fakeArticleId);
                    personalArticleInfo.setFeedId(personalSourceType + "_" + fakeArticleId);
                    personalArticleInfo.setAuthorUserInfo(UserManager.batchGetBaseUserInfo(myUid).first());
                    personalArticleInfo.setArticleDetail(articleDetail);
                    realm.copyToRealmOrUpdate(personalArticleInfo);

                    // On the thread_upload handler, each image is compressed through
                    // ImageResizeUtil with 750, 1334 and 0.8f, and the returned paths are
                    // collected. The outbox entry carries the fake id, so postMomentsSuccess can
                    // later find this article.
                    HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                        @Override
                        public void run() {
                            List<String> finalImgUrlList = new ArrayList<String>();
                            if (imgUrlList != null && imgUrlList.size() > 0) {
                                for (int i = 0; i < imgUrlList.size(); i++) {
                                    String retPath =
                                            ImageResizeUtil.compressImageAndSave(imgUrlList.get(i), 750, 1334, 0.8f).path;
                                    finalImgUrlList.add(retPath);
                                }
                            }

                            MomentsOutBoxData momentsOutBoxData = new MomentsOutBoxData();
                            momentsOutBoxData.articleId = fakeArticleId;
                            // networkUrls is sized to the number of images, and its entries are
                            // left null here.
                            momentsOutBoxData.networkUrls = new String[finalImgUrlList.size()];
                            momentsOutBoxData.resizedImgUrl = RealmArticleDetail.generateImgUrlString(finalImgUrlList);

                            final RealmOutBox realmOutBox = new RealmOutBox(OutboxType.MOMENTS, momentsOutBoxData.toByteArray());
                            Outbox.getInstance().putIn(realmOutBox, 0L);
                        }
                    });

                } else if (realArticleId > 0 && fakeArticleId > 0) {//发表成功
                    // Swap path. An unmanaged copy of the fake detail takes the real id, the given
                    // image URLs, the current time and STATUS_CLIENT_REAL. It keeps the fake
                    // detail's comment and liker lists. The text changes only when filtered
                    // content was passed.
                    RealmArticleDetail articleDetail = realm.where(RealmArticleDetail.class)
                            .equalTo("articleId", fakeArticleId).findFirst();
                    if (articleDetail != null) {
                        RealmArticleDetail fakeArticleDetail = articleDetail;
                        articleDetail = realm.copyFromRealm(fakeArticleDetail);
                        articleDetail.setCommentList(fakeArticleDetail.getCommentList());
                        articleDetail.setLikeUserList(fakeArticleDetail.getLikeUserList());
                        articleDetail.setArticleId(realArticleId);
                        articleDetail.setImgUrls(RealmArticleDetail.generateImgUrlString(imgUrlList));
                        articleDetail.setTimeStamp((int) (System.currentTimeMillis() / 1000));
                        articleDetail.setFakeStatus(RealmArticleDetail.STATUS_CLIENT_REAL);
                        if (content != null) {
                            articleDetail.setText(content);
                        }
                        articleDetail = realm.copyToRealmOrUpdate(articleDetail);
                        // Every feed entry is replaced by one for the real id, with its feedId
                        // rebuilt, e.g. "feeds_friend_987".
                        RealmResults<RealmFeedsArticleInfo> feedsArticleInfos = realm.where(RealmFeedsArticleInfo.class)
                                .equalTo("articleId", fakeArticleId).findAll();
                        if (feedsArticleInfos != null && feedsArticleInfos.size() > 0) {
                            List<RealmFeedsArticleInfo> realFeedsArticleInfos = new ArrayList<RealmFeedsArticleInfo>();
                            for (RealmFeedsArticleInfo feedsArticleInfo : feedsArticleInfos) {
                                RealmFeedsArticleInfo realFeedsArticleInfo = new RealmFeedsArticleInfo();
                                realFeedsArticleInfo.setSourceType(feedsArticleInfo.getSourceType());
                                realFeedsArticleInfo.setArticleId(realArticleId);
                                realFeedsArticleInfo.setArticleDetail(articleDetail);
                                realFeedsArticleInfo.setFeedId(feedsArticleInfo.getSourceType() + "_" + realArticleId);
                                realFeedsArticleInfo.setAuthorUserInfo(feedsArticleInfo.getAuthorUserInfo());
                                realFeedsArticleInfos.add(realFeedsArticleInfo);
                            }
                            // Old feed rows are deleted before the new ones are written, so no
                            // source shows the article twice.
                            feedsArticleInfos.deleteAllFromRealm();
                            realm.copyToRealmOrUpdate(realFeedsArticleInfos);
                        }
                        // The fake detail is deleted only after its fields and lists were copied,
                        // since those were read from it.
                        fakeArticleDetail.deleteFromRealm();

                        // The share choices come from the flags stored when the post was made.
                        boolean tmpShareToMoments = articleDetail.isShareToMoments();
                        boolean tmpShareQzone = articleDetail.isShareToQZone();
                        if (tmpShareToMoments || tmpShareQzone) {//需要分享到朋友圈或QQ空间
                            String firstUrl = "";
                            if (imgUrlList != null && imgUrlList.size() > 0) {
                                firstUrl = ImageCommonUtil.getImageUrlForFeedsDefaultSize(imgUrlList.get(0));
                            }

                            final String finalFirstUrl = firstUrl;
                            final String finalContent = articleDetail.getText();
                            final ArticleKey articleKey = new ArticleKey.Builder()
                                    .article_id(articleDetail.getArticleId())
                                    .author_uid(articleDetail.getAuthorUid())
                                    .build();

                            final MomentsShareItem shareItemMoments;
                            final MomentsShareItem shareItemQZone;

                            // One share item is built per selected target. An unselected target
                            // stays null.
                            if (tmpShareToMoments) {
                                shareItemMoments = new MomentsShareItem(true, true, "", finalContent, finalFirstUrl, articleKey);
                            } else {
                                shareItemMoments = null;
                            }

                            if (tmpShareQzone) {
                                shareItemQZone = new MomentsShareItem(false, true, "", finalContent, finalFirstUrl, articleKey);
                            } else {
                                shareItemQZone = null;
                            }

                            // The dialog is opened on the thread_ui handler, with the item or
                            // items chosen above.
                            HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                                @Override
                                public void run() {
                                    MomentsShareDialogManager.getInstance().newMomentsSuccess(shareItemMoments, shareItemQZone);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 删除自己发布的动态
     */
    public static void deleteArticle(final ArticleKey articleKey, final IResultListener<Boolean> callback) {
        // Deletes on the server first. On success it removes the article's feed rows, detail,
        // embedded and detail-page comments, like rows and liker id rows. The callback reports
        // success right after scheduling that.
        ArticleProtocolUtil.deleteArticle(articleKey, new IResultListener<DeleteArticleRequest.ResponseInfo>() {
            @Override
            public void onSuccess(DeleteArticleRequest.ResponseInfo result) {
                RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        //清空article
                        realm.where(RealmFeedsArticleInfo.class)
                                .equalTo("articleId", articleKey.article_id)
                                .findAll().deleteAllFromRealm();
                        //清空articleDetail
                        realm.where(RealmArticleDetail.class)
                                .equalTo("articleId", articleKey.article_id)
                                .findAll().deleteAllFromRealm();
                        //清空对应article的comment
                        realm.where(RealmArticleCommentInfo.class)
                                .equalTo("articleId", articleKey.article_id)
                                .findAll().deleteAllFromRealm();
                        //清空对应article的detail comment
                        realm.where(RealmArticleDetailCommentInfo.class)
                                .equalTo("articleId", articleKey.article_id)
                                .findAll().deleteAllFromRealm();
                        //清空对应article的like
                        realm.where(RealmArticleDetailLikeInfo.class)
                                .equalTo("articleId", articleKey.article_id)
                                .findAll().deleteAllFromRealm();
                        //清空对应article的like user id
                        realm.where(RealmArticleDetailLikeIdInfo.class)
                                .equalTo("articleId", articleKey.article_id)
                                .findAll().deleteAllFromRealm();
                    }
                });
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A permission refusal gets its own toast. Any other error shows the raw code and
                // message.
                String toastMsg = "删除文章失败(" + errorCode + "," + errorMessage + ")";
                if (errorCode == ArticleErrCode.kErrCodeArticleDeletePermissionDenied.getValue()) {
                    toastMsg = "您没有删除该文章的权限!";
                }
                CustomToastView.showToastView(toastMsg);
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    /**
     * 批量请求精灵信息, 当前为空实现
     */
    public static void batchRequestSpriteInfo(JSONArray gids, JSONArray ids) {
    }

    /**
     * 设置不再关注该文章
     */
    public static void unInterested(final ArticleKey articleKey) {
        // Removes the article only from the friend and nearby feeds, keeping personal lists. The
        // preference flag set here makes getFriendFeeds and getNearbyFeeds skip this id in later
        // pages.
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //清空好友动态和附近动态列表中的对应article
                realm.where(RealmFeedsArticleInfo.class)
                        .equalTo("articleId", articleKey.article_id).findAll()
                        .where().equalTo("sourceType", "feeds_friend")
                        .or().equalTo("sourceType", "feeds_nearby")
                        .findAll().deleteAllFromRealm();

                UserSharePreference.putBoolean(BaseApp.getGlobalContext(),
                        "article_uninterested_id_" + articleKey.article_id, true);
            }
        });
    }

    /**
     * 判断精灵动态是否已经过期
     */
    private static boolean removeExpiredSpriteMomentsIfNecessary(RealmArticleDetail realmArticleDetail) {
        //精灵动态，检查是否过期
        boolean retFlag = false;
        // Returns true for a sprite article whose expiry has passed, and deletes nothing itself.
        // The expiry is multiplied by 1000 before the comparison, so 1500 becomes 1500000. A null
        // detail, a non-sprite type or a missing sprite detail returns false.
        if (realmArticleDetail != null && realmArticleDetail.getType() == ArticleType.kArticleTypeSprite.getValue()) {
            RealmSpriteArticleDetail spriteArticleDetail = realmArticleDetail.getSpriteArticleDetail();
            if (spriteArticleDetail != null) {
                long expireMilesTime = spriteArticleDetail.getSpriteExpireTime() * 1000L;
                if (expireMilesTime < TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext())) {
                    retFlag = true;
                }
            }
        }
        return retFlag;
    }

    /**
     * 动态分享内容
     */
    public static class MomentsShareItem {
        /**
         * Filled entirely by the constructor. isWechatMoments decides whether the thumbnail goes
         * into thumbBitmap or thumbUrl.
         */
        public ArticleKey articleKey = null;
        public String title = "";
        public String desc = "";
        public String actionUrl = "";
        public String thumbUrl = "";
        public Bitmap thumbBitmap = null;
        public String wxExtString = "";
        public boolean isWechatMoments;

        public MomentsShareItem(boolean isWechat, boolean isSelf, String authorNickName, String content,
                                String firstImgUrl, ArticleKey tmpArticleKey) {
            isWechatMoments = isWechat;
            articleKey = tmpArticleKey;
            // Tags the share with the article id, for example "articleId_987".
            wxExtString = "articleId_" + articleKey.article_id;
            String tmpNick;
            // isSelf uses a fixed nickname instead of authorNickName. The title joins the nickname
            // and app name, and appends ":\n" plus the content when the content is non-empty.
            if (isSelf) {
                tmpNick = "我";
            } else {
                tmpNick = authorNickName;
            }
            String appName = BaseApp.getGlobalContext().getString(R.string.app_name);
            title = tmpNick + "在" + appName + "中发布了动态";
            if (!TextUtils.isEmpty(content)) {
                title = title + ":\n" + content;
            }

            //根据服务器环境选择分享页参数
            String serverName = "daily";
            // serverType "0", "1" and "2" select the dev value. Any other value keeps "daily".
            String serverType = SocialUtil.getServerType();
            if ("0".equals(serverType)) {
                serverName = "daily";
            } else if ("1".equals(serverType)) {
                serverName = "boss";
            } else if ("2".equals(serverType)) {
                serverName = "pretest";
            }
            // The share page link carries the author uid, article id, fixed host and _wv values, a
            // from value chosen by isWechat, and the dev value picked above.
            actionUrl = "http://cdn.share.example/web/share/index.html?author_uid=" + articleKey.author_uid
                    + "&article_id=" + articleKey.article_id
                    + "&host=" + 1
                    + "&from=" + (isWechat ? "wechat" : "qq")
                    + "&_wv=" + 3
                    + "&dev=" + serverName;

            // With isWechat, the thumbnail is decoded from the image cache file that Volley's
            // DiskBasedCache names for firstImgUrl. If that yields nothing, the app logo drawable
            // is used.
            if (isWechat) {
                //微信使用本地缓存图片作为缩略图, 没有时使用默认图标
                if (!TextUtils.isEmpty(firstImgUrl)) {
                    File file = new File(ImageViewerGlobalPath.IMAGE_CACHE_DIRECTORY,
                            DiskBasedCache.getFilenameForKey(firstImgUrl));
                    if (file.exists()) {
                        thumbBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    }
                }
                if (thumbBitmap == null) {
                    thumbBitmap = BitmapFactory.decodeResource(BaseApp.getGlobalContext().getResources(),
                            R.drawable.logo_cxpk);
                }
            } else if (!TextUtils.isEmpty(firstImgUrl)) {
                // Otherwise thumbUrl is the cached file path when the image is cached, the remote
                // URL when it is not, and a fixed icon URL when there is no image at all.
                File file = new File(ImageViewerGlobalPath.IMAGE_CACHE_DIRECTORY,
                        DiskBasedCache.getFilenameForKey(firstImgUrl));
                if (file.exists()) {
                    thumbUrl = file.getAbsolutePath();
                } else {
                    thumbUrl = firstImgUrl;
                }
            } else {
                thumbUrl = "http://cdn.share.example/icon/app_icon.png";
            }
        }
    }

}
