/*
 * Signals by its class alone; the explicit constructor takes and sets nothing.
 */
package com.tencent.cxpk.social.core.event.user;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class UserLoginEvent extends BaseEvent {
    public UserLoginEvent() {
    }
}
