/*
 * Base activity shared by the app's screens. Each activity joins ActivityManager's stack between
 * onCreate and onDestroy, while a static start counter shared by all instances turns the first
 * start and the last stop into foreground and background events. Context menus are routed per view
 * through a map of callbacks. Image picking stores a one-shot listener, and for the camera the
 * target path, before starting the system activity; onActivityResult turns what comes back into
 * PhotoInfo paths and gives them to that listener or, if there is none, to onImageChosen.
 */
package com.tencent.cxpk.social.module.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import com.tencent.cxpk.social.core.event.AppBecomeBackgroundEvent;
import com.tencent.cxpk.social.core.event.AppBecomeForegroundEvent;
import com.tencent.cxpk.social.core.event.message.ChatImageEvent;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.OrderDialogManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.AppUtils;
import com.zennoren.lib.utils.EnvironmentUtil;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * 所有Activity的基类
 *
 * - 维护ActivityManager的Activity栈
 * - 统计前台Activity数，切前后台时发AppBecomeForegroundEvent/AppBecomeBackgroundEvent
 * - 按View注册的上下文菜单
 * - 有序弹窗管理
 * - 相册/拍照选图，结果回到onImageChosen
 * - 不支持的CPU ABI时提示并退出(mIsAbiAbort)
 * - 界面文字使用BaseApp里配置的默认字体(Calligraphy)
 */
public abstract class BaseActivity extends FragmentActivity {
    private static final String TAG = "BaseActivity";

    /**
     * Both codes fit in the low 16 bits, which FragmentActivity requires of codes passed to
     * startActivityForResult.
     */
    private static final int REQUEST_CODE_GALLERY = 0x3001;
    private static final int REQUEST_CODE_CAMERA = 0x3002;

    /**
     * Number of started activities of the app. The app is in foreground while it is above 0.
     */
    private static int sStartedCount = 0;

    /**
     * Set in onCreate when the device's CPU ABI is not one the native libraries are built for. A
     * dialog then tells the user, and the screen closes with it.
     */
    protected boolean mIsAbiAbort = false;

    private OrderDialogManager mOrderDialogManager;
    private HashMap<View, ContextMenuCallback> mContextMenuCallbacks = new HashMap<>();
    private ContextMenuCallback mCurrentContextMenuCallback;
    /**
     * One-shot: cleared after a result is delivered; while it is null, results go to
     * onImageChosen.
     */
    private OnImageChosenListener mImageChosenListener;
    private String mCameraPhotoPath;
    /**
     * Cap on gallery results; the default sets no limit.
     */
    private int mGalleryMaxCount = Integer.MAX_VALUE;

    public interface ContextMenuCallback {
        void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);

        boolean onContextItemSelected(MenuItem item);
    }

    public interface OnImageChosenListener {
        void onImageChosen(ArrayList<PhotoInfo> photoInfoList);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font to inflated text views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().pushActivity(this);
        mOrderDialogManager = new OrderDialogManager();

        String cpuAbi = AppUtils.getCpuAbiName();
        // Any ABI name beginning with arm passes (armeabi, armeabi-v7a, arm64-v8a), while x86 or
        // an unknown (null) ABI aborts. onCreate still returns normally, so a subclass runs the
        // rest of its own onCreate unless it checks mIsAbiAbort.
        if (cpuAbi == null || !cpuAbi.startsWith("arm")) {
            Logger.e(TAG, "unsupported cpu abi - " + cpuAbi);
            mIsAbiAbort = true;
            ApolloDialog dialog = new ApolloDialog.Builder(this)
                    .setMessage("当前设备的CPU类型(" + cpuAbi + ")不受支持")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create();
            // Back cannot cancel the dialog; the screen finishes only through the dismiss
            // listener, whatever dismisses the dialog.
            dialog.setCancelable(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The count is shared by all instances. When screen A opens B, B's onStart runs before A's
        // onStop, so the count goes 1, 2, 1 and no background event is posted.
        sStartedCount++;
        if (sStartedCount == 1) {
            EventBus.getDefault().post(new AppBecomeForegroundEvent());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        sStartedCount--;
        if (sStartedCount == 0) {
            EventBus.getDefault().post(new AppBecomeBackgroundEvent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().popActivity(this);
        // Clearing the map lets registered views and their callbacks go with the activity.
        mContextMenuCallbacks.clear();
    }

    public static boolean isForeground() {
        return sStartedCount > 0;
    }

    public OrderDialogManager getOrderDialogManager() {
        return mOrderDialogManager;
    }

    public void showToast(String message) {
        CustomToastView.showToastView(message);
    }

    /*-----------------上下文菜单-----------------*/
    public void registerForContextMenu(View view, ContextMenuCallback callback) {
        // Keyed by view, so registering a view again replaces its callback.
        mContextMenuCallbacks.put(view, callback);
        registerForContextMenu(view);
    }

    public void unRegisterForContextMenu(View view) {
        mContextMenuCallbacks.remove(view);
        unregisterForContextMenu(view);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Remembered when the menu is built so the selected item goes to the callback of the view
        // that opened it; views with no callback get only the framework's menu and selection.
        mCurrentContextMenuCallback = mContextMenuCallbacks.get(v);
        if (mCurrentContextMenuCallback != null) {
            mCurrentContextMenuCallback.onCreateContextMenu(menu, v, menuInfo);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (mCurrentContextMenuCallback != null) {
            return mCurrentContextMenuCallback.onContextItemSelected(item);
        }
        return super.onContextItemSelected(item);
    }

    /*-----------------选图-----------------*/

    /**
     * Opens the system picker for up to maxCount images. The result goes to listener, or to
     * onImageChosen when it is null.
     */
    public void openGallerySelector(int maxCount, OnImageChosenListener listener) {
        mImageChosenListener = listener;
        // The picker only gets a multiple flag (maxCount above 1); the count itself is enforced
        // while the result is read.
        mGalleryMaxCount = maxCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        // Wrapped in a chooser with no title so the user picks which app to use.
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_GALLERY);
    }

    /**
     * Takes one photo with the system camera into the app's image folder.
     */
    public void openCamera(OnImageChosenListener listener) {
        mImageChosenListener = listener;
        File file = new File(EnvironmentUtil.getApolloParentPath() + File.separator + "camera",
                "IMG_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        // Remembered because the camera result is read from this file, not from data.
        mCameraPhotoPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled or failed result returns here without calling any listener, so
        // mImageChosenListener stays set until the next request replaces it.
        if (resultCode != RESULT_OK || (requestCode != REQUEST_CODE_GALLERY && requestCode != REQUEST_CODE_CAMERA)) {
            return;
        }
        ArrayList<PhotoInfo> photoInfos = new ArrayList<>();
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Added whether or not the camera wrote the file.
            addPhoto(photoInfos, mCameraPhotoPath);
        } else if (data != null) {
            if (data.getClipData() != null) {
                // The cap counts only photos actually added; with maxCount 3 and five items where
                // the second has no path, items 1, 3 and 4 are kept.
                for (int i = 0; i < data.getClipData().getItemCount() && photoInfos.size() < mGalleryMaxCount; i++) {
                    addPhoto(photoInfos, getPathFromUri(data.getClipData().getItemAt(i).getUri()));
                }
            } else {
                addPhoto(photoInfos, getPathFromUri(data.getData()));
            }
        }
        // The listener is cleared before it runs, so each pick reaches it once.
        OnImageChosenListener listener = mImageChosenListener;
        mImageChosenListener = null;
        if (listener != null) {
            // The list can be empty, for example after a gallery result with no data.
            listener.onImageChosen(photoInfos);
        } else {
            onImageChosen(photoInfos);
        }
    }

    private static void addPhoto(ArrayList<PhotoInfo> photoInfos, String path) {
        if (path != null) {
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setPhotoPath(path);
            photoInfos.add(photoInfo);
        }
    }

    /**
     * Resolution order: null for a null URI, the path of a file URI, then the DATA column of a
     * content query. When that query yields no row or fails, the URI string itself is returned,
     * and addPhoto keeps it as the path.
     */
    private String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // A null column value returns null, so addPhoto skips that item.
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Logger.e(TAG, "getPathFromUri failed - " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uri.toString();
    }

    /**
     * Chosen images go to the chat input box by default, which picks the sticky event up.
     */
    public void onImageChosen(ArrayList<PhotoInfo> photoInfoList) {
        // A sticky event stays on the bus, so a subscriber that registers after this post still
        // receives the latest one.
        EventBus.getDefault().postSticky(new ChatImageEvent(photoInfoList));
    }
}
