/*
 * Declares accessors for a like entry: article id, liking user id and an int relation type.
 */
package io.realm;

public interface RealmArticleDetailLikeIdInfoRealmProxyInterface {
    public long realmGet$articleId();
    public void realmSet$articleId(long value);
    public long realmGet$likeUserId();
    public void realmSet$likeUserId(long value);
    public int realmGet$relationType();
    public void realmSet$relationType(int value);
}
