/*
 * Shows the follow list screen: it inflates a layout bound to a FollowListBinderPM, adds a status
 * header and a footer to the list, and wires pull-down refresh to a network fetch. Only after the
 * enter animation does init run a Realm query for following and friend records, newest timeStamp
 * first. Its change listener pushes each result into the model and switches the header and footer.
 * A FollowListUpdateEvent from EventBus pushes the current results again, and the fragment
 * unregisters from EventBus when its view is destroyed.
 */
package com.tencent.cxpk.social.module.friends.follow;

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
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.GetFollowListRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarFragment;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;

import de.greenrobot.event.EventBus;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.robobinding.ViewBinder;

/**
 * 关注列表界面
 */
public class FollowListFragment extends TitleBarFragment {
    private TextView mEmptyHeaderView;
    /**
     * The live query result, kept so FollowListUpdateEvent can re-read it; it stays null until
     * init runs.
     */
    private RealmResults<RealmFollowsInfo> mRealmResult;
    private HashMap<Long, Boolean> mHasRequestBaseUserInfo = new HashMap<Long, Boolean>();
    private TextView mLoadMoreTxtView;
    private PullToRefreshListView mPulltoRefreshListView;
    ListView mListView;
    private FollowListBinderPM mBinderPM;
    private ViewBinder mViewBinder;


    @Override
    protected View createNewContentView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {
        mBinderPM = new FollowListBinderPM();
        mViewBinder = ViewBinderHelper.create(container.getContext());
        View mainLayout = mViewBinder.inflateAndBind(R.layout.view_friend_list_fragment, mBinderPM);
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mPulltoRefreshListView = (PullToRefreshListView) mainLayout.findViewById(R.id.friendlist_pulltorefreshview);
        // Only pull from the start is enabled, so onPullUpToRefresh is left empty.
        mPulltoRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPulltoRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mHasRequestBaseUserInfo.clear();
                // 拉取网络数据
                FriendManager.getFollowListFromNet(
                        new IResultListener<GetFollowListRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(GetFollowListRequest.ResponseInfo result) {
                                // This only ends the refreshing state. The rows change through the
                                // Realm listener or a FollowListUpdateEvent, not here.
                                mPulltoRefreshListView.onRefreshComplete();
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                mPulltoRefreshListView.onRefreshComplete();
                                // The toast text carries the error code and message; for example,
                                // code 5 with message timeout gives 拉取失败(5,timeout).
                                CustomToastView.showToastView("gantanhao", "拉取失败(" + errorCode + "," + errorMsg + ")");
                            }
                        });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mListView = mPulltoRefreshListView.getRefreshableView();
        View loadMoreLayout = inflater.inflate(R.layout.view_load_more, null, false);
        mLoadMoreTxtView = (TextView) loadMoreLayout.findViewById(R.id.view_load_more_txt);
        mLoadMoreTxtView.setText("没有更多了~");
        // The footer reads "no more". It is added as unselectable and starts hidden through the
        // updateEmptyHeader call below.
        mListView.addFooterView(loadMoreLayout, null, false);
        View headerLayout = inflater.inflate(R.layout.view_empty_list, null, false);
        mEmptyHeaderView = (TextView) headerLayout.findViewById(R.id.view_empty_list_txt);
        // This must run after mLoadMoreTxtView and mEmptyHeaderView are found, because it changes
        // both. The arguments (true, true) show the loading text and hide the footer.
        updateEmptyHeader(true, true);
        mListView.addHeaderView(headerLayout, null, false);

        return mainLayout;
    }

    @Override
    protected void initOnActivityCreated(View contentView, Bundle savedInstanceState) {

    }

    @Override
    protected void onEnterAnimationEnd(View contentView, Bundle savedInstanceState) {
        init();
    }

    @Override
    protected void destroyOnDetach() {

    }

    @Override
    protected void doOnVisiableChanged(boolean isVisible) {

    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("我的关注");
    }

    /**
     * Toggles which status line shows. When isVisiable is true, the header appears and the footer
     * hides, and isNeedQueryDB picks the header text: loading when true, no more data when false.
     * When isVisiable is false, the header hides, the footer shows, and isNeedQueryDB is ignored.
     * Both views must already exist, so this cannot run before createNewContentView sets them.
     */
    public void updateEmptyHeader(boolean isNeedQueryDB, boolean isVisiable) {
        if (isVisiable) {
            if (isNeedQueryDB) {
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
        List<Integer> followTypeList = new ArrayList<Integer>();
        followTypeList.add(FriendManager.TYPE_FOLLOWING);
        followTypeList.add(FriendManager.TYPE_FRIENDS);
        // Queries the following and friend relation types, sorted by timeStamp descending, so the
        // newest entry comes first.
        mRealmResult = FriendManager.getFollowList(followTypeList, new String[]{"timeStamp"}, new Sort[]{Sort.DESCENDING});
        RealmUtils.addChangeListener(mRealmResult, this, new RealmChangeListener<RealmResults<RealmFollowsInfo>>() {
            @Override
            public void onChange(RealmResults<RealmFollowsInfo> element) {
                updateByFollowResult(element);
                // A non-empty result hides the header and shows the "no more" footer. An empty or
                // null result shows the "no more data" header instead.
                if (element != null && element.size() > 0) {
                    updateEmptyHeader(false, false);
                } else {
                    updateEmptyHeader(false, true);
                }
            }
        });
    }


    /**
     * 依据结果集进行刷新
     */
    private void updateByFollowResult(RealmResults<RealmFollowsInfo> realmResult) {
        // setList copies the items of the list that RealmUtils.unmanage returns into the model's
        // own list and fires friendList.
        mBinderPM.setList(RealmUtils.unmanage(realmResult));
    }


    public void onEventMainThread(FollowListUpdateEvent event) {
        // Guards against an event that arrives before the view is built or before init has run the
        // query.
        if (mBinderPM != null && mRealmResult != null) {
            mBinderPM.setList(RealmUtils.unmanage(mRealmResult));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

}
