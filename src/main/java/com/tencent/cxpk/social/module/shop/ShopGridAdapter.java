/*
 * Supplies the shop grid cells from its own copy of the goods list. Each cell shows an icon, name,
 * description and price with a diamond or coin icon, plus extra voice views for group 1 items.
 * Cells are recycled through a ViewHolder kept in the view tag, and each rebind stores the current
 * goods id on the buy button and on the ShopVoiceBubble. One shared click listener reads that id
 * back and passes it to the listener set with setOnBuyPropClickListener.
 */
package com.tencent.cxpk.social.module.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.module.gift.GoodsConfig;

import java.util.ArrayList;
import java.util.Collection;

public class ShopGridAdapter extends BaseAdapter {

    public interface OnBuyPropClickListener {
        void onClick(int id);
    }

    private ShopGridAdapter.OnBuyPropClickListener onBuyPropClickListener;

    public void setOnBuyPropClickListener(ShopGridAdapter.OnBuyPropClickListener onBuyPropClickListener) {
        this.onBuyPropClickListener = onBuyPropClickListener;
    }

    /**
     * Filled once by the constructor; a null collection leaves it empty and the grid shows no
     * cells.
     */
    public ArrayList<Shop.GoodsConf> items = new ArrayList<Shop.GoodsConf>();

    Context context;

    public ShopGridAdapter(Context context, Collection<Shop.GoodsConf> items) {
        this.context = context;

        layoutInflater = LayoutInflater.from(this.context);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    LayoutInflater layoutInflater;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Shop.GoodsConf getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The goods id also serves as the row id.
        return getItem(position).getId();
    }


    /**
     * One listener instance serves every buy button. The id comes from the button's tag, not from
     * a captured position, so a recycled cell reports the goods it shows now. Clicks made before a
     * listener is set are ignored.
     */
    private View.OnClickListener onBuyButtonProxyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onBuyPropClickListener != null) {
                // getView writes this tag before the cell is shown, so it holds the current goods
                // id and unboxes to int.
                int id = (int) v.getTag(R.id.props_id_tag);
                onBuyPropClickListener.onClick(id);
            }
        }
    };

    private long startPlayTime;
    private int playingVoicePropsId;
    private int playingVoiceDuration;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Shop.GoodsConf goodsConf = getItem(position);

        ViewHolder item;
        View view = convertView;
        // A new view is inflated and its children are looked up once; a recycled view reuses the
        // holder from its tag.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.view_shop_list_item, null);
            item = new ViewHolder();
            item.buyButton = view.findViewById(R.id.buy_button);
            item.propsIconImageView = (ImageView) view.findViewById(R.id.prop_icon_image);
            item.zhiwen = view.findViewById(R.id.zhiwen);
            item.shopVoiceBubble = (ShopVoiceBubble) view.findViewById(R.id.voice_bubble_container);
            item.voiceIconImageView = (ImageView) view.findViewById(R.id.voice_icon_image);
            item.propsNameTextView = (TextView) view.findViewById(R.id.prop_name_text);
            item.voiceDescTextView = (TextView) view.findViewById(R.id.voice_prop_desc_text);
            item.propsDescTextView = (TextView) view.findViewById(R.id.prop_desc_text);
            item.moneyIconImageView = (ImageView) view.findViewById(R.id.money_icon_image);
            item.propsPriceTextView = (TextView) view.findViewById(R.id.prop_price_text);

            item.buyButton.setOnClickListener(onBuyButtonProxyClickListener);
            view.setTag(item);
        } else {
            item = (ViewHolder) view.getTag();
        }

        // Both ids must be written on every bind, because a recycled cell may have shown a
        // different item before.
        item.buyButton.setTag(R.id.props_id_tag, goodsConf.getId());
        item.shopVoiceBubble.setPropsId(goodsConf.getId());

        item.propsIconImageView.setImageBitmap(GoodsConfig.getGoodsImageBitmap(goodsConf.getId(), false));

        item.propsNameTextView.setText(goodsConf.getName());
        item.propsDescTextView.setText(goodsConf.getDesc());


        // Group 1 marks voice goods, the same test the activity uses to decide whether a tap plays
        // a preview.
        boolean isVoiceProps = goodsConf.getGroupId() == 1;

        item.voiceIconImageView.setVisibility(isVoiceProps ? View.VISIBLE : View.GONE);
        item.voiceDescTextView.setVisibility(isVoiceProps ? View.VISIBLE : View.GONE);

        // Any money type other than diamond shows the coin icon.
        item.moneyIconImageView.setImageResource(goodsConf.getMoneyType() == Shop.ResMoneyType.RES_MONEY_TYPE_DIAMOND ? R.drawable.xiaozuanshi : R.drawable.xiaojinbi);

        item.zhiwen
                .setVisibility(isVoiceProps ? View.VISIBLE : View.GONE);
        item.propsPriceTextView.setText(String.valueOf(goodsConf.getPrice()));

        return view;
    }

    public class ViewHolder {
        public View buyButton;
        public ImageView propsIconImageView;
        public View zhiwen;
        public ShopVoiceBubble shopVoiceBubble;
        public ImageView voiceIconImageView;
        public TextView propsNameTextView;
        public TextView voiceDescTextView;
        public TextView propsDescTextView;
        public ImageView moneyIconImageView;
        public TextView propsPriceTextView;
    }
}
