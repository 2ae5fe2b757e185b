/*
 * A full-screen notice dialog whose content is assembled by its nested Builder. create() picks a
 * translucent theme and inflates one of two layouts by notice type. It then fills either a
 * tappable item list or a title, message and up to two image buttons, and stores the found views
 * in the dialog's fields. The dialog keeps two flags, outside-tap dismissal and back-key handling,
 * which the Builder's background listener and onBackPressed read. show() animates the content view
 * that create() placed, finding it by id.
 */
package com.zennoren.lib.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;
import com.zennoren.lib.utils.AnimationUtils;
import com.zennoren.lib.utils.FontUtils;

public class NoticeApolloDialog extends FullScreenDialog {
	public LinearLayout customContentContainer;
	public TextView titleTextView;
	public TextView messageTextView;
	public ImageView positiveButton;
	public ImageView negativeButton;
	public ImageView avatarImg;
	private ViewGroup negativeLayout;
	private ViewGroup positiveLayout;
	/**
	 * Read by the background view's click handler set in create(). It defaults to false, so
	 * background taps do nothing until setCanceledOnTouchOutside(true) is called.
	 */
	public boolean mIsCancelOnTouchOutside = false;
        /**
         * When false, onBackPressed ignores the back key, so the dialog can only be closed through
         * its own views or code.
         */
        public boolean mIsBackPressEnable = true;

	public NoticeApolloDialog(Context context) {
		super(context);
	}

	public NoticeApolloDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setPositiveButtonBold() {
	}

	public void setNegativeButtonBold() {
	}

	/**
	 * Also records the setting, so the custom background handler follows the same choice as the
	 * platform's outside-touch handling.
	 */
	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
		mIsCancelOnTouchOutside = cancel;
	}

        public void setBackPressEnable(boolean enable) {
            mIsBackPressEnable = enable;
        }
        
        /**
         * Skipping the superclass call means no cancel or dismiss happens on back while disabled.
         */
        @Override
        public void onBackPressed() {
            if (mIsBackPressEnable) {
                super.onBackPressed();
            }
        }

        @SuppressLint("NewApi")
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs only on API 23 and above, that is, greater than LOLLIPOP_MR1. The flag is
            // needed for the status bar color set next to take effect.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The color is given as an ARGB string, with the first byte as its alpha.
                getWindow().setStatusBarColor(Color.parseColor("#4C000000"));
            }
            
        }

	@Override
	public void show() {
		super.show();

		// Runs after super.show(), so the window and its content view exist when the spring
		// animation is applied.
		AnimationUtils.springDialog(findViewById(R.id.apollo_dialog_contentview));
	}

	/**
	 * Collects texts, listeners and settings through chained setters, each returning this.
	 * create() reads these values and also writes some of the Builder's own fields: the avatar
	 * view, the button views and default listeners.
	 */
	public static class Builder {
		private Context context;
		private CharSequence title;
		private CharSequence message;
		private CharSequence[] items;
		private String positiveButtonText;
		private String negativeButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener;
		private DialogInterface.OnClickListener negativeButtonClickListener;
		private DialogInterface.OnClickListener itemClickListener;
		private View.OnClickListener imgButtonClickListener;
		private ImageView negativeTextImage;
		private ImageView positiveTextImage;
		private View splitLine;
		/**
		 * 0 keeps the layout's own background. Only a positive resource id is applied in create().
		 */
		private int mContentBgRes = 0;
		/**
		 * 0 selects notice_apollo_text_dialog and 1 selects notice_apollo_dialog in create().
		 */
		private int mNoticeType = 0;
		private ImageView positiveButton;
		private ImageView negativeButton;
		public ImageView avatarImg;
		/**
		 * A non-null, non-empty value makes create() show the avatar view and load this image into
		 * it.
		 */
		private String mNoticeVImgUrl;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setContentBg(int res) {
			mContentBgRes = res;
			return this;
		}

		public Builder setTitle(CharSequence title) {
			this.title = title;
			return this;
		}

		public Builder setNoticeVImgUrl(String str) {
			mNoticeVImgUrl = str;
			return this;
		}

		public Builder setNoticeType(int res) {
			mNoticeType = res;
			return this;
		}

		/**
		 * getText keeps any styling from the resource. The button setters use getString because
		 * their text is passed to DialogConstants.getDrawableId.
		 */
		public Builder setTitle(int titleId) {
			this.title = context.getText(titleId);
			return this;
		}

		public Builder setMessage(CharSequence message) {
			this.message = message;
			return this;
		}

		public Builder setMessage(int messageId) {
			this.message = context.getText(messageId);
			return this;
		}

		/**
		 * Setting items switches create() to list mode, which hides the title, message and
		 * buttons. The listener's which argument is the tapped item's index.
		 */
		public Builder setItems(
				CharSequence[] items,
				DialogInterface.OnClickListener listener) {
			this.items = items;
			itemClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(
				int positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = context.getString(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(
				String positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(
				int negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = context.getString(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(
				String negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setImgButton(
				View.OnClickListener listener) {
			this.imgButtonClickListener = listener;
			return this;
		}

		@SuppressLint("NewApi")
		public NoticeApolloDialog create() {
			Log.d("notice_dlg", "## NoticeApolloDialog create 001 ");
			final LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// The fullscreen variant is chosen only when the context is an Activity whose window
			// has FLAG_FULLSCREEN. A plain Context or a non-fullscreen activity keeps the
			// no-title-bar theme.
			int themeID = android.R.style.Theme_Translucent_NoTitleBar;
			if (context instanceof Activity) {
				Activity activity = (Activity) context;
				int flag = activity.getWindow().getAttributes().flags;
				if ((flag & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
					themeID = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
				}
			}

			final NoticeApolloDialog dialog = new NoticeApolloDialog(context, themeID);
			
			View layout = null;
			if(mNoticeType == 0)
				 layout = inflater.inflate(R.layout.notice_apollo_text_dialog, null);
			else if (mNoticeType == 1)
				layout = inflater.inflate(R.layout.notice_apollo_dialog, null);
			final View bgView = layout.findViewById(R.id.apollo_dialog_bgview);
			final View contentView = layout.findViewById(R.id.apollo_dialog_contentview);
			// The default avatar drawable is passed for both fallback slots of the image load. The
			// view is made visible only on this path.
			if (mNoticeVImgUrl != null && !mNoticeVImgUrl.isEmpty()) {
				avatarImg = (ImageView) layout.findViewById(R.id.user_avatar);
				dialog.avatarImg = avatarImg;
				ImageLoadManager.getInstance().loadImage(avatarImg, ImageCommonUtil.getImageUrlForAvatar(mNoticeVImgUrl), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
				avatarImg.setVisibility(View.VISIBLE);
			}
			// The close button always just dismisses, with no callback, in both list and button
			// modes.
			ImageView button_tuichu = (ImageView) layout.findViewById(R.id.button_tuichu);
			button_tuichu.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View arg0)
				{
					dialog.dismiss();
				}
			});
			if (mContentBgRes > 0)
				contentView.setBackgroundResource(mContentBgRes);

			dialog.customContentContainer = (LinearLayout) layout.findViewById(R.id.custom_content_container);
			dialog.positiveLayout = (ViewGroup) layout.findViewById(R.id.positiveLayout);
			dialog.positiveButton = positiveButton = (ImageView) layout.findViewById(R.id.positiveButton);
			positiveTextImage = (ImageView) layout.findViewById(R.id.positiveImage);
			dialog.negativeLayout = (ViewGroup) layout.findViewById(R.id.negativeLayout);
			dialog.negativeButton = negativeButton = (ImageView) layout.findViewById(R.id.negativeButton);
			negativeTextImage = (ImageView) layout.findViewById(R.id.negativeImage);
			splitLine = layout.findViewById(R.id.split_line);
			// The flag is checked at tap time, so setCanceledOnTouchOutside calls made after
			// create() still apply.
			bgView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialog.mIsCancelOnTouchOutside)
						dialog.dismiss();
				}
			});
			// An empty listener makes the content view clickable, so taps landing on it are
			// consumed there.
			contentView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			Log.d("notice_dlg", "## NoticeApolloDialog create 002 ");
			// List mode: the action bar, content area and split line are hidden, and one inflated
			// row is added per item.
			if (items != null) {
				Log.d("notice_dlg", "## NoticeApolloDialog create 003 ");
				layout.findViewById(R.id.actionBar).setVisibility(View.GONE);
				layout.findViewById(R.id.content).setVisibility(View.GONE);
				splitLine.setVisibility(View.GONE);
				LinearLayout itemsContainer = (LinearLayout) layout.findViewById(R.id.itemsContainer);
				itemsContainer.setVisibility(View.VISIBLE);

                for (int i = 0; i < items.length; i++) {
                    View itemV = inflater.inflate(R.layout.apollo_dialog_list_item, null);
                    // The tag carries the row's index to the shared click handler. For example,
                    // the third row reports which = 2.
                    itemV.setTag(i);

                    TextView tv = (TextView) itemV.findViewById(R.id.text);
                    FontUtils.setText(context, tv, items[i].toString());

                    itemV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is not dismissed here. Closing after an item tap is left
                            // to the listener.
                            itemClickListener.onClick(dialog, (Integer) v.getTag());
                        }
                    });

                    itemsContainer.addView(itemV);
                }
			}
			else {
				Log.d("notice_dlg", "## NoticeApolloDialog create 004 ");
				layout.findViewById(R.id.actionBar).setVisibility(View.VISIBLE);
				layout.findViewById(R.id.content).setVisibility(View.VISIBLE);
				layout.findViewById(R.id.itemsContainer).setVisibility(View.GONE);

				// set the confirm button
				if (!TextUtils.isEmpty(positiveButtonText)) {
					Log.d("notice_dlg", "## NoticeApolloDialog create 005 ");
					// A result of 0 means no image for this text, so the image view is hidden.
					int posId = DialogConstants.getDrawableId(positiveButtonText);
					if (posId == 0)
						positiveTextImage.setVisibility(View.GONE);
					else {
						positiveTextImage.setImageResource(posId);
						positiveTextImage.setVisibility(View.VISIBLE);
					}
					// Without a listener, no click handler is set on the positive button by this
					// code.
					if (positiveButtonClickListener != null) {
						positiveButton.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								// The dialog is dismissed before the callback, so the callback
								// runs with the dialog already closing.
								dialog.dismiss();
								positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
							}
						});
					}
				} else {
					Log.d("notice_dlg", "## NoticeApolloDialog create 006 ");
					// if no confirm button just set the visibility to GONE
					dialog.positiveLayout.setVisibility(View.GONE);
				}
				Log.d("notice_dlg", "## NoticeApolloDialog create 007 ");
				// set the cancel button
				if (!TextUtils.isEmpty(negativeButtonText)) {
					Log.d("notice_dlg", "## NoticeApolloDialog create 008 ");
					int negId = DialogConstants.getDrawableId(negativeButtonText);
					if (negId == 0)
						negativeTextImage.setVisibility(View.GONE);
					else {
						negativeTextImage.setImageResource(negId);
						negativeTextImage.setVisibility(View.VISIBLE);
					}

					// A missing listener is replaced by one that dismisses, so the negative button
					// always has a handler.
					if (negativeButtonClickListener == null) {
						negativeButtonClickListener = new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						};
					}

					negativeButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							dialog.dismiss();
							if (negativeButtonClickListener != null)
								negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						}
					});
				} else {
					Log.d("notice_dlg", "## NoticeApolloDialog create 009 ");
					// if no cancel button just set the visibility to GONE
					dialog.negativeLayout.setVisibility(View.GONE);
				}
				// The avatar is only made clickable in button mode and only when an avatar URL was
				// set. A tap runs the listener, then dismisses.
				if (avatarImg != null) {
					if (imgButtonClickListener == null) {
						imgButtonClickListener = new View.OnClickListener() {
							@Override
							public void onClick(View v) {

							}
						};
					}
					avatarImg.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (imgButtonClickListener != null) {
								imgButtonClickListener.onClick(v);
							}
							dialog.dismiss();
						}
					});

				}

				// When exactly one button has text, that button's layout gets the single-button
				// width. With both or neither, the widths from the layout are kept.
				if (!TextUtils.isEmpty(positiveButtonText) && TextUtils.isEmpty(negativeButtonText)) {
					LinearLayout.LayoutParams positivParams = (LinearLayout.LayoutParams) dialog.positiveLayout.getLayoutParams();
					positivParams.width = context.getResources().getDimensionPixelSize(R.dimen.apollo_dialog_single_button_width);
					dialog.positiveLayout.setLayoutParams(positivParams);
				}
				else if (!TextUtils.isEmpty(negativeButtonText) && TextUtils.isEmpty(positiveButtonText)) {
					LinearLayout.LayoutParams negativeParams = (LinearLayout.LayoutParams) dialog.negativeLayout.getLayoutParams();
					negativeParams.width = context.getResources().getDimensionPixelSize(R.dimen.apollo_dialog_single_button_width);
					dialog.negativeLayout.setLayoutParams(negativeParams);
				}

				dialog.titleTextView = (TextView) layout.findViewById(R.id.title);
				// A null or empty title hides the view. The text is only applied when the title is
				// non-null.
				dialog.titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
				if (title != null) {
					FontUtils.setText(context, dialog.titleTextView, title);
				}

				dialog.messageTextView = (TextView) layout.findViewById(R.id.message);
				dialog.messageTextView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
				if (message != null) {
					FontUtils.setText(context, dialog.messageTextView, message);
				}
				final ScrollView scrollView = (ScrollView) layout.findViewById(R.id.message_scrollview);
				// The scroll view follows the message's visibility, so an empty message hides the
				// whole message area.
				scrollView.setVisibility(dialog.messageTextView.getVisibility());

				final LinearLayout.LayoutParams scrollViewParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
				// A 12dp gap is converted to pixels with rounding, only when a title is shown. At
				// density 2.0 it gives (int)(24 + 0.5) = 24 px.
				scrollViewParams.topMargin = dialog.titleTextView.getVisibility() == View.VISIBLE ? (int) (12.0f * context.getResources().getDisplayMetrics().density + 0.5f) : 0;
				scrollView.setLayoutParams(scrollViewParams);

				// cap the message area height once measured, scrolling when the text is too tall
				dialog.messageTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						// The message area is capped at the screen height minus 300dp. For
						// example, 1920 px at density 3.0 gives 1920 - 900 = 1020 px. Shorter text
						// wraps its content, and taller text scrolls within the cap.
						int maxContentHeight = context.getResources().getDisplayMetrics().heightPixels - (int) (300.0f * context.getResources().getDisplayMetrics().density + 0.5f);
						scrollViewParams.height = dialog.messageTextView.getMeasuredHeight() < maxContentHeight ? LinearLayout.LayoutParams.WRAP_CONTENT : maxContentHeight;
						scrollView.setLayoutParams(scrollViewParams);
						// The listener removes itself, so the cap is computed once, from the first
						// measured height.
						dialog.messageTextView.getViewTreeObserver().removeOnPreDrawListener(this);
						// Returning false cancels this draw pass, so the next pass uses the
						// updated height.
						return false;
					}
				});
			}
			// The content is set only after every view is configured, and show() then finds the
			// content view inside it.
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
