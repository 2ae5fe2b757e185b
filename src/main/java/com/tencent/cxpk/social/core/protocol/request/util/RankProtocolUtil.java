/*
 * Fetches the top ranking list for one RankType and rebuilds the local RealmRankInfo rows for that
 * type from the reply. On success the caller is notified first. Then the uids in the list go to
 * UserManager in batches for base user info. Finally a Realm transaction replaces the stored rows
 * and links each row to a RealmBaseUserInfo. Rows of other rank types are left untouched.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.rank.RankInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.rank.RankType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.rank.GetTopRankListRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.rank.realm.RealmRankInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:  排行榜相关协议工具类
 */
public class RankProtocolUtil {
    /**
     * The callbacks capture rankType and use it both to pick which rows to delete and to tag the
     * rows created.
     */
    public static void getTopRankList(final RankType rankType, final IResultListener<GetTopRankListRequest.ResponseInfo> listener) {
        GetTopRankListRequest.RequestInfo requestInfo = new GetTopRankListRequest.RequestInfo(rankType);

        RequestTask<GetTopRankListRequest.RequestInfo, GetTopRankListRequest.ResponseInfo> task =
                new RequestTask<>(GetTopRankListRequest.ResponseInfo.class.getName(), requestInfo,
                        new SocketRequest.RequestListener<GetTopRankListRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(GetTopRankListRequest.ResponseInfo response) {
                                // The listener gets the raw response before the cache code below
                                // runs, so when it is called the Realm rows for this type still
                                // hold the previous data.
                                if (listener != null) {
                                    listener.onSuccess(response);
                                }

                                // A reply without a body has no rank list and no self row.
                                final List<RankInfo> rankInfoList = response.response != null ? response.response.rank_list : null;
                                final RankInfo selfRankInfo = response.response != null ? response.response.self_rank : null;
                                // Splits the uids into groups of at most 50 per
                                // UserManager.batchGetBaseUserInfo call, flushing at every 50th
                                // uid and at the last entry. Example: 120 entries flush at indexes
                                // 49, 99 and 119, giving batches of 50, 50 and 20.
                                if(rankInfoList != null && rankInfoList.size() > 0){
                                    List<Long> requestUserId = new ArrayList<>();
                                    for( int i = 0; i < rankInfoList.size(); i++){
                                        RankInfo rankInfo = rankInfoList.get(i);
                                        requestUserId.add(rankInfo.uid);
                                        if(requestUserId.size() >= 50 || i == rankInfoList.size() - 1) {
                                            // 批量请求用户基础信息
                                            if(requestUserId.size() > 0){
                                                // The batch is copied before requestUserId is
                                                // cleared, because the same list goes on to collect
                                                // the next group.
                                                List<Long> tmpList = new ArrayList<Long>();
                                                tmpList.addAll(requestUserId);
                                                requestUserId.clear();
                                                UserManager.batchGetBaseUserInfo(tmpList);
                                            }
                                        }
                                    }
                                }

                                RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // Only rows of this rank type are deleted. This runs even
                                        // when the reply had no list and no self row, so such a
                                        // reply leaves no rows for this type.
                                        realm.where(RealmRankInfo.class).equalTo("rankType", rankType.getValue()).findAll().deleteAllFromRealm();
                                        if(rankInfoList != null && rankInfoList.size() > 0){
                                            for(RankInfo rankInfo : rankInfoList){
                                                // Each list entry becomes a non-self row holding its
                                                // uid, rank number and score, in the order of the
                                                // reply.
                                                RealmRankInfo realmRankInfo = realm.createObject(RealmRankInfo.class);
                                                realmRankInfo.setRankType(rankType.getValue());
                                                realmRankInfo.setSelf(false);
                                                realmRankInfo.setUserId(rankInfo.uid);
                                                realmRankInfo.setRankNo(rankInfo.rank_no);
                                                realmRankInfo.setRankScore(rankInfo.score);
                                                // Links the base user info already stored in Realm.
                                                // When none exists, the single-uid UserManager
                                                // lookup is used instead and its first result is
                                                // linked.
                                                RealmBaseUserInfo baseUserInfo =  realm.where(RealmBaseUserInfo.class).equalTo("userId", rankInfo.uid).findFirst();
                                                if(baseUserInfo == null){
                                                    baseUserInfo = UserManager.batchGetBaseUserInfo(rankInfo.uid).first();
                                                }
                                                realmRankInfo.setBaseUserInfo(baseUserInfo);
                                            }
                                        }

                                        // The current user gets one extra row flagged as self,
                                        // stored under UserManager.getUserId() and looked up by
                                        // that id, while the fallback lookup uses the uid in the
                                        // reply's self entry.
                                        if(selfRankInfo != null) {
                                            RealmRankInfo realmRankInfo = realm.createObject(RealmRankInfo.class);
                                            realmRankInfo.setRankType(rankType.getValue());
                                            realmRankInfo.setSelf(true);
                                            realmRankInfo.setUserId(UserManager.getUserId());
                                            realmRankInfo.setRankNo(selfRankInfo.rank_no);
                                            realmRankInfo.setRankScore(selfRankInfo.score);
                                            RealmBaseUserInfo baseUserInfo =  realm.where(RealmBaseUserInfo.class).equalTo("userId", UserManager.getUserId()).findFirst();
                                            if(baseUserInfo == null){
                                                baseUserInfo = UserManager.batchGetBaseUserInfo(selfRankInfo.uid).first();
                                            }
                                            realmRankInfo.setBaseUserInfo(baseUserInfo);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                if (listener != null) {
                                    listener.onError(errorCode, errorMessage);
                                }
                            }
                        });
        SocketRequest.getInstance().send(task);
    }
}
