/*
 * Event naming by TYPE which kind of chat ended. groupId and groupAction are public fields that
 * the constructor leaves at 0 and null for callers to fill in.
 */
package com.tencent.cxpk.social.core.event.message;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class ChatFinishEvent extends BaseEvent {
    public TYPE type;

    public long groupId;

    public ChatFinishEvent(TYPE type) {
        this.type = type;
    }


    public GROUPACTION groupAction;

    public enum GROUPACTION {
        DELETE_MEMBER,
        MEMBER_QUIT,
        DISMISS_GROUP;
    }

    public enum TYPE {
        NORMAL,
        LBS,
        GROUP,
        TEAM;
    }
}
