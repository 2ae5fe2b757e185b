/*
 * Names the send states of a message: uploading, sending, success and failure.
 */
package com.tencent.cxpk.social.module.message.utils;

public enum MessageState{
    UPLOADING,
    SENDING,
    SUCCESS,//发送成功
    FAIL//失败
}
