/*
 * Holds one stored credit record as a Realm model: a string primary key plus server id, message
 * type, timestamps, group id and the credit fields (sub type, score change, report type, current
 * score). Each public getter reads through its realmGet$ accessor rather than the field. On an
 * unmanaged instance the accessors shown here simply read and write the public fields. A
 * Realm-generated proxy subclass overrides them, so the same getter then reads the value stored in
 * the database.
 */
package com.tencent.cxpk.social.module.credit.realm;

import io.realm.RealmCreditRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RealmCredit extends RealmObject implements RealmCreditRealmProxyInterface {
    /**
     * Realm keeps the primary key unique among stored RealmCredit rows, so each record needs a
     * distinct id.
     */
    @PrimaryKey
    public String id;
    /**
     * Unlike id, this numeric value carries no uniqueness rule here.
     */
    public long serverId;
    public int messageType; //消息类型，如礼物消息、聊天消息、信用消息等等
    /**
     * Held as an int of seconds, while localModifyTimestampSecond below is a long.
     */
    public int timestampSecond; //服务器and本地时间戳
    public long localModifyTimestampSecond;//本地修改时间戳
    public long groupId;
    public int sub_type;
    public int delta_credit_score;
    public int report_type;
    public int cur_credit_score;

    /**
     * The instanceof test is true only when Realm builds a managed proxy. The proxy then binds
     * itself to the Realm state being created; a plain new RealmCredit() skips this.
     */
    public RealmCredit() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Going through realmGet$ instead of the field is what lets a managed proxy return live
     * database values.
     */
    public String getId() {
        return realmGet$id();
    }

    public long getServerId() {
        return realmGet$serverId();
    }

    public int getMessageType() {
        return realmGet$messageType();
    }

    public int getTimestampSecond() {
        return realmGet$timestampSecond();
    }

    public long getLocalModifyTimestampSecond() {
        return realmGet$localModifyTimestampSecond();
    }

    public long getGroupId() {
        return realmGet$groupId();
    }

    /**
     * Getter names are camel case, but each one delegates to the accessor that matches the
     * snake-case field name.
     */
    public int getSubType() {
        return realmGet$sub_type();
    }

    public int getDeltaCreditScore() {
        return realmGet$delta_credit_score();
    }

    public int getReportType() {
        return realmGet$report_type();
    }

    public int getCurCreditScore() {
        return realmGet$cur_credit_score();
    }

    /**
     * The realmGet$/realmSet$ methods implement the proxy interface, and on an unmanaged object
     * each one only touches its field.
     */
    @Override
    public int realmGet$cur_credit_score() {
        return cur_credit_score;
    }

    @Override
    public int realmGet$delta_credit_score() {
        return delta_credit_score;
    }

    @Override
    public long realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$localModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    @Override
    public int realmGet$messageType() {
        return messageType;
    }

    @Override
    public int realmGet$report_type() {
        return report_type;
    }

    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public int realmGet$sub_type() {
        return sub_type;
    }

    @Override
    public int realmGet$timestampSecond() {
        return timestampSecond;
    }

    /**
     * Setters write only the in-memory field here; persisting a change to a managed object happens
     * through the proxy's override.
     */
    @Override
    public void realmSet$cur_credit_score(int cur_credit_score) {
        this.cur_credit_score = cur_credit_score;
    }

    @Override
    public void realmSet$delta_credit_score(int delta_credit_score) {
        this.delta_credit_score = delta_credit_score;
    }

    @Override
    public void realmSet$groupId(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$localModifyTimestampSecond(long localModifyTimestampSecond) {
        this.localModifyTimestampSecond = localModifyTimestampSecond;
    }

    @Override
    public void realmSet$messageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public void realmSet$report_type(int report_type) {
        this.report_type = report_type;
    }

    @Override
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public void realmSet$sub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    @Override
    public void realmSet$timestampSecond(int timestampSecond) {
        this.timestampSecond = timestampSecond;
    }
}
