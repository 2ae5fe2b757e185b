/*
 * Shows a full-screen gift picker where the user chooses a gift, sets a quantity from 1 to 99 and
 * sends it to targetUserId. createDialog fills the fields that drive everything else before show.
 * doOnActivityCreated then preselects the first on-sale gift, builds the paged grid and wires the
 * listeners. After that, card clicks, the plus and minus buttons and typing all feed
 * currentSelectedGoodsConf and the count text, and renderTotalPrice recomputes price times count
 * from them. Sending first checks the coin balance held by MidasUtils, then either hands the
 * choice to the listener when isInGame or issues a server request guarded by isRequesting. The
 * coin label follows AssetUpdateEvent through EventBus, registered in doOnActivityCreated and
 * unregistered in onDestroy.
 */
package com.tencent.cxpk.social.module.gift.send;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalrator.keyboard.KeyboardUtil;
import com.zalrator.keyboard.view.OnKeyboardListener;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.shop.AssetUpdateEvent;
import com.tencent.cxpk.social.core.midas.MidasUtils;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ShopErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.core.protocol.request.shop.SendGiftResponseInfo;
import com.tencent.cxpk.social.core.protocol.request.util.ShopProtocolUtil;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.gift.GoodsConfig;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.AnimationUtils;
import com.zennoren.lib.utils.SoundPoolUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Acts as its own click, gift-card and key listener, so onClick, onGiftCardClick and onKey all
 * route back into this class.
 */
public class SendGiftDialog extends BaseDialogFragment implements View.OnClickListener, GiftChooseCard.OnGiftCardClickListener, DialogInterface.OnKeyListener {
    /**
     * ITEMS_PER_PAGE equals LINES_PER_PAGE times COUNTS_PER_LINE (2 × 3 = 6), and
     * SendGiftPagerAdapter splits the gift list by it.
     */
    public static final int ITEMS_PER_PAGE = 6;
    public static final int LINES_PER_PAGE = 2;
    public static final int COUNTS_PER_LINE = 3;
    /**
     * Upper bound enforced by getLegalCount: a typed or stepped count above it is replaced by 99.
     */
    private static final int MAX_GIFT_COUNT = 99;

    /**
     * Supplied through createDialog. onCancel fires from dismiss. onSendSuccess fires after a
     * request succeeds or, in game, right after the user confirms.
     */
    public interface OnSendGiftListener {
        void onCancel();

        void onSendSuccess(int giftId, int count);
    }

    @Bind(R.id.send_gift_contaiiner)
    LinearLayout container;
    // 金币余额读取
    @Bind(R.id.coin_count_text)
    TextView coinCountTextView;
    // 关闭按钮
    @Bind(R.id.dialog_close)
    View dialogCloseView;
    // 面板滑动左右切换
    @Bind(R.id.gift_view_pager)
    ViewPager giftViewPager;
    // 底部页面指示器
    @Bind(R.id.indicator)
    Indicator indicator;
    // 数量左减号
    @Bind(R.id.minus_image)
    ImageView minusImageView;
    // 数量右加号
    @Bind(R.id.add_image)
    ImageView addImageView;
    // 数字输入框
    @Bind(R.id.gift_count_edit_text)
    EditText giftCountEditText;
    // 总价格
    @Bind(R.id.total_price_text)
    TextView totalPriceTextView;
    // 提交按钮
    @Bind(R.id.commit_btn)
    View commitView;
    // 透明的EditText
    @Bind(R.id.transparent_edit_text)
    EditText transparentEditText;
    /**
     * Created in doOnActivityCreated, and onGiftCardClick uses it, so card clicks must come after
     * that point.
     */
    SendGiftPagerAdapter pagerAdapter;

    /**
     * Passed unchanged to ShopProtocolUtil.sendGift together with targetUserId.
     */
    protected int shopReasonType;

    protected long targetUserId;

    /**
     * When true, doSendGift makes no request and only reports the chosen gift and count through
     * onSendSuccess.
     */
    protected boolean isInGame;
    /**
     * Starts at 0 until a gift is chosen, and doSendGift refuses ids at or below 0. sendGift and
     * doSendGift read this id, while renderTotalPrice reads currentSelectedGoodsConf.
     */
    private int currentSelectedGiftId;
    private Shop.GoodsConf currentSelectedGoodsConf;
    protected OnSendGiftListener onSendGiftListener;
    /**
     * Returned by KeyboardUtil.attachListener in onAttach and handed back to detachListener in
     * onDetach.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * Set while a send request is in flight; it blocks both dismiss and a second doSendGift until
     * onSuccess or onError clears it.
     */
    private boolean isRequesting = false;

    @Override
    public void onGiftCardClick(int giftId) {
        // The conf is refreshed on every click, but the pages and the price are redrawn only when
        // a different gift is picked.
        boolean changed = (currentSelectedGiftId != giftId);

        currentSelectedGiftId = giftId;
        currentSelectedGoodsConf = GoodsConfig.getGoodsConf(giftId);

        if (changed) {
            // The adapter's getItemPosition returns POSITION_NONE, so notifyDataSetChanged
            // re-instantiates the pages and each one receives the new selected id.
            pagerAdapter.setCurrentSelectedGiftId(currentSelectedGiftId);
            pagerAdapter.notifyDataSetChanged();

            renderTotalPrice();
        }
    }

    /**
     * The fields are set on the new instance before show, so they are in place by the time
     * doOnActivityCreated reads them.
     */
    public static void createDialog(FragmentActivity activity, long targetUserId, boolean isInGame, int shopReasonType, OnSendGiftListener onSendGiftListener) {
        SendGiftDialog sendGift = new SendGiftDialog();
        sendGift.targetUserId = targetUserId;
        sendGift.isInGame = isInGame;
        sendGift.shopReasonType = shopReasonType;
        sendGift.onSendGiftListener = onSendGiftListener;

        sendGift.show(activity.getSupportFragmentManager(), SendGiftDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_send_gift, container, false);

        // Fills every @Bind field before doOnActivityCreated touches them.
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    protected void doOnActivityCreated(View contentView, Bundle savedInstanceState) {
        showFullScreenLoadingView();

        hideFullScreenLoadingView();

        // Only on-sale gifts are candidates for the default selection, while the pager below is
        // built from the full gift list. With a null or empty list, no gift is preselected and
        // currentSelectedGiftId stays 0.
        ArrayList<Shop.GoodsConf> giftConfList = GoodsConfig.getOnSaleGiftConList();

        if (giftConfList != null && giftConfList.size() > 0) {
            currentSelectedGoodsConf = giftConfList.get(0);
            currentSelectedGiftId = currentSelectedGoodsConf.getId();

            renderTotalPrice();
        }

        pagerAdapter = new SendGiftPagerAdapter(getContext(), GoodsConfig.getGiftConList(), this, currentSelectedGiftId);
        giftViewPager.setAdapter(pagerAdapter);

        // With one page or none, the indicator is hidden; otherwise setCount gets the page count
        // with 0 as the selected position.
        if (pagerAdapter.getCount() <= 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setCount(pagerAdapter.getCount(), 0);
        }

        // Places the cursor after any preset text in the count field.
        giftCountEditText.setSelection(giftCountEditText.length());

        // Routes key presses to onKey, so Back goes through this class's dismiss.
        getDialog().setOnKeyListener(this);

        EventBus.getDefault().register(this);

        bindEvent();

        init();

        // Shows the balance cached in MidasUtils; later changes arrive through onEventMainThread.
        coinCountTextView.setText(String.valueOf(MidasUtils.getCurGameCoinNum()));
    }

    private void bindEvent() {
        dialogCloseView.setOnClickListener(this);
        minusImageView.setOnClickListener(this);
        addImageView.setOnClickListener(this);
        commitView.setOnClickListener(this);
        giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Rounding position plus offset moves the indicator once a swipe passes halfway,
                // e.g. position 0 with offset 0.6 selects page 1.
                int currentPosition = Math.round(position + positionOffset);
                indicator.select(currentPosition);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        giftCountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stays empty and is priced as 0, because parsing the empty text
                // fails inside renderTotalPrice.
                if (TextUtils.isEmpty(s.toString())) {
                    renderTotalPrice();
                } else {
                    int count = 0;

                    try {
                        // Text that is not a valid int, such as a number past Integer.MAX_VALUE,
                        // leaves count at 0, which getLegalCount then turns into 1.
                        count = Integer.parseInt(s.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int legalCount = getLegalCount(count);
                    // setText re-enters this watcher with the clamped value, which then passes
                    // this check and renders the price. For example, typing 150 is rewritten to
                    // 99.
                    if (legalCount != count) {
                        giftCountEditText.setText(String.valueOf(legalCount));
                        giftCountEditText.setSelection(giftCountEditText.length());
                    } else {
                        renderTotalPrice();
                    }
                }
            }
        });
    }

    private void init() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_btn:
                sendGift();
                break;
            case R.id.dialog_close:
                dismiss();
                break;
            case R.id.minus_image:
                adjustCount(-1);
                break;
            case R.id.add_image:
                adjustCount(1);
                break;
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean keyDealed = false;

        // Only Back is consumed; returning false for any other key leaves it to the dialog's
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            keyDealed = true;
        }

        return keyDealed;
    }

    /**
     * Steps from the parsed field value, treating unparsable text as 0. So minus on an empty field
     * gives 1, and plus on 99 stays at 99.
     */
    private void adjustCount(int adjustment) {
        int count = 0;

        try {
            count = Integer.parseInt(giftCountEditText.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        count += adjustment;

        int legalCount = getLegalCount(count);

        giftCountEditText.setText(String.valueOf(legalCount));
        giftCountEditText.setSelection(giftCountEditText.length());

        renderTotalPrice();
    }

    /**
     * Clamps into 1..99: 0 and negatives become 1, and anything above MAX_GIFT_COUNT becomes 99.
     */
    private int getLegalCount(int count) {
        if (count <= 0) {
            count = 1;
        } else if (count > MAX_GIFT_COUNT) {
            count = MAX_GIFT_COUNT;
        }

        return count;
    }

    /**
     * Total is unit price times the parsed count, e.g. price 10 with count 3 shows 30. With no
     * selected conf or with unparsable text, the total shown is 0.
     */
    private void renderTotalPrice() {
        if (currentSelectedGoodsConf == null) {
            totalPriceTextView.setText("0");
            return;
        }

        int count = 0;

        try {
            count = Integer.parseInt(giftCountEditText.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        totalPriceTextView.setText(String.valueOf(currentSelectedGoodsConf.getPrice() * count));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Plays the pop-up sound each time the dialog is shown through this method.
        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_popup);
    }

    /**
     * Public dismiss is the cancel path: it does nothing while a request is pending, otherwise it
     * notifies onCancel and reports the cancel event. Paths that complete a send call doDismiss
     * instead, so onCancel is not fired for them.
     */
    @Override
    public void dismiss() {
        if (isRequesting) {
            return;
        }

        if (onSendGiftListener != null) {
            onSendGiftListener.onCancel();
        }

        doDismiss();

        // 上报：用户取消继续赠送
        BeaconReporter.report(BeaconConstants.gift_dialog_cancel);
    }

    /**
     * Closes the dialog without the listener callback or the cancel report.
     */
    private void doDismiss() {
        super.dismiss();
    }


    private void sendGift() {
        Shop.GoodsConf goodsConf = GoodsConfig.getGoodsConf(currentSelectedGiftId);

        int currentCount = getCurrentCount();
        // A missing conf or a count of 0 or less stops here with a toast.
        if (goodsConf == null || currentCount <= 0) {
            CustomToastView.showToastView("gantanhao", "未选中礼物");
            BeaconReporter.report(BeaconConstants.gift_dialog_confirm);
            return;
        }

        // Required coins, e.g. price 5 times count 4 needs a balance of at least 20.
        int moneyAmount = goodsConf.getPrice() * currentCount;

        Logger.d("gift_shop", "## sendGift moneyAmount == " + moneyAmount + " MidasUtils.getCurGameCoinNum() == " + MidasUtils.getCurGameCoinNum());
        // 够钱购买
        if (MidasUtils.getCurGameCoinNum() >= moneyAmount) {
            // With enough coins the send proceeds immediately.
            doSendGift();

            // 上报：用户确定购买，并且金币充足
            BeaconReporter.report(BeaconConstants.gift_dialog_confirm_money_enough);
        } else { // 不够钱购买，进行充值
            // checkAsset is given the full moneyAmount; both of its callbacks only write to the
            // log and do not call doSendGift.
            MidasUtils.checkAsset(getActivity(), MidasUtils.MONEY_TYPE_COIN, moneyAmount, new MidasUtils.MidasPayListener() {
                @Override
                public void onSuccess(int diamondNum, int coinNum, MidasUtils.SHOP_STATE type) {
                    Logger.d("gift_shop", "## sendGift MidasPayListener diamondNum == " + diamondNum + " coinNum == " + coinNum + " type == " + type);
                }

                @Override
                public void onError(int errorCode, String message) {
                    Logger.d("gift_shop", "## sendGift MidasPayListener errorCode == " + errorCode + " message == " + message);
                }
            });

            // 上报：用户确定购买，但是金币不足
            BeaconReporter.report(BeaconConstants.gift_dialog_confirm_money_not_enough);
        }

        // 上报：用户点击了赠送
        BeaconReporter.report(BeaconConstants.gift_dialog_confirm);
    }

    /**
     * Returns the parsed field value, or 0 when the text is empty or not an int; callers treat 0
     * or less as having no valid count.
     */
    private int getCurrentCount() {
        int count = 0;

        try {
            count = Integer.parseInt(giftCountEditText.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return count;
    }

    private void doSendGift() {
        // Returns early while a request is pending, so repeated commit taps cannot start a second
        // send.
        if (isRequesting) {
            return;
        }

        int count = getCurrentCount();

        if (count <= 0 || currentSelectedGiftId <= 0){
            CustomToastView.showToastView("gantanhao", "未选中礼物");
            return;
        }

        // In game, no request is made here: the dialog closes and the listener receives the gift
        // id and count to act on.
        if (isInGame) {
            doDismiss();

            if (onSendGiftListener != null) {
                onSendGiftListener.onSendSuccess(currentSelectedGiftId, count);
            }
        } else {
            isRequesting = true;
            showFullScreenLoadingView();

            // The id and count are captured now, so the callback reports what was actually sent
            // even if the fields change meanwhile.
            final int giftId = currentSelectedGiftId;
            final int finalCount = count;
            ShopProtocolUtil.sendGift(
                    targetUserId,
                    shopReasonType,
                    giftId,
                    count,
                    new SocketRequest.RequestListener<SendGiftResponseInfo>() {
                        @Override
                        public void onSuccess(SendGiftResponseInfo response) {
                            if (onSendGiftListener != null) {
                                onSendGiftListener.onSendSuccess(giftId, finalCount);
                            }

                            isRequesting = false;
                            // Changed money type 2 updates the cached coin balance and type 1 the
                            // diamond balance. The AssetUpdateEvent posted next then refreshes the
                            // coin label through onEventMainThread.
                            if (response.getChangedMoneyType() == 2) {
                                MidasUtils.setCurGameCoinNum(response.getCurMoneyCount());
                            } else if (response.getChangedMoneyType() == 1) {
                                MidasUtils.setCurDiamondNum(response.getCurMoneyCount());
                            }

                            EventBus.getDefault().post(new AssetUpdateEvent());

                            // 去掉Loading界面
                            hideFullScreenLoadingView();

                            // 直接关闭界面
                            doDismiss();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            // The dialog stays open on failure so the user can try again.
                            // isRequesting is cleared last, which re-enables dismiss and
                            // doSendGift.
                            hideFullScreenLoadingView();

                            // The three known shop error codes each append a reason to the base
                            // failure text; any other code shows the base text alone.
                            String errorMsg = "赠送失败";

                            if (errorCode == ShopErrCode.kErrCodeGoodsIdNotExist.getValue()) { // 对应ID的物品不存在
                                errorMsg += "，礼物不存在";
                            } else if (errorCode == ShopErrCode.kErrCodeOverGiveLimit.getValue()) { // 赠送超过限制
                                errorMsg += "，超过赠送限制";
                            } else if (errorCode == ShopErrCode.kErrCodeGameCoinNotEnough.getValue()) { // 游戏币不足
                                errorMsg += "，金币不足";
                            }

                            CustomToastView.showToastView("gantanhao", errorMsg);

                            isRequesting = false;
                        }
                    });
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // When the keyboard appears, all four container margins are set to 0 through
        // AnimationUtils with a duration argument of 1; nothing happens when it hides.
        onGlobalLayoutListener = KeyboardUtil.attachListener(activity, new OnKeyboardListener() {
            @Override
            public void onKeyboardShowChange(boolean show) {
                if (show) {
                    AnimationUtils.transformMargin(container, 0, 0, 0, 0, 1L, null);
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // If getActivity is already null here, the keyboard listener is not detached.
        Activity activity = getActivity();
        if (activity != null) {
            KeyboardUtil.detachListener(activity, onGlobalLayoutListener);
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register call in doOnActivityCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus delivers this on the main thread, so the TextView can be updated directly from the
     * cached coin balance.
     */
    public void onEventMainThread(AssetUpdateEvent event) {
        coinCountTextView.setText(String.valueOf(MidasUtils.getCurGameCoinNum()));
    }
}
