/*
 * Lists the four RoundCornerImageView properties that layout XML can bind one way.
 * RoundCornerImageViewBinding$$VB maps each name to the same-named setter.
 */
package com.tencent.cxpk.social.core.robobinding.imageview;

import com.zennoren.lib.widget.RoundCornerImageView;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.customviewbinding.CustomViewBinding;

@ViewBinding(simpleOneWayProperties = {
        "imageUrl",
        "imageResource",
        "layoutWidth",
        "layoutHeight"
})
public class RoundCornerImageViewBinding extends CustomViewBinding<RoundCornerImageView>
{

}
