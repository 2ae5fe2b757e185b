/*
 * Declares accessor pairs for the user id, roleType and two int counters, playedNum and winnedNum.
 */
package io.realm;

public interface RealmRoleItemInfoRealmProxyInterface {
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public int realmGet$roleType();
    public void realmSet$roleType(int value);
    public int realmGet$playedNum();
    public void realmSet$playedNum(int value);
    public int realmGet$winnedNum();
    public void realmSet$winnedNum(int value);
}
