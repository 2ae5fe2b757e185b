/*
 * Shows the user's blacklist through a RoboBinding presentation model. It binds the layout to
 * BlackListBinderPM and queries the stored RealmBlackInfo records sorted by ascending timestamp.
 * Each Realm change to that query pushes the results into the model. On every resume it reloads
 * the blacklist from the server, then attaches each entry's base user info in one transaction. A
 * BlackStatusUpdateEvent from EventBus pushes the same live results again; the subscription runs
 * from onCreate to onDestroy.
 */
package com.tencent.cxpk.social.module.friends.black;

import android.os.Bundle;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.friend.BlackStatusUpdateEvent;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.GetBlackListRequest;
import com.tencent.cxpk.social.core.protocol.request.util.FriendProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.friends.realm.RealmBlackInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import de.greenrobot.event.EventBus;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.robobinding.ViewBinder;

public class BlackListActivity extends TitleBarActivity {
    private BlackListBinderPM mBinderPM;
    private RealmResults<RealmBlackInfo> mRealmResult;

    private ViewBinder mViewBinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinderPM = new BlackListBinderPM();
        mViewBinder = ViewBinderHelper.create(this);
        View layout = mViewBinder.inflateAndBind(R.layout.activity_black_list, mBinderPM);
        setContentView(layout);

        // The results stay live, so the same object reflects later writes, including the user info
        // attached in onResume.
        mRealmResult = RealmUtils.where(RealmBlackInfo.class).findAllSorted("timestamp", Sort.ASCENDING);
        RealmUtils.addChangeListener(mRealmResult, this, new RealmChangeListener<RealmResults<RealmBlackInfo>>() {
            @Override
            public void onChange(RealmResults<RealmBlackInfo> element) {
                mBinderPM.setList(element);
            }
        });

        EventBus.getDefault().register(this);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("我的黑名单");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen always refetches the list.
        FriendProtocolUtil.loadBlackList(new IResultListener<GetBlackListRequest.ResponseInfo>() {
            @Override
            public void onSuccess(GetBlackListRequest.ResponseInfo result) {
                // Collects the uid of every stored blacklist record, in no particular order, to
                // request their user info in one batch.
                RealmResults<RealmBlackInfo> realmResults = RealmUtils.where(RealmBlackInfo.class).findAll();
                ArrayList<Long> uids = new ArrayList<Long>();
                for (RealmBlackInfo realmBlackInfo : realmResults) {
                    uids.add(realmBlackInfo.getUid());
                }
                RealmResults<RealmBaseUserInfo> userInfos = UserManager.batchGetBaseUserInfo(uids);
                // All the setBaseUserInfo writes happen inside this single transaction, so the
                // change listener sees them together after commit.
                RealmUtils.beginTransaction();
                for (RealmBaseUserInfo realmBaseUserInfo : userInfos) {
                    // Matches each user info to its blacklist record by uid; user infos with no
                    // matching record are skipped.
                    RealmBlackInfo realmBlackInfo = RealmUtils.where(RealmBlackInfo.class).equalTo("uid", realmBaseUserInfo.getUserId()).findFirst();
                    if (realmBlackInfo != null) {
                        realmBlackInfo.setBaseUserInfo(realmBaseUserInfo);
                    }
                }
                RealmUtils.commitTransaction();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(BlackStatusUpdateEvent event) {
        // Both fields are set in onCreate; the check covers events that arrive before then.
        if (mBinderPM != null && mRealmResult != null) {
            // Passing the same live results still fires a "blackList" change, so the bound list
            // rereads its rows.
            mBinderPM.setList(mRealmResult);
        }
    }
}
