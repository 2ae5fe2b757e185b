/*
 * Stand-in for the Android plist parser library (com.longevitysoft.android.xml.plist.domain): the
 * common type of every plist value. Written from the app's calls.
 */
package com.longevitysoft.android.xml.plist.domain;

public abstract class PListObject {
}
