/*
 * Shows the user's fans in a pull-to-refresh list bound to a presentation model, with the rows
 * coming from Realm rather than from network replies. Network fetches through FriendManager write
 * into Realm. Change listeners on the fans query and on the friend-request info then push new
 * lists into the model and update the empty header and the load-more footer. Loading starts in
 * init, after the enter animation; init also reads the saved newest-fan timestamp and clears the
 * unread new-fans flag. Pulling down reloads the first page, and reaching the last row fetches the
 * next page only while the request info reports more fans.
 */
package com.tencent.cxpk.social.module.friends.fans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.friend.FansListUpdateEvent;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.GetFansListRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.module.base.TitleBarFragment;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFriendRequestInfo;
import com.tencent.cxpk.social.module.social.realm.RealmUnreadContactInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;

import org.robobinding.ViewBinder;

public class FansListFragment extends TitleBarFragment{

    private FansListBinderPM mBinderPM;
    private ViewBinder mViewBinder;

    private HashMap<Long,Boolean> mHasRequestBaseUserInfo=new HashMap<>();//存在base user info的list

    /**
     * Live query of fans, newest first. loadData sets it, and onEventMainThread reads it and does
     * nothing while it is null.
     */
    private RealmResults<RealmFansInfo> mRealmResult;
    /**
     * Live query of friend-request info; its first row holds the has-more-fans flag that drives
     * the footer text.
     */
    private RealmResults<RealmFriendRequestInfo> mRequestInfoResult;

    private PullToRefreshListView mPulltoRefreshListView;
    private ListView mListView;
    private TextView mLoadMoreTxtView;
    private TextView mEmptyHeaderView;

    /**
     * Static, so every instance shares it; init loads it from the "last_fans_timestamp"
     * preference, with -1 meaning nothing is stored.
     */
    static  public long sLastFansTimeStamp=-1;


    @Override
    protected View createNewContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinderPM = new FansListBinderPM();
        mViewBinder = ViewBinderHelper.create(container.getContext());
        // Inflating through the binder ties the layout's bindings to mBinderPM, so later setList
        // calls on the model refresh the list.
        View contentView = mViewBinder.inflateAndBind(R.layout.view_friend_list_fragment, mBinderPM);

        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mPulltoRefreshListView=(PullToRefreshListView)contentView.findViewById(R.id.friendlist_pulltorefreshview);
        mListView=mPulltoRefreshListView.getRefreshableView();

        //添加footer
        View footerView= inflater.inflate(R.layout.view_load_more,null,false);
        mLoadMoreTxtView=(TextView)footerView.findViewById(R.id.view_load_more_txt);
        // Placeholder text that the request-info listener in init replaces once Realm delivers
        // results.
        mLoadMoreTxtView.setText("没有更多了~");
        // Passing false makes the footer unselectable; it stays hidden until updateEmptyHeader
        // reports a non-empty list.
        mListView.addFooterView(footerView,null,false);

        //添加header，用于显示list为空，或者"没有更多数据“
        View headerView=inflater.inflate(R.layout.view_empty_list,null,false);
        mEmptyHeaderView=(TextView)headerView.findViewById(R.id.view_empty_list_txt);
        // Starts in the loading state, with the header showing the loading text and the footer
        // hidden until the first query result arrives.
        updateEmptyHeader(true,true);
        mListView.addHeaderView(headerView,null,false);

        // Only pull-down is enabled, so paging relies on the last-item listener below rather than
        // onPullUpToRefresh.
        mPulltoRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPulltoRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mHasRequestBaseUserInfo.clear();
                // Only the request starts here; fetched fans reach the screen through the Realm
                // listener attached in loadData, not through this callback.
                FriendManager.getFansListFromNet(FriendManager.GETFANS_TYPE_FIRSTPAGE, new IResultListener<GetFansListRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(GetFansListRequest.ResponseInfo result) {
                        // The refresh indicator is stopped on both success and error, so the list
                        // never stays in the refreshing state.
                        mPulltoRefreshListView.onRefreshComplete();

                        // Runs asynchronously; after a successful refresh it clears the new-fans
                        // marker, and skips the update when no unread row exists.
                        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmUnreadContactInfo info = realm.where(RealmUnreadContactInfo.class).findFirst();
                                if (info != null) {
                                    info.setHaveNewFans(false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        mPulltoRefreshListView.onRefreshComplete();
                    }
                });

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mPulltoRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Fires whenever the last row comes into view; loadNextPage checks the has-more
                // flag, so repeated hits at the end send no request once no more fans remain.
                loadNextPage();
            }
        });

        return contentView;
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("我的粉丝");
    }

    @Override
    protected void initOnActivityCreated(View contentView, Bundle savedInstanceState) {

    }

    @Override
    protected void onEnterAnimationEnd(View contentView, Bundle savedInstanceState) {
        // Data loading waits for the enter animation, so the header keeps its loading text until
        // then.
        init();
    }

    @Override
    protected void destroyOnDetach() {

    }

    @Override
    protected void doOnVisiableChanged(boolean visiable) {

    }

    private void init(){
        // onDestroyView removes the registration; a view shown again registers here.
        // BaseFragment.onCreate has registered this already; EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // setLastFansTimeStamp later writes only the preference, not this field.
        sLastFansTimeStamp=UserSharePreference.getLong(getActivity(),"last_fans_timestamp",-1);

        // FIRSTPAGE bypasses the has-more check in loadData, so this call always attaches the fans
        // query and its listener.
        loadData(FriendManager.GETFANS_TYPE_FIRSTPAGE);

        //监听请求信息，更新footer的文字
        mRequestInfoResult=RealmUtils.where(RealmFriendRequestInfo.class).findAllAsync();
        RealmUtils.addChangeListener(mRequestInfoResult , this, new RealmChangeListener<RealmResults<RealmFriendRequestInfo>>()
        {
            @Override
            public void onChange(RealmResults<RealmFriendRequestInfo> element) {
                //根据是否还有更多粉丝，显示footer的“加载中...”或者"没有更多了"
                RealmFriendRequestInfo info=null;
                // A null or empty result counts as no more fans, so the footer shows the no-more
                // text.
                if(element!=null&&element.size()>0){
                    info=element.first();
                }

                boolean hasMore=false;
                if(info!=null)
                {
                    hasMore=info.isReqFansHasMore();
                }

                if(hasMore) {
                    mLoadMoreTxtView.setText("加载中...");
                }else {
                    mLoadMoreTxtView.setText("没有更多了");
                }
            }
        });

        // Clears the new-fans flag on every init, as the pull-down success path also does.
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmUnreadContactInfo info = realm.where(RealmUnreadContactInfo.class).findFirst();
                if (info != null) {
                    info.setHaveNewFans(false);
                }
            }
        });
    }

    /**
     * Returns true when it attached a query. FIRSTPAGE always attaches one. LOADMORE with hasMore
     * false returns false and leaves mRealmResult unchanged. LOADMORE with hasMore true replaces
     * mRealmResult and adds a new listener.
     */
    private boolean loadData(final int reqType){
        boolean weNeedLoad=false;

        //首先检查是否已经没有更多数据了
        RealmFriendRequestInfo requestInfo=FriendManager.getFriendRequestInfo();
        boolean hasMore=false;
        if(requestInfo!=null){
            hasMore=requestInfo.isReqFansHasMore();
        }

        if(reqType != FriendManager.GETFANS_TYPE_LOADMORE||hasMore) {
            weNeedLoad=true;
            //从数据库中读取列表，监听数据的修改，然后更新UI
            mRealmResult = FriendManager.getFansList(reqType, new String[]{"timeStamp"}, new Sort[]{Sort.DESCENDING});
            RealmUtils.addChangeListener(mRealmResult, this, new RealmChangeListener<RealmResults<RealmFansInfo>>() {
                @Override
                public void onChange(RealmResults<RealmFansInfo> element) {
                    Logger.d("fans", "FansList, onChange - " + element.size());

                    // Results are sorted by timeStamp descending, so element.first() is the newest
                    // fan and supplies the value for setLastFansTimeStamp.
                    if(element.size()>0){
                        setLastFansTimeStamp(element.first().getTimeStamp());
                        updateEmptyHeader(false,false);
                    }
                    else{
                        // Passing false for firstCheck changes the empty text from the loading
                        // message to the no-more-data message.
                        updateEmptyHeader(false,true);
                    }

                    // The model receives the result of RealmUtils.unmanage, not the live
                    // RealmResults.
                    mBinderPM.setList(RealmUtils.unmanage(element));
                }
            });
        }

        return weNeedLoad;
    }

    private void loadNextPage(){
        RealmFriendRequestInfo requestInfo=FriendManager.getFriendRequestInfo();
        boolean hasMore=false;
        if(requestInfo!=null)
        {
            hasMore=requestInfo.isReqFansHasMore();
        }

        // With no more fans no request is sent; onRefreshComplete only resets the refresh state.
        if(hasMore==false)
        {
            mPulltoRefreshListView.onRefreshComplete();
        }
        else
        {
            // New pages are written to Realm; this callback only ends the refresh indicator,
            // whatever the outcome.
            FriendManager.getFansListFromNet(FriendManager.GETFANS_TYPE_LOADMORE, new IResultListener<GetFansListRequest.ResponseInfo>() {
                @Override
                public void onSuccess(GetFansListRequest.ResponseInfo result) {
                    mPulltoRefreshListView.onRefreshComplete();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    mPulltoRefreshListView.onRefreshComplete();
                }
            });
        }
    }

    /**
     * firstCheck matters only when isEmpty is true. (true,true) shows the loading text,
     * (false,true) shows the no-more-data text, and isEmpty false hides the header and shows the
     * footer. The header and footer are never visible at the same time.
     */
    public void updateEmptyHeader(boolean firstCheck, boolean isEmpty){
        if(isEmpty){
            //列表为空时，在header显示“数据加载中...”或者"没有更多的数据了~"
            if(firstCheck) {
                mEmptyHeaderView.setText("数据加载中...");
            }else {
                mEmptyHeaderView.setText("没有更多的数据了~");
            }
            mEmptyHeaderView.setVisibility(View.VISIBLE);
            mLoadMoreTxtView.setVisibility(View.GONE);
        }else {
            mLoadMoreTxtView.setVisibility(View.VISIBLE);
            mEmptyHeaderView.setVisibility(View.GONE);
        }
    }

    /**
     * 处理粉丝列表更新事件
     */
    public void onEventMainThread(FansListUpdateEvent event)
    {
        // mRealmResult stays null until init calls loadData, so an event that arrives earlier is
        // ignored.
        if(mBinderPM!=null&&mRealmResult!=null) {
            mBinderPM.setList(RealmUtils.unmanage(mRealmResult));
        }
    }

    /**
     * The stored timestamp only ever grows. If 100 is stored, a first fan at 150 writes 150 and
     * one at 90 leaves 100. When nothing is stored, the default -1 lets any non-negative timestamp
     * through.
     */
    private void setLastFansTimeStamp(long paraTimeStamp){
        long oldTimeStamp=UserSharePreference.getLong(getActivity(), "last_fans_timestamp",-1);
        if(paraTimeStamp>oldTimeStamp) {
            UserSharePreference.putLong(getActivity(), "last_fans_timestamp", paraTimeStamp);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
