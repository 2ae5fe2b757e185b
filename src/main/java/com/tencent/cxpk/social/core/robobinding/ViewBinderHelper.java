/*
 * Builds the RoboBinding ViewBinder used to bind layouts. It registers a custom binding for each
 * of the app's own widget classes so their extra attributes can be bound from layout XML.
 */
package com.tencent.cxpk.social.core.robobinding;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.social.core.robobinding.imageview.AvatarRoundImageViewBinding;
import com.tencent.cxpk.social.core.robobinding.imageview.ExtConfigImageViewBinding;
import com.tencent.cxpk.social.core.robobinding.imageview.ExtImageViewBinding;
import com.tencent.cxpk.social.core.robobinding.imageview.RoundCornerImageViewBinding;
import com.tencent.cxpk.social.core.robobinding.imageview.RoundImageViewBinding;
import com.tencent.cxpk.social.core.robobinding.pulltorefreshadapterview.PullToRefreshAdapterViewBinding;
import com.tencent.cxpk.social.core.robobinding.textview.CustomTextLayoutViewBinding;
import com.tencent.cxpk.social.core.robobinding.textview.ExtTextViewBinding;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.ExtConfigImageView;
import com.zennoren.lib.widget.CustomTextLayoutView;
import com.zennoren.lib.widget.ExtImageView;
import com.zennoren.lib.widget.ExtTextView;
import com.zennoren.lib.widget.RoundCornerImageView;
import com.zennoren.lib.widget.RoundImageView;

import org.robobinding.ViewBinder;
import org.robobinding.binder.BinderFactoryBuilder;

public class ViewBinderHelper
{

    /**
     * Each call builds a fresh binder factory from scratch and returns a ViewBinder created for
     * the given context.
     */
    public static ViewBinder create(Context context)
    {
        // Each add pairs one binding with the widget class it serves through forView. A new widget
        // with its own bindable attributes needs its own add line here before those attributes can
        // be bound. To change the attributes of a listed widget, edit its binding class rather
        // than this chain.
        return new BinderFactoryBuilder()
                .add(new PullToRefreshAdapterViewBinding<>().forView(PullToRefreshListView.class))
                .add(new AvatarRoundImageViewBinding().forView(AvatarRoundImageView.class))
                .add(new RoundImageViewBinding().forView(RoundImageView.class))
                .add(new RoundCornerImageViewBinding().forView(RoundCornerImageView.class))
                .add(new ExtImageViewBinding().forView(ExtImageView.class))
                .add(new ExtConfigImageViewBinding().forView(ExtConfigImageView.class))
                .add(new ExtTextViewBinding().forView(ExtTextView.class))
                .add(new CustomTextLayoutViewBinding().forView(CustomTextLayoutView.class))
                .build()
                .createViewBinder(context);
    }
}
