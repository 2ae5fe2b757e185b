/*
 * ButterKnife binder for the header cell. It looks up the avatar, time, nickname, level and sex
 * views by id in the source. It casts each view to its field type and assigns it, and unbind nulls
 * all five fields. Each lookup is required, so a layout missing any of these ids makes bind throw.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;

public class MomentsItemHeaderCell$$ViewBinder<T extends MomentsItemHeaderCell> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.moments_item_avatar, "field 'avatarImg'");
        target.avatarImg = (AvatarRoundImageView) finder.castView(view, R.id.moments_item_avatar, "field 'avatarImg'");
        view = finder.findRequiredView(source, R.id.moments_item_time, "field 'timeTxt'");
        target.timeTxt = (TextView) finder.castView(view, R.id.moments_item_time, "field 'timeTxt'");
        view = finder.findRequiredView(source, R.id.moments_item_nickname, "field 'nickTxt'");
        target.nickTxt = (TextView) finder.castView(view, R.id.moments_item_nickname, "field 'nickTxt'");
        view = finder.findRequiredView(source, R.id.moments_item_level, "field 'gameLevel'");
        target.gameLevel = (TextView) finder.castView(view, R.id.moments_item_level, "field 'gameLevel'");
        view = finder.findRequiredView(source, R.id.moments_item_sex, "field 'sexImg'");
        target.sexImg = (ImageView) finder.castView(view, R.id.moments_item_sex, "field 'sexImg'");
    }

    @Override public void unbind(T target) {
        target.avatarImg = null;
        target.timeTxt = null;
        target.nickTxt = null;
        target.gameLevel = null;
        target.sexImg = null;
    }
}
