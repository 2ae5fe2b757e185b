/*
 * View manager registered as GWNImageView that creates ImageViews cropped to fill and shows the
 * image named by the src prop.
 */
package com.tencent.cxpk.social.core.reactnative.viewmanager;

import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.tencent.cxpk.social.core.tools.Utils;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;

/**
 * 图片：src为app内drawable的名字时直接显示，否则作为网络或本地地址交给ImageLoadManager加载
 */
public class ReactCustomImageManager extends SimpleViewManager<ImageView>
{
    @Override
    public String getName()
    {
        return "GWNImageView";
    }

    @Override
    protected ImageView createViewInstance(ThemedReactContext context)
    {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @ReactProp(name = "src")
    public void setSrc(ImageView view, String src)
    {
        // A null or empty src clears the image, so a view keeps no earlier picture when the prop
        // is removed.
        if (TextUtils.isEmpty(src))
        {
            view.setImageDrawable(null);
            return;
        }
        // getIdentifier returns 0 when the package has no drawable with that name, so a src such
        // as a URL or file path fails this lookup and goes to the loader.
        int resId = view.getResources().getIdentifier(src, "drawable", Utils.getPackageName());
        if (resId > 0)
        {
            view.setImageResource(resId);
        } else
        {
            ImageLoadManager.getInstance().loadImage(view, src, 0, 0);
        }
    }
}
