/*
 * Stores a user's basic profile as a Realm model keyed by user id: nick and its pinyin, sex, area,
 * avatar URLs, game user id, notes, level and version. Public getters and setters pass through the
 * realmGet$/realmSet$ proxy methods, which here only touch the fields. The area is persisted as
 * one "|"-joined string. The static generateAreaString and generateAreaCodeArray convert between
 * that string and an array, and getAreaArray and setAreaArray apply them to this object.
 * getHeadUrl prefers the local avatar path over the remote one, and isValid requires a positive id
 * and a non-empty nick.
 */
package com.tencent.cxpk.social.module.user.realm;

import android.text.TextUtils;

import io.realm.RealmBaseUserInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RealmBaseUserInfo extends RealmObject implements RealmBaseUserInfoRealmProxyInterface {
    //男
    public static final int SEX_BOY = 1;
    //女
    public static final int SEX_GIRL = 2;
    @PrimaryKey
    public long userId;        //用户id
    public long lastUpdateTime;
    public long version;         //用户数据的版本
    public String nick;           //用户名字
    public String nickPinYin;     //用户昵称拼音
    public int sex;           //用户性别，1：男，2：女
    public int areAcode;          //地域码
    public String headUrl;        //头像地址
    public String localHeadUrl;        //本地头像地址
    public String gameUserId;     //游戏用户id
    public String userNotes;      //用户个人签名
    public int userLevel;         //用户等级
    private String areaStrings;   //以"|"分隔的地域字符串
    /**
     * Not persisted; it is overwritten on every getAreaArray call and never read back as a cache.
     */
    @Ignore private String[] areaStringArray;

    /**
     * Injects the Realm object context only when this is a proxy subclass; a plain instance keeps
     * its values in the public fields.
     */
    public RealmBaseUserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public long getLastUpdateTime() {
        return realmGet$lastUpdateTime();
    }
    public long getVersion() {
        return realmGet$version();
    }

    public String getNick() {
        return realmGet$nick();
    }

    public String getNickPinYin() {
        return realmGet$nickPinYin();
    }

    public int getSex() {
        return realmGet$sex();
    }

    public int getAreAcode() {
        return realmGet$areAcode();
    }

    public String getAreaStrings() {
        return realmGet$areaStrings();
    }

    public void setAreaStrings(String areaStrings) {
        realmSet$areaStrings(areaStrings);
    }

    /**
     * Returns three empty strings when no area string is stored. Otherwise the length follows the
     * split, so it need not be 3.
     */
    public String[] getAreaArray() {
        areaStringArray = new String[]{"", "", ""};
        String tmpString = getAreaStrings();

        if(!TextUtils.isEmpty(tmpString)) {
            areaStringArray = generateAreaCodeArray(tmpString);
        }

        return areaStringArray;
    }

    /**
     * A null or empty array stores "", which getAreaArray later turns back into three empty
     * strings.
     */
    public void setAreaArray(String[] stringArray) {
        String ret = generateAreaString(stringArray);
        setAreaStrings(ret);
    }

    /**
     * split takes a regex, hence the escaped pipe. String.split drops trailing empty parts, so
     * "a|b|" gives ["a","b"] and "||" gives an empty array, while a leading empty part is kept:
     * "|b" gives ["","b"].
     */
    public static String[] generateAreaCodeArray(String areaString) {
        String[] retArray = {"", "", ""};
        if(!TextUtils.isEmpty(areaString)) {
            retArray = areaString.split("\\|");
        }

        return retArray;
    }

    /**
     * Puts "|" only between elements, so {"a","b","c"} gives "a|b|c", and a null or zero-length
     * array gives "". A null element is appended as the text "null". The round trip is not exact:
     * {"a","",""} gives "a||", which generateAreaCodeArray splits back to ["a"].
     */
    public static String generateAreaString(String[] areaArray) {
        String s = "";

        if (areaArray != null && areaArray.length > 0) {
            int index = 0;
            for (String area : areaArray) {
                s += area;
                // index++ compares before it increments, so the separator is left out only after
                // the last element.
                if (index++ < areaArray.length - 1) {
                    s += "|";
                }
            }
        }
        return s;
    }

    /**
     * Returns localHeadUrl unless it is null or empty, and otherwise the remote headUrl, which may
     * itself be null.
     */
    public String getHeadUrl() {
        String localUrl = getLocalHeadUrl();

        if(TextUtils.isEmpty(localUrl)) {
            localUrl = realmGet$headUrl();
        }

        return localUrl;
    }

    public String getLocalHeadUrl() {
        return realmGet$localHeadUrl();
    }

    public String getGameUserId() {
        return realmGet$gameUserId();
    }

    public String getUserNotes() {
        return realmGet$userNotes();
    }

    public int getUserLevel() {
        return realmGet$userLevel();
    }

    /**
     * True only for a non-null object whose userId is above 0 and whose nick is neither null nor
     * empty; a zero or negative id fails.
     */
    public static boolean isValid(RealmBaseUserInfo realmBaseUserInfo) {
        if (realmBaseUserInfo != null && realmBaseUserInfo.getUserId() > 0 && !TextUtils.isEmpty(realmBaseUserInfo.getNick())) {
            return true;
        }
        return false;
    }

    /**
     * The proxy accessors below only read or assign the fields on an unmanaged instance.
     */
    @Override
    public int realmGet$areAcode() {
        return areAcode;
    }

    @Override
    public String realmGet$areaStrings() {
        return areaStrings;
    }

    @Override
    public String realmGet$gameUserId() {
        return gameUserId;
    }

    @Override
    public String realmGet$headUrl() {
        return headUrl;
    }

    @Override
    public long realmGet$lastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public String realmGet$localHeadUrl() {
        return localHeadUrl;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public String realmGet$nickPinYin() {
        return nickPinYin;
    }

    @Override
    public int realmGet$sex() {
        return sex;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public int realmGet$userLevel() {
        return userLevel;
    }

    @Override
    public String realmGet$userNotes() {
        return userNotes;
    }

    @Override
    public long realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$areAcode(int areAcode) {
        this.areAcode = areAcode;
    }

    @Override
    public void realmSet$areaStrings(String areaStrings) {
        this.areaStrings = areaStrings;
    }

    @Override
    public void realmSet$gameUserId(String gameUserId) {
        this.gameUserId = gameUserId;
    }

    @Override
    public void realmSet$headUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public void realmSet$lastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public void realmSet$localHeadUrl(String localHeadUrl) {
        this.localHeadUrl = localHeadUrl;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public void realmSet$nickPinYin(String nickPinYin) {
        this.nickPinYin = nickPinYin;
    }

    @Override
    public void realmSet$sex(int sex) {
        this.sex = sex;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    @Override
    public void realmSet$userNotes(String userNotes) {
        this.userNotes = userNotes;
    }

    @Override
    public void realmSet$version(long version) {
        this.version = version;
    }

    /**
     * Only some fields have public setters; the rest are written through realmSet$ or the public
     * fields.
     */
    public void setVersion(long version) {
        realmSet$version(version);
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    /**
     * Any int is stored; nothing checks it against SEX_BOY or SEX_GIRL.
     */
    public void setSex(int sex) {
        realmSet$sex(sex);
    }

    public void setHeadUrl(String headUrl) {
        realmSet$headUrl(headUrl);
    }

    public void setUserNotes(String userNotes) {
        realmSet$userNotes(userNotes);
    }
}
