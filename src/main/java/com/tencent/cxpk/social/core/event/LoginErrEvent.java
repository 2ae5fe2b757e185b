/*
 * Event carrying a single integer error code, set at construction.
 */
package com.tencent.cxpk.social.core.event;

public class LoginErrEvent {
    public int mErrCode;

    public LoginErrEvent(int errCode) {
        mErrCode = errCode;
    }
}
