/*
 * Holds one log category's type, display name and unread flag for the panel's spinner.
 */
package com.tencent.cxpk.social.core.tools.tracelogger;

public class TraceItem {
    public int type;
    public String name;
    public boolean hasUnread;

    public TraceItem(int type, String name) {
        this.type = type;
        this.name = name;
    }

}
