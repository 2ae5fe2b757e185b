package com.tencent.cxpk.social.core.io.serialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Java serialization of an object to bytes and back, for values kept as bytes in Realm and
 * preferences.
 */
public class SerializableUtil {

    /** null for null; throws when the object can't be serialized. */
    public static byte[] toByteArray(Object object) {
        if (object == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalArgumentException("can't serialize " + object.getClass(), e);
        }
    }

    /** null for null or empty data, or data that can't be read back. */
    @SuppressWarnings("unchecked")
    public static <T> T toObject(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            T result = (T) in.readObject();
            in.close();
            return result;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
