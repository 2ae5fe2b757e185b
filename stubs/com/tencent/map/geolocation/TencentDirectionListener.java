/*
 * Stand-in for the Tencent location library (com.tencent.map.geolocation): receives the compass
 * heading. Written from the app's calls.
 */
package com.tencent.map.geolocation;

public interface TencentDirectionListener {
    void onDirectionChanged(double direction, int status);
}
