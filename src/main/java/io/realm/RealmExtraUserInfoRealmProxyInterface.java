/*
 * Declares the accessor pairs for a per-user record keyed by the long userId. Two version counters
 * and a lastUpdateTime are longs. The counts and values are ints.
 */
package io.realm;

public interface RealmExtraUserInfoRealmProxyInterface {
    public long realmGet$userId();
    public void realmSet$userId(long value);
    /**
     * version and charmVersion are separate long fields, so changing one leaves the other as it
     * was.
     */
    public long realmGet$version();
    public void realmSet$version(long value);
    public int realmGet$fansNum();
    public void realmSet$fansNum(int value);
    public int realmGet$followNum();
    public void realmSet$followNum(int value);
    public int realmGet$mvpTimes();
    public void realmSet$mvpTimes(int value);
    public long realmGet$lastUpdateTime();
    public void realmSet$lastUpdateTime(long value);
    public long realmGet$charmVersion();
    public void realmSet$charmVersion(long value);
    /**
     * charmValue is an int, while its companion charmVersion is a long.
     */
    public int realmGet$charmValue();
    public void realmSet$charmValue(int value);
    public int realmGet$expValue();
    public void realmSet$expValue(int value);
}
