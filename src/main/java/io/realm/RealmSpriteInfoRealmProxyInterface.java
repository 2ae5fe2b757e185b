/*
 * Declares accessor pairs for the sprite fields: a JSON array string of element properties,
 * pokeNumber, prefabName, spriteId, spriteName and spriteRarity.
 */
package io.realm;

public interface RealmSpriteInfoRealmProxyInterface {
    public String realmGet$elementsPropsJsonArrayStr();
    public void realmSet$elementsPropsJsonArrayStr(String value);
    public int realmGet$pokeNumber();
    public void realmSet$pokeNumber(int value);
    public String realmGet$prefabName();
    public void realmSet$prefabName(String value);
    public int realmGet$spriteId();
    public void realmSet$spriteId(int value);
    public String realmGet$spriteName();
    public void realmSet$spriteName(String value);
    public int realmGet$spriteRarity();
    public void realmSet$spriteRarity(int value);
}
