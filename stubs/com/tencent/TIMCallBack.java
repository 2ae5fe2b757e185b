/*
 * Stand-in for the TIM instant-messaging SDK: the result of login and logout.
 */
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
