/*
 * Connects the fragment's layout to the target's view fields and click handler through
 * ButterKnife's Finder. bind looks up each required view by id in the source, casts it to the
 * field's type and stores it on the target. The three row containers also get a debouncing click
 * listener that forwards to onViewClicked. unbind nulls the same seven fields, so the target stops
 * holding the views.
 */
package com.tencent.cxpk.social.module.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;
import com.zennoren.lib.widget.RoundImageView;

public class ProfileEditFragment$$ViewBinder<T extends ProfileEditFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view1 = finder.findRequiredView(source, R.id.edit_profile_container, "field 'container'");
        target.container = view1;
        view1 = finder.findRequiredView(source, R.id.edit_profile_avatar_img, "field 'editProfileAvatarImg'");
        target.editProfileAvatarImg = (RoundImageView) finder.castView(view1, R.id.edit_profile_avatar_img, "field 'editProfileAvatarImg'");
        // The same row view is both stored and made clickable. The debouncing listener drops rapid
        // repeat clicks and passes the clicked view itself, so onViewClicked can branch on its id.
        view1 = finder.findRequiredView(source, R.id.edit_profile_avatar, "field 'editProfileAvatar' and method 'onViewClicked'");
        target.editProfileAvatar = (RelativeLayout) finder.castView(view1, R.id.edit_profile_avatar, "field 'editProfileAvatar'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The edit box is bound only as a field, with no listener; its row container below carries
        // the click.
        view1 = finder.findRequiredView(source, R.id.edit_profile_nick_edittxt, "field 'editProfileNickEdittxt'");
        target.editProfileNickEdittxt = (EditText) finder.castView(view1, R.id.edit_profile_nick_edittxt, "field " +
                "'editProfileNickEdittxt'");
        view1 = finder.findRequiredView(source, R.id.edit_profile_nick, "field 'editProfileNick' and method " +
                "'onViewClicked'");
        target.editProfileNick = (RelativeLayout) finder.castView(view1, R.id.edit_profile_nick, "field 'editProfileNick'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = finder.findRequiredView(source, R.id.edit_profile_sex_txt, "field 'editProfileSexTxt'");
        target.editProfileSexTxt = (TextView) finder.castView(view1, R.id.edit_profile_sex_txt, "field 'editProfileSexTxt'");
        view1 = finder.findRequiredView(source, R.id.edit_profile_sex, "field 'editProfileSex' and method " +
                "'onViewClicked'");
        target.editProfileSex = (RelativeLayout) finder.castView(view1, R.id.edit_profile_sex, "field 'editProfileSex'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After this runs, any use of these fields before another bind sees null.
        target.container = null;
        target.editProfileAvatarImg = null;
        target.editProfileAvatar = null;
        target.editProfileNickEdittxt = null;
        target.editProfileNick = null;
        target.editProfileSexTxt = null;
        target.editProfileSex = null;
    }
}
