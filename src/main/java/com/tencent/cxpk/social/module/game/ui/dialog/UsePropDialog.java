/*
 * Lets the player use a backpack prop in a game room, buying one first when none is owned.
 * doOnActivityCreated reads the route info and prop id from the arguments, then looks up the owned
 * amount and the shop config. With none owned, it shows a price prompt whose confirm button buys
 * one unit through ShopProtocolUtil and, on success, posts a use-prop GameCommandEvent on
 * EventBus. With some owned, it shows the count and a single use button that posts the same event
 * at once. Both paths share one JSON extra holding propId and a buyFlag of 1 or 0.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.game.GameCommandEvent;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ShopErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropReq;
import com.tencent.cxpk.social.core.protocol.request.shop.BuyPropsResponseInfo;
import com.tencent.cxpk.social.core.protocol.request.util.ShopProtocolUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.gift.GoodsConfig;
import com.tencent.cxpk.social.module.shop.BackpackUtil;
import com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps;
import com.zennoren.lib.log.Logger;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class UsePropDialog extends BaseDialogFragment {
    private String TAG = "UsePropDialog";

    /**
     * route_info must hold a Serializable RouteInfo, and prop_id an int that defaults to -1 when
     * absent.
     */
    public static final String EXTRA_ROUTE_INFO = "route_info";
    public static final String EXTRA_PROP_ID = "prop_id";

    @Bind(R.id.prop_name_text)
    TextView propNameText;
    @Bind(R.id.prop_icon_image)
    ImageView propIconImage;
    @Bind(R.id.prop_num_text)
    TextView propNumText;
    @Bind(R.id.prop_desc_text)
    TextView propDescText;
    @Bind(R.id.left_btn)
    TextView leftButton;
    @Bind(R.id.right_btn)
    TextView rightButton;
    @Bind(R.id.space)
    View space;

    private int mPropId;
    private RouteInfo mRouteInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenZoomInDialog);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_use_prop, container, false);
    }

    @Override
    protected void doOnActivityCreated(View contentView, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mRouteInfo = (RouteInfo) bundle.getSerializable(EXTRA_ROUTE_INFO);
        mPropId = bundle.getInt(EXTRA_PROP_ID, -1);
        setInterceptKey(false);

        RealmBackpackProps prop = BackpackUtil.getBackpackProps(mPropId);

        // Without a shop config for the id, the whole setup is skipped and the layout keeps its
        // inflated defaults.
        final Shop.GoodsConf goodsConf = GoodsConfig.getGoodsConf(mPropId);

        try {
            if (goodsConf != null) {
                // Final so both click listeners can share it; each path puts its own buyFlag just
                // before posting.
                final JSONObject extra = new JSONObject();
                extra.put("propId", mPropId);

                propNameText.setText(goodsConf.getName());
                propIconImage.setImageBitmap(GoodsConfig.getGoodsImageBitmap(mPropId, false));

                // Purchase path: no backpack record at all, or an amount of zero or less.
                if (prop == null || prop.getAmount() <= 0) {
                    StringBuilder builder = new StringBuilder(30);
                    // Diamond-priced goods show the diamond unit, and any other money type shows
                    // the coin unit; the prompt names price, unit and goods name, with the
                    // description on a second line.
                    String unit = goodsConf.getMoneyType() == Shop.ResMoneyType.RES_MONEY_TYPE_DIAMOND ? "钻石" : "金币";
                    builder.append("是否花费");
                    builder.append(goodsConf.getPrice());
                    builder.append(unit);
                    builder.append("购买");
                    builder.append(goodsConf.getName());
                    builder.append("\n");
                    builder.append(goodsConf.getDesc());
                    propDescText.setText(builder.toString());

                    propNumText.setVisibility(View.GONE);
                    leftButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.VISIBLE);
                    // Both buttons and the space between them are shown for the cancel/confirm
                    // pair, and the owned-count text is hidden.
                    space.setVisibility(View.VISIBLE);

                    leftButton.setText("取消");
                    rightButton.setText("确定");

                    leftButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });

                    rightButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes before the purchase request, and the callback
                            // still reads mPropId and mRouteInfo from this fragment afterwards.
                            dismiss();
                            // Buys exactly one unit; the use command is sent only from onSuccess.
                            ShopProtocolUtil.buyProps(mPropId, 1, new SocketRequest.RequestListener<BuyPropsResponseInfo>() {
                                @Override
                                public void onSuccess(BuyPropsResponseInfo result) {
                                    UsePropReq.Builder builder = new UsePropReq.Builder();
                                    builder.prop_id(mPropId);

                                    RoomCmdReq.Builder builderOut = new RoomCmdReq.Builder();
                                    builderOut.use_prop_req(builder.build());

                                    GameCommandEvent event = new GameCommandEvent(mRouteInfo, RoomCmdType.ROOM_CMD_TYPE_USE_PROP, builderOut.build(), null);

                                    try {
                                        // buyFlag 1 marks a use that directly follows a purchase.
                                        extra.put("buyFlag", 1);
                                    } catch (JSONException e) {
                                        Logger.e(TAG, e.toString(), e);
                                    }
                                    event.extraData = extra;
                                    EventBus.getDefault().post(event);
                                }

                                @Override
                                public void onError(int err, String msg) {
                                    // Shop error codes map to three toasts: not enough diamonds,
                                    // not enough coins, or a generic purchase failure.
                                    if(err == ShopErrCode.kErrCodeDiamondNotEnough.getValue()){
                                        CustomToastView.showToastView("钻石不足，请前往首页充值");
                                    } else if(err == ShopErrCode.kErrCodeGameCoinNotEnough.getValue()){
                                        CustomToastView.showToastView("金币不足，请前往首页充值");
                                    } else {
                                        CustomToastView.showToastView("购买失败");
                                    }
                                }
                            });
                        }
                    });

                } else {
                    // Owned path: the stock is shown as "拥有:" plus the amount.
                    propNumText.setText("拥有:" + prop.getAmount());
                    propDescText.setText(goodsConf.getDesc());

                    propNumText.setVisibility(View.VISIBLE);
                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.VISIBLE);
                    // With the left button and space gone, only the use button remains in the
                    // button row.
                    space.setVisibility(View.GONE);
                    rightButton.setText("使用");

                    rightButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            UsePropReq.Builder builder = new UsePropReq.Builder();
                            builder.prop_id(mPropId);

                            RoomCmdReq.Builder builderOut = new RoomCmdReq.Builder();
                            builderOut.use_prop_req(builder.build());

                            GameCommandEvent event = new GameCommandEvent(mRouteInfo, RoomCmdType.ROOM_CMD_TYPE_USE_PROP, builderOut.build(), null);

                            try {
                                // buyFlag 0 marks use of an already owned prop.
                                extra.put("buyFlag", 0);
                            } catch (JSONException e) {
                                Logger.e(TAG, e.toString(), e);
                            }
                            event.extraData = extra;
                            EventBus.getDefault().post(event);
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any exception during setup, JSON errors included, is only logged, which can leave
            // the dialog partly filled.
            Logger.e(TAG, e.toString(), e);
        }
    }

    /**
     * The close view is bound through ButterKnife and dismisses the dialog on both paths.
     */
    @OnClick(R.id.dialog_close)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.dialog_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
