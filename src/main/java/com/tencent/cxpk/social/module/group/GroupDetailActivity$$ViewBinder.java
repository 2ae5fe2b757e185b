/*
 * Attaches the group detail screen's layout views to the matching fields of a GroupDetailActivity
 * through ButterKnife. bind looks up each view by resource id in source, casts it where the field
 * has a narrower type than View, and assigns it to target. unbind clears the same eighteen fields
 * so the activity stops holding views after teardown.
 */
package com.tencent.cxpk.social.module.group;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

/**
 * Generated-style binder that ButterKnife.bind finds for GroupDetailActivity; the field names here
 * must match the package-visible fields on the activity, so renaming or making one private means
 * changing both files.
 */
public class GroupDetailActivity$$ViewBinder<T extends GroupDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each lookup-and-assign pair is
        // independent of the others.
        View view;
        // findRequiredView fails binding when the id is absent from the layout, and the quoted
        // field text is the description that ButterKnife uses in that failure message.
        view = finder.findRequiredView(source, R.id.group_avatar_image, "field 'groupAvatarImageView'");
        target.groupAvatarImageView = finder.castView(view, R.id.group_avatar_image, "field 'groupAvatarImageView'");
        view = finder.findRequiredView(source, R.id.group_edit_avatar_image, "field 'groupEditAvatarImageView'");
        target.groupEditAvatarImageView = finder.castView(view, R.id.group_edit_avatar_image, "field 'groupEditAvatarImageView'");
        view = finder.findRequiredView(source, R.id.group_name_area, "field 'groupNameArea'");
        // Plain View fields are assigned without castView because no narrower type is needed;
        // typed fields go through castView, which fails if the layout's view is not of the field's
        // type.
        target.groupNameArea = view;
        view = finder.findRequiredView(source, R.id.group_name_text, "field 'groupNameTextView'");
        target.groupNameTextView = finder.castView(view, R.id.group_name_text, "field 'groupNameTextView'");
        view = finder.findRequiredView(source, R.id.group_notice_area, "field 'groupNoticeArea'");
        target.groupNoticeArea = view;
        view = finder.findRequiredView(source, R.id.group_notice_text, "field 'groupNoticeTextView'");
        target.groupNoticeTextView = finder.castView(view, R.id.group_notice_text, "field 'groupNoticeTextView'");
        view = finder.findRequiredView(source, R.id.group_member_count_text, "field 'groupMemberCountTextView'");
        target.groupMemberCountTextView = finder.castView(view, R.id.group_member_count_text, "field 'groupMemberCountTextView'");
        view = finder.findRequiredView(source, R.id.group_member_list_area, "field 'groupMemberListArea'");
        target.groupMemberListArea = view;
        view = finder.findRequiredView(source, R.id.group_member_linearlayout, "field 'groupMemberLinearLayout'");
        target.groupMemberLinearLayout = finder.castView(view, R.id.group_member_linearlayout, "field 'groupMemberLinearLayout'");
        view = finder.findRequiredView(source, R.id.group_sticky_area, "field 'groupStickyArea'");
        target.groupStickyArea = view;
        view = finder.findRequiredView(source, R.id.group_do_not_disturb_area, "field 'groupDoNotDisturbArea'");
        target.groupDoNotDisturbArea = view;
        view = finder.findRequiredView(source, R.id.group_stick_switcher, "field 'groupStickSwitcher'");
        target.groupStickSwitcher = finder.castView(view, R.id.group_stick_switcher, "field 'groupStickSwitcher'");
        view = finder.findRequiredView(source, R.id.group_not_disturb_switcher, "field 'groupNotDisturbSwitcher'");
        target.groupNotDisturbSwitcher = finder.castView(view, R.id.group_not_disturb_switcher, "field 'groupNotDisturbSwitcher'");
        view = finder.findRequiredView(source, R.id.group_id_text, "field 'groupIdTextView'");
        target.groupIdTextView = finder.castView(view, R.id.group_id_text, "field 'groupIdTextView'");
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.bottom_text, "field 'bottomTextView'");
        target.bottomTextView = finder.castView(view, R.id.bottom_text, "field 'bottomTextView'");
        view = finder.findRequiredView(source, R.id.group_name_arrow, "field 'groupNameArrow'");
        target.groupNameArrow = view;
        view = finder.findRequiredView(source, R.id.group_notes_arrow, "field 'groupNotesArrow'");
        target.groupNotesArrow = view;
    }

    @Override
    public void unbind(T target) {
        target.groupAvatarImageView = null;
        target.groupEditAvatarImageView = null;
        target.groupNameArea = null;
        target.groupNameTextView = null;
        target.groupNoticeArea = null;
        target.groupNoticeTextView = null;
        target.groupMemberCountTextView = null;
        target.groupMemberListArea = null;
        target.groupMemberLinearLayout = null;
        target.groupStickyArea = null;
        target.groupDoNotDisturbArea = null;
        target.groupStickSwitcher = null;
        target.groupNotDisturbSwitcher = null;
        target.groupIdTextView = null;
        target.titleBar = null;
        target.bottomTextView = null;
        target.groupNameArrow = null;
        target.groupNotesArrow = null;
    }
}
