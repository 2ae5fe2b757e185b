/*
 * Base dialog for a bottom action sheet: it fills the window, slides its content panel up on show
 * and down on dismiss by animating the panel's bottom margin, and handles clicks on the cancel
 * view and the surrounding container. A subclass sets its content view and then calls init, which
 * stores the items by position and looks up the shared views. Both animations run in runnables
 * posted to the "thread_ui" handler, and the isDismissing flag lets one slide-out run at a time.
 */
package com.zennoren.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zennoren.lib.R;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.AnimationUtils;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AbstractActionSheetDialog extends Dialog implements
		View.OnClickListener {
	/**
	 * Gets onCancelClick from this class and onItemClick from subclasses; it may be null.
	 */
	protected AbstractActionSheetDialog.OnClickListener outerOnCLickListener;
	/**
	 * Maps each list position passed to init to its item, and subclasses look rows up by the same
	 * index.
	 */
	protected HashMap<Integer, ActionSheetItem> itemMap = new HashMap<Integer, ActionSheetItem>();
	protected View contentContainer;
	protected View parentContainer;
	protected LinearLayout contentLayout;
	protected View cancelView;
	
	/**
	 * Set when a slide-out starts and cleared after Dialog.dismiss, so further dismiss calls
	 * during the 200 ms slide are ignored.
	 */
	private boolean isDismissing = false;
	private boolean mIsCancelableOutside = true;

	public AbstractActionSheetDialog(Context context) {
		super(context, R.style.common_dialog_no_animate);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setLayout(android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
				android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
	}
	
	public void onClick(View view) {
		int vid = view.getId();
		// Cancel tells the listener and then dismisses; a tap on the container only dismisses, and
		// only while outside cancelling is on.
		if(vid == R.id.actionsheet_cancel){
			if (this.outerOnCLickListener != null) {
				this.outerOnCLickListener.onCancelClick();
			}
			dismiss();
		}else if(vid == R.id.container){
			if(mIsCancelableOutside){
				dismiss();
			}
		}
	}

	@Override
	public void show() {
		super.show();
		
		showAnimation();
	}
	
	/**
	 * 对话框是否可以在外部点击时退出 默认退出
	 * 
	 * @param cancel
	 */
	public void setCanceledOnTouchOutside(boolean cancel) {

		// Does not call the Dialog method; only this flag, which onClick reads, changes.
		mIsCancelableOutside = cancel;
	}
	
	@Override
	public void dismiss() {
		
		if (isDismissing) {
			
			return;
		}
		
		
		isDismissing = true;
		// The panel height is read when the posted runnable runs; the bottom margin then animates
		// to minus that height over 200 ms, and doDismiss runs when it finishes.
		HandlerFactory.getHandler("thread_ui").post(
				new Runnable() {
					public void run() {
						int containerHeight = contentContainer.getHeight();
						RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentContainer
								.getLayoutParams();
						AnimationUtils.transformMargin(contentContainer,
								layoutParams.leftMargin, layoutParams.topMargin,
								layoutParams.rightMargin, containerHeight * -1,
								200, new AnimationUtils.AnimationCallback() {
									public void onAnimationStart(View view) {
										contentContainer.setVisibility(View.VISIBLE);
									}

									public void onAnimationUpdate(View view,
											float percent) {
									}

									public void onAnimationFinish(View view) {
										doDismiss();
									}
								});
					}
				});
	}
	
	private void doDismiss(){
		// Dialog.dismiss runs first, then the flag is cleared so a later dismiss can animate
		// again.
		super.dismiss();
		isDismissing = false;
	}
	
	private void showAnimation(){
		// The panel stays invisible until the animation starts, then sits one panel height below
		// its spot and slides to a zero bottom margin over 300 ms. Needs contentContainer set by
		// init and placed in a RelativeLayout, or the cast fails.
		contentContainer.setVisibility(View.INVISIBLE);
		HandlerFactory.getHandler("thread_ui").post(
				new Runnable() {
					public void run() {
						int containerHeight = contentContainer.getHeight();
						RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentContainer
								.getLayoutParams();
						layoutParams.setMargins(layoutParams.leftMargin,
								layoutParams.topMargin,
								layoutParams.rightMargin,
								containerHeight * -1);
						AnimationUtils.transformMargin(contentContainer,
								layoutParams.leftMargin, layoutParams.topMargin,
								layoutParams.rightMargin, 0, 300,
								new AnimationUtils.AnimationCallback() {
									public void onAnimationStart(View view) {
										contentContainer.setVisibility(View.VISIBLE);
									}

									public void onAnimationUpdate(View view,
											float percent) {
									}

									public void onAnimationFinish(View view) {
									}
								});
					}
				});
	}
	
	/**
	 * Call only after setContentView, because the lookups below search the inflated layout; only
	 * the container gets a click listener here, so subclasses must wire the cancel view
	 * themselves.
	 */
	protected void init(ArrayList<ActionSheetItem> itemList,
			AbstractActionSheetDialog.OnClickListener onClickListener) {
		this.outerOnCLickListener = onClickListener;
		
		for (int i = 0; i < itemList.size(); i++) {
			ActionSheetItem actionSheetItem = itemList.get(i);
			this.itemMap.put(Integer.valueOf(i), actionSheetItem);
		}

		parentContainer = findViewById(R.id.container); // 点击空白处退出
		contentContainer = findViewById(R.id.content_container);
		contentLayout = (LinearLayout) findViewById(R.id.actionsheet_content);
		cancelView = findViewById(R.id.actionsheet_cancel);
		
		parentContainer.setOnClickListener(this);
	}

	public static class ActionSheetItem {
		public String name;
		public BG_TYPE bgType;
		public Object data;

		/**
		 * Items default to the RED background type and null data.
		 */
		public ActionSheetItem(String name) {
			this(name, AbstractActionSheetDialog.ActionSheetItem.BG_TYPE.RED,
					null);
		}

		public ActionSheetItem(String name, Object data) {
			this(name, AbstractActionSheetDialog.ActionSheetItem.BG_TYPE.RED,
					data);
		}

		public ActionSheetItem(String name,
				AbstractActionSheetDialog.ActionSheetItem.BG_TYPE bgType) {
			this(name, bgType, null);
		}

		public ActionSheetItem(String name,
				AbstractActionSheetDialog.ActionSheetItem.BG_TYPE bgType,
				Object data) {
			this.name = name;
			this.bgType = bgType;
			this.data = data;
		}

		public static enum BG_TYPE {
			GREEN, RED, CANCEL;
		}
	}

	public static abstract interface OnClickListener {
		public abstract void onItemClick(int index,
				AbstractActionSheetDialog.ActionSheetItem item);

		public abstract void onCancelClick();
	}
}
