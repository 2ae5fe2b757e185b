/*
 * Handles the main page's bound button clicks. Each handler takes the clicked view's context and
 * opens a screen, fragment, dialog or pay dialog. It then plays a sound, and some handlers also
 * report a tracking event. The only shared state is isDialogShowing, which stops createRoom from
 * opening a second create-room dialog until the first reports that it finished.
 */
package com.tencent.cxpk.social.module.pagemain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.midas.MidasUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.rank.RankListFragment;
import com.tencent.cxpk.social.module.room.CreateRoomDialogFragment;
import com.tencent.cxpk.social.module.setting.SystemInfoActivity;
import com.tencent.cxpk.social.module.shop.ShopActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.utils.SoundPoolUtils;

import org.robobinding.annotation.PresentationModel;
import org.robobinding.widget.view.ClickEvent;

@PresentationModel
public class MainPagePM extends BasePresentationModel {

    /**
     * Set when the create-room dialog is shown and cleared only by its onFinish callback. Until
     * onFinish runs, createRoom does nothing for this instance.
     */
    private boolean isDialogShowing = false;
    /**
     * 创建房间
     * @param cEvent
     */
    public void createRoom(ClickEvent cEvent){
        Context context = cEvent.getView().getContext();
        // Proceeds only when the view lives in a MainActivity, whose support fragment manager is
        // needed to show the dialog, and when no earlier dialog is still open.
        if (context != null && context instanceof MainActivity && !isDialogShowing) {
            // Set before show, so a fast second click returns early.
            isDialogShowing = true;
            CreateRoomDialogFragment roomFragment = new CreateRoomDialogFragment();
            roomFragment.show(((MainActivity)context).getSupportFragmentManager(), "create_room");
            SoundPoolUtils.play(context, R.raw.se_popup);
            // Only onFinish acts here: it releases the guard so the next click can open a new
            // dialog.
            roomFragment.setOnLifeCycleListener(new BaseDialogFragment.LifeCycleListener(){
                @Override
                public void onShow(Dialog dialog) {

                }

                @Override
                public void onDismiss(DialogInterface dialog) {

                }

                @Override
                public void onFinish() {
                    isDialogShowing = false;
                }
            });

            BeaconReporter.report(BeaconConstants.create_room_dialog);
        }
    }

    /**
     * 进入个人中心
     * @param cEvent
     */
    public void gotoPersonal(ClickEvent cEvent){
        // Opens the profile of the user id returned by UserManager, not of anyone tied to the
        // clicked view.
        AvatarRoundImageView.gotoProfile(cEvent.getView().getContext(), UserManager.getUserId());
        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
    }

    /**
     * 进入系统信息页
     * @param cEvent
     */
    public void gotoSystemInfo(ClickEvent cEvent) {
        Context context = cEvent.getView().getContext();
        Intent intent = new Intent(context, SystemInfoActivity.class);
        context.startActivity(intent);
        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
    }

    /**
     * Shows the rank list fragment through MainActivity's helper, passing the charm list as its
     * enum ordinal under "rank_type". The context must be a MainActivity for the cast to succeed.
     */
    public void gotoRanking(ClickEvent cEvent){
        Context context = cEvent.getView().getContext();
        Bundle bundle = new Bundle();
        bundle.putInt("rank_type", RankListFragment.LIST_RANK_TYPE.CHARM_LIST.ordinal());
        ((MainActivity)context).getFragmentManagerHelper().showFragment("rank_list", bundle, true);
        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
    }

    public void gotoRule(ClickEvent cEvent){
        Context context = cEvent.getView().getContext();
        ((MainActivity)context).getFragmentManagerHelper().showFragment("rule_main", null);
        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
    }

    /**
     * 商城
     */
    public void gotoShop(ClickEvent cEvent){
        Context context = cEvent.getView().getContext();
        ShopActivity.launch(context);
        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
    }

    public void clickDiamond(ClickEvent cEvent){
        // The context is cast to Activity to launch the pay dialog. The dialog type goes in as an
        // enum ordinal, and the remaining arguments are the same as in clickCoin.
        MidasUtils.lauchPayDlg((Activity) cEvent.getView().getContext(), MidasUtils.SHOP_DLG_TYPE.BUY_DIAMOND.ordinal(), 0, 0, 0, null);
        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
        BeaconReporter.report(BeaconConstants.shop_diamondbuy_homepage);
    }

    public void clickCoin(ClickEvent cEvent){
        // Same flow as clickDiamond, but it opens the coin-exchange dialog type and reports a
        // different event.
        MidasUtils.lauchPayDlg((Activity) cEvent.getView().getContext(), MidasUtils.SHOP_DLG_TYPE.EXCH_GAME_COIN.ordinal(), 0, 0, 0, null);
        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
        BeaconReporter.report(BeaconConstants.shop_goldexchange_homepage);
    }
}
