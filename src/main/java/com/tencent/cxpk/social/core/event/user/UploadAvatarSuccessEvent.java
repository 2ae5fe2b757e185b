/*
 * Has no payload; only its arrival tells subscribers the outcome.
 */
package com.tencent.cxpk.social.core.event.user;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class UploadAvatarSuccessEvent extends BaseEvent {
    public UploadAvatarSuccessEvent() {
    }
}
