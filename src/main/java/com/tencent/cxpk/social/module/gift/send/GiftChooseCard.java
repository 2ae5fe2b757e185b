/*
 * Card view showing one shop good as a selectable gift, with its name, price, charm change and
 * icon. setData stores the Shop.GoodsConf and tags the view with its id; a click reads that tag
 * back and hands the id to the listener. setSelectedGiftId flips the selected state, and render
 * redraws text, colours and background from the stored config and that state. init must inflate
 * the layout before ButterKnife binds the fields that render uses.
 */
package com.tencent.cxpk.social.module.gift.send;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.module.gift.GoodsConfig;

/**
 * 某一个礼物的数据
 *
 */
public class GiftChooseCard extends LinearLayout {

    @Bind(R.id.background)
    ImageView backgroundImageView;

    @Bind(R.id.gift_icon_image)
    ImageView giftIconImageView;

    @Bind(R.id.gift_price_text)
    TextView giftPriceTextView;

    @Bind(R.id.gift_name_text)
    TextView giftNameTextView;

    @Bind(R.id.gift_charm_text)
    TextView giftCharmTextView;

    /**
     * Changed only by setSelectedGiftId; when true, render uses white text and the highlighted
     * background.
     */
    private boolean isSelected = false;
    private Shop.GoodsConf goodsConf;
    private OnGiftCardClickListener onGiftCardClickListener;

    public GiftChooseCard(Context context) {
        super(context);
        init();
    }

    public GiftChooseCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftChooseCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public GiftChooseCard(Context context, OnGiftCardClickListener onGiftCardClickListener) {
        super(context);
        init();
        setOnGiftCardClickListener(onGiftCardClickListener);
    }

    private void init() {
        setGravity(Gravity.CENTER);
        // Inflating with this card as root attaches the layout's views to it, which lets the bind
        // call below find the required ids; binding first would fail those lookups.
        LayoutInflater.from(getContext()).inflate(R.layout.view_gift_choose_card, this);
        ButterKnife.bind(this, this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift id comes from the view tag set in setData, not from goodsConf; a card
                // never given data has no tag, so the click is ignored, as it is when no listener
                // is set.
                Object objGiftId = v.getTag(R.id.gift_id_tag);
                if (objGiftId != null && objGiftId instanceof Integer) {
                    int giftId = (int) objGiftId;
                    if (onGiftCardClickListener != null) {
                        onGiftCardClickListener.onGiftCardClick(giftId);
                    }
                }
            }
        });
    }

    public interface OnGiftCardClickListener {
        void onGiftCardClick(int giftId);
    }

    public void setOnGiftCardClickListener(OnGiftCardClickListener onGiftCardClickListener) {
        this.onGiftCardClickListener = onGiftCardClickListener;
    }

    public void setData(Shop.GoodsConf goodsConf) {
        this.goodsConf = goodsConf;
        if (goodsConf != null) {
            // A null config does not clear the tag, so a click keeps reporting the id from the
            // last non-null config while render draws nothing new.
            setTag(R.id.gift_id_tag, goodsConf.getId());
        }
        render();
    }

    private void render() {
        if (goodsConf != null) {
            giftNameTextView.setText(goodsConf.getName());
            giftNameTextView.setTextColor(getResources().getColor(isSelected ? R.color.white : R.color.dark_blue_text_color));
            giftPriceTextView.setText(String.valueOf(goodsConf.getPrice()));
            backgroundImageView.setImageResource(isSelected ? R.drawable.xuanzhong : R.drawable.liwu);
            // 魅力值
            int charmValue = goodsConf.getCharmValue();
            giftCharmTextView.setText(
                    charmValue > 0 ? "魅力值+" + charmValue :
                            (charmValue < 0 ? "魅力值" + charmValue : "不增加魅力值"));
            giftCharmTextView.setVisibility(charmValue != 0 ? VISIBLE : GONE);
            if (charmValue != 0) {
                int color = isSelected ? R.color.white :
                        (charmValue > 0 ? R.color.charm_positive_color : R.color.charm_negative_color);
                giftCharmTextView.setTextColor(getResources().getColor(color));
            }
            // The icon bitmap is fetched from GoodsConfig by the gift id.
            giftIconImageView.setImageBitmap(GoodsConfig.getGoodsImageBitmap(goodsConf.getId(), false));
        }
    }

    public void setSelectedGiftId(int id) {
        // changed holds the previous selection state; render runs only when the state flips, so
        // sending one id to every card redraws just the old and new selection. A card without
        // config always ends unselected.
        boolean changed = isSelected;
        if (goodsConf != null && goodsConf.getId() == id) {
            isSelected = true;
        } else {
            isSelected = false;
        }

        if (isSelected != changed)
            render();
    }
}
