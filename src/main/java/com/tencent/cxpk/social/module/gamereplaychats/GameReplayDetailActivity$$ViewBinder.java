/*
 * ButterKnife view binder for GameReplayDetailActivity. bind copies nine views from the inflated
 * layout into the activity's @Bind fields, and unbind clears them again. The activity calls
 * ButterKnife.bind(this) right after setContentView, so these lookups run against the replay
 * detail layout.
 */
package com.tencent.cxpk.social.module.gamereplaychats;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.zennoren.lib.widget.ExtGridView;

public class GameReplayDetailActivity$$ViewBinder<T extends com.tencent.cxpk.social.module.gamereplaychats.GameReplayDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by resource id as a required view, then cast to the declared field
   * type. The quoted field description names the field in the error raised when an id is missing
   * or the type does not match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gameresult_flag, "field 'gameresultFlag'");
    target.gameresultFlag = finder.castView(view, R.id.gameresult_flag, "field 'gameresultFlag'");
    view = finder.findRequiredView(source, R.id.gameresult_img, "field 'gameresultImg'");
    target.gameresultImg = finder.castView(view, R.id.gameresult_img, "field 'gameresultImg'");
    view = finder.findRequiredView(source, R.id.myrole_txt, "field 'myroleTxt'");
    target.myroleTxt = finder.castView(view, R.id.myrole_txt, "field 'myroleTxt'");
    view = finder.findRequiredView(source, R.id.myrole_playerid, "field 'myrolePlayerid'");
    target.myrolePlayerid = finder.castView(view, R.id.myrole_playerid, "field 'myrolePlayerid'");
    view = finder.findRequiredView(source, R.id.myrole_image, "field 'myroleImage'");
    target.myroleImage = finder.castView(view, R.id.myrole_image, "field 'myroleImage'");
    view = finder.findRequiredView(source, R.id.gamereplay_time, "field 'gamereplayTime'");
    target.gamereplayTime = finder.castView(view, R.id.gamereplay_time, "field 'gamereplayTime'");
    view = finder.findRequiredView(source, R.id.gamereplay_detail_role_container, "field 'gamereplayDetailRoleContainer'");
    target.gamereplayDetailRoleContainer = finder.castView(view, R.id.gamereplay_detail_role_container, "field 'gamereplayDetailRoleContainer'");
    view = finder.findRequiredView(source, R.id.gamereplay_detail_winner_title, "field 'gamereplayDetailWinnerTitle'");
    target.gamereplayDetailWinnerTitle = finder.castView(view, R.id.gamereplay_detail_winner_title, "field 'gamereplayDetailWinnerTitle'");
    view = finder.findRequiredView(source, R.id.gamereplay_detail_list_container, "field 'gamereplayDetailListContainer'");
    target.gamereplayDetailListContainer = finder.castView(view, R.id.gamereplay_detail_list_container, "field 'gamereplayDetailListContainer'");
  }

  /**
   * Sets every field bound above back to null, so the activity no longer holds its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.gameresultFlag = null;
    target.gameresultImg = null;
    target.myroleTxt = null;
    target.myrolePlayerid = null;
    target.myroleImage = null;
    target.gamereplayTime = null;
    target.gamereplayDetailRoleContainer = null;
    target.gamereplayDetailWinnerTitle = null;
    target.gamereplayDetailListContainer = null;
  }
}
