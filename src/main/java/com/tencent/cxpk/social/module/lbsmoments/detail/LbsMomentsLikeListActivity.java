/*
 * Shows the users who liked one article, identified by the article id and author id passed in the
 * launching intent. The layout is inflated and bound to a MomentsLikeListBinderPM, whose list is
 * fed by an async Realm query on like records for the article. A second query on like-id records
 * decides whether paging is allowed and what the footer says. Pull-down and reaching the last row
 * both ask MomentsManager for data, and their callbacks only end the refresh spinner, so new rows
 * reach the screen through the Realm change listeners. The EventBus registration and the listeners
 * set up in onCreate are undone in onDestroy.
 */
package com.tencent.cxpk.social.module.lbsmoments.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.discover.MomentsLikeListUpdateEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsManager;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeIdInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeInfo;

import de.greenrobot.event.EventBus;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import org.robobinding.ViewBinder;

public class LbsMomentsLikeListActivity extends TitleBarActivity {

    public static final String EXTRA_ARTICLE_ID = "article_id";
    public static final String EXTRA_AUTHORID = "author_id";

    private ArticleKey mArticleKey;

    @Bind(R.id.moments_like_list)
    PullToRefreshListView mPullToRefreshListView;

    private MomentsLikeListBinderPM mBinderPM;
    private ViewBinder mViewBinder;

    TextView mLoadMoreTxtView;
    ListView mListView;
    private RealmResults<RealmArticleDetailLikeIdInfo> mLikeIdResult;
    private RealmResults<RealmArticleDetailLikeInfo> mLikeResult;

    private boolean mHasMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra reads as 0, so the queries below then match records whose articleId is
        // 0.
        long articleId = getIntent().getLongExtra(EXTRA_ARTICLE_ID, 0);
        long authorId = getIntent().getLongExtra(EXTRA_AUTHORID, 0);

        mArticleKey = new ArticleKey.Builder()
                .article_id(articleId)
                .author_uid(authorId)
                .build();

        mBinderPM = new MomentsLikeListBinderPM();

        mViewBinder = ViewBinderHelper.create(this);
        // The root is bound to mBinderPM here, so the list's rows come from the model's "likeList"
        // data set rather than from an adapter set in this class.
        View rootView = mViewBinder.inflateAndBind(R.layout.activity_moments_likelist, mBinderPM);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(rootView);

        //注册到EventBus,然后才可以在onEventMainThread(EventClass)中接收到
        EventBus.getDefault().register(this);


        // mPullToRefreshListView must already be bound to the inflated layout here, or every call
        // below fails.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Only pulling from the start is enabled, so the pull-up callback is never reached by a
        // gesture; paging is driven by the last-item listener instead.
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        //加载更多监听
        mPullToRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                loadMore();
            }
        });

        mListView = mPullToRefreshListView.getRefreshableView();
        // The footer is not selectable, so tapping it does nothing; its text is rewritten by
        // updateLoadMoreFooter once the like-id query reports.
        View view = LayoutInflater.from(LbsMomentsLikeListActivity.this).inflate(R.layout.view_load_more, null, false);
        mLoadMoreTxtView = (TextView) view.findViewById(R.id.view_load_more_txt);
        mLoadMoreTxtView.setText("没有更多了");
        mListView.addFooterView(view, null, false);

        // findAllAsync returns an empty result at first; the listener below fires when the query
        // completes and again on each later change, and pushes the list into the model.
        mLikeResult = RealmUtils.where(RealmArticleDetailLikeInfo.class)
                .equalTo("articleId", mArticleKey.article_id)
                .findAllAsync();

        RealmUtils.addChangeListener(mLikeResult, this, new RealmChangeListener<RealmResults<RealmArticleDetailLikeInfo>>() {
            @Override
            public void onChange(RealmResults<RealmArticleDetailLikeInfo> element) {
                // The field is replaced with the delivered result so onEventMainThread and
                // onDestroy act on the latest one.
                mLikeResult = element;
                mBinderPM.setList(mLikeResult);
            }
        });

        mLikeIdResult = RealmUtils.where(RealmArticleDetailLikeIdInfo.class)
                .equalTo("articleId", mArticleKey.article_id)
                .findAllAsync();
        RealmUtils.addChangeListener(mLikeIdResult, this, new RealmChangeListener<RealmResults<RealmArticleDetailLikeIdInfo>>() {
            @Override
            public void onChange(RealmResults<RealmArticleDetailLikeIdInfo> element) {
                // Any like-id record for this article enables paging and sets the loading text,
                // for example 3 records give true; zero records give false and the no-more text.
                if (element != null && mLikeIdResult.size() > 0) {
                    mHasMore = true;
                    updateLoadMoreFooter(true);
                }
                else {
                    mHasMore = false;
                    updateLoadMoreFooter(false);
                }
            }
        });

        // The first load uses request type 1, the same as a pull-down refresh.
        loadData(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page-show event on every resume, not only the first.
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_LIKELIST, 0, DataReportConstants.OPERATION_ID_SHOW);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭页面EventBus注销
        EventBus.getDefault().unregister(this);

        // Removing the listeners stops Realm updates from reaching the model after the activity is
        // gone.
        mLikeResult.removeChangeListeners();
        mLikeIdResult.removeChangeListeners();
    }

    /**
     * Type 1 is sent for the first load and pull-down, type 2 for the next page; success and error
     * both only close the refresh indicator, so a failed request leaves the current rows
     * unchanged.
     */
    private void loadData(int reqType) {
        MomentsManager.getDetailLikeUserList(mArticleKey, reqType, new IResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                mPullToRefreshListView.onRefreshComplete();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                mPullToRefreshListView.onRefreshComplete();
            }
        });
    }

    private void loadMore() {
        // mHasMore stays false until the like-id query first reports records, so reaching the last
        // row before that sends no request.
        if (mHasMore) {
            loadData(2);
        }
    }

    private void updateLoadMoreFooter(boolean hasMore) {
        if (!hasMore) {
            mLoadMoreTxtView.setText("没有更多了~");
        }
        else {
            mLoadMoreTxtView.setText("加载中...");
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("赞过的用户");
    }

    /**
     * Runs on the main thread for each MomentsLikeListUpdateEvent and re-sends the current result
     * so the bound list re-reads it; the null check covers an event arriving before the query is
     * created in onCreate.
     */
    public void onEventMainThread(MomentsLikeListUpdateEvent event) {
        if(null != mBinderPM && null != mLikeResult) {
            mBinderPM.setList(mLikeResult);
        }
    }

}
