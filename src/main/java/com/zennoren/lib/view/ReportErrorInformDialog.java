/*
 * Builds and shows a full-screen error-notice dialog in one of two modes: a list of tappable
 * items, or a titled message with up to two buttons, with a countdown view in both. Builder
 * collects text, listeners and a ban timestamp. create() picks a theme from the host activity,
 * inflates the layout, wires the clicks and hands the views to the dialog's public fields. The
 * dialog handles back presses, taps on its background view, a status bar color on newer platforms
 * and a spring animation on show. A static weak reference to the last dialog built lets
 * isDialogShowing report on it from anywhere.
 */
package com.zennoren.lib.view;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.TextView;

import com.zennoren.lib.R;
import com.zennoren.lib.utils.AnimationUtils;
import com.zennoren.lib.utils.FontUtils;

import java.lang.ref.WeakReference;

public class ReportErrorInformDialog extends FullScreenDialog {

    /**
     * Builder.create() fills these view fields. In list mode titleTextView and messageTextView are
     * never assigned and stay null, so callers should touch them only after create() and only in
     * message mode.
     */
    public TextView titleTextView;
    public TextView messageTextView;
    public TextView positiveButton;
    public TextView negativeButton;
    public LinearLayout customContentContainer;
    private ViewGroup positiveLayout;
    private ViewGroup negativeLayout;
    /**
     * The background view's click handler in create() reads this flag, so tapping the area around
     * the content dismisses only while it is true.
     */
    public boolean mIsCancelOnTouchOutside = false;
    /**
     * When false, onBackPressed swallows the back key and the dialog stays open.
     */
    public boolean mIsBackPressEnable = true;
    /**
     * Holds the dialog most recently built by any Builder, whether or not it was shown. Because
     * the reference is weak, it does not keep that dialog alive once it is otherwise released.
     */
    private static WeakReference<Dialog> dialogWeakRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LOLLIPOP_MR1 is API 22, so this runs on API 23 and up. The system-bar flag must be set
        // for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#4C000000"));
        }
    }

    public ReportErrorInformDialog(Context context) {
        super(context);
    }

    public ReportErrorInformDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Works only after create() has assigned positiveButton. Fake bold draws the current text
     * heavier without changing the typeface.
     */
    public void setPositiveButtonBold() {
        positiveButton.getPaint().setFakeBoldText(true);
    }

    public void setNegativeButtonBold() {
        negativeButton.getPaint().setFakeBoldText(true);
    }

    /**
     * Overridden so the field read by the background click handler matches the value given to the
     * framework.
     */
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
        if (mIsBackPressEnable) super.onBackPressed();
    }

    /**
     * The content view is looked up after super.show(), so the dialog must come from create(),
     * which sets the layout that holds that id.
     */
    @Override
    public void show() {
        super.show();
        AnimationUtils.springDialog(findViewById(R.id.apollo_dialog_contentview));
    }

    /**
     * 弹窗是否显示
     *
     * @return true or false
     */
    public static boolean isDialogShowing() {
        // Returns false when no dialog has been built yet, when the last one has been collected,
        // or when it exists but is not showing. A dialog built before the most recent one is never
        // considered.
        Dialog dialog;
        if (dialogWeakRef != null) {
            dialog = dialogWeakRef.get();
        } else {
            dialog = null;
        }
        return dialog != null && dialog.isShowing();
    }

    /**
     * Builder class for creating ReportErrorInformDialog instances.
     */
    public static class Builder {
        private Context context;
        private int banTimestamp;
        private CharSequence title;
        private TextView positiveButton;
        private TextView negativeButton;
        private CharSequence message;
        private CharSequence[] items;
        private View splitLine;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener itemClickListener;
        private ImageView positiveTextImage;
        private ImageView negativeTextImage;
        private ReportCountDownTextView reportCountdownTextView;

        /**
         * Creates an instance of the ReportErrorInformDialog.Builder class. The dialog itself is not built until the
         * {@link #create()} method is called.
         *
         * @param context the context of the dialog.
         */
        public Builder(Context context) {
            // Default title, so a fresh builder always shows a title unless setTitle is given null
            // or empty text, which makes the title view invisible.
            title = "提示";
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

        /**
         * A non-null items array switches create() to list mode, where the title, message and
         * buttons are all hidden.
         */
        public Builder setItems(CharSequence items[], DialogInterface.OnClickListener itemClickListener) {
            this.items = items;
            this.itemClickListener = itemClickListener;
            return this;
        }

        /**
         * The resource overloads resolve their text at once through the builder's context.
         */
        public Builder setPositiveButton(int resid, final DialogInterface.OnClickListener listener) {
            this.positiveButtonText = context.getString(resid);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, final DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int resid, final DialogInterface.OnClickListener listener) {
            this.negativeButtonText = context.getString(resid);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, final DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Returns void, so it cannot be chained. It must be called before create(), which passes
         * the value to the countdown view; if it is never called, the value stays 0.
         */
        public void setBanTimestamp(int banTimestamp) {
            this.banTimestamp = banTimestamp;
        }

        public ReportErrorInformDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int style;
            // Only an Activity context has a window whose flags can be read. If that window has
            // FLAG_FULLSCREEN set, the masked bits equal the flag and the fullscreen translucent
            // theme is chosen; a non-activity context gets the plain translucent theme.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                int flag = activity.getWindow().getAttributes().flags;
                // True only when the host activity is fullscreen. The dialog then uses a
                // fullscreen theme to match.
                if ((flag & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    style = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
                else
                    style = android.R.style.Theme_Translucent_NoTitleBar;
            } else {
                style = android.R.style.Theme_Translucent_NoTitleBar;
            }
            // Declared final so the anonymous click handlers below can capture it and dismiss or
            // report on it.
            final ReportErrorInformDialog dialog = new ReportErrorInformDialog(context, style);
            View layout = inflater.inflate(R.layout.report_error_inform_dialog, null);
            View bgView = layout.findViewById(R.id.apollo_dialog_bgview);
            View closeView = layout.findViewById(R.id.apollo_dialog_close);
            View contentView = layout.findViewById(R.id.apollo_dialog_contentview);

            // Each view goes both to the dialog's public fields and to the builder's own fields,
            // and the later steps of create() work through the builder's copies.
            dialog.customContentContainer = (LinearLayout) layout.findViewById(R.id.custom_content_container);
            dialog.positiveLayout = (ViewGroup) layout.findViewById(R.id.positiveLayout);
            dialog.positiveButton = positiveButton = (TextView) layout.findViewById(R.id.positiveButton);
            this.positiveTextImage = (ImageView) layout.findViewById(R.id.positiveImage);
            dialog.negativeLayout = (ViewGroup) layout.findViewById(R.id.negativeLayout);
            dialog.negativeButton = negativeButton = (TextView) layout.findViewById(R.id.negativeButton);
            this.negativeTextImage = (ImageView) layout.findViewById(R.id.negativeImage);
            splitLine = layout.findViewById(R.id.split_line);
            reportCountdownTextView = (ReportCountDownTextView) layout.findViewById(R.id.count_down_textview);
            // Set in both modes, before the mode is chosen, so the countdown always gets the
            // timestamp.
            reportCountdownTextView.setExpireTime(banTimestamp);
            bgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read at click time, so a later call to setCanceledOnTouchOutside
                    // on the built dialog still takes effect.
                    if (dialog.mIsCancelOnTouchOutside) dialog.dismiss();
                }
            });
            // Swallow clicks on the content so they don't reach the background
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The close control dismisses regardless of the outside-touch and back-press settings.
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // List mode swaps the notice background for the common one and hides the action bar,
            // content and split line, then adds one inflated row per item.
            if (items != null) {
                contentView.setBackgroundResource(R.drawable.common_dialog_bg);
                layout.findViewById(R.id.actionBar).setVisibility(View.GONE);
                layout.findViewById(R.id.content).setVisibility(View.GONE);
                splitLine.setVisibility(View.GONE);
                LinearLayout itemsContainer = (LinearLayout) layout.findViewById(R.id.itemsContainer);
                itemsContainer.setVisibility(View.VISIBLE);
                for (int i = 0; i < items.length; ++i) {
                    View itemView = inflater.inflate(R.layout.apollo_dialog_list_item, null);
                    // The row's index is stored as its tag so each click handler can report which
                    // row was tapped. For example, tapping the third row calls itemClickListener
                    // with which = 2. Tapping a row does not dismiss the dialog.
                    itemView.setTag(Integer.valueOf(i));
                    FontUtils.setText(context, (TextView) itemView.findViewById(R.id.text), items[i].toString());
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(dialog, (Integer) v.getTag());
                        }
                    });
                    itemsContainer.addView(itemView);
                }
            } else {
                // Message mode shows the action bar and content and hides the items container,
                // then configures each button only if its text is non-empty.
                contentView.setBackgroundResource(R.drawable.notice_bg);
                layout.findViewById(R.id.actionBar).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.content).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.itemsContainer).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(positiveButtonText)) {
                    // A nonzero id from DialogConstants.getDrawableId replaces the button text
                    // with that image. Zero keeps the text and hides the image view.
                    int textImageId = DialogConstants.getDrawableId(positiveButtonText);
                    if (textImageId == 0) {
                        FontUtils.setText(context, positiveButton, positiveButtonText);
                        this.positiveTextImage.setVisibility(View.GONE);
                    } else {
                        positiveButton.setText("");
                        this.positiveTextImage.setImageResource(textImageId);
                        this.positiveTextImage.setVisibility(View.VISIBLE);
                    }
                    // With no listener, the positive button gets no click handler, and tapping it
                    // neither dismisses the dialog nor notifies anyone.
                    if (positiveButtonClickListener != null) {
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is dismissed before the listener runs, so the
                                // listener sees a dialog that is already dismissed.
                                dialog.dismiss();
                                positiveButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_POSITIVE);
                            }
                        });
                    }
                } else {
                    dialog.positiveLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(negativeButtonText)) {
                    int textImageId = DialogConstants.getDrawableId(negativeButtonText);
                    if (textImageId == 0) {
                        FontUtils.setText(context, negativeButton, negativeButtonText);
                        this.negativeTextImage.setVisibility(View.GONE);
                    } else {
                        negativeButton.setText("");
                        this.negativeTextImage.setImageResource(textImageId);
                        this.negativeTextImage.setVisibility(View.VISIBLE);
                    }
                    // Unlike the positive button, a missing negative listener is replaced by one
                    // that only dismisses, so the negative button always closes the dialog.
                    if (negativeButtonClickListener == null) negativeButtonClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };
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

                // When exactly one button has text, that button's layout gets the fixed
                // single-button width. With both buttons or neither, the widths stay as inflated.
                if (!TextUtils.isEmpty(positiveButtonText) && TextUtils.isEmpty(negativeButtonText)) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialog.positiveLayout.getLayoutParams();
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.apollo_dialog_single_button_width);
                    dialog.positiveLayout.setLayoutParams(params);
                } else if (!TextUtils.isEmpty(negativeButtonText) && TextUtils.isEmpty(positiveButtonText)) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialog.negativeLayout.getLayoutParams();
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.apollo_dialog_single_button_width);
                    dialog.negativeLayout.setLayoutParams(params);
                }
                dialog.titleTextView = (TextView) layout.findViewById(R.id.title);
                // An empty title makes the title view INVISIBLE rather than GONE, so it still
                // takes up its space; an empty message, by contrast, is GONE.
                dialog.titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.INVISIBLE : View.VISIBLE);
                if (title != null) {
                    FontUtils.setText(context, dialog.titleTextView, title);
                }
                dialog.messageTextView = (TextView) layout.findViewById(R.id.message);
                dialog.messageTextView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
                if (message != null) {
                    FontUtils.setText(context, dialog.messageTextView, message);
                }
                final ViewGroup scrollView = (ViewGroup) layout.findViewById(R.id.message_scrollview);
                // The scroll container copies the message's visibility, so an empty message hides
                // the whole scroll area.
                scrollView.setVisibility(dialog.messageTextView.getVisibility());
                final LinearLayout.LayoutParams scrollViewParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                // A 12 dp top gap separates the message from a visible title, converted to pixels
                // with rounding. At density 2.0 this is 12 × 2 + 0.5 = 24.5, truncated to 24 px.
                scrollViewParams.topMargin = dialog.titleTextView.getVisibility() == View.VISIBLE ? (int) (12 * context.getResources().getDisplayMetrics().density + 0.5f) : 0;
                scrollView.setLayoutParams(scrollViewParams);
                // Cap the message area height once the message has been measured
                dialog.messageTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Caps the message area at the screen height minus 300 dp. On a 1920 px
                        // tall screen at density 3.0 the cap is 1920 − 900 = 1020 px, so a message
                        // measured at 1100 px gets a 1020 px scroll area and one at 800 px keeps
                        // WRAP_CONTENT.
                        int height = context.getResources().getDisplayMetrics().heightPixels;
                        int minusHeight = (int) (300 * context.getResources().getDisplayMetrics().density + 0.5f);
                        scrollViewParams.height = dialog.messageTextView.getMeasuredHeight() >= height - minusHeight ? height - minusHeight : LinearLayout.LayoutParams.WRAP_CONTENT;
                        scrollView.setLayoutParams(scrollViewParams);
                        // The listener removes itself so the cap is computed only once. Returning
                        // false cancels this draw pass, so the next pass lays out with the new
                        // height.
                        dialog.messageTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
            }
            dialog.setContentView(layout);
            // Recorded at creation rather than in show(), so isDialogShowing tracks the most
            // recently built dialog even if it was never shown.
            dialogWeakRef = new WeakReference<Dialog>(dialog);
            return dialog;
        }

    }
}
