/*
 * Holds a boxed Boolean status, so the value may also be null.
 */
package com.tencent.cxpk.social.core.event.game;

public class GameStatusEvent {
    public Boolean status;

    public GameStatusEvent(Boolean broadcastOn) {
        this.status = broadcastOn;
    }
}
