/*
 * Page of gift cards laid out in two rows. init inflates the page layout and collects every child
 * of both rows as a GiftChooseCard, giving each the page's click listener. setData fills the cards
 * in order from a list and hides the leftovers. setSelectedGiftId passes the chosen id to every
 * card so only the matching card looks selected.
 */
package com.tencent.cxpk.social.module.gift.send;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;

import java.util.ArrayList;

/**
 * 礼物选择窗口
 *
 */
public class GiftChoosePage extends LinearLayout {

    /**
     * Cards in row order, first row then second; index i lines up with index i of the list given
     * to setData.
     */
    ArrayList<GiftChooseCard> cards = new ArrayList<>();

    private GiftChooseCard.OnGiftCardClickListener onGiftCardClickListener;

    public GiftChoosePage(Context context) {
        super(context);
        // Pages built from XML get a null listener, and this class offers no way to attach one
        // later.
        init(null);
    }

    public GiftChoosePage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(null);
    }

    public GiftChoosePage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(null);
    }

    public GiftChoosePage(Context context, GiftChooseCard.OnGiftCardClickListener onGiftCardClickListener) {
        super(context);
        init(onGiftCardClickListener);
    }

    private void init(GiftChooseCard.OnGiftCardClickListener onGiftCardClickListener) {
        this.onGiftCardClickListener = onGiftCardClickListener;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        inflate(getContext(), R.layout.send_gift_goods_page, this);
        // Every child of both rows is cast to GiftChooseCard, so those rows in the page layout may
        // hold only cards or the cast throws ClassCastException.
        addCards((LinearLayout) findViewById(R.id.first_gift_line));
        addCards((LinearLayout) findViewById(R.id.second_gift_line));
    }

    private void addCards(LinearLayout linearLayout) {
        int cardNum = linearLayout.getChildCount();
        for (int i = 0; i < cardNum; ++i) {
            GiftChooseCard card = (GiftChooseCard) linearLayout.getChildAt(i);
            // The listener field is set at the top of init before addCards runs, so each card
            // receives the same, possibly null, listener.
            card.setOnGiftCardClickListener(onGiftCardClickListener);
            cards.add(card);
        }
    }

    public void setData(ArrayList<Shop.GoodsConf> goodsConfs) {
        for (int i = 0; i < cards.size(); ++i) {
            GiftChooseCard giftChooseCard = cards.get(i);

            // Example: with 8 cards and 5 configs, cards 0 to 4 show data and 5 to 7 become
            // INVISIBLE, keeping their space so the grid does not shift; configs beyond the card
            // count are ignored, and hidden cards keep their earlier data and tag.
            if (i >= goodsConfs.size()) {
                giftChooseCard.setVisibility(View.INVISIBLE);
            } else {
                giftChooseCard.setVisibility(View.VISIBLE);
                giftChooseCard.setData(goodsConfs.get(i));
            }
        }
    }

    public void setSelectedGiftId(int id) {
        for (int i = 0; i < cards.size(); ++i) {
            GiftChooseCard giftChooseCard = cards.get(i);
            giftChooseCard.setSelectedGiftId(id);
        }
    }
}
