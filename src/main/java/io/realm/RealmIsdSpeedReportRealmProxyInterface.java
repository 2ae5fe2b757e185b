/*
 * Declares the accessor pairs for two String fields, customId and reportUrl.
 */
package io.realm;

public interface RealmIsdSpeedReportRealmProxyInterface {
    public String realmGet$customId();
    public void realmSet$customId(String value);
    public String realmGet$reportUrl();
    public void realmSet$reportUrl(String value);
}
