/*
 * Shows a seven-day login calendar built from a CumulativeInfo. Builder.create inflates the
 * layout, writes the activity date range and renders seven item views, one for each day 1 to 7. It
 * wires the confirm button and stores the view for createContentView to return. render uses
 * cumulative_days to pick each day's background, text colour and day badge. It marks days before
 * it as already claimed and fills each day's reward picture and text from CumulativeConfig.
 */
package com.tencent.cxpk.social.module.cumulative;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.config.login_reward.LoginReward;
import com.tencent.cxpk.social.core.protocol.protobuf.login.CumulativeInfo;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.update.ResourceProxy;
import com.zennoren.lib.utils.FontUtils;
import com.zennoren.lib.utils.SoundPoolUtils;
import com.zennoren.lib.utils.TimeUtils;

public class CumulativeDialog extends BaseDialogFragment {
    private View contentView;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the view that Builder.create stored; a dialog must be built through the Builder
        // before it is shown.
        return contentView;
    }

    @Override
    protected void doOnActivityCreated(View rootView, Bundle savedInstanceState) {
        setInterceptKey(true);
        // A tap outside does not close the calendar.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        SoundPoolUtils.play(getContext(), R.raw.se_popup);
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public static class Builder {
        private Context context;
        private CumulativeInfo cumulativeInfo;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCumulativeInfo(CumulativeInfo cumulative_info) {
            this.cumulativeInfo = cumulative_info;
            return this;
        }

        public CumulativeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CumulativeDialog dialog = new CumulativeDialog();
            final View layout = inflater.inflate(R.layout.cumulative_dialog, null);

            // With no CumulativeInfo, the seven items and the date line keep their layout
            // defaults, but the confirm button still works.
            if (cumulativeInfo != null) {
                TextView textView = (TextView) layout.findViewById(R.id.cumulative_time);
                // The begin and end times are seconds multiplied by 1000L into milliseconds. The L
                // suffix keeps the product in long arithmetic. The pattern "yyyy.M.d" prints month
                // and day without zero padding.
                FontUtils.setText(context, textView, "活动时间:" + TimeUtils.formatDate(cumulativeInfo.week_begin_time* 1000L, "yyyy.M.d")
                        + "-" + TimeUtils.formatDate(cumulativeInfo.week_end_time* 1000L, "yyyy.M.d"));

                // The day numbers match the item ids, so each of the seven views item_1 to item_7
                // must exist in the layout.
                render(layout.findViewById(R.id.item_1), cumulativeInfo, 1);
                render(layout.findViewById(R.id.item_2), cumulativeInfo, 2);
                render(layout.findViewById(R.id.item_3), cumulativeInfo, 3);
                render(layout.findViewById(R.id.item_4), cumulativeInfo, 4);
                render(layout.findViewById(R.id.item_5), cumulativeInfo, 5);
                render(layout.findViewById(R.id.item_6), cumulativeInfo, 6);
                render(layout.findViewById(R.id.item_7), cumulativeInfo, 7);
            }

            layout.findViewById(R.id.confirm_btn).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SoundPoolUtils.play(context, R.raw.se_comfirm);
                        }
                    });
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Each visual choice below compares day with cumulative_days. Equal means "today":
         * highlighted background, white text and a _2 badge. Any other day gets the plain
         * background, dark text and a _1 badge.
         */
        private void render(View contentView, CumulativeInfo cumulativeInfo, int day) {
            ImageView contentImage = (ImageView) contentView.findViewById(R.id.content_image);
            TextView contentText = (TextView) contentView.findViewById(R.id.content_text);
            ImageView dayImage = (ImageView) contentView.findViewById(R.id.day_image);
            ImageView contentMask = (ImageView) contentView.findViewById(R.id.content_mask);

            // 显示背景
            contentView.setBackgroundResource(cumulativeInfo.cumulative_days != day ? R.drawable.jinbikuang : R.drawable.jinbikuang_dangri);

            // 显示礼物图标
            LoginReward.LoginRewardConfList configList = CumulativeConfig.getLoginRewardConfList();
            // If the config failed to load, the picture and text keep their layout defaults.
            if (configList != null) {
                for (int i = 0; i < configList.getListDataCount(); i++) {
                    LoginReward.LoginRewardConf config = configList.getListData(i);
                    // Only the first entry for this day that has at least one reward item is used;
                    // the break ignores later matches.
                    if (config.getLoginDays() == day && config.getRewardItemsCount() > 0) {
                        Bitmap displayBitmap = ResourceProxy.getResImgBitmap(config.getDispPicName());
                        contentImage.setImageBitmap(displayBitmap);
                        FontUtils.setText(contentView.getContext(), contentText, config.getDispText());
                        break;
                    }
                }
            }

            // 显示文字颜色
            contentText.setTextColor(cumulativeInfo.cumulative_days != day ? 0xff3a4673 : 0xffffffff);

            // 显示天数图标
            int dayImageId = BaseApp.getGlobalContext()
                    .getResources()
                    .getIdentifier("day"+ day +"_" + (cumulativeInfo.cumulative_days != day ? "1" : "2" ), "drawable",
                            BaseApp.getGlobalContext()
                                    .getPackageName());
            dayImage.setImageResource(dayImageId);

            // 显示已领取
            if (day < cumulativeInfo.cumulative_days) {
                contentMask.setImageResource(R.drawable.yilingqu);
            }
        }
    }
}
