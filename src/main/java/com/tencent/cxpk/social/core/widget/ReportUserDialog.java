/*
 * Shows a full-screen dialog that lists report reasons as single-choice rows, with a report action
 * and a close control. Builder.create() copies the caller's items, inflates one row per item and
 * registers the Builder itself as the click handler for every view. onClick then dispatches by
 * view id, either marking the chosen row or reporting the chosen item. The dialog records whether
 * background taps cancel it and whether back is allowed, and show() adds a spring animation to the
 * content panel.
 */
package com.tencent.cxpk.social.core.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.zennoren.lib.utils.AnimationUtils;
import com.zennoren.lib.utils.FontUtils;
import com.zennoren.lib.view.FullScreenDialog;

import java.util.ArrayList;
import java.util.List;

public class ReportUserDialog extends FullScreenDialog{

    /**
     * Set through setCanceledOnTouchOutside and read by the Builder, so a tap on the background
     * view dismisses the dialog only when this is true; it defaults to false.
     */
    public boolean mIsCancelOnTouchOutside = false;
    public boolean mIsBackPressEnable = true;

    public ReportUserDialog(Context context) {
        super(context);
    }
    
    public ReportUserDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
		mIsCancelOnTouchOutside = cancel;
	}

	public void setBackPressEnable(boolean enable) {
        mIsBackPressEnable = enable;
    }

	@Override
	public void onBackPressed() {
		// While back is disabled, the back key is swallowed and the dialog stays open.
		if (mIsBackPressEnable)
		    super.onBackPressed();
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies only above API 22. The window is set to draw the system bar backgrounds so that
        // the status bar color set next takes effect.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏的颜色
            getWindow().setStatusBarColor(Color.parseColor("#4C000000"));
        }
    }

    
    
    /**
     * Callbacks from the Builder: onItemClick receives the chosen row index and its item after the
     * report action, and onCancelClick follows a tap on the close control.
     */
    public static interface OnClickListener{
        public void onItemClick(int position, ReportUserItem item);
        public void onCancelClick();
    }
	    
    public static class Builder implements View.OnClickListener{
        
        private Context context;
        private ReportUserDialog mDialog;
        private ArrayList<ReportUserItem> contentItemList = new ArrayList<ReportUserItem>();
        private List<ImageView> checkBoxImgList = new ArrayList<ImageView>();
        /**
         * Holds the index of the selected row, or -1 while no row is selected.
         */
        private int mChoosedItemIndex = -1;
        
        private OnClickListener mOnClickListener;

        public Builder(Context context) {
            this.context = context;
        }
        
        /**
         * Shows the check image only for the selected row and hides all others, which keeps the
         * choice single. An index past the end of the list leaves every check hidden.
         */
        private void chooseItem(int index){
            mChoosedItemIndex = index;
            for (int i = 0; i < checkBoxImgList.size(); i++){
                if (i == index){
                    checkBoxImgList.get(i).setVisibility(View.VISIBLE);
                }else {
                    checkBoxImgList.get(i).setVisibility(View.GONE);
                }
            }
        }

        public ReportUserDialog create(ArrayList<ReportUserItem> itemList, OnClickListener onClickListener) {
            contentItemList.addAll(itemList);
            LayoutInflater inflater = (LayoutInflater) context
                    .getApplicationContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            // set dialog theme equals window theme
            int theme =  android.R.style.Theme_Translucent_NoTitleBar;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                int flag = activity.getWindow().getAttributes().flags;
                if ((flag & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                    theme = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
                }
            }

            mDialog = new ReportUserDialog(context, theme);

            // onClick uses this listener without a null check, so it must be non-null before the
            // close or report control is tapped.
            mOnClickListener = onClickListener;
            
            View layout = inflater.inflate(R.layout.report_user_dialog, null);
            
            View bgView = layout.findViewById(R.id.apollo_dialog_bgview);
            View contentView = layout.findViewById(R.id.apollo_dialog_contentview);
            View closeView = layout.findViewById(R.id.apollo_dialog_close);
            TextView actionView = (TextView) layout.findViewById(R.id.action_report);
            FontUtils.setText(context, actionView, "举 报");
            
            actionView.setOnClickListener(this);
            closeView.setOnClickListener(this);
            bgView.setOnClickListener(this);
            // The content panel has its own case in onClick that does nothing, so its taps are not
            // taken for background taps or for row taps, whose handling expects an index tag.
            contentView.setOnClickListener(this);
            

            LinearLayout customContentView = (LinearLayout) layout.findViewById(R.id.custom_content_container);
            for (int i = 0; i < itemList.size(); i++){
                ViewGroup content = (ViewGroup) inflater.inflate(R.layout.report_user_dialog_list_item, null, false);
                customContentView.addView(content);
                // 设置点击回调
                View contentContainer = content.findViewById(R.id.report_list_item_container);
                ImageView checkBoxImg = (ImageView) content.findViewById(R.id.report_list_item_checkbox_img);
                TextView reportItemTxt = (TextView) content.findViewById(R.id.report_list_item_txt);
                FontUtils.setText(context, reportItemTxt, itemList.get(i).mName);
                
                checkBoxImgList.add(checkBoxImg);
                // The tag holds the row's position, which equals the item's index in itemList
                // because rows are added in list order; onClick reads it back in its default
                // branch.
                contentContainer.setTag(i);
                contentContainer.setOnClickListener(this);
            }
            
            mDialog.setContentView(layout);
            
            return mDialog;
        }

        @Override
        public void onClick(View v) {
            // Views are told apart by id. Any id not listed here is taken to be a row container
            // and must carry an Integer tag.
            switch (v.getId()){
                case R.id.apollo_dialog_close:
                    mDialog.dismiss();
                    mOnClickListener.onCancelClick();
                    break;
                case R.id.apollo_dialog_contentview:
                    break;
                case R.id.apollo_dialog_bgview:
                    if (mDialog.mIsCancelOnTouchOutside) {
                        mDialog.dismiss();
                    }
                    break;
                case R.id.action_report:
                    // Dismisses first, then reports only when a row has been chosen and its index
                    // lies within the copied list; with nothing chosen the dialog simply closes.
                    mDialog.dismiss();
                    if (mChoosedItemIndex >= 0 && mChoosedItemIndex < contentItemList.size()){
                        mOnClickListener.onItemClick(mChoosedItemIndex, contentItemList.get(mChoosedItemIndex));
                    }
                    break;
                default:
                    // Example: tapping the third row reads tag 2 and marks only that row as
                    // chosen.
                    int choosedIndex = (Integer)v.getTag();
                    if (choosedIndex >= 0) {
                        chooseItem(choosedIndex);
                    }
                    break;
            }
        }
    }
    
    @Override
    public void show() {
    	super.show();
    	// Runs the spring animation on the content panel each time the dialog is shown, after
    	// super.show().
    	AnimationUtils.springDialog(findViewById(R.id.apollo_dialog_contentview));
    }
    
    /**
     * Pairs the text shown in a row with caller data, which is handed back in onItemClick.
     */
    public static class ReportUserItem {
        public String mName;
        public Object mData;
        
        public ReportUserItem(String name, Object data) {
            mName = name;
            mData = data;
        }
    }
}
