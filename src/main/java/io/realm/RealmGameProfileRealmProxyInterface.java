/*
 * Declares accessor pairs for a string gameProfileJsonData and a long uid.
 */
package io.realm;

public interface RealmGameProfileRealmProxyInterface {
    public String realmGet$gameProfileJsonData();
    public void realmSet$gameProfileJsonData(String value);
    public long realmGet$uid();
    public void realmSet$uid(long value);
}
