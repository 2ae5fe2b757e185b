/*
 * Event carrying the error code and error message of a failed avatar upload, both set once by the
 * constructor.
 */
package com.tencent.cxpk.social.core.event.user;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class UploadAvatarFailedEvent extends BaseEvent {
    public int errorCode;
    public String errorMessage;
    public UploadAvatarFailedEvent(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
