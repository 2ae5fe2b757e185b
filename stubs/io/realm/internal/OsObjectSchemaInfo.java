/* Stand-in for Realm's internal OsObjectSchemaInfo: the class name and stored field names of one model. */
package io.realm.internal;

import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final List<String> fieldNames;

    public OsObjectSchemaInfo(String className, List<String> fieldNames) {
        this.className = className;
        this.fieldNames = fieldNames;
    }

    public String getClassName() {
        return className;
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }
}
