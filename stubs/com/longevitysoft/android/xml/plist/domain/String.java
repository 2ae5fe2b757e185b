/*
 * Stand-in for the Android plist parser library (com.longevitysoft.android.xml.plist.domain): a
 * plist scalar value, kept as its text. Written from the app's calls.
 */
package com.longevitysoft.android.xml.plist.domain;

public class String extends PListObject {
    private final java.lang.String value;

    public String(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String getValue() {
        return value;
    }

    @Override
    public java.lang.String toString() {
        return value;
    }
}
