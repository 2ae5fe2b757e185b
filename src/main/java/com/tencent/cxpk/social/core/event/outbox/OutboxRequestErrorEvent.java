/*
 * Carries the RealmOutBox record involved, as a public field set in the constructor, so
 * subscribers can inspect that task.
 */
package com.tencent.cxpk.social.core.event.outbox;

import com.tencent.cxpk.social.core.event.BaseEvent;
import com.tencent.cxpk.social.core.outbox.realm.RealmOutBox;

/**
 * 请求出问题的事件
 */
public class OutboxRequestErrorEvent extends BaseEvent {
    public RealmOutBox outboxTaskModel;

    public OutboxRequestErrorEvent(RealmOutBox outboxTaskModel) {
        this.outboxTaskModel = outboxTaskModel;
    }
}
