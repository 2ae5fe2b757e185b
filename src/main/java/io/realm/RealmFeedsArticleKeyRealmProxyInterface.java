/*
 * Declares the accessor pairs for four values: a String sourceType and three longs for the article
 * id, author uid and timestamp.
 */
package io.realm;

public interface RealmFeedsArticleKeyRealmProxyInterface {
    public String realmGet$sourceType();
    public void realmSet$sourceType(String value);
    public long realmGet$articleId();
    public void realmSet$articleId(long value);
    public long realmGet$authorUid();
    public void realmSet$authorUid(long value);
    /**
     * timeStamp is a long here, while the fans and follows interfaces use an int.
     */
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
}
