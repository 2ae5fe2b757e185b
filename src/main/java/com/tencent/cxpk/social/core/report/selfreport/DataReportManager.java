/*
 * Queues user-action records in Realm and uploads them over the socket in batches of at most 100.
 * A record enters through putInDataReport, is stored and cached by customId, and triggerAllReport
 * groups unsent cached records into batches for triggerCodeReport. A successful response calls
 * finishReturnCodeReport, which deletes the rows and drops them from both maps; an error only
 * clears their in-flight marks so a later trigger sends them again. Socket connect and disconnect
 * events switch sending on and off, and on connect the pending records are sent again. Most work
 * is posted to the "thread_upload" handler, but start runs on its caller's thread.
 */
package com.tencent.cxpk.social.core.report.selfreport;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.network.SocketConnectEvent;
import com.tencent.cxpk.social.core.event.network.SocketDisconnectEvent;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.report.CtrInfo;
import com.tencent.cxpk.social.core.protocol.request.report.ReportCtrRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.realm.RealmSelfDataReport;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class DataReportManager {
    private static final String TAG = "DataReportManager";

    private static DataReportManager sInstance;
    private static final long REPORT_COUNT_DURATION = 3 * 60 * 1000; //3分钟
    /**
     * Batch size limit: a request is sent as soon as 100 unsent records have been collected.
     */
    private static final int REPORT_COUNT_MAX = 100;
    /**
     * Result of the startup query for all stored rows; destroy removes its change listeners.
     */
    private RealmResults<RealmSelfDataReport> mDataResultList;
    /**
     * Cache of stored managed rows by customId; it is the only source triggerAllReport reads, so a
     * row not in here is never sent.
     */
    private ConcurrentHashMap<String, RealmSelfDataReport> mDataReportMap = new ConcurrentHashMap<>();
    /**
     * Holds true for each customId that is part of a request still waiting for a reply.
     */
    private ConcurrentHashMap<String, Boolean> mSendingMap = new ConcurrentHashMap<>();//正在发包请求上报的
    /**
     * While false, both trigger methods return at once and records wait in the cache until a
     * connect event sets it back to true.
     */
    private boolean isNetValid = true;     //网络是否正常，这里假设一开始认为是联网的

    private DataReportManager() {
        // Registered before the load is posted, so socket events that arrive while stored rows are
        // loading still update isNetValid.
        EventBus.getDefault().register(this);
        HandlerFactory.getHandler("thread_upload").post(new Runnable() {
            @Override
            public void run() {
                try {  //将realm中未上报的数据填入缓存中，方便快速查找
                    mDataResultList = RealmUtils.queryRealm(RealmSelfDataReport.class).findAll();
                    for (RealmSelfDataReport dataReport : mDataResultList) {
                        // Rows that are no longer valid are not cached, so they are never sent.
                        if (!dataReport.isValid()) {
                            continue;
                        }
                        mDataReportMap.put(dataReport.getCustomId(), dataReport);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // After a failed load the cache may hold only part of the stored rows, yet
                    // sending still runs for those it holds.
                    Logger.e(TAG, "DataReportManager init error - " + e.getMessage());
                }
                triggerAllReport();
            }
        });

    }

    /**
     * Builds the instance on the first call; after destroy the next call builds a new one, which
     * reloads unsent rows from Realm.
     */
    public static DataReportManager getInstance() {
        if (sInstance == null) {
            sInstance = new DataReportManager();
        }
        return sInstance;
    }

    /**
     * Only the in-memory cache is cleared; stored rows stay in Realm and a new instance picks them
     * up.
     */
    public void destroy() {
        if (null != mDataResultList) {
            mDataResultList.removeChangeListeners();
        }
        EventBus.getDefault().unregister(this);
        mDataReportMap.clear();
        sInstance = null;
    }

    /**
     * Sets the flag on the event thread, then sends what is pending on the upload thread.
     */
    public void onEvent(SocketConnectEvent event) { //网络联通通知消息
        Logger.e("Outbox", "SocketConnectEvent called");
        isNetValid = true;
        HandlerFactory.getHandler("thread_upload").post(new Runnable() {
            @Override
            public void run() {
                triggerAllReport();
            }
        });
    }

    public void onEvent(SocketDisconnectEvent event) {    //网络断开通知消息
        isNetValid = false;
    }

    /**
     * Runs triggerAllReport on the calling thread, unlike the other paths, which post it to
     * "thread_upload".
     */
    public void start() {
        triggerAllReport();
    }

    /**
     * Walks the cache, skips invalid and in-flight records, and flushes a batch when it reaches
     * 100 records or holds every cached record. For example, 250 unsent records go out as 100,
     * 100, then the last 50 after the loop; 30 records go out as one batch at the 30th entry.
     */
    private void triggerAllReport() {
        if (!isNetValid) {
            return;
        }
        List<RealmSelfDataReport> tmpCodeReport = new ArrayList<>();
        for (Map.Entry<String, RealmSelfDataReport> entry : mDataReportMap.entrySet()) {
            if (!entry.getValue().isValid()) {
                continue;
            }
            Boolean isSending = mSendingMap.get(entry.getValue().getCustomId());
            if (isSending != null && isSending) {
                continue;
            }
            tmpCodeReport.add(entry.getValue());
            // The size check against the whole cache is met only when every cached record fits
            // into this one batch.
            if (tmpCodeReport.size() < REPORT_COUNT_MAX && tmpCodeReport.size() != mDataReportMap.size()) {
                continue;
            }
            List<RealmSelfDataReport> newCodeReportList = new ArrayList<>();
            // A copy is handed on, because tmpCodeReport is cleared and reused while the request
            // is still holding its list.
            newCodeReportList.addAll(tmpCodeReport);
            triggerCodeReport(newCodeReportList);
            tmpCodeReport.clear();
        }
        // Any remaining partial batch is sent as well.
        if (!tmpCodeReport.isEmpty()) {
            triggerCodeReport(new ArrayList<>(tmpCodeReport));
        }
    }

    /**
     * Turns each record into one CtrInfo and sends them together in a single ReportCtrRequest,
     * whose callbacks decide whether the rows are deleted or retried.
     */
    private void triggerCodeReport(final List<RealmSelfDataReport> realmSelfDataReports) {
        if (!isNetValid) {
            return;
        }

        List<CtrInfo> content = new ArrayList<>();
        for (RealmSelfDataReport realmSelfDataReport : realmSelfDataReports) {
            String customId = realmSelfDataReport.getCustomId();
            // Marked before building the request so a repeated trigger skips it until
            // finishReturnCodeReport, or a failed send, clears the mark.
            mSendingMap.put(customId, true);

            // Each of the five stored fields is copied to the matching CtrInfo field, so the
            // record's field order has no effect.
            CtrInfo ctrInfo = new CtrInfo.Builder()
                    .source_page_id(realmSelfDataReport.getSrcPageId())
                    .source_page_stay_time(realmSelfDataReport.getSrcPageStayTime())
                    .cur_page_id(realmSelfDataReport.getCurPageId())
                    .control_id(realmSelfDataReport.getControlId())
                    .op_type(realmSelfDataReport.getOperationType())
                    .build();
            content.add(ctrInfo);
        }

        ReportCtrRequest.RequestInfo requestInfo = new ReportCtrRequest.RequestInfo(content);
        RequestTask<ReportCtrRequest.RequestInfo, ReportCtrRequest.ResponseInfo> task = new RequestTask<>(
                ReportCtrRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<ReportCtrRequest.ResponseInfo>() {
            @Override
            public void onSuccess(ReportCtrRequest.ResponseInfo response) {
                // Success is the only path that deletes the rows and removes them from the cache.
                finishReturnCodeReport(realmSelfDataReports);
            }

            @Override
            public void onError(int errorCode, String message) {
                // The marks are cleared so the next trigger sends these records again.
                for (RealmSelfDataReport realmSelfDataReport : realmSelfDataReports) {
                    mSendingMap.remove(realmSelfDataReport.getCustomId());
                }
            }
        });
        SocketRequest.getInstance().send(task);
    }

    /**
     * Records the time of the last successful upload under "dr_lasttime", collects the IDs of
     * still-valid rows, and deletes those rows in an async transaction. An empty or null list
     * returns before the time is written.
     */
    public void finishReturnCodeReport(final List<RealmSelfDataReport> codeReportList) {
        if (null == codeReportList || codeReportList.size() == 0) {
            return;
        }

        UserSharePreference.putLong(BaseApp.getGlobalContext(), "dr_lasttime", System.currentTimeMillis());

        final List<String> customIdList = new ArrayList<>();
        for (RealmSelfDataReport dataReport : codeReportList) {
            // Invalid rows are skipped here, so their IDs are not removed from the cache or the
            // in-flight map.
            if (!dataReport.isValid()) {
                continue;
            }
            customIdList.add(dataReport.getCustomId());
        }

        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Builds one OR query over all IDs; for IDs A, B and C it becomes equalTo(A) or
                // equalTo(B) or equalTo(C).
                RealmQuery<RealmSelfDataReport> query = realm.where(RealmSelfDataReport.class);
                for (int i = 0; i < customIdList.size(); i++) {
                    String customId = customIdList.get(i);
                    if (i > 0) {
                        query = query.or();
                    }
                    query = query.equalTo("customId", customId);
                    // Both maps are cleared inside the transaction body, as each ID is added to
                    // the query.
                    mSendingMap.remove(customId);
                    mDataReportMap.remove(customId);
                }

                query.findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Stores the record on the upload thread, caches the stored row and sends what is pending.
     */
    public void putInDataReport(final int sourcePageId, final int sourcePageStayTime, final int curPageId, final int controlId, final int operationType) {
        // The ID is made on the calling thread before posting.
        final String customId = generateCustomId();

        HandlerFactory.getHandler("thread_upload").post(new Runnable() {
            @Override
            public void run() {
                RealmSelfDataReport dataReport = new RealmSelfDataReport();
                dataReport.setCustomId(customId);
                dataReport.setSrcPageId(sourcePageId);
                dataReport.setSrcPageStayTime(sourcePageStayTime);
                dataReport.setCurPageId(curPageId);
                dataReport.setControlId(controlId);
                dataReport.setOperationType(operationType);

                RealmUtils.beginTransaction();
                // The managed copy returned by Realm is cached rather than the plain object, so
                // isValid and later reads reflect the stored row.
                mDataReportMap.put(customId, RealmUtils.copyToRealmOrUpdate(dataReport));
                RealmUtils.commitTransaction();

                // Sending right after storing means a new record usually goes out at once while
                // the network flag is true.
                triggerAllReport();
            }
        });
    }


    /**
     * 自定义ID生成规则：
     * 当前时间 + "_" + 1000以内的随机数
     * 仅为生成本地离线上报使用
     */
    private static String generateCustomId() {
        // For example, time 1234567890123 with random 42 gives "1234567890123_42"; two IDs made in
        // the same millisecond match when their random parts match, and the later record then
        // replaces the earlier under copyToRealmOrUpdate.
        int randomInt = (new Random()).nextInt(1000);
        return System.currentTimeMillis() + "_" + randomInt;
    }


}
