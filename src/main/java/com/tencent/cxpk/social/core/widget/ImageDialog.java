/*
 * Builds a full-screen dialog that shows an optional title, a drawable chosen by resource name,
 * and up to two text buttons. A Builder collects these values. create() then inflates the layout,
 * fills in or hides each part, wires the click handlers and returns a new dialog whose view fields
 * point into that layout. A tap on either button or on the background view dismisses the dialog,
 * and a button tap then reports which button was pressed to the caller's listener.
 */
package com.tencent.cxpk.social.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.zennoren.lib.view.FullScreenDialog;

public class ImageDialog extends FullScreenDialog {

	protected ImageDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	
	public ImageDialog(Context context, int theme) {
		super(context, theme);
	}
	
	public ImageDialog(Context context) {
		super(context);
	}
	
	/**
	 * These view fields are assigned only by Builder.create(), so they stay null on a dialog built
	 * directly with a constructor.
	 */
	public TextView titleTextView;
	public TextView positiveButton;
	public TextView negativeButton;
	public ImageView iconImageView;
	private ViewGroup positiveLayout;
	private ViewGroup negativeLayout;
	
	public static class Builder {
		private Context context;
		private OnClickListener positiveButtonClickListener;
		private OnClickListener negativeButtonClickListener;
		private String positiveButtonText;
        private String negativeButtonText;
        private String iconName;
        private TextView positiveButton;
		private TextView negativeButton;
        private CharSequence title;
        private ImageView iconImageView;
        
        
		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(CharSequence title) {
			this.title = title;
			return this;
		}
		
		public Builder setIconName(String iconName) {
			this.iconName = iconName;
			return this;
		}

		public Builder setPositiveButton(String text,
				OnClickListener listener) {
			this.positiveButtonText = text;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text,
				OnClickListener listener) {
			this.negativeButtonText = text;
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * The theme is chosen first: the translucent no-title theme, or its fullscreen variant
		 * when the context is an Activity whose window has FLAG_FULLSCREEN set, so the dialog
		 * matches the host window. A context that is not an Activity always gets the
		 * non-fullscreen theme.
		 */
		public ImageDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getApplicationContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			int theme = android.R.style.Theme_Translucent_NoTitleBar;
			if (context instanceof Activity) {
			    Activity activity = (Activity) context;
			    int flag = activity.getWindow().getAttributes().flags;
			    if ((flag & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
			    	theme = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
			    }
			}
			final ImageDialog dialog = new ImageDialog(context, theme);
			// The layout is inflated without a parent and attached to the dialog only by
			// setContentView at the end of this method.
			View layout = inflater.inflate(R.layout.image_dialog, null);
			
			dialog.titleTextView = (TextView) layout.findViewById(R.id.title);
			// An empty or null title sets the title view to GONE, so it takes no space.
			if (TextUtils.isEmpty(title)) {
				dialog.titleTextView.setVisibility(View.GONE);
			} else {
				dialog.titleTextView.setVisibility(View.VISIBLE);
				dialog.titleTextView.setText(title);
			}
			
			dialog.iconImageView = iconImageView = (ImageView) layout.findViewById(R.id.icon_imageview);
			if (!TextUtils.isEmpty(iconName)) {
				// The icon is resolved by name among the app's drawables at run time; with no name
				// set, the layout's own image is left as it is.
				int resID = context.getResources().getIdentifier(iconName, "drawable", 
						   context.getPackageName());
				dialog.iconImageView.setImageResource(resID);
			}
			
			dialog.positiveLayout = (ViewGroup) layout.findViewById(R.id.positiveLayout);
			dialog.positiveButton = positiveButton = (TextView) layout.findViewById(R.id.positiveButton);
			// An empty or null text hides the whole button layout, not just the label. When the
			// button is shown, a tap dismisses the dialog before calling the listener with
			// BUTTON_POSITIVE, and a null listener means the tap only dismisses.
			if (!TextUtils.isEmpty(positiveButtonText)) {
				dialog.positiveLayout.setVisibility(View.VISIBLE);
				dialog.positiveButton.setText(positiveButtonText);
				positiveButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (positiveButtonClickListener != null) {
							positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
						}
					}
				});
			} else {
				dialog.positiveLayout.setVisibility(View.GONE);
			}
			
			dialog.negativeLayout = (ViewGroup) layout.findViewById(R.id.negativeLayout);
			dialog.negativeButton = negativeButton = (TextView) layout.findViewById(R.id.negativeButton);
			// Follows the same rule as the positive button, but reports BUTTON_NEGATIVE.
			if (!TextUtils.isEmpty(negativeButtonText)) {
				dialog.negativeLayout.setVisibility(View.VISIBLE);
				dialog.negativeButton.setText(negativeButtonText);
				negativeButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (negativeButtonClickListener != null) {
							negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						}
					}
				});
			} else {
				dialog.negativeLayout.setVisibility(View.GONE);
			}
			
			// Taps on the background view dismiss the dialog without calling either button
			// listener.
			View bgView = layout.findViewById(R.id.apollo_dialog_bgview);
            bgView.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
            });
			
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
