/*
 * Singleton that gives access to the current team id and to RealmTeamInfo rows. The current id is
 * kept in a static field. setCurTeamId fills it, or, while it is 0, it is read lazily from the
 * first RealmTeamMessageList row. getTeamInfo makes sure a row exists for the requested id by
 * writing a placeholder when the stored row is missing or incomplete.
 */
package com.tencent.cxpk.social.module.team;

import android.util.Log;

import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessageList;
import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * 小队数据管理
 */
public class TeamDataManager {
    private static TeamDataManager instance = null;
    /**
     * 0 means unknown. getCurTeamId repeats the Realm lookup on every call until it finds a
     * non-zero id.
     */
    private static long mTeamId = 0;

    public static TeamDataManager getInstance(){
        if( null == instance){
            instance = new TeamDataManager();
        }
        return instance;
    }

    private TeamDataManager(){

    }


    public void setCurTeamId(long teamId) {
        mTeamId = teamId;
    }

    public long getCurTeamId() {
        if (mTeamId == 0) {
            RealmTeamMessageList         realmTeamMessageList = RealmUtils.queryRealm(RealmTeamMessageList.class).findFirst();
            if( realmTeamMessageList != null ){
                mTeamId = realmTeamMessageList.realmGet$teamId();
            }
        }

        return mTeamId;
    }

    /**
     * 从数据库查询TeamInfo，只查询本地DB
     * @return 返回的对象可能为null
     */
    public RealmTeamInfo getTeamInfoFromDBOnly(long teamId) {
        // Reads only; returns null when no row has this teamId.
        return RealmUtils.queryRealm(RealmTeamInfo.class).equalTo("teamId", teamId).findFirst();
    }

    /**
     * 从数据库查询TeamInfo，没有有效记录时先写入一条只含teamId的记录.
     * @param teamId
     */
    public RealmResults<RealmTeamInfo> getTeamInfo(long teamId){

        if (teamId == 0){
            Log.d("terry_bug","## TDM_getTeamInfo 1 teamId ==  " + teamId);
        }
        RealmResults<RealmTeamInfo> realmResults = RealmUtils.queryRealm(RealmTeamInfo.class).equalTo("teamId",teamId).findAll();

        // A row counts as incomplete when its teamId or leader id is 0. For example, a row with
        // teamId 7 and leader 0 gets the placeholder written over it.
        if(realmResults.size() == 0 || realmResults.get(0).getTeamId() == 0 || realmResults.get(0).getTeamLeaderId() == 0){
            Log.d("terry_bug","## TDM_getTeamInfo 2 OKOK teamId ==  " + teamId);

            // The transaction is opened and committed here only when the caller is not already
            // inside one, so callers may run this within their own transaction.
            boolean inTransaction = RealmUtils.isInTransaction();
            if (!inTransaction) {
                RealmUtils.beginTransaction();
            }
            // The placeholder sets only teamId. copyToRealmOrUpdate inserts it, or updates an
            // existing row whose primary key matches.
            RealmTeamInfo teamInfo = new RealmTeamInfo();
            teamInfo.realmSet$teamId(teamId);

            Log.d("terry_pt","## TeamDataManager_getTeamInfo  teamInfo.teamId == " + teamInfo.realmGet$teamId());

            RealmUtils.copyToRealmOrUpdate(teamInfo);
            if (!inTransaction) {
                RealmUtils.commitTransaction();
            }
            // The query runs again so the returned results include the row just written.
            realmResults = RealmUtils.queryRealm(RealmTeamInfo.class).equalTo("teamId",teamId).findAll();
            ArrayList<Long> list = new ArrayList<Long>();
            list.add(teamId);
        }

        return realmResults;
    }
}
