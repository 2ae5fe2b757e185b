/*
 * Names the three RoundImageView properties that layout XML may bind one way.
 * RoundImageViewBinding$$VB maps each name to its setter.
 */
package com.tencent.cxpk.social.core.robobinding.imageview;

import com.zennoren.lib.widget.RoundImageView;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.customviewbinding.CustomViewBinding;

@ViewBinding(simpleOneWayProperties = {
        "imageUrl",
        "imageResource",
        "isKeep"
})
public class RoundImageViewBinding extends CustomViewBinding<RoundImageView>
{

}
