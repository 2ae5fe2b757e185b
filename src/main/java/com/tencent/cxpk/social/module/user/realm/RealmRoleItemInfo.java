package com.tencent.cxpk.social.module.user.realm;

import io.realm.RealmObject;

/**
 * No primary key, so one userId may appear in several rows.
 */
public class RealmRoleItemInfo extends RealmObject {
    public long userId;
    public int roleType;
    public int playedNum;
    public int winnedNum;
}
