/*
 * Queues the byte blocks that SafeManager delivers and reports them to the server one at a time as
 * ReportTssRequest messages. The singleton's constructor registers both the SafeManager listener
 * and the EventBus logout subscriber, so no data is accepted before the first getInstance call.
 * Each block goes through send for the length check, insert for the sequence number and append,
 * then trigger, which uses isReporting to keep at most one request in flight. After a success or a
 * failure, trigger runs again REQUEST_GAP milliseconds later on the "thread_ui" handler. A failed
 * block goes back to the head of the queue, and a logout empties the queue.
 */
package com.tencent.cxpk.social.core.safe;

import android.util.Log;

import com.tencent.cxpk.social.core.event.user.UserLogoutEvent;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.safe.ReportTssRequest;
import com.tencent.cxpk.social.core.tools.Utils;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.safe.SafeManager;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class SafeDataSender {
    /**
     * Delay in milliseconds between one request's result and the next trigger, used after both
     * success and failure.
     */
    public static final int REQUEST_GAP = 1000;
    public static final String TAG = SafeDataSender.class.getSimpleName();
    /**
     * The field is volatile so that a thread passing the unsynchronized null check in getInstance
     * sees a fully constructed instance.
     */
    public static volatile SafeDataSender instance = null;
    /**
     * Guarded by reportingLock; it is true from the moment trigger claims the send slot until a
     * delayed callback, or an empty queue, releases it.
     */
    private boolean isReporting;
    private long currentSequence = 0;
    private final Object sequenceLock = new Object();
    private final Object reportingLock = new Object();

    /**
     * Pending blocks in arrival order, guarded by safeDataListLock; index 0 is the next one sent.
     */
    ArrayList<SafeData> safeDataList = new ArrayList<>();
    private final Object safeDataListLock = new Object();

    private SafeDataSender() {
        EventBus.getDefault().register(this);

        SafeManager.setOnSafeDataReceivedListener(new SafeManager.OnSafeDataReceivedListener() {
            @Override
            public void onDataReceived(byte[] data, int length) {
                Log.d(TAG, "onDataReceived,length is " + length);
                send(data, length);
            }
        });
    }

    public static SafeDataSender getInstance() {
        if (instance == null) {
            synchronized (SafeDataSender.class) {
                if (instance == null) {
                    instance = new SafeDataSender();
                }
            }
        }
        return instance;
    }

    private void send(byte[] data, int length) {
        // Accepts 1 to 1024 bytes: a length of 0 or of 1025 is logged and the block is dropped,
        // while 1024 is queued.
        if (length <= 0 || length > 1024) {
            Log.e(TAG, "data length illegal,length is " + length);
            return;
        }

        insert(data, length);
    }

    private void insert(byte[] data, int length) {
        final long sequence;
        synchronized (sequenceLock) {
            // The pre-increment under its own lock gives each block a distinct number, starting at
            // 1 for the first block. The number appears only in log lines.
            sequence = ++currentSequence;
        }
        data = Utils.subByteArray(data, length);
        final SafeData safeData = new SafeData(sequence, data, length);
        synchronized (safeDataListLock) {
            safeDataList.add(safeData);
        }
        trigger();
    }

    private void trigger() {
        // Claims the single send slot. A second or concurrent call returns here, and the block it
        // just queued is picked up by the chain that is already running.
        synchronized (reportingLock) {
            if (isReporting) {
                return;
            }

            isReporting = true;
        }

        SafeData safeData = null;
        synchronized (safeDataListLock) {
            if (safeDataList.size() == 0) {
                Log.e(TAG, "safeDataList.size() = 0,return");
                // This lock is taken while safeDataListLock is held, so any code that nests the
                // two locks must take them in this order. Releasing the slot on an empty queue
                // lets the next insert start a new chain.
                synchronized (reportingLock) {
                    isReporting = false;
                }
                return;
            } else {
                safeData = safeDataList.remove(0);
            }
        }

        if (safeData != null) {
            final SafeData finalSafeData = safeData;
            ReportTssRequest.RequestInfo requestInfo = new ReportTssRequest.RequestInfo(safeData.data);
            RequestTask<ReportTssRequest.RequestInfo, ReportTssRequest.ResponseInfo> requestTask = new RequestTask<>(ReportTssRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<ReportTssRequest.ResponseInfo>() {
                @Override
                public void onSuccess(ReportTssRequest.ResponseInfo response) {
                    Log.d(TAG, "report tss success,sequence is "+ finalSafeData.sequence);
                    // The slot is released only after the delay, so consecutive requests are at
                    // least REQUEST_GAP apart. The next trigger either sends the next block or
                    // stops if the queue is empty.
                    HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (reportingLock) {
                                isReporting = false;
                            }
                            trigger();
                        }
                    }, REQUEST_GAP);
                }

                @Override
                public void onError(int errorCode, String message) {
                    Logger.e(TAG, "report tss failed,errorCode is " + errorCode+",sequence is"+finalSafeData.sequence);
                    HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            synchronized (reportingLock) {
                                isReporting = false;
                            }

                            synchronized (safeDataListLock) {
                                // Putting the block back at index 0 retries it before any newer
                                // block, which keeps the send order. It is retried after each
                                // further REQUEST_GAP until a send succeeds or a logout clears the
                                // queue.
                                safeDataList.add(0, finalSafeData);
                            }

                            trigger();
                        }
                    },REQUEST_GAP);
                }
            });
            // Only the request is issued here; the slot stays claimed until one of the callbacks
            // above runs.
            SocketRequest.getInstance().send(requestTask);

        } else {
            Logger.e(TAG, "safeData is null");
            synchronized (reportingLock) {
                isReporting = false;
            }
            trigger();
        }
    }

    // - 监听用户登出事件，list的内容清零
    public void onEvent(UserLogoutEvent logoutEvent) {
        // A block whose request is in flight is no longer in the list, so it survives this clear,
        // and it is re-queued if its request then fails.
        synchronized (safeDataListLock) {
            safeDataList.clear();
        }
    }


    public static class SafeData {
        public long sequence;
        public byte[] data;
        public int length;

        public SafeData(long sequence, byte[] data, int length) {
            this.sequence = sequence;
            this.data = data;
            this.length = length;
        }
    }
}
