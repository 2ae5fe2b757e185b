/*
 * Declares the accessor pairs for a list entry with its own long id and a separate long teamId. It
 * links to the latest RealmTeamMessage and to a RealmTeamInfo.
 */
package io.realm;

import com.tencent.cxpk.social.module.team.realm.RealmTeamMessage;
import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;

public interface RealmHistoryTeamMessageListRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * teamId is kept as a plain long beside the RealmTeamInfo link.
     */
    public long realmGet$teamId();
    public void realmSet$teamId(long value);
    public RealmTeamMessage realmGet$innerLatestMessage();
    public void realmSet$innerLatestMessage(RealmTeamMessage value);
    public RealmTeamInfo realmGet$innerRealmTeamInfo();
    public void realmSet$innerRealmTeamInfo(RealmTeamInfo value);
    /**
     * timestampSecond is an int, while localModifyTimestampSecond is a long.
     */
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
}
