/*
 * Declares the accessor pair for the boolean haveNewFans.
 */
package io.realm;

public interface RealmUnreadContactInfoRealmProxyInterface {
    public boolean realmGet$haveNewFans();
    public void realmSet$haveNewFans(boolean value);
}
