/*
 * Shows one moment in detail: a header with author, text, photos, operation bar and likes, above a
 * pull-to-refresh list of its comments. onCreate defers real setup by 200 ms to delayInitData,
 * which reads the intent extras, sets the layout, wires the list and comment bar, fills the header
 * from any locally stored article, and subscribes to Realm queries for the article and its
 * comments. Network fetches through MomentsManager only end the refresh spinner; the header and
 * list change through the Realm change listeners. Touch and back-key events go first to the
 * comment bar manager, which stays null until the delayed setup has run.
 */
package com.tencent.cxpk.social.module.lbsmoments.detail;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.lbsmoments.CommentBarManager;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsManager;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailCommentInfo;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsBeanFactory;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsContentItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsHeaderItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsLikeItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsOperationItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsPictureItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsSingleItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsSpriteItem;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsCellItemManager;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsItemContentCell;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsItemHeaderCell;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsItemLikeCellContainer;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsItemOperationCell;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsItemPhotoCellContainer;
import com.zennoren.lib.sharepreference.UserSharePreference;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

/**
 * 同城热聊详情
 */
public class LbsMomentsDetailActivity extends TitleBarActivity {
    public static final String EXTRA_ARTICLE_ID = "article_id";
    public static final String EXTRA_AUTHOR_UID = "author_uid";
    public static final String EXTRA_FROM = "from";

    /**
     * Values for EXTRA_FROM; the chosen value is ORed with MomentsCellItemManager.TYPE_DETAIL when
     * header beans are built, and FROM_UNITY (3) carries both bits of the other two.
     */
    public static final int FROM_FEEDS = 0x00000001;
    public static final int FROM_PERSONAL = 0x00000002;
    public static final int FROM_UNITY = 0x00000003;

    /**
     * Created together with the activity on the main thread, so the delayed setup posted to it
     * runs on the UI thread.
     */
    private Handler mHandler = new Handler();

    private View mDetailHeaderView;
    /**
     * The list inside mPullToRefreshListView, taken in delayInitData; comments are its rows and
     * the article is its header.
     */
    ListView mMomentsListView;
    private LayoutInflater mLayoutInflater;

    private RealmResults<RealmArticleDetail> mArticleDetailResults;

    /**
     * Comments of this article, queried asynchronously and sorted newest first; loadData reads its
     * last row as the paging cursor.
     */
    private RealmResults<RealmArticleDetailCommentInfo> mCommentResult;

    private ArticleKey mArticleKey;

    private MomentsItemHeaderCell momentsItemHeaderCell;
    private MomentsItemContentCell momentsItemContentCell;
    private MomentsItemPhotoCellContainer momentsItemPhotoCellContainer;
    private MomentsItemOperationCell momentsItemOperationCell;
    private MomentsItemLikeCellContainer momentsItemLikeCellContainer;

    /**
     * Origin flag from EXTRA_FROM; it stays 0 until delayInitData reads the intent.
     */
    private int from = 0;

    private CommentBarManager mCommentBarManager;

    /**
     * The fields below are filled by the generated view binder and stay null until that binding
     * has run.
     */
    @Bind(R.id.moments_detail_list)
    PullToRefreshListView mPullToRefreshListView;
    @Bind(R.id.moments_detail_commentbar)
    InputBox mCommentBar;

    @Bind(R.id.moments_input_box_container)
    View mCommentBarContainer;

    @Bind(R.id.moments_detail_empty_view)
    RelativeLayout mEmptyContainer;
    @Bind(R.id.view_empty_list_txt)
    View mEmptyDefaultTxt;
    @Bind(R.id.view_empty_customlayout)
    View mEmptyCustomLayout;
    @Bind(R.id.view_empty_desc_txt)
    TextView mEmptyCustomTxt;

    private MomentsDetailListAdapter mCommentListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout inflation and data setup wait 200 ms, so everything that delayInitData creates is
        // null during that window.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                delayInitData();
            }
        }, 200);
    }

    /**
     * Needs mLayoutInflater, which delayInitData sets first; inflating with a null parent leaves
     * layout params to the list once the view is added as a header.
     */
    public void initMomentsHeaderView() {
        mDetailHeaderView = mLayoutInflater.inflate(R.layout.moments_detail_header, null, false);
        momentsItemHeaderCell = (MomentsItemHeaderCell) mDetailHeaderView.findViewById(R.id.moments_detail_userinfo);
        momentsItemContentCell = (MomentsItemContentCell) mDetailHeaderView.findViewById(R.id.moments_detail_content);
        momentsItemPhotoCellContainer = (MomentsItemPhotoCellContainer) mDetailHeaderView.findViewById(R.id.moments_detail_photo);
        momentsItemOperationCell = (MomentsItemOperationCell) mDetailHeaderView.findViewById(R.id.moments_detail_operation);
        momentsItemLikeCellContainer = (MomentsItemLikeCellContainer) mDetailHeaderView.findViewById(R.id.moments_detail_like);
    }

    /**
     * Splits the article into typed beans and keeps the last bean of each type. Each cell is then
     * filled and shown if its bean exists, or hidden if it does not. For example, an article
     * without photos yields no picture bean, so the photo container becomes GONE.
     */
    public void updateMomentsHeaderView(RealmArticleDetail data) {
        List<MomentsSingleItem> singleItemList = MomentsBeanFactory.convertToSingleBean(data, (from | MomentsCellItemManager.TYPE_DETAIL));
        MomentsHeaderItem headerItem = null;
        MomentsContentItem contentItem = null;
        MomentsPictureItem pictureItem = null;
        MomentsSpriteItem spriteItem = null;
        MomentsOperationItem operationItem = null;
        MomentsLikeItem likeItem = null;
        // If two beans share a type, the later one overwrites the earlier; all four picture types
        // feed the single photo container.
        for (MomentsSingleItem item : singleItemList) {
            switch (item.getType()) {
                case HEADER:
                    headerItem = (MomentsHeaderItem) item;
                    break;
                case CONTENT:
                    contentItem = (MomentsContentItem) item;
                    break;
                case PICTURE_DEFAULT:
                case PICTURE_1:
                case PICTURE_2:
                case PICTURE_3:
                    pictureItem = (MomentsPictureItem) item;
                    break;
                case SPRITE:
                    spriteItem = (MomentsSpriteItem) item;
                    break;
                case OPERATION:
                    operationItem = (MomentsOperationItem) item;
                    break;
                case LIKE:
                    likeItem = (MomentsLikeItem) item;
                    break;
            }
        }

        if (headerItem != null) {
            momentsItemHeaderCell.updateContent(headerItem);
            momentsItemHeaderCell.setVisibility(View.VISIBLE);
        } else {
            momentsItemHeaderCell.setVisibility(View.GONE);
        }

        if (contentItem != null) {
            momentsItemContentCell.updateContent(contentItem);
            momentsItemContentCell.setVisibility(View.VISIBLE);
        } else {
            momentsItemContentCell.setVisibility(View.GONE);
        }

        if (pictureItem != null) {
            momentsItemPhotoCellContainer.updateContent(pictureItem);
            momentsItemPhotoCellContainer.setVisibility(View.VISIBLE);
        } else {
            momentsItemPhotoCellContainer.setVisibility(View.GONE);
        }

        if (operationItem != null) {
            momentsItemOperationCell.updateContent(operationItem);
            momentsItemOperationCell.setVisibility(View.VISIBLE);
        } else {
            momentsItemOperationCell.setVisibility(View.GONE);
        }

        if (likeItem != null) {
            momentsItemLikeCellContainer.updateContent(likeItem);
            momentsItemLikeCellContainer.setVisibility(View.VISIBLE);
        } else {
            momentsItemLikeCellContainer.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page show on every resume, including the first one, which comes before the
        // delayed setup finishes.
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_DETAIL, 0, DataReportConstants.OPERATION_ID_SHOW);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the comment bar manager claims an ACTION_DOWN, the event never reaches the view tree.
        // The null check covers touches within the first 200 ms.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mCommentBarManager != null && mCommentBarManager.onGlobalTouch(ev)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The comment bar manager gets the first chance to handle a back press; only when it
            // declines does normal back handling run.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (mCommentBarManager != null && mCommentBarManager.onBackKeyPress()) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * type 1 fetches from the newest comment with cursor 0, and type 2 pages after the oldest
     * loaded comment.
     */
    private void loadData(final int type) {
        long lastCommentId = 0;
        // The cursor is read only once the async query has loaded and has rows; otherwise it stays
        // 0. With rows at timestamps 300, 200 and 100, last() is the comment at 100, and its id
        // becomes the cursor.
        if (type == 2 && mCommentResult != null && mCommentResult.isLoaded() && !mCommentResult.isEmpty()) {
            final RealmArticleDetailCommentInfo lastComment = mCommentResult.last();
            if (lastComment != null) {
                lastCommentId = lastComment.getCommentId();
            }
        }
        // The result itself is ignored because fetched comments arrive through the Realm listener;
        // both outcomes only stop the refresh indicator.
        MomentsManager.getDetailCommentList(mArticleKey, type, lastCommentId, new IResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                mPullToRefreshListView.onRefreshComplete();
            }

            @Override
            public void onError(int i, String s) {
                mPullToRefreshListView.onRefreshComplete();
            }
        });
    }

    private void loadMore() {
        // The flag is stored per article under a key such as article_comment_hasmore_42 and
        // defaults to false, so paging never starts until something stores true.
        boolean hasMore = UserSharePreference.getBoolean(BaseApp.getGlobalContext(), "article_comment_hasmore_" + mArticleKey.article_id, false);
        if (hasMore) {
            loadData(2);
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("动态详情");
    }

    /**
     * Opens the bar for a reply tied to relateId and scrolls the list so relateArea stays visible
     * above the bar. It needs the delayed setup to have created mCommentBarManager.
     */
    public void showCommentBar(final View relateArea, final String promoteTxt, final long relateId, ArticleKey articleKey) {
        mCommentBarManager.showCommentBar(promoteTxt, relateId, articleKey);
        CommentBarManager.CommentBarUtil.scrollListViewWhenShown(relateArea, mCommentBar, mMomentsListView);
    }

    public void hideCommentBar() {
        mCommentBarManager.hideCommentBar();
    }

    /**
     * 延时初始化
     */
    private void delayInitData() {
        // Missing extras fall back to 0 for the id, the author and the origin.
        long articleId = getIntent().getLongExtra(EXTRA_ARTICLE_ID, 0);
        long authorUid = getIntent().getLongExtra(EXTRA_AUTHOR_UID, 0);
        from = getIntent().getIntExtra(EXTRA_FROM, 0);

        mArticleKey = new ArticleKey.Builder().article_id(articleId).author_uid(authorUid).build();

        // The layout is set here rather than in onCreate, so every bound view is usable only from
        // this point on.
        setContentView(R.layout.activity_moments_detail);

        mLayoutInflater = LayoutInflater.from(this);

        // Built after setContentView because it receives the bound input box and its container.
        mCommentBarManager = new CommentBarManager(mCommentBar, mCommentBarContainer);

        // Only the top pull triggers a refresh; bottom paging comes from the last-item-visible
        // callback below.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(1);
            }
        });
        mPullToRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                loadMore();
            }
        });
        mMomentsListView = mPullToRefreshListView.getRefreshableView();

        initMomentsHeaderView();

        // A synchronous local lookup lets the header appear at once from cached data. A
        // client-side fake article skips both the server detail query and the comment fetch.
        RealmArticleDetail detailData = RealmUtils.where(RealmArticleDetail.class).equalTo("articleId", articleId).findFirst();
        boolean isFake = false;
        if (detailData != null) {
            isFake = (detailData.getFakeStatus() == RealmArticleDetail.STATUS_CLIENT_FAKE);
            updateMomentsHeaderView(detailData);
        }

        //detail
        mMomentsListView.addHeaderView(mDetailHeaderView, null, false);

        //详情
        if (!isFake) {
            // When this result set becomes empty, the article row has been removed locally, so the
            // empty view replaces the list.
            mArticleDetailResults = MomentsManager.batchGetArticleDetailOnly(mArticleKey);
            RealmUtils.addChangeListener(mArticleDetailResults, this, new RealmChangeListener<RealmResults<RealmArticleDetail>>() {
                @Override
                public void onChange(RealmResults<RealmArticleDetail> element) {
                    if (element != null && element.size() > 0) {
                        //更新内容
                        updateMomentsHeaderView(element.first());
                    } else {
                        //被删除
                        showEmptyView();
                    }
                }
            });
        }

        //评论
        mCommentResult = RealmUtils.where(RealmArticleDetailCommentInfo.class).equalTo("articleId", articleId)
                .findAllSortedAsync("timeStamp", Sort.DESCENDING);
        // Each change swaps in the new result and refreshes the adapter. Realm delivers changes
        // later through the looper, so mCommentListAdapter is already assigned by the time this
        // runs.
        RealmUtils.addChangeListener(mCommentResult, this, new RealmChangeListener<RealmResults<RealmArticleDetailCommentInfo>>() {
            @Override
            public void onChange(RealmResults<RealmArticleDetailCommentInfo> element) {
                mCommentResult = element;
                mCommentListAdapter.notifyDataSetChanged();
            }
        });
        // The adapter receives the result set as it stands now, which may still be loading.
        mCommentListAdapter = new MomentsDetailListAdapter(this, mCommentResult);
        mMomentsListView.setAdapter(mCommentListAdapter);

        //拉取最新数据
        if (!isFake) loadData(1);
    }

    /**
     * Hides the whole list, including the article header, and shows the custom empty layout with a
     * deleted-post message in place of the default empty text.
     */
    private void showEmptyView() {
        mPullToRefreshListView.setVisibility(View.GONE);
        mEmptyContainer.setVisibility(View.VISIBLE);
        mEmptyDefaultTxt.setVisibility(View.GONE);
        mEmptyCustomLayout.setVisibility(View.VISIBLE);
        mEmptyCustomTxt.setText("该动态已被删除!");
    }
}
