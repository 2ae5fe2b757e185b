/*
 * Declares accessors for a backpack item: int id, group id and amount, long update and expire
 * times, and a boolean in-use flag.
 */
package io.realm;

public interface RealmBackpackPropsRealmProxyInterface {
    public int realmGet$propsId();
    public void realmSet$propsId(int value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public int realmGet$amount();
    public void realmSet$amount(int value);
    public long realmGet$expireTime();
    public void realmSet$expireTime(long value);
    public int realmGet$propsGroupId();
    public void realmSet$propsGroupId(int value);
    public boolean realmGet$isUsing();
    public void realmSet$isUsing(boolean value);
}
