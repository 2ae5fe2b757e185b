/*
 * Process-wide singleton that pools views for moments list cells. It keeps three pools. The first
 * maps each show type to a map from article id to a root item view. The second holds ImageViews
 * taken back from photo cells. The third holds avatar views taken back from like cells. The
 * recycle methods strip a container's children into a pool, and the get methods take from the
 * front of a pool or build a freshly configured view. clear empties all three pools at once.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MomentsCellItemManager {
    /**
     * The show types are bit flags (1, 2, 4, 8), so they can be combined and tested with &, as the
     * content cell does for TYPE_DETAIL.
     */
    public static final int TYPE_FEEDS = 1;
    public static final int TYPE_PERSONAL_PAGE = 2;
    public static final int TYPE_UNITY = 4;
    public static final int TYPE_DETAIL = 8;
    public static final int CACHE_POOL_SIZE = 10;

    /**
     * Maps a show type to a map from article id to that article's cached item view. An id maps to
     * one view, so adding a view under an existing id replaces the old one.
     */
    private HashMap<Integer, HashMap<Long, View>> mConvertViewMap = new HashMap<Integer, HashMap<Long, View>>();

    private List<ImageView> mPhotoImgList = new ArrayList<>();

    private List<AvatarRoundImageView> mLikeImgList = new ArrayList<>();

    private int mAvatarSize;

    private static MomentsCellItemManager sInstance;
    /**
     * Only the first caller's context is used, because it fixes the avatar size. Later contexts
     * are ignored.
     */
    public static MomentsCellItemManager getInstance(Context context) {
        if(sInstance == null) {
            sInstance = new MomentsCellItemManager(context);
        }
        return sInstance;
    }
    private MomentsCellItemManager(Context context) {
        mAvatarSize = context.getResources().getDimensionPixelSize(R.dimen.moments_item_like_user_avatar_size);
    }


    // --------------------------------------------------------------------------------
    // 通用ConvertView复用池
    // --------------------------------------------------------------------------------

    public boolean checkUseConvertView(View convertView, int showType) {
        // This returns true only once the pool for this type holds CACHE_POOL_SIZE views. It then
        // drops the entry holding this exact view object, so the caller may reuse it for another
        // article. For example, with 10 cached views and convertView stored under id 42, that
        // entry is removed, 9 remain and the method returns true. With 9 cached views it returns
        // false whatever convertView is.
        HashMap<Long, View> map = mConvertViewMap.get(showType);
        if(map != null && map.size() >= CACHE_POOL_SIZE) {
            long removeKey = -1;
            for (Map.Entry<Long, View> entry : map.entrySet()) {
                if(entry.getValue() == convertView) {
                    removeKey = entry.getKey();
                }
            }
            // When no entry matches, removeKey stays -1 and nothing is removed. An entry whose id
            // is not positive is never removed either.
            if(removeKey > 0) {
                map.remove(removeKey);
            }
            return true;
        } else {
            return false;
        }
    }

    public void addNewViewCache(View convertView, long articleId, int showType) {
        if(convertView == null)
            return;

        HashMap<Long, View> map = mConvertViewMap.get(showType);
        if(map == null) {
            map = new HashMap<Long, View>();
            mConvertViewMap.put(showType, map);
        }
        map.put(articleId, convertView);
    }

    public View getConvertView(long articleId, int showType) {
        HashMap<Long, View> map = mConvertViewMap.get(showType);
        if(map == null) {
            return null;
        }
        View convertView = map.get(articleId);
        if(convertView != null) {
            // 标记这是一个老的View对象
            convertView.setTag(true);
        }
        return convertView;
    }

    public void recycleMomentsItemView(View itemView) {

    }


    // --------------------------------------------------------------------------------
    // 图片容器复用List
    // --------------------------------------------------------------------------------
    public void recyclePhotoCell(MomentsItemPhotoCellContainer photoCellContainer) {
        MomentsItemPhotoCell photoCell = photoCellContainer.getPhotoCell();
        if(photoCell != null && photoCell.getChildCount() > 0) {
            for(int i=0; i<photoCell.getChildCount(); i++) {
                View child = photoCell.getChildAt(i);
                if(child instanceof ImageView) {
                    mPhotoImgList.add((ImageView) child);
                }
            }
            // Removing the children detaches them, so the pooled views can be added to another
            // parent later.
            photoCell.removeAllViews();
        }
    }

    public ImageView getImageView(Context context) {
        ImageView imageView;
        if(mPhotoImgList.size() > 0) {
            // Reused views keep whatever state they had. Only newly created ones get the loading
            // background and centre crop.
            imageView = mPhotoImgList.remove(0);
        } else {
            imageView = new ImageView(context);
            imageView.setBackgroundColor(context.getResources().getColor(R.color.custom_image_loading_bg));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return imageView;
    }


    // --------------------------------------------------------------------------------
    // 赞列表容器复用List
    // --------------------------------------------------------------------------------
    public void recycleLikeCell(MomentsItemLikeCellContainer likeCellContainer) {
        MomentsItemLikeCell likeListCell = likeCellContainer.getLikeUserListView();
        if(likeListCell != null && likeListCell.getChildCount() > 0) {
            for(int i=0; i<likeListCell.getChildCount(); i++) {
                View child = likeListCell.getChildAt(i);
                if(child instanceof AvatarRoundImageView) {
                    mLikeImgList.add((AvatarRoundImageView) child);
                }
            }
            likeListCell.removeAllViews();
        }
    }

    public AvatarRoundImageView getLikeImgItem(Context context) {
        AvatarRoundImageView imageView;
        if(mLikeImgList.size() > 0) {
            imageView = mLikeImgList.remove(0);
        } else {
            imageView = new AvatarRoundImageView(context);
            // New avatars are sized mAvatarSize square, using the dimension read in the
            // constructor.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(mAvatarSize, mAvatarSize));
        }
        return imageView;
    }



    public void clear() {
        mConvertViewMap.clear();
        mPhotoImgList.clear();
        mLikeImgList.clear();
    }
}
