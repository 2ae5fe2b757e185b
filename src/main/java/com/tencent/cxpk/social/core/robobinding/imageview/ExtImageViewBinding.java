/*
 * Names the four ExtImageView properties that layout XML can bind one way. ExtImageViewBinding$$VB
 * maps each name to the same-named setter.
 */
package com.tencent.cxpk.social.core.robobinding.imageview;

import com.zennoren.lib.widget.ExtImageView;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.customviewbinding.CustomViewBinding;

@ViewBinding(simpleOneWayProperties = {
        "imageUrl",
        "imageResource",
        "layoutWidth",
        "layoutHeight"
})
public class ExtImageViewBinding extends CustomViewBinding<ExtImageView>
{

}
