/*
 * Shows either the user's follow list or fan list, chosen by an intent extra. Creation reads the
 * type, sets a content view that is either built fresh or taken from a pre-created cache, then
 * puts the matching list fragment into the container. The type also decides the title and the page
 * reported on each resume. For the fan list, a static flag marks that the screen is open, and the
 * new-fans flag in the stored unread info is cleared in the background. On destroy, the flag is
 * reset and this activity's cached content view is dropped.
 */
package com.tencent.cxpk.social.module.friends;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.common.ActivityContentViewPreCreator;
import com.tencent.cxpk.social.module.friends.fans.FansListFragment;
import com.tencent.cxpk.social.module.friends.follow.FollowListFragment;
import com.tencent.cxpk.social.module.social.realm.RealmUnreadContactInfo;

import io.realm.Realm;

public class FriendListActivity extends TitleBarActivity {
    public static final int TYPE_FOLLOWS = 1;
    public static final int TYPE_FANS = 2;
    public static final String EXTRA_FRIEND_TYPE = "friend_type";

    /**
     * Set to true in delayInitData when the fan list opens and back to false in onDestroy, in both
     * cases only for TYPE_FANS.
     */
    public static boolean sIsInFansActivity = false;   //当前是否在粉丝列表界面

    BaseFragment mFriendListFragment;

    // 当前查看的是关注列表还是粉丝列表
    private int mType;

    private Handler mHandler = new Handler();

    @Bind(R.id.friendlist_container)
    RelativeLayout mFriendListContainer;

    /**
     * Asks the pre-creator to build this activity's content view ahead of time, using the content
     * info it holds for this class.
     */
    private Runnable mPreInflatRunnable = new Runnable() {
        @Override
        public void run() {
            Class clazz = FriendListActivity.class;
            ActivityContentViewPreCreator.getInstance()
                    .preCreateContentView(FriendListActivity.this, clazz,
                            ActivityContentViewPreCreator.getInstance().getContentInfo(clazz));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before delayInitData, because the fragment choice and the fans branch there
        // both read mType.
        getExtraData();
        delayInitData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any type other than TYPE_FOLLOWS is reported as the fan page.
        if (mType == TYPE_FOLLOWS) {
            DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_FOLLOWS, 0, DataReportConstants.OPERATION_ID_SHOW);
        } else {
            DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_FANS, 0, DataReportConstants.OPERATION_ID_SHOW);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the flag only for the type that set it, so closing a follow list leaves it
        // unchanged.
        if (mType == TYPE_FANS) {
            sIsInFansActivity = false;
        }
        ActivityContentViewPreCreator.getInstance().deleteCachedContentView(this);
    }

    @Override
    protected void initTitleBar() {
        if (mType == TYPE_FOLLOWS) {
            titleBar.setTitle("我的关注");
        } else {
            titleBar.setTitle("我的粉丝");
        }
    }

    private void initView() {
        // Any mType other than TYPE_FOLLOWS gets the fan list; for example, an extra of 3 shows
        // FansListFragment.
        if (mType == TYPE_FOLLOWS) {
            mFriendListFragment = new FollowListFragment();
        } else {
            mFriendListFragment = new FansListFragment();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in the container and adds the new one under the tag
        // "friends".
        ft.replace(R.id.friendlist_container, mFriendListFragment, "friends");
        ft.commit();
        ft.show(mFriendListFragment);
    }

    private void getExtraData() {
        // When the extra is absent, the follow list is shown.
        mType = getIntent().getIntExtra(EXTRA_FRIEND_TYPE, TYPE_FOLLOWS);
    }

    public static int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    private void delayInitData() {
        // Without a cached view, a new content view is built; otherwise the cached one is reused.
        // Either way setContentView runs before initView, since the fragment transaction targets
        // friendlist_container inside that view.
        if (ActivityContentViewPreCreator.getInstance().getCachedContentView(FriendListActivity.class) == null) {
            Log.d("terry_hc", "### FLA_01");
            View contentView = ActivityContentViewPreCreator.getInstance().initActivityContent(this);
            setContentView(contentView);
        } else {
            Log.d("terry_hc", "### FLA_02");
            View contentView = ActivityContentViewPreCreator.getInstance().doUseCacheView(this);
            setContentView(contentView);
        }
        initView();
        if (mType == TYPE_FANS) {
            sIsInFansActivity = true;
            RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Only the first RealmUnreadContactInfo record is updated; when none exists,
                    // the transaction changes nothing.
                    RealmUnreadContactInfo unreadInfo = realm.where(RealmUnreadContactInfo.class).findFirst();
                    if (unreadInfo != null) {
                        // 进入粉丝列表后清除新粉丝标记
                        unreadInfo.setHaveNewFans(false);
                    }
                }
            });
        }
    }
}
