/*
 * Declares the accessor pair for the boolean haveNewGift.
 */
package io.realm;

public interface RealmNewGiftInfoRealmProxyInterface {
    public boolean realmGet$haveNewGift();
    public void realmSet$haveNewGift(boolean value);
}
