/*
 * Event carrying a RealmTeamInfo record; unlike most events here, it extends no base class.
 */
package com.tencent.cxpk.social.core.event.team;

import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;

public class TeamModifyEvent {
    public RealmTeamInfo mTeamInfo;
    public TeamModifyEvent(RealmTeamInfo teamInfo){
        mTeamInfo = teamInfo;
    }
}
