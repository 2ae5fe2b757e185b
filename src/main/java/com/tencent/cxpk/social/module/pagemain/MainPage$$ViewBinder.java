/*
 * Connects a MainPage instance to the views in its inflated layout. bind looks up each required
 * view id under source, casts it to the type of the matching MainPage field and stores it there,
 * then wires three clickable ids to MainPage.onClick through debouncing listeners. unbind nulls
 * the same set of fields afterwards. The id and field pairs here must stay in step with the @Bind
 * and @OnClick annotations on MainPage, since both the lookups and the error descriptions are
 * keyed by those field and method names.
 */
package com.tencent.cxpk.social.module.pagemain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;

public class MainPage$$ViewBinder<T extends MainPage> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind. source is the root that is searched for ids, and finder decides how to
   * search it (a View, an Activity or a dialog). Each lookup is required, so a layout lacking any
   * listed id stops the bind with an error whose text is the quoted description, and fields
   * assigned before that point stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.room_no_input, "field 'roomNoInput'");
    // castView converts the found view to the declared field type, EditText here. A widget of a
    // different class in the layout fails at this point with the same description, rather than
    // later in use.
    target.roomNoInput = finder.castView(view, R.id.room_no_input, "field 'roomNoInput'");
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'avatarImg'");
    target.avatarImg = finder.castView(view, R.id.user_avatar, "field 'avatarImg'");
    view = finder.findRequiredView(source, R.id.nickName, "field 'nickTxt'");
    target.nickTxt = finder.castView(view, R.id.nickName, "field 'nickTxt'");
    view = finder.findRequiredView(source, R.id.levelTxt, "field 'levelTxt'");
    target.levelTxt = finder.castView(view, R.id.levelTxt, "field 'levelTxt'");
    view = finder.findRequiredView(source, R.id.main_red_dot, "field 'mainRedDot'");
    target.mainRedDot = finder.castView(view, R.id.main_red_dot, "field 'mainRedDot'");
    view = finder.findRequiredView(source, R.id.diamond_txt, "field 'diamondTxt'");
    target.diamondTxt = finder.castView(view, R.id.diamond_txt, "field 'diamondTxt'");
    view = finder.findRequiredView(source, R.id.coin_txt, "field 'coinTxt'");
    target.coinTxt = finder.castView(view, R.id.coin_txt, "field 'coinTxt'");
    view = finder.findRequiredView(source, R.id.double_exp_image, "field 'doubleExpImageView'");
    target.doubleExpImageView = finder.castView(view, R.id.double_exp_image, "field 'doubleExpImageView'");
    view = finder.findRequiredView(source, R.id.jiandanmoshi_txt, "field 'modeDesc_Jiandan'");
    target.modeDesc_Jiandan = finder.castView(view, R.id.jiandanmoshi_txt, "field 'modeDesc_Jiandan'");
    view = finder.findRequiredView(source, R.id.happymode_txt, "field 'modeDesc_Happy'");
    target.modeDesc_Happy = finder.castView(view, R.id.happymode_txt, "field 'modeDesc_Happy'");
    view = finder.findRequiredView(source, R.id.normalmode_txt, "field 'modeDesc_Normal'");
    target.modeDesc_Normal = finder.castView(view, R.id.normalmode_txt, "field 'modeDesc_Normal'");
    view = finder.findRequiredView(source, R.id.unlock_container_jiandan, "field 'unlockContainerJiandan'");
    target.unlockContainerJiandan = finder.castView(view, R.id.unlock_container_jiandan, "field 'unlockContainerJiandan'");
    view = finder.findRequiredView(source, R.id.unlock_content_jiandan, "field 'unlockContentJiandan'");
    target.unlockContentJiandan = finder.castView(view, R.id.unlock_content_jiandan, "field 'unlockContentJiandan'");
    view = finder.findRequiredView(source, R.id.unlock_content_jiandan_text, "field 'unlockTxtJiandan'");
    target.unlockTxtJiandan = finder.castView(view, R.id.unlock_content_jiandan_text, "field 'unlockTxtJiandan'");
    view = finder.findRequiredView(source, R.id.unlock_container_happy, "field 'unlockContainerHappy'");
    target.unlockContainerHappy = finder.castView(view, R.id.unlock_container_happy, "field 'unlockContainerHappy'");
    view = finder.findRequiredView(source, R.id.unlock_content_happy, "field 'unlockContentHappy'");
    target.unlockContentHappy = finder.castView(view, R.id.unlock_content_happy, "field 'unlockContentHappy'");
    view = finder.findRequiredView(source, R.id.unlock_content_happy_text, "field 'unlockTxtHappy'");
    target.unlockTxtHappy = finder.castView(view, R.id.unlock_content_happy_text, "field 'unlockTxtHappy'");
    view = finder.findRequiredView(source, R.id.unlock_container_normal, "field 'unlockContainerNormal'");
    target.unlockContainerNormal = finder.castView(view, R.id.unlock_container_normal, "field 'unlockContainerNormal'");
    view = finder.findRequiredView(source, R.id.unlock_content_normal, "field 'unlockContentNormal'");
    target.unlockContentNormal = finder.castView(view, R.id.unlock_content_normal, "field 'unlockContentNormal'");
    view = finder.findRequiredView(source, R.id.unlock_content_normal_text, "field 'unlockTxtNormal'");
    target.unlockTxtNormal = finder.castView(view, R.id.unlock_content_normal_text, "field 'unlockTxtNormal'");
    // The field is declared as a plain View, so the found view is stored directly with no cast.
    view = finder.findRequiredView(source, R.id.normalmode_new_tag, "field 'newModeTagView'");
    target.newModeTagView = view;
    // The three mode tiles share one handler, and MainPage.onClick tells them apart by view id.
    // These views are located only for their listeners and get no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.jiandanchang, "method 'onClick'");
    // DebouncingOnClickListener forwards taps through doClick and drops a tap that arrives while
    // an earlier debounced tap is still pending, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.happymode, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.normalmode, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the bound views by nulling every field that bind set. Click listeners installed on
   * the views stay in place, so they still call target.onClick if those views receive clicks
   * later.
   */
  @Override public void unbind(T target) {
    target.roomNoInput = null;
    target.avatarImg = null;
    target.nickTxt = null;
    target.levelTxt = null;
    target.mainRedDot = null;
    target.diamondTxt = null;
    target.coinTxt = null;
    target.doubleExpImageView = null;
    target.modeDesc_Jiandan = null;
    target.modeDesc_Happy = null;
    target.modeDesc_Normal = null;
    target.unlockContainerJiandan = null;
    target.unlockContentJiandan = null;
    target.unlockTxtJiandan = null;
    target.unlockContainerHappy = null;
    target.unlockContentHappy = null;
    target.unlockTxtHappy = null;
    target.unlockContainerNormal = null;
    target.unlockContentNormal = null;
    target.unlockTxtNormal = null;
    target.newModeTagView = null;
  }
}
