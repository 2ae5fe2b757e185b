/*
 * Event wrapping one ShareMsg; same shape as the dojo share event, but a separate type for
 * subscribers.
 */
package com.tencent.cxpk.social.core.event.message;

import com.tencent.cxpk.social.core.event.BaseEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;

public class ChatShareSpriteEvent extends BaseEvent {
    public ShareMsg message;

    public ChatShareSpriteEvent(ShareMsg share) {
        message = share;
    }
}
