/*
 * Declares the accessor pairs for a stored record that Realm reads and writes through a class
 * implementing this interface. Each field has a realmGet$ method and a realmSet$ method that takes
 * the same type the getter returns. The fields are one String id, several int codes and scores,
 * and three long values.
 */
package io.realm;

public interface RealmCreditRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$messageType();
    public void realmSet$messageType(int value);
    /**
     * timestampSecond is an int, while localModifyTimestampSecond below is a long. A long such as
     * 3000000000 passed to the int setter needs a cast, and the cast wraps it to a negative
     * number.
     */
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public long realmGet$groupId();
    public void realmSet$groupId(long value);
    public int realmGet$report_type();
    public void realmSet$report_type(int value);
    public int realmGet$sub_type();
    public void realmSet$sub_type(int value);
    /**
     * delta_credit_score and cur_credit_score are separate int fields, so storing one never
     * changes the other.
     */
    public int realmGet$delta_credit_score();
    public void realmSet$delta_credit_score(int value);
    public int realmGet$cur_credit_score();
    public void realmSet$cur_credit_score(int value);
}
