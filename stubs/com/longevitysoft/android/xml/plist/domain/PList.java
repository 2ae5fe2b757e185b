/*
 * Stand-in for the Android plist parser library (com.longevitysoft.android.xml.plist.domain): a
 * parsed plist document and its root value. Written from the app's calls.
 */
package com.longevitysoft.android.xml.plist.domain;

public class PList {
    private PListObject root;

    public PListObject getRootElement() {
        return root;
    }

    public void setRootElement(PListObject root) {
        this.root = root;
    }
}
