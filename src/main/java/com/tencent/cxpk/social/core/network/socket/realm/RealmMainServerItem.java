/*
 * Persists one server entry in Realm: a server id plus five further string values. The public
 * getters and setters never touch the fields directly; they go through the realmGet$/realmSet$
 * accessors. A Realm-managed proxy subclass can override those accessors to read and write the
 * database row. On a plain unmanaged instance the accessors simply read and write the private
 * fields below.
 */
package com.tencent.cxpk.social.core.network.socket.realm;

import io.realm.RealmMainServerItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmMainServerItem extends RealmObject implements RealmMainServerItemRealmProxyInterface {

    private String mServerId;
    private String mTelecom;
    private String mCM;
    private String mUnicom;
    private String mCap;
    private String mHK;

    /**
     * Realm builds managed objects as proxy subclasses, so this check is true only for those. The
     * context is injected before any accessor call, so a managed object's reads and writes reach
     * its row from the start.
     */
    public RealmMainServerItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public accessor delegates to its realmGet$/realmSet$ counterpart rather than the field.
     * A proxy's override of that counterpart is therefore honoured, and reading the field directly
     * would bypass it on managed objects.
     */
    public String getServerId() {
        return realmGet$mServerId();
    }

    public void setServerId(String mServerId) {
        realmSet$mServerId(mServerId);
    }

    public String getTelecom() {
        return realmGet$mTelecom();
    }

    public void setTelecom(String mTelecom) {
        realmSet$mTelecom(mTelecom);
    }

    public String getCM() {
        return realmGet$mCM();
    }

    public void setCM(String mCM) {
        realmSet$mCM(mCM);
    }

    public String getUnicom() {
        return realmGet$mUnicom();
    }

    public void setUnicom(String mUnicom) {
        realmSet$mUnicom(mUnicom);
    }

    public String getCap() {
        return realmGet$mCap();
    }

    public void setCap(String cap) {
        realmSet$mCap(cap);
    }

    public String getHK() {
        return realmGet$mHK();
    }

    public void setHK(String mHK) {
        realmSet$mHK(mHK);
    }

    /**
     * These overrides satisfy the generated proxy interface. Here they are plain field access,
     * which is the behaviour of an unmanaged object.
     */
    @Override
    public String realmGet$mCM() {
        return mCM;
    }

    @Override
    public String realmGet$mCap() {
        return mCap;
    }

    @Override
    public String realmGet$mHK() {
        return mHK;
    }

    @Override
    public String realmGet$mServerId() {
        return mServerId;
    }

    @Override
    public String realmGet$mTelecom() {
        return mTelecom;
    }

    @Override
    public String realmGet$mUnicom() {
        return mUnicom;
    }

    @Override
    public void realmSet$mCM(String mCM) {
        this.mCM = mCM;
    }

    @Override
    public void realmSet$mCap(String mCap) {
        this.mCap = mCap;
    }

    @Override
    public void realmSet$mHK(String mHK) {
        this.mHK = mHK;
    }

    @Override
    public void realmSet$mServerId(String mServerId) {
        this.mServerId = mServerId;
    }

    @Override
    public void realmSet$mTelecom(String mTelecom) {
        this.mTelecom = mTelecom;
    }

    @Override
    public void realmSet$mUnicom(String mUnicom) {
        this.mUnicom = mUnicom;
    }
}
