/*
 * Defines a persisted conversation-list entry keyed by a numeric id, holding an unread count,
 * timestamps, a sticky flag, a message type, and links to the latest replay message and the latest
 * credit record. Each linked object has a persisted inner field and an @Ignore cache. The public
 * setters write both, and the getters return the cache, filling it from the persisted link once
 * that link is non-null. The other accessors go through realmGet$/realmSet$ so that Realm proxies
 * can back them with database storage.
 */
package com.tencent.cxpk.social.module.gamereplaychats.realm;

import com.tencent.cxpk.social.module.credit.realm.RealmCredit;

import io.realm.RealmGameReplayListRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RealmGameReplayList extends RealmObject implements RealmGameReplayListRealmProxyInterface {

    @PrimaryKey
    public long id;

    public int unreadCount;
    public int timestampSecond;
    public long localModifyTimestampSecond;
    public boolean sticky;
    public int msgType;

    /**
     * Persisted link to the latest message; only the private inner accessors and the
     * realmGet$/realmSet$ pair read or write it directly.
     */
    private RealmGameReplay innerLatestMessage;
    @Ignore
    private RealmGameReplay latestMessage;
    private RealmCredit innerLatestCredit;
    @Ignore
    private RealmCredit latestCredit;

    public RealmGameReplayList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public int getUnreadCount() {
        return realmGet$unreadCount();
    }

    public int getTimestampSecond() {
        return realmGet$timestampSecond();
    }

    public long getLocalModifyTimestampSecond() {
        return realmGet$localModifyTimestampSecond();
    }

    public boolean isSticky() {
        return realmGet$sticky();
    }

    /**
     * Once the cache holds a value, it is returned without reading the link again. While the link
     * is null, the cache stays null and every call reads the link. For example, a list with no
     * message returns null on each call, then returns the message once one is linked.
     */
    public RealmGameReplay getLatestMessage() {
        if (latestMessage != null) {
            return latestMessage;
        } else {
            latestMessage = getInnerLatestMessage();
            return latestMessage;
        }
    }

    public void setLatestMessage(RealmGameReplay latestMessage) {
        setInnerLatestMessage(latestMessage);
    }

    private RealmGameReplay getInnerLatestMessage() {
        return realmGet$innerLatestMessage();
    }

    /**
     * The cache is set together with the link, so the next getLatestMessage returns exactly the
     * object passed here. Passing null clears both, and the following get reads the link again.
     */
    private void setInnerLatestMessage(RealmGameReplay latestMessage) {
        this.latestMessage = latestMessage;
        realmSet$innerLatestMessage(latestMessage);
    }

    /**
     * Uses the same cache-then-link lookup as getLatestMessage, so a null credit link is read
     * again on every call.
     */
    public RealmCredit getLatestCredit() {
        if (latestCredit != null) {
            return latestCredit;
        } else {
            latestCredit = getInnerLatestCredit();
            return latestCredit;
        }
    }

    public void setLatestCredit(RealmCredit latestCredit) {
        setInnerLatestCredit(latestCredit);
    }

    private RealmCredit getInnerLatestCredit() {
        return realmGet$innerLatestCredit();
    }

    /**
     * Follows the same pairing as the message: the cache and the persisted link are set together,
     * and null clears both.
     */
    private void setInnerLatestCredit(RealmCredit latestCredit) {
        this.latestCredit = latestCredit;
        realmSet$innerLatestCredit(latestCredit);
    }

    public int getMsgType() {
        return realmGet$msgType();
    }

    public void setMsgType(int msgType) {
        realmSet$msgType(msgType);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public RealmCredit realmGet$innerLatestCredit() {
        return innerLatestCredit;
    }

    @Override
    public RealmGameReplay realmGet$innerLatestMessage() {
        return innerLatestMessage;
    }

    @Override
    public long realmGet$localModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    @Override
    public int realmGet$msgType() {
        return msgType;
    }

    @Override
    public boolean realmGet$sticky() {
        return sticky;
    }

    @Override
    public int realmGet$timestampSecond() {
        return timestampSecond;
    }

    @Override
    public int realmGet$unreadCount() {
        return unreadCount;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$innerLatestCredit(RealmCredit innerLatestCredit) {
        this.innerLatestCredit = innerLatestCredit;
    }

    @Override
    public void realmSet$innerLatestMessage(RealmGameReplay innerLatestMessage) {
        this.innerLatestMessage = innerLatestMessage;
    }

    @Override
    public void realmSet$localModifyTimestampSecond(long localModifyTimestampSecond) {
        this.localModifyTimestampSecond = localModifyTimestampSecond;
    }

    @Override
    public void realmSet$msgType(int msgType) {
        this.msgType = msgType;
    }

    @Override
    public void realmSet$sticky(boolean sticky) {
        this.sticky = sticky;
    }

    @Override
    public void realmSet$timestampSecond(int timestampSecond) {
        this.timestampSecond = timestampSecond;
    }

    @Override
    public void realmSet$unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Writes through realmSet$ so that on a managed proxy the count goes to storage and not only
     * to the field.
     */
    public void setUnreadCount(int unreadCount) {
        realmSet$unreadCount(unreadCount);
    }
}
