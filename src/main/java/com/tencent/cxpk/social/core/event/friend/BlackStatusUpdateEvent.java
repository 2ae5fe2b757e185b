/*
 * A BaseEvent subclass with no fields; receivers react to its type alone.
 */
package com.tencent.cxpk.social.core.event.friend;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class BlackStatusUpdateEvent extends BaseEvent {
}
