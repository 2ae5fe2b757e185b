/*
 * Runs a list of asynchronous tasks with a capped number in flight and gathers their results in
 * task order. start launches tasks through next, which hands each one to the listener's
 * onEachBegin. The caller must then report each task by its index through notifySuccess or
 * notifyFail, which frees a slot and launches the next waiting task. The counters, the task cursor
 * and the result map are shared state guarded by one lock, while listener calls happen outside it.
 * Once every index has a result, onComplete delivers the ordered list.
 */
package com.tencent.cxpk.social.core.task;

import java.util.ArrayList;
import java.util.HashMap;

public class BatchTaskProcessor<T, P> {

    // 最大并发请求数
    private static final int DEFAULT_PARALLEL_COUNT = 5;
    private int parallelCount = DEFAULT_PARALLEL_COUNT;

    // 当前正在执行的请求数
    private int currentParallelCount = 0;
    // 当前正在执行的任务index
    private int currentTaskIndex = 0;
    // 执行时使用的锁(避免多线程互相影响)
    private final Object lock = new Object();
    // 任务列表
    private ArrayList<T> tasks;
    // 任务执行结果的列表(key=任务执行时的index)
    private HashMap<Integer, OperationResult<P>> resultHashMap = new HashMap<>();

    private BatchProcessorListener<T, P> listener;

    public BatchTaskProcessor(ArrayList<T> tasks) {
        this.tasks = tasks;
    }

    /**
     * 修改最大并发数
     */
    public void setMaxParallel(int maxParallel) {
        // Non-positive values are ignored, so the previous limit stays in force.
        if (maxParallel > 0) {
            parallelCount = maxParallel;
        }
    }

    /**
     * 设置监听器
     */
    public void setListener(BatchProcessorListener<T, P> listener) {
        this.listener = listener;
    }

    /**
     * 开始任务
     */
    public void start() {
        next();
    }

    /**
     * 执行下一个请求(判断是否已超出请求最大并发数.如果已超出,则在任务完成后再执行)
     */
    private void next() {
        int index;
        // 判断当前是否可以继续加入并发
        synchronized (lock) {
            // Tasks are launched recursively until the slot limit or the end of the list is
            // reached. With 12 tasks and the default of 5, start begins indices 0 to 4, and each
            // later report starts one more.
            if (currentParallelCount >= parallelCount || currentTaskIndex >= tasks.size()) {
                return;
            }
            index = currentTaskIndex;
            currentTaskIndex++;
            currentParallelCount++;
        }
        // 执行任务
        listener.onEachBegin(index, tasks.get(index));
        next();
    }

    /**
     * 任务成功时,由外部调用
     */
    public void notifySuccess(int taskIndex, P responseData) {
        boolean complete;
        synchronized (lock) {
            // A repeated report for the same index replaces the earlier result and does not grow
            // the map, so completion still needs one result per distinct index.
            resultHashMap.put(taskIndex, new OperationResult<>(responseData));
            currentParallelCount--;
            // This is judged in the same locked step as the insert, so the map size already
            // includes this result.
            complete = !hasNext() && resultHashMap.size() == tasks.size();
        }
        if (hasNext()) {  // 判断是否还有后续任务
            next();
        } else if (complete) {  // 所有请求都已得到结果
            onComplete();
        }
    }

    /**
     * 任务失败时,由外部调用
     */
    public void notifyFail(int taskIndex, int errorCode, String errorString) {
        boolean complete;
        synchronized (lock) {
            resultHashMap.put(taskIndex, new OperationResult<>(errorCode, errorString));
            currentParallelCount--;
            complete = !hasNext() && resultHashMap.size() == tasks.size();
        }
        if (hasNext()) {  // 判断是否还有后续任务
            next();
        } else if (complete) {  // 所有请求都已得到结果
            onComplete();
        }
    }

    /**
     * 所有任务执行完毕
     */
    private void onComplete() {
        // 按原有顺序构造列表
        ArrayList<OperationResult<P>> resultList = new ArrayList<OperationResult<P>>();
        // Reads keys 0 to size-1, so each result lands at the position its task had in the
        // original list.
        for (int index = 0; index < resultHashMap.size(); index++) {
            resultList.add(resultHashMap.get(index));
        }

        listener.onComplete(resultList);
    }

    /**
     * 还有未执行的任务
     */
    private boolean hasNext() {
        synchronized (lock) {
            return currentTaskIndex < tasks.size();
        }
    }

    /**
     * A success carries errorCode 0 and the text "success". A failure leaves resultData null.
     */
    public static class OperationResult<P> {
        public int errorCode;
        public String errorString;
        public P resultData;

        public OperationResult(P data) {
            resultData = data;
            errorCode = 0;
            errorString = "success";
        }

        public OperationResult(int errno, String errstr) {
            errorCode = errno;
            errorString = errstr;
        }
    }

    /**
     * 批量执行异步任务的回调
     *
     * @param <P> 批量任务中的每个结果对象
     */
    public interface BatchProcessorListener<T, P> {
        /**
         * Called once per task with its index. The implementation starts the work and later passes
         * that same index to notifySuccess or notifyFail.
         */
        void onEachBegin(int taskIndex, T t);

        public void onComplete(ArrayList<OperationResult<P>> result);
    }
}
