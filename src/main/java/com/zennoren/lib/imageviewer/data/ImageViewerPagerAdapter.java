/*
 * Supplies one zoomable photo page per image for a view pager. When it can, a page shows its image
 * at once from a local file or the memory cache. Otherwise it shows the preview or fallback
 * drawable with a spinner while a Volley request fetches the full image at the page's size. A long
 * press offers a save action that copies the full image, or failing that the preview, from a local
 * file or the Volley disk cache into the save directory. It then asks the media scanner to index
 * the copy and shows a toast; saved file names are remembered per URL for the life of the process.
 */
package com.zennoren.lib.imageviewer.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.ImageLoader;
import com.zennoren.lib.R;
import com.zennoren.lib.imageviewer.bean.ImageDataBean;
import com.zennoren.lib.imageviewer.global.ImageViewerGlobalPath;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;
import com.zennoren.lib.imageviewer.view.CustomPhotoView;
import com.zennoren.lib.utils.FileUtils;
import com.zennoren.lib.utils.ReflectionUtils;
import com.zennoren.lib.utils.ScreenUtils;
import com.zennoren.lib.view.AbstractActionSheetDialog;
import com.zennoren.lib.view.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageViewerPagerAdapter extends PagerAdapter {

    private LayoutInflater mLayoutInflater;

    private Context mContext;

    private List<ImageDataBean> mDataList = new ArrayList<ImageDataBean>();

    private boolean mZoomable;
    private boolean mClickableFinish;
    private int mDefaultResId;

    public ImageViewerPagerAdapter(Context context, List<ImageDataBean> dataList, boolean zoomable,
                                   boolean clickableFinish, int defaultResId) {
        this.mContext = context;
        this.mZoomable = zoomable;
        this.mClickableFinish = clickableFinish;
        this.mDefaultResId = defaultResId;
        // The list is copied, so later changes to the caller's list do not reach the pager.
        mDataList.clear();
        mDataList.addAll(dataList);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // mDataList is null after onDestroy, so the count drops to 0.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and rebuild every page whenever the data set is
        // reported changed.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = null;

        // Positions past the end get no page, and null is returned.
        if (getCount() > position) {
            view = mLayoutInflater.inflate(R.layout.zennoren_lib_imageviewer_item,
                    null, false);

            final View progressView = view.findViewById(R.id.loading_progress);
            final CustomPhotoView photoView = (CustomPhotoView) view
                    .findViewById(R.id.imageview_content);

            final String previewUrl = mDataList.get(position).getPreviewUrl();
            final String url = mDataList.get(position).getUrl();
            // The tag records which URL this view expects, so the response handler can ignore a
            // result for another URL.
            photoView.setTag(R.id.baseline, url);
            if (ImageLoadManager.getInstance().isLocalUrlAndFileExist(url)) {
                photoView.loadImage(url, mDefaultResId, mDefaultResId); 
            } else {
                Bitmap bitmap = ImageLoadManager.getInstance().getVolleyImageLoader().getCache().getBitmap(url,true);
                // A bitmap already in the loader's memory cache is shown directly and no request
                // is made; otherwise a spinner shows until the full image arrives or fails, and a
                // preview hit does not hide it.
                if(bitmap!=null){
                    photoView.setImageBitmap(bitmap);
                } else {
                	//show preview or default picture
                    progressView.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(previewUrl)) {
                        if (ImageLoadManager.getInstance().isLocalUrlAndFileExist(previewUrl)) {
                            photoView.loadImage(previewUrl, mDefaultResId, mDefaultResId);
                        } else {
                            bitmap = ImageLoadManager.getInstance().getVolleyImageLoader().getCache().getBitmap(previewUrl, true);
                            if (bitmap != null) {
                                photoView.setImageBitmap(bitmap);
                            }
                        }
                    } else {
                        photoView.setImageResource(mDefaultResId);
                    }
                	// Before layout the measured size is 0, so the screen size is used as the
                	// decode bound.
                	int viewWidth;
                	if (photoView.getMeasuredWidth() > 0) {
                		viewWidth = photoView.getMeasuredWidth();
                	} else {
                		viewWidth = ScreenUtils.getScreenWidth(mContext);
                	}
                	
                    // The height follows the same rule, falling back to the display height; both
                    // values bound the size of the full image requested below.
                    int viewHeight;
                	if (photoView.getMeasuredHeight() > 0) {
                		viewHeight = photoView.getMeasuredHeight();
                	} else {
                		viewHeight = mContext.getResources().getDisplayMetrics().heightPixels;
                	}
                    
                    // load big picture
                    ImageLoadManager.getInstance().getVolleyImageLoader().get(url, new ImageLoader.ImageListener() {

                        @Override
                        public void onResponse(final ImageLoader.ImageContainer response, boolean isImmediate) {
                            final String url = (String) photoView.getTag(R.id.baseline);
                            // Compares the response URL with the tag read now, so only a matching
                            // result replaces the picture; a null bitmap, as in an immediate
                            // callback before loading finishes, leaves the spinner showing.
                            if (response.getRequestUrl() != null && response.getRequestUrl().equals(url)) {
                                if (response.getBitmap() != null) {
                                    progressView.setVisibility(View.GONE);
                                    photoView.setImageBitmap(response.getBitmap());
                                }
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressView.setVisibility(View.GONE);
                        }
                    }, viewWidth, viewHeight);
                }
            }
            // These settings apply to every page, whichever path loaded its image.
            photoView.setZoomable(mZoomable);
            photoView.setClickableFinish(mClickableFinish);
            // The single menu item carries data 1, which the click handler below maps to saving.
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ArrayList<AbstractActionSheetDialog.ActionSheetItem> items = new ArrayList<AbstractActionSheetDialog.ActionSheetItem>();
                    items.add(new AbstractActionSheetDialog.ActionSheetItem("保存图片",
                            AbstractActionSheetDialog.ActionSheetItem.BG_TYPE.GREEN, Integer.valueOf(1)));
                    ActionSheetDialog actionSheetDialog = new ActionSheetDialog.Builder().create(mContext, items, new AbstractActionSheetDialog.OnClickListener() {
                        @Override
                        public void onItemClick(int index,  AbstractActionSheetDialog.ActionSheetItem item) {
                            // Only the value 1 triggers a save; other values do nothing.
                            int type = (Integer)item.data;
                            switch (type) {
                                case 1:
                                    saveImageToGallery(previewUrl,url);
                                    break;
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    actionSheetDialog.show();
                    return true;
                }
            });
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Mirrors instantiateItem, which added no view for positions past the end.
        if (getCount() > position) {
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Drops the list and the context; getCount then returns 0.
     */
    public void onDestroy() {
        if (mDataList != null) {
            mDataList.clear();
            mDataList = null;
        }
        mContext = null;
    }

    /**
     * Process-wide map from image URL to the file name chosen for it, shared by all adapters.
     */
    private static HashMap<String,String> sSavedUrlPath = new HashMap<String, String>();

    /**
     * Repeated saves of one URL reuse the first name, so they write to the same file; for example
     * a URL with hash code 42 first saved at time 1000 becomes 42_1000.png and keeps that name
     * afterwards.
     */
    public static String generateSaveImgName(String url) {
        String ret;
        if (!TextUtils.isEmpty(sSavedUrlPath.get(url))) {
            ret = sSavedUrlPath.get(url);
        } else {
            ret = String.valueOf(url.hashCode()) + "_" + System.currentTimeMillis() + ".png";
            sSavedUrlPath.put(url,ret);
        }
        return ret;
    }

    private void saveImageToGallery(String previewUrl, String url) {

        // mkdir creates only the last directory level, so its parent must already exist.
        File imageDirFile = new File(ImageViewerGlobalPath.CUSTOM_SAVED_DIRECTORY);
        if (!imageDirFile.exists()) {
            imageDirFile.mkdir();
        }

        boolean ret = true;

        // The destination is first named after the full-image URL; the preview branch below
        // renames it after the preview URL.
        String dstPath;

        // save
        dstPath = ImageViewerGlobalPath.CUSTOM_SAVED_DIRECTORY + "/" + generateSaveImgName(url);
        if (ImageLoadManager.getInstance().isLocalUrlAndFileExist(url)) {
            // Local URLs may carry a file scheme, which is stripped to get a plain path.
            String filePath = url.startsWith("file://") ? url.substring("file://".length()) : url;
            FileUtils.copyFile(filePath, dstPath);
            ret = true;
        } else {
            // check the cache
            File file = new File(ImageViewerGlobalPath.IMAGE_CACHE_DIRECTORY,
                    DiskBasedCache.getFilenameForKey(url));
            // Volley's disk cache names each entry after its key, so the full-image URL locates
            // its cache file.
            if(file.exists()) {
                FileUtils.copyFiles(file, new File(dstPath));
                ret = true;
            } else if(!TextUtils.isEmpty(previewUrl)){
                // save preview image
                dstPath = ImageViewerGlobalPath.CUSTOM_SAVED_DIRECTORY + "/" + generateSaveImgName(previewUrl);
                // Reached only when the full image is neither local nor cached, and the preview is
                // saved under its own name by the same local-then-cache order.
                if (ImageLoadManager.getInstance().isLocalUrlAndFileExist(previewUrl)) {
                    String filePath = previewUrl.startsWith("file://") ? previewUrl.substring("file://".length()) : previewUrl;
                    FileUtils.copyFile(filePath, dstPath);
                    ret = true;
                } else {
                    // check the cache
                    file = new File(ImageViewerGlobalPath.IMAGE_CACHE_DIRECTORY,
                            DiskBasedCache.getFilenameForKey(previewUrl));
                    if (file.exists()) {
                        FileUtils.copyFiles(file, new File(dstPath));
                        ret = true;
                    } else {
                        ret = false;
                    }
                }
            } else {
                ret = false;
            }
        }

        String iconRes = "duitishi";
        String toastTxt = "保存成功";
        // ret ends false only when neither the full image nor the preview was found locally or in
        // the cache; on success the destination is scanned so gallery apps can see it.
        if(!ret) {
            iconRes = "gantanhao";
            toastTxt = "保存失败，请稍后重试~";
        } else {
            // Update gallery
            scanImgFile(mContext,dstPath);
        }
        showCustomToast(iconRes,toastTxt);
    }

    private void showCustomToast(String iconName,String text) {
        // A toast view class is looked up by name and its static showToastView is called with the
        // icon name and text; if that lookup or call fails, a plain system toast shows the text
        // instead.
        try {
            Class clazz = Class.forName("com.tencent.gwgo.social.core.widget.CustomToastView");
            ReflectionUtils.invokeStaticMethod(clazz, "showToastView", new Class[]{String.class, String.class}, new Object[]{iconName, text});
        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
        }

    }

    public static void scanImgFile(Context context,String path) {
        // The media scanner broadcast takes a file URI built from the absolute path.
        Uri uri = Uri.parse("file://" + path);
        Intent broadcastIntent = new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        context.sendBroadcast(broadcastIntent);
    }
}
