/*
 * Empty event; subscribers react to its class, since it carries no data.
 */
package com.tencent.cxpk.social.core.event.network;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class SocketConnectEvent extends BaseEvent {
}
