/*
 * Splits the gift list into pages of ITEMS_PER_PAGE and serves them to the ViewPager. Every page
 * is built once in the constructor and reused. instantiateItem attaches a stored page and pushes
 * the current selected id into it. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page, so an id set through setCurrentSelectedGiftId reaches
 * all of them.
 */
package com.tencent.cxpk.social.module.gift.send;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;

import java.util.ArrayList;
import java.util.List;

public class SendGiftPagerAdapter extends PagerAdapter {
    private int currentSelectedGiftId;
    private int pageCount;
    private ArrayList<GiftChoosePage> pages = new ArrayList<GiftChoosePage>();

    public SendGiftPagerAdapter(Context context, List<Shop.GoodsConf> items, GiftChooseCard.OnGiftCardClickListener onGiftCardClickListener, int defaultSelectGiftId) {
        // Rounds up, e.g. 13 gifts give ceil(13 / 6.0) = 3 pages, with the last one holding 1; an
        // empty list gives 0 pages.
        pageCount = (int) Math.ceil(items.size() / (float) SendGiftDialog.ITEMS_PER_PAGE);

        currentSelectedGiftId = defaultSelectGiftId;

        for (int i = 0; i < pageCount; i++) {
            ArrayList<Shop.GoodsConf> pageDataArray = new ArrayList<Shop.GoodsConf>();

            // Bounded by both the page end and the list size, so the last page may hold fewer than
            // six gifts.
            for (int j = i * SendGiftDialog.ITEMS_PER_PAGE; j < (i + 1) * SendGiftDialog.ITEMS_PER_PAGE && j < items.size(); j++) {
                pageDataArray.add(items.get(j));
            }

            GiftChoosePage giftChoosePage = new GiftChoosePage(context, onGiftCardClickListener);
            giftChoosePage.setData(pageDataArray);
            pages.add(giftChoosePage);
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GiftChoosePage page = pages.get(position);
        container.addView(page);

        page.setSelectedGiftId(currentSelectedGiftId);

        return page;
    }

    public void setCurrentSelectedGiftId(int selectedGiftId) {
        this.currentSelectedGiftId = selectedGiftId;
    }
}
