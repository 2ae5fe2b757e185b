/*
 * Stand-in for Volley: the disk cache of response bodies, by key. Written from the app's calls.
 */
package com.android.volley;

public interface Cache {
    /** The stored body, or null. */
    byte[] get(String key);

    void put(String key, byte[] data);
}
