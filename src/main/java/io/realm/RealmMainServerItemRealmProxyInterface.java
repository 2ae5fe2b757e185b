/*
 * Declares the accessor pairs for six String fields: mServerId, mCM, mUnicom, mTelecom, mHK and
 * mCap.
 */
package io.realm;

public interface RealmMainServerItemRealmProxyInterface {
    public String realmGet$mServerId();
    public void realmSet$mServerId(String value);
    public String realmGet$mCM();
    public void realmSet$mCM(String value);
    public String realmGet$mUnicom();
    public void realmSet$mUnicom(String value);
    public String realmGet$mTelecom();
    public void realmSet$mTelecom(String value);
    public String realmGet$mHK();
    public void realmSet$mHK(String value);
    public String realmGet$mCap();
    public void realmSet$mCap(String value);
}
