/*
 * Declares realmGet$/realmSet$ pairs for a user's base info, which the other records link to. It
 * holds the long user id, version and last update time, int sex, area code and level, and string
 * fields for avatar URLs, nick, notes, pinyin nick, game user id and area text.
 */
package io.realm;

public interface RealmBaseUserInfoRealmProxyInterface {
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public String realmGet$headUrl();
    public void realmSet$headUrl(String value);
    public long realmGet$version();
    public void realmSet$version(long value);
    public int realmGet$sex();
    public void realmSet$sex(int value);
    public int realmGet$areAcode();
    public void realmSet$areAcode(int value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public String realmGet$userNotes();
    public void realmSet$userNotes(String value);
    /**
     * A separate string from headUrl, so a local avatar path and the remote URL are stored side by
     * side.
     */
    public String realmGet$localHeadUrl();
    public void realmSet$localHeadUrl(String value);
    public int realmGet$userLevel();
    public void realmSet$userLevel(int value);
    public String realmGet$nickPinYin();
    public void realmSet$nickPinYin(String value);
    public long realmGet$lastUpdateTime();
    public void realmSet$lastUpdateTime(long value);
    public String realmGet$gameUserId();
    public void realmSet$gameUserId(String value);
    public String realmGet$areaStrings();
    public void realmSet$areaStrings(String value);
}
