/*
 * Shows one user's moments feed. onCreate reads the uid extra and sets up the title, the
 * pull-to-refresh list, and a header and footer for the empty and paging states. It then binds an
 * async Realm query on articles whose sourceType is "user_<uid>" to the adapter. Rows reach the
 * list only through Realm change listeners. The network callbacks in loadData and
 * doAfterNetworkResponse only finish the refresh and update the header, the footer and any error
 * toast. Pulling down requests page type 1, and reaching the last item pages with type 2. A
 * CommentBarManager gets the first look at touch and back-key events, and onDestroy removes the
 * Realm listeners.
 */
package com.tencent.cxpk.social.module.lbsmoments.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.lbsmoments.CommentBarManager;
import com.tencent.cxpk.social.module.lbsmoments.LbsMomentsPublishActivity;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsManager;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsShareDialogManager;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleKey;
import com.tencent.cxpk.social.module.lbsmoments.view.MomentsListAdapter;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsCellItemManager;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * 个人动态页面
 */
public class PersonalMomentsActivity extends TitleBarActivity implements View.OnClickListener {
    /**
     * Uid taken from the intent. Comparing it with UserManager.getUserId() decides between the own
     * page and another user's page.
     */
    private long mUserId;
    /**
     * Set to "personalMoments_<uid>". It is pushed to ActivityManager in onCreate, and the same
     * tag is passed when the activity is destroyed.
     */
    private String mActivityTag;
    /**
     * Set to "user_<uid>"; for example, uid 42 gives "user_42". It filters both Realm queries and
     * forms the has-more preference key.
     */
    private String mSourceType;
    public static final String EXTRA_UID = "uid";
    @Bind(R.id.personal_moments_list)
    PullToRefreshListView mPullToRefreshListView;
    /**
     * The list inside the pull-to-refresh view. It carries the empty-state header and the
     * load-more footer.
     */
    ListView mListView;
    MomentsListAdapter mListAdapter;
    @Bind(R.id.personal_moments_commentbar)
    InputBox mCommentBar;
    @Bind(R.id.moments_input_box_container)
    View mCommentBarContainer;
    @Bind(R.id.post_new_moment)
    ImageView mPostNewMoment;
    /**
     * Live async query result, replaced by each change callback before it is handed to the
     * adapter.
     */
    RealmResults<RealmFeedsArticleInfo> mRealmResults;
    /**
     * Set only on another user's page, so it stays null on the own page; onDestroy checks for
     * that.
     */
    private RealmResults<RealmBaseUserInfo> mUserInfoResult;

    private CommentBarManager mCommentBarManager;
    private LayoutInflater mLayoutInflater;
    private TextView mLoadMoreTxtView;
    private View mEmptyHeaderView;
    private TextView mEmptyHeaderTxt;
    private RelativeLayout mEmptyHeaderCustomLayout;
    private TextView mEmptyHeaderCustomDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to 0, so a missing uid and a non-positive uid both close the page
        // with a toast before any layout is set.
        mUserId = getIntent().getLongExtra(EXTRA_UID, 0);
        if (mUserId <= 0) { //数据异常
            CustomToastView.showToastView("数据异常!");
            finish();
            return;
        }
        setContentView(R.layout.activity_moments_personal_page);

        mLayoutInflater = LayoutInflater.from(this);
        mSourceType = "user_" + mUserId;

        // Another user's page subscribes to that user's base info so the title follows nickname
        // updates. The direct updateTitle call shows whatever is cached now, or the unknown-user
        // placeholder.
        if (UserManager.getUserId() != mUserId) { //他人页面
            mUserInfoResult = UserManager.batchGetBaseUserInfo(mUserId);
            RealmUtils.addChangeListener(mUserInfoResult, this, new RealmChangeListener<RealmResults<RealmBaseUserInfo>>() {
                @Override
                public void onChange(RealmResults<RealmBaseUserInfo> element) {
                    mUserInfoResult = element;
                    updateTitle();
                }
            });
            updateTitle();
        } else { //自己的页面
            titleBar.setTitle("我的动态");
            // The post button is shown and wired only on the own page, so onClick only ever sees
            // it there.
            mPostNewMoment.setVisibility(View.VISIBLE);
            mPostNewMoment.setOnClickListener(this);
        }

        mCommentBarManager = new CommentBarManager(mCommentBar, mCommentBarContainer);

        //setup listview
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Reaching the last item is the only paging trigger; the pull-up callback below is empty
        // and the mode allows pulling from the start only.
        mPullToRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                loadMore();
            }
        });
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        // The footer is added as non-selectable. Its initial text is replaced by
        // updateLoadMoreFooter, and it stays hidden while the empty header is shown.
        View footerView = mLayoutInflater.inflate(R.layout.view_load_more, null, false);
        mLoadMoreTxtView = (TextView) footerView.findViewById(R.id.view_load_more_txt);
        mLoadMoreTxtView.setText("没有更多了");
        mListView = mPullToRefreshListView.getRefreshableView();
        mListView.addFooterView(footerView, null, false);

        // The header starts in the loading state and is hidden once the query returns any rows.
        mEmptyHeaderView = mLayoutInflater.inflate(R.layout.view_empty_list, null, false);
        mEmptyHeaderTxt = (TextView) mEmptyHeaderView.findViewById(R.id.view_empty_list_txt);
        mEmptyHeaderCustomLayout = (RelativeLayout) mEmptyHeaderView.findViewById(R.id.view_empty_customlayout);
        mEmptyHeaderCustomDesc = (TextView) mEmptyHeaderView.findViewById(R.id.view_empty_desc_txt);
        updateEmptyHeader(true, true);
        mListView.addHeaderView(mEmptyHeaderView, null, false);

        // Views that the list moves to its scrap heap are handed back to MomentsCellItemManager.
        mListView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                MomentsCellItemManager.getInstance(PersonalMomentsActivity.this).recycleMomentsItemView(view);
            }
        });

        //get query result
        mRealmResults = RealmUtils.queryRealm(RealmFeedsArticleInfo.class)
                .equalTo("sourceType", mSourceType)
                .findAllSortedAsync("detailTimeStamp", Sort.DESCENDING);

        //setup adapter
        mListAdapter = new MomentsListAdapter(this, mRealmResults, MomentsCellItemManager.TYPE_PERSONAL_PAGE);
        mListView.setAdapter(mListAdapter);

        //add data change listener
        RealmUtils.addChangeListener(mRealmResults, this, new RealmChangeListener<RealmResults<RealmFeedsArticleInfo>>() {
            @Override
            public void onChange(RealmResults<RealmFeedsArticleInfo> element) {
                if (element != null && element.size() > 0) {
                    updateEmptyHeader(false, false);
                }
                mRealmResults = element;
                mListAdapter.updateContent(element);
            }
        });

        //load data
        loadData(1);

        //load feeds share info
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                MomentsShareDialogManager.getInstance().onMomentsPageShown();
            }
        }, 100);

        mActivityTag = "personalMoments_" + mUserId;
        ActivityManager.getInstance().pushTagedActivity(this, mActivityTag);
    }

    /**
     * True when the shown uid is the logged-in user's, the same test that onCreate and onResume
     * make inline.
     */
    public boolean isSelfPage() {
        return UserManager.getUserId() == mUserId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reports a page show under a page id that depends on whether the page is the
        // user's own.
        if (UserManager.getUserId() != mUserId) {
            DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_HOMEPAGE_OTHERS, 0, DataReportConstants.OPERATION_ID_SHOW);
        } else {
            DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_HOMEPAGE_SELF, 0, DataReportConstants.OPERATION_ID_SHOW);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is offered. When the comment bar manager reports it handled, the
        // event is consumed here and never reaches child views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mCommentBarManager.onGlobalTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Back first goes to the comment bar manager, and the activity handles it only if
                // the manager declines.
                if (mCommentBarManager.onBackKeyPress()) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Removing the listeners stops Realm callbacks from updating the views of a destroyed
        // activity.
        super.onDestroy();
        if (mUserInfoResult != null) {
            mUserInfoResult.removeChangeListeners();
        }
        if (mRealmResults != null) {
            mRealmResults.removeChangeListeners();
        }
        ActivityManager.getInstance().destroyTagedActivity(mActivityTag, this);
    }

    /**
     * Takes the nickname of the first user-info row; no rows or an empty nickname shows the
     * unknown-user placeholder.
     */
    private void updateTitle() {
        String nick = "";
        if (mUserInfoResult != null && mUserInfoResult.size() > 0) {
            nick = mUserInfoResult.first().getNick();
        }
        titleBar.setTitle(TextUtils.isEmpty(nick) ? "未知用户" : nick);
    }

    /**
     * Fetches the location first, then the user's article list for that position with the given
     * request type. A failure at either step goes to doAfterNetworkResponse with its code and
     * message.
     */
    private void loadData(final int reqType) {
        SocialUtil.getLbsInfo(new IResultListener<GeoPosition>() {
            @Override
            public void onSuccess(GeoPosition geoPosition) {
                MomentsManager.getUserArticleList(mUserId, reqType, geoPosition, new IResultListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        doAfterNetworkResponse(true, 0, "");
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        doAfterNetworkResponse(false, errorCode, errorMessage);
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                doAfterNetworkResponse(false, errorCode, errorMessage);
            }
        });
    }

    /**
     * Runs 50 ms later on the handler named "thread_ui". It ends the refresh animation, updates
     * the footer from isHasMoreData, and switches to the no-moments state if the adapter is still
     * empty.
     */
    private void doAfterNetworkResponse(final boolean isSuccess, final int errorCode, final String errorMessage) {
        HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullToRefreshListView.onRefreshComplete();
                boolean hasMore = isHasMoreData();
                updateLoadMoreFooter(hasMore);
                if (mListAdapter.getCount() == 0) {
                    updateEmptyHeader(false, true);
                }
                // Error codes -1000 to -1003 show no toast. Other failures toast the code and
                // message; for example, code 500 with message "timeout" gives "信息加载失败
                // (500,timeout)".
                if (!isSuccess && errorCode != -1000
                        && errorCode != -1001 && errorCode != -1002
                        && errorCode != -1003) {
                    String toastMsg = "信息加载失败 (" + errorCode + "," + errorMessage + ")";
                    if (errorCode == -1002) {
                        toastMsg = errorMessage;
                    }
                    CustomToastView.showToastView("gantanhao", toastMsg);
                }
            }
        }, 50);
    }

    /**
     * Reads a per-source preference flag. When the flag is false, any stored article keys for this
     * source still count as more data. For example, a false flag with 3 stored keys returns true.
     */
    private boolean isHasMoreData() {
        boolean hasMore = UserSharePreference.getBoolean(BaseApp.getGlobalContext(), "feeds_article_hasmore_" + mSourceType, false);
        if (!hasMore) {
            //本地数据库keys
            RealmResults<RealmFeedsArticleKey> feedsArticleKeys = RealmUtils.queryRealm(RealmFeedsArticleKey.class)
                    .equalTo("sourceType", mSourceType).findAll();
            if (feedsArticleKeys != null && feedsArticleKeys.size() > 0) {
                hasMore = true;
            }
        }
        return hasMore;
    }

    /**
     * A false value shows the end-of-list text; a true value shows the loading text.
     */
    private void updateLoadMoreFooter(boolean hasMore) {
        if (!hasMore) {
            mLoadMoreTxtView.setText("没有更多了~");
        } else {
            mLoadMoreTxtView.setText("加载中...");
        }
    }

    /**
     * There are three states. Both flags true shows the loading text; isEmpty true with isLoading
     * false shows the no-moments layout; isEmpty false hides the header and shows the footer,
     * whatever the value of isLoading.
     */
    private void updateEmptyHeader(boolean isLoading, boolean isEmpty) {
        if (isEmpty) {
            if (isLoading) {
                mEmptyHeaderTxt.setText("动态加载中...");
                mEmptyHeaderTxt.setVisibility(View.VISIBLE);
                mEmptyHeaderCustomLayout.setVisibility(View.GONE);
            } else {
                mEmptyHeaderTxt.setVisibility(View.GONE);
                mEmptyHeaderCustomLayout.setVisibility(View.VISIBLE);
                mEmptyHeaderCustomDesc.setText("还没有发布动态~");
            }
            mEmptyHeaderView.setVisibility(View.VISIBLE);
            mLoadMoreTxtView.setVisibility(View.GONE);
        } else {
            mLoadMoreTxtView.setVisibility(View.VISIBLE);
            mEmptyHeaderView.setVisibility(View.GONE);
            mEmptyHeaderTxt.setVisibility(View.GONE);
            mEmptyHeaderCustomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The footer is refreshed before anything else, and a type 2 request is sent only when
     * isHasMoreData says more remain.
     */
    private void loadMore() {
        boolean hasMore = isHasMoreData();
        updateLoadMoreFooter(hasMore);
        if (hasMore) {
            loadData(2);
        }
    }

    @Override
    protected void initTitleBar() {
    }

    /**
     * Opens the comment bar for the given reply target and article, then has CommentBarUtil scroll
     * the list relative to the focused view and the bar.
     */
    public void showCommentBar(View focusView, String hintTxt, long toUid, ArticleKey articleKey) {
        mCommentBarManager.showCommentBar(hintTxt, toUid, articleKey);
        CommentBarManager.CommentBarUtil.scrollListViewWhenShown(focusView, mCommentBar, mListView);
    }

    public void hideCommentBar() {
        mCommentBarManager.hideCommentBar();
    }

    /**
     * Only the post button registers this listener. Clicking it opens the publish page and reports
     * a publish click for the own page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.post_new_moment:
                LbsMomentsPublishActivity.launch(this);
                DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_HOMEPAGE_SELF, DataReportConstants.CTR_MOMENTS_PUBLISH_CLICK, DataReportConstants.OPERATION_ID_CLICK);
                break;
        }
    }
}
