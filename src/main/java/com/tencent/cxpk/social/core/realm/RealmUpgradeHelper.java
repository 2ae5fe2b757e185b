/*
 * Copies objects read through Realm's dynamic, schema-free API into newly constructed instances of
 * the typed model classes, so migration code can work with ordinary model objects. Every converter
 * walks the source's field names and writes each value into the same-named field of the new object
 * through ReflectionUtils. When a field holds a nested DynamicRealmObject, the converter switches
 * on its schema type name and recurses into the matching converter, so a list object pulls in its
 * nested message, user or group objects. The class holds no state, and its methods can be called
 * in any order.
 */
package com.tencent.cxpk.social.core.realm;

import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplayList;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotify;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotifyList;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.utils.ReflectionUtils;

import io.realm.DynamicRealmObject;
import io.realm.RealmList;

public class RealmUpgradeHelper {

    /**
     * Builds a RealmMessageList from its dynamic form. Nested objects whose type is
     * "RealmBaseUserInfo" or "RealmMessage" are converted recursively and assigned under the same
     * field name. A nested object of any other type matches no case and is not written, so that
     * field keeps whatever the RealmMessageList constructor gave it.
     */
    public static RealmMessageList convertMessageList(DynamicRealmObject srcObject) {
        RealmMessageList desObject = new RealmMessageList();
        String[] fieldNameList = srcObject.getFieldNames();
        for (int i = 0; i < fieldNameList.length; i++) {
            String fieldName = fieldNameList[i];
            // The value is read once here only for the type test; the copy branch reads the field
            // again from srcObject.
            Object value = srcObject.get(fieldName);
            // A null field fails instanceof and takes the copy branch, so null is passed to
            // setFieldValue as the value.
            if (value instanceof DynamicRealmObject) {
                // getType returns the schema class name, so each case string must exactly match a
                // model class name. A renamed class silently falls through the switch.
                switch (((DynamicRealmObject) value).getType()) {
                    case "RealmBaseUserInfo": {
                        RealmBaseUserInfo subObject = convertBaseUserInfo((DynamicRealmObject) value);
                        ReflectionUtils.setFieldValue(desObject, fieldName, subObject);
                    }
                    break;
                    case "RealmMessage": {
                        RealmMessage subObject = convertMessage((DynamicRealmObject) value);
                        ReflectionUtils.setFieldValue(desObject, fieldName, subObject);
                    }
                    break;
                }
            } else {
                // Plain values are handed over as returned by the dynamic API, so the model field
                // must accept that runtime type.
                ReflectionUtils.setFieldValue(desObject, fieldName, srcObject.get(fieldName));
            }
        }
        return desObject;
    }

    /**
     * Converts one message and rebuilds only nested "RealmBaseUserInfo" objects. Any other nested
     * object type is not copied.
     */
    public static RealmMessage convertMessage(DynamicRealmObject srcObject) {
        RealmMessage desObject = new RealmMessage();
        String[] fieldNameList = srcObject.getFieldNames();
        for (int i = 0; i < fieldNameList.length; i++) {
            String fieldName = fieldNameList[i];
            Object value = srcObject.get(fieldName);
            if (value instanceof DynamicRealmObject) {
                switch (((DynamicRealmObject) value).getType()) {
                    case "RealmBaseUserInfo": {
                        RealmBaseUserInfo subObject = convertBaseUserInfo((DynamicRealmObject) value);
                        ReflectionUtils.setFieldValue(desObject, fieldName, subObject);
                    }
                    break;
                }
            } else {
                ReflectionUtils.setFieldValue(desObject, fieldName, srcObject.get(fieldName));
            }
        }
        return desObject;
    }

    /**
     * Converts a group message list. A nested "RealmGroupInfo" goes through convertGroupInfo and a
     * nested "RealmGroupMessage" goes through convertGroupMessage, which in turn handles that
     * message's own group and user objects.
     */
    public static RealmGroupMessageList convertGroupMessageList(DynamicRealmObject srcObject) {
        RealmGroupMessageList desObject = new RealmGroupMessageList();
        String[] fieldNameList = srcObject.getFieldNames();
        for (int i = 0; i < fieldNameList.length; i++) {
            String fieldName = fieldNameList[i];
            Object value = srcObject.get(fieldName);
            if (value instanceof DynamicRealmObject) {
                switch (((DynamicRealmObject) value).getType()) {
                    case "RealmGroupInfo": {
                        RealmGroupInfo subObject = convertGroupInfo((DynamicRealmObject) value);
                        ReflectionUtils.setFieldValue(desObject, fieldName, subObject);
                    }
                    break;
                    case "RealmGroupMessage": {
                        RealmGroupMessage subObject = convertGroupMessage((DynamicRealmObject) value);
                        ReflectionUtils.setFieldValue(desObject, fieldName, subObject);
                    }
                    break;
                }
            } else {
                ReflectionUtils.setFieldValue(desObject, fieldName, srcObject.get(fieldName));
            }
        }
        return desObject;
    }

    /**
     * Converts one group message, rebuilding nested "RealmGroupInfo" and "RealmBaseUserInfo"
     * objects. For example, a sender field holding a RealmBaseUserInfo becomes a fresh
     * RealmBaseUserInfo from convertBaseUserInfo.
     */
    public static RealmGroupMessage convertGroupMessage(DynamicRealmObject srcObject) {
        RealmGroupMessage desObject = new RealmGroupMessage();
        String[] fieldNameList = srcObject.getFieldNames();
        for (int i = 0; i < fieldNameList.length; i++) {
            String fieldName = fieldNameList[i];
            Object value = srcObject.get(fieldName);
            if (value instanceof DynamicRealmObject) {
                switch (((DynamicRealmObject) value).getType()) {
                    case "RealmGroupInfo": {
                        RealmGroupInfo subObject = convertGroupInfo((DynamicRealmObject) value);
                        ReflectionUtils.setFieldValue(desObject, fieldName, subObject);
                    }
                    break;
                    case "RealmBaseUserInfo": {
                        RealmBaseUserInfo subObject = convertBaseUserInfo((DynamicRealmObject) value);
                        ReflectionUtils.setFieldValue(desObject, fieldName, subObject);
                    }
                    break;
                }
            } else {
                ReflectionUtils.setFieldValue(desObject, fieldName, srcObject.get(fieldName));
            }
        }
        return desObject;
    }

    /**
     * Converts a replay list. Its only recognised nested type is "RealmGameReplay", and each such
     * value is handed to convertGameReplay.
     */
    public static RealmGameReplayList convertGameReplayList(DynamicRealmObject srcObject) {
        RealmGameReplayList desObject = new RealmGameReplayList();
        String[] fieldNameList = srcObject.getFieldNames();
        for (int i = 0; i < fieldNameList.length; i++) {
            String fieldName = fieldNameList[i];
            Object value = srcObject.get(fieldName);
            if (value instanceof DynamicRealmObject) {
                switch (((DynamicRealmObject) value).getType()) {
                    case "RealmGameReplay": {
                        RealmGameReplay subObject = convertGameReplay((DynamicRealmObject) value);
                        ReflectionUtils.setFieldValue(desObject, fieldName, subObject);
                    }
                    break;
                }
            } else {
                ReflectionUtils.setFieldValue(desObject, fieldName, srcObject.get(fieldName));
            }
        }
        return desObject;
    }

    /**
     * Leaf converter: it copies only non-object fields and never recurses. Any nested
     * DynamicRealmObject is not written and stays at the constructor default.
     */
    public static RealmGameReplay convertGameReplay(DynamicRealmObject srcObject) {
        RealmGameReplay desObject = new RealmGameReplay();
        String[] fieldNameList = srcObject.getFieldNames();
        for (int i = 0; i < fieldNameList.length; i++) {
            String fieldName = fieldNameList[i];
            Object value = srcObject.get(fieldName);
            // A null field passes this negated test and is copied as null.
            if (!(value instanceof DynamicRealmObject)) {
                ReflectionUtils.setFieldValue(desObject, fieldName, srcObject.get(fieldName));
            }
        }
        return desObject;
    }

    /**
     * Converts a group notification list, rebuilding only nested "RealmGroupNotify" objects
     * through convertGroupNotify.
     */
    public static RealmGroupNotifyList convertGroupNotifyList(DynamicRealmObject srcObject) {
        RealmGroupNotifyList desObject = new RealmGroupNotifyList();
        String[] fieldNameList = srcObject.getFieldNames();
        for (int i = 0; i < fieldNameList.length; i++) {
            String fieldName = fieldNameList[i];
            Object value = srcObject.get(fieldName);
            if (value instanceof DynamicRealmObject) {
                switch (((DynamicRealmObject) value).getType()) {
                    case "RealmGroupNotify": {
                        RealmGroupNotify subObject = convertGroupNotify((DynamicRealmObject) value);
                        ReflectionUtils.setFieldValue(desObject, fieldName, subObject);
                    }
                    break;
                }
            } else {
                ReflectionUtils.setFieldValue(desObject, fieldName, srcObject.get(fieldName));
            }
        }
        return desObject;
    }

    /**
     * Converts one group notification. Its nested user and group objects go to convertBaseUserInfo
     * and convertGroupInfo, and the latter also rebuilds that group's own user fields and member
     * lists.
     */
    public static RealmGroupNotify convertGroupNotify(DynamicRealmObject srcObject) {
        RealmGroupNotify desObject = new RealmGroupNotify();
        String[] fieldNameList = srcObject.getFieldNames();
        for (int i = 0; i < fieldNameList.length; i++) {
            String fieldName = fieldNameList[i];
            Object value = srcObject.get(fieldName);
            if (value instanceof DynamicRealmObject) {
                switch (((DynamicRealmObject) value).getType()) {
                    case "RealmBaseUserInfo": {
                        RealmBaseUserInfo subObject = convertBaseUserInfo((DynamicRealmObject) value);
                        ReflectionUtils.setFieldValue(desObject, fieldName, subObject);
                    }
                    break;
                    case "RealmGroupInfo": {
                        RealmGroupInfo subObject = convertGroupInfo((DynamicRealmObject) value);
                        ReflectionUtils.setFieldValue(desObject, fieldName, subObject);
                    }
                    break;
                }
            } else {
                ReflectionUtils.setFieldValue(desObject, fieldName, srcObject.get(fieldName));
            }
        }
        return desObject;
    }

    /**
     * Leaf converter for user info and the base case of most recursion chains here. Like
     * convertGameReplay, it copies scalar fields and does not write nested objects.
     */
    private static RealmBaseUserInfo convertBaseUserInfo(DynamicRealmObject srcObject) {
        RealmBaseUserInfo desObject = new RealmBaseUserInfo();
        String[] fieldNameList = srcObject.getFieldNames();
        for (int i = 0; i < fieldNameList.length; i++) {
            String fieldName = fieldNameList[i];
            Object value = srcObject.get(fieldName);
            if (!(value instanceof DynamicRealmObject)) {
                ReflectionUtils.setFieldValue(desObject, fieldName, srcObject.get(fieldName));
            }
        }
        return desObject;
    }

    /**
     * The only converter with a branch for RealmList fields. It rebuilds nested
     * "RealmBaseUserInfo" objects both as single fields and as list items, and hands every other
     * field to the plain-copy path.
     */
    private static RealmGroupInfo convertGroupInfo(DynamicRealmObject srcObject) {
        RealmGroupInfo desObject = new RealmGroupInfo();
        String[] fieldNameList = srcObject.getFieldNames();
        for (int i = 0; i < fieldNameList.length; i++) {
            String fieldName = fieldNameList[i];
            Object value = srcObject.get(fieldName);
            if (value instanceof DynamicRealmObject) {
                switch (((DynamicRealmObject) value).getType()) {
                    case "RealmBaseUserInfo": {
                        RealmBaseUserInfo subObject = convertBaseUserInfo((DynamicRealmObject) value);
                        ReflectionUtils.setFieldValue(desObject, fieldName, subObject);
                    }
                    break;
                }
            } else if (value instanceof RealmList) {
                // The cast is unchecked, and listItem.getType() below is called on each element as
                // a DynamicRealmObject, so any list reaching this branch must hold object links.
                RealmList<DynamicRealmObject> list = (RealmList<DynamicRealmObject>) value;
                // A fresh RealmList is filled with converted items so the model field holds typed
                // RealmBaseUserInfo objects rather than dynamic ones.
                RealmList<RealmBaseUserInfo> newList = new RealmList<>();

                // Items are read by index in source order, so newList keeps the original ordering
                // of the items it accepts.
                for (int k = 0; k < list.size(); k++) {
                    DynamicRealmObject listItem = list.get(k);
                    // Items whose type is not "RealmBaseUserInfo" are dropped rather than copied.
                    // For example, a three-item list containing two user infos and one other type
                    // yields a two-item newList.
                    switch (listItem.getType()) {
                        case "RealmBaseUserInfo": {
                            RealmBaseUserInfo subObject = convertBaseUserInfo(listItem);
                            newList.add(subObject);
                        }
                        break;
                    }
                }
                // The rebuilt list is assigned even when it is empty, so an empty or fully
                // filtered source list becomes an empty RealmList field, not null.
                ReflectionUtils.setFieldValue(desObject, fieldName, newList);
            } else {
                // Scalar and null fields take this path, exactly as in the other converters.
                ReflectionUtils.setFieldValue(desObject, fieldName, srcObject.get(fieldName));
            }
        }
        return desObject;
    }

}
