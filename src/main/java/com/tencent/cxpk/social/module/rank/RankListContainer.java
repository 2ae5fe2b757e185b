/*
 * Shows one rank list page: a pull-to-refresh list whose header holds the current user's own rank
 * row. Two async Realm queries on RealmRankInfo for one rank type feed it, one for the other
 * entries sorted by rankNo and one for the self entry. onFinishInflate builds the list and header.
 * setParams must run next to pick the rank type and attach the queries and adapter, and loadData
 * then requests the server list. A pull-down, or a RankListUpdateEvent while the view is attached
 * to a window, calls loadData again.
 */
package com.tencent.cxpk.social.module.rank;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.rank.RankType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.rank.GetTopRankListRequest;
import com.tencent.cxpk.social.core.protocol.request.util.RankProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.rank.realm.RealmRankInfo;
import com.zennoren.lib.widget.ExtImageView;

import de.greenrobot.event.EventBus;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

public class RankListContainer extends LinearLayout {

    /**
     * -1 means setParams has not run yet; in that state loadData throws and the event handler does
     * nothing.
     */
    private int mRankType = -1;
    /**
     * Passed unchanged to RankListAdapter, both for list rows and for the self row.
     */
    private int mRankListType;

    /**
     * Kept so setParams can detach their change listeners before replacing them with queries for a
     * new rank type.
     */
    private RealmResults<RealmRankInfo> mRankListResults;
    private RealmResults<RealmRankInfo> mRankListSelfResults;

    @Bind(R.id.rank_listview)
    PullToRefreshListView pulltoRefreshListView;

    /**
     * The inner ListView of pulltoRefreshListView, set in onFinishInflate; the header and the
     * adapter are attached to this view.
     */
    ListView rankListview;

    private RankListAdapter mRankListAdapter;

    /**
     * The self-rank row in the header and the holder over its child views; they are rendered
     * directly through RankListAdapter.renderChildItem rather than by the adapter.
     */
    private View mSelfRankView;
    private RankListAdapter.ViewHolder mSelfRankHolder;

    ///////////////////////////////////////////////////////////////////////////
    // lifecycle 
    ///////////////////////////////////////////////////////////////////////////
    public RankListContainer(Context context) {
        super(context);
    }

    public RankListContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RankListContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows window attachment, so only containers currently attached receive
        // RankListUpdateEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Only pulling from the start is allowed, which is why only onPullDownToRefresh does any
        // work.
        pulltoRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pulltoRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // do nothing
            }
        });
        rankListview = pulltoRefreshListView.getRefreshableView();

        // Inflated with no parent; the header holds the title images and the self-rank row, whose
        // child views are gathered into mSelfRankHolder below.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_ranklist_content_header, null, false);
        mSelfRankView = headerView.findViewById(R.id.rank_myrank_container);

        ImageView rankBg = (ImageView) headerView.findViewById(R.id.rank_myrank_bg);
        ImageView rankImg1 = (ImageView) headerView.findViewById(R.id.rank_title_1);
        ImageView rankImg2 = (ImageView) headerView.findViewById(R.id.rank_title_2);
        ImageView rankImg3 = (ImageView) headerView.findViewById(R.id.rank_title_3);
        ImageView rankImg4 = (ImageView) headerView.findViewById(R.id.rank_title_4);
        ImageView rankImg5 = (ImageView) headerView.findViewById(R.id.rank_title_5);
        AvatarRoundImageView rankUserAvatar = (AvatarRoundImageView) headerView.findViewById(R.id.rank_user_avatar);
        ImageView rankUserNumImg = (ImageView) headerView.findViewById(R.id.rank_user_num_img);
        TextView rankUserNumTxt = (TextView) headerView.findViewById(R.id.rank_user_num_txt);
        TextView rankUserNick = (TextView) headerView.findViewById(R.id.rank_user_nick);
        ExtImageView rankUserSex = (ExtImageView) headerView.findViewById(R.id.rank_user_sex);
        TextView rankUserLevel = (TextView) headerView.findViewById(R.id.rank_user_level);
        // Added here, before setParams calls setAdapter, because ListView on older platforms
        // rejects headers added after an adapter; false makes the header unselectable.
        rankListview.addHeaderView(headerView, null, false);
        mSelfRankHolder = new RankListAdapter.ViewHolder(rankBg, rankImg1, rankImg2, rankImg3, rankImg4, rankImg5,
                rankUserAvatar, rankUserNick, rankUserSex, rankUserLevel, rankUserNumImg, rankUserNumTxt);
    }

    ///////////////////////////////////////////////////////////////////////////
    // function
    ///////////////////////////////////////////////////////////////////////////
    public void setParams(int rankType, int rankListType) {
        // May be called again for another type: the old listeners are removed and a fresh adapter
        // replaces the old one.
        mRankType = rankType;
        mRankListType = rankListType;

        if (mRankListResults != null) {
            mRankListResults.removeChangeListeners();
        }
        if (mRankListSelfResults != null) {
            mRankListSelfResults.removeChangeListeners();
        }

        // Other entries of this rank type, ascending by rankNo and loaded asynchronously; the
        // listener turns them into unmanaged copies and pushes them into the adapter.
        mRankListResults = RealmUtils.where(RealmRankInfo.class)
                .equalTo("rankType", mRankType)
                .equalTo("isSelf", false)
                .findAllSortedAsync("rankNo");
        RealmUtils.addChangeListener(mRankListResults, this, new RealmChangeListener<RealmResults<RealmRankInfo>>() {
            @Override
            public void onChange(RealmResults<RealmRankInfo> element) {
                ArrayList<RealmRankInfo> realmRankInfos = RealmUtils.unmanage(element);
                updateRankList(realmRankInfos);
            }
        });

        // 自己的排名信息
        mRankListSelfResults = RealmUtils.where(RealmRankInfo.class)
                .equalTo("rankType", mRankType)
                .equalTo("isSelf", true)
                .findAllAsync();
        // Only the first self entry is used; an empty or null result passes null to
        // updateSelfRank.
        RealmUtils.addChangeListener(mRankListSelfResults, this, new RealmChangeListener<RealmResults<RealmRankInfo>>() {

            @Override
            public void onChange(RealmResults<RealmRankInfo> element) {
                ArrayList<RealmRankInfo> realmRankInfos = RealmUtils.unmanage(element);
                if (realmRankInfos != null && realmRankInfos.size() > 0) {
                    updateSelfRank(realmRankInfos.get(0));
                } else {
                    updateSelfRank(null);
                }
            }
        });

        // Starts empty, so rows appear only once the async query above reports through
        // updateRankList.
        mRankListAdapter = new RankListAdapter(getContext(), new ArrayList<RealmRankInfo>(), mRankListType);
        rankListview.setAdapter(mRankListAdapter);
    }

    /**
     * Null input returns without touching the header, so the last rendered self rank stays
     * visible; the final true tells renderChildItem this is the self row.
     */
    private void updateSelfRank(RealmRankInfo selfRankInfo) {
        if (selfRankInfo != null) {
            RankListAdapter.renderChildItem(getContext(), mRankListType, selfRankInfo, mSelfRankView, mSelfRankHolder, true);
        }
    }

    private void updateRankList(ArrayList<RealmRankInfo> realmRankInfos) {
        mRankListAdapter.updateData(realmRankInfos);
    }

    /**
     * Requests the top list from the server for mRankType. The callbacks only end the refresh
     * indicator and report errors; list contents change only through the Realm listeners set in
     * setParams.
     */
    public void loadData() {
        // setParams must come first; while mRankType is still -1 this throws
        // IllegalArgumentException.
        if (mRankType < 0) {
            throw new IllegalArgumentException("rankType has not inited!");
        }

        // Maps the stored int back to a RankType; when the lookup yields null, the else branch
        // only ends the refresh so a pull-down does not stay spinning.
        RankType rankType = EnumHelper.find(RankType.values(), mRankType);
        if (rankType != null) {
            RankProtocolUtil.getTopRankList(rankType, new IResultListener<GetTopRankListRequest.ResponseInfo>() {

                @Override
                public void onSuccess(GetTopRankListRequest.ResponseInfo result) {
                    if (pulltoRefreshListView != null) {
                        pulltoRefreshListView.onRefreshComplete();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (pulltoRefreshListView != null) {
                        pulltoRefreshListView.onRefreshComplete();
                    }
                    CustomToastView.showToastView("gantanhao", "拉取排行失败!(" + errorMessage + "," + errorCode + ")");
                }

            });
        } else {
            // stop refresh if the rank type is unknown
            if (pulltoRefreshListView != null) {
                pulltoRefreshListView.onRefreshComplete();
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // bus event
    ///////////////////////////////////////////////////////////////////////////
    public void onEventMainThread(RankListUpdateEvent updateEvent) {
        // Ignores the event until setParams has set a type, since loadData would throw otherwise.
        if (mRankType >= 0) {
            loadData();
        }
    }

}
