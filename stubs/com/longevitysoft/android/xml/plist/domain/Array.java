/*
 * Stand-in for the Android plist parser library (com.longevitysoft.android.xml.plist.domain): a
 * plist <array>, its values in document order. Written from the app's calls.
 */
package com.longevitysoft.android.xml.plist.domain;

import java.util.ArrayList;

public class Array extends PListObject {
    private final ArrayList<PListObject> items = new ArrayList<PListObject>();

    public void add(PListObject item) {
        items.add(item);
    }

    public PListObject get(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }
}
