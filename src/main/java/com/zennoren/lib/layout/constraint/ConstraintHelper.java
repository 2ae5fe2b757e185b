/*
 * Scales views laid out at their dp sizes to the current screen. Each dp value times two is
 * treated as a pixel on a 750 by 1334 design, then mapped by the ratio of screen width or height
 * to design width or height. convertConstraintLayout walks a view tree and hands every view to
 * convertConstraintParams, which rewrites size, dimension ratio, margins, guideline offsets, text
 * size, image size and padding in place. initValue reads the screen metrics once into static
 * fields that all calls share, and a view tag marks each converted view so a later pass over it
 * changes nothing.
 */
package com.zennoren.lib.layout.constraint;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennoren.lib.R;

public class ConstraintHelper {
	/**
	 * Filled lazily by initValue from the first Context seen and kept for the life of the process;
	 * zero means not yet read.
	 */
	private static float density;
	private static int screenWidth, screenHeight;
	
	/**
	 * 设计图的宽度和高度
	 * 这里它的value应该分别是你的设计师的设计图的宽度和高度
	 */
	private static int designWidth = 750;
	private static int designHeight = 1334;
	/**
	 * Tag key under which convertConstraintParams stores true once a view is converted; the
	 * resource id serves only as a key.
	 */
	private static final int CONVERT_FLAG = R.id.checkbox_checked_icon;
	
	/**
	 * 转换ConstraintLayout, 传入一个ViewGroup, 递归转换其所有子View
	 */
	public static View convertConstraintLayout(ViewGroup viewGroup) {
		initValue(viewGroup.getContext());
		// A ConstraintLayout root keeps its own size and only its descendants are scaled; any
		// other group is scaled itself.
		if (!(viewGroup instanceof ConstraintLayout)) {
			convertConstraintParams(viewGroup);
		}
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			View view = viewGroup.getChildAt(i);
			// Nested groups are recursed into first. A non-ConstraintLayout child is then already
			// tagged, so the call below returns at once for it, while a ConstraintLayout child is
			// scaled there.
			if (view instanceof ViewGroup) {
				convertConstraintLayout((ViewGroup) view);
			}
			convertConstraintParams(view);
		}
		return viewGroup;
	}
	
	/**
	 * 按设计图尺寸转换单个View的宽高、外边距、参考线、文字大小和内边距, 每个View只转换一次
	 *
	 * @param view 子view
	 */
	public static View convertConstraintParams(View view) {
		initValue(view.getContext());
		// Returning early on a tagged view keeps sizes from compounding: a view reached both by
		// onViewAdded and by a later tree walk would otherwise be scaled twice.
		if (checkConverted(view)) return view;
		
		boolean hasHandledWidthHeight = false;
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if (layoutParams instanceof ConstraintLayout.LayoutParams) {
			ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
			
			// Ratio strings are parsed as an optional 'W,' or 'H,' prefix followed by a:b, or as a
			// plain number. For example 'W,16:9' gives side 0 and result 16/9, 'H,16:9' gives side
			// 1 and result 9/16, and '1.5' gives 1.5. Unparsable or non-positive parts leave
			// result at 0, which skips the ratio branch.
			if (!TextUtils.isEmpty(constraintParams.dimensionRatio)) {
				String value = constraintParams.dimensionRatio;
				float result = 0;
				int dimensionRatioSide = -1;
				int len = value.length();
				int commaIndex = value.indexOf(',');
				//if comma is exist, try to handle the ratio side
				if (commaIndex > 0 && commaIndex < (len - 1)) {
					//string with format like 'W,22:15', means the ratio side is 'Width'
					String val = value.substring(0, commaIndex);
					// A prefix other than W or H leaves the side at -1, which the code below
					// treats like W.
					if (val.equalsIgnoreCase("W")) {
						dimensionRatioSide = 0;
					} else if (val.equalsIgnoreCase("H")) {
						dimensionRatioSide = 1;
					}
					//skip the ',' separator
					commaIndex++;
				} else {
					commaIndex = 0;
				}
				
				int colonIndex = value.indexOf(':');
				if (colonIndex >= 0 && colonIndex < (len - 1)) {
					String nominatorString = value.substring(commaIndex, colonIndex);
					String denominatorString = value.substring(colonIndex + 1);
					if (nominatorString.length() > 0 && denominatorString.length() > 0) {
						try {
							float nominator = Float.parseFloat(nominatorString);
							float denominator = Float.parseFloat(denominatorString);
							if (nominator > 0 && denominator > 0) {
								if (dimensionRatioSide == 1) {
									result = Math.abs(denominator / nominator);
								} else {
									result = Math.abs(nominator / denominator);
								}
							}
						} catch (NumberFormatException ex) {
						}
					}
				} else {
					String r = value.substring(commaIndex);
					if (r.length() > 0) {
						try {
							result = Float.parseFloat(r);
						} catch (NumberFormatException ex) {
						}
					}
				}
				
				// Only when one side is fixed and the other is 0 (match constraint): the fixed
				// side is scaled and the other is derived from it. For example '16:9' with width
				// scaled to 320 and height 0 gives height 320 / 1.777 = 180.
				if (result > 0) {
					if (constraintParams.width == 0 && constraintParams.height > 0) {
						hasHandledWidthHeight = true;
						layoutParams.height = (int) ((layoutParams.height / density * 2)
								/ designHeight * screenHeight);
						layoutParams.width = (int) (layoutParams.height * result);
					} else if (constraintParams.height == 0 && constraintParams.width > 0) {
						hasHandledWidthHeight = true;
						layoutParams.width = (int) ((layoutParams.width / density * 2)
								/ designWidth * screenWidth);
						layoutParams.height = (int) (dimensionRatioSide == 1 ? layoutParams.width * result
								: layoutParams.width / result);
					}
				}
			}
		}
		if (!hasHandledWidthHeight) {
			// Equal positive sides are scaled once by the width ratio and copied, so a square
			// stays square even though design and screen aspect ratios differ.
			if (layoutParams.width > 0 && layoutParams.height > 0 && layoutParams.height == layoutParams.width) {
				//正方形
				layoutParams.width = (int) ((layoutParams.width / density * 2) / designWidth * screenWidth);
				layoutParams.height = layoutParams.width;
			} else {
				// Only positive sizes are scaled; 0, MATCH_PARENT and WRAP_CONTENT pass through.
				// With density 3, width 150px is 50dp, or 100 design pixels, and on a 1080 wide
				// screen becomes 100 / 750 * 1080 = 144px.
				if (layoutParams.width > 0) layoutParams.width = (int) ((layoutParams.width / density * 2) / designWidth * screenWidth);
				if (layoutParams.height > 0) layoutParams.height = (int) ((layoutParams.height / density * 2) / designHeight * screenHeight);
			}
		}
		// Left and right margins follow the width ratio, top and bottom the height ratio.
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) layoutParams;
			margin.leftMargin = (int) ((margin.leftMargin / density * 2) / designWidth * screenWidth);
			margin.rightMargin = (int) ((margin.rightMargin / density * 2) / designWidth * screenWidth);
			margin.topMargin = (int) ((margin.topMargin / density * 2) / designHeight * screenHeight);
			margin.bottomMargin = (int) ((margin.bottomMargin / density * 2) / designHeight * screenHeight);
		}
		if(layoutParams instanceof ConstraintLayout.LayoutParams){
			ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
			// A horizontal guideline is offset along the vertical axis, so it uses design and
			// screen height; a vertical one uses widths. The local screenHeight shadows the field,
			// hence the qualified name on the right.
			int designSize = (lp.orientation == ConstraintLayout.LayoutParams.HORIZONTAL) ? designHeight : designWidth;
			int screenHeight = lp.orientation == ConstraintLayout.LayoutParams.HORIZONTAL ? ConstraintHelper.screenHeight : screenWidth;
			if(lp.guideBegin > 0){
				lp.guideBegin = (int) ((lp.guideBegin / density * 2) / designSize * screenHeight);
			}
			if(lp.guideEnd > 0){
				lp.guideEnd = (int) ((lp.guideEnd / density * 2) / designSize * screenHeight);
			}
		}
		
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
			// The font's line height beyond the text size is taken from ascent and descent, and a
			// quarter of it is added before scaling by the height ratio. For example text size
			// 42px with ascent -39 and descent 11 gives 42 + 8 / 4 = 44px before scaling.
			float defSize = metrics.descent - metrics.ascent - textView.getTextSize();
			float size = textView.getTextSize() + defSize / 4;
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((size / density * 2) / designHeight * screenHeight));
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && textView.getMaxWidth() > 0) {
				// getMaxWidth is in pixels, so dividing by density gives the dp value convertWidth
				// expects.
				textView.setMaxWidth(convertWidth(view.getContext(), textView.getMaxWidth() / density));
			}
		}
		
		if (view instanceof ImageView) {
			ImageView imageView = (ImageView) view;
			// A WRAP_CONTENT image is measured unconstrained if it has no measured size yet. The
			// result is scaled and written back as a fixed size, so the view no longer wraps after
			// this.
			if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
				int width;
				if (view.getMeasuredWidth() > 0) {
					width = view.getMeasuredWidth();
				} else {
					int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
					int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
					view.measure(w, h);
					width = view.getMeasuredWidth();
				}
				layoutParams.width = (int) ((width / density * 2) / designWidth * screenWidth);
			}
			
			if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
				int height;
				if (view.getMeasuredHeight() > 0) {
					height = view.getMeasuredHeight();
				} else {
					int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
					int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
					view.measure(w, h);
					height = view.getMeasuredHeight();
				}
				layoutParams.height = (int) ((height / density * 2) / designWidth * screenWidth);
			}
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && imageView.getMaxWidth() > 0) {
				imageView.setMaxWidth(convertWidth(view.getContext(), imageView.getMaxWidth() / density));
			}
		}
		view.setLayoutParams(layoutParams);
		
		// Padding is read from the view rather than the layout params and scaled per axis like the
		// margins.
		int left = (int) ((view.getPaddingLeft() / density * 2) / designWidth * screenWidth);
		int right = (int) ((view.getPaddingRight() / density * 2) / designWidth * screenWidth);
		int top = (int) ((view.getPaddingTop() / density * 2) / designHeight * screenHeight);
		int bottom = (int) ((view.getPaddingBottom() / density * 2) / designHeight * screenHeight);
		view.setPadding(left, top, right, bottom);
		// Tagged only after every step, so checkConverted reports false until a full conversion
		// has finished.
		setChildConverted(view, true);
		return view;
	}
	
	private static boolean checkConverted(View view) {
		// An untagged view reads as not converted.
		return view.getTag(CONVERT_FLAG) != null ? (boolean) view.getTag(CONVERT_FLAG) : false;
	}
	
	private static void setChildConverted(View view, boolean b) {
		view.setTag(CONVERT_FLAG, b);
	}
	
	private static void initValue(Context context) {
		if (context == null) {
			throw new RuntimeException("context is null");
		}
		// These checks run on every call but read from the Context only while the cached values
		// are zero, so the first Context seen fixes the metrics for all later conversions.
		if (density <= 0) {
			density = context.getResources().getDisplayMetrics().density;
		}
		if (screenWidth <= 0 || screenHeight <= 0) {
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			screenWidth = wm.getDefaultDisplay().getWidth();
			screenHeight = wm.getDefaultDisplay().getHeight();
		}
	}
	
	/**
	 * 将设计图上的宽度值按屏幕宽度比例转换到当前机型上的宽度值
	 */
	public static int convertWidth(Context context, float inputDp) {
		initValue(context);
		// Takes dp, not pixels: 100dp on a 1080 wide screen gives 200 / 750 * 1080 = 288.
		return (int) ((inputDp * 2) / designWidth * screenWidth);
	}
	
	/**
	 * 将设计图上的高度值按屏幕宽度比例转换到当前机型上的高度值
	 */
	public static int convertHeight(Context context, float inputDp) {
		initValue(context);
		// Uses the width ratio, same as convertWidth; convertHeightForce is the variant that uses
		// screen height.
		return (int) ((inputDp * 2) / designWidth * screenWidth);
	}
	
	/**
	 * 将设计图上的高度值按屏幕高度比例转换到当前机型上的高度值
	 */
	public static int convertHeightForce(Context context, float inputDp) {
		initValue(context);
		// With a 1920 high screen, 100dp gives 200 / 1334 * 1920, truncated to 287.
		return (int) ((inputDp * 2) / designHeight * screenHeight);
	}
}
