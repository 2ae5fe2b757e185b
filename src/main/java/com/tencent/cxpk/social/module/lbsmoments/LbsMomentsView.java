/*
 * Shows a pull-to-refresh feed of moments read from Realm, filtered by a source type (nearby or
 * followed) that is kept in user preferences. onFinishInflate binds the views and builds the
 * header, footer and empty views. It also opens async Realm queries whose change listeners feed
 * the adapter and the unread-notify header, then starts the first refresh. loadData gets the
 * location and then the feed, and each of its callbacks ends in doAfterNetworkResponse, which
 * resets the refresh state, footer and empty header on the UI handler. Filter changes arrive over
 * EventBus while the view is attached, and the comment bar manager sees touch and back-key events
 * before the view does.
 */
package com.tencent.cxpk.social.module.lbsmoments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.SwitchToNativeEvent;
import com.tencent.cxpk.social.core.event.discover.MomentsFilterChangedEvent;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleType;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.tencent.cxpk.social.module.lbs.LbsUtil;
import com.tencent.cxpk.social.module.lbsmoments.detail.LbsMomentsDetailActivity;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsManager;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsShareDialogManager;
import com.tencent.cxpk.social.module.lbsmoments.notify.MomentsNotifyListActivity;
import com.tencent.cxpk.social.module.lbsmoments.personal.PersonalMomentsActivity;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleKey;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmUnreadMomentsNotify;
import com.tencent.cxpk.social.module.lbsmoments.view.MomentsFilterDialog;
import com.tencent.cxpk.social.module.lbsmoments.view.MomentsListAdapter;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsCellItemManager;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import org.json.JSONArray;

/**
 * Description : View, 负责动态信息流界面
 */
public class LbsMomentsView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = "LbsMomentsView";

    /**
     * These values are persisted under feeds_filter_sourcetype and matched against the sourceType
     * field of the Realm feed rows.
     */
    public static final String SOURCE_FRIENDS = "feeds_friend";         //关注
    public static final String SOURCE_NEARBY = "feeds_nearby";          //附近
    public static final String SOURCE_PERSONAL_PAGE = "user_";    //个人详情页

    /**
     * The default is replaced in onFinishInflate by the saved filter; loadData and loadMore branch
     * on it.
     */
    private String mSourceType = SOURCE_NEARBY;
    /**
     * Passed to getNearbyFeeds; changed only by a nearby filter event.
     */
    private int mNearbyDistance = FEEDS_LBS_DISTANCE;

    /**
     * Also the movement threshold in loadMore, compared with the LbsUtil.getDistance result
     * between the saved and current positions.
     */
    public static final int FEEDS_LBS_DISTANCE = 5000;
    /**
     * 30*60*1000 = 1,800,000 ms; loadMore compares the time since feeds_last_lbs_time against it.
     */
    public final static int FEEDS_LBS_DURATION = 30*60*1000;//30分钟

    MomentsListAdapter mListAdapter;
    /**
     * The inner ListView of the pull-to-refresh wrapper; it carries the headers, the footer and
     * the recycler listener.
     */
    ListView mMomentsListView;

    /**
     * Filled by the generated binder, so these fields must not be private.
     */
    @Bind(R.id.moments_list) PullToRefreshListView mPulltoRefreshListView;
    @Bind(R.id.post_new_moment) ImageView mPostNewMoment;
    @Bind(R.id.moments_input_box_container) View mCommentBarContainer;
    @Bind(R.id.moments_input_box) InputBox mCommentBar;

    private TextView mFilterView;
    private View mEmptyHeaderView;
    private TextView mEmptyHeaderTxt;
    private RelativeLayout mEmptyHeaderCustomLayout;
    private TextView mEmptyHeaderCustomDesc;
    private TextView mLoadMoreTxtView;

    private CommentBarManager mCommentBarManager;

    /**
     * Replaced by each change callback and by a filter change that switches source type.
     */
    RealmResults<RealmFeedsArticleInfo> mRealmResults;
    RealmResults<RealmUnreadMomentsNotify> mNotifyResults;

    private MomentsFilterDialog mFilterDialog;

    /**
     * Android calls onFinishInflate only after XML inflation, so an instance built with this
     * constructor gets none of the setup below.
     */
    public LbsMomentsView(Context context) {
        super(context);
    }

    public LbsMomentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This must run first; every later step dereferences the bound fields.
        ButterKnife.bind(this);
        // Lets MainActivity route touches here, so that touches outside this view can close the
        // comment panel.
        if (getContext() instanceof MainActivity) {
            ((MainActivity)getContext()).addTouchDelegate(touchEventDelegate);
        }

        mSourceType = UserSharePreference.getString(getContext(), "feeds_filter_sourcetype", SOURCE_NEARBY);
        mNearbyDistance = UserSharePreference.getInt(getContext(), "feeds_filter_distance", FEEDS_LBS_DISTANCE);
        mCommentBarManager = new CommentBarManager(mCommentBar, mCommentBarContainer);
        mPostNewMoment.setOnClickListener(this);
        TouchViewUtil.setTouchState(mPostNewMoment, R.drawable.btn_fabu_normal, R.drawable.btn_fabu_click);
        // Only pull-down refreshes are enabled; loading more is driven by the last-item-visible
        // listener instead.
        mPulltoRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // setRefreshing calls elsewhere in this class depend on this listener to reload with
        // reqType 1.
        mPulltoRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                loadData(1);
                DataReportUtil.report(0, 0, getCurReportPageId(getContext()), DataReportConstants.CTR_MOMENTS_PULL_REFRESH, DataReportConstants.OPERATION_ID_CLICK);
            }
            // Left empty because the mode never allows pulling from the end.
            @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {}
        });
        // Fires each time the list end comes into view; loadMore decides whether a request is
        // actually made.
        mPulltoRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                //上拉刷新
                loadMore();
            }
        });
        mMomentsListView = mPulltoRefreshListView.getRefreshableView();

        //header
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_lbsmoments_headerview, null, false);
        // Final because the unread-notify listener below updates these views.
        final TextView notifyView = (TextView)headerView.findViewById(R.id.lbsmoments_header_notify);
        final View notifyViewBottom = headerView.findViewById(R.id.lbsmoments_header_notify_bottom);
        mFilterView = (TextView)headerView.findViewById(R.id.lbsmoments_header_filter);
        // The label follows the saved filter; any value other than nearby shows the followed
        // label.
        if (mSourceType.equals(SOURCE_NEARBY)) {
            mFilterView.setText("附近动态 >");
        } else {
            mFilterView.setText("关注动态 >");
        }
        mFilterView.setOnClickListener(this);
        notifyView.setOnClickListener(this);
        // Both stay hidden until the notify query reports a count above zero.
        notifyView.setVisibility(GONE);
        notifyViewBottom.setVisibility(GONE);
        // Added as non-selectable, and added before setAdapter along with the empty header and the
        // footer.
        mMomentsListView.addHeaderView(headerView, null, false);
        //footer
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_load_more, null, false);
        mLoadMoreTxtView = (TextView)footerView.findViewById(R.id.view_load_more_txt);
        mLoadMoreTxtView.setText("\u6ca1\u6709\u66f4\u591a\u4e86");
        mMomentsListView.addFooterView(footerView, null, false);
        //empty header
        mEmptyHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_list, null, false);
        mEmptyHeaderTxt = (TextView)mEmptyHeaderView.findViewById(R.id.view_empty_list_txt);
        mEmptyHeaderCustomLayout = (RelativeLayout)mEmptyHeaderView.findViewById(R.id.view_empty_customlayout);
        mEmptyHeaderCustomDesc = (TextView)mEmptyHeaderView.findViewById(R.id.view_empty_desc_txt);
        // Starts in the loading state, with the loading text shown and the footer text hidden
        // until data or a response arrives.
        updateEmptyHeader(true, true);
        // Added second, so it sits below the filter and notify header.
        mMomentsListView.addHeaderView(mEmptyHeaderView, null, false);

        // Async query, newest first by detailTimeStamp; it starts empty, and rows reach the
        // adapter through the change listener.
        mRealmResults = RealmUtils.queryRealm(RealmFeedsArticleInfo.class)
                        .equalTo("sourceType", mSourceType)
                        .findAllSortedAsync("detailTimeStamp", Sort.DESCENDING);
        mListAdapter = new MomentsListAdapter(getContext(), mRealmResults,
                        MomentsCellItemManager.TYPE_FEEDS);
        mPulltoRefreshListView.setAdapter(mListAdapter);

        //调用onMovedToScrapHeap回收被移除屏幕的View的缓存和资源
        mMomentsListView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                // Lets the cell manager release resources of rows that scroll off screen.
                MomentsCellItemManager.getInstance(getContext()).recycleMomentsItemView(view);
            }
        });
        // The cast requires an Activity context; any other context throws ClassCastException here.
        RealmUtils.addChangeListener(mRealmResults, (Activity) getContext(), new RealmChangeListener<RealmResults<RealmFeedsArticleInfo>>() {
            @Override
            public void onChange(RealmResults<RealmFeedsArticleInfo> element) {
                // Only a non-empty result hides the empty header; an empty one leaves it for
                // doAfterNetworkResponse to show the no-content state.
                if (element != null && element.size() > 0) {
                    updateEmptyHeader(false, false);
                }
                // Keeps the field pointing at the latest result, which the adapter then renders.
                mRealmResults = element;
                mListAdapter.updateContent(mRealmResults);
            }
        });

        //提醒
        mNotifyResults = RealmUtils.queryRealm(RealmUnreadMomentsNotify.class).findAllAsync();
        RealmUtils.addChangeListener(mNotifyResults, (Activity) getContext(), new RealmChangeListener<RealmResults<RealmUnreadMomentsNotify>>() {
            @Override
            public void onChange(RealmResults<RealmUnreadMomentsNotify> element) {
                // The count comes from the first row only; for example unreadNotify 3 shows the
                // label with 3 and reveals both views, while 0 or no rows hides them.
                int unreadCount = 0;
                if (element != null && element.size() > 0) {
                    RealmUnreadMomentsNotify unreadInfo = element.first();
                    unreadCount = unreadInfo.getUnreadNotify();
                }
                notifyView.setText(unreadCount+"条新消息 >");
                notifyView.setVisibility((unreadCount > 0) ? VISIBLE : GONE);
                notifyViewBottom.setVisibility((unreadCount > 0) ? VISIBLE : GONE);
            }
        });

        // The initial refresh, which also saves the location and time baseline that loadMore
        // checks.
        loadData(1);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onEventMainThread and onEvent are delivered only while the view is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 拦截触摸事件进行评论框滑动规避的处理
     */
    private MainActivity.DispatchTouchEventDelegate touchEventDelegate = new MainActivity.DispatchTouchEventDelegate() {
        // A down touch outside this view while the comment panel is open closes the panel and is
        // consumed, so it does not reach the view under it.
        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (mCommentBarManager.isPanelShow() && !mCommentBarManager.inRangeOfView(LbsMomentsView.this, event)) {
                    mCommentBarManager.onBackKeyPress();
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * 拦截触摸事件进行评论框滑动规避的处理
     * @param event
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The comment bar manager gets first claim on down events; a consumed touch does not
            // reach the list.
            if (mCommentBarManager.onGlobalTouch(event)) {
                return true;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * 拦截按键进行评论框显示隐藏的处理
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Back closes the comment bar if the manager handles it; otherwise the key goes on
                // as normal.
                if (mCommentBarManager.onBackKeyPress()) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Uploads the location when any ancestor or this view becomes visible, but only this
        // view's own visibility change counts as a page show.
        if (visibility == VISIBLE) {
            LbsUtil.uploadLbsLocation();
        }

        if (changedView == this && visibility == VISIBLE) {
            //动态首页
            DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS, 0, DataReportConstants.OPERATION_ID_SHOW);
            MomentsShareDialogManager.getInstance().onMomentsPageShown();
        }
    }

    /**
     * @param reqType 1 刷新，2 加载更多
     */
    private void loadData(final int reqType) {
        // reqType 1 refreshes and 2 loads more; the feed request runs only after a location is
        // obtained.
        SocialUtil.getLbsInfo(new IResultListener<GeoPosition>() {
            @Override
            public void onSuccess(final GeoPosition geoPosition) {
                if (mSourceType.equals(SOURCE_NEARBY)) {
                    // Loading more sends the same request but leaves the saved baseline unchanged.
                    if (reqType == 2) {
                        MomentsManager.getNearbyFeeds(mSourceType, reqType,
                                geoPosition, mNearbyDistance, new IResultListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean result) {
                                        doAfterNetworkResponse(true, 0, "");
                                    }

                                    @Override
                                    public void onError(int errorType, String errMsg) {
                                        doAfterNetworkResponse(false, errorType, errMsg);
                                    }
                                });
                    } else {
                        // The time and location are captured when the request starts and saved
                        // only on success, so loadMore measures staleness and movement from the
                        // last successful refresh.
                        final long timestamp = System.currentTimeMillis();
                        // Stored as longitude and latitude joined by a comma, which loadMore
                        // splits and parses with Integer.parseInt.
                        final String curLbsLoc = geoPosition.longitude + "," + geoPosition.latitude;
                        MomentsManager.getNearbyFeeds(mSourceType, reqType,
                                geoPosition, mNearbyDistance, new IResultListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean result) {
                                        UserSharePreference.putString(getContext(), "feeds_last_lbs_location", curLbsLoc);
                                        UserSharePreference.putLong(getContext(), "feeds_last_lbs_time", timestamp);
                                        doAfterNetworkResponse(true, 0, "");
                                    }

                                    @Override
                                    public void onError(int errorType, String errMsg) {
                                        doAfterNetworkResponse(false, errorType, errMsg);
                                    }
                                });
                    }

                } else {
                    // The followed feed takes the position but no distance.
                    MomentsManager.getFriendFeeds(mSourceType, reqType, geoPosition,
                                        new IResultListener<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean result) {
                                                doAfterNetworkResponse(true, 0, "");
                                            }

                                            @Override
                                            public void onError(int errorType, String errMsg) {
                                                doAfterNetworkResponse(false, errorType, errMsg);
                                            }
                                        });
                }
            }

            // A location failure skips the feed request and is reported through doAfterNetworkResponse.
            @Override
            public void onError(int errType, String errMsg) {
                doAfterNetworkResponse(false, errType, errMsg);
            }
        });
    }

    private void doAfterNetworkResponse(final boolean isSuccess, final int error, final String errMsg) {
        // Runs the UI updates 50 ms later on the thread_ui handler, whatever thread the callback
        // arrived on.
        HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the refresh indicator for both refresh and load-more responses.
                mPulltoRefreshListView.onRefreshComplete();
                boolean hasMore = isHasMoreData();
                updateLoadMoreFooter(hasMore);
                // An empty adapter shows the post-something prompt after any response, success or
                // failure.
                if (mListAdapter.getCount() == 0) {
                    updateEmptyHeader(false, true);
                }

                // Errors that only mean there was no or empty data stay silent; any other failure
                // shows a toast with the code and message and is logged.
                if (!isSuccess && error != MomentsManager.ERROR_NO_MORE_DATA &&
                        error != MomentsManager.ERROR_RESPONSE_NULL &&
                        error != MomentsManager.ERROR_RESULT_LIST_NULL &&
                        error != MomentsManager.ERROR_ARTICLE_DETAIL_NULL) {
                    CustomToastView.showToastView("gantanhao", "信息加载失败 (" + error + "," + errMsg + ")");
                    Logger.e("feedsdebug", "doAfterNetworkResponse, onError - " + error + "  errorMessage = " + errMsg);
                }
            }
        }, 50);
    }

    /**
     * 检查是否还有更多动态
     *
     * @return
     */
    private boolean isHasMoreData() {
        // The saved flag is kept per source type, for example feeds_article_hasmore_feeds_nearby.
        // If it is false, any stored RealmFeedsArticleKey rows for this type still count as more:
        // flag false with 3 keys gives true, and with 0 keys gives false.
        boolean hasMore = UserSharePreference.getBoolean(BaseApp.getGlobalContext(), "feeds_article_hasmore_" + mSourceType, false);
        if (!hasMore) {
            RealmResults<RealmFeedsArticleKey> feedsArticleKeys = RealmUtils.queryRealm(RealmFeedsArticleKey.class).equalTo("sourceType", mSourceType).findAll();
            hasMore = (feedsArticleKeys != null && feedsArticleKeys.size() > 0);
        }

        return hasMore;
    }

    /**
     * 更新加载更多的底部提示
     *
     * @param hasMore 是否有更多数据
     */
    private void updateLoadMoreFooter(boolean hasMore) {
        // Sets only the footer text; updateEmptyHeader controls whether it is visible.
        if (!hasMore) {
            mLoadMoreTxtView.setText("没有更多了~");
        } else {
            mLoadMoreTxtView.setText("加载中...");
        }
    }

    /**
     * 更新空列表提示
     */
    private void updateEmptyHeader(boolean isLoading, boolean isError) {
        // With isError false the list is in its content state and isLoading is ignored. With
        // isError true, isLoading picks between the loading text and the empty prompt, and the
        // footer text is hidden.
        if (!isError) {
            mLoadMoreTxtView.setVisibility(VISIBLE);
            mEmptyHeaderView.setVisibility(GONE);
            mEmptyHeaderTxt.setVisibility(GONE);
            mEmptyHeaderCustomLayout.setVisibility(GONE);
        } else {
            if (isLoading) {
                mEmptyHeaderTxt.setText("动态加载中...");
                mEmptyHeaderTxt.setVisibility(VISIBLE);
                mEmptyHeaderCustomLayout.setVisibility(GONE);
            } else {
                mEmptyHeaderTxt.setVisibility(GONE);
                mEmptyHeaderCustomLayout.setVisibility(VISIBLE);
                mEmptyHeaderCustomDesc.setText("还没有发布动态内容哦~赶快发布吧！");
            }

            mEmptyHeaderView.setVisibility(VISIBLE);
            mLoadMoreTxtView.setVisibility(GONE);
        }
    }

    /**
     * 动态加载更多
     */
    private void loadMore() {
        // The footer is updated even when nothing is loaded, so it reads no-more once the data
        // runs out.
        boolean hasMore = isHasMoreData();
        updateLoadMoreFooter(hasMore);
        if (hasMore) {
            if (mSourceType.equals(SOURCE_NEARBY) ) {//附近，只有当前位置发生变化的时候才可以加载更多
                long currentTime = System.currentTimeMillis();
                long lastTime = UserSharePreference.getLong(getContext(), "feeds_last_lbs_time", 0);

                // For example, 1,900,000 ms since the last refresh is at least 1,800,000, so the
                // dialog shows. A missing time defaults to 0, which always passes this check.
                if ((currentTime - lastTime) >= FEEDS_LBS_DURATION) {//超过30分钟没刷新
                    showTipDialogWhenNearby("你很久没有刷新了，是否刷新动态？");
                }  else {
                    SocialUtil.getLbsInfo(new IResultListener<GeoPosition>() {
                        @Override
                        public void onSuccess(GeoPosition geoPosition) {
                            String lastLocation = UserSharePreference.getString(getContext(), "feeds_last_lbs_location", "");
                            // With no saved location the distance check is skipped and more is
                            // loaded at once.
                            if (!TextUtils.isEmpty(lastLocation)) {
                                String[] lbsArray = lastLocation.split(",");
                                // If parsing fails, any value not yet parsed stays 0, and the
                                // comparison goes ahead with it.
                                int lon = 0, lat = 0;
                                try {
                                    lon = Integer.parseInt(lbsArray[0]);
                                    lat = Integer.parseInt(lbsArray[1]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                GeoPosition.Builder builder = new GeoPosition.Builder();
                                builder.longitude(lon);
                                builder.latitude(lat);
                                GeoPosition lastGeoPosition = builder.build();
                                Double distance = LbsUtil.getDistance(lastGeoPosition, geoPosition);
                                // Having moved at least FEEDS_LBS_DISTANCE asks the user to
                                // refresh and loads nothing more.
                                if (distance >= FEEDS_LBS_DISTANCE) {//超过5公里，重新拉取动态
                                    showTipDialogWhenNearby("你到了新地点，是否刷新动态？");
                                    return;
                                }
                            }
                            loadData(2);
                        }

                        @Override
                        public void onError(int errType, String errMsg) {

                        }
                    });
                }

            } else {//好友
                // The followed feed loads more with no time or movement check.
                loadData(2);
            }
        }
    }

    /**
     * 附近动态下拉或者上拉
     */
    private ApolloDialog mNearbyTipsDialog;
    /**
     * Builds a new dialog only when none is showing, so repeated calls do not stack dialogs. Yes
     * triggers setRefreshing, which ends in loadData(1) and renews the saved time and location.
     */
    private void showTipDialogWhenNearby(String dialogContent) {
        if (mNearbyTipsDialog == null || !mNearbyTipsDialog.isShowing()) {
            mNearbyTipsDialog = null;
            mNearbyTipsDialog = new ApolloDialog.Builder(getContext())
                    .setMessage(dialogContent)
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPulltoRefreshListView.setRefreshing();
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create();

            mNearbyTipsDialog.show();
        }
    }

    /**
     * The filter is persisted before it is compared, and the distance is stored only for the
     * nearby type.
     */
    public void onEventMainThread(MomentsFilterChangedEvent event) {
        final String sourceType = event.mSourceType;
        final int lbsDistance = event.mLbsDistance;

        UserSharePreference.putString(getContext(), "feeds_filter_sourcetype", sourceType);
        if (sourceType.equals(SOURCE_NEARBY)) {
            UserSharePreference.putInt(getContext(), "feeds_filter_distance", lbsDistance);
        }

        // A new source type needs a new Realm query, because the old results are filtered on the
        // old type.
        if (!mSourceType.equals(sourceType)) {
            DataReportUtil.report(0, 0, getCurReportPageId(getContext()), DataReportConstants.CTR_MOMENTS_FILTER_TYPE_CHANGE, DataReportConstants.OPERATION_ID_CLICK);
            mSourceType = sourceType;
            if (mSourceType.equals(SOURCE_NEARBY)) {
                mNearbyDistance = lbsDistance;
                mFilterView.setText("附近动态>");
            } else {
                mFilterView.setText("关注动态>");
            }
            if (mRealmResults != null) {
                // Removing the old listeners keeps late callbacks for the previous type from
                // overwriting mRealmResults and the adapter.
                mRealmResults.removeChangeListeners();
            }
            mRealmResults = RealmUtils.queryRealm(RealmFeedsArticleInfo.class)
                    .equalTo("sourceType", mSourceType)
                    .findAllSortedAsync("detailTimeStamp", Sort.DESCENDING);
            RealmUtils.addChangeListener(mRealmResults, (Activity) getContext(), new RealmChangeListener<RealmResults<RealmFeedsArticleInfo>>() {
                @Override
                public void onChange(RealmResults<RealmFeedsArticleInfo> element) {
                    if (element != null && element.size() > 0) {
                        updateEmptyHeader(false, false);
                    }
                    mRealmResults = element;
                    mListAdapter.updateContent(mRealmResults);
                }
            });
            // Refreshes so the new type is fetched from the network.
            mPulltoRefreshListView.setRefreshing();
        } else {
            if (mSourceType.equals(SOURCE_NEARBY)) {//附近
                // The same nearby type with a new distance refreshes; the same followed type
                // changes nothing.
                if (mNearbyDistance != lbsDistance) {
                    DataReportUtil.report(0, 0, getCurReportPageId(getContext()), DataReportConstants.CTR_MOMENTS_FILTER_DISTANCE_CHANGE, DataReportConstants.OPERATION_ID_CLICK);
                    mNearbyDistance = lbsDistance;
                    mPulltoRefreshListView.setRefreshing();
                }
            }
        }
    }

    /**
     * 显示评论框
     * @param targetView 目标View
     * @param hint
     * @param toUid 回复目标
     * @param articleKey
     */
    public void showCommentBar(View targetView, String hint, long toUid, ArticleKey articleKey) {
        // Shows the bar first, then scrolls the list using targetView and the bar's position.
        mCommentBarManager.showCommentBar(hint, toUid, articleKey);
        CommentBarManager.CommentBarUtil.scrollListViewWhenShown(targetView, mCommentBar, mMomentsListView);
    }

    /**
     * 隐藏评论框
     */
    public void hideCommentBar() {
        mCommentBarManager.hideCommentBar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.post_new_moment:
                LbsMomentsPublishActivity.launch(getContext());
                DataReportUtil.report(0, 0, getCurReportPageId(getContext()), DataReportConstants.CTR_MOMENTS_PUBLISH_CLICK, DataReportConstants.OPERATION_ID_CLICK);
                break;
            case R.id.lbsmoments_header_notify:
                MomentsNotifyListActivity.launch(getContext());
                break;
            case R.id.lbsmoments_header_filter:
                // Opens a new filter dialog only if none is showing, and reports the click only
                // then.
                if (mFilterDialog == null || !mFilterDialog.isShowing()) {
                    mFilterDialog = null;
                    mFilterDialog = new MomentsFilterDialog.Builder(getContext()).create();
                    mFilterDialog.show();
                    DataReportUtil.report(0, 0, getCurReportPageId(getContext()), DataReportConstants.CTR_MOMENTS_FILTER_CLICK, DataReportConstants.OPERATION_ID_CLICK);
                }
                break;
        }
    }

    public void onEvent(SwitchToNativeEvent event) {
        // Runs the Realm query and the batch request on the thread_db handler rather than the
        // delivering thread.
        HandlerFactory.getHandler("thread_db").post(new Runnable() {
            @Override
            public void run() {
                RealmResults<RealmArticleDetail> realmArticleDetails = RealmUtils.queryRealm(RealmArticleDetail.class)
                        .equalTo("authorUid", UserManager.getUserId())
                        .equalTo("type", ArticleType.kArticleTypeSprite.getValue())
                        .findAll();
                JSONArray gids = new JSONArray();
                JSONArray ids = new JSONArray();
                for (RealmArticleDetail realmArticleDetail : realmArticleDetails) {
                    // gids and ids are appended together, so the same index in both arrays refers
                    // to one article; rows that are invalid or have no sprite detail are skipped.
                    if (realmArticleDetail.isValid() && realmArticleDetail.getSpriteArticleDetail() != null) {
                        gids.put(realmArticleDetail.getSpriteArticleDetail().getSpriteGid());
                        ids.put(realmArticleDetail.getSpriteArticleDetail().getSpriteId());
                    }
                }

                MomentsManager.batchRequestSpriteInfo(gids, ids);
            }
        });
    }

    //------------------------ 数据上报 ----------------------------------
    /**
     * Description : 获取经过处理后的当前页面的数据上报ID
     * @param context Context
     */
    public static int getCurReportPageId(Context context) {
        // The moments page id is the default, used for a null context and for any activity not
        // checked here; a personal page splits into self and others by isSelfPage.
        int pageId = DataReportConstants.PAGE_ID_MOMENTS;
        if (context != null) {
            if (context instanceof LbsMomentsDetailActivity) {
                pageId = DataReportConstants.PAGE_ID_MOMENTS_DETAIL;
            } else if (context instanceof PersonalMomentsActivity) {
                pageId = (((PersonalMomentsActivity) context).isSelfPage())
                        ? DataReportConstants.PAGE_ID_MOMENTS_HOMEPAGE_SELF :
                        DataReportConstants.PAGE_ID_MOMENTS_HOMEPAGE_OTHERS;
            }
        }
        return pageId;
    }
}
