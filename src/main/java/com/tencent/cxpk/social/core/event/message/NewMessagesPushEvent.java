/*
 * Marker event with no fields; subscribers act on its type alone.
 */
package com.tencent.cxpk.social.core.event.message;

import com.tencent.cxpk.social.core.event.BaseEvent;

/**
 * @ Description:
 *   新消息推送事件.
 */

public class NewMessagesPushEvent extends BaseEvent {
    public NewMessagesPushEvent(){}


}
