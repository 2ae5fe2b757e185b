/*
 * Data-free event with an empty constructor; its class is the whole message.
 */
package com.tencent.cxpk.social.core.event.user;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class KickOfflineEvent extends BaseEvent {
    public KickOfflineEvent() {
    }
}
