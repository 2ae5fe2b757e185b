/*
 * Declares a single accessor pair for a long userId.
 */
package io.realm;

public interface RealmHeartRealmProxyInterface {
    public long realmGet$userId();
    public void realmSet$userId(long value);
}
