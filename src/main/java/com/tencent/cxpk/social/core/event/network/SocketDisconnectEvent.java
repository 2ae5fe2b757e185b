/*
 * Carries no fields, so only its delivery tells subscribers anything.
 */
package com.tencent.cxpk.social.core.event.network;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class SocketDisconnectEvent extends BaseEvent {
}
