/*
 * Stand-in for the XG push library (com.tencent.android.tpush): the outcome of a register or
 * unregister call. Written from the app's calls.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
