/*
 * Stores one sprite as a Realm row keyed by its integer id, with a name, a prefab name, a rarity,
 * a poke number and the element properties kept as a JSON array string. Every public getter and
 * setter goes through a realmGet$ or realmSet$ accessor instead of the field. On a plain instance
 * those accessors just read and write the fields. A managed Realm proxy subclass overrides them to
 * read and write the stored row, so callers must use the public methods and not the fields.
 */
package com.tencent.cxpk.social.module.lbsmoments.realm;

import io.realm.RealmObject;
import io.realm.RealmSpriteInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RealmSpriteInfo extends RealmObject implements RealmSpriteInfoRealmProxyInterface
{
    /**
     * Primary key: Realm keeps at most one stored row for each spriteId value.
     */
    @PrimaryKey
    private int spriteId;

    private String spriteName;

    private String prefabName;

    private int spriteRarity;

    //元素属性数组转成json字符串存储
    private String elementsPropsJsonArrayStr;

    //poke的id
    private int pokeNumber;

    /**
     * Only a Realm-generated proxy gets its object context injected here. An object built with new
     * stays unmanaged and holds its values in these fields until it is copied into a Realm.
     */
    public RealmSpriteInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getSpriteId() {
        return realmGet$spriteId();
    }

    public void setSpriteId(int spriteId) {
        this.realmSet$spriteId(spriteId);
    }

    public String getSpriteName() {
        return realmGet$spriteName();
    }

    public void setSpriteName(String spriteName) {
        this.realmSet$spriteName(spriteName);
    }

    public String getPrefabName() {
        return realmGet$prefabName();
    }

    public void setPrefabName(String prefabName) {
        this.realmSet$prefabName(prefabName);
    }

    public int getSpriteRarity() {
        return realmGet$spriteRarity();
    }

    public void setSpriteRarity(int spriteRarity) {
        this.realmSet$spriteRarity(spriteRarity);
    }

    public String getElementsPropsJsonArrayStr() {
        return realmGet$elementsPropsJsonArrayStr();
    }

    public void setElementsPropsJsonArrayStr(String elementsPropsJsonArrayStr) {
        this.realmSet$elementsPropsJsonArrayStr(elementsPropsJsonArrayStr);
    }

    public int getPokeNumber() {
        return realmGet$pokeNumber();
    }

    public void setPokeNumber(int pokeNumber) {
        this.realmSet$pokeNumber(pokeNumber);
    }

    /**
     * These accessors touch the fields directly and serve unmanaged instances. On a managed proxy
     * they are overridden, so reading the fields of a managed object would bypass the stored row.
     */
    @Override
    public String realmGet$elementsPropsJsonArrayStr() {
        return elementsPropsJsonArrayStr;
    }

    @Override
    public int realmGet$pokeNumber() {
        return pokeNumber;
    }

    @Override
    public String realmGet$prefabName() {
        return prefabName;
    }

    @Override
    public int realmGet$spriteId() {
        return spriteId;
    }

    @Override
    public String realmGet$spriteName() {
        return spriteName;
    }

    @Override
    public int realmGet$spriteRarity() {
        return spriteRarity;
    }

    @Override
    public void realmSet$elementsPropsJsonArrayStr(String elementsPropsJsonArrayStr) {
        this.elementsPropsJsonArrayStr = elementsPropsJsonArrayStr;
    }

    @Override
    public void realmSet$pokeNumber(int pokeNumber) {
        this.pokeNumber = pokeNumber;
    }

    @Override
    public void realmSet$prefabName(String prefabName) {
        this.prefabName = prefabName;
    }

    @Override
    public void realmSet$spriteId(int spriteId) {
        this.spriteId = spriteId;
    }

    @Override
    public void realmSet$spriteName(String spriteName) {
        this.spriteName = spriteName;
    }

    @Override
    public void realmSet$spriteRarity(int spriteRarity) {
        this.spriteRarity = spriteRarity;
    }
}
