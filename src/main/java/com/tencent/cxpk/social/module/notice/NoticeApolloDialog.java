/*
 * Builds a notice dialog fragment whose whole view is inflated and wired up front by the nested
 * Builder. The Builder's chained setters only store settings. create() picks the text or picture
 * layout by notice type, looks up its views, and fills the dialog's public view fields. It then
 * shows either a list of items or the title, message and button area, and finally passes the
 * layout to setContentView. The fragment returns that stored view from createContentView, so it
 * must be given one before the framework asks for its view. Every click handler reads
 * dialog.getDialog() when clicked, so listeners receive the live Dialog only once the fragment is
 * showing.
 */
package com.tencent.cxpk.social.module.notice;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;
import com.zennoren.lib.utils.FontUtils;
import com.zennoren.lib.view.DialogConstants;

public class NoticeApolloDialog extends BaseDialogFragment {
    public LinearLayout customContentContainer;
    public ImageView positiveButton;
    public ImageView negativeButton;
    public ImageView avatarImg;
    public TextView titleTextView;
    public TextView messageTextView;
    /**
     * Holds the layout built by Builder.create(); it stays null until setContentView is called.
     */
    private View contentView;
    private ViewGroup negativeLayout;
    private ViewGroup positiveLayout;

    /**
     * Builder.create() calls this as its last step, after every child view has been configured.
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    @Override
    protected void doOnActivityCreated(View root, Bundle state) {
        // Turns on key interception in the base class and stops a tap outside the window from
        // cancelling the dialog, so the dialog closes through its own buttons, image or close
        // icon.
        setInterceptKey(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected View createContentView(LayoutInflater inflater,
                                     @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns null if setContentView was never called, as in a dialog the framework restores.
        return contentView;
    }

    /**
     * Each call to create() inflates a new layout and a new dialog, but the Builder's own view
     * fields, avatarImg included, are overwritten and keep pointing at the views of the latest
     * call.
     */
    public static class Builder {
        /**
         * Zero leaves the layout's own background, because create() applies this only when it is
         * greater than zero.
         */
        private int mContentBgRes = 0;
        /**
         * Set only when a non-empty V image URL was given, and otherwise left null; create() uses
         * a non-null value to decide whether the image gets a click handler.
         */
        public ImageView avatarImg;

        private String mNoticeVImgUrl;
        /**
         * In create(), 0 selects the text notice layout and 1 the picture notice layout; no other
         * value selects a layout.
         */
        private int mNoticeType = 0;
        private CharSequence title;
        private CharSequence message;
        private String positiveButtonText;
        private String negativeButtonText;
        private View.OnClickListener imgButtonClickListener;
        private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;
        private Context context;
        /**
         * When non-null, create() shows these as a tappable list in place of the title, message
         * and buttons.
         */
        private CharSequence[] items;
        private DialogInterface.OnClickListener itemClickListener;

        private ImageView positiveButton;
        private ImageView negativeButton;

        private ImageView positiveTextImage;
        private ImageView negativeTextImage;

        private View splitLine;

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

        public Builder setNoticeVImgUrl(String vImgUrl) {
            mNoticeVImgUrl = vImgUrl;
            return this;
        }

        public Builder setNoticeType(int type) {
            mNoticeType = type;
            return this;
        }

        /**
         * The resource is resolved right away through the Builder's context, not when the dialog
         * is created.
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
         * The listener receives the tapped row's position as its which argument.
         */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = context.getString(textId);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = context.getString(textId);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Used only when the avatar image exists, that is when a V image URL is set; a tap runs
         * this listener and then dismisses the dialog.
         */
        public Builder setImgButton(View.OnClickListener listener) {
            this.imgButtonClickListener = listener;
            return this;
        }

        /**
         * Steps run in a fixed order: inflate by type, load the image, wire the close icon and the
         * background, collect the views, then take either the item branch or the button branch,
         * and last hand the layout to the dialog.
         */
        public NoticeApolloDialog create() {
            Log.d("dev_dlg", "## NoticeApolloDialog create 001 ");

            // Inflating with a null parent means the root's XML layout params are not applied; the
            // dialog's content view supplies the root itself.
            LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final NoticeApolloDialog dialog = new NoticeApolloDialog();

            View layout = null;
            if (mNoticeType == 0) {
                layout = inflater.inflate(R.layout.notice_apollo_text_dialog, null);
            } else if (mNoticeType == 1) {
                layout = inflater.inflate(R.layout.notice_apollo_dialog, null);
            }
            // The inner panel that receives the optional background and a no-op click listener.
            final View contentView = layout.findViewById(R.id.apollo_dialog_contentview);

            // 初始化 Notice V 字背景图片
            if (!(mNoticeVImgUrl == null || mNoticeVImgUrl.isEmpty())) {
                // The image loads only for a non-null, non-empty URL, with the default avatar
                // drawable passed for both fallback slots, and the view is then made visible.
                dialog.avatarImg = avatarImg = (ImageView) layout.findViewById(R.id.user_avatar);
                ImageLoadManager.getInstance().loadImage(avatarImg, ImageCommonUtil.getImageUrlForAvatar(mNoticeVImgUrl),
                        R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
                avatarImg.setVisibility(View.VISIBLE);
            }

            // 添加关闭按钮
            final ImageView button_tuichu = (ImageView) layout.findViewById(R.id.button_tuichu);
            // The close icon dismisses the fragment in every mode, whatever listeners were set.
            button_tuichu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            if (mContentBgRes > 0) {
                contentView.setBackgroundResource(mContentBgRes);
            }

            // These views are stored on the dialog so callers can change them after create()
            // returns.
            dialog.customContentContainer = (LinearLayout) layout.findViewById(R.id.custom_content_container);
            dialog.positiveLayout = (ViewGroup) layout.findViewById(R.id.positiveLayout);
            dialog.positiveButton = this.positiveButton = (ImageView) layout.findViewById(R.id.positiveButton);
            this.positiveTextImage = (ImageView) layout.findViewById(R.id.positiveImage);
            dialog.negativeLayout = (ViewGroup) layout.findViewById(R.id.negativeLayout);
            dialog.negativeButton = this.negativeButton = (ImageView) layout.findViewById(R.id.negativeButton);
            this.negativeTextImage = (ImageView) layout.findViewById(R.id.negativeImage);
            this.splitLine = layout.findViewById(R.id.split_line);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // consume clicks on the content area
                }
            });
            Log.d("dev_dlg", "## NoticeApolloDialog create 002 ");
            // Item mode hides the action bar, the content area and the split line, and shows one
            // inflated row for each entry.
            if (items != null) {
                Log.d("dev_dlg", "## NoticeApolloDialog create 003 ");

                layout.findViewById(R.id.actionBar).setVisibility(View.GONE);
                layout.findViewById(R.id.content).setVisibility(View.GONE);
                splitLine.setVisibility(View.GONE);
                LinearLayout itemsContainer = (LinearLayout) layout.findViewById(R.id.itemsContainer);
                itemsContainer.setVisibility(View.VISIBLE);
                for (int index = 0; index < items.length; index++) {
                    View itemView = inflater.inflate(R.layout.apollo_dialog_list_item, null);
                    // The row's position is stored as a tag and read back in onClick, so one
                    // listener class serves every row; tapping the third row calls
                    // itemClickListener.onClick(dialog, 2).
                    itemView.setTag(index);
                    FontUtils.setText(context, (TextView) itemView.findViewById(R.id.text), items[index].toString());
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(dialog.getDialog(), (int) v.getTag());
                        }
                    });
                    itemsContainer.addView(itemView);
                }
            } else {
                Log.d("dev_dlg", "## NoticeApolloDialog create 004 ");

                // Button mode shows the action bar and content area and hides the item list.
                layout.findViewById(R.id.actionBar).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.content).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.itemsContainer).setVisibility(View.GONE);
                // set the confirm button
                if (!TextUtils.isEmpty(positiveButtonText)) {
                    Log.d("dev_dlg", "## NoticeApolloDialog create 005 ");

                    // The button text is never drawn as text: it only picks an image through
                    // DialogConstants, and a result of 0 hides the text image.
                    int drawableId = DialogConstants.getDrawableId(positiveButtonText);
                    if (drawableId == 0) {
                        positiveTextImage.setVisibility(View.GONE);
                    } else {
                        positiveTextImage.setImageResource(drawableId);
                        positiveTextImage.setVisibility(View.VISIBLE);
                    }
                    // With no positive listener, the button gets no click handler and tapping it
                    // does nothing.
                    if (positiveButtonClickListener != null) {
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                positiveButtonClickListener.onClick(dialog.getDialog(),
                                        DialogInterface.BUTTON_POSITIVE);
                            }
                        });
                    }
                } else {
                    Log.d("dev_dlg", "## NoticeApolloDialog create 006 ");
                    // if no confirm button just set the visibility to GONE
                    dialog.positiveLayout.setVisibility(View.GONE);
                }
                // set the cancel button
                Log.d("dev_dlg", "## NoticeApolloDialog create 007 ");
                if (!TextUtils.isEmpty(negativeButtonText)) {
                    Log.d("dev_dlg", "## NoticeApolloDialog create 008 ");

                    int drawableId = DialogConstants.getDrawableId(negativeButtonText);
                    if (drawableId == 0) {
                        negativeTextImage.setVisibility(View.GONE);
                    } else {
                        negativeTextImage.setImageResource(drawableId);
                        negativeTextImage.setVisibility(View.VISIBLE);
                    }
                    // A missing negative listener is replaced by one that dismisses, so the
                    // negative button always does something when tapped.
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
                            if (negativeButtonClickListener != null) {
                                negativeButtonClickListener.onClick(dialog.getDialog(),
                                        DialogInterface.BUTTON_NEGATIVE);
                            }
                        }
                    });
                } else {
                    Log.d("dev_dlg", "## NoticeApolloDialog create 009 ");
                    // if no cancel button just set the visibility to GONE
                    dialog.negativeLayout.setVisibility(View.GONE);
                }

                // avatarImg is non-null only when an image URL was set, and its tap runs the image
                // listener, or an empty default, before dismissing the dialog.
                if (avatarImg != null) {
                    if (imgButtonClickListener == null) {
                        imgButtonClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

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

                // 如果只有一个按钮，则使用单按钮宽度
                LinearLayout.LayoutParams params;
                // The single-button width applies only when exactly one text is non-empty; for
                // example, a positive "OK" with no negative text gives only the positive layout
                // the apollo_dialog_single_button_width dimension.
                if (!TextUtils.isEmpty(positiveButtonText) && TextUtils.isEmpty(negativeButtonText)) {
                    params = (LinearLayout.LayoutParams) dialog.positiveLayout.getLayoutParams();
                    params.width = context.getResources().getDimensionPixelSize(
                            R.dimen.apollo_dialog_single_button_width);
                    dialog.positiveLayout.setLayoutParams(params);
                } else if (!TextUtils.isEmpty(negativeButtonText) && TextUtils.isEmpty(positiveButtonText)) {
                    params = (LinearLayout.LayoutParams) dialog.negativeLayout.getLayoutParams();
                    params.width = context.getResources().getDimensionPixelSize(
                            R.dimen.apollo_dialog_single_button_width);
                    dialog.negativeLayout.setLayoutParams(params);
                }

                dialog.titleTextView = (TextView) layout.findViewById(R.id.title);
                // An empty or null title hides the view; the text is set only when the title is
                // non-null, so an empty string is still set but stays hidden.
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
                // The scroll view copies the message's visibility, so an empty message hides the
                // whole message area.
                scrollView.setVisibility(dialog.messageTextView.getVisibility());
                final LinearLayout.LayoutParams scrollViewParams = (LinearLayout.LayoutParams) scrollView
                        .getLayoutParams();
                // The top margin is 12dp, rounded to pixels, only when the title shows; at density
                // 3 this is (int)(3*12+0.5) = 36 px.
                scrollViewParams.topMargin = dialog.titleTextView.getVisibility() == View.VISIBLE ? (int) (context.getResources().getDisplayMetrics().density * 6 * 2 + 0.5f)
                        : 0;
                scrollView.setLayoutParams(scrollViewParams);

                // limit the message area height so the dialog fits on screen
                dialog.messageTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The message area is capped at the screen height minus 300dp; for
                        // example, 1920 px at density 3 gives 1920 - 900 = 1020, so a 1500 px
                        // message scrolls inside 1020 px while an 800 px one keeps WRAP_CONTENT.
                        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                        int maxContentHeight = screenHeight - (int) (50 * 6
                                * context.getResources().getDisplayMetrics().density + 0.5f);
                        scrollViewParams.height = dialog.messageTextView.getMeasuredHeight() < maxContentHeight
                                ? LinearLayout.LayoutParams.WRAP_CONTENT
                                : maxContentHeight;
                        scrollView.setLayoutParams(scrollViewParams);

                        // The listener removes itself so the cap is computed once, and returning
                        // false drops this frame so the next draw uses the new height.
                        dialog.messageTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
            }
            // This must come last so the fragment receives the fully wired layout.
            dialog.setContentView(layout);
            return dialog;
        }

    }
}
