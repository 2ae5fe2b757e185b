/*
 * Event carrying one SocialPage.TAB value, set at construction and publicly mutable.
 */
package com.tencent.cxpk.social.core.event;

import com.tencent.cxpk.social.module.social.SocialPage;

public class SocialPageSwitchEvent {
    public SocialPage.TAB type;

    public SocialPageSwitchEvent(SocialPage.TAB type) {
        this.type = type;
    }
}
