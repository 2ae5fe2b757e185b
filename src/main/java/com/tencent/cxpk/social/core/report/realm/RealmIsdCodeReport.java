/*
 * Realm model for one stored code report, keyed by customId and holding an event name, a result
 * code, an elapsed cost and a rate. Each field has a plain getter and setter plus a
 * realmGet$/realmSet$ pair required by the proxy interface. Both pairs read and write the same
 * private fields, so on this class's own instances a value set through one path is seen through
 * the other.
 */
package com.tencent.cxpk.social.core.report.realm;

import io.realm.RealmIsdCodeReportRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmIsdCodeReport extends RealmObject implements RealmIsdCodeReportRealmProxyInterface {

    /**
     * Primary key, so each stored row needs a distinct customId; Realm's update-style copy
     * replaces a row that has the same key.
     */
    @PrimaryKey
    private String customId;
    private String eventName;
    private int code;
    private long costTime;
    private int  rate;

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    /**
     * The proxy-interface accessors below mirror the plain getters and setters and touch the same
     * fields.
     */
    @Override
    public String realmGet$customId() {
        return customId;
    }

    @Override
    public void realmSet$customId(String customId) {
        this.customId = customId;
    }

    @Override
    public String realmGet$eventName() {
        return eventName;
    }

    @Override
    public void realmSet$eventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public int realmGet$rate() {
        return rate;
    }

    @Override
    public void realmSet$rate(int rate) {
        this.rate = rate;
    }

    @Override
    public long realmGet$costTime() {
        return costTime;
    }

    @Override
    public void realmSet$costTime(long costTime) {
        this.costTime = costTime;
    }
}
