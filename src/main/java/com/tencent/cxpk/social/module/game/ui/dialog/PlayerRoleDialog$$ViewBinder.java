/*
 * Connects a PlayerRoleDialog to its inflated layout. bind looks up seven views by id in the given
 * source and stores them in the dialog's fields, casting where a field's type is narrower than
 * View. It also hooks the backdrop and the action button to the dialog's onClick. unbind clears
 * the same fields, so bind must run before the dialog touches them and unbind only once it is done
 * with them.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.RoleListLayout;

public class PlayerRoleDialog$$ViewBinder<T extends PlayerRoleDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // used here must exist in the dialog's layout.
    View view = (View) finder.findRequiredView(source, R.id.shadow_bg, "field 'shadowBg' and method 'onClick'");
    target.shadowBg = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so fast repeated
    // taps reach onClick once; onClick tells the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.role_img_container, "field 'roleImgContainer'");
    target.roleImgContainer = view;
    view = (View) finder.findRequiredView(source, R.id.player_role_img, "field 'playerRoleImg'");
    target.playerRoleImg = (ImageView) finder.castView(view, R.id.player_role_img, "field 'playerRoleImg'");
    view = (View) finder.findRequiredView(source, R.id.player_role_desc_image, "field 'playerRoleDescImg'");
    target.playerRoleDescImg = (ImageView) finder.castView(view, R.id.player_role_desc_image, "field 'playerRoleDescImg'");
    view = (View) finder.findRequiredView(source, R.id.player_role_action_timeout, "field 'playerRoleActionTimeout'");
    target.playerRoleActionTimeout = (TextView) finder.castView(view, R.id.player_role_action_timeout, "field 'playerRoleActionTimeout'");
    view = (View) finder.findRequiredView(source, R.id.player_role_action_btn, "field 'playerRoleActionBtn' and method 'onClick'");
    target.playerRoleActionBtn = (RelativeLayout) finder.castView(view, R.id.player_role_action_btn, "field 'playerRoleActionBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.role_list_layout, "field 'roleListLayout'");
    target.roleListLayout = (RoleListLayout) finder.castView(view, R.id.role_list_layout, "field 'roleListLayout'");
  }

  @Override
  public void unbind(T target) {
    // Releasing the references lets the views be freed once the dialog's view is gone; any use of
    // these fields after this point sees null.
    target.shadowBg = null;
    target.roleImgContainer = null;
    target.playerRoleImg = null;
    target.playerRoleDescImg = null;
    target.playerRoleActionTimeout = null;
    target.playerRoleActionBtn = null;
    target.roleListLayout = null;
  }
}
