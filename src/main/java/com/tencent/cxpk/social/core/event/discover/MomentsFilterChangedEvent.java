/*
 * Event carrying a source type string and an integer distance, both stored exactly as passed, with
 * no checks on either value.
 */
package com.tencent.cxpk.social.core.event.discover;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class MomentsFilterChangedEvent extends BaseEvent {
    public String mSourceType;
    public int mLbsDistance;

    public MomentsFilterChangedEvent(String sourceType, int lbsDistance) {
        this.mSourceType = sourceType;
        this.mLbsDistance = lbsDistance;
    }
}
