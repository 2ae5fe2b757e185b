/*
 * Turns an inflated layout into a pull-to-refresh list of nearby chat zones. After inflation it
 * looks up the list, hooks the pull gesture and does a first load straight away. Each load runs
 * two async steps: it gets the device location from SocialUtil, then asks for the nearby zone list
 * at that position. Every success and error branch ends with onRefreshComplete, so the spinner
 * never stays running.
 */
package com.tencent.cxpk.social.module.lbschats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.lbschat.GetNearbyZoneListRequest;
import com.tencent.cxpk.social.core.protocol.request.util.LbsChatMessageProtocolUtil;
import com.tencent.cxpk.social.core.unity.SocialUtil;

public class LbsChatsView extends RelativeLayout{
    private PullToRefreshListView pullToRefreshListView;
    public LbsChatsView(Context context) {
        super(context);
    }

    public LbsChatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Child views exist only once inflation finishes, so findViewById is safe here. An instance
     * built with new and never inflated never runs initView, and pullToRefreshListView stays null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView(){
        pullToRefreshListView = (PullToRefreshListView)findViewById(R.id.lbschat_list);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshData();
            }
        });
        // Loads once on inflate so the list fills without the user pulling first.
        refreshData();
    }

    private void refreshData(){
        SocialUtil.getLbsInfo(new IResultListener<GeoPosition>() {
            @Override
            public void onSuccess(GeoPosition result) {
                // The zone request only starts once a location is known; a location failure skips
                // it entirely.
                LbsChatMessageProtocolUtil.getNearbyZoneList(result, new IResultListener<GetNearbyZoneListRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(GetNearbyZoneListRequest.ResponseInfo result) {
                        pullToRefreshListView.onRefreshComplete();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        pullToRefreshListView.onRefreshComplete();
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A location error must also end the refresh, or the pull spinner would keep
                // going.
                pullToRefreshListView.onRefreshComplete();
            }
        });
    }


}
