/*
 * Event pairing an integer sprite id with an integer status, both set at construction.
 */
package com.tencent.cxpk.social.core.event;

public class SpriteCatchStatusChangeEvent {
    public int spriteId;
    public int status;

    public SpriteCatchStatusChangeEvent(int spriteId, int status) {
        this.spriteId = spriteId;
        this.status = status;
    }
}
