/*
 * Stand-in for the QAV audio/video SDK: the result of starting the context.
 */
package com.tencent.av.sdk;

public interface AVCallback {
    void onComplete(int result, String message);
}
