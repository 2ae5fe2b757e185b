/*
 * Declares accessor pairs for an int zoneId, a string name and an int onlineUserNum.
 */
package io.realm;

public interface RealmZoneInfoRealmProxyInterface {
    public int realmGet$zoneId();
    public void realmSet$zoneId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$onlineUserNum();
    public void realmSet$onlineUserNum(int value);
}
