/*
 * Wraps the location-based requests: it turns degree coordinates into integer micro-degree
 * GeoPosition values, reports the user's own position, and searches for nearby users. Both
 * requests are sent through the SocketRequest singleton, and their results come back through
 * listeners. A search result goes to the caller first. Its user ids are then fetched in batches,
 * and an async Realm transaction replaces the whole cached nearby-user table. Each cached entry
 * gets its distance from the searched position and a link to its base user record.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.LbsUserResult;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.lbs.ReportLbsUserRequest;
import com.tencent.cxpk.social.core.protocol.request.lbs.SearchLbsUserRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.lbs.LbsUtil;
import com.tencent.cxpk.social.module.lbsuser.realm.RealmLbsUserInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class LbsProtocolUtil {
    /**
     * 将经纬度转换为GeoPosition对象的经纬度值
     *
     * @param longitude 经度
     * @param latitude 纬度
     */
    public static GeoPosition convertGeoPosition(double longitude, double latitude) {
        // Scales degrees to millionths, so 113.9345275 becomes 113934527.5, and the int cast below
        // truncates toward zero to 113934527. Any valid longitude (at most 180,000,000 after
        // scaling) fits well inside int range.
        double finalLongtitude = longitude * Math.pow(10, 6);
        double finalLatitude = latitude * Math.pow(10, 6);

        GeoPosition.Builder builder = new GeoPosition.Builder();
        builder.longitude((int) finalLongtitude);
        builder.latitude((int) finalLatitude);
        return builder.build();
    }

    /**
     * A null callback is allowed here: the request is still sent and the response is simply
     * dropped.
     */
    public static void reportLbsUser(GeoPosition geoPosition, final IResultListener<ReportLbsUserRequest.ResponseInfo> callback) {
        ReportLbsUserRequest.RequestInfo requestInfo = new ReportLbsUserRequest.RequestInfo(geoPosition);
        RequestTask<ReportLbsUserRequest.RequestInfo, ReportLbsUserRequest.ResponseInfo> requestTask = new RequestTask<>(ReportLbsUserRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<ReportLbsUserRequest.ResponseInfo>() {
            @Override
            public void onSuccess(ReportLbsUserRequest.ResponseInfo response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }
        });

        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * A null callback returns before anything is sent, so no search happens and the cached
     * nearby-user table is left untouched.
     */
    public static void searchLbsUser(final GeoPosition geoPosition, int count, final IResultListener<SearchLbsUserRequest.ResponseInfo> callback) {
        if (callback == null) {
            return;
        }

        SearchLbsUserRequest.RequestInfo requestInfo = new SearchLbsUserRequest.RequestInfo(geoPosition, count);
        RequestTask<SearchLbsUserRequest.RequestInfo, SearchLbsUserRequest.ResponseInfo> requestTask = new RequestTask<>(SearchLbsUserRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<SearchLbsUserRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SearchLbsUserRequest.ResponseInfo response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }

                // When the list is null or empty, no base-info fetch is made, but the transaction
                // below still runs and empties the cached table.
                final List<LbsUserResult> lbsUserResultList = response.mLbsUserList;
                if (lbsUserResultList != null && lbsUserResultList.size() > 0) {
                    // 请求基础用户信息(每次请求50个)
                    List<Long> requestUserId = new ArrayList<>();
                    // Ids are flushed every 50 entries and at the last index, so 120 results
                    // produce batches of 50, 50 and 20 (flushed at i = 49, 99 and 119).
                    for (int i = 0; i < lbsUserResultList.size(); i++) {
                        LbsUserResult lbsUserResult = lbsUserResultList.get(i);
                        requestUserId.add(lbsUserResult.uid);
                        if (requestUserId.size() >= 50 ||
                                i == lbsUserResultList.size() - 1) {
                            if (requestUserId.size() > 0) {
                                List<Long> tmpList = new ArrayList<>();
                                // The batch is copied before requestUserId is cleared and reused,
                                // so the list handed to batchGetBaseUserInfo keeps its ids.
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
                        // Clearing every previous entry first leaves only the latest search in the
                        // table, and keeps createObject (keyed by uid) from meeting a uid left
                        // over from an earlier search.
                        realm.where(RealmLbsUserInfo.class).findAll().deleteAllFromRealm();

                        if (lbsUserResultList != null && lbsUserResultList.size() > 0) {
                            for (LbsUserResult userResult : lbsUserResultList) {
                                RealmLbsUserInfo realmLbsUserInfo = realm.createObject(RealmLbsUserInfo.class, userResult.uid);
                                // The raw integer micro-degree values are stored as the server
                                // returned them.
                                realmLbsUserInfo.setLatitude(userResult.geo_position.latitude);
                                realmLbsUserInfo.setLongitude(userResult.geo_position.longitude);

                                // 计算距离
                                double lbsDistance = LbsUtil.getDistance(geoPosition, userResult.geo_position);
                                // Distance is measured from the position that was searched, not
                                // from a fresh location, and truncated to whole meters, so 1234.9
                                // is stored as 1234.
                                realmLbsUserInfo.setDistanceMeter((int) lbsDistance);

                                // 关联用户信息
                                RealmBaseUserInfo baseUserInfo = realm.where(RealmBaseUserInfo.class)
                                        .equalTo("userId", userResult.uid)
                                        .findFirst();
                                // When no base info is stored locally for this uid, the entry is
                                // linked to the first element returned by a batchGetBaseUserInfo
                                // call for that single uid.
                                if (baseUserInfo == null) {
                                    // 如果DB不存在，则主动发起批量请求
                                    baseUserInfo = UserManager.batchGetBaseUserInfo(userResult.uid).first();
                                }
                                realmLbsUserInfo.setBaseUserInfo(baseUserInfo);
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(int errorCode, String message) {
                // No null check is needed here because the method returned early when callback was
                // null.
                callback.onError(errorCode, message);
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

}
