/*
 * Base class whose subclasses turn into bytes and back through SerializableUtil, which does all
 * the work.
 */
package com.tencent.cxpk.social.core.io.serialization;

public abstract class Serializable {
    public static <T> T toObject(byte[] data) {
        return SerializableUtil.toObject(data);
    }

    public byte[] toByteArray() {
        return SerializableUtil.toByteArray(this);
    }
}
