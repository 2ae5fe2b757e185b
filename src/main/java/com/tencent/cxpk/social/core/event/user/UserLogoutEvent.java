/*
 * An empty subclass of BaseEvent with no fields or constructor of its own.
 */
package com.tencent.cxpk.social.core.event.user;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class UserLogoutEvent extends BaseEvent {
}
