/*
 * Supplies one RankListContainer page per RankType in a copied list; each page is inflated,
 * configured and told to load when the ViewPager asks for it. Each page is keyed by its own view,
 * and onDestroy empties the adapter so that it reports zero pages.
 */
package com.tencent.cxpk.social.module.rank;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.rank.RankType;

import java.util.ArrayList;
import java.util.List;

public class RankPagerAdapter extends PagerAdapter {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<RankType> mDataList = new ArrayList<>();

    private int mRankListType;

    public RankPagerAdapter(Context context, List<RankType> dataList, int rankListType) {
        mContext = context;
        // Copies the caller's list, so later changes to that list do not alter the pages.
        mDataList.addAll(dataList);
        mRankListType = rankListType;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged drop and re-instantiate every page instead of
     * keeping the existing ones.
     */
    @Override
    public int getItemPosition(Object object) {
        // 每次都重建页面
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        RankListContainer contentView = (RankListContainer) mLayoutInflater.inflate(R.layout.view_ranklist_pager_item, null, false);
        // setParams must precede loadData, which throws while the rank type is unset.
        contentView.setParams(mDataList.get(position).getValue(), mRankListType);
        contentView.loadData();
        container.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return contentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After onDestroy getCount is 0, so no view is removed for any position.
        if (getCount() > position) {
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Nulls the list; getCount's null check then returns 0 rather than failing.
     */
    public void onDestroy() {
        if (mDataList != null) {
            mDataList.clear();
            mDataList = null;
        }
        mContext = null;
    }
}
