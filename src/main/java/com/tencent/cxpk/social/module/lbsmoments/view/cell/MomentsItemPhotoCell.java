/*
 * Lays out and loads the thumbnails for one moment's photos, and opens a full-screen viewer when
 * one is tapped. init computes the sizes once: a large square when there is one photo, or a
 * three-column grid of equal squares with 1dp gaps. setContent rebuilds the child ImageViews only
 * when the number to show changes, and otherwise reuses the current children. It then loads each
 * child's image by position. Each child's tag holds its position, which the click handler hands to
 * launchViewPhoto together with the whole URL array.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.module.lbsmoments.LbsMomentsView;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.ImageViewerActivity;
import com.zennoren.lib.imageviewer.bean.ImageDataBean;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;

import java.util.ArrayList;

/**
 * 朋友圈职责单元
 */

public class MomentsItemPhotoCell extends FrameLayout {

    /**
     * The list view shows at most three photos; a detail view shows up to six.
     */
    public static final int MAX_IMAGE_NUM = 3;
    public static final int MAX_IMAGE_NUM_DETAIL = 6;

    private static final int IMAGE_COLS = 3;

    private int singleImageSize;
    private int multiImageSize;
    private int multiImageSpacing;

    public MomentsItemPhotoCell(Context context) {
        super(context);
        init();
    }

    public MomentsItemPhotoCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        // A single photo gets a square half the length of the screen's shorter side.
        singleImageSize = Math.min(ScreenManager.getInstance().getScreenWidthPx(), ScreenManager.getInstance().getScreenHeightPx()) / 2;

        // One dp converted to pixels and rounded: at density 2.75 this gives 3.25, stored as 3.
        multiImageSpacing = (int) (1 * getResources().getDisplayMetrics().density + 0.5f);
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.moments_item_padding_leftright);
        // Three grid squares and two gaps fill the screen width minus the side padding. With width
        // 1080, padding 40 and spacing 3: (1080 - 80 - 6) / 3 = 331.
        multiImageSize = (ScreenManager.getInstance().getScreenWidthPx() - horizontalPadding * 2 - multiImageSpacing * (IMAGE_COLS - 1)) / IMAGE_COLS;
    }

    /**
     * 设置图片
     */
    public void setContent(final String[] imgUrlList, int shownType) {
        // A null or empty array returns at once and leaves any existing children in place.
        if (imgUrlList == null || imgUrlList.length == 0) {
            return;
        }
        final int imageCount = imgUrlList.length;
        // The detail flag is a bit in shownType, so other bits set alongside it don't matter.
        int maxImageNum = (shownType & MomentsCellItemManager.TYPE_DETAIL) > 0 ? MAX_IMAGE_NUM_DETAIL : MAX_IMAGE_NUM;
        final int showImageNum = Math.min(imageCount, maxImageNum);

        // Children are rebuilt only when the count differs. Reused children keep the layout params
        // and tags they already have.
        if (getChildCount() != showImageNum) {
            removeAllViews();
            if (imageCount == 1) {
                ImageView imageView = MomentsCellItemManager.getInstance(getContext()).getImageView(getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(singleImageSize, singleImageSize));
                imageView.setTag(0);
                addView(imageView);
            } else {
                for (int index = 0; index < showImageNum; index++) {

                    ImageView cacheView = MomentsCellItemManager.getInstance(getContext()).getImageView(getContext());

                    LayoutParams imageParams = new LayoutParams(multiImageSize, multiImageSize);
                    // The column is index % 3 and the row is index / 3 (integer division). For
                    // index 4 that is column 1 and row 1, so both margins equal multiImageSize +
                    // multiImageSpacing.
                    imageParams.leftMargin = index % IMAGE_COLS * (multiImageSize + multiImageSpacing);
                    imageParams.topMargin = (int) (Math.floor(index / IMAGE_COLS) * (multiImageSize + multiImageSpacing));
                    cacheView.setLayoutParams(imageParams);
                    cacheView.setTag(index); // 设置data以供获取
                    addView(cacheView);
                }
            }
        }

        // Child i shows imgUrlList[i]. This is in range because showImageNum never exceeds the
        // array length.
        for (int index = 0; index < getChildCount(); index++) {
            ImageView cacheView = (ImageView) (getChildAt(index));
            ImageLoadManager.getInstance(getContext()).loadImage(cacheView,
                    ImageCommonUtil.getImageUrlForFeedsDefaultSize(imgUrlList[index]),
                    R.drawable.custom_image_loading, R.drawable.custom_image_loading);

            cacheView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The tag, not the loop variable, tells the handler which position was tapped.
                    int index = (int) (v.getTag());
                    launchViewPhoto(index, imgUrlList);
                    DataReportUtil.report(0, 0,
                            LbsMomentsView.getCurReportPageId(getContext()),
                            DataReportConstants.CTR_MOMENTS_IMG_CLICK, DataReportConstants.OPERATION_ID_CLICK);
                }
            });
        }
    }

    /**
     * 查看图片
     */
    private void launchViewPhoto(int index, String[] urls) {
        ArrayList<ImageDataBean> dataList = new ArrayList<ImageDataBean>();
        // The viewer gets every URL, including any beyond the shown limit, so the user can swipe
        // past the visible thumbnails.
        for (int i = 0; i < urls.length; i++) {
            ImageDataBean data = new ImageDataBean();
            data.setUrl(ImageCommonUtil.getImageUrlForFeeds(urls[i], 0));
            data.setPreviewUrl(ImageCommonUtil.getImageUrlForFeedsDefaultSize(urls[i]));
            dataList.add(data);
        }

        // index is the starting page in dataList.
        ImageViewerActivity.launch(getContext(), index, 0, dataList);

    }

}
