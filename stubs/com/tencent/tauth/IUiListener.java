/*
 * Stand-in for the QQ open SDK: the listener a share reports its result to.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
