/*
 * Shows the user's friends in a list and hands the one picked to a callback set before launch.
 * launchSelf stores the callback in a static field and starts the activity. onCreate binds the
 * layout to a ChooseFriendsBinderPM, adds a search header, then starts an async Realm query for
 * follow records of the friends relation type. On each change of that result, missing base user
 * info is fetched and written back, and the result is pushed to the presentation model, whose row
 * taps come back to onItemClick.
 */
package com.tencent.cxpk.social.module.friends.selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.search.message.SearchMessageActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.robobinding.ViewBinder;

public class ChooseFriendsActivity extends TitleBarActivity {

    private ChooseFriendsBinderPM mBinderPM;

    private RealmResults<RealmFollowsInfo> mFriendsResult;

    /**
     * Maps a user id to true once a base-info fetch has been queued for it; only the presence of
     * the key is checked.
     */
    private HashMap<Long, Boolean> mHasRequestBaseUserInfo = new HashMap<>();
    /**
     * Static, so it is shared by every instance; launchSelf sets it before the activity starts and
     * onDestroy sets it back to null.
     */
    private static FriendsSelectedCallback sSelectedCallback;

    public static void launchSelf(Context context, FriendsSelectedCallback callback) {

        ChooseFriendsActivity.setSelectedCallback(callback);

        final Intent it = new Intent(context, ChooseFriendsActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinderPM = new ChooseFriendsBinderPM();

        ViewBinder binder = ViewBinderHelper.create(this);
        View contentView = binder.inflateAndBind(R.layout.activity_choose_friends, mBinderPM);
        // Inflated without a parent so it can be added as a list header that scrolls with the
        // rows.
        View searchbar = LayoutInflater.from(this).inflate(R.layout.view_searchbar_messagepage, null, false);
        searchbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchMessageActivity.launchFollowSearchActivity(ChooseFriendsActivity.this);
            }
        });
        ListView listView = (ListView) contentView.findViewById(R.id.choose_friend_list);
        // The header takes the first list position, ahead of the friend rows.
        listView.addHeaderView(searchbar);

        setContentView(contentView);

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MESSAGE_FORWARD_MYFRIENDS, 0, DataReportConstants.OPERATION_ID_SHOW);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChooseFriendsActivity.setSelectedCallback(null);
    }

    /**
     * Called by ChooseFriendsBinderPM when a row is tapped; with no callback set nothing happens,
     * not even the report. This activity goes in the list so the callback can close it, and the
     * nickname falls back to an empty string when base info is not loaded.
     */
    public void onItemClick(RealmFollowsInfo info) {
        if (sSelectedCallback != null) {
            List<Activity> list = new ArrayList<>();
            list.add(this);
            RealmBaseUserInfo baseUserInfo = info.getBaseUserInfo();
            sSelectedCallback.onSelected(list, info.getUserId(), baseUserInfo != null ? baseUserInfo.getNick() : "");

            BeaconReporter.report(BeaconConstants.message_transmit_in_myfriends);
        }
    }

    private void initData() {
        // findAllAsync returns at once with a result that is not loaded yet, so the friends arrive
        // only through the change listener below.
        mFriendsResult = RealmUtils.where(RealmFollowsInfo.class).equalTo("relationType", FriendManager.TYPE_FRIENDS).findAllAsync();

        RealmUtils.addChangeListener(mFriendsResult, this, new RealmChangeListener<RealmResults<RealmFollowsInfo>>() {
            @Override
            public void onChange(RealmResults<RealmFollowsInfo> element) {
                updateByRealmResult(element);
            }
        });
    }

    /**
     * Runs on each change of the query result. A friend is queued if no fetch was queued before or
     * its base info is still null, so friends still missing info are queued again on every change.
     * With 120 friends all needing info, batches go out at index 49 (50 ids), 99 (50 ids) and 119
     * (the last 20).
     */
    private void updateByRealmResult(RealmResults<RealmFollowsInfo> element) {
        if (element.size() > 0) {
            List<Long> requestUserId = new ArrayList<Long>();
            for (int i = 0; i < element.size(); i++) {
                RealmFollowsInfo tmpInfo =  element.get(i);
                if (!mHasRequestBaseUserInfo.containsKey(tmpInfo.getUserId()) || tmpInfo.getBaseUserInfo() == null) {
                    requestUserId.add(tmpInfo.getUserId());
                    mHasRequestBaseUserInfo.put(tmpInfo.getUserId(), true);
                }

                // Fetch base user info in batches of up to 50, flushing the rest at the last item
                if (requestUserId.size() >= 50 || i == (element.size() - 1)) {
                    if (requestUserId.size() > 0) {
                        // The fetch gets a copy so the queue can be cleared and refilled for the
                        // next batch.
                        List<Long> tmpList = new ArrayList<Long>();
                        tmpList.addAll(requestUserId);
                        requestUserId.clear();

                        RealmResults<RealmBaseUserInfo> retList = UserManager.batchGetBaseUserInfo(tmpList);
                        // The links are set between begin and commit because Realm changes managed
                        // objects only inside a write transaction.
                        RealmUtils.beginTransaction();
                        for (RealmBaseUserInfo info : retList) {
                            // Looks up the follow record in this result with the fetched user id;
                            // a missing record or a non-positive id is only logged.
                            RealmFollowsInfo tmpFollowInfo = element.where().equalTo("userId", info.getUserId()).findFirst();
                            if (tmpFollowInfo != null && info.getUserId() > 0) {
                                tmpFollowInfo.setBaseUserInfo(info);
                            } else {
                                Log.e("ChooseFriends", "tmpFollowInfo == null!!! " + info.getUserId());
                            }
                        }

                        RealmUtils.commitTransaction();
                    }
                }
            }
        }

        // Runs also for an empty result, so the list is refreshed even when no friends remain.
        mBinderPM.setList(element);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("选择好友");
    }

    public static void setSelectedCallback(FriendsSelectedCallback sSelectedCallback) {
        ChooseFriendsActivity.sSelectedCallback = sSelectedCallback;
    }

    public interface FriendsSelectedCallback {
        void onSelected(List<Activity> uiToFinish, long uid, String nick);
    }
}
