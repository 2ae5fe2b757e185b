/*
 * Records one feed entry as a timestamp, source type, article id and author uid, with no links to
 * other objects. Getters and setters read and write the same fields as the realmGet$/realmSet$
 * accessors. No field is a @PrimaryKey, so Realm stores duplicate entries side by side, and
 * finding or removing a specific entry means querying on these fields.
 */
package com.tencent.cxpk.social.module.lbsmoments.realm;

import io.realm.RealmFeedsArticleKeyRealmProxyInterface;
import io.realm.RealmObject;

public class RealmFeedsArticleKey extends RealmObject implements RealmFeedsArticleKeyRealmProxyInterface {

    /**
     * A long, unlike the int timestamps on the notification and feed-info rows, so values from
     * those classes widen without loss when copied here.
     */
    private long timeStamp;
    private String sourceType;
    private long articleId;
    private long authorUid;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public long getAuthorUid() {
        return authorUid;
    }

    public void setAuthorUid(long authorUid) {
        this.authorUid = authorUid;
    }

    @Override
    public String realmGet$sourceType() {
        return sourceType;
    }

    @Override
    public void realmSet$sourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public long realmGet$articleId() {
        return articleId;
    }

    @Override
    public void realmSet$articleId(long articleId) {
        this.articleId = articleId;
    }

    @Override
    public long realmGet$authorUid() {
        return authorUid;
    }

    @Override
    public void realmSet$authorUid(long authorUid) {
        this.authorUid = authorUid;
    }

    @Override
    public long realmGet$timeStamp() {
        return timeStamp;
    }

    @Override
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
