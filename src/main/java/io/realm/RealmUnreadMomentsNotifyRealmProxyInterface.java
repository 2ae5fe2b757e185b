/*
 * Declares the accessor pair for the int unreadNotify.
 */
package io.realm;

public interface RealmUnreadMomentsNotifyRealmProxyInterface {
    public int realmGet$unreadNotify();
    public void realmSet$unreadNotify(int value);
}
