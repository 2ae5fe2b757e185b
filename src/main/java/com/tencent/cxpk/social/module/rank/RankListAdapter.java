/*
 * Turns a list of RealmRankInfo records into leaderboard rows. The adapter keeps its own copy of
 * the list. getView inflates a row, or reuses a recycled one, and caches its child views in a
 * ViewHolder stored as the view's tag. The public static renderChildItem fills such a holder, so
 * callers outside the adapter can draw a row too, and its isMyRank flag turns off the
 * self-highlight. A row shows the user's nick, sex icon, level and avatar, a score icon and colour
 * chosen by list type, and a rank drawn as a medal, a not-on-list badge or up to five digit
 * images. The badge drawables and base digit size sit in static fields assigned only by the
 * constructor, so an adapter must be built before renderChildItem is called directly, and each new
 * adapter overwrites those fields for every other user of them.
 */
package com.tencent.cxpk.social.module.rank;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.rank.realm.RealmRankInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.widget.ExtImageView;

import java.util.ArrayList;

/**
 * Adapter for RankList CONTENT
 */
public class RankListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Private copy of the rows: the constructor and updateData copy the caller's elements in, so
     * later changes to the caller's list show only after another updateData.
     */
    private ArrayList<RealmRankInfo> mDataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Holds the ordinal of a RankListFragment.LIST_RANK_TYPE value, handed to renderChildItem to
     * pick the score icon and text colour.
     */
    private int mRankListType;

    /**
     * Static and shared by every instance and by renderChildItem; each constructor call replaces
     * all four drawables and both sizes.
     */
    private static Drawable diyiDrawable;
    private static Drawable dierDrawable;
    private static Drawable disanDrawable;
    private static Drawable weishangbangDrawable;
    /**
     * Base size of one rank digit image, before the per-digit-count ratio applied in scaleImg.
     */
    private static float sRankImgWidth;
    private static float sRankImgHeight;

    /**
     * @param dataList 列表数据对象
     * @param listRankType 榜单类型
     */
    public RankListAdapter(Context context, ArrayList<RealmRankInfo> dataList, int listRankType) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        // Unlike updateData, this calls addAll on dataList with no null check, so the constructor
        // needs a non-null list.
        mDataList.addAll(dataList);
        this.mRankListType = listRankType;
        // Loads the three medal drawables and the not-on-list drawable into the static fields that
        // the static render path reads.
        diyiDrawable = context.getResources().getDrawable(R.drawable.diyiming);
        diyiDrawable.setBounds(0, 0, diyiDrawable.getIntrinsicWidth(), diyiDrawable.getIntrinsicHeight());
        dierDrawable = context.getResources().getDrawable(R.drawable.dierming);
        dierDrawable.setBounds(0, 0, diyiDrawable.getIntrinsicWidth(), diyiDrawable.getIntrinsicHeight());
        disanDrawable = context.getResources().getDrawable(R.drawable.disanming);
        disanDrawable.setBounds(0, 0, diyiDrawable.getIntrinsicWidth(), diyiDrawable.getIntrinsicHeight());
        weishangbangDrawable = context.getResources().getDrawable(R.drawable.weishangbang);
        weishangbangDrawable.setBounds(0, 0, weishangbangDrawable.getIntrinsicWidth(), weishangbangDrawable.getIntrinsicHeight());
        // Both design sizes go through the same convertWidth call, so the digit keeps its 15.5 to
        // 21.5 proportion after conversion.
        sRankImgWidth = ConstraintHelper.convertWidth(mContext, 15.5f);
        sRankImgHeight = ConstraintHelper.convertWidth(mContext, 21.5f);
    }

    public void updateData(ArrayList<RealmRankInfo> dataList) {
        // Null or empty input leaves the adapter empty, and notifyDataSetChanged runs in every
        // case so the list redraws even when it was cleared.
        mDataList.clear();
        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions outside 0..size-1 make ArrayList.get throw an IndexOutOfBoundsException.
        return mDataList != null ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow a record when updateData reorders the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder childViewHolder;
        RealmRankInfo dataItemInfo = (RealmRankInfo) getItem(position);
        // 数据获取
        if (convertView == null) {
            // Runs only when no recycled view is passed in: it inflates the row once, looks up all
            // twelve child views and stores the holder as the tag. The else branch depends on that
            // tag to skip the lookups.
            convertView = mLayoutInflater.inflate(R.layout.view_ranklist_content_item, parent, false);
            childViewHolder = new ViewHolder();
            childViewHolder.mBackground = (ImageView) convertView.findViewById(R.id.rank_list_item_bg);
            childViewHolder.mRankImg1 = (ImageView) convertView.findViewById(R.id.rank_title_1);
            childViewHolder.mRankImg2 = (ImageView) convertView.findViewById(R.id.rank_title_2);
            childViewHolder.mRankImg3 = (ImageView) convertView.findViewById(R.id.rank_title_3);
            childViewHolder.mRankImg4 = (ImageView) convertView.findViewById(R.id.rank_title_4);
            childViewHolder.mRankImg5 = (ImageView) convertView.findViewById(R.id.rank_title_5);
            childViewHolder.mAvatar = (AvatarRoundImageView) convertView.findViewById(R.id.rank_user_avatar);
            childViewHolder.mUserNick = (TextView) convertView.findViewById(R.id.rank_user_nick);
            childViewHolder.mUserSex = (ExtImageView) convertView.findViewById(R.id.rank_user_sex);
            childViewHolder.mUserLevelTxt = (TextView) convertView.findViewById(R.id.rank_user_level);
            childViewHolder.mRankScoreImg = (ImageView) convertView.findViewById(R.id.rank_user_num_img);
            childViewHolder.mRankScore = (TextView) convertView.findViewById(R.id.rank_user_num_txt);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ViewHolder) convertView.getTag();
        }

        // 数据渲染
        renderChildItem(mContext, mRankListType, dataItemInfo, convertView, childViewHolder, false);
        return convertView;
    }

    /**
     * 单独抽取出来的子View渲染方法。
     *
     * @param context 上下文
     * @param rankListType 榜单类型
     * @param realmRankInfo 排名数据
     * @param viewContainer 容器
     * @param childViewHolder UI Holder
     * @param isMyRank 是否为个人排名（不做自己高亮）
     */
    public static void renderChildItem(final Context context, final int rankListType, RealmRankInfo realmRankInfo, View viewContainer, ViewHolder childViewHolder,
            boolean isMyRank) {
        // 渲染头像模块
        if (realmRankInfo.getBaseUserInfo() != null) {
            // With user info present, fills the nick, the sex icon (the boy icon only for SEX_BOY,
            // the other icon for any other value), the level text and the avatar URL. It makes
            // level and avatar visible again in case this recycled row had hidden them.
            childViewHolder.mUserNick.setText(realmRankInfo.getBaseUserInfo().getNick());
            // 性别
            int sexResId = (realmRankInfo.getBaseUserInfo().getSex() == RealmBaseUserInfo.SEX_BOY) ? R.drawable.icon_nan : R.drawable.icon_nv;
            childViewHolder.mUserSex.setBackgroundResource(sexResId);
            // LV
            childViewHolder.mUserLevelTxt.setVisibility(View.VISIBLE);
            // For example, a user level of 12 displays as "LV.12".
            childViewHolder.mUserLevelTxt.setText("LV." + String.valueOf(realmRankInfo.getBaseUserInfo().getUserLevel()));
            // 头像
            childViewHolder.mAvatar.setAvatarUrl(realmRankInfo.getBaseUserInfo().getHeadUrl());
            childViewHolder.mAvatar.setVisibility(View.VISIBLE);
        } else {
            // Without user info, the nick, sex icon, level and avatar are cleared or hidden, so a
            // recycled row never keeps the previous user's details.
            childViewHolder.mUserNick.setText("");
            childViewHolder.mUserSex.setBackgroundResource(0);
            childViewHolder.mUserLevelTxt.setVisibility(View.INVISIBLE);
            childViewHolder.mAvatar.setVisibility(View.INVISIBLE);
        }
        // 渲染榜单内容
        if (rankListType == RankListFragment.LIST_RANK_TYPE.CHARM_LIST.ordinal()) {
            // The int is compared with enum ordinals, so callers must pass
            // LIST_RANK_TYPE.ordinal(). A value that matches none of the three types leaves the
            // icon and colour from the row's previous use.
            childViewHolder.mRankScoreImg.setImageResource(R.drawable.icon_meilibang);
            childViewHolder.mRankScore.setTextColor(Color.parseColor("#f96099"));
        } else if (rankListType == RankListFragment.LIST_RANK_TYPE.WIN_LIST.ordinal()) {
            childViewHolder.mRankScoreImg.setImageResource(R.drawable.icon_shengju);
            childViewHolder.mRankScore.setTextColor(Color.parseColor("#407bde"));
        } else if (rankListType == RankListFragment.LIST_RANK_TYPE.LADDER_LIST.ordinal()) {
            childViewHolder.mRankScoreImg.setImageResource(R.drawable.icon_paihangbang);
            childViewHolder.mRankScore.setTextColor(Color.parseColor("#f4701b"));
        }
        // The score shows only for a positive rank. A rank of zero or below shows "--", the same
        // condition that picks the not-on-list badge below.
        if (realmRankInfo.getRankNo() > 0) {
            childViewHolder.mRankScore.setText(realmRankInfo.getRankScore() + "");
        } else {
            childViewHolder.mRankScore.setText("--");
        }
        childViewHolder.mAvatar.setAutoJump(false);
        // 背景色(高亮）
        if (!isMyRank && realmRankInfo.getUserId() == UserManager.getUserId()) {  // 自己
            // Highlights the row only when its userId equals UserManager.getUserId() and isMyRank
            // is false; callers pass true to suppress it. Both branches set an image, so a
            // recycled row never keeps an old highlight.
            childViewHolder.mBackground.setImageResource(R.drawable.contact_friend_item_bg_second);
        } else {
            childViewHolder.mBackground.setImageResource(R.drawable.contact_friend_item_bg_others);
        }
        // Ranks 1 to 3 show their medal drawable in mRankImg1, hide the other four views, and size
        // the images from the medal's own intrinsic size.
        switch (realmRankInfo.getRankNo()) {
            case 1:
                childViewHolder.mRankImg1.setImageDrawable(diyiDrawable);
                childViewHolder.mRankImg1.setVisibility(View.VISIBLE);
                childViewHolder.mRankImg2.setVisibility(View.GONE);
                childViewHolder.mRankImg3.setVisibility(View.GONE);
                childViewHolder.mRankImg4.setVisibility(View.GONE);
                childViewHolder.mRankImg5.setVisibility(View.GONE);
                scaleImg(childViewHolder, 1f, diyiDrawable);
                break;
            case 2:
                childViewHolder.mRankImg1.setImageDrawable(dierDrawable);
                childViewHolder.mRankImg1.setVisibility(View.VISIBLE);
                childViewHolder.mRankImg2.setVisibility(View.GONE);
                childViewHolder.mRankImg3.setVisibility(View.GONE);
                childViewHolder.mRankImg4.setVisibility(View.GONE);
                childViewHolder.mRankImg5.setVisibility(View.GONE);
                scaleImg(childViewHolder, 1f, dierDrawable);
                break;
            case 3:
                childViewHolder.mRankImg1.setImageDrawable(disanDrawable);
                childViewHolder.mRankImg1.setVisibility(View.VISIBLE);
                childViewHolder.mRankImg2.setVisibility(View.GONE);
                childViewHolder.mRankImg3.setVisibility(View.GONE);
                childViewHolder.mRankImg4.setVisibility(View.GONE);
                childViewHolder.mRankImg5.setVisibility(View.GONE);
                scaleImg(childViewHolder, 1f, disanDrawable);
                break;
            default:
                // Ranks above 99999 are clamped, so rank 123456 shows as 99999. Ranks of zero or
                // below fall through to the not-on-list branch.
                int rankNo = Math.min(99999, realmRankInfo.getRankNo());
                if (rankNo > 0 && rankNo < 100000) {
                    if (rankNo < 10) {
                        // Digit images are looked up at run time by the name paihangbang_<digit>
                        // through getIdentifier, which returns 0 when no such drawable exists. A
                        // drawable is therefore needed for each digit 0 to 9.
                        childViewHolder.mRankImg1.setImageResource(context.getResources().getIdentifier("paihangbang_" + rankNo, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg2.setVisibility(View.GONE);
                        childViewHolder.mRankImg3.setVisibility(View.GONE);
                        childViewHolder.mRankImg4.setVisibility(View.GONE);
                        childViewHolder.mRankImg5.setVisibility(View.GONE);
                        // A single digit is drawn at full base size.
                        scaleImg(childViewHolder, 1f, null);
                    } else if (rankNo < 100) {
                        // Splits two digits. For example, 47 gives floor(4.7) = 4 and 47 % 10 = 7,
                        // so the images are paihangbang_4 and paihangbang_7.
                        int level1 = (int) Math.floor(rankNo / 10.f);
                        int level2 = (rankNo % 10);
                        childViewHolder.mRankImg1.setImageResource(context.getResources().getIdentifier("paihangbang_" + level1, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg2.setImageResource(context.getResources().getIdentifier("paihangbang_" + level2, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg2.setVisibility(View.VISIBLE);
                        childViewHolder.mRankImg3.setVisibility(View.GONE);
                        childViewHolder.mRankImg4.setVisibility(View.GONE);
                        childViewHolder.mRankImg5.setVisibility(View.GONE);
                        scaleImg(childViewHolder, 1f, null);
                    } else if (rankNo < 1000) {
                        // Splits three digits. For example, 357 gives floor(3.57) = 3, floor(35.7)
                        // % 10 = 5 and 357 % 10 = 7, drawn at 0.92 of base size.
                        int level1 = (int) Math.floor(rankNo / 100.f);
                        int level2 = (int) (Math.floor(rankNo / 10.f) % 10);
                        int level3 = (rankNo % 10);
                        childViewHolder.mRankImg1.setImageResource(context.getResources().getIdentifier("paihangbang_" + level1, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg2.setImageResource(context.getResources().getIdentifier("paihangbang_" + level2, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg3.setImageResource(context.getResources().getIdentifier("paihangbang_" + level3, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg2.setVisibility(View.VISIBLE);
                        childViewHolder.mRankImg3.setVisibility(View.VISIBLE);
                        childViewHolder.mRankImg4.setVisibility(View.GONE);
                        childViewHolder.mRankImg5.setVisibility(View.GONE);
                        scaleImg(childViewHolder, 0.92f, null);
                    } else if (rankNo < 10000) {
                        // Splits four digits. For example, 2048 gives 2, then floor(20.48) % 10 =
                        // 0, then floor(204.8) % 10 = 4, then 8, drawn at 0.76 of base size.
                        int level1 = (int) Math.floor(rankNo / 1000.f);
                        int level2 = (int) (Math.floor(rankNo / 100.f) % 10);
                        int level3 = (int) (Math.floor(rankNo / 10.f) % 10);
                        int level4 = (rankNo % 10);
                        childViewHolder.mRankImg1.setImageResource(context.getResources().getIdentifier("paihangbang_" + level1, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg2.setImageResource(context.getResources().getIdentifier("paihangbang_" + level2, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg3.setImageResource(context.getResources().getIdentifier("paihangbang_" + level3, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg4.setImageResource(context.getResources().getIdentifier("paihangbang_" + level4, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg2.setVisibility(View.VISIBLE);
                        childViewHolder.mRankImg3.setVisibility(View.VISIBLE);
                        childViewHolder.mRankImg4.setVisibility(View.VISIBLE);
                        childViewHolder.mRankImg5.setVisibility(View.GONE);
                        scaleImg(childViewHolder, 0.76f, null);
                    } else if (rankNo < 100000) {
                        // Splits five digits; the clamp makes 99999 the largest value, shown as
                        // five nines at 0.6 of base size. Shrinking as digits are added keeps the
                        // total width close to three base widths: 1×1, 2×1, 3×0.92 = 2.76, 4×0.76
                        // = 3.04, 5×0.6 = 3.0.
                        int level1 = (int) (Math.floor(rankNo / 10000.f));
                        int level2 = (int) (Math.floor(rankNo / 1000.f) % 10);
                        int level3 = (int) (Math.floor(rankNo / 100.f) % 10);
                        int level4 = (int) (Math.floor(rankNo / 10.f) % 10);
                        int level5 = (rankNo % 10);
                        childViewHolder.mRankImg1.setImageResource(context.getResources().getIdentifier("paihangbang_" + level1, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg2.setImageResource(context.getResources().getIdentifier("paihangbang_" + level2, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg3.setImageResource(context.getResources().getIdentifier("paihangbang_" + level3, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg4.setImageResource(context.getResources().getIdentifier("paihangbang_" + level4, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg5.setImageResource(context.getResources().getIdentifier("paihangbang_" + level5, "drawable", context.getPackageName()));
                        childViewHolder.mRankImg2.setVisibility(View.VISIBLE);
                        childViewHolder.mRankImg3.setVisibility(View.VISIBLE);
                        childViewHolder.mRankImg4.setVisibility(View.VISIBLE);
                        childViewHolder.mRankImg5.setVisibility(View.VISIBLE);
                        scaleImg(childViewHolder, 0.6f, null);
                    }
                } else { // 未上榜
                    // Shows the not-on-list badge alone, sized from its own intrinsic size.
                    childViewHolder.mRankImg1.setImageDrawable(weishangbangDrawable);
                    childViewHolder.mRankImg1.setVisibility(View.VISIBLE);
                    childViewHolder.mRankImg2.setVisibility(View.GONE);
                    childViewHolder.mRankImg3.setVisibility(View.GONE);
                    childViewHolder.mRankImg4.setVisibility(View.GONE);
                    childViewHolder.mRankImg5.setVisibility(View.GONE);
                    scaleImg(childViewHolder, 1f, weishangbangDrawable);
                }
                break;
        }
        // The user id is copied into a final local so the anonymous listener can capture it. A
        // fresh listener is set on every render, so a recycled row opens the profile of its
        // current user.
        final long userId = realmRankInfo.getUserId();
        viewContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                AvatarRoundImageView.gotoProfile(v.getContext(), userId);
            }
        });
    }

    /**
     * Takes the LayoutParams of mRankImg1 and applies that one object to all five rank views, so
     * they always share one size. A non-null drawable sets the size to its intrinsic width and
     * height and ignores scaleRatio. Otherwise the base size is multiplied by the ratio and
     * truncated to an int, for example sRankImgWidth × 0.92 for three digits.
     */
    private static void scaleImg(ViewHolder viewHolder, float scaleRatio, Drawable drawable) {
        ViewGroup.LayoutParams params = viewHolder.mRankImg1.getLayoutParams();
        if (drawable != null) {
            params.width = drawable.getIntrinsicWidth();
            params.height = drawable.getIntrinsicHeight();
        } else {
            params.width = (int) (sRankImgWidth * scaleRatio);
            params.height = (int) (sRankImgHeight * scaleRatio);
        }
        viewHolder.mRankImg1.setLayoutParams(params);
        viewHolder.mRankImg2.setLayoutParams(params);
        viewHolder.mRankImg3.setLayoutParams(params);
        viewHolder.mRankImg4.setLayoutParams(params);
        viewHolder.mRankImg5.setLayoutParams(params);
    }

    /**
     * ViewHolder （方便复用）<br>
     */
    public static class ViewHolder {
        /**
         * Public holder for one row's views. Its fields are set either one by one after inflation,
         * as getView does, or through the twelve-argument constructor. renderChildItem
         * dereferences them without null checks.
         */
        public ImageView mBackground;
        public ImageView mRankImg1;
        public ImageView mRankImg2;
        public ImageView mRankImg3;
        public ImageView mRankImg4;
        public ImageView mRankImg5;
        public AvatarRoundImageView mAvatar;
        public TextView mUserNick;
        public ExtImageView mUserSex;
        public TextView mUserLevelTxt;
        public ImageView mRankScoreImg;
        public TextView mRankScore;

        public ViewHolder() {
        }

        /**
         * Arguments map to the fields in order, letting a caller that inflated its own row layout
         * build a holder and pass it to renderChildItem.
         */
        public ViewHolder(ImageView background, ImageView rankImg1, ImageView rankImg2, ImageView rankImg3, ImageView rankImg4, ImageView rankImg5,
                AvatarRoundImageView avatar, TextView userNick, ExtImageView userSex, TextView userLevelTxt, ImageView rankScoreImg, TextView rankScore) {
            this.mBackground = background;
            this.mRankImg1 = rankImg1;
            this.mRankImg2 = rankImg2;
            this.mRankImg3 = rankImg3;
            this.mRankImg4 = rankImg4;
            this.mRankImg5 = rankImg5;
            this.mAvatar = avatar;
            this.mUserNick = userNick;
            this.mUserSex = userSex;
            this.mUserLevelTxt = userLevelTxt;
            this.mRankScoreImg = rankScoreImg;
            this.mRankScore = rankScore;
        }
    }
}
