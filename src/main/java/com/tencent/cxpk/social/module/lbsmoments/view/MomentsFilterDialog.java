/*
 * Shows a full-screen filter dialog where the user picks the nearby feed or the friend feed and,
 * for the nearby feed, one of four search radii. The nested Builder inflates the layout and loads
 * the last saved source type and distance from user preferences. It routes every click through one
 * listener, which updates its two selection fields and repaints the matching views. Confirm posts
 * a MomentsFilterChangedEvent with the current selection on the default EventBus and then
 * dismisses; close dismisses without posting. create() must run before any selection method, since
 * it finds the views those methods touch.
 */
package com.tencent.cxpk.social.module.lbsmoments.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.discover.MomentsFilterChangedEvent;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.zennoren.lib.sharepreference.UserSharePreference;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MomentsFilterDialog extends Dialog
{

    public MomentsFilterDialog(Context context)
    {
        super(context);
    }

    public MomentsFilterDialog(Context context, int theme)
    {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Stretches the window to fill the screen both ways, since a dialog window otherwise sizes
        // itself to its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // LOLLIPOP_MR1 is API 22, so the translucent status bar applies only from API 23 upward.
        // The system-bar flag is needed for setStatusBarColor to have any effect.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#4C000000"));
        }
    }

    /**
     * Builds one dialog and keeps the live selection. The two selection fields are what confirm
     * posts; the views only reflect them.
     */
    public static class Builder
    {
        private Context mContext;

        //当前最终选定的视图  "feeds_nearby" / "feeds_friend"
        private String mSourceType;

        //当前最终选定的lbs距离
        private int mLbsDistance;


        private MomentsFilterDialog mDialog;

        private View mCloseImg;

        private TextView mConfirmBtn;
        private TextView mChooseTxtLbs;
        private TextView mChooseTxtFollows;
        private View mContentContainerLbs;
        private View mContentContainerFollows;
        private ImageView mLbsProgressBgView;

        private View mLbsProgressImg1;
        private View mLbsProgressImg2;
        private View mLbsProgressImg3;
        private View mLbsProgressImg4;
        /**
         * Markers for the four distances, in the same order as the 5000 to 20000 options, so an
         * index from setLbsDistance picks its marker.
         */
        private List<View> mLbsProgressImgList = new ArrayList<>();

        private TextView mLbsTxt1;
        private TextView mLbsTxt2;
        private TextView mLbsTxt3;
        private TextView mLbsTxt4;
        private List<TextView> mLbsProgressTxtList = new ArrayList<>();


        public Builder(Context context)
        {
            mContext = context;
        }

        /**
         * Shared by every clickable view. Each branch changes state through the same setters
         * create() uses, so views and fields stay in step.
         */
        private View.OnClickListener mOnClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                switch (v.getId())
                {
                    //1 附近瞟瞟
                    case R.id.moments_filter_view_lbs:
                        setSourceType("feeds_nearby");
                        break;
                    //2 关注
                    case R.id.moments_filter_view_follows:
                        setSourceType("feeds_friend");
                        break;
                    //3-6 设置搜索距离, 5000-20000
                    case R.id.moments_filter_lbs_txt_1:
                        // These values must match the cases in setLbsDistance, or the highlight
                        // falls back to the first slot.
                        setLbsDistance(5000);
                        break;
                    case R.id.moments_filter_lbs_txt_2:
                        setLbsDistance(10000);
                        break;
                    case R.id.moments_filter_lbs_txt_3:
                        setLbsDistance(15000);
                        break;
                    case R.id.moments_filter_lbs_txt_4:
                        setLbsDistance(20000);
                        break;
                    //7 确认
                    case R.id.moments_filter_confirm_btn:
                        // Posts the selection held in the fields, not anything read back from the
                        // views. For the friend feed the last chosen distance is still sent.
                        EventBus.getDefault().post(new MomentsFilterChangedEvent(mSourceType,mLbsDistance));
                        mDialog.dismiss();
                        break;
                    //8 关闭
                    case R.id.moments_filter_close:
                        // Dismisses without posting, so subscribers keep their previous filter.
                        mDialog.dismiss();
                        break;
                    default:

                        break;
                }
            }
        };


        public MomentsFilterDialog create()
        {
            MomentsFilterDialog momentsFilterDialog = new MomentsFilterDialog(mContext, R.style.Dialog);
            // Touches outside the dialog don't dismiss it; the back key still can, since
            // cancelable is left at the Dialog default.
            momentsFilterDialog.setCanceledOnTouchOutside(false);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated without a parent, so the root's layout params are ignored; onCreate sizes
            // the window instead.
            View lbsFilterDialog = inflater.inflate(R.layout.dialog_moments_filter, null, false);
            momentsFilterDialog.setContentView(lbsFilterDialog);

            mCloseImg = lbsFilterDialog.findViewById(R.id.moments_filter_close);
            mConfirmBtn = (TextView) lbsFilterDialog.findViewById(R.id.moments_filter_confirm_btn);
            mChooseTxtLbs = (TextView) lbsFilterDialog.findViewById(R.id.moments_filter_view_lbs);
            mChooseTxtFollows = (TextView) lbsFilterDialog.findViewById(R.id.moments_filter_view_follows);
            mContentContainerLbs = lbsFilterDialog.findViewById(R.id.moments_filter_lbs_container);
            mContentContainerFollows = lbsFilterDialog.findViewById(R.id.moments_filter_friends_text);

            mLbsProgressBgView = (ImageView) lbsFilterDialog.findViewById(R.id.moments_filter_lbs_progress_bg);

            mLbsProgressImg1 = lbsFilterDialog.findViewById(R.id.moments_filter_lbs_progress_1);
            mLbsProgressImg2 = lbsFilterDialog.findViewById(R.id.moments_filter_lbs_progress_2);
            mLbsProgressImg3 = lbsFilterDialog.findViewById(R.id.moments_filter_lbs_progress_3);
            mLbsProgressImg4 = lbsFilterDialog.findViewById(R.id.moments_filter_lbs_progress_4);
            mLbsProgressImgList.add(mLbsProgressImg1);
            mLbsProgressImgList.add(mLbsProgressImg2);
            mLbsProgressImgList.add(mLbsProgressImg3);
            mLbsProgressImgList.add(mLbsProgressImg4);

            mLbsTxt1 = (TextView) lbsFilterDialog.findViewById(R.id.moments_filter_lbs_txt_1);
            mLbsTxt2 = (TextView) lbsFilterDialog.findViewById(R.id.moments_filter_lbs_txt_2);
            mLbsTxt3 = (TextView) lbsFilterDialog.findViewById(R.id.moments_filter_lbs_txt_3);
            mLbsTxt4 = (TextView) lbsFilterDialog.findViewById(R.id.moments_filter_lbs_txt_4);
            mLbsProgressTxtList.add(mLbsTxt1);
            mLbsProgressTxtList.add(mLbsTxt2);
            mLbsProgressTxtList.add(mLbsTxt3);
            mLbsProgressTxtList.add(mLbsTxt4);


            TouchViewUtil.setTouchState(mCloseImg, R.drawable.icon_guanbi, R.drawable.icon_guanbi);

            mCloseImg.setOnClickListener(mOnClickListener);
            mConfirmBtn.setOnClickListener(mOnClickListener);

            mChooseTxtLbs.setOnClickListener(mOnClickListener);
            mChooseTxtFollows.setOnClickListener(mOnClickListener);

            mLbsTxt1.setOnClickListener(mOnClickListener);
            mLbsTxt2.setOnClickListener(mOnClickListener);
            mLbsTxt3.setOnClickListener(mOnClickListener);
            mLbsTxt4.setOnClickListener(mOnClickListener);

            //进来的时候,读本地保存的用户偏好set进来
            //sourceType
            mSourceType = UserSharePreference.getString(mContext, "feeds_filter_sourcetype", "feeds_nearby");
            //lbs距离
            mLbsDistance = UserSharePreference.getInt(mContext, "feeds_filter_distance", 5000);

            // Applying the loaded values through the setters paints the initial state. With
            // nothing saved this gives the nearby feed at 5000. The views must already be found
            // above.
            setSourceType(mSourceType);
            setLbsDistance(mLbsDistance);

            // Stored only after setup; setSourceType and setLbsDistance don't use it.
            mDialog = momentsFilterDialog;
            return mDialog;
        }

        /**
         * Any value other than "feeds_nearby" is treated as the friend feed: it highlights the
         * follows tab, hides the distance panel and shows the friends text.
         */
        private void setSourceType(String sourceType)
        {
            mSourceType = sourceType;
            if (sourceType.equals("feeds_nearby"))
            {
                mChooseTxtLbs.setBackgroundResource(R.drawable.huodonganniu1);
                mChooseTxtFollows.setBackgroundResource(0);
                mContentContainerLbs.setVisibility(View.VISIBLE);
                mContentContainerFollows.setVisibility(View.GONE);

                mChooseTxtLbs.setTextColor(Color.parseColor("#ffffff"));
                mChooseTxtFollows.setTextColor(Color.parseColor("#e1d7ce"));
            } else
            {
                mChooseTxtLbs.setBackgroundResource(0);
                mChooseTxtFollows.setBackgroundResource(R.drawable.huodonganniu1);
                mContentContainerLbs.setVisibility(View.GONE);
                mContentContainerFollows.setVisibility(View.VISIBLE);

                mChooseTxtLbs.setTextColor(Color.parseColor("#e1d7ce"));
                mChooseTxtFollows.setTextColor(Color.parseColor("#ffffff"));
            }
        }

        /**
         * Stores the distance as given, then maps it to a slot and shows only that slot's marker
         * and highlight colour. A distance outside the four cases, say 12000, leaves showIndex at
         * 0. The 5000 slot is then highlighted while 12000 is still what confirm posts.
         */
        private void setLbsDistance(int distance)
        {
            mLbsDistance = distance;
            int showIndex = 0;
            switch (distance)
            {
                case 5000:
                    showIndex = 0;
                    break;
                case 10000:
                    showIndex = 1;
                    break;
                case 15000:
                    showIndex = 2;
                    break;
                case 20000:
                    showIndex = 3;
                    break;
            }

            for (int i = 0; i < mLbsProgressImgList.size(); i++)
            {
                if (i == showIndex)
                {
                    mLbsProgressImgList.get(i).setVisibility(View.VISIBLE);
                } else
                {
                    mLbsProgressImgList.get(i).setVisibility(View.GONE);
                }
            }

            for (int i = 0; i < mLbsProgressTxtList.size(); i++)
            {
                if (i == showIndex)
                {
                    mLbsProgressTxtList.get(i).setTextColor(Color.parseColor("#b0431e"));
                } else
                {
                    mLbsProgressTxtList.get(i).setTextColor(Color.parseColor("#b2784c3d"));
                }
            }
        }

    }


}
