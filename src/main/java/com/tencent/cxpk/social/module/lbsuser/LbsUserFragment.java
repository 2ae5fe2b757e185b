/*
 * Shows a pull-to-refresh list of nearby users, bound to an LbsUserBinderPM that is built in
 * createNewContentView. After the enter animation, init registers for EventBus events, starts an
 * async Realm query over every stored RealmLbsUserInfo row, uploads the location and calls
 * loadData. loadData gets the current position and then searches for nearby users, but the list
 * rows come only from the Realm change listener, never from the search response. The network
 * callbacks only stop the refresh spinner and pick the hint shown by updateEmptyHeader.
 * createNewContentView must run before init and before any updateEmptyHeader call, because those
 * use the views it assigns.
 */
package com.tencent.cxpk.social.module.lbsuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.friend.FollowListUpdateEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.lbs.SearchLbsUserRequest;
import com.tencent.cxpk.social.core.protocol.request.util.LbsProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarFragment;
import com.tencent.cxpk.social.module.lbs.LbsUtil;
import com.tencent.cxpk.social.module.lbsuser.binding.LbsUserBinderPM;
import com.tencent.cxpk.social.module.lbsuser.realm.RealmLbsUserInfo;
import com.zennoren.lib.log.Logger;

import de.greenrobot.event.EventBus;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.HashMap;

import org.robobinding.ViewBinder;

/**
 * 扫描周围用户 fragment
 *
 */
public class LbsUserFragment extends TitleBarFragment {
    private final HashMap<Long, Boolean> mHasRequestBaseUserInfo = new HashMap<>(); // 保存已请求过的用户基本资料
    private ViewBinder mViewBinder;
    private LbsUserBinderPM mBinderPM;
    private PullToRefreshListView mPulltoRefreshListView;
    private ListView mListView;
    private RealmResults<RealmLbsUserInfo> mRealmResult;
    private TextView mEmptyHeaderView; // 提示文案
    private TextView mLoadMoreTxtView;

    @Override
    protected View createNewContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model must exist before inflateAndBind so the layout's bindings attach to it. The
        // same instance later receives every result through setList.
        mBinderPM = new LbsUserBinderPM();
        mViewBinder = ViewBinderHelper.create(container.getContext());
        View v = mViewBinder.inflateAndBind(R.layout.page_lbs_users, mBinderPM);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mPulltoRefreshListView = (PullToRefreshListView) v.findViewById(R.id.user_list);
        // Only pull-from-start is enabled, so the empty onPullUpToRefresh is not reached by a pull
        // gesture.
        mPulltoRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START); //拉动刷新
        mPulltoRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新
                mHasRequestBaseUserInfo.clear();
                // A pull reuses the same load path as the first load. Each of loadData's callbacks
                // calls onRefreshComplete, so the spinner stops on success and on both kinds of
                // failure.
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 上拉
            }
        });

        mListView = mPulltoRefreshListView.getRefreshableView();

        // The footer is added as non-selectable (false), so its fixed "no more" text is never
        // treated as a list item. updateEmptyHeader shows or hides it.
        View footerView = inflater.inflate(R.layout.view_load_more, null, false);
        mLoadMoreTxtView = (TextView) footerView.findViewById(R.id.view_load_more_txt);
        mLoadMoreTxtView.setText("没有更多了~");
        mListView.addFooterView(footerView, null, false);

        // 列表为空时的提示
        View emptyHeaderView = inflater.inflate(R.layout.view_empty_list, null, false);
        // Both hint views must be assigned before the next call, because updateEmptyHeader touches
        // the header text and the footer. This is why the footer is set up first.
        mEmptyHeaderView = (TextView) emptyHeaderView.findViewById(R.id.view_empty_list_txt);
        // 初始显示加载中
        updateEmptyHeader(true, true);
        // 没有项目数据的提示
        mListView.addHeaderView(emptyHeaderView, null, false);
        return v;
    }

    @Override
    protected void initOnActivityCreated(View contentView, Bundle savedInstanceState) {

    }

    @Override
    protected void onEnterAnimationEnd(View contentView, Bundle savedInstanceState) {
        // init waits until the enter animation ends, so the Realm query and the network requests
        // start after the transition.
        init();
    }

    @Override
    protected void destroyOnDetach() {

    }

    @Override
    protected void doOnVisiableChanged(boolean isVisiable) {

    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("附近的人");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a page show on every resume, not only on the first display.
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_LBS_USER, 0, DataReportConstants.OPERATION_ID_SHOW);
    }

    /**
     * Switches between two states. When isEmpty is true, the header is shown with the loading or
     * no-data text and the footer is hidden. When isEmpty is false, the footer is shown and the
     * header is hidden, and isLoading is ignored. For example, (true, true) shows "数据加载中...",
     * while (false, false) shows only "没有更多了~".
     */
    public void updateEmptyHeader(boolean isLoading, boolean isEmpty) {
        if (isEmpty) {
            if (isLoading) {
                mEmptyHeaderView.setText("数据加载中...");
            } else {
                mEmptyHeaderView.setText("没有更多的数据了~");
            }
            mEmptyHeaderView.setVisibility(View.VISIBLE);
            mLoadMoreTxtView.setVisibility(View.GONE);
        } else {
            mLoadMoreTxtView.setVisibility(View.VISIBLE);
            mEmptyHeaderView.setVisibility(View.GONE);
        }
    }

    private void init() {
        // BaseFragment.onCreate has registered this already; EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // findAllAsync returns at once and fills in later, firing the listener when it does. The
        // result is kept in a field so that onEvent and the error callbacks can check its size.
        mRealmResult = RealmUtils.where(RealmLbsUserInfo.class).findAllAsync();
        // Each change pushes the whole live result to the model. The header is hidden only when
        // rows exist. An empty result leaves the header as it is, so the loading text stays until
        // a loadData callback switches it to the no-data text.
        RealmUtils.addChangeListener(mRealmResult, this, new RealmChangeListener<RealmResults<RealmLbsUserInfo>>() {
            @Override
            public void onChange(RealmResults<RealmLbsUserInfo> element) {
                updateByRealmResult(element);
                // 数据不为空 强制不显示提示
                if (element != null && element.size() > 0) {
                    updateEmptyHeader(false, false);
                }
            }
        });
        // 上传位置信息
        LbsUtil.uploadLbsLocation();
        loadData();
    }

    private void loadData() {
        // 获取本地位置信息
        SocialUtil.getLbsInfo(new IResultListener<GeoPosition>() {
            @Override
            public void onSuccess(GeoPosition result) {
                // 拉取您当前位置的用户列表
                Logger.i("wjy_LbsUserFragment", "searchLbsUser - " + result);
                // The search starts only after a position arrives. A successful response never
                // hides the hint itself; that happens when the Realm listener sees rows.
                LbsProtocolUtil.searchLbsUser(result, 100, new IResultListener<SearchLbsUserRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(SearchLbsUserRequest.ResponseInfo result) {
                        mPulltoRefreshListView.onRefreshComplete();
                        if (result.mLbsUserList == null || result.mLbsUserList.size() == 0) {
                            // 显示提示
                            updateEmptyHeader(false, true);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        mPulltoRefreshListView.onRefreshComplete();
                        // On failure, the check uses the stored Realm rows rather than the
                        // response. If earlier users are still cached, they stay visible without
                        // the empty hint, and only the toast with the code and message appears.
                        if (mRealmResult == null || mRealmResult.size() == 0) {
                            updateEmptyHeader(false, true);
                        }
                        CustomToastView.showToastView("gantanhao", "拉取失败(" + errorCode + "," + errorMessage + ")");
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // 获取位置失败 结束刷新
                mPulltoRefreshListView.onRefreshComplete();
                // Location failure follows the same rule as a search failure, but shows no toast.
                if (mRealmResult == null || mRealmResult.size() == 0) {
                    updateEmptyHeader(false, true);
                }
            }
        });
    }

    private void updateByRealmResult(RealmResults<RealmLbsUserInfo> results) {
        // Passes the live RealmResults itself. setList fires "userList", so the bound list
        // re-reads it.
        mBinderPM.setList(results);
    }

    /**
     * EventBus handler for follow-list changes. It re-sets the same result only to fire "userList"
     * again, so every row's item model is rebuilt. The null checks cover events that arrive before
     * init has built the query.
     */
    public void onEvent(FollowListUpdateEvent event) {
        if (mBinderPM != null && mRealmResult != null) {
            mBinderPM.setList(mRealmResult);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the isRegistered check in init, so a recreated view can
        // register again without a double registration.
        EventBus.getDefault().unregister(this);
    }

}
