/*
 * Screen for composing a moment. RoboBinding inflates the layout bound to LbsMomentsPublishPM, and
 * that presentation model then receives the share icons and takes over back presses. Photos picked
 * in the gallery are passed to it one path at a time, and viewing a photo opens an image viewer on
 * the selected URLs. After layout, the photo grid is sized to show all its rows, and each share
 * icon toggles its selected state, reporting only when switched on.
 */
package com.tencent.cxpk.social.module.lbsmoments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import butterknife.Bind;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.lbsmoments.binding.LbsMomentsPublishPM;
import com.zennoren.lib.imageviewer.ImageViewerActivity;
import com.zennoren.lib.imageviewer.bean.ImageDataBean;

import java.util.ArrayList;

import org.robobinding.ViewBinder;

public class LbsMomentsPublishActivity extends TitleBarActivity implements View.OnClickListener {
    /**
     * Package-visible, not private, so the generated binder can assign these fields directly.
     */
    @Bind(R.id.photo_grid)
    GridView gridView;
    @Bind(R.id.fenxiang_wechat)
    ImageView shareWechatMoments;
    @Bind(R.id.fenxiang_qzone)
    ImageView shareQZone;
    private LbsMomentsPublishPM lbsMomentsPublishPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBinder viewBinder = ViewBinderHelper.create(this);
        lbsMomentsPublishPM = new LbsMomentsPublishPM(this, titleBar);
        View contentView = viewBinder.inflateAndBind(R.layout.activity_moment_publish, lbsMomentsPublishPM);
        setContentView(contentView);
        // The share icons must already be bound at this point, because the presentation model
        // receives them directly.
        lbsMomentsPublishPM.initShareImgs(shareWechatMoments, shareQZone);
        // Posted so that sizing runs after onCreate returns and the grid has been laid out, when
        // its column count and spacing are known.
        gridView.post(new Runnable() {
            @Override
            public void run() {
                resizePhotoGrid();
            }
        });
        shareWechatMoments.setOnClickListener(this);
        shareQZone.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DataReportUtil.report(0, 0, 304, 0, 200);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the presentation model alone decides whether the screen closes.
        lbsMomentsPublishPM.onBackPressed();
    }

    public void onSelectPhoto() {
        // The number of photos still allowed bounds how many can be picked this time.
        openGallerySelector(lbsMomentsPublishPM.getLeftPhotoNum(), null);
    }

    public void onViewPhoto(int index, ArrayList<LbsMomentsPublishPM.SelectedPhoto> selectedPhotoArrayList) {
        ArrayList<ImageDataBean> imgs = new ArrayList<>();
        for (int i = 0; i < selectedPhotoArrayList.size(); i++) {
            LbsMomentsPublishPM.SelectedPhoto photo = selectedPhotoArrayList.get(i);
            ImageDataBean imgData = new ImageDataBean();
            imgData.setUrl(photo.url);
            imgs.add(imgData);
        }
        // index is the photo to open first among all the selected photos.
        ImageViewerActivity.launch(this, index, 0, imgs);
    }

    public void resizePhotoGrid() {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter != null) {
            int columnNum = gridView.getNumColumns();
            int margin = 60;
            DisplayMetrics dm = getResources().getDisplayMetrics();
            float density = dm.density;
            // 60 dp of horizontal padding converted to px and rounded; at density 3 this is 180.5,
            // and on a 1080 px screen with 4 columns each column is (int) 224.875 = 224.
            float paddingSize = density * margin + 0.5f;
            int columnWidth = (int) ((ScreenManager.getInstance().getScreenWidthPx() - paddingSize) / columnNum);
            gridView.setColumnWidth(columnWidth);

            int totalHeight = 0;
            // Adds one row height per group of columnNum items, rounding up; 5 items in 4 columns
            // give 2 rows, so the height is 2 × (224 + spacing) − spacing.
            for (int i = 0; i < adapter.getCount(); i += columnNum) {
                totalHeight += columnWidth + gridView.getVerticalSpacing();
            }
            totalHeight -= gridView.getVerticalSpacing();
            ViewGroup.LayoutParams lp = gridView.getLayoutParams();
            lp.height = totalHeight;
            gridView.setLayoutParams(lp);

        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("发布动态");
        titleBar.getRightTxtButton().setVisibility(View.VISIBLE);
        titleBar.getRightTxtButton().setText("发布");
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, LbsMomentsPublishActivity.class);
        // Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onImageChosen(ArrayList<PhotoInfo> photoInfoList) {
        // A null list is ignored; otherwise each chosen path is appended in the picker's order.
        if (photoInfoList != null) {
            for (PhotoInfo photoInfo : photoInfoList) {
                lbsMomentsPublishPM.addPhoto(photoInfo.getPhotoPath());
            }
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close transition with a slide-down exit and no enter animation.
        overridePendingTransition(0, R.anim.slide_down_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fenxiang_wechat:
                boolean selected = shareWechatMoments.isSelected();
                shareWechatMoments.setSelected(!selected);
                // Reports only when the icon is switched on, not when it is switched off; the
                // QZone case below works the same way.
                if (!selected) {
                    DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_PUBLISH, DataReportConstants.CTR_MOMENTSPUBLISH_SHARE_MOMENTS_ON, DataReportConstants.OPERATION_ID_CLICK);
                }
                break;
            case R.id.fenxiang_qzone:
                boolean isSelected = shareQZone.isSelected();
                shareQZone.setSelected(!isSelected);
                if (!isSelected) {
                    DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_PUBLISH, DataReportConstants.CTR_MOMENTSPUBLISH_SHARE_QZONE_ON, DataReportConstants.OPERATION_ID_CLICK);
                }
                break;
        }
    }
}
