/*
 * Persists one row of a team chat history list in Realm, keyed by id and tied to a team by teamId.
 * Two linked objects, the team info and the latest message, are stored in private inner fields.
 * The @Ignore fields of the same types act as an in-memory cache: the public getters fill them and
 * the public setters update them. The realmGet$/realmSet$ pairs expose each persisted field
 * through the io.realm proxy interface.
 */
package com.tencent.cxpk.social.module.team.realm;

import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;

import io.realm.RealmHistoryTeamMessageListRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmHistoryTeamMessageList extends RealmObject implements RealmHistoryTeamMessageListRealmProxyInterface {
    /**
     * Realm treats this as the primary key, so two rows with the same id cannot coexist; teamId
     * carries no such uniqueness constraint.
     */
    @PrimaryKey
    public long id;
    public long teamId;
    /**
     * Not stored by Realm; holds the link value last read or written, so repeated getRealmTeamInfo
     * calls skip the link lookup.
     */
    @Ignore
    private RealmTeamInfo realmTeamInfo;
    @Ignore
    private RealmTeamMessage latestMessage;
    /**
     * Stored as an int, so the largest second count it can hold is 2147483647, while
     * localModifyTimestampSecond uses a long.
     */
    public int timestampSecond;
    public long localModifyTimestampSecond;
    private RealmTeamInfo innerRealmTeamInfo;
    private RealmTeamMessage innerLatestMessage;

    public long getId() {
        return id;
    }

    public long getTeamId() {
        return teamId;
    }

    /**
     * Lazy cache: with realmTeamInfo null and innerRealmTeamInfo holding T, the first call stores
     * T and returns it, and later calls return the cached T directly. If both are null, null is
     * returned and the link is read again on the next call.
     */
    public RealmTeamInfo getRealmTeamInfo() {
        return realmTeamInfo != null ? realmTeamInfo : (realmTeamInfo = getInnerRealmTeamInfo());
    }

    public RealmTeamMessage getLatestMessage() {
        return latestMessage != null ? latestMessage : (latestMessage = getInnerLatestMessage());
    }

    public int getTimestampSecond() {
        return timestampSecond;
    }

    public long getLocalModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    /**
     * Public setters route through the inner setters so the persisted link and its cache change
     * together.
     */
    public void setLatestMessage(RealmTeamMessage latestMessage) {
        setInnerLatestMessage(latestMessage);
    }

    public void setRealmTeamInfo(RealmTeamInfo realmTeamInfo) {
        setInnerRealmTeamInfo(realmTeamInfo);
    }

    private RealmTeamInfo getInnerRealmTeamInfo() {
        return innerRealmTeamInfo;
    }

    /**
     * The chained assignment writes innerRealmTeamInfo and then copies the same reference into the
     * cache, leaving both equal after the call.
     */
    private void setInnerRealmTeamInfo(RealmTeamInfo innerRealmTeamInfo) {
        this.realmTeamInfo = this.innerRealmTeamInfo = innerRealmTeamInfo;
    }

    private RealmTeamMessage getInnerLatestMessage() {
        return innerLatestMessage;
    }

    private void setInnerLatestMessage(RealmTeamMessage innerLatestMessage) {
        this.latestMessage = this.innerLatestMessage = innerLatestMessage;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public long realmGet$teamId() {
        return teamId;
    }

    @Override
    public void realmSet$teamId(long teamId) {
        this.teamId = teamId;
    }

    /**
     * Writing the link here leaves latestMessage untouched, so once getLatestMessage has cached a
     * value it keeps returning that value.
     */
    @Override
    public RealmTeamMessage realmGet$innerLatestMessage() {
        return innerLatestMessage;
    }

    @Override
    public void realmSet$innerLatestMessage(RealmTeamMessage innerLatestMessage) {
        this.innerLatestMessage = innerLatestMessage;
    }

    @Override
    public RealmTeamInfo realmGet$innerRealmTeamInfo() {
        return innerRealmTeamInfo;
    }

    @Override
    public void realmSet$innerRealmTeamInfo(RealmTeamInfo innerRealmTeamInfo) {
        this.innerRealmTeamInfo = innerRealmTeamInfo;
    }

    @Override
    public int realmGet$timestampSecond() {
        return timestampSecond;
    }

    @Override
    public void realmSet$timestampSecond(int timestampSecond) {
        this.timestampSecond = timestampSecond;
    }

    @Override
    public long realmGet$localModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    @Override
    public void realmSet$localModifyTimestampSecond(long localModifyTimestampSecond) {
        this.localModifyTimestampSecond = localModifyTimestampSecond;
    }
}
