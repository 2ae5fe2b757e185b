/*
 * Realm model for one nearby user: a uid key, a link to the base user info, and distance and
 * position stored as ints. The public getters and setters go through the realmGet$/realmSet$
 * accessors, so a managed proxy reads and writes the stored row. Unlike the group models, the link
 * getter keeps no cache. Latitude and longitude can be set but have no public getter here.
 */
package com.tencent.cxpk.social.module.lbsuser.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmLbsUserInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A nearby user from the latest location search, keyed by uid. Position and distance are whole
 * numbers as the server sends them.
 */
public class RealmLbsUserInfo extends RealmObject implements RealmLbsUserInfoRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored row per uid.
     */
    @PrimaryKey
    public long uId;
    /**
     * Public, but getBaseUserInfo reads it through the accessor rather than this field, so a
     * managed proxy returns the stored link.
     */
    public RealmBaseUserInfo innerBaseUserInfo;
    public int distanceMeter;
    public int latitude;
    public int longitude;

    public long getuId() {
        return realmGet$uId();
    }

    /**
     * Returns the accessor's value on each call; nothing is cached.
     */
    public RealmBaseUserInfo getBaseUserInfo() {
        return realmGet$innerBaseUserInfo();
    }

    public void setBaseUserInfo(RealmBaseUserInfo baseUserInfo) {
        realmSet$innerBaseUserInfo(baseUserInfo);
    }

    public int getDistanceMeter() {
        return realmGet$distanceMeter();
    }

    public void setDistanceMeter(int distanceMeter) {
        realmSet$distanceMeter(distanceMeter);
    }

    /**
     * On a managed object this and the other setters need an open Realm write transaction.
     */
    public void setLatitude(int latitude) {
        realmSet$latitude(latitude);
    }

    public void setLongitude(int longitude) {
        realmSet$longitude(longitude);
    }

    @Override
    public long realmGet$uId() {
        return uId;
    }

    @Override
    public void realmSet$uId(long uId) {
        this.uId = uId;
    }

    @Override
    public RealmBaseUserInfo realmGet$innerBaseUserInfo() {
        return innerBaseUserInfo;
    }

    @Override
    public void realmSet$innerBaseUserInfo(RealmBaseUserInfo innerBaseUserInfo) {
        this.innerBaseUserInfo = innerBaseUserInfo;
    }

    @Override
    public int realmGet$distanceMeter() {
        return distanceMeter;
    }

    @Override
    public void realmSet$distanceMeter(int distanceMeter) {
        this.distanceMeter = distanceMeter;
    }

    @Override
    public int realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(int latitude) {
        this.latitude = latitude;
    }

    @Override
    public int realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(int longitude) {
        this.longitude = longitude;
    }
}
