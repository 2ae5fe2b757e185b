/*
 * Builds and shows full-screen shop dialogs: purchase lists for two asset kinds,
 * not-enough-balance prompts, a purchase confirmation and success notices, each with its own
 * layout. Callers configure the nested Builder with fluent setters, call create() to inflate the
 * layout picked by the notice type and wire its views, and then call show(), which springs the
 * content view into place. The dialog's public view fields are filled by create(), and the
 * loading-overlay methods below act on them. Two boolean flags on the dialog, kept apart from the
 * platform's own settings, decide whether a tap on the background or the back key closes it.
 */
package com.zennoren.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennoren.lib.R;
import com.zennoren.lib.utils.AnimationUtils;
import com.zennoren.lib.utils.FontUtils;

import java.util.ArrayList;

/**
 * Dialog whose views are looked up and assigned by Builder.create(), so its view fields stay null
 * until create() has run on it.
 */
public class ShopApolloDialog extends FullScreenDialog {
    private ViewGroup positiveLayout;
    public ImageView positiveButton;
    private ViewGroup negativeLayout;
    public ImageView negativeButton;
    public TextView titleTextView;
    public TextView messageTextView;
    public TextView messageTextView2;
    public TextView messageTextView3;
    public View mFullScreenLoading;

    /**
     * Read by the background click handler wired in create(); false by default, so a background
     * tap does nothing until setCanceledOnTouchOutside(true) is called.
     */
    public boolean mIsCancelOnTouchOutside = false;
    /**
     * When false, onBackPressed swallows the back key and the dialog stays open.
     */
    public boolean mIsBackPressEnable = true;

    public ShopApolloDialog(Context context) {
        super(context);
    }

    public ShopApolloDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setPositiveButtonBold(){
    }

    public void setNegativeButtonBold() {
    }

    /**
     * Passes the value to the platform dialog and also records it, because the custom background
     * view's click handler checks this field rather than the platform setting.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        mIsCancelOnTouchOutside = isCanceledOnTouchOutside;
    }

    public void setBackPressEnable(boolean isBackPressEnable) {
        mIsBackPressEnable = isBackPressEnable;
    }


    /**
     * Only forwards to the default back handling, which cancels the dialog, while back presses are
     * enabled through setBackPressEnable.
     */
    @Override
    public void onBackPressed() {
        if(mIsBackPressEnable) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on API 23 and above; the system-bar-backgrounds flag is what lets the window
        // draw the status bar color set on the next line.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#4C000000"));
        }
    }

    /**
     * The animation target is found by id in the content set by create(), so show() must be called
     * on a dialog built by the Builder; a missing view would be passed to springDialog as null.
     */
    public void show() {
        super.show();
        AnimationUtils.springDialog(findViewById(R.id.apollo_dialog_contentview_tmp));
    }

    /**
     * One purchase tier: the price, the normal amount granted and the bonus amount. Entry i of the
     * builder's list feeds row i+1 of the purchase layouts, and the Builder reads the fields
     * directly.
     */
    public static class AssetExch{
    	public AssetExch(int price, int normal, int gift) {
    		this.price = price;
    		this.normal = normal;
    		this.gift = gift;
    	}
    	int price;
    	int normal;
    	int gift;
    }

    /**
     * Builder class for creating apollo dialogs.
     */
    public static class Builder {

        private int mContentBgRes = 0;
        private String mNoticeVImgUrl;
        /**
         * Picks the layout in create(): 0 and 1 are the two purchase lists, 2 to 6 are fixed
         * prompts, and any other value makes create() return null.
         */
        private int mNoticeType = 0;
        /**
         * Optional; any row with no matching entry (list null or too short) shows the hard-coded
         * fallback values in create().
         */
        private ArrayList<AssetExch> mAssetExchList = null;
        
        
        private Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence message2;
        private CharSequence message3;
        private String negativeButtonText;
        private String positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private View.OnClickListener imgButtonClickListener;
        
        private View.OnClickListener buy1ClickListener;
        private View.OnClickListener buy2ClickListener;
        private View.OnClickListener buy3ClickListener;
        private View.OnClickListener buy4ClickListener;
        private View.OnClickListener buy5ClickListener;
        private View.OnClickListener closeClickListener;
        
        private ImageView negativeButton;
        private ImageView positiveButton;
        private CharSequence[] items;
        private DialogInterface.OnClickListener itemClickListener;

        private ImageView positiveTextImage;
        private ImageView negativeTextImage;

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
        
        public Builder setNoticeVImgUrl(String s) {
        	mNoticeVImgUrl = s;
            return this;
        }
        
        public Builder setNoticeType(int type) {
        	mNoticeType = type;
        	return this;       	
        }
        
        public Builder addAssetExchInfo(ArrayList<AssetExch> assetInfo) {
        	mAssetExchList = assetInfo;
        	return this;
        }

        /**
         * Resolves through getText, so styled resource text keeps its spans; the button-text
         * overloads below use getString and keep plain text only.
         */
        public Builder setTitle(int titleId) {
            this.title = context.getText(titleId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage2(CharSequence message) {
            this.message2 = message;
            return this;
        }

        public Builder setMessage3(CharSequence message) {
            this.message3 = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            this.message = context.getText(messageId);
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            itemClickListener = listener;
            return this;
        }

        /**
         * The text is later matched to a drawable by DialogConstants, so it acts as a key for the
         * button image as well as a label.
         */
        public Builder setPositiveButton(int positiveButtonTextId, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = context.getString(positiveButtonTextId);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonTextId, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = context.getString(negativeButtonTextId);
            this.negativeButtonClickListener = listener;
            return this;
        }
        
        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }
        
        public Builder setImgButton(View.OnClickListener listener) {
        	imgButtonClickListener = listener;
        	return this;
        }
        
        public Builder setBuy1Button(View.OnClickListener listener) {
        	buy1ClickListener = listener;
        	return this;
        }

        public Builder setBuy2Button(View.OnClickListener listener) {
        	buy2ClickListener = listener;
        	return this;
        }
        public Builder setBuy3Button(View.OnClickListener listener) {
        	buy3ClickListener = listener;
        	return this;
        }
        public Builder setBuy4Button(View.OnClickListener listener) {
        	buy4ClickListener = listener;
        	return this;
        }
        public Builder setBuy5Button(View.OnClickListener listener) {
        	buy5ClickListener = listener;
        	return this;
        }
        public Builder setCloseButton(View.OnClickListener listener) {
        	closeClickListener = listener;
        	return this;
        }
        /**
         * Builds a new dialog on every call from the builder's current fields. It picks a theme,
         * inflates the layout for mNoticeType and fills its type-specific rows, then wires the
         * close, background, positive and negative controls and the buy rows, and finally sets
         * title, messages and the loading overlay. Returns null for unknown notice types.
         */
        public ShopApolloDialog create() {
        	Log.d("dana_dlg", "## NoticeApolloDialog create 001 ");
            LayoutInflater inflater = (LayoutInflater) context
                    .getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // follow the host activity's fullscreen state
            int dialogTheme = android.R.style.Theme_Translucent_NoTitleBar;
            // Only an Activity context is inspected; with any other context the non-fullscreen
            // translucent theme is kept.
            if (context instanceof Activity) {
                int flags = ((Activity) context).getWindow().getAttributes().flags;
                // Both sides are compared with the full flag value, so the test passes only when
                // the host window has FLAG_FULLSCREEN set.
                if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                    dialogTheme = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
                }
            }
            final ShopApolloDialog dialog = new ShopApolloDialog(context, dialogTheme);

            View contentLayout = null;
            // Purchase list with five rows; each row has an amount (_3), a bonus (_4) and a price
            // (_6), filled from list entries 0 to 4.
            if(mNoticeType == 0){
            	contentLayout = inflater.inflate(R.layout.shop_buy_diamond_dlg, null);
            	
            	TextView buy_dm_text_1_3 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_1_3);
        		if(buy_dm_text_1_3 != null) {
        			// Each row checks the list size on its own; with a list of 3 entries, rows 1
        			// to 3 show their entries' normal amounts while rows 4 and 5 fall back to 1180
        			// and 3280.
        			FontUtils.setText(context, buy_dm_text_1_3, mAssetExchList != null && mAssetExchList.size() > 0 ? String.valueOf(mAssetExchList.get(0).normal) : "60" );
        		}
        		TextView buy_dm_text_2_3 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_2_3);
        		if(buy_dm_text_2_3 != null) {
        			FontUtils.setText(context, buy_dm_text_2_3, mAssetExchList != null && mAssetExchList.size() > 1 ? String.valueOf(mAssetExchList.get(1).normal) : "180" );
        		}
        		TextView buy_dm_text_3_3 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_3_3);
        		if(buy_dm_text_3_3 != null) {
        			FontUtils.setText(context, buy_dm_text_3_3, mAssetExchList != null && mAssetExchList.size() > 2 ? String.valueOf(mAssetExchList.get(2).normal) : "300" );
        		}
        		TextView buy_dm_text_4_3 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_4_3);
        		if(buy_dm_text_4_3 != null) {
        			FontUtils.setText(context, buy_dm_text_4_3, mAssetExchList != null && mAssetExchList.size() > 3 ? String.valueOf(mAssetExchList.get(3).normal) : "1180");
        		}
        		TextView buy_dm_text_5_3 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_5_3);
        		if(buy_dm_text_5_3 != null) {
        			FontUtils.setText(context, buy_dm_text_5_3, mAssetExchList != null && mAssetExchList.size() > 4 ? String.valueOf(mAssetExchList.get(4).normal) : "3280" );
        		}
        		
        		
        		TextView buy_dm_text_1_4 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_1_4);
        		if(buy_dm_text_1_4 != null) {
        			// Row 1 defaults to a bonus of 0, so with no list its bonus text and plus
        			// image are hidden; a real entry with gift 0 hides them the same way.
        			int giftNum = mAssetExchList != null && mAssetExchList.size() > 0 ? mAssetExchList.get(0).gift : 0;
        			if(giftNum > 0) {
        				FontUtils.setText(context, buy_dm_text_1_4, mAssetExchList != null && mAssetExchList.size() > 0 ? String.valueOf(mAssetExchList.get(0).gift) : "0" );
        			} else {
        				ImageView buy_dm_img = (ImageView) contentLayout.findViewById(R.id.buy_dm_img_1_add);
        				if(buy_dm_img != null)
        					buy_dm_img.setVisibility(View.GONE);
        				buy_dm_text_1_4.setVisibility(View.GONE);
        			}
        		}
        		
        		TextView buy_dm_text_2_4 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_2_4);
        		if(buy_dm_text_2_4 != null) {
        			// Rows 2 to 5 default to positive bonuses (10, 20, 140, 520), so they show a
        			// bonus when the list is short. Example: a list of two entries with gifts 0
        			// and 15 hides row 1's bonus, shows 15 on row 2 and the fallback 20 on row 3.
        			int giftNum = mAssetExchList != null && mAssetExchList.size() > 1 ? mAssetExchList.get(1).gift : 10;
        			if(giftNum > 0) {
        				FontUtils.setText(context, buy_dm_text_2_4, mAssetExchList != null && mAssetExchList.size() > 1 ? String.valueOf(mAssetExchList.get(1).gift) : "10");
        			} else {
        				ImageView buy_dm_img = (ImageView) contentLayout.findViewById(R.id.buy_dm_img_2_add);
        				if(buy_dm_img != null)
        					buy_dm_img.setVisibility(View.GONE);
        				buy_dm_text_2_4.setVisibility(View.GONE);
        			}
        		}
        		
        		TextView buy_dm_text_3_4 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_3_4);
        		if(buy_dm_text_3_4 != null) {
        			int giftNum = mAssetExchList != null && mAssetExchList.size() > 2 ? mAssetExchList.get(2).gift : 20;
        			if(giftNum > 0) {
        				FontUtils.setText(context, buy_dm_text_3_4, mAssetExchList != null && mAssetExchList.size() > 2 ? String.valueOf(mAssetExchList.get(2).gift) : "20");
        			} else {
        				ImageView buy_dm_img = (ImageView) contentLayout.findViewById(R.id.buy_dm_img_3_add);
        				if(buy_dm_img != null)
        					buy_dm_img.setVisibility(View.GONE);
        				buy_dm_text_3_4.setVisibility(View.GONE);
        			}
        		}
        		TextView buy_dm_text_4_4 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_4_4);
        		if(buy_dm_text_4_4 != null) {
        			int giftNum = mAssetExchList != null && mAssetExchList.size() > 3 ? mAssetExchList.get(3).gift : 140;
        			if(giftNum > 0) {
        				FontUtils.setText(context, buy_dm_text_4_4, mAssetExchList != null && mAssetExchList.size() > 3 ? String.valueOf(mAssetExchList.get(3).gift) : "140");
        			} else {
        				ImageView buy_dm_img = (ImageView) contentLayout.findViewById(R.id.buy_dm_img_4_add);
        				if(buy_dm_img != null)
        					buy_dm_img.setVisibility(View.GONE);
        				buy_dm_text_4_4.setVisibility(View.GONE);
        			}
        		}
        		TextView buy_dm_text_5_4 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_5_4);
        		if(buy_dm_text_5_4 != null) {
        			int giftNum = mAssetExchList != null && mAssetExchList.size() > 4 ? mAssetExchList.get(4).gift : 520;
        			if(giftNum > 0) {
        				FontUtils.setText(context, buy_dm_text_5_4, mAssetExchList != null && mAssetExchList.size() > 4 ? String.valueOf(mAssetExchList.get(4).gift) : "520");
        			} else {
        				ImageView buy_dm_img = (ImageView) contentLayout.findViewById(R.id.buy_dm_img_5_add);
        				if(buy_dm_img != null)
        					buy_dm_img.setVisibility(View.GONE);
        				buy_dm_text_5_4.setVisibility(View.GONE);
        			}
        		}
        		TextView buy_dm_text_1_6 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_1_6);
        		if(buy_dm_text_1_6 != null) {
        			// In this layout prices get a currency-sign prefix; an entry with price 6
        			// shows that sign followed by 6.
        			FontUtils.setText(context, buy_dm_text_1_6, mAssetExchList != null && mAssetExchList.size() > 0 ? "￥" + String.valueOf(mAssetExchList.get(0).price) : "￥6");
        		}
        		TextView buy_dm_text_2_6 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_2_6);
        		if(buy_dm_text_2_6 != null) {
        			FontUtils.setText(context, buy_dm_text_2_6, mAssetExchList != null && mAssetExchList.size() > 1 ? "￥" + String.valueOf(mAssetExchList.get(1).price) : "￥18");
        		}
        		TextView buy_dm_text_3_6 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_3_6);
        		if(buy_dm_text_3_6 != null) {
        			FontUtils.setText(context, buy_dm_text_3_6, mAssetExchList != null && mAssetExchList.size() > 2 ? "￥" + String.valueOf(mAssetExchList.get(2).price) : "￥30");
        		}
        		TextView buy_dm_text_4_6 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_4_6);
        		if(buy_dm_text_4_6 != null) {
        			FontUtils.setText(context, buy_dm_text_4_6, mAssetExchList != null && mAssetExchList.size() > 3 ? "￥" + String.valueOf(mAssetExchList.get(3).price): "￥118");
        		}
        		TextView buy_dm_text_5_6 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_5_6);
        		if(buy_dm_text_5_6 != null) {
        			FontUtils.setText(context, buy_dm_text_5_6, mAssetExchList != null && mAssetExchList.size() > 4 ? "￥" + String.valueOf(mAssetExchList.get(4).price) : "￥328");
        		}
            }

            else if(mNoticeType == 1){
            	
            	// Second purchase list: same five-row scheme and view ids as type 0, but with its
            	// own layout and fallbacks and no bonus column.
            	contentLayout = inflater.inflate(R.layout.shop_buy_gamecoin_dlg, null);
            	TextView buy_dm_text_1_3 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_1_3);
        		if(buy_dm_text_1_3 != null) {
        			FontUtils.setText(context, buy_dm_text_1_3, mAssetExchList != null && mAssetExchList.size() > 0 ? String.valueOf(mAssetExchList.get(0).normal) : "66" );
        		}
        		TextView buy_dm_text_2_3 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_2_3);
        		if(buy_dm_text_2_3 != null) {
        			FontUtils.setText(context, buy_dm_text_2_3, mAssetExchList != null && mAssetExchList.size() > 1 ? String.valueOf(mAssetExchList.get(1).normal) : "330" );
        		}
        		TextView buy_dm_text_3_3 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_3_3);
        		if(buy_dm_text_3_3 != null) {
        			FontUtils.setText(context, buy_dm_text_3_3, mAssetExchList != null && mAssetExchList.size() > 2 ? String.valueOf(mAssetExchList.get(2).normal) : "660" );
        		}
        		TextView buy_dm_text_4_3 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_4_3);
        		if(buy_dm_text_4_3 != null) {
        			FontUtils.setText(context, buy_dm_text_4_3, mAssetExchList != null && mAssetExchList.size() > 3 ? String.valueOf(mAssetExchList.get(3).normal) : "3300");
        		}
        		TextView buy_dm_text_5_3 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_5_3);
        		if(buy_dm_text_5_3 != null) {
        			FontUtils.setText(context, buy_dm_text_5_3, mAssetExchList != null && mAssetExchList.size() > 4 ? String.valueOf(mAssetExchList.get(4).normal) : "6600" );
        		}
        		TextView buy_dm_text_1_6 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_1_6);
        		if(buy_dm_text_1_6 != null) {
        			// Unlike type 0, prices here are shown as bare numbers with no currency sign.
        			FontUtils.setText(context, buy_dm_text_1_6, mAssetExchList != null && mAssetExchList.size() > 0 ? String.valueOf(mAssetExchList.get(0).price) : "10");
        		}
        		TextView buy_dm_text_2_6 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_2_6);
        		if(buy_dm_text_2_6 != null) {
        			FontUtils.setText(context, buy_dm_text_2_6, mAssetExchList != null && mAssetExchList.size() > 1 ? String.valueOf(mAssetExchList.get(1).price) : "50");
        		}
        		TextView buy_dm_text_3_6 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_3_6);
        		if(buy_dm_text_3_6 != null) {
        			FontUtils.setText(context, buy_dm_text_3_6, mAssetExchList != null && mAssetExchList.size() > 2 ? String.valueOf(mAssetExchList.get(2).price) : "100");
        		}
        		TextView buy_dm_text_4_6 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_4_6);
        		if(buy_dm_text_4_6 != null) {
        			FontUtils.setText(context, buy_dm_text_4_6, mAssetExchList != null && mAssetExchList.size() > 3 ? String.valueOf(mAssetExchList.get(3).price): "500");
        		}
        		TextView buy_dm_text_5_6 = (TextView) contentLayout.findViewById(R.id.buy_dm_text_5_6);
        		if(buy_dm_text_5_6 != null) {
        			FontUtils.setText(context, buy_dm_text_5_6, mAssetExchList != null && mAssetExchList.size() > 4 ? String.valueOf(mAssetExchList.get(4).price) : "1000");
        		}
            }
            else if(mNoticeType == 2){
            	
            	// No type-specific fields; this prompt relies on the shared title, message and
            	// button handling below.
            	contentLayout = inflater.inflate(R.layout.shop_diamond_not_enough_dlg, null);
            	
            }
            else if(mNoticeType == 3){            	
            	contentLayout = inflater.inflate(R.layout.shop_buy_diamond_confirm_dlg, null);
            	
            	TextView buy_dm_text_1_7 = (TextView) contentLayout.findViewById(R.id.message_buy);
            	if(buy_dm_text_1_7 != null) {
            		// Fixed label text set through FontUtils, like every other text view here,
            		// rather than through the layout.
            		FontUtils.setText(context, buy_dm_text_1_7, "购买");
            	}
            }
            else if(mNoticeType == 4){
            	
            	contentLayout = inflater.inflate(R.layout.shop_buy_diamond_success_dlg, null);
            }
            else if(mNoticeType == 5){
            	
            	contentLayout = inflater.inflate(R.layout.shop_buy_gamecoin_success_dlg, null);
            } 
            else if(mNoticeType == 6) {
            	contentLayout = inflater.inflate(R.layout.shop_gamecoin_not_enough_dlg, null);
            	
            	TextView textView = (TextView) contentLayout.findViewById(R.id.message_if_use);
            	if(textView != null) {
            		FontUtils.setText(context, textView, "是否使用");
            	}            		
            	TextView textView2 = (TextView) contentLayout.findViewById(R.id.message_diamond_exch);
            	if(textView2 != null ) {
            		FontUtils.setText(context, textView2, "钻石兑换");
            	}
			}
            else {
            	// Nothing has been wired yet, so an unknown type returns null without any side
            	// effects; callers must check for null before show().
            	return null;
            }
            
            // Every branch above must inflate a layout containing this background view and the
            // close button, since neither lookup is null-checked.
            View bgView = contentLayout.findViewById(R.id.apollo_dialog_bgview);
            
            // The optional close listener runs first and then the dialog is dismissed, so the
            // listener sees the dialog still showing.
            ImageView btn_tuichu = (ImageView) contentLayout.findViewById(R.id.button_tuichu);
            final ShopApolloDialog dialogRef = dialog;
            btn_tuichu.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				if(closeClickListener != null)
    					closeClickListener.onClick(v);
    				dialogRef.dismiss();
    			}
    		});
            
            
            
            // Lookups are stored both on the dialog (for callers) and in the builder's own fields
            // (used by the click wiring below).
            dialog.positiveLayout = (ViewGroup) contentLayout.findViewById(R.id.positiveLayout);
            dialog.positiveButton = positiveButton = (ImageView) contentLayout.findViewById(R.id.positiveButton);
            positiveTextImage = (ImageView) contentLayout.findViewById(R.id.positiveImage);

            dialog.negativeLayout = (ViewGroup) contentLayout.findViewById(R.id.negativeLayout);
            dialog.negativeButton = negativeButton = (ImageView) contentLayout.findViewById(R.id.negativeButton);
            negativeTextImage = (ImageView) contentLayout.findViewById(R.id.negativeImage);
            
            // The flag is read at click time, so calling setCanceledOnTouchOutside after create()
            // still takes effect.
            bgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogRef.mIsCancelOnTouchOutside) {
                        dialogRef.dismiss();
                    }
                }
            });

            Log.d("dana_dlg", "## NoticeApolloDialog create 002 ");

            // set the confirm button
            Log.d("dana_dlg", "## NoticeApolloDialog create 004 ");
            // The action bar is always made visible; each button's layout is then hidden on its
            // own when it has no text.
            contentLayout.findViewById(R.id.actionBar).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(positiveButtonText)) {
                Log.d("dana_dlg", "## NoticeApolloDialog create 005 ");
                // A result of 0 means no drawable matches the text, so the text image is hidden
                // and only the button background shows.
                int imageId = DialogConstants.getDrawableId(positiveButtonText);
                if (imageId == 0) {
                    positiveTextImage.setVisibility(View.GONE);
                } else {
                    positiveTextImage.setImageResource(imageId);
                    positiveTextImage.setVisibility(View.VISIBLE);
                }
                
                // Without a listener the positive button gets no click handler, so tapping it does
                // not dismiss the dialog. With one, the dialog is dismissed before the listener is
                // called with BUTTON_POSITIVE.
                if (positiveButtonClickListener != null) {
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialogRef.dismiss();
                            positiveButtonClickListener.onClick(dialogRef,
                                    DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                Log.d("dana_dlg", "## NoticeApolloDialog create 006 ");
                dialog.positiveLayout.setVisibility(View.GONE);
            }
            Log.d("dana_dlg", "## NoticeApolloDialog create 007 ");

            // set the cancel button
            if (!TextUtils.isEmpty(negativeButtonText)) {
                Log.d("dana_dlg", "## NoticeApolloDialog create 008 ");
                int imageId = DialogConstants.getDrawableId(negativeButtonText);
                if (imageId == 0) {
                    negativeTextImage.setVisibility(View.GONE);
                } else {
                    negativeTextImage.setImageResource(imageId);
                    negativeTextImage.setVisibility(View.VISIBLE);
                }

                // Default that only dismisses. It is stored back into the builder field, so later
                // create() calls on the same builder reuse it instead of a null listener.
                if (negativeButtonClickListener == null) {
                    negativeButtonClickListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };
                }

                // Dismisses first and then reports BUTTON_NEGATIVE, mirroring the positive button.
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogRef.dismiss();
                        if(negativeButtonClickListener != null) {
                        	negativeButtonClickListener.onClick(dialogRef, DialogInterface.BUTTON_NEGATIVE);
                        }
                            
                    }
                });
            } else {
                Log.d("dana_dlg", "## NoticeApolloDialog create 009 ");
                dialog.negativeLayout.setVisibility(View.GONE);
            }
            
            
            // Only the two purchase lists get row handlers. A row is wired only when its listener
            // is set and the row view exists, and a row tap does not dismiss the dialog, so the
            // listener decides what happens next.
            if(mNoticeType == 0 || mNoticeType == 1) {
            	if(buy1ClickListener != null) {
            		RelativeLayout buy_dm_action_1 = (RelativeLayout) contentLayout.findViewById(R.id.buy_dm_action_1);
            		if(buy_dm_action_1 != null) {
            			buy_dm_action_1.setOnClickListener(new View.OnClickListener() {
            				@Override
            				public void onClick(View v) {
            					if(buy1ClickListener != null)
            						buy1ClickListener.onClick(v);
            				}
            			});
            		}
            	}
            
            	if(buy2ClickListener != null) {
            		RelativeLayout buy_dm_action_2 = (RelativeLayout) contentLayout.findViewById(R.id.buy_dm_action_2);
            		if(buy_dm_action_2 != null) {
            			buy_dm_action_2.setOnClickListener(new View.OnClickListener() {
            				@Override
            				public void onClick(View v) {
            					if(buy2ClickListener != null)
            						buy2ClickListener.onClick(v);	
            				}
            			});
            		}
            	}
            	
	            if(buy3ClickListener != null) {
	            	RelativeLayout buy_dm_action_3 = (RelativeLayout) contentLayout.findViewById(R.id.buy_dm_action_3);
	        		if(buy_dm_action_3 != null) {
	        			buy_dm_action_3.setOnClickListener(new View.OnClickListener() {
	        				@Override
	        				public void onClick(View v) {
	        					if(buy3ClickListener != null)
	        						buy3ClickListener.onClick(v);	
	        				}
	        			});
	        		}
	        	}
	        
	            if(buy4ClickListener != null) {
	            	RelativeLayout buy_dm_action_4 = (RelativeLayout) contentLayout.findViewById(R.id.buy_dm_action_4);
	        		if(buy_dm_action_4 != null) {
	        			buy_dm_action_4.setOnClickListener(new View.OnClickListener() {
	        				@Override
	        				public void onClick(View v) {
	        					if(buy4ClickListener != null)
	        						buy4ClickListener.onClick(v);	
	        				}
	        			});
	        		}
	        	}
            
            if(buy5ClickListener != null) {
            	RelativeLayout buy_dm_action_5 = (RelativeLayout) contentLayout.findViewById(R.id.buy_dm_action_5);
        		if(buy_dm_action_5 != null) {
        			buy_dm_action_5.setOnClickListener(new View.OnClickListener() {
        				@Override
        				public void onClick(View v) {
        					if(buy5ClickListener != null)
        						buy5ClickListener.onClick(v);	
        				}
        			});
        		}
        	}
            
            }
            // When exactly one button has text, that button's layout is widened to the
            // single-button dimension; its layout params are cast to LinearLayout.LayoutParams, so
            // the button layouts must sit in a LinearLayout.
            if (!TextUtils.isEmpty(positiveButtonText) && TextUtils.isEmpty(negativeButtonText)) {
                // 只有一个按钮，加宽
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) dialog.positiveLayout
                                .getLayoutParams();
                layoutParams.width = context.getResources().getDimensionPixelSize(
                        R.dimen.apollo_dialog_single_button_width);
                dialog.positiveLayout.setLayoutParams(layoutParams);
            } else if (!TextUtils.isEmpty(negativeButtonText) && TextUtils.isEmpty(positiveButtonText)) {
                // 只有一个按钮，加宽
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) dialog.negativeLayout
                                .getLayoutParams();
                layoutParams.width = context.getResources().getDimensionPixelSize(
                        R.dimen.apollo_dialog_single_button_width);
                dialog.negativeLayout.setLayoutParams(layoutParams);
            }
            
            // Hidden for a null or empty title; setText is skipped for null, so an empty title is
            // still set but not shown.
            dialog.titleTextView = ((TextView) contentLayout.findViewById(R.id.title));
            dialog.titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            if (title != null) {
                FontUtils.setText(context, dialog.titleTextView, title);
            }
            
            // The view is hidden when the message is null or empty, and text is written only when
            // the message is non-null.
            dialog.messageTextView = (TextView) contentLayout.findViewById(R.id.message);
            if (dialog.messageTextView != null) {
                dialog.messageTextView.setVisibility(TextUtils.isEmpty(message)?View.GONE:View.VISIBLE);
                if (message != null) {
                    FontUtils.setText(context, dialog.messageTextView, message);
                }
            }

            dialog.messageTextView2 = (TextView) contentLayout.findViewById(R.id.message2);
            // Only touched when message2 is non-null, so a null message2 leaves the view in its
            // layout-defined visibility.
            if (dialog.messageTextView2 != null && message2 != null) {
                dialog.messageTextView2.setVisibility(TextUtils.isEmpty(message2)?View.GONE:View.VISIBLE);
                FontUtils.setText(context, dialog.messageTextView2, message2);
            }

            dialog.messageTextView3 = (TextView) contentLayout.findViewById(R.id.message3);
            if (dialog.messageTextView3 != null) {
                // A non-null message3 is shown (or hidden if empty); a null one hides both the
                // view and its accompanying image message_diamond2, if the layout has it.
                if (message3 != null) {
                    dialog.messageTextView3.setVisibility(TextUtils.isEmpty(message3)?View.GONE:View.VISIBLE);
                    FontUtils.setText(context, dialog.messageTextView3, message3);

                } else {
                    dialog.messageTextView3.setVisibility(View.GONE);
                    ImageView iv = (ImageView)contentLayout.findViewById(R.id.message_diamond2);
                    if(iv!=null){
                        iv.setVisibility(View.GONE);
                    }
                }
            }

            // Layouts without this view leave mFullScreenLoading null, and the loading methods
            // below then do nothing.
            dialog.mFullScreenLoading = contentLayout.findViewById(R.id.loading_view_fullscreen);
            if (dialog.mFullScreenLoading != null) {
                // swallow touches while the loading overlay is shown
                dialog.mFullScreenLoading.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }
            
            // Content is set here rather than in onCreate, so findViewById in show() can find the
            // animation target.
            dialog.setContentView(contentLayout);

            return dialog;
        }

    }

    /**
     * False when the layout has no loading view; otherwise true only while it is VISIBLE.
     */
    public boolean isShowingFullScreenLoading() {
        return mFullScreenLoading != null && mFullScreenLoading.getVisibility() == View.VISIBLE;
    }

    /**
     * No effect on dialogs whose layout lacks the loading view.
     */
    public void showFullScreenLoading() {
        if (mFullScreenLoading != null) {
            mFullScreenLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses GONE, so the hidden overlay takes no layout space and stops consuming touches.
     */
    public void hideFullScreenLoading() {
        if (mFullScreenLoading != null) {
            mFullScreenLoading.setVisibility(View.GONE);
        }
    }
}
