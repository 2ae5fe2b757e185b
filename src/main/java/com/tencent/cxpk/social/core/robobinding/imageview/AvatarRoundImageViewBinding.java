/*
 * Declares which AvatarRoundImageView properties layout XML can bind one way.
 * AvatarRoundImageViewBinding$$VB maps each name to its setter.
 */
package com.tencent.cxpk.social.core.robobinding.imageview;

import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.customviewbinding.CustomViewBinding;

@ViewBinding(simpleOneWayProperties = {
        "userId",
        "userIdLocal",
        "autoJump",
        "avatarUrl"
})
public class AvatarRoundImageViewBinding extends CustomViewBinding<AvatarRoundImageView>
{

}
