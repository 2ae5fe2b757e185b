/*
 * Lists the five ExtConfigImageView properties that layout XML may bind one way.
 * ExtConfigImageViewBinding$$VB maps each name to the same-named setter.
 */
package com.tencent.cxpk.social.core.robobinding.imageview;

import com.tencent.cxpk.social.core.widget.ExtConfigImageView;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.customviewbinding.CustomViewBinding;

@ViewBinding(simpleOneWayProperties = {
        "resourceName",
        "imageUrl",
        "imageResource",
        "layoutWidth",
        "layoutHeight"
})
public class ExtConfigImageViewBinding extends CustomViewBinding<ExtConfigImageView>
{

}
