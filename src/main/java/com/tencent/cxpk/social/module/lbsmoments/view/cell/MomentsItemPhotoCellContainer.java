/*
 * Shows a picture moment by passing its URLs and display type to the photo grid. It also sets a
 * count label such as "5张", which is shown only in list mode when there are three or more photos.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsPictureItem;
import com.tencent.cxpk.social.module.lbsmoments.view.beans.MomentsSingleItem;

public class MomentsItemPhotoCellContainer extends MomentsItemCellLayout {

    @Bind(R.id.moments_item_photo)
    MomentsItemPhotoCell photoCell;

    @Bind(R.id.moments_item_photo_num)
    TextView photoNumText;

    public MomentsItemPhotoCellContainer(Context context) {
        super(context);
    }

    public MomentsItemPhotoCellContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateContent(MomentsSingleItem contentObject) {

        // The cast requires the cell to be given only MomentsPictureItem content.
        MomentsPictureItem pictureItem = (MomentsPictureItem) contentObject;
        photoCell.setContent(pictureItem.imgUrlArray, pictureItem.mShownType);
        int imageNum = pictureItem.imgUrlArray != null ? pictureItem.imgUrlArray.length : 0;
        // Example: five images in list mode show three thumbnails and the label "5张". In detail
        // mode, or with fewer than three images, the label is hidden.
        if ((pictureItem.mShownType & MomentsCellItemManager.TYPE_DETAIL) != 0 || imageNum < 3) {
            photoNumText.setVisibility(GONE);
        } else {
            photoNumText.setText(imageNum + "张");
            photoNumText.setVisibility(VISIBLE);
        }

    }

    public MomentsItemPhotoCell getPhotoCell() {
        return photoCell;
    }
}
