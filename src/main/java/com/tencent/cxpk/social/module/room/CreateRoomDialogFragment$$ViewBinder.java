/*
 * Wires CreateRoomDialogFragment's layout into its fields. bind looks up each required view by
 * resource id in the given source, casts it to the field's declared type and stores it on the
 * target. It also attaches debounced click listeners, and every one of them forwards to the single
 * target.onClick method. unbind clears the same fields so the fragment stops holding views. The
 * two methods must stay paired: every field assigned in bind is nulled in unbind, and bind must
 * run before the fragment touches any of these fields.
 */
package com.tencent.cxpk.social.module.room;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;

/**
 * Typed on T so the same binder serves CreateRoomDialogFragment and any subclass; it writes the
 * fields directly, so they must stay non-private and in this package.
 */
public class CreateRoomDialogFragment$$ViewBinder<T extends CreateRoomDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // shadowBg is kept as a plain View, so no cast is needed; its click, like every other one
    // here, goes to onClick, which tells the sources apart by view id.
    view = finder.findRequiredView(source, R.id.shadow_bg, "field 'shadowBg' and method 'onClick'");
    target.shadowBg = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after an earlier debounced click, so a fast double tap cannot run onClick twice, for
    // example sending two create-room requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_close, "field 'dialogClose' and method 'onClick'");
    // castView does the checked cast to ImageView after findRequiredView has already guaranteed a
    // non-null view.
    target.dialogClose = finder.castView(view, R.id.dialog_close, "field 'dialogClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here views without a click handler are only looked up and cast, and the description
    // string names just the field.
    view = finder.findRequiredView(source, R.id.create_room_container, "field 'createRoomContainer'");
    target.createRoomContainer = finder.castView(view, R.id.create_room_container, "field 'createRoomContainer'");
    view = finder.findRequiredView(source, R.id.mode_choose_1_img, "field 'modeChoose1Img'");
    target.modeChoose1Img = finder.castView(view, R.id.mode_choose_1_img, "field 'modeChoose1Img'");
    view = finder.findRequiredView(source, R.id.mode_choose_1_select, "field 'modeChoose1Select'");
    target.modeChoose1Select = finder.castView(view, R.id.mode_choose_1_select, "field 'modeChoose1Select'");
    view = finder.findRequiredView(source, R.id.mode_choose_1, "field 'modeChoose1' and method 'onClick'");
    target.modeChoose1 = finder.castView(view, R.id.mode_choose_1, "field 'modeChoose1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mode_choose_2_img, "field 'modeChoose2Img'");
    target.modeChoose2Img = finder.castView(view, R.id.mode_choose_2_img, "field 'modeChoose2Img'");
    view = finder.findRequiredView(source, R.id.mode_choose_2_select, "field 'modeChoose2Select'");
    target.modeChoose2Select = finder.castView(view, R.id.mode_choose_2_select, "field 'modeChoose2Select'");
    view = finder.findRequiredView(source, R.id.mode_choose_2, "field 'modeChoose2' and method 'onClick'");
    target.modeChoose2 = finder.castView(view, R.id.mode_choose_2, "field 'modeChoose2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mode_choose_3_img, "field 'modeChoose3Img'");
    target.modeChoose3Img = finder.castView(view, R.id.mode_choose_3_img, "field 'modeChoose3Img'");
    view = finder.findRequiredView(source, R.id.mode_choose_3_select, "field 'modeChoose3Select'");
    target.modeChoose3Select = finder.castView(view, R.id.mode_choose_3_select, "field 'modeChoose3Select'");
    view = finder.findRequiredView(source, R.id.mode_choose_3, "field 'modeChoose3' and method 'onClick'");
    target.modeChoose3 = finder.castView(view, R.id.mode_choose_3, "field 'modeChoose3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Password widgets: the switch, the EditText holding the typed code, the four digit images
    // that show it and their container.
    view = finder.findRequiredView(source, R.id.create_room_setpsd_switch, "field 'createRoomSetpsdSwitch'");
    target.createRoomSetpsdSwitch = finder.castView(view, R.id.create_room_setpsd_switch, "field 'createRoomSetpsdSwitch'");
    view = finder.findRequiredView(source, R.id.enter_psd_edittext, "field 'enterPsdEdittext'");
    target.enterPsdEdittext = finder.castView(view, R.id.enter_psd_edittext, "field 'enterPsdEdittext'");
    view = finder.findRequiredView(source, R.id.enter_psd_num_1, "field 'enterPsdNum1'");
    target.enterPsdNum1 = finder.castView(view, R.id.enter_psd_num_1, "field 'enterPsdNum1'");
    view = finder.findRequiredView(source, R.id.enter_psd_num_2, "field 'enterPsdNum2'");
    target.enterPsdNum2 = finder.castView(view, R.id.enter_psd_num_2, "field 'enterPsdNum2'");
    view = finder.findRequiredView(source, R.id.enter_psd_num_3, "field 'enterPsdNum3'");
    target.enterPsdNum3 = finder.castView(view, R.id.enter_psd_num_3, "field 'enterPsdNum3'");
    view = finder.findRequiredView(source, R.id.enter_psd_num_4, "field 'enterPsdNum4'");
    target.enterPsdNum4 = finder.castView(view, R.id.enter_psd_num_4, "field 'enterPsdNum4'");
    view = finder.findRequiredView(source, R.id.enter_psd_container, "field 'enterPsdContainer'");
    target.enterPsdContainer = finder.castView(view, R.id.enter_psd_container, "field 'enterPsdContainer'");
    // The create button is the one click source whose handler sends a request, so the debouncing
    // above matters most for it.
    view = finder.findRequiredView(source, R.id.create_room_action, "field 'createRoomAction' and method 'onClick'");
    target.createRoomAction = finder.castView(view, R.id.create_room_action, "field 'createRoomAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names and ids do not match one to one, for example unlock_content_normal feeds
    // unlockContainerBiaozhun, so search by id when changing the layout.
    view = finder.findRequiredView(source, R.id.unlock_content_jiandan, "field 'unlockContainerJiandan'");
    target.unlockContainerJiandan = finder.castView(view, R.id.unlock_content_jiandan, "field 'unlockContainerJiandan'");
    view = finder.findRequiredView(source, R.id.unlock_content_happy, "field 'unlockContainerHappy'");
    target.unlockContainerHappy = finder.castView(view, R.id.unlock_content_happy, "field 'unlockContainerHappy'");
    view = finder.findRequiredView(source, R.id.unlock_content_normal, "field 'unlockContainerBiaozhun'");
    target.unlockContainerBiaozhun = finder.castView(view, R.id.unlock_content_normal, "field 'unlockContainerBiaozhun'");
    // Lock captions: each id mode_choose_N_lock_txt feeds unlockLevelTxtN, for N from 1 to 3.
    view = finder.findRequiredView(source, R.id.mode_choose_1_lock_txt, "field 'unlockLevelTxt1'");
    target.unlockLevelTxt1 = finder.castView(view, R.id.mode_choose_1_lock_txt, "field 'unlockLevelTxt1'");
    view = finder.findRequiredView(source, R.id.mode_choose_2_lock_txt, "field 'unlockLevelTxt2'");
    target.unlockLevelTxt2 = finder.castView(view, R.id.mode_choose_2_lock_txt, "field 'unlockLevelTxt2'");
    view = finder.findRequiredView(source, R.id.mode_choose_3_lock_txt, "field 'unlockLevelTxt3'");
    target.unlockLevelTxt3 = finder.castView(view, R.id.mode_choose_3_lock_txt, "field 'unlockLevelTxt3'");
    // The two sub-mode rows; only their containers take clicks, while the name, description and
    // checkbox views below are display only.
    view = finder.findRequiredView(source, R.id.mode_select_1_container, "field 'advancedModeChoose1' and method 'onClick'");
    target.advancedModeChoose1 = finder.castView(view, R.id.mode_select_1_container, "field 'advancedModeChoose1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mode_select_1_name, "field 'advancedModeChooseName1'");
    target.advancedModeChooseName1 = finder.castView(view, R.id.mode_select_1_name, "field 'advancedModeChooseName1'");
    view = finder.findRequiredView(source, R.id.mode_select_1_desc, "field 'advancedModeChooseDesc1'");
    target.advancedModeChooseDesc1 = finder.castView(view, R.id.mode_select_1_desc, "field 'advancedModeChooseDesc1'");
    view = finder.findRequiredView(source, R.id.mode_select_1_checkbox_img, "field 'advancedModeChooseCheckbox1'");
    target.advancedModeChooseCheckbox1 = finder.castView(view, R.id.mode_select_1_checkbox_img, "field 'advancedModeChooseCheckbox1'");
    view = finder.findRequiredView(source, R.id.mode_select_2_container, "field 'advancedModeChoose2' and method 'onClick'");
    target.advancedModeChoose2 = finder.castView(view, R.id.mode_select_2_container, "field 'advancedModeChoose2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mode_select_2_name, "field 'advancedModeChooseName2'");
    target.advancedModeChooseName2 = finder.castView(view, R.id.mode_select_2_name, "field 'advancedModeChooseName2'");
    view = finder.findRequiredView(source, R.id.mode_select_2_desc, "field 'advancedModeChooseDesc2'");
    target.advancedModeChooseDesc2 = finder.castView(view, R.id.mode_select_2_desc, "field 'advancedModeChooseDesc2'");
    view = finder.findRequiredView(source, R.id.mode_select_2_checkbox_img, "field 'advancedModeChooseCheckbox2'");
    target.advancedModeChooseCheckbox2 = finder.castView(view, R.id.mode_select_2_checkbox_img, "field 'advancedModeChooseCheckbox2'");
  }

  /**
   * Only nulls the fields set in bind; the click listeners stay set on the views.
   */
  @Override
  public void unbind(T target) {
    target.shadowBg = null;
    target.dialogClose = null;
    target.createRoomContainer = null;
    target.modeChoose1Img = null;
    target.modeChoose1Select = null;
    target.modeChoose1 = null;
    target.modeChoose2Img = null;
    target.modeChoose2Select = null;
    target.modeChoose2 = null;
    target.modeChoose3Img = null;
    target.modeChoose3Select = null;
    target.modeChoose3 = null;
    target.createRoomSetpsdSwitch = null;
    target.enterPsdEdittext = null;
    target.enterPsdNum1 = null;
    target.enterPsdNum2 = null;
    target.enterPsdNum3 = null;
    target.enterPsdNum4 = null;
    target.enterPsdContainer = null;
    target.createRoomAction = null;
    target.unlockContainerJiandan = null;
    target.unlockContainerHappy = null;
    target.unlockContainerBiaozhun = null;
    target.unlockLevelTxt1 = null;
    target.unlockLevelTxt2 = null;
    target.unlockLevelTxt3 = null;
    target.advancedModeChoose1 = null;
    target.advancedModeChooseName1 = null;
    target.advancedModeChooseDesc1 = null;
    target.advancedModeChooseCheckbox1 = null;
    target.advancedModeChoose2 = null;
    target.advancedModeChooseName2 = null;
    target.advancedModeChooseDesc2 = null;
    target.advancedModeChooseCheckbox2 = null;
  }
}
