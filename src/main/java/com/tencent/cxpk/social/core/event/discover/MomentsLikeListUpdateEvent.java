/*
 * A BaseEvent subclass with no fields; receivers react to its type alone.
 */
package com.tencent.cxpk.social.core.event.discover;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class MomentsLikeListUpdateEvent extends BaseEvent {
}
