/*
 * Dialog fragment shown right after a prop is bought, showing its icon and name from the GoodsConf
 * it was given. Props limited to in-game use get a single confirm button; any other prop also gets
 * a button that uses it at once through BackpackUtil.requestUseProps. The isRequesting flag allows
 * only one use request at a time, with a loading view shown until the reply comes back. Back key,
 * close icon and left button all dismiss.
 */
package com.tencent.cxpk.social.module.shop;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.ShopReasonType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.gift.GoodsConfig;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.SoundPoolUtils;

public class BuyPropsSuccessDialog extends BaseDialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {

    @Bind(R.id.dialog_close)
    ImageView closeImageView;

    @Bind(R.id.prop_icon_image)
    ImageView propIconImageView;

    @Bind(R.id.prop_name_text)
    TextView propNameTextView;

    @Bind(R.id.result_desc_text)
    TextView resultTextView;

    @Bind(R.id.left_btn)
    TextView leftTextView;
    @Bind(R.id.right_btn)
    TextView rightTextView;

    private Shop.GoodsConf goodsConf;

    private boolean isRequesting = false;

    /**
     * goodsConf is set on the instance, not passed through fragment arguments, so a dialog the
     * system rebuilds has a null goodsConf and is dismissed by doOnActivityCreated.
     */
    public static void createDialog(FragmentActivity activity, Shop.GoodsConf goodsConf) {
        BuyPropsSuccessDialog buyPropsSuccessDialog = new BuyPropsSuccessDialog();
        buyPropsSuccessDialog.goodsConf = goodsConf;
        buyPropsSuccessDialog.show(activity.getSupportFragmentManager(),
                BuyPropsSuccessDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_buy_props_success, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void doOnActivityCreated(View rootView, Bundle savedInstanceState) {
        // Without a config there is nothing to show, so the dialog closes before any view is
        // filled or listener attached.
        if (goodsConf == null) {
            dismiss();
            return;
        }
        showFullScreenLoadingView();
        hideFullScreenLoadingView();
        closeImageView.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        rightTextView.setOnClickListener(this);

        propIconImageView.setImageBitmap(GoodsConfig.getGoodsImageBitmap(goodsConf.getId(), false));
        propNameTextView.setText(goodsConf.getName());

        // Only-in-game props hide the use button; the left button then confirms and the text just
        // says the prop is in the backpack. Otherwise the left button cancels and the text asks
        // whether to use it now.
        if (goodsConf.getUsingScene() == Shop.ResPropsUsingScene.RES_PROPS_USING_SCENE_ONLY_IN_GAME) {
            rightTextView.setVisibility(View.GONE);
            leftTextView.setText("确定");
            resultTextView.setText("道具已存入背包");
        }
        else {
            rightTextView.setVisibility(View.VISIBLE);
            leftTextView.setText("取消");
            resultTextView.setText("道具已存入背包\n是否立即使用");
        }
    }

    @Override
    public void onClick(View v) {
        // Close and left button both only dismiss; only the right button, visible for props not
        // limited to in-game use, sends a use request.
        switch (v.getId()) {
            case R.id.dialog_close:
                dismiss();
                break;
            case R.id.left_btn:
                dismiss();
                break;
            case R.id.right_btn:
                useProps();
                break;
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean canBack = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            canBack = true;
        }
        return canBack;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The popup sound plays after super.show, each time the dialog is shown.
        super.show(manager, tag);
        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_popup);
    }

    /**
     * The two early returns stop a request with no config and a second request while one is
     * pending.
     */
    private void useProps() {
        if (goodsConf == null) {
            CustomToastView.showToastView("gantanhao", "配置错误");
            return;
        }
        if (isRequesting) {
            Logger.e("useProps", "now is requesting,return");
            return;
        }
        showFullScreenLoadingView();
        // Set before the request is sent and cleared in both callbacks, so a repeat tap on the use
        // button is only logged until the server answers.
        isRequesting = true;
        BackpackUtil.requestUseProps(goodsConf.getId(), ShopReasonType.kUserPropsCommon.getValue(), new IResultListener() {
            @Override
            public void onSuccess(Object response) {
                isRequesting = false;
                CustomToastView.showSuccessToastView("已使用，请在游戏中查看");
                hideFullScreenLoadingView();
                // On success the dialog closes; on error it stays open with the loading view
                // hidden, so the user can try again.
                dismiss();
            }
            @Override
            public void onError(int errorCode, String message) {
                isRequesting = false;
                CustomToastView.showErrorToastView("使用道具失败:" + errorCode);
                hideFullScreenLoadingView();
            }
        });
        // The report is sent right after the request is issued, whatever the outcome.
        BeaconReporter.report(BeaconConstants.shop_buy_use + "_" + goodsConf.getId());
    }

}
