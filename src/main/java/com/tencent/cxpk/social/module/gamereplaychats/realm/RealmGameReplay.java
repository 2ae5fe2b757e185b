/*
 * Defines a Realm-persisted record for one game replay entry: an id key, a message type, a server
 * id, two second-based timestamps, a group id and the replay bytes. The public getters go through
 * the realmGet$ accessors, which Realm's generated proxy overrides for managed objects. On a
 * managed object reads therefore come from the database, and on a plain instance they come from
 * its own fields.
 */
package com.tencent.cxpk.social.module.gamereplaychats.realm;

import io.realm.RealmGameReplayRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RealmGameReplay extends RealmObject implements RealmGameReplayRealmProxyInterface {
    /**
     * Realm uses id as the primary key, so each stored row needs a distinct id string.
     */
    @PrimaryKey
    public String id;
    public int messageType;
    public long serverId;
    public int timestampSecond;
    public long localModifyTimestampSecond;
    public long groupId;
    public byte[] gameReplay;

    public RealmGameReplay() {
        // A Realm-generated proxy must bind to its realm and row before any accessor is used. A
        // plain instance skips this step and keeps its values only in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getters call realmGet$ instead of reading the field because a managed proxy does not
     * fill these fields, and only its overridden accessor returns the stored data.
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

    public byte[] getGameReplay() {
        return realmGet$gameReplay();
    }

    public long getGroupId() {
        return realmGet$groupId();
    }

    /**
     * These realmGet$/realmSet$ pairs serve unmanaged instances, and the proxy replaces them with
     * database-backed versions.
     */
    @Override
    public byte[] realmGet$gameReplay() {
        return gameReplay;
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
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public int realmGet$timestampSecond() {
        return timestampSecond;
    }

    @Override
    public void realmSet$gameReplay(byte[] gameReplay) {
        this.gameReplay = gameReplay;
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
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public void realmSet$timestampSecond(int timestampSecond) {
        this.timestampSecond = timestampSecond;
    }
}
