package com.tencent.cxpk.social.module.gift;

import android.content.Context;
import android.content.Intent;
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
import com.tencent.cxpk.social.core.protocol.protobuf.shop.CharmRecvInfo;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.shop.GetCharmRecvListRequest;
import com.tencent.cxpk.social.core.protocol.request.util.ShopProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvInfo;
import com.tencent.cxpk.social.module.gift.realm.RealmNewGiftInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.zennoren.lib.sharepreference.UserSharePreference;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.robobinding.ViewBinder;

/**
 * Shows the gifts received by the user id passed in the intent. The last-seen marker and the
 * new-gift flag are only touched when that id is the logged-in user.
 */
public class GiftListActivity extends TitleBarActivity {
    private static final String EXTRA_UID = "userid";
    /**
     * -1 means no value has been loaded. It is read from preferences only when the logged-in user
     * opens their own list.
     */
    public static long sLastGiftListTimeStamp = -1;

    private long mUserId;

    private TextView mEmptyHeaderView;
    private TextView mLoadMoreTxtView;

    @Bind(R.id.gift_list)
    PullToRefreshListView mPulltoRefreshListView;

    private ListView mListView;

    private ViewBinder mViewBinder;
    private GiftListBinderPM mBinderPM;

    private RealmResults<RealmCharmRecvInfo> mRealmResult;
    private RealmResults<RealmAllUserInfo> mUserInfoRealmResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives 0. Any id of 0 or less closes the screen before views are built,
        // and the return keeps the rest of onCreate from running.
        mUserId = getIntent().getLongExtra(EXTRA_UID, 0);
        if (mUserId <= 0) {
            CustomToastView.showToastView("参数异常！");
            TraceLogger.e(TraceLogger.TYPE_GAME, "魅力值详情页参数异常");
            finish();
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);

        mBinderPM = new GiftListBinderPM();

        mViewBinder = ViewBinderHelper.create(container.getContext());
        View view = mViewBinder.inflateAndBind(R.layout.activity_gift_list, mBinderPM);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(view);

        mListView = mPulltoRefreshListView.getRefreshableView();

        // The footer must be inflated before updateEmptyHeader runs, because that method also sets
        // mLoadMoreTxtView's visibility.
        View footerView = inflater.inflate(R.layout.view_load_more, null, false);
        mLoadMoreTxtView = (TextView) footerView.findViewById(R.id.view_load_more_txt);
        mLoadMoreTxtView.setText("没有更多了~");
        mListView.addFooterView(footerView, null, false);



        View emptyHeaderView = inflater.inflate(R.layout.view_empty_list, null, false);
        mEmptyHeaderView = (TextView) emptyHeaderView.findViewById(R.id.view_empty_list_txt);
        // The list starts in the loading state until the Realm query first delivers.
        updateEmptyHeader(true, true);
        mListView.addHeaderView(emptyHeaderView, null, false);

        // Only pull-down is enabled, so the pull-up handler is never needed.
        mPulltoRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPulltoRefreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // The response is not read here. The displayed list comes from the Realm
                        // query listener set up in initData.
                        ShopProtocolUtil.getCharmRecvList(mUserId, new IResultListener<GetCharmRecvListRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(GetCharmRecvListRequest.ResponseInfo result) {
                                mPulltoRefreshListView.onRefreshComplete();
                                clearUnreadNewGift();
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                mPulltoRefreshListView.onRefreshComplete();
                                CustomToastView.showToastView("gantanhao", "拉取失败(" +
                                        errorCode + "," + errorMessage + ")");
                            }
                        });
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                    }
                });

        initData();
        // The new-gift flag is also cleared after each successful pull-down refresh.
        clearUnreadNewGift();
    }

    private boolean initData() {
        if (mUserId == UserManager.getUserId()) {
            sLastGiftListTimeStamp = UserSharePreference
                    .getLong(this, "last_gift_list_timestamp", -1);
        }

        mBinderPM.initUserId(mUserId);

        // Sorted newest first, so element.first() in the listener is the most recent gift.
        mRealmResult = RealmUtils.where(RealmCharmRecvInfo.class)
                .equalTo("recvUid", mUserId).findAllSortedAsync("timeStamp", Sort.DESCENDING);
        RealmUtils.addChangeListener(mRealmResult, this, new RealmChangeListener<RealmResults<RealmCharmRecvInfo>>() {
            @Override
            public void onChange(RealmResults<RealmCharmRecvInfo> element) {
                // The binder's list is replaced on every change, including with an empty result.
                mBinderPM.setList(RealmUtils.unmanage(element));
                if (element != null && element.size() > 0) {
                    // 更新最后看到的礼物的时间戳
                    setLastGiftListTimeStamp(element.first().realmGet$timeStamp());
                    updateEmptyHeader(false, false);
                } else {
                    updateEmptyHeader(false, true);
                }
            }
        });

        mUserInfoRealmResult = RealmUtils.where(RealmAllUserInfo.class)
                .equalTo("userId", mUserId).findAllAsync();
        RealmUtils.addChangeListener(mUserInfoRealmResult, this,
                new RealmChangeListener<RealmResults<RealmAllUserInfo>>() {
                    @Override
                    public void onChange(RealmResults<RealmAllUserInfo> element) {
                        ArrayList<RealmAllUserInfo> allUserInfoArrayList = RealmUtils.unmanage(element);
                        if (allUserInfoArrayList != null && allUserInfoArrayList.size() > 0) {
                            mBinderPM.setAllUserInfo(allUserInfoArrayList.get(0));
                        } else {
                            mBinderPM.setAllUserInfo(null);
                        }
                    }
                });

        // Only an empty server list is handled here. A non-empty list updates the marker through
        // the Realm listener instead.
        ShopProtocolUtil.getCharmRecvList(mUserId, new IResultListener<GetCharmRecvListRequest.ResponseInfo>() {
            @Override
            public void onSuccess(GetCharmRecvListRequest.ResponseInfo result) {
                if (result != null && result.response != null) {
                    List<CharmRecvInfo> charmRecvInfoList = result.response.charm_info_list;
                    if (charmRecvInfoList == null || charmRecvInfoList.size() == 0) {
                        setLastGiftListTimeStamp(System.currentTimeMillis());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                CustomToastView.showToastView("gantanhao", "拉取失败(" +
                        errorCode + "," + errorMessage + ")");
            }
        });

        return true;
    }

    /**
     * When isEmpty is false, isLoading is ignored: the header is hidden and the "no more" footer
     * is shown.
     */
    public void updateEmptyHeader(boolean isLoading, boolean isEmpty) {
        if (isEmpty) {
            if (isLoading) {
                mEmptyHeaderView.setText("数据加载中...");
            } else {
                mEmptyHeaderView.setText("没有收到过礼物哦~");
            }
            mEmptyHeaderView.setVisibility(View.VISIBLE);
            mLoadMoreTxtView.setVisibility(View.GONE);
        } else {
            mLoadMoreTxtView.setVisibility(View.VISIBLE);
            mEmptyHeaderView.setVisibility(View.GONE);
        }
    }

    // 记录最后看到的礼物的时间戳
    private void setLastGiftListTimeStamp(long lastGiftSecond) {
        // Restricted to the own account, so viewing someone else's list leaves your own marker
        // unchanged.
        if (mUserId == UserManager.getUserId()) {
            UserSharePreference.putLong(this,
                    "last_gift_list_timestamp",
                    lastGiftSecond);
        }
    }

    // 看过礼物列表后，清除新礼物标记
    private void clearUnreadNewGift() {
        // Runs asynchronously. Only the first RealmNewGiftInfo row is changed, and nothing happens
        // if no row exists.
        if (mUserId == UserManager.getUserId()) {
            RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmNewGiftInfo newGiftInfo = realm.where(RealmNewGiftInfo.class).findFirst();
                    if (newGiftInfo != null) {
                        newGiftInfo.setHaveNewGift(false);
                    }
                }
            });
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("魅力值详情");
    }

    /**
     * userid must be greater than 0, otherwise the screen shows an error toast and closes.
     */
    public static void launchSelf(Context context, long userid) {
        Intent intent = new Intent(context, GiftListActivity.class);
        intent.putExtra(EXTRA_UID, userid);
        context.startActivity(intent);
    }
}
