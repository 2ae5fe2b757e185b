/*
 * Shows a full-screen modal dialog in one of two modes: a title, message and up to two buttons, or
 * a list of tappable items. The Builder collects texts and listeners, and create() picks a theme,
 * inflates the layout and wires the views. It then hides the parts the chosen mode does not use
 * and installs the layout as the content view. The builder keeps its own references to the two
 * buttons and also hands them to the dialog. The flags mIsCancelOnTouchOutside and
 * mIsBackPressEnable control whether tapping the background or pressing back closes the dialog,
 * and show() adds a spring animation to the content panel.
 */
package com.zennoren.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennoren.lib.R;
import com.zennoren.lib.utils.AnimationUtils;
import com.zennoren.lib.utils.FontUtils;

public class ApolloDialog extends FullScreenDialog {
	public TextView positiveButton;
	private ViewGroup positiveLayout;

	public TextView negativeButton;
	private ViewGroup negativeLayout;
	public LinearLayout customContentContainer;

	public TextView titleTextView;
	public TextView messageTextView;
	/**
	 * Read by the background click handler in Builder.create, since the dialog fills the screen
	 * and outside taps land on that background view.
	 */
	public boolean mIsCancelOnTouchOutside = false;
	public boolean mIsBackPressEnable = true;

	public ApolloDialog(Context context) {
		super(context);
	}

	public ApolloDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setPositiveButtonBold() {
		positiveButton.getPaint().setFakeBoldText(true);
	}

	public void setNegativeButtonBold() {
		negativeButton.getPaint().setFakeBoldText(true);
	}

	/**
	 * Records the flag as well as passing it on, because the full-screen background view decides
	 * dismissal from mIsCancelOnTouchOutside.
	 */
	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
		mIsCancelOnTouchOutside = cancel;
	}

	public void setBackPressEnable(boolean enable) {
		mIsBackPressEnable = enable;
	}

	/**
	 * When back press is disabled the key is swallowed and the dialog stays open.
	 */
	public void onBackPressed() {
		if (mIsBackPressEnable)
			super.onBackPressed();
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 23 and above the window draws the system bar background, so it can set its own
        // status bar colour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().setStatusBarColor(Color.parseColor("#4C000000"));
        }
    }

    @Override
    public void show() {
        // The animation runs after super.show() so the content view exists and is attached.
        super.show();
        AnimationUtils.springDialog(findViewById(R.id.apollo_dialog_contentview));
    }

	public static class Builder {
		private Context context;
		/**
		 * Default title, also restored when create() moves the title into the empty message.
		 */
		private CharSequence title = "提 示";
		private CharSequence message;
		private CharSequence[] items;
		private String positiveButtonText;
		private OnClickListener positiveButtonClickListener;
		private String negativeButtonText;
		private OnClickListener negativeButtonClickListener;
		private OnClickListener itemClickListener;
		private TextView positiveButton;
		private ImageView positiveTextImage;
		private TextView negativeButton;
		private ImageView negativeTextImage;
		private View separateVerticalLine;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(CharSequence title) {
			this.title = title;
			return this;
		}

		public Builder setTitle(int title) {
			this.title = context.getText(title);
			return this;
		}

		public Builder setMessage(CharSequence message) {
			this.message = message;
			return this;
		}

		public Builder setMessage(int message) {
			this.message = context.getText(message);
			return this;
		}

		public Builder setItems(CharSequence[] items, OnClickListener onClickListener) {
			this.items = items;
			this.itemClickListener = onClickListener;
			return this;
		}

		public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
			this.positiveButtonText = context.getString(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
			this.negativeButtonText = context.getString(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * Builds the dialog, using items mode when setItems was called and the button/message mode
		 * otherwise.
		 */
		public ApolloDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			int dialogTheme = android.R.style.Theme_Translucent_NoTitleBar;
			// The dialog copies full-screen mode from a host Activity whose window has
			// FLAG_FULLSCREEN, so showing it does not bring the status bar back.
			if (context instanceof Activity) {
				Activity activity = (Activity)context;
				int flag = activity.getWindow().getAttributes().flags;
				if ((flag & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
					dialogTheme = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
				}
			}
			final ApolloDialog dialog = new ApolloDialog(context, dialogTheme);
			View layout = inflater.inflate(R.layout.apollo_dialog, null);
			View bgView = layout.findViewById(R.id.apollo_dialog_bgview);
			View closeView = layout.findViewById(R.id.apollo_dialog_close);
			View contentView = layout.findViewById(R.id.apollo_dialog_contentview);
			dialog.customContentContainer = (LinearLayout) layout.findViewById(R.id.custom_content_container);
 			
			dialog.positiveLayout = (ViewGroup) layout.findViewById(R.id.positiveLayout);
			// The builder keeps these button references as well, and the button setup later in
			// create() uses them.
			positiveButton = (TextView) layout.findViewById(R.id.positiveButton);
			dialog.positiveButton = positiveButton;
			positiveTextImage = (ImageView) layout.findViewById(R.id.positiveImage);
			dialog.negativeLayout = (ViewGroup) layout.findViewById(R.id.negativeLayout);
			negativeButton = (TextView) layout.findViewById(R.id.negativeButton);
			dialog.negativeButton = negativeButton;
			negativeTextImage = (ImageView) layout.findViewById(R.id.negativeImage);
			separateVerticalLine = layout.findViewById(R.id.split_line);
			bgView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (dialog.mIsCancelOnTouchOutside) {
						dialog.dismiss();
					}
				}
			});
			// The empty handler makes the content panel clickable, so taps on it are consumed and
			// do not reach the background view and dismiss the dialog.
			contentView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
				}
			});
			closeView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			
			// With no message, the title text is shown as the message under the default title; for
			// example, setTitle("Saved") alone gives the default title with message "Saved".
			if (TextUtils.isEmpty(message)) {
				message = title;
				title = "提 示";
			}

			// In items mode, outside taps always cancel, and the action bar, message area and
			// divider are hidden.
			if (items != null) {
				dialog.setCanceledOnTouchOutside(true);
				contentView.setBackgroundResource(R.drawable.common_dialog_bg);
				layout.findViewById(R.id.actionBar).setVisibility(View.GONE);
				layout.findViewById(R.id.content).setVisibility(View.GONE);
				separateVerticalLine.setVisibility(View.GONE);
				LinearLayout itemsContainer = (LinearLayout) layout.findViewById(R.id.itemsContainer);
				itemsContainer.setVisibility(View.VISIBLE);
				for (int i = 0; i < items.length; i++) {
					 
					View v = inflater.inflate(R.layout.apollo_dialog_list_item, null);
					// Each row is tagged with its index, and the click handler passes that index
					// to itemClickListener as the "which" argument; this code does not dismiss the
					// dialog on an item tap.
					v.setTag(Integer.valueOf(i));
					FontUtils.setText(context, (TextView) v.findViewById(R.id.text), items[i].toString());
					v.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							itemClickListener.onClick(dialog, (Integer) v.getTag());
						}
					});

					itemsContainer.addView(v);
				}
			} else {
				contentView.setBackgroundResource(R.drawable.notice_bg);
				layout.findViewById(R.id.actionBar).setVisibility(View.VISIBLE);
				layout.findViewById(R.id.content).setVisibility(View.VISIBLE);
				layout.findViewById(R.id.itemsContainer).setVisibility(View.GONE);
				if ((!TextUtils.isEmpty(positiveButtonText))) {
					// DialogConstants.getDrawableId returns 0 for every label, so the text branch
					// is the one taken.
					int textImageId = DialogConstants.getDrawableId(positiveButtonText);
					if (textImageId == 0) {
						FontUtils.setText(context, this.positiveButton, positiveButtonText);
						positiveTextImage.setVisibility(View.GONE);
					} else {
						positiveButton.setText("");
						positiveTextImage.setImageResource(textImageId);
						positiveTextImage.setVisibility(View.VISIBLE);
					}
					// Without a positive listener the button gets no click handler here, so
					// tapping it does not close the dialog.
					if(positiveButtonClickListener != null){
						positiveButton.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// The dialog is dismissed before the listener runs, so the
										// listener sees an already-dismissed dialog.
										dialog.dismiss();
									positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
								}
							});
					}
				} else {
					dialog.positiveLayout.setVisibility(View.GONE);
				}
				if ((!TextUtils.isEmpty(negativeButtonText))) {
					int textImageId = DialogConstants.getDrawableId(negativeButtonText);
					if (textImageId == 0) {
						FontUtils.setText(context, this.negativeButton, negativeButtonText);
						negativeTextImage.setVisibility(View.GONE);
					} else {
						negativeButton.setText("");
						negativeTextImage.setImageResource(textImageId);
						negativeTextImage.setVisibility(View.VISIBLE);
					}
					// A missing negative listener is replaced by one that only dismisses, so the
					// negative button always closes the dialog.
					if (negativeButtonClickListener == null) {
						negativeButtonClickListener = new OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						};
					}
					negativeButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							if (negativeButtonClickListener != null)
								negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						}
					});
				} else {
					dialog.negativeLayout.setVisibility(View.GONE);
				}

				// When only one button is shown, its layout gets the fixed single-button width
				// from resources.
				if (!TextUtils.isEmpty(positiveButtonText) && TextUtils.isEmpty(negativeButtonText)) {
					LinearLayout.LayoutParams positiveLayoutParams = (LinearLayout.LayoutParams) dialog.positiveLayout
							.getLayoutParams();
					positiveLayoutParams.width = context.getResources().getDimensionPixelSize(
							R.dimen.apollo_dialog_single_button_width);
					dialog.positiveLayout.setLayoutParams(positiveLayoutParams);
				} else if (!TextUtils.isEmpty(negativeButtonText) && TextUtils.isEmpty(positiveButtonText)) {
					LinearLayout.LayoutParams negativeLayoutParams = (LinearLayout.LayoutParams) dialog.negativeLayout
							.getLayoutParams();
					negativeLayoutParams.width = context.getResources().getDimensionPixelSize(
							R.dimen.apollo_dialog_single_button_width);
					dialog.negativeLayout.setLayoutParams(negativeLayoutParams);
				}

				dialog.titleTextView = (TextView) layout.findViewById(R.id.title);
				// An empty title is INVISIBLE and keeps its space, while an empty message is GONE
				// and takes none.
				dialog.titleTextView.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.INVISIBLE);
				if(title != null) {
					FontUtils.setText(context, dialog.titleTextView, title);
				}
				dialog.messageTextView = (TextView) layout.findViewById(R.id.message);
				dialog.messageTextView.setVisibility(!TextUtils.isEmpty(message) ? View.VISIBLE : View.GONE);
				if(message != null) {
					FontUtils.setText(context, dialog.messageTextView, message);
				}
				final ScrollView scrollView = (ScrollView) layout.findViewById(R.id.message_scrollview);
				// The scroll view follows the message's visibility so an empty message leaves no
				// scroll area.
				scrollView.setVisibility(dialog.messageTextView.getVisibility());
				final LinearLayout.LayoutParams scrollViewParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
				// A 12 dp gap, rounded to pixels, appears only under a visible title; at density 3
				// that is (int)(36 + 0.5) = 36 px.
				scrollViewParams.topMargin = dialog.titleTextView.getVisibility() == View.VISIBLE ?
						(int) (12 * context.getResources().getDisplayMetrics().density + 0.5f) : 0;
				scrollView.setLayoutParams(scrollViewParams);

				// Runs once, after measurement and before the first draw, to cap the message
				// height so long text scrolls.
				dialog.messageTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
						// The cap is the screen height minus 300 dp; at 1920 px and density 3 the
						// cap is 1920 - 900 = 1020 px, so a 1500 px message gets a 1020 px scroll
						// view.
						int maxHeight = screenHeight - (int) (300 * context.getResources().getDisplayMetrics().density + 0.5f);
						scrollViewParams.height = dialog.messageTextView.getMeasuredHeight() < maxHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : maxHeight;
						scrollView.setLayoutParams(scrollViewParams);
						// Removing the listener makes the cap apply only on this first pass;
						// returning false skips this frame so the next draw uses the new height.
						dialog.messageTextView.getViewTreeObserver().removeOnPreDrawListener(this);
						return false;
					}
				});
			}

			dialog.setContentView(layout);
			return dialog;
		}
	}
}
