/*
 * Turns a list of backpack props from Realm into list rows and forwards taps on a row's use button
 * to a listener set by the screen. getView fills a recycled or newly inflated row through a
 * ViewHolder kept in the row's tag. It takes the name, description and icon from the goods config
 * looked up by prop id. It then shows one of three things: a use or switch button, an in-use label
 * with a countdown, or an in-game-only label. One click listener is shared by every row's button;
 * it finds the prop from an id tag written on each bind and queries Realm again by that id.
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
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.StrokeTextView;
import com.tencent.cxpk.social.module.gift.GoodsConfig;
import com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps;

import io.realm.RealmResults;

public class BackpackListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Holds the rows to show and is replaced by setData; when it is null, getCount reports zero
     * rows.
     */
    RealmResults<RealmBackpackProps> propsRealmList;

    public BackpackListAdapter(Context context, RealmResults<RealmBackpackProps> propsRealmList)
    {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.propsRealmList = propsRealmList;
    }

    public void setOnUseButtonClickListener(OnUseButtonClickListener onUseButtonClickListener) {
        this.onUseButtonClickListener = onUseButtonClickListener;
    }

    /**
     * Only swaps the reference. The list is not redrawn until the caller calls
     * notifyDataSetChanged, as BackpackActivity does after each query.
     */
    public void setData(RealmResults<RealmBackpackProps> propsRealmList) {
        this.propsRealmList = propsRealmList;
    }

    @Override
    public int getCount() {
        return propsRealmList == null ? 0 : propsRealmList.size();
    }

    @Override
    public RealmBackpackProps getItem(int position) {
        return propsRealmList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public interface OnUseButtonClickListener {
        void onClick(RealmBackpackProps backpackProps);
    }

    private OnUseButtonClickListener onUseButtonClickListener;


    /**
     * Shared by all rows, so it cannot hold any single row's prop. It reads the id stored under
     * props_id_tag and loads the first Realm row with that propsId. It passes that row on only
     * when a row is found and a listener has been set.
     */
    private View.OnClickListener onProxyUseButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int propsId = (int)v.getTag(R.id.props_id_tag);
            RealmBackpackProps props = RealmUtils.queryRealm(RealmBackpackProps.class)
                    .equalTo("propsId", propsId)
                    .findFirst();
            if (props != null && onUseButtonClickListener != null) {
                onUseButtonClickListener.onClick(props);
            }
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        RealmBackpackProps backpackProps = getItem(position);

        if (convertView == null)
        {
            convertView = layoutInflater.inflate(R.layout.view_backpack_props_item, null);
            viewHolder = new ViewHolder();
            viewHolder.propsIconImageView = (ImageView) convertView.findViewById(R.id.props_icon_image);
            viewHolder.voiceImageView = (ImageView) convertView.findViewById(R.id.voice_icon_image);

            viewHolder.propsAmountTextView = (TextView)convertView.findViewById(R.id.props_amount_text);
            viewHolder.propsNameTextView = (TextView) convertView.findViewById(R.id.props_name_text);
            viewHolder.propsDescTextView = (TextView) convertView.findViewById(R.id.props_desc_text);

            viewHolder.voiceUsingFlagView = convertView.findViewById(R.id.voice_using_flag_view);
            viewHolder.usePropsTextView = (StrokeTextView) convertView.findViewById(R.id.use_props_text);
            viewHolder.usingTextView = (TextView) convertView.findViewById(R.id.useing_text);
            viewHolder.countDownTextView = (CountDownTextView) convertView.findViewById(R.id.count_down_text);

            // Attached only when a row is inflated, and recycled rows keep it. This is enough
            // because the listener depends only on the id tag written below.
            viewHolder.usePropsTextView.setOnClickListener(onProxyUseButtonClickListener);

            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Written on every bind because a recycled row may still carry the id of the prop it
        // showed before.
        viewHolder.usePropsTextView.setTag(R.id.props_id_tag, backpackProps.getPropsId());

        viewHolder.propsAmountTextView.setText("×" + backpackProps.getAmount());

        // The name, icon and button area are set only for a valid Realm object. Otherwise the row
        // keeps whatever the reused view last showed, apart from the id tag and the amount.
        if (backpackProps.isValid()) {
            Shop.GoodsConf propsConf = GoodsConfig.getGoodsConf(backpackProps.getPropsId());
            if (propsConf != null) {
                viewHolder.propsIconImageView.setImageBitmap(GoodsConfig.getGoodsImageBitmap(backpackProps.getPropsId(), false));
                // Here the voice icon follows the config's group id. For props usable out of game,
                // it is set again below from the backpack row's own group id.
                viewHolder.voiceImageView.setVisibility(propsConf.getGroupId() == 1 ? View.VISIBLE : View.GONE);

                viewHolder.propsNameTextView.setText(propsConf.getName());
                viewHolder.propsDescTextView.setText(propsConf.getDesc());
            }

            // Props usable everywhere or only out of game take this branch; in-game-only props and
            // props with no config entry fall to the else branch. Inside this branch the countdown
            // gets expireTime divided by 1000 and cast to int, so 1500000000123 becomes
            // 1500000000.
            if (propsConf != null && (propsConf.getUsingScene() == Shop.ResPropsUsingScene.RES_PROPS_USING_SCENE_ALL ||
                    propsConf.getUsingScene() == Shop.ResPropsUsingScene.RES_PROPS_USING_SCENE_ONLY_OUT_OF_GAME)) {
                //在游戏外使用的道具处理
                viewHolder.countDownTextView.setExpireTime((int)(backpackProps.getExpireTime() / 1000));

                boolean isVoice = backpackProps.getPropsGroupId() == 1;
                viewHolder.voiceImageView.setVisibility(isVoice ? View.VISIBLE : View.GONE);

                if (isVoice) {
                    if (backpackProps.isUsing()) {
                        viewHolder.voiceUsingFlagView.setVisibility(View.GONE);

                        viewHolder.usePropsTextView.setVisibility(View.GONE);
                        viewHolder.usingTextView.setVisibility(View.VISIBLE);
                        viewHolder.usingTextView.setText("使用中");
                        viewHolder.countDownTextView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.voiceUsingFlagView.setVisibility(View.GONE);

                        viewHolder.usePropsTextView.setVisibility(View.VISIBLE);
                        viewHolder.usingTextView.setVisibility(View.GONE);
                        viewHolder.countDownTextView.setVisibility(View.GONE);

                        // A voice prop that is not in use and has not expired gets a switch
                        // button, which BackpackActivity sends as a switch request. Once it has
                        // expired, the button reads use and leads to a use request.
                        if (!backpackProps.isExpired()) {
                            viewHolder.usePropsTextView.setText("切换");
                            viewHolder.usePropsTextView.setBackgroundResource(R.drawable.selector_button_lanse_s);
                        } else {
                            viewHolder.usePropsTextView.setText("使用");
                            viewHolder.usePropsTextView.setBackgroundResource(R.drawable.selector_button_huangse_s);
                        }
                    }
                } else {
                    viewHolder.voiceUsingFlagView.setVisibility(View.GONE);
                    // Non-voice props have no switch state: when not in use they always show the
                    // use button, whatever their expiry.
                    if (backpackProps.isUsing()) {
                        viewHolder.usePropsTextView.setVisibility(View.GONE);
                        viewHolder.usingTextView.setVisibility(View.VISIBLE);
                        viewHolder.usingTextView.setText("使用中");
                        viewHolder.countDownTextView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.usePropsTextView.setVisibility(View.VISIBLE);
                        viewHolder.usePropsTextView.setText("使用");
                        viewHolder.usePropsTextView.setBackgroundResource(R.drawable.selector_button_huangse_s);

                        viewHolder.usingTextView.setVisibility(View.GONE);
                        viewHolder.countDownTextView.setVisibility(View.GONE);
                    }
                }
            } else {
                //仅能游戏中使用的道具处理
                viewHolder.usePropsTextView.setVisibility(View.GONE);
                // No button is shown here, so the row cannot be tapped into an action. The voice
                // icon and voiceUsingFlagView are left untouched in this branch.
                viewHolder.usingTextView.setVisibility(View.VISIBLE);
                viewHolder.usingTextView.setText("仅在游戏\n中使用");
                viewHolder.countDownTextView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }


    /**
     * Caches a row's child views so getView looks each one up only once per inflated row.
     */
    public class ViewHolder {
        public ImageView propsIconImageView;
        public ImageView voiceImageView;
        public TextView propsAmountTextView;
        public TextView propsNameTextView;
        public TextView propsDescTextView;
        public View voiceUsingFlagView;
        public StrokeTextView usePropsTextView;
        public TextView usingTextView;
        public CountDownTextView countDownTextView;
    }
}
