/*
 * Shows the user's backpack props in a pull-to-refresh list backed by a Realm query. onCreate
 * first reads the rows Realm already holds and binds them to the adapter, then asks the server for
 * a fresh list. Each successful server reply, whether from a refresh, a use or a switch, runs the
 * same query again and hands the new results to the adapter. A row's button either uses a prop or
 * switches to it, depending on whether the prop has expired. Each of those two actions shows a
 * full-screen loading view until its callback arrives.
 */
package com.tencent.cxpk.social.module.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.ShopReasonType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps;
import com.zennoren.lib.utils.TimeUtils;

import io.realm.RealmResults;
import io.realm.Sort;

/**
 * 背包
 */
public class BackpackActivity extends TitleBarActivity {

    @Bind(R.id.props_list)
    PullToRefreshListView pullToRefreshListView;
    BackpackListAdapter adapter;
    /**
     * Keeps refresh from sending a second request while a pull-down request is still running; both
     * callbacks reset it.
     */
    private boolean isRefreshing = false;

    /**
     * Holds the result of the latest queryFromDB call. Each query replaces it rather than updating
     * it, so it must be passed to the adapter again through setData.
     */
    RealmResults<RealmBackpackProps> realmResults;

    public static void launch(Context context) {
        Intent intent = new Intent(context, BackpackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("我的背包");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backpack);

        // Must run before the adapter is built, so the list first shows what Realm already holds
        // before the server replies.
        queryFromDB();
        adapter = new BackpackListAdapter(this, realmResults);
        pullToRefreshListView.getRefreshableView().setAdapter(adapter);

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        adapter.setOnUseButtonClickListener(new BackpackListAdapter.OnUseButtonClickListener() {
            @Override
            public void onClick(RealmBackpackProps props) {
                // Tapping a prop that is already in use does nothing. An expired prop is sent as a
                // use request, and a prop that has not expired is sent as a switch request.
                if (props != null && !props.isUsing()) {
                    if (props.isExpired()) {
                        useProps(props.getPropsId());
                    } else {
                        switchUsingProps(props.getPropsId());
                    }
                }
            }
        });

        refresh();
        BeaconReporter.report(BeaconConstants.backpack_page);
    }

    /**
     *
     * 查询有效的列表, 剩余0个并且过期的不显示
     * 依照updateTime的降序排
     *
     */
    private void queryFromDB() {
        // The cutoff is the server time read when the query is built, so it only moves forward
        // when the query runs again. For example, a row with amount 0 and an expireTime after that
        // moment is shown, while a row with amount 0 and an expireTime before it is not.
        realmResults = RealmUtils.queryRealm(RealmBackpackProps.class)
                .greaterThan("amount", 0)
                .or()
                .greaterThan("expireTime", TimeUtils.getCurrentServerTime(BackpackActivity.this))
                .findAllSorted("updateTime", Sort.DESCENDING);
    }

    private void refresh()
    {
        if (!isRefreshing) {
            isRefreshing = true;
            BackpackUtil.getBackpackPropsList(true, true, new IResultListener() {
                @Override
                public void onSuccess(Object result) {
                    // The query runs again before setData so both the new rows and a fresh expiry
                    // cutoff reach the adapter; the pull indicator is cleared on success and on
                    // error alike.
                    isRefreshing = false;;
                    pullToRefreshListView.onRefreshComplete();
                    queryFromDB();
                    adapter.setData(realmResults);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(int error, String errMsg) {
                    isRefreshing = false;
                    pullToRefreshListView.onRefreshComplete();
                    CustomToastView.showErrorToastView("拉取失败，请稍后再试:" + error);
                }
            });
        }
    }

    private void useProps(int propsId) {
        showFullScreenLoading();

        BackpackUtil.requestUseProps(propsId, ShopReasonType.kUserPropsCommon.getValue(), new IResultListener() {
            @Override
            public void onSuccess(Object result) {
                hideFullScreenLoading();
                CustomToastView.showSuccessToastView("使用成功");
                queryFromDB();
                adapter.setData(realmResults);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int error, String errMsg) {
                hideFullScreenLoading();
                CustomToastView.showErrorToastView("使用道具失败，请稍后再试:" + error);
            }
        });

        // Reported right after the request is sent, whatever its outcome. The key is the constant
        // followed by "_" and the id, so id 7 gives the constant plus "_7".
        BeaconReporter.report(BeaconConstants.shop_bag_use + "_" + propsId);
    }

    private void switchUsingProps(int propsId) {
        showFullScreenLoading();

        BackpackUtil.requestSwitchUsingProps(propsId, new IResultListener() {
            @Override
            public void onSuccess(Object result) {
                hideFullScreenLoading();
                CustomToastView.showSuccessToastView("切换成功");
                queryFromDB();
                adapter.setData(realmResults);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int error, String errMsg) {
                hideFullScreenLoading();
                CustomToastView.showErrorToastView("切换道具失败，请稍后再试:" + error);
            }
        });

        BeaconReporter.report(BeaconConstants.shop_bag_switch + "_" + propsId);
    }

}
