/*
 * Connects the result dialog's view fields to views in its inflated layout and routes taps on the
 * shadow background to the dialog's onClick. bind must run after the layout exists, because each
 * lookup searches that layout. unbind sets the fields back to null so the dialog no longer holds
 * the views. Each required lookup fails if its id is missing from the layout, and castView
 * converts the found view to the field's declared type.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;

public class GameActionResultDialog$$ViewBinder<T extends GameActionResultDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field, so a missing or wrongly typed view produces an error
    // that points at the field.
    view = finder.findRequiredView(source, R.id.backgroung_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backgroung_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.player_1_avatar_bg, "field 'player1AvatarBg'");
    target.player1AvatarBg = finder.castView(view, R.id.player_1_avatar_bg, "field 'player1AvatarBg'");
    view = finder.findRequiredView(source, R.id.player_1_avatar, "field 'player1Avatar'");
    target.player1Avatar = finder.castView(view, R.id.player_1_avatar, "field 'player1Avatar'");
    view = finder.findRequiredView(source, R.id.player_1_tag, "field 'player1Tag'");
    target.player1Tag = finder.castView(view, R.id.player_1_tag, "field 'player1Tag'");
    view = finder.findRequiredView(source, R.id.player_container_1, "field 'playerContainer1'");
    target.playerContainer1 = finder.castView(view, R.id.player_container_1, "field 'playerContainer1'");
    view = finder.findRequiredView(source, R.id.player_2_avatar_bg, "field 'player2AvatarBg'");
    target.player2AvatarBg = finder.castView(view, R.id.player_2_avatar_bg, "field 'player2AvatarBg'");
    view = finder.findRequiredView(source, R.id.player_2_avatar, "field 'player2Avatar'");
    target.player2Avatar = finder.castView(view, R.id.player_2_avatar, "field 'player2Avatar'");
    view = finder.findRequiredView(source, R.id.player_2_tag, "field 'player2Tag'");
    target.player2Tag = finder.castView(view, R.id.player_2_tag, "field 'player2Tag'");
    view = finder.findRequiredView(source, R.id.player_container_2, "field 'playerContainer2'");
    target.playerContainer2 = finder.castView(view, R.id.player_container_2, "field 'playerContainer2'");
    // No castView here: the field is declared as a plain View, so the found view is assigned
    // directly.
    view = finder.findRequiredView(source, R.id.player_multi_container, "field 'playerMultiContainer'");
    target.playerMultiContainer = view;
    view = finder.findRequiredView(source, R.id.game_dialog_txt_container, "field 'gameDialogTxtContainer'");
    target.gameDialogTxtContainer = finder.castView(view, R.id.game_dialog_txt_container, "field 'gameDialogTxtContainer'");
    view = finder.findRequiredView(source, R.id.game_dialog_txt_top, "field 'gameDialogTxtTop'");
    target.gameDialogTxtTop = finder.castView(view, R.id.game_dialog_txt_top, "field 'gameDialogTxtTop'");
    view = finder.findRequiredView(source, R.id.game_dialog_txt_bottom, "field 'gameDialogTxtBottom'");
    target.gameDialogTxtBottom = finder.castView(view, R.id.game_dialog_txt_bottom, "field 'gameDialogTxtBottom'");
    view = finder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.contentContainer = finder.castView(view, R.id.content_container, "field 'contentContainer'");
    view = finder.findRequiredView(source, R.id.content_img_special, "field 'specialContentImg'");
    target.specialContentImg = finder.castView(view, R.id.content_img_special, "field 'specialContentImg'");
    // shadow_bg gets no field. It is looked up only to attach the click handler, and the
    // description names the method instead of a field.
    view = finder.findRequiredView(source, R.id.shadow_bg, "method 'onClick'");
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listener set on shadow_bg in bind stays on that view.
    target.backImg = null;
    target.player1AvatarBg = null;
    target.player1Avatar = null;
    target.player1Tag = null;
    target.playerContainer1 = null;
    target.player2AvatarBg = null;
    target.player2Avatar = null;
    target.player2Tag = null;
    target.playerContainer2 = null;
    target.playerMultiContainer = null;
    target.gameDialogTxtContainer = null;
    target.gameDialogTxtTop = null;
    target.gameDialogTxtBottom = null;
    target.contentContainer = null;
    target.specialContentImg = null;
  }
}
