/*
 * Shows a full-screen, swipeable list of images. launch packs the list, the start index and a
 * fallback drawable id into the intent. onCreate reads them back and hands them to the container
 * view in the layout, with zoom and tap-to-close turned on. Opening and closing skip transition
 * animations.
 */
package com.zennoren.lib.imageviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zennoren.lib.R;
import com.zennoren.lib.imageviewer.bean.ImageDataBean;
import com.zennoren.lib.imageviewer.view.ImageViewerContainer;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerActivity extends Activity {

    public static final String EXTRA_DATA_LIST = "data_list";

    public static final String EXTRA_DEFAULT_INDEX = "default_index";

    public static final String EXTRA_DEFAULT_IMG_RESID = "default_img_resid";

    private List<ImageDataBean> mDataList = new ArrayList<ImageDataBean>();
    private int mDefaultIndex = 0;

    private ImageViewerContainer mImageViewerContainer;

    private int mDefaultResId;

    public static void launch(Context context, int index, int defaultResId, ArrayList<ImageDataBean> data) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        // Clamps the start index to the last item; with an empty list it becomes -1.
        intent.putExtra(ImageViewerActivity.EXTRA_DEFAULT_INDEX, Math.min(data.size() - 1, index));
        intent.putExtra(ImageViewerActivity.EXTRA_DATA_LIST, data);
        intent.putExtra(EXTRA_DEFAULT_IMG_RESID, defaultResId);
        // Starting an activity from a non-activity context needs the new task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set no status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.zennoren_lib_imageviewer_activity);

        // Init extras and view, data
        getExtras(getIntent());
        // Must run before initData, which uses the container found here; both run after
        // setContentView so the view ids resolve.
        initView();
        initData();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Passing 0 for both animations removes the transition when this activity starts another.
        overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void getExtras(Intent intent) {
        if (intent != null) {
            // Any failure, such as a bad cast, is swallowed and leaves the fields at whatever they
            // held before.
            try {
                mDefaultIndex = intent.getIntExtra(EXTRA_DEFAULT_INDEX, 0);
                mDataList = (ArrayList<ImageDataBean>) intent.getSerializableExtra(EXTRA_DATA_LIST);
                mDefaultResId = intent.getIntExtra(EXTRA_DEFAULT_IMG_RESID, 0);
            } catch (Exception e) {
                // do nothing
            }

        }
    }

    private void initView() {
        findViewById(android.R.id.content).setSystemUiVisibility(
		        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        mImageViewerContainer = (ImageViewerContainer) findViewById(R.id.main_layout);
    }

    private void initData() {
        mImageViewerContainer.setContentData(mDataList, mDefaultIndex, true, true, mDefaultResId);
    }
}
