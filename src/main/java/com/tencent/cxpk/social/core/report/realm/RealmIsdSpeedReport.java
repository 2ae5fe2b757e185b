/*
 * Realm model for one stored speed report, holding only a primary-key customId and the URL to
 * report. It has plain getters and setters and the realmGet$/realmSet$ pair the proxy interface
 * requires, both working on the same two fields.
 */
package com.tencent.cxpk.social.core.report.realm;

import io.realm.RealmIsdSpeedReportRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmIsdSpeedReport extends RealmObject implements RealmIsdSpeedReportRealmProxyInterface {
    /**
     * Primary key, so two reports with the same customId cannot both be stored.
     */
    @PrimaryKey
    private String customId;
    private String reportUrl;


    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    /**
     * The proxy-interface accessors read and write the same fields as the getters above.
     */
    @Override
    public String realmGet$customId() {
        return customId;
    }

    @Override
    public void realmSet$customId(String customId) {
        this.customId = customId;
    }

    @Override
    public String realmGet$reportUrl() {
        return reportUrl;
    }

    @Override
    public void realmSet$reportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}
