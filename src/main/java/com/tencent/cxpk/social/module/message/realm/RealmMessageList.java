/*
 * Stores one entry of the conversation list as a Realm object keyed by a long id: the peer user,
 * the latest message, an unread count, timestamps, a sticky flag and a draft text. Getters and the
 * public setters go through the realmGet$/realmSet$ accessors, so a Realm proxy that overrides
 * them reads and writes the store. The user and the latest message are each held twice, as a
 * persisted link and as an ignored cached copy. getUser and getLatestMessage fill the copy lazily,
 * and setUser and setLatestMessage write both.
 */
package com.tencent.cxpk.social.module.message.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmMessageListRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RealmMessageList extends RealmObject implements RealmMessageListRealmProxyInterface {
    /**
     * Realm requires this long id to be unique among stored list entries.
     */
    @PrimaryKey
    public long id;
    private RealmBaseUserInfo innerUser;
    /**
     * Persisted link to the latest RealmMessage. It is private so access goes through
     * getLatestMessage and setLatestMessage, which keep the cache below in step.
     */
    private RealmMessage innerLatestMessage;
    public int unreadCount;
    public int timestampSecond;
    public long localModifyTimestampSecond; //本地修改时间戳
    public boolean sticky;
    public String draft;

    /**
     * Unpersisted caches of the two links above. Once one is non-null its getter returns it
     * without reading the link again.
     */
    @Ignore
    private RealmBaseUserInfo user;
    @Ignore
    private RealmMessage latestMessage;


    public long getId(){
        return realmGet$id();
    }

    public int getUnreadCount(){
        return realmGet$unreadCount();
    }

    public RealmBaseUserInfo getUser(){
        if(user != null){
            return user;
        }
        else{
            user = getInnerUser();
            return user;
        }
    }

    /**
     * Uses the same lazy cache as getUser. A non-null cache is returned as it is, and a null one
     * triggers a read of innerLatestMessage. Writing through realmSet$innerLatestMessage alone
     * leaves a stale cache.
     */
    public RealmMessage getLatestMessage(){
        if(latestMessage != null){
            return latestMessage;
        }
        else {
            latestMessage = getInnerLatestMessage();
            return latestMessage;
        }
    }
    public int getTimestampSecond(){
        return realmGet$timestampSecond();
    }
    public long getLocalModifyTimestampSecond() {
        return realmGet$localModifyTimestampSecond();
    }

    public boolean isSticky(){
        return realmGet$sticky();
    }
    public String getDraft(){
        return realmGet$draft();
    }



    /**
     * Unlike RealmMessage, this constructor sets no defaults of its own after injecting the
     * context.
     */
    public RealmMessageList() {
        // proxy instances need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setUser(RealmBaseUserInfo realmUser){
        setInnerUser(realmUser);
    }
    public void setLatestMessage(RealmMessage message){
        setInnerLatestMessage(message);

    }


    private RealmBaseUserInfo getInnerUser(){
        return realmGet$innerUser();
    }
    private void setInnerUser(RealmBaseUserInfo realmUser){
        user = realmUser;
        realmSet$innerUser(realmUser);
    }
    private RealmMessage getInnerLatestMessage(){
        return realmGet$innerLatestMessage();
    }
    /**
     * Both the cache and the link end up holding message, so the next getLatestMessage returns it
     * without a read.
     */
    private void setInnerLatestMessage(RealmMessage message){
        latestMessage = message;
        realmSet$innerLatestMessage(message);
    }

    /**
     * Base accessors: each getter returns its matching field and each setter assigns it unchanged.
     * A proxy that overrides them routes the values to the store instead.
     */
    @Override
    public String realmGet$draft() {
        return draft;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public RealmMessage realmGet$innerLatestMessage() {
        return innerLatestMessage;
    }

    @Override
    public RealmBaseUserInfo realmGet$innerUser() {
        return innerUser;
    }

    @Override
    public long realmGet$localModifyTimestampSecond() {
        return localModifyTimestampSecond;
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
    public void realmSet$draft(String draft) {
        this.draft = draft;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$innerLatestMessage(RealmMessage innerLatestMessage) {
        this.innerLatestMessage = innerLatestMessage;
    }

    @Override
    public void realmSet$innerUser(RealmBaseUserInfo innerUser) {
        this.innerUser = innerUser;
    }

    @Override
    public void realmSet$localModifyTimestampSecond(long localModifyTimestampSecond) {
        this.localModifyTimestampSecond = localModifyTimestampSecond;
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
     * Goes through the accessor so that a proxy persists the count. On a managed object, Realm
     * allows this only inside a write transaction.
     */
    public void setUnreadCount(int unreadCount) {
        realmSet$unreadCount(unreadCount);
    }

    public void setDraft(String draft) {
        realmSet$draft(draft);
    }
}
