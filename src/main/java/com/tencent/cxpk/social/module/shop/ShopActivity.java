/*
 * Shows the shop: a grid of goods for sale, the current diamond and coin balances, and buttons
 * that open the backpack or the top-up dialogs. A buy tap in the grid reaches buyProps, which
 * sends the purchase request when the balance covers the price and otherwise hands off to
 * MidasUtils to top up. A successful purchase stores the new balance, posts AssetUpdateEvent and
 * redraws the balances. Tapping a voice item (group 1) plays its preview sound while a
 * ValueAnimator posts ShopVoiceUpdateEvent start, update and finish events, which the
 * ShopVoiceBubble cells react to.
 */
package com.tencent.cxpk.social.module.shop;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.shop.AssetUpdateEvent;
import com.tencent.cxpk.social.core.event.shop.ShopVoiceUpdateEvent;
import com.tencent.cxpk.social.core.midas.MidasUtils;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ShopErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.core.protocol.request.shop.BuyPropsResponseInfo;
import com.tencent.cxpk.social.core.protocol.request.util.ShopProtocolUtil;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.gift.GoodsConfig;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.SoundPoolUtils;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

public class ShopActivity extends TitleBarActivity implements View.OnClickListener {

    /**
     * Starts the shop from any context and passes no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ShopActivity.class);
        context.startActivity(intent);
    }

    @Bind(R.id.buy_diamond_btn)
    View buyDiamondBtn;
    @Bind(R.id.buy_coin_btn)
    View buyCoinBtn;
    @Bind(R.id.beibao_btn)
    View beibaoBtn;
    @Bind(R.id.diamond_count_text)
    TextView diamondCountTextView;
    @Bind(R.id.coin_count_text)
    TextView coinCountTextView;
    @Bind(R.id.props_grid)
    GridView gridView;

    ShopGridAdapter adapter;

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("商城");
    }

    /**
     * Drives the bubble for the voice preview now playing; it is null when nothing is animating
     * and is replaced on each new preview.
     */
    ValueAnimator valueAnimator;

    /**
     * Set before a purchase request is sent and cleared in both callbacks, so a second buy tap
     * during a request is logged and dropped instead of sending a duplicate purchase.
     */
    private boolean isRequesting = false;

    /**
     * Runs on the main thread for every AssetUpdateEvent, including the one this activity posts
     * after a purchase.
     */
    public void onEventMainThread(AssetUpdateEvent assetUpdateEvent) {
        renderMoney();
    }

    /**
     * Shows the balances last stored in MidasUtils; nothing is fetched here.
     */
    private void renderMoney() {
        diamondCountTextView.setText(String.valueOf(MidasUtils.getCurDiamondNum()));
        coinCountTextView.setText(String.valueOf(MidasUtils.getCurGameCoinNum()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        // Midas is set up before any buy path below can call checkAsset or lauchPayDlg.
        MidasUtils.midasInit(this);

        // The grid's data is the on-sale list read once here; it is not reloaded while the
        // activity stays open.
        adapter = new ShopGridAdapter(this, GoodsConfig.getOnSalePropConList());//set data
        adapter.setOnBuyPropClickListener(new ShopGridAdapter.OnBuyPropClickListener() {
            @Override
            public void onClick(int id) {
                // The adapter passes only the goods id, so the full config is looked up again; an
                // unknown id gives null, which buyProps logs and ignores.
                Shop.GoodsConf goodsConf = GoodsConfig.getGoodsConf(id);
                buyProps(goodsConf);
            }
        });


        gridView.setAdapter(adapter);

        beibaoBtn.setOnClickListener(this);
        buyDiamondBtn.setOnClickListener(this);
        buyCoinBtn.setOnClickListener(this);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Shop.GoodsConf item = adapter.getItem(position);
                if (item != null) {
                    // Only group 1 items have a voice preview; tapping any other cell does
                    // nothing.
                    if (item.getGroupId() == 1) {
                        playVoice(item);
                    }
                }
            }
        });
        BeaconReporter.report(BeaconConstants.shop_page);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balances are redrawn on each resume, which covers coming back from the top-up dialogs or
        // the backpack screen.
        renderMoney();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops any preview so its sound does not keep playing and the bubble
        // gets a finish event.
        stopPlayVoice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Chooses between buying outright and topping up first. Example: a coin item priced 100 with
     * 80 coins held gives payType 1 and fails the coin check, so checkAsset is asked to cover 100
     * coins; after a top-up only the balances are redrawn and the purchase is not retried.
     */
    private void buyProps(Shop.GoodsConf goodsConf) {
        if (goodsConf == null) {
            Logger.e("buyProps", "goodsConf is null");
        } else {
            stopPlayVoice();

            // Any money type other than diamond is treated as game coin: 0 means diamond and 1
            // means coin, the same code that checkAsset receives.
            int payType = goodsConf.getMoneyType() == Shop.ResMoneyType.RES_MONEY_TYPE_DIAMOND ? 0 : 1;
            if (((payType == 1 && MidasUtils.getCurGameCoinNum() >= goodsConf.getPrice())
                    || (payType == 0 && MidasUtils.getCurDiamondNum() >= goodsConf.getPrice()))) {
                doBuyProps(goodsConf);
            } else {
                MidasUtils.checkAsset(this, payType, goodsConf.getPrice(), new MidasUtils.MidasPayListener() {
                    @Override
                    public void onSuccess(int diamond, int gameCoin, MidasUtils.SHOP_STATE state) {
                        renderMoney();
                    }

                    @Override
                    public void onError(int errorCode, String reason) {

                    }
                });
                BeaconReporter.report(BeaconConstants.shop_click_buy + "_" + goodsConf.getId());
            }
        }
    }

    /**
     * Sends the purchase for the goods id and keeps a full-screen loader up until one of the
     * callbacks runs.
     */
    private void doBuyProps(final Shop.GoodsConf goodsConf) {
        if (goodsConf == null) {
            Logger.e("buyProps", "goodsConf is null");
        } else {
            if (isRequesting) {
                Logger.e("buyProps", "now is requesting,return");
            } else {
                isRequesting = true;
                showFullScreenLoading();
                // The second argument is the quantity, so each tap buys exactly one unit.
                ShopProtocolUtil.buyProps(goodsConf.getId(), 1, new SocketRequest.RequestListener<BuyPropsResponseInfo>() {
                    @Override
                    public void onSuccess(BuyPropsResponseInfo response) {
                        isRequesting = false;
                        BuyPropsSuccessDialog.createDialog(ShopActivity.this, goodsConf);
                        hideFullScreenLoading();

                        // 2: game coin changed, 1: diamond changed
                        if (response.getChangedMoneyType() == 2) {
                            // The response carries the new total, not a change, so it overwrites
                            // the cached balance; a changed type other than 1 or 2 leaves both
                            // balances as they were.
                            MidasUtils.setCurGameCoinNum(response.getCurMoneyCount());
                        } else if (response.getChangedMoneyType() == 1) {
                            MidasUtils.setCurDiamondNum(response.getCurMoneyCount());
                        }

                        // Every registered AssetUpdateEvent subscriber is told the balances
                        // changed, this activity included.
                        EventBus.getDefault().post(new AssetUpdateEvent());

                        renderMoney();


                        BeaconReporter.report(BeaconConstants.shop_buy_success + "_" + goodsConf.getId());
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        isRequesting = false;


                        // The network failure message is the default; the three shop error codes
                        // below replace it with insufficient coins, insufficient diamonds or item
                        // taken off sale.
                        String msg = "网络错误，购买失败，请检查网络后重新购买。";

                        if (errCode == ShopErrCode.kErrCodeGameCoinNotEnough.getValue()) {
                            msg = "金币不足，购买失败，请充值后重新购买。";
                        } else if (errCode == ShopErrCode.kErrCodeDiamondNotEnough.getValue()) {
                            msg = "钻石不足，购买失败，请充值后重新购买。";
                        } else if (errCode == ShopErrCode.kErrCodeGoodsNotOnSale.getValue()) {
                            msg = "商品已下架，购买失败。";
                        }

                        ApolloDialog dialog = new ApolloDialog.Builder(ShopActivity.this)
                                .setMessage(msg)
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                dialogInterface.dismiss();
                                            }
                                        }).create();
                        // The dialog closes only through its confirm button.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        hideFullScreenLoading();
                        BeaconReporter.report(BeaconConstants.shop_buy_fail + "_" + goodsConf.getId());
                    }
                });
            }
        }
    }


    /**
     * Id of the goods whose preview is playing, or 0 when none is; stopPlayVoice posts a finish
     * event only for a non-zero id.
     */
    private int playingPropsId;

    /**
     * A second tap on the item that is playing stops it; a tap on a different item stops the
     * current preview and starts the new one.
     */
    private void playVoice(final Shop.GoodsConf goodsConf) {
        if (playingPropsId == goodsConf.getId()) {
            stopPlayVoice();
        } else {
            stopPlayVoice();
            String key = GoodsConfig.getVoicePreviewResourcePath(goodsConf.getId());
            int soundId = -1;//do not use
            String soundKey = SoundPoolUtils.convertSoundKey(soundId, key);
            long duration = SoundPoolUtils.getSoundDuration(this, soundKey);

            // With a duration of 0, nothing is played, animated or posted, and playingPropsId
            // stays 0.
            if (duration != 0) {
                playingPropsId = goodsConf.getId();
                SoundPoolUtils.play(this, soundKey, false, true);

                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                valueAnimator = ValueAnimator.ofFloat(0, 1);
                // The animation lasts as long as the sound, so the finish event lines up with the
                // end of playback.
                valueAnimator.setDuration(duration);
                valueAnimator.setInterpolator(new DecelerateInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float f = (float) animation.getAnimatedValue();
                        // oscillating volume between 0.2 and 0.8 for the bubble animation
                        float volume = (float) (0.2 + 10 * f % 1 * 0.6);

                        // The volume is a sawtooth: (10*f) % 1 repeats ten times over the run and
                        // is scaled into 0.2 up to 0.8. For f = 0.25 the remainder is 0.5, giving
                        // 0.2 + 0.3 = 0.5. The decelerate interpolator makes the early cycles
                        // faster than the late ones.
                        EventBus.getDefault().post(new ShopVoiceUpdateEvent(goodsConf.getId(), ShopVoiceUpdateEvent.VoiceState.update, volume));

                        // f reaching 1 is the natural end: the finish event hides the bubble, and
                        // both fields are reset so that the next tap on this item starts a new
                        // preview instead of stopping one.
                        if (f >= 1) {
                            EventBus.getDefault().post(new ShopVoiceUpdateEvent(goodsConf.getId(), ShopVoiceUpdateEvent.VoiceState.finish, 0));
                            playingPropsId = 0;
                            valueAnimator = null;
                        }
                    }
                });
                // start is posted before the animator runs so the bubble is visible before its
                // first volume update.
                EventBus.getDefault().post(new ShopVoiceUpdateEvent(goodsConf.getId(), ShopVoiceUpdateEvent.VoiceState.start, 0));
                valueAnimator.start();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.beibao_btn:
                BackpackActivity.launch(this);
                break;
            case R.id.buy_diamond_btn:
                stopPlayVoice();
                // The dialog type is passed by its ordinal; with zeros and no listener no result
                // is handled here, and the balances are redrawn on the next onResume.
                MidasUtils.lauchPayDlg(this, MidasUtils.SHOP_DLG_TYPE.BUY_DIAMOND.ordinal(), 0, 0, 0, null);
                SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
                break;
            case R.id.buy_coin_btn:
                stopPlayVoice();
                MidasUtils.lauchPayDlg(this, MidasUtils.SHOP_DLG_TYPE.EXCH_GAME_COIN.ordinal(), 0, 0, 0, null);
                SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
                break;
        }
    }

    /**
     * Callable when nothing plays: the animator may be null and the id 0, and then only
     * SoundPoolUtils.stop has an effect.
     */
    private void stopPlayVoice() {
        if (valueAnimator != null) {
            // Cancelling does not deliver an update with f of 1, so the finish event and the reset
            // are done here instead of in the update listener.
            valueAnimator.cancel();
        }
        SoundPoolUtils.stop();
        if (playingPropsId != 0) {
            EventBus.getDefault().post(new ShopVoiceUpdateEvent(playingPropsId, ShopVoiceUpdateEvent.VoiceState.finish, 0));
        }
        playingPropsId = 0;
    }
}
