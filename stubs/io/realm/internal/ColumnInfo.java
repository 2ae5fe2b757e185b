/* Stand-in for Realm's internal ColumnInfo: the column index of each stored field of one model. */
package io.realm.internal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnInfo {
    private final Map<String, Long> indices = new HashMap<String, Long>();

    public ColumnInfo(List<String> fieldNames) {
        for (int i = 0; i < fieldNames.size(); i++) {
            indices.put(fieldNames.get(i), (long) i);
        }
    }

    public long getColumnIndex(String fieldName) {
        Long index = indices.get(fieldName);
        return index == null ? -1 : index;
    }
}
