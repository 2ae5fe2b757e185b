/*
 * Builds and shows a full-screen dialog with an optional title, an optional message and up to two
 * buttons, all assembled by the nested Builder. Builder.create picks a translucent theme, inflates
 * the layout, wires the click handlers, hides the parts that were not set, and finally installs
 * the layout as the content view. show() then animates the content view it finds by id, so it
 * relies on create having installed that layout first. The outside-touch setting is kept in a
 * field because a background view's click handler does the dismissing.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.zennoren.lib.utils.AnimationUtils;
import com.zennoren.lib.utils.FontUtils;
import com.zennoren.lib.view.FullScreenDialog;

public class ApolloGameDialog extends FullScreenDialog {
    public TextView titleTextView;
    public TextView messageTextView;
    private ViewGroup positiveLayout;
    private ViewGroup negativeLayout;
    /**
     * Read by the background click handler set up in create; it defaults to true, so tapping the
     * background dismisses the dialog unless setCanceledOnTouchOutside(false) is called.
     */
    public boolean mIsCancelOnTouchOutside = true;

    public ApolloGameDialog(Context context) {
        super(context);
    }

    public ApolloGameDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Passes the value to the platform and also records it, so the background handler from
     * Builder.create follows the same setting.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        mIsCancelOnTouchOutside = cancel;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar calls run only on API levels above LOLLIPOP_MR1 (22). The flag must be
        // added before the color is set, or the color is not drawn.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#4C000000"));
        }
    }

    @Override
    public void show() {
        super.show();
        // The view is looked up only after super.show(), and only a dialog whose content came from
        // Builder.create contains this id.
        AnimationUtils.springDialog(findViewById(R.id.apollo_dialog_contentview));
    }

    /**
     * Each setter stores a value and returns this for chaining. Nothing is inflated or wired until
     * create, so setters called after create have no effect on the dialog it returned.
     */
    public static class Builder {
        private Context context;
        private CharSequence title;
        private CharSequence message;
        private String positiveButtonText;
        private String negativeButtonText;
        private ImageView positiveTextImage;
        private ImageView negativeTextImage;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        private OnClickListener itemClickListener;
        private TextView positiveButton;
        private TextView negativeButton;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * The int overloads resolve the resource id through the context right away, so an invalid
         * id throws here rather than in create.
         */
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
         * Whether create shows the button depends only on the listener. A null listener hides the
         * button whatever text was given.
         */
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

        public ApolloGameDialog create() {
            // The inflater comes from the application context, while the dialog itself uses the
            // caller's context.
            LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int style = android.R.style.Theme_Translucent_NoTitleBar;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                int systemUiVisibility = activity.getWindow().getAttributes().flags;
                // The window flags are a bitmask. For example, an Activity window with
                // FLAG_FULLSCREEN set yields the Fullscreen translucent theme, so the dialog does
                // not bring the status bar back; any other context keeps the plain translucent
                // theme.
                if ((systemUiVisibility & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                    style = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
                }
            }
            // Declared final so the click listeners below can capture it.
            final ApolloGameDialog dialog = new ApolloGameDialog(context, style);
            View layout = inflater.inflate(R.layout.apollo_game_dialog, null);

            final View bgView = layout.findViewById(R.id.apollo_dialog_bgview);
            View contentView = layout.findViewById(R.id.apollo_dialog_contentview);

            dialog.positiveLayout = (ViewGroup) layout.findViewById(R.id.positiveLayout);
            positiveTextImage = (ImageView) layout.findViewById(R.id.positiveImage);

            dialog.negativeLayout = (ViewGroup) layout.findViewById(R.id.negativeLayout);
            negativeTextImage = (ImageView) layout.findViewById(R.id.negativeImage);

            bgView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The flag is read at click time, so a setCanceledOnTouchOutside call made
                    // after create still applies.
                    if (dialog.mIsCancelOnTouchOutside)
                        dialog.dismiss();
                }
            });

            // Swallow clicks on the content so they don't dismiss the dialog through the background
            contentView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });


            if (positiveButtonClickListener != null) {
                dialog.positiveLayout.setVisibility(View.VISIBLE);
                dialog.positiveLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The dialog is dismissed before the caller's listener runs, so the
                        // listener sees it already closed and can open another dialog.
                        dialog.dismiss();
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            } else {
                dialog.positiveLayout.setVisibility(View.GONE);
            }

            if (negativeButtonClickListener != null) {
                dialog.negativeLayout.setVisibility(View.VISIBLE);
                dialog.negativeLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            } else {
                dialog.negativeLayout.setVisibility(View.GONE);
            }

            dialog.titleTextView = (TextView) layout.findViewById(R.id.title);
            // TextUtils.isEmpty treats null and an empty string alike, so an unset title leaves
            // the view GONE and its text untouched.
            dialog.titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(title)) {
                FontUtils.setText(context, dialog.titleTextView, title);
            }

            dialog.messageTextView = (TextView) layout.findViewById(R.id.message);
            dialog.messageTextView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(message)) {
                FontUtils.setText(context, dialog.messageTextView, message);
            }

            // The content view is set only after every child is configured, and show() needs it to
            // be in place for its animation lookup.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
