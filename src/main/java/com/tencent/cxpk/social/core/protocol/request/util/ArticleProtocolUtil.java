/*
 * Static helpers that turn each article, feed, comment and like operation into one socket request.
 * Every method builds that operation's RequestInfo from its arguments, wraps it in a RequestTask
 * together with the matching ResponseInfo class name and a listener, and hands the task to the
 * shared SocketRequest instance. The listener only forwards onSuccess or onError to the caller's
 * IResultListener, so results reach callers through that listener and never through a return
 * value. The methods share no state and need no call order. The six list and detail fetches return
 * without sending anything when the listener is null. The publish, like, delete and report methods
 * always send and check the callback for null inside the listener. publishSpriteArticle differs in
 * that it first assembles the request from a JSON object.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleContent;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleReqInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleType;
import com.tencent.cxpk.social.core.protocol.protobuf.article.CommentInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.SpriteArticle;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgRecord;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.article.BatchGetArticleDetailRequest;
import com.tencent.cxpk.social.core.protocol.request.article.CancelLikeRequest;
import com.tencent.cxpk.social.core.protocol.request.article.DeleteAllArticleRequest;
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
import com.tencent.cxpk.social.core.protocol.request.article.ReportArticleRequest;

import io.realm.Realm;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds only constants and static methods; every request is built fresh per call, so concurrent
 * calls do not interfere here.
 */
public class ArticleProtocolUtil {
    /**
     * Request-type codes matching the int getFeedsType parameter of the feed fetches; nothing in
     * this class checks the value, which is copied into the RequestInfo exactly as given.
     */
    public static final int FEEDS_REQ_TYPE_LASTEST = 1;    //feeds最新
    public static final int FEEDS_REQ_TYPE_MORE = 2; //feeds下一页
    public static final int FEEDS_REQ_TYPE_NEWER = 3;

    /**
     * Request-type codes matching the int reqType parameter of the paged list fetches; like the
     * feed codes, they are passed through without any range check.
     */
    public static final int GETLIST_COMMON_REQTYPE_LASTEST = 1; //拉取最新消息
    public static final int GETLIST_COMMON_REQTYPE_MORE = 2; //拉取下一页消息

    /**
     * Distance choices matching the max_distance parameter of getNearbyFeeds; the number is
     * forwarded unchanged, with no unit conversion or clamping in this class.
     */
    public static final int NEARBY_DISTANCE_5000 = 5000;
    public static final int NEARBY_DISTANCE_10000 = 10000;
    public static final int NEARBY_DISTANCE_15000 = 15000;
    public static final int NEARBY_DISTANCE_20000 = 20000;

    // 拉取好友feeds列表
    public static void getFriendFeeds(int getFeedsType,long markId,final IResultListener<GetFriendFeedsRequest.ResponseInfo> resultListener) {
        // With no listener there would be nowhere to deliver the feed page, so the request is
        // skipped entirely rather than sent and ignored.
        if (resultListener == null) {
            return;
        }
        // getFeedsType and markId go into the request untouched; markId is the paging marker and
        // is not interpreted here.
        GetFriendFeedsRequest.RequestInfo requestInfo = new GetFriendFeedsRequest.RequestInfo(getFeedsType,markId);
        // The first constructor argument is the fully qualified name of the ResponseInfo class,
        // which must stay in step with the two generic types; a new request copied from this one
        // needs all three changed together.
        RequestTask<GetFriendFeedsRequest.RequestInfo, GetFriendFeedsRequest.ResponseInfo> requestTask = new RequestTask<
                GetFriendFeedsRequest.RequestInfo, GetFriendFeedsRequest.ResponseInfo>(GetFriendFeedsRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<GetFriendFeedsRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(GetFriendFeedsRequest.ResponseInfo resCallback) {
                        // resultListener is captured as a final variable and was checked for null
                        // above, so it can be called here without a guard.
                        resultListener.onSuccess(resCallback);
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        resultListener.onError(errorCode,errorMsg);
                    }
                });
        // Nothing is returned to the caller; the outcome arrives only through the forwarded
        // onSuccess or onError.
        SocketRequest.getInstance().send(requestTask);
    }

    // 拉取附近feeds列表
    public static void getNearbyFeeds(int getFeedsType,long markId,GeoPosition geoPosition,int max_distance,
                                          final IResultListener<GetNearbyFeedsRequest.ResponseInfo> resultListener) {
        // Same early exit as the friend feeds: a null listener means no nearby request is sent.
        if (resultListener == null) {
            return;
        }
        // geoPosition and max_distance are forwarded without validation, so a null position or any
        // distance value goes to the server as given.
        GetNearbyFeedsRequest.RequestInfo requestInfo = new GetNearbyFeedsRequest.RequestInfo(getFeedsType,markId,geoPosition,max_distance);
        RequestTask<GetNearbyFeedsRequest.RequestInfo, GetNearbyFeedsRequest.ResponseInfo> requestTask = new RequestTask<
                GetNearbyFeedsRequest.RequestInfo, GetNearbyFeedsRequest.ResponseInfo>(GetNearbyFeedsRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<GetNearbyFeedsRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(GetNearbyFeedsRequest.ResponseInfo resCallback) {
                        resultListener.onSuccess(resCallback);
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        resultListener.onError(errorCode,errorMsg);
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }

    // 批量拉取文章详情
    public static void batchGetArticleDetail(List<ArticleReqInfo> articlelist,final IResultListener<BatchGetArticleDetailRequest.ResponseInfo> resultListener) {
        // The batch fetch is skipped when nobody listens for the details.
        if (resultListener == null) {
            return;
        }
        // The article list is passed as given; it is not checked here for null, emptiness or
        // duplicate entries.
        BatchGetArticleDetailRequest.RequestInfo requestInfo = new BatchGetArticleDetailRequest.RequestInfo(articlelist);
        RequestTask<BatchGetArticleDetailRequest.RequestInfo, BatchGetArticleDetailRequest.ResponseInfo> requestTask = new RequestTask<
                BatchGetArticleDetailRequest.RequestInfo, BatchGetArticleDetailRequest.ResponseInfo>(BatchGetArticleDetailRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<BatchGetArticleDetailRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(BatchGetArticleDetailRequest.ResponseInfo resCallback) {
                        resultListener.onSuccess(resCallback);
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        resultListener.onError(errorCode,errorMsg);
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }

    // 拉取文章评论列表
    public static void getArticleCommentList(ArticleKey articleKey,int reqType,int num,long idNext,long idLast,final IResultListener<GetArticleCommentListRequest.ResponseInfo> resultListener) {
        // A null listener also cancels the comment list fetch before any request is built.
        if (resultListener == null) {
            return;
        }
        // Paging is described by num plus the two cursors idNext and idLast, combined with
        // reqType; this method only copies them into the request and leaves their meaning to the
        // server.
        GetArticleCommentListRequest.RequestInfo requestInfo = new GetArticleCommentListRequest.RequestInfo(articleKey,reqType,num,idNext,idLast);
        RequestTask<GetArticleCommentListRequest.RequestInfo, GetArticleCommentListRequest.ResponseInfo> requestTask = new RequestTask<
                GetArticleCommentListRequest.RequestInfo, GetArticleCommentListRequest.ResponseInfo>(GetArticleCommentListRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<GetArticleCommentListRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(GetArticleCommentListRequest.ResponseInfo resCallback) {
                        resultListener.onSuccess(resCallback);
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        resultListener.onError(errorCode,errorMsg);
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }

    // 拉取文章赞列表
    public static void getArticleLikeList(ArticleKey articleKey,long idLast,final IResultListener<GetArticleLikeListRequest.ResponseInfo> resultListener) {
        // Like the other fetches, the like list is not requested when there is no listener.
        if (resultListener == null) {
            return;
        }
        // Unlike the comment list, the like list request carries only the article key and the
        // single cursor idLast, with no page size or request type.
        GetArticleLikeListRequest.RequestInfo requestInfo = new GetArticleLikeListRequest.RequestInfo(articleKey,idLast);
        RequestTask<GetArticleLikeListRequest.RequestInfo, GetArticleLikeListRequest.ResponseInfo> requestTask = new RequestTask<
                GetArticleLikeListRequest.RequestInfo,GetArticleLikeListRequest.ResponseInfo>(GetArticleLikeListRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<GetArticleLikeListRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(GetArticleLikeListRequest.ResponseInfo resCallback) {
                        resultListener.onSuccess(resCallback);
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        resultListener.onError(errorCode,errorMsg);
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }


    //分页拉取单个用户自己发的文章列表
    public static void getUserArticleList(long userId,int reqType,int num,long articleGid,final IResultListener<GetUserArticleListRequest.ResponseInfo> resultListener){
        // The user's article list is fetched only when a listener is present.
        if (resultListener == null) {
            return;
        }
        // articleGid acts as the paging cursor together with reqType and num; userId selects whose
        // articles are listed.
        GetUserArticleListRequest.RequestInfo requestInfo = new GetUserArticleListRequest.RequestInfo(userId,reqType,num,articleGid);
        RequestTask<GetUserArticleListRequest.RequestInfo, GetUserArticleListRequest.ResponseInfo> requestTask = new RequestTask<
                GetUserArticleListRequest.RequestInfo, GetUserArticleListRequest.ResponseInfo>(GetUserArticleListRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<GetUserArticleListRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(GetUserArticleListRequest.ResponseInfo resCallback) {
                        resultListener.onSuccess(resCallback);
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        resultListener.onError(errorCode,errorMsg);
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }



    /**
     * 发表文章
     */
    public static void publishNewArticle(int articleType, String articleText, ArticleContent articleContent, GeoPosition geoPosition,
                                         long clientTid, final IResultListener<PublishArticleRequest.ResponseInfo> callback) {

        // There is no early return for a null callback here, so the article is always published
        // even when the caller does not want the result.
        PublishArticleRequest.RequestInfo requestInfo = new PublishArticleRequest.RequestInfo(articleType,articleText,articleContent,
                geoPosition,clientTid);
        RequestTask<PublishArticleRequest.RequestInfo,PublishArticleRequest.ResponseInfo> requestTask = new RequestTask<
                PublishArticleRequest.RequestInfo, PublishArticleRequest.ResponseInfo>(PublishArticleRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<PublishArticleRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(PublishArticleRequest.ResponseInfo resCallback) {
                        // The null check sits inside the listener because publishing proceeds
                        // without a callback; skipping it would throw when the server answers a
                        // fire-and-forget publish.
                        if (callback != null) {
                            callback.onSuccess(resCallback);
                        }
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errorCode, errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * 发表精简游戏
     */
    public static void publishSpriteArticle(JSONObject gameJson, long clientTid,final IResultListener<PublishArticleRequest.ResponseInfo> callback){

        // 获取到文章的内容
        // --- 文字
        String articleText = gameJson.optString("Text");
        // ----geoPosition
        JSONObject geoPositionJson = gameJson.optJSONObject("GeoPosition");
        // gameJson itself must be non-null, because its "Text" and "GeoPosition" entries are read
        // directly. When "GeoPosition" is missing, the builder stays empty. When it is present,
        // each missing or non-numeric coordinate becomes 0 through optInt, and a fractional value
        // such as 113.9 is truncated to 113.
        GeoPosition.Builder geoPositionBuilder = new GeoPosition.Builder();
        if(geoPositionJson != null){
            // Both coordinates are read independently, so an object carrying only "longitude"
            // still yields a position whose latitude is 0.
            geoPositionBuilder.longitude(geoPositionJson.optInt("longitude"));
            geoPositionBuilder.latitude(geoPositionJson.optInt("latitude"));
        }

        // --- spriteArticle
        JSONObject spriteArticleJson = gameJson.optJSONObject("SpriteArticle");
        // The content and sprite builders are created unconditionally, so the published content
        // always includes a sprite_article, even an empty one when "SpriteArticle" is absent.
        ArticleContent.Builder articleContentBuilder = new ArticleContent.Builder();
        SpriteArticle.Builder spriteArticleBuilder = new SpriteArticle.Builder();
        if(spriteArticleJson != null){
            // sprite_gid is read as a long, while sprite_id and sprite_expire_time are read as
            // ints. Any absent key becomes 0, and an expire time beyond the int range would not
            // survive optInt intact.
            spriteArticleBuilder.sprite_gid(spriteArticleJson.optLong("sprite_gid"));
            spriteArticleBuilder.sprite_id(spriteArticleJson.optInt("sprite_id"));
            spriteArticleBuilder.sprite_expire_time(spriteArticleJson.optInt("sprite_expire_time"));
        }
        // The sprite part is attached before the request is built. The article type is then fixed
        // to kArticleTypeSprite, whatever the JSON contains.
        articleContentBuilder.sprite_article(spriteArticleBuilder.build());

        // 上传到server
        PublishArticleRequest.RequestInfo requestInfo = new PublishArticleRequest.RequestInfo(ArticleType.kArticleTypeSprite.getValue(),
                articleText,articleContentBuilder.build(),geoPositionBuilder.build(), clientTid);
        // From here the flow matches publishNewArticle: the request is sent regardless of the
        // callback, and the callback is null-checked on delivery.
        RequestTask<PublishArticleRequest.RequestInfo, PublishArticleRequest.ResponseInfo> requestTask = new RequestTask<
                PublishArticleRequest.RequestInfo, PublishArticleRequest.ResponseInfo>(PublishArticleRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<PublishArticleRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(PublishArticleRequest.ResponseInfo resCallback) {
                        // Guards the optional callback exactly as in publishNewArticle.
                        if (callback != null) {
                            callback.onSuccess(resCallback);
                        }
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errorCode, errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }

    // 发表评论
    public static void publishNewComment(ArticleKey articleKey,CommentInfo commentInfo,final IResultListener<PublishCommentRequest.ResponseInfo> callback) {
        // The comment is always sent; the articleKey and commentInfo objects go into the request
        // without null checks.
        PublishCommentRequest.RequestInfo requestInfo = new PublishCommentRequest.RequestInfo(articleKey,commentInfo);
        RequestTask<PublishCommentRequest.RequestInfo, PublishCommentRequest.ResponseInfo> requestTask = new RequestTask<
                PublishCommentRequest.RequestInfo, PublishCommentRequest.ResponseInfo>(PublishCommentRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<PublishCommentRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(PublishCommentRequest.ResponseInfo resCallback) {
                        // Result delivery is optional for comments, so a null callback simply
                        // drops the server reply.
                        if (callback != null) {
                            callback.onSuccess(resCallback);
                        }
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errorCode,errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }

    // 点赞
    public static void doLike(ArticleKey articleKey,final IResultListener<DoLikeRequest.ResponseInfo> callback) {
        // Only the article key is sent. Nothing here remembers whether the article is already
        // liked, so repeated calls send repeated like requests and leave the outcome to the
        // server.
        DoLikeRequest.RequestInfo requestInfo = new DoLikeRequest.RequestInfo(articleKey);
        RequestTask<DoLikeRequest.RequestInfo,DoLikeRequest.ResponseInfo> requestTask = new RequestTask<
                DoLikeRequest.RequestInfo, DoLikeRequest.ResponseInfo>(DoLikeRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<DoLikeRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(DoLikeRequest.ResponseInfo resCallback) {
                        // Like publishing, liking proceeds without a callback, hence the guard at
                        // delivery time.
                        if (callback != null) {
                            callback.onSuccess(resCallback);
                        }
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errorCode,errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }

    //删除文章
    public static void deleteArticle(ArticleKey articleKey,final IResultListener<DeleteArticleRequest.ResponseInfo> callback) {
        // Deletion is always requested; the callback is optional and only learns the result.
        DeleteArticleRequest.RequestInfo requestInfo = new DeleteArticleRequest.RequestInfo(articleKey);
        RequestTask<DeleteArticleRequest.RequestInfo, DeleteArticleRequest.ResponseInfo> requestTask = new RequestTask<
                DeleteArticleRequest.RequestInfo, DeleteArticleRequest.ResponseInfo>(DeleteArticleRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<DeleteArticleRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(DeleteArticleRequest.ResponseInfo resCallback) {
                        // A null callback is tolerated here because the delete has already been
                        // sent.
                        if (callback != null) {
                            callback.onSuccess(resCallback);
                        }
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errorCode,errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }

    //删除评论
    public static void deleteComment(ArticleKey articleKey,long commentId,final IResultListener<DeleteCommentRequest.ResponseInfo> callback) {
        // A comment is addressed by both the owning article's key and its commentId; both are
        // forwarded unchecked.
        DeleteCommentRequest.RequestInfo requestInfo = new DeleteCommentRequest.RequestInfo(articleKey,commentId);
        RequestTask<DeleteCommentRequest.RequestInfo, DeleteCommentRequest.ResponseInfo> requestTask = new RequestTask<
                DeleteCommentRequest.RequestInfo, DeleteCommentRequest.ResponseInfo>(DeleteCommentRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<DeleteCommentRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(DeleteCommentRequest.ResponseInfo resCallback) {
                        // Optional callback guard, matching the other mutating requests.
                        if (callback != null) {
                            callback.onSuccess(resCallback);
                        }
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errorCode,errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }

    //取消点赞
    public static void cancelLike(ArticleKey articleKey,final IResultListener<CancelLikeRequest.ResponseInfo> callback) {
        // cancelLike mirrors doLike and sends just the article key. The pair does no local
        // bookkeeping, so calls in any order each reach the server.
        CancelLikeRequest.RequestInfo requestInfo = new CancelLikeRequest.RequestInfo(articleKey);
        RequestTask<CancelLikeRequest.RequestInfo, CancelLikeRequest.ResponseInfo> requestTask = new RequestTask<
                CancelLikeRequest.RequestInfo, CancelLikeRequest.ResponseInfo>(CancelLikeRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<CancelLikeRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(CancelLikeRequest.ResponseInfo resCallback) {
                        // As with doLike, the reply is dropped when no callback was given.
                        if (callback != null) {
                            callback.onSuccess(resCallback);
                        }
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errorCode,errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }

    //删除指定用户的所有文章
    public static void deleteAllArticle(long deletedUid,final IResultListener<DeleteAllArticleRequest.ResponseInfo> callback) {
        // This request carries only the user id deletedUid and no article key; the server decides
        // what all of that user's articles covers.
        DeleteAllArticleRequest.RequestInfo requestInfo = new DeleteAllArticleRequest.RequestInfo(deletedUid);
        RequestTask<DeleteAllArticleRequest.RequestInfo, DeleteAllArticleRequest.ResponseInfo> requestTask = new RequestTask<
                DeleteAllArticleRequest.RequestInfo, DeleteAllArticleRequest.ResponseInfo>(DeleteAllArticleRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<DeleteAllArticleRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(DeleteAllArticleRequest.ResponseInfo resCallback) {
                        // Guarded delivery, identical to the single-article delete.
                        if (callback != null) {
                            callback.onSuccess(resCallback);
                        }
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errorCode,errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }

    //文章举报
    public static void reportArticle(ArticleKey articleKey,final IResultListener<ReportArticleRequest.ResponseInfo> callback) {
        // Reporting sends only the article key, with no reason or category field in this request.
        ReportArticleRequest.RequestInfo requestInfo = new ReportArticleRequest.RequestInfo(articleKey);
        RequestTask<ReportArticleRequest.RequestInfo, ReportArticleRequest.ResponseInfo> requestTask = new RequestTask<
                ReportArticleRequest.RequestInfo, ReportArticleRequest.ResponseInfo>(ReportArticleRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<ReportArticleRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(ReportArticleRequest.ResponseInfo resCallback) {
                        // The report is sent regardless of the callback, so this guard keeps a
                        // missing callback from breaking result delivery.
                        if (callback != null) {
                            callback.onSuccess(resCallback);
                        }
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errorCode,errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(requestTask);
    }

    //处理notify
    public static void handleArticleNotify(final MsgRecord msgRecord, final Realm realm){
    }

}
