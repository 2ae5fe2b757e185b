/*
 * Backs a ListView of moments with a flat list of typed rows that MomentsBeanFactory builds from
 * Realm article results. Each row's type picks one block layout: header, content, photos, sprite
 * timer, operation, likes, comments or divider. getView binds the row into a cell view, wires a
 * click that opens the like list or the article detail, and registers the view with
 * MomentsCellItemManager. updateContent replaces all rows and refreshes the list.
 */
package com.tencent.cxpk.social.module.lbsmoments.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.lbsmoments.detail.LbsMomentsDetailActivity;
import com.tencent.cxpk.social.module.lbsmoments.detail.LbsMomentsLikeListActivity;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleInfo;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsBeanFactory;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsSingleItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsSpriteItem;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.CountDownTextView;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsCellItemManager;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsItemCellLayout;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsItemLikeCellContainer;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsItemOperationCell;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MomentsListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Holds a copy of the converted rows, so changes to the Realm results show only after
     * updateContent is called.
     */
    private List<MomentsSingleItem> mMomentsItemList = new ArrayList<MomentsSingleItem>();
    private int mFeedsType;

    public MomentsListAdapter(Context context, RealmResults<RealmFeedsArticleInfo> momentsList,int feedsType) {
        super();
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        List<MomentsSingleItem> tmpList = MomentsBeanFactory.convertResults(momentsList, feedsType);
        mMomentsItemList.addAll(tmpList);
        // Kept so updateContent converts with the same feed type, and so detail pages receive it
        // as "from".
        mFeedsType = feedsType;
    }

    public void updateContent(RealmResults<RealmFeedsArticleInfo> momentsList){
        List<MomentsSingleItem> tmpList = MomentsBeanFactory.convertResults(momentsList, mFeedsType);
        // Rows are replaced wholesale; nothing is merged with the old list.
        mMomentsItemList.clear();
        mMomentsItemList.addAll(tmpList);
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return mMomentsItemList != null ? mMomentsItemList.size() : 0;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per enum constant. getItemViewType returns the ordinal, so every value
        // lies in 0 to count-1, as ListView requires for recycling.
        return MomentsSingleItem.MOMENTS_TYPE.values().length;
    }

    @Override
    public int getItemViewType(int position) {

        MomentsSingleItem itemInfo = getItem(position);
        return itemInfo.getType().ordinal();
    }

    @Override
    public MomentsSingleItem getItem(int position) {
        return mMomentsItemList != null ? mMomentsItemList.get(position)
                : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever updateContent reorders or removes rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        System.currentTimeMillis();

        final int type = getItemViewType(position);
        MomentsSingleItem s = getItem(position);
        final long articleId = s.mArticleId;
        final long authorUid = s.mAuthorUid;

         int layoutItem = 0;
        // Turns the ordinal back into the enum; all four picture types share the photo layout.
        MomentsSingleItem.MOMENTS_TYPE momentsType = MomentsSingleItem.MOMENTS_TYPE.values()[type];
        switch (momentsType) {
            //区块1 玩家基本信息
            case HEADER:
                layoutItem = R.layout.moments_item_userinfo_area;
                break;
            //区块2 content文字内容
            case CONTENT:
                layoutItem = R.layout.moments_item_content_area;
                break;
            //区块3 图集内容
            case PICTURE_DEFAULT:
            case PICTURE_1:
            case PICTURE_2:
            case PICTURE_3:

                layoutItem = R.layout.moments_item_photo_area;
                break;
            //精灵剩余时间
            case SPRITE:
                layoutItem = R.layout.moments_item_sprite_area;
                break;
            //区块4 互动按钮区域
            case OPERATION:
                layoutItem = R.layout.moments_item_operation_area;
                break;
            //区块5 赞的区域
            case LIKE:
                layoutItem = R.layout.moments_item_like_area;
                break;
            //区块6 评论区
            case COMMENT:
                layoutItem = R.layout.moments_item_comment_area;
                break;
            //区块7 动态之间的分隔条
            case BOTTOMDIVIDER:
                layoutItem = R.layout.moments_item_bottom_divier;
                break;
        }

        // ListView only passes back a recycled view of the same view type, so a non-null
        // convertView already has this type's layout and is only rebound.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(layoutItem, null);
        }


        // Cell layouts take row data and the sprite row its expire time; any other view, such as
        // the divider, is shown as inflated.
        if (convertView instanceof MomentsItemCellLayout)
        {
            ((MomentsItemCellLayout) convertView).updateContent(s);
        }
        else if (convertView instanceof CountDownTextView)
        {
            ((CountDownTextView) convertView).setExpireTime(((MomentsSpriteItem) s).articleDetail.getSpriteArticleDetail().getSpriteExpireTime());
        }

        // A new listener is set on every bind, so a recycled view opens the article of the row now
        // shown and not the one it first held. The like list gets "author_id", while the detail
        // page gets "author_uid" and the feed type. Taps on the operation cell start nothing here.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(v instanceof MomentsItemLikeCellContainer){
                    Intent intent = new Intent(mContext, LbsMomentsLikeListActivity.class);
                    intent.putExtra("article_id",articleId);
                    intent.putExtra("author_id",authorUid);
                    mContext.startActivity(intent);
                }else if(!(v instanceof MomentsItemOperationCell)){
                    Intent intent = new Intent(mContext, LbsMomentsDetailActivity.class);
                    intent.putExtra("article_id",articleId);
                    intent.putExtra("author_uid",authorUid);
                    intent.putExtra("from",mFeedsType);
                    mContext.startActivity(intent);
                }

            }
        });

        // Called on every bind, for new and recycled views alike, with the article id and type of
        // the row now shown.
        MomentsCellItemManager.getInstance(mContext).addNewViewCache(convertView, articleId, momentsType.ordinal());
        return convertView;
    }




}
