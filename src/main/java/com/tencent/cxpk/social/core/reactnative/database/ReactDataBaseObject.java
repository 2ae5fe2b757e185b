/*
 * Describes the Realm row in which ReactDataBaseHelper stores one React record: the JSON text plus
 * the table name and per-table primary key it belongs under. The stored key joins those two, so
 * upserts and lookups from different React tables never collide. Value equality over all four
 * fields lets the helper skip writes that would change nothing. The getters and equals go through
 * the realmGet$ accessors.
 */
package com.tencent.cxpk.social.core.reactnative.database;

import io.realm.ReactDataBaseObjectRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class ReactDataBaseObject extends RealmObject implements ReactDataBaseObjectRealmProxyInterface {
    /**
     * Always "<reactTableName>_<primaryKey>", which makes the same primary key in two tables two
     * separate rows.
     */
    @PrimaryKey
    public String key;
    public String reactTableName;
    /**
     * The caller's own key without the table prefix. The native group mirror parses it as a group
     * id.
     */
    public String primaryKey;
    /**
     * The record serialised as JSON text. It is compared as a string, so the same data with keys
     * in a different order counts as changed.
     */
    public String jsonDataString;

    public String getKey() {
        return realmGet$key();
    }

    public String getReactTableName() {
        return realmGet$reactTableName();
    }

    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public String getJsonDataString() {
        return realmGet$jsonDataString();
    }

    /**
     * Debug form used in log output. The stored JSON is embedded as a string value rather than as
     * a nested object. Returns an empty string if building the JSON fails.
     */
    public String toJsonString() {
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tableName", getReactTableName());
            jsonObject.put("json", getJsonDataString());
            result = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if (object == null || !(object instanceof ReactDataBaseObject)) {
            result = false;
        } else {
            if (((ReactDataBaseObject) object).getKey() == null ? getKey() != null
                    : !((ReactDataBaseObject) object).getKey().equals(getKey())) {
                result = false;
            }
            if (((ReactDataBaseObject) object).getPrimaryKey() == null ? getPrimaryKey() != null
                    : !((ReactDataBaseObject) object).getPrimaryKey().equals(getPrimaryKey())) {
                result = false;
            }
            if (((ReactDataBaseObject) object).getReactTableName() == null ? getReactTableName() != null
                    : !((ReactDataBaseObject) object).getReactTableName().equals(getReactTableName())) {
                result = false;
            }
            if (((ReactDataBaseObject) object).getJsonDataString() == null ? getJsonDataString() != null
                    : !((ReactDataBaseObject) object).getJsonDataString().equals(getJsonDataString())) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public String realmGet$jsonDataString() {
        return jsonDataString;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$reactTableName() {
        return reactTableName;
    }

    @Override
    public void realmSet$jsonDataString(String jsonDataString) {
        this.jsonDataString = jsonDataString;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$reactTableName(String reactTableName) {
        this.reactTableName = reactTableName;
    }
}
