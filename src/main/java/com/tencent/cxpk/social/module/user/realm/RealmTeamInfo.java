/*
 * Persists a team keyed by teamId with its leader id and two lists of member ids. Each list is
 * held as a serialized byte array, which Realm stores as binary, and is converted on demand by
 * SerializableUtil. The list setters serialize into the byte fields, and the list getters
 * deserialize from them. Each call to a list getter builds a new list, so changes to it are not
 * saved until it is passed back to the matching setter.
 */
package com.tencent.cxpk.social.module.user.realm;

import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;

import io.realm.RealmTeamInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class RealmTeamInfo extends RealmObject implements RealmTeamInfoRealmProxyInterface {
    @PrimaryKey
    public long teamId;
    public long teamLeaderId;
    // Member id lists, stored in serialized form
    private byte[] mRealTeamMemData;
    private byte[] mLastTeamMemData;

    public byte[] getRealTeamMemData() {
        return mRealTeamMemData;
    }

    public void setRealTeamMemData(byte[] realTeamMemData) {
        mRealTeamMemData = realTeamMemData;
    }

    /**
     * Null or zero-length bytes yield a new empty list, never null; otherwise the bytes are
     * deserialized and cast unchecked, so a non-Long element would only fail when read as Long.
     */
    public List<Long> getRealTeamMemList() {
        List<Long> result = new ArrayList<>();
        byte[] byteData = getRealTeamMemData();
        if(byteData != null && byteData.length > 0) {
           result = (List<Long>)SerializableUtil.toObject(byteData);
        }

        return result;
    }

    /**
     * A null list is ignored and the stored bytes stay as they were; an empty list is still
     * serialized and replaces them.
     */
    public void setRealTeamMemList(List<Long> realTeamMemList) {
        if(realTeamMemList != null) {
            byte[] byteData = SerializableUtil.toByteArray(realTeamMemList);
            setRealTeamMemData(byteData);
        }
    }

    public byte[] getLastTeamMemData() {
        return mLastTeamMemData;
    }

    public void setLastTeamMemData(byte[] lastTeamMemData) {
        mLastTeamMemData = lastTeamMemData;
    }

    /**
     * Same decoding as the real member list, applied to the last member bytes.
     */
    public List<Long> getLastTeamMemList() {
        List<Long> result = new ArrayList<>();
        byte[] byteData = getLastTeamMemData();
        if(byteData != null && byteData.length > 0) {
            result = (List<Long>)SerializableUtil.toObject(byteData);
        }

        return result;
    }

    public void setLastTeamMemList(List<Long> lastTeamMemList) {
        if(lastTeamMemList != null) {
            byte[] byteData = SerializableUtil.toByteArray(lastTeamMemList);
            setLastTeamMemData(byteData);
        }
    }

    public long getTeamId() {
        return teamId;
    }

    public long getTeamLeaderId() {
        return teamLeaderId;
    }

    @Override
    public long realmGet$teamId() {
        return teamId;
    }

    @Override
    public void realmSet$teamId(long teamId) {
        this.teamId = teamId;
    }

    @Override
    public byte[] realmGet$mRealTeamMemData() {
        return mRealTeamMemData;
    }

    @Override
    public void realmSet$mRealTeamMemData(byte[] mRealTeamMemData) {
        this.mRealTeamMemData = mRealTeamMemData;
    }

    @Override
    public byte[] realmGet$mLastTeamMemData() {
        return mLastTeamMemData;
    }

    @Override
    public void realmSet$mLastTeamMemData(byte[] mLastTeamMemData) {
        this.mLastTeamMemData = mLastTeamMemData;
    }

    @Override
    public long realmGet$teamLeaderId() {
        return teamLeaderId;
    }

    @Override
    public void realmSet$teamLeaderId(long teamLeaderId) {
        this.teamLeaderId = teamLeaderId;
    }
}
