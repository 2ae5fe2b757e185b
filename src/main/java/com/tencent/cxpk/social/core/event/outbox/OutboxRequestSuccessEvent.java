/*
 * Exposes the RealmOutBox record of the completed request as a public field, assigned once in the
 * constructor, for subscribers to read.
 */
package com.tencent.cxpk.social.core.event.outbox;

import com.tencent.cxpk.social.core.event.BaseEvent;
import com.tencent.cxpk.social.core.outbox.realm.RealmOutBox;

/**
 * 请求成功的事件
 */
public class OutboxRequestSuccessEvent extends BaseEvent {

    public RealmOutBox outboxTaskModel;

    public OutboxRequestSuccessEvent(RealmOutBox outboxTaskModel) {
        this.outboxTaskModel = outboxTaskModel;
    }
}
