/*
 * Buffers speed and return-code reports in memory and uploads them only while on Wi-Fi.
 * putInSpeedReport and putInReturnCodeReport post to the "thread_upload" handler, store the item
 * under a generated custom id and start an upload pass. Each speed report is sent as its own URL,
 * up to 50 per pass, while return codes are grouped eight to a request. mSendingMap marks ids with
 * a request in flight so that no pass sends them twice; the request callbacks clear the mark and
 * remove the item only on success. The constructor moves rows saved by saveCacheToDB back into
 * memory and deletes them from Realm. Both the constructor and a NetworkChangedEvent that switches
 * to Wi-Fi start new upload passes.
 */
package com.tencent.cxpk.social.core.report.isdhabo;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.network.NetworkChangedEvent;
import com.tencent.cxpk.social.core.network.util.NetworkUtil;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.realm.RealmIsdCodeReport;
import com.tencent.cxpk.social.core.report.realm.RealmIsdSpeedReport;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class IsdReportManager {
    /**
     * Upper limit on the speed requests that one triggerAllSpeedReport pass starts.
     */
    private static final int SPEED_BATCH_COUNT = 50;
    /**
     * Number of return codes per request; triggerAllCodeReport sends only full groups of this
     * size.
     */
    private static final int RETURN_CODE_BATCH_COUNT = 8;

    private static IsdReportManager sInstance;
    /**
     * Keyed by custom id. An entry stays until its upload succeeds or destroy clears the map.
     */
    private HashMap<String, RealmIsdSpeedReport> mSpeedMap = new HashMap<>();
    private HashMap<String, RealmIsdCodeReport> mReturnCodeMap = new HashMap<>();
    /**
     * True while a request for that id is in flight; both the success and the error callback
     * remove it.
     */
    private HashMap<String, Boolean> mSendingMap = new HashMap<>(); //放了将要上报的数据的customId
    /**
     * Set by the constructor and onEvent. The trigger passes and triggerSpeedReport return early
     * while it is false.
     */
    private boolean mIsWifi = false;

    private final static String TAG = "IsdReportManager";

    public static IsdReportManager getInstance() {
        if (sInstance == null) {
            sInstance = new IsdReportManager();
        }

        return sInstance;
    }

    private IsdReportManager() {
        EventBus.getDefault().register(this);
        if (NetworkUtil.getNetworkType(BaseApp.getGlobalContext()) == NetworkUtil.NETWORK_WIFI)
            mIsWifi = true;
        else
            mIsWifi = false;

        // The restore runs on the same "thread_upload" handler as the posted puts and the request
        // callbacks.
        HandlerFactory.getHandler("thread_upload").post(new Runnable() {
            @Override
            public void run() {
                Realm realm = RealmUtils.getGlobalRealm();

                final RealmResults<RealmIsdCodeReport> codes = realm.where(RealmIsdCodeReport.class)
                        .findAll();

                for (RealmIsdCodeReport item : codes) {
                    // copyFromRealm detaches each object, so it stays usable after realm.close
                    // below.
                    mReturnCodeMap.put(item.getCustomId(), realm.copyFromRealm(item));
                }

                final RealmResults<RealmIsdSpeedReport> speeds = realm.where(RealmIsdSpeedReport.class)
                        .findAll();

                for (RealmIsdSpeedReport item : speeds) {
                    mSpeedMap.put(item.getCustomId(), realm.copyFromRealm(item));
                }

                // The rows are deleted after copying, so the items exist only in memory until the
                // next saveCacheToDB.
                realm.beginTransaction();
                if (codes != null && codes.size() > 0) codes.deleteAllFromRealm();
                if (speeds != null && speeds.size() > 0) speeds.deleteAllFromRealm();
                realm.commitTransaction();

                realm.close();

                // Both passes upload only if the device was on Wi-Fi when constructed or switched
                // to it since.
                triggerAllSpeedReport();
                triggerAllCodeReport();
            }
        });
    }

    /**
     * Clearing sInstance makes the next getInstance build a new manager, which registers again and
     * reloads any saved rows.
     */
    public void destroy() {
        EventBus.getDefault().unregister(this);
        mSpeedMap.clear();
        mReturnCodeMap.clear();
        sInstance = null;
    }

    /**
     * Replaces the whole saved set in one transaction: it deletes every stored row, then writes
     * each in-memory item that has no request in flight. On any exception the transaction is
     * cancelled, so the earlier rows remain. The Realm is closed on both paths.
     */
    public void saveCacheToDB() {
        Realm realm = null;
        try {
            long startTime = System.currentTimeMillis();

            boolean isDebug = false;
            realm = RealmUtils.getGlobalRealm();
            realm.beginTransaction();

            realm.where(RealmIsdSpeedReport.class).findAll().deleteAllFromRealm();
            realm.where(RealmIsdCodeReport.class).findAll().deleteAllFromRealm();

            for (Map.Entry<String, RealmIsdSpeedReport> speedItem : mSpeedMap.entrySet()) {
                Boolean isSending = mSendingMap.get(speedItem.getValue().getCustomId());
                if (isSending != null && isSending) continue; // 正在上报中的就不储存了
                RealmIsdSpeedReport speedReport = speedItem.getValue();
                realm.copyToRealmOrUpdate(speedReport);
                if (isDebug)
                    Logger.i(TAG, "saveDb, Speed: " + speedReport.getReportUrl());
            }

            for (Map.Entry<String, RealmIsdCodeReport> codeItem : mReturnCodeMap.entrySet()) {
                Boolean isSending = mSendingMap.get(codeItem.getValue().getCustomId());
                if (isSending != null && isSending) continue; // 正在上报中的就不储存了
                RealmIsdCodeReport codeReport = codeItem.getValue();
                realm.copyToRealmOrUpdate(codeReport);
                if (isDebug)
                    Logger.i(TAG, "saveDb, Code: " + codeReport.getEventName());
            }

            realm.commitTransaction();

            Logger.i(TAG, "saveCacheToDB cost time is " + (System.currentTimeMillis() - startTime));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "saveCacheToDB crash happens " + e.getMessage());
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            if (realm != null) realm.close();
        }
    }

    /**
     * 当网络连接方式发生变化时，收到通知
     */
    public void onEvent(NetworkChangedEvent networkChangedEvent) {
        // Only the switch to Wi-Fi starts uploads. Leaving Wi-Fi just clears the flag, and
        // requests already started continue.
        if (NetworkUtil.getNetworkType(BaseApp.getGlobalContext()) == NetworkUtil.NETWORK_WIFI) {
            mIsWifi = true;
            HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                @Override
                public void run() {
                    triggerAllCodeReport();
                    triggerAllSpeedReport();
                }
            });
        } else {
            mIsWifi = false;
        }
    }

    private void triggerAllSpeedReport() {
        if (mIsWifi) {
            int debugSpeedMapCount = mSpeedMap.size();

            int currentSpeedCount = 0;
            for (HashMap.Entry<String, RealmIsdSpeedReport> item : mSpeedMap.entrySet()) {
                // Example: with 120 idle items, the first 50 start requests and the pass returns;
                // the other 70 wait for a later pass. Items already being sent are skipped and do
                // not count toward the limit.
                if (currentSpeedCount >= SPEED_BATCH_COUNT) {  // 一次最多上报 SPEED_BATCH_COUNT 条
                    Logger.e(TAG, "dev_triggerAllSpeedReport - speed is too much!!! SpeedMapCount is " + debugSpeedMapCount);
                    return;
                }

                Boolean isSending = mSendingMap.get(item.getValue().getCustomId());

                if (isSending != null && isSending) continue;
                currentSpeedCount++;
                triggerSpeedReport(item.getValue());
            }
        }
    }

    private void triggerSpeedReport(RealmIsdSpeedReport item) {
        if (mIsWifi) {
            final String customId = item.getCustomId();
            // The id is marked before the request, so any pass that runs before the callback skips
            // it.
            mSendingMap.put(customId, true);

            IsdReporter.request(item.getReportUrl(), new IResultListener<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    finishSpeedReport(customId);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // On error, the item stays in mSpeedMap and only its in-flight mark is
                    // removed, so a later pass sends it again.
                    mSendingMap.remove(customId);
                }
            });
        }
    }

    public void finishSpeedReport(String customId) {
        mSpeedMap.remove(customId);
        mSendingMap.remove(customId);
    }

    private void triggerAllCodeReport() {
        if (mIsWifi) {
            // Example: 19 idle codes give two requests of eight. The last three stay unsent until
            // a later pass has enough idle entries to fill a group.
            List<RealmIsdCodeReport> tmpCodeReport = new ArrayList<>();
            for (HashMap.Entry<String, RealmIsdCodeReport> item : mReturnCodeMap.entrySet()) {
                Boolean isSending = mSendingMap.get(item.getValue().getCustomId());
                if (isSending != null && isSending) continue;
                tmpCodeReport.add(item.getValue());
                if (tmpCodeReport.size() >= RETURN_CODE_BATCH_COUNT) {
                    // The group is copied because tmpCodeReport is cleared and reused, while the
                    // callback keeps the list it was given.
                    List<RealmIsdCodeReport> newCodeReportList = new ArrayList<>();
                    newCodeReportList.addAll(tmpCodeReport);
                    triggerCodeReport(newCodeReportList);
                    tmpCodeReport.clear();
                }
            }
        }
    }

    /**
     * All ids in the group are marked before the one URL is built from the whole list.
     */
    private void triggerCodeReport(final List<RealmIsdCodeReport> isdCodeReportList) {
        for (RealmIsdCodeReport item : isdCodeReportList) {
            mSendingMap.put(item.getCustomId(), true);
        }

        String url = IsdReturnCodeReporter.getReturnCodeReportURL(isdCodeReportList);
        IsdReporter.request(url, new IResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                finishReturnCodeReport(isdCodeReportList);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A failed group is unmarked as a whole, and its entries stay in mReturnCodeMap
                // for a later pass.
                for (RealmIsdCodeReport item : isdCodeReportList) {
                    mSendingMap.remove(item.getCustomId());
                }
            }
        });
    }

    /**
     * Removes every id of a successfully sent group from both maps. A null or empty list does
     * nothing.
     */
    public void finishReturnCodeReport(List<RealmIsdCodeReport> isdCodeReportList) {
        if (isdCodeReportList == null || isdCodeReportList.size() == 0)
            return;

        List<String> customIdList = new ArrayList<>();
        for (RealmIsdCodeReport item : isdCodeReportList) {
            customIdList.add(item.getCustomId());
        }

        for (int i = 0; i < customIdList.size(); i++) {
            final String customId = customIdList.get(i);

            mSendingMap.remove(customId);
            mReturnCodeMap.remove(customId);
        }
    }

    public void putInSpeedReport(final String url) {
        // The id is built on the caller's thread; the item is stored later on the upload handler.
        final String customId = "speed_" + generateCustomId();

        HandlerFactory.getHandler("thread_upload").post(new Runnable() {
            @Override
            public void run() {
                RealmIsdSpeedReport isdSpeedReport = new RealmIsdSpeedReport();
                isdSpeedReport.setCustomId(customId);
                isdSpeedReport.setReportUrl(url);

                mSpeedMap.put(customId, isdSpeedReport);

                triggerAllSpeedReport();
            }
        });
    }

    public void putInReturnCodeReport(final String eventName, final int code, final long time, final int rate) {
        final String customId = "code_" + generateCustomId();

        HandlerFactory.getHandler("thread_upload").post(new Runnable() {
            @Override
            public void run() {
                RealmIsdCodeReport isdCodeReport = new RealmIsdCodeReport();
                isdCodeReport.setCustomId(customId);
                isdCodeReport.setEventName(eventName);
                isdCodeReport.setCode(code);
                isdCodeReport.setCostTime(time);
                isdCodeReport.setRate(rate);

                mReturnCodeMap.put(customId, isdCodeReport);

                triggerAllCodeReport();
            }
        });
    }

    /**
     * Millisecond time plus a random number below 1000, such as "<millis>_42". Two ids collide
     * only if both parts match, and a collision replaces the earlier map entry.
     */
    public static String generateCustomId() {
        Random rand = new Random();
        int randInt = rand.nextInt(1000);
        return System.currentTimeMillis() + "_" + randInt;
    }
}
