/*
 * Stand-in for the Wire2Json library (not served anywhere): converts Wire 1 messages to org.json
 * and back, by reflection on their @ProtoField fields. Field names are the proto names; enums
 * are their wire values, bytes are Base64, nested messages are objects and repeated fields arrays.
 */
package com.mean.wire2json;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class Wire2Json {

    public static JSONObject toJson(Message message) {
        return toJson(message, false);
    }

    /**
     * Each element becomes an object. With withPlainFields, public instance fields that carry no
     * @ProtoField (as on app classes that extend Message for their own records) are written too.
     */
    public static JSONArray toJsonArray(List<?> list, boolean withPlainFields) {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (Object item : list) {
                array.put(item == null ? JSONObject.NULL : toJson(item, withPlainFields));
            }
        }
        return array;
    }

    private static JSONObject toJson(Object object, boolean withPlainFields) {
        JSONObject json = new JSONObject();
        if (object == null) {
            return json;
        }
        for (Field field : object.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            if (field.getAnnotation(ProtoField.class) == null && !withPlainFields) {
                continue;
            }
            try {
                Object value = field.get(object);
                if (value != null) {
                    json.put(field.getName(), toJsonValue(value, withPlainFields));
                }
            } catch (IllegalAccessException | JSONException e) {
                throw new IllegalStateException(field.getName(), e);
            }
        }
        return json;
    }

    private static Object toJsonValue(Object value, boolean withPlainFields) {
        if (value instanceof Message) {
            return toJson(value, withPlainFields);
        } else if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(toJsonValue(item, withPlainFields));
            }
            return array;
        } else if (value instanceof ByteString) {
            return ((ByteString) value).base64();
        } else if (value instanceof ProtoEnum) {
            return ((ProtoEnum) value).getValue();
        }
        return value;
    }

    /** Builds a message of the given type from its JSON form (through the type's Builder). */
    public static <T extends Message> T fromJson(JSONObject json, Class<T> type) {
        try {
            Class<?> builderClass = Class.forName(type.getName() + "$Builder", true, type.getClassLoader());
            Object builder = builderClass.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                ProtoField proto = field.getAnnotation(ProtoField.class);
                if (proto == null || !json.has(field.getName()) || json.isNull(field.getName())) {
                    continue;
                }
                Object value = json.get(field.getName());
                Object converted;
                if (proto.label() == Message.Label.REPEATED || proto.label() == Message.Label.PACKED) {
                    JSONArray array = (JSONArray) value;
                    List<Object> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(fromJsonValue(array.get(i), proto, null));
                    }
                    converted = list;
                } else {
                    converted = fromJsonValue(value, proto, field.getType());
                }
                builderClass.getField(field.getName()).set(builder, converted);
            }
            return type.cast(builderClass.getMethod("build").invoke(builder));
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalArgumentException("cannot build " + type.getName() + " from " + json, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromJsonValue(Object value, ProtoField proto, Class<?> fieldType) throws JSONException {
        Class<?> messageType = proto.messageType() != Message.class ? proto.messageType()
                : (fieldType != null && Message.class.isAssignableFrom(fieldType) ? fieldType : null);
        Class<?> enumType = proto.enumType() != Enum.class ? proto.enumType()
                : (fieldType != null && fieldType.isEnum() ? fieldType : null);
        if (messageType != null && value instanceof JSONObject) {
            return fromJson((JSONObject) value, (Class<? extends Message>) messageType);
        }
        if (enumType != null) {
            return Message.enumFromInt((Class) enumType, ((Number) value).intValue());
        }
        switch (proto.type()) {
            case INT32:
            case UINT32:
            case SINT32:
            case FIXED32:
            case SFIXED32:
                return ((Number) value).intValue();
            case INT64:
            case UINT64:
            case SINT64:
            case FIXED64:
            case SFIXED64:
                return ((Number) value).longValue();
            case BOOL:
                return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
            case FLOAT:
                return ((Number) value).floatValue();
            case DOUBLE:
                return ((Number) value).doubleValue();
            case STRING:
                return String.valueOf(value);
            case BYTES:
                return ByteString.decodeBase64(String.valueOf(value));
            default:
                throw new JSONException("unsupported field type " + proto.type());
        }
    }
}
