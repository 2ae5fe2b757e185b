/*
 * Stores one like on an article as a bare pair of article id and liking user id plus an int
 * relation type, with no linked user object. The plain getters and setters and the
 * realmGet$/realmSet$ accessors read and write the same three fields. No field carries
 * @PrimaryKey, so Realm does not reject two rows for the same article and user, and callers that
 * need one row per like must check before writing.
 */
package com.tencent.cxpk.social.module.lbsmoments.realm;

import io.realm.RealmArticleDetailLikeIdInfoRealmProxyInterface;
import io.realm.RealmObject;

public class RealmArticleDetailLikeIdInfo extends RealmObject implements RealmArticleDetailLikeIdInfoRealmProxyInterface {

    private long articleId;
    private long likeUserId;
    private int relationType;

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public long getLikeUserId() {
        return likeUserId;
    }

    public void setLikeUserId(long likeUserId) {
        this.likeUserId = likeUserId;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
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
    public long realmGet$likeUserId() {
        return likeUserId;
    }

    @Override
    public void realmSet$likeUserId(long likeUserId) {
        this.likeUserId = likeUserId;
    }

    @Override
    public int realmGet$relationType() {
        return relationType;
    }

    @Override
    public void realmSet$relationType(int relationType) {
        this.relationType = relationType;
    }
}
