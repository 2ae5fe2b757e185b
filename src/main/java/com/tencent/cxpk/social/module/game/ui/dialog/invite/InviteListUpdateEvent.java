/*
 * Data-free event posted on the default EventBus each time a row's invite status changes.
 */
package com.tencent.cxpk.social.module.game.ui.dialog.invite;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class InviteListUpdateEvent extends BaseEvent{
    public InviteListUpdateEvent() {
    }
}
