/*
 * Declares the accessor pairs for five values: two Strings, two ints and a long.
 */
package io.realm;

public interface RealmIsdCodeReportRealmProxyInterface {
    public String realmGet$customId();
    public void realmSet$customId(String value);
    public String realmGet$eventName();
    public void realmSet$eventName(String value);
    public int realmGet$code();
    public void realmSet$code(int value);
    public int realmGet$rate();
    public void realmSet$rate(int value);
    /**
     * costTime is a long, while code and rate are ints.
     */
    public long realmGet$costTime();
    public void realmSet$costTime(long value);
}
