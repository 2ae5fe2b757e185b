/*
 * Declares the realmGet$ and realmSet$ accessor pairs for the string fields jsonDataString, key,
 * primaryKey and reactTableName.
 */
package io.realm;

public interface ReactDataBaseObjectRealmProxyInterface {
    public String realmGet$jsonDataString();
    public void realmSet$jsonDataString(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$reactTableName();
    public void realmSet$reactTableName(String value);
}
