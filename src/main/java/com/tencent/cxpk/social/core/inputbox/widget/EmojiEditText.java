/*
 * Chat input field that caps its text at a code-point limit and grows from one to five lines tall.
 * Styling and layout are applied in init each time the view attaches to a window, so the colour
 * and background set by callers are kept in fields and reapplied there. A text watcher trims text
 * that is too long. When the clamped line count changes, resetEditTextHeight resizes both this
 * field and the toolbar of the enclosing InputBox.
 */
package com.tencent.cxpk.social.core.inputbox.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.rockerhieu.emojicon.EmojiconEditText;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.utils.InputBoxHelper;

public class EmojiEditText extends EmojiconEditText {
	private static final String TAG = "EmojiEditText";
	
	/**
	 * Length is counted in code points, so a surrogate-pair emoji counts once; the default means
	 * no limit until setMaxInputLength is called.
	 */
	private int maxInputLength = Integer.MAX_VALUE;
	/**
	 * These two defaults are overwritten through the setBackgroundResource and setTextColor
	 * overrides. Because init runs on every attach, it then reapplies the caller's latest choice
	 * instead of these defaults.
	 */
	private int backgroundResId = R.drawable.bg_shurukuangdi;
	private int textColor = 0xff434f7b;
	private TextWatcher textWatcher;

	public EmojiEditText(Context context) {
		super(context);
	}

	public EmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		init();
	}

	private void init(){
		float density = getResources().getDisplayMetrics().density;
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				getResources().getDimensionPixelSize(R.dimen.input_box_edittext_height));
		layoutParams.weight = 1;
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.input_box_edittext_margin_top);
		layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.input_box_edittext_margin_bottom);
		setLayoutParams(layoutParams);

		setBackgroundResource(backgroundResId);
		
		setIncludeFontPadding(false);
		setLineSpacing(0, 1.1f);
		
		setMinHeight(getResources().getDimensionPixelSize(R.dimen.input_box_edittext_height));
		// Converts dp to px, rounding to the nearest pixel: at density 2, 9dp gives (int)18.5 =
		// 18px.
		setPadding((int)(9 * density + 0.5f), (int)(6 * density + 0.5f), (int)(9 * density + 0.5f), (int)(8 * density + 0.5f));
		setTextColor(textColor);
		setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * density + 0.5f);
		
		// init runs on each attach, so the previous watcher is removed first; otherwise every
		// reattach would stack one more watcher.
		removeTextChangedListener(textWatcher);
		addTextChangedListener(textWatcher = new TextWatcher() {
			private int oldLine = 0;
			private int oldStart = 0;
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = s.toString();
				int length = text.codePointCount(0, text.length());
				//1 字数超过最大长度
				if (length > maxInputLength) {
					oldStart = start;
					
					text.substring(text.offsetByCodePoints(0, 0), text.offsetByCodePoints(0 ,Math.min((maxInputLength + 10), length - 1)));
					
					//从头往后截取，舍弃小数的处理
					length = text.codePointCount(0, text.length());
					// Drops the last code point until the text is within the limit; with a limit
					// of 3 and 5 code points, this loops twice.
					while(length > maxInputLength) {
						text = text.substring(text.offsetByCodePoints(0, 0), text.offsetByCodePoints(0 ,length - 1));
						length = text.codePointCount(0, text.length());
					}
					// setText fires this watcher again; the nested call sees text within the limit
					// and so only does the line check.
					EmojiEditText.this.setText(text);
					// The caret goes back to where the edit started, clamped to the length of the
					// shortened text.
					EmojiEditText.this.setSelection(Math.min(oldStart, text.length()));
				}
				
				//2 行数变化时更新高度，max为5，min为1
				int newLine = Math.max(1, Math.min(EmojiEditText.this.getLineCount(), 5));
				if (oldLine != newLine) {
					resetEditTextHeight();
					oldLine = newLine;
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		// Runs once, before the first draw after attach. It re-sets the text so the watcher
		// rechecks length and lines on a laid-out view. Returning false cancels that draw pass.
		getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				EmojiEditText.this.getViewTreeObserver().removeOnPreDrawListener(this);
				setText(getText());
				return false;
			}
		});
		
		resetEditTextHeight();
	}
	
	@Override
	public void setBackgroundResource(int resid) {
		super.setBackgroundResource(resid);
		this.backgroundResId = resid;
	}

	@Override
	public void setTextColor(int color) {
		this.textColor = color;
		super.setTextColor(color);
	}
	
	/**
	 * Height is the line height times the clamped line count, plus 15dp: a 40px line, 3 lines and
	 * density 2 give 120 + 30.5, which truncates to 150px. This needs layout params already set,
	 * which init does before calling it.
	 */
	private void resetEditTextHeight(){
		int newHeight = Math.max(1, Math.min(EmojiEditText.this.getLineCount(), 5));
		
		getLayoutParams().height = (int)(getLineHeight() * newHeight + 15 * getResources().getDisplayMetrics().density + 0.5f);
		setLayoutParams(getLayoutParams());
		
		//更新toolbar的高度
		InputBox inputBox = InputBoxHelper.getParentInputBox(this);
		if (inputBox != null) {
			ViewGroup.LayoutParams toolBarLayoutParams = inputBox.toolBar.getLayoutParams();
			// The toolbar is sized to wrap this field, its vertical margins and the toolbar's own
			// top and bottom padding.
			toolBarLayoutParams.height = getLayoutParams().height +
					getResources().getDimensionPixelSize(R.dimen.input_box_edittext_margin_top) +
					getResources().getDimensionPixelSize(R.dimen.input_box_edittext_margin_bottom) +
					inputBox.toolBar.getPaddingTop() + inputBox.toolBar.getPaddingBottom();
			
			inputBox.toolBar.setLayoutParams(toolBarLayoutParams);
		}
	}
	
	public void setMaxInputLength(int maxInputLength) {
		this.maxInputLength = maxInputLength;
	}
}
