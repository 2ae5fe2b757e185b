/*
 * Base event whose getName returns the runtime subclass's simple name, not BaseEvent.
 */
package com.tencent.cxpk.social.core.event;

import com.tencent.cxpk.social.core.io.serialization.Serializable;

public class BaseEvent extends Serializable implements java.io.Serializable {
    public String getName() {
        return getClass().getSimpleName();
    }
}
