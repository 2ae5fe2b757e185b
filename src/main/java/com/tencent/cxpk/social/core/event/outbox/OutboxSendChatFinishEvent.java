/*
 * Carries the RealmMessage chat record as a public field assigned in the constructor, for
 * subscribers to read.
 */
package com.tencent.cxpk.social.core.event.outbox;

import com.tencent.cxpk.social.core.event.BaseEvent;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;

/**
 * 发送聊天完成的事件
 */
public class OutboxSendChatFinishEvent extends BaseEvent{
    public RealmMessage chatModel;

    public OutboxSendChatFinishEvent(RealmMessage chatModel) {
        this.chatModel = chatModel;
    }
}
