/*
 * Shows a two-button game dialog whose title, message, button labels and click handlers are
 * supplied through setData, as GameDialogUtil.createGameSelectDialog does. doOnActivityCreated
 * copies the stored values onto the bound views and routes both buttons through one listener that
 * dispatches by view id. onDismiss releases the stored values, and taps on the background view are
 * consumed with no effect.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;

public class GameSelectDialog extends BaseDialogFragment {

	public static final String EXTRA_TYPE = "dialog_type";

	public static final String EXTRA_PLAYER_INFOS = "playerinfos";
	
	public static final int TYPE_LR_KILL_PERSON = 1;

	public static final int TYPE_NV_KILL_PERSON = 2;

	public static final int TYPE_NV_SAVE_PERSON = 3;

	public static final int TYPE_LS_KILL_PERSON = 4;

	public static final int TYPE_YYJ_GOOD_PERSON = 5;

	public static final int TYPE_YYJ_BAD_PERSON = 6;

	public static final int TYPE_PERSON_DEAD_WHEN_DAY = 7;
	
	public static final int TYPE_PERSON_DEAD_VOTED = 8;
	
	public static final int TYPE_SW_PROTECT_PERSON = 9;
	
	public static final int TYPE_NOTHING_HAPPEND = 10;

	public static final long AUTO_DISMISS_TIMEOUT = 4000;

	@Bind(R.id.dialog_title)
	TextView dialogTitle;
	@Bind(R.id.dialog_message)
	TextView dialogMessage;
	@Bind(R.id.dialog_left_button)
	TextView dialogLeftButton;
	@Bind(R.id.dialog_right_button)
	TextView dialogRightButton;

	/**
	 * Held only between setData and onDismiss. doOnActivityCreated reads them once, so setData
	 * must run before the view is set up for the texts to appear.
	 */
	private String title;
	private String message;
	private String leftButtonText;
	private String rightButtonText;
	private View.OnClickListener leftButtonClickListener;
	private View.OnClickListener rightButtonClickListener;

	/**
	 * One listener serves both buttons and dispatches by view id; a null handler makes that button
	 * do nothing. It does not dismiss the dialog itself.
	 */
	private View.OnClickListener onButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.dialog_left_button:
					if (leftButtonClickListener != null) {
						leftButtonClickListener.onClick(v);
					}
					break;
				case R.id.dialog_right_button:
					if (rightButtonClickListener != null) {
						rightButtonClickListener.onClick(v);
					}
					break;
				default:
					break;
			}
		}
	};

	@Override
	protected View createContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
	                                 @Nullable Bundle bundle) {
		return layoutInflater.inflate(R.layout.dialog_game_select, viewGroup, false);
	}

	@Override
	protected void doOnActivityCreated(View rootView, Bundle bundle) {

		// Null values are shown as empty text.
		dialogTitle.setText(title != null ? title : "");
		dialogMessage.setText(message != null ? message : "");
		dialogLeftButton.setText(leftButtonText != null ? leftButtonText : "");
		dialogRightButton.setText(rightButtonText != null ? rightButtonText : "");
		dialogLeftButton.setOnClickListener(onButtonClickListener);
		dialogRightButton.setOnClickListener(onButtonClickListener);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Clearing after dismiss releases the caller's listeners. Showing this instance again
		// would give blank buttons with no handlers unless setData is called again.
		title = null;
		message = null;
		leftButtonText = null;
		rightButtonText = null;
		leftButtonClickListener = null;
		rightButtonClickListener = null;
	}

	public void setData(String title, String message,
	                                              String leftButtonText, String rightButtonText,
	                                              View.OnClickListener leftButtonClickListener,
	                                              View.OnClickListener rightButtonClickListener) {
		this.title = title;
		this.message = message;
		this.leftButtonText = leftButtonText;
		this.rightButtonText = rightButtonText;
		this.leftButtonClickListener = leftButtonClickListener;
		this.rightButtonClickListener = rightButtonClickListener;
	}

	@OnClick(R.id.shadow_bg)
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.shadow_bg:
				// swallow the background click
				break;
			default:
				break;
		}
	}
}
