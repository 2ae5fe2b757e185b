/*
 * Realm model for one pending self-report record: DataReportManager builds it, stores it with its
 * managed copy cached, copies its five int fields one for one into a CtrInfo when sending, and
 * deletes the row after the server accepts the batch. Rows that are never sent stay in Realm and
 * are reloaded when a new DataReportManager starts.
 */
package com.tencent.cxpk.social.core.report.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmSelfDataReport extends RealmObject {

    /**
     * Primary key; DataReportManager fills it with a millisecond time and a random number joined
     * by an underscore, and uses it to find rows for deletion.
     */
    @PrimaryKey
    private String customId;
    private int srcPageId;
    private int srcPageStayTime;
    /**
     * The page, control and operation values are stored as given; nothing here checks their range.
     */
    private int curPageId;
    private int controlId;
    private int operationType;

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public int getSrcPageId() {
        return srcPageId;
    }

    public void setSrcPageId(int srcPageId) {
        this.srcPageId = srcPageId;
    }

    public int getSrcPageStayTime() {
        return srcPageStayTime;
    }

    public void setSrcPageStayTime(int srcPageStayTime) {
        this.srcPageStayTime = srcPageStayTime;
    }

    public int getCurPageId() {
        return curPageId;
    }

    public void setCurPageId(int curPageId) {
        this.curPageId = curPageId;
    }

    public int getControlId() {
        return controlId;
    }

    public void setControlId(int controlId) {
        this.controlId = controlId;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }
}
