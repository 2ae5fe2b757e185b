/*
 * Empty event; when posted, each attached rank list with a set type reloads.
 */
package com.tencent.cxpk.social.module.rank;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class RankListUpdateEvent extends BaseEvent {
}
