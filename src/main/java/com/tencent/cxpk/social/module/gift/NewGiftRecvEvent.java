/*
 * Empty BaseEvent subclass with no fields, so only its type distinguishes it.
 */
package com.tencent.cxpk.social.module.gift;

import com.tencent.cxpk.social.core.event.BaseEvent;

/**
 * 收到礼物的事件
 */
public class NewGiftRecvEvent extends BaseEvent
{

    public NewGiftRecvEvent() {
    }

}
