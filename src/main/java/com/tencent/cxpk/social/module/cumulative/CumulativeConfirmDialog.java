/*
 * Builds and shows a dialog for one reward item granted by today's login. Builder.create inflates
 * the layout and fills the image and caption from the reward's type. It also wires the confirm
 * button to dismiss and play a sound, then hands the finished view to the dialog through
 * setContentView. createContentView later returns that stored view, so a dialog must come from
 * Builder.create before show is called. Showing plays a popup sound and then queues a coin sound.
 */
package com.tencent.cxpk.social.module.cumulative;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.config.login_reward.LoginReward;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.gift.GoodsConfig;
import com.zennoren.lib.utils.FontUtils;
import com.zennoren.lib.utils.SoundPoolUtils;

public class CumulativeConfirmDialog extends BaseDialogFragment {
    /**
     * Set once by the Builder; it is a plain field and is not written to the saved-instance
     * Bundle.
     */
    private View contentView;

    /**
     * Returns the view that Builder.create() passed in. This is null if setContentView was never
     * called, as in a dialog the framework restores.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return contentView;
    }

    @Override
    protected void doOnActivityCreated(View rootView, Bundle savedInstanceState) {
        setInterceptKey(true);
        // A tap outside the dialog does not close it, which leaves the confirm button as the way
        // to close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // super.show runs before the sounds, so they start once the dialog has been handed to the
        // FragmentManager.
        super.show(manager, tag);
        SoundPoolUtils.play(getContext(), R.raw.se_popup);
        SoundPoolUtils.queuePlay(getContext(), R.raw.se_getgold);
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public static class Builder {
        private Context context;
        /**
         * Optional. When null, create still returns a dialog with the layout's default image and
         * text, the confirm button, and no hint line.
         */
        private LoginReward.RewardItem mRewardItem;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setRewardItem(LoginReward.RewardItem rewardItem) {
            this.mRewardItem = rewardItem;
            return this;
        }

        public CumulativeConfirmDialog create() {
            // The inflater comes from the application context. Inflating with a null parent means
            // the layout's root view gets no parent layout params.
            LayoutInflater inflater = (LayoutInflater) context.getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CumulativeConfirmDialog dialog = new CumulativeConfirmDialog();
            final View layout = inflater.inflate(R.layout.cumulative_confirm_dialog, null);

            if (mRewardItem != null) {
                ImageView contentImage = (ImageView) layout.findViewById(R.id.content_image);
                TextView contentText = (TextView) layout.findViewById(R.id.content_text);

                // The count is used by both branches: it appears as the coin amount or after the
                // item name.
                int objNum = mRewardItem.getObjectNum();

                // For a coin reward with objNum 100, the caption becomes "100金币" with the coin
                // drawable. Other object types, besides props, leave the image and text untouched.
                if (mRewardItem.getObjectType() == LoginReward.ResRewardObjectType.RES_REWARD_ARTICLE_GAME_COIN) {
                    // GAME_COIN
                    contentImage.setImageResource(R.drawable.jinbi_1_b);
                    FontUtils.setText(context, contentText, objNum + "金币");

                } else if (mRewardItem.getObjectType() == LoginReward.ResRewardObjectType.RES_REWARD_ARTICLE_PROPS) {
                    // GOODS
                    Shop.ResPropsID propsID = mRewardItem.getObjectId();
                    // With no props id, neither the image nor the caption is set.
                    if (propsID != null) {
                        int goodsId = propsID.getNumber();
                        // If the goods config is missing, the caption keeps its layout default,
                        // but the image below is still set from the goods id.
                        Shop.GoodsConf propsConf = GoodsConfig.getGoodsConf(goodsId);
                        if (propsConf != null) {
                            // For example, an item named N with objNum 2 shows "N X2".
                            FontUtils.setText(context, contentText, propsConf.getName() + " X" + objNum);
                        }
                        contentImage.setImageBitmap(GoodsConfig.getGoodsImageBitmap(goodsId, false));
                    }
                }

                // 提示明天继续签到
                TextView contentHint = (TextView) layout.findViewById(R.id.content_hint);
                // The hint is written only when a reward item was supplied.
                FontUtils.setText(context, contentHint, "明天继续登录领取奖励!");
            }

            layout.findViewById(R.id.confirm_btn).setOnClickListener(
                    new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click listener captures the Builder's context and the final
                            // dialog reference, so the sound plays after dismiss is called.
                            dialog.dismiss();
                            SoundPoolUtils.play(context, R.raw.se_comfirm);
                        }
                    });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
