/*
 * Inflates a title bar layout with a left back image, a right image, a right text button, a title
 * and a hidden loading indicator, and routes the three buttons' clicks through one replaceable
 * listener. The default listener handles only the left button: it presses back on the owning
 * fragment's activity when a fragment was given, or else finishes the given activity.
 * setCustomView hides the standard row and places the caller's view in this frame instead.
 */
package com.tencent.cxpk.social.core.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.BaseFragment;

public class TitleBar extends FrameLayout implements View.OnClickListener
{

	private RelativeLayout container;

	private ImageView leftImg;
	private ImageView rightImg;
	private Button rightButton;
	private TextView title;

	private BaseFragment fragment;

	private Activity activity;

	private View mLoadingView;

	public TitleBar(Context context)
	{
		super(context);
		initView();
	}

	public TitleBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView();
	}

	public TitleBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initView();
	}

	private void initView()
	{
		inflate(getContext(), R.layout.view_title_bar, this);
		container = (RelativeLayout) findViewById(R.id.rl_container);
		leftImg = (ImageView) findViewById(R.id.btn_left);
		rightImg = (ImageView) findViewById(R.id.btn_right_img);
		rightButton = (Button) findViewById(R.id.btn_right_txt);
		leftImg.setOnClickListener(this);
		rightImg.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		title = (TextView) findViewById(R.id.tv_title);
		mLoadingView = findViewById(R.id.titlebar_loading);
		mLoadingView.setVisibility(View.GONE);
		// The same drawable is passed for normal and pressed states, so the icon does not change
		// on touch; the touch listener returns false, so clicks still arrive.
		TouchViewUtil.setTouchState(leftImg, R.drawable.btn_fanhui_normol, R.drawable.btn_fanhui_normol);
	}

	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	public void setFragment(BaseFragment fragment)
	{
		this.fragment = fragment;
	}

	public TextView getTitle() {
		return title;
	}

	public void setTitle(int resId)
	{
		title.setText(resId);
	}

	public void setTitle(String message)
	{
		title.setText(message);
	}

	public void setTitleTextSize(float textSize){
		title.setTextSize(textSize);
	}

	public ImageView getLeftImgButton()
	{
		return leftImg;
	}

	public Button getRightTxtButton()
	{
		return rightButton;
	}

	public ImageView getRightImgButton()
	{
		return rightImg;
	}

	public void showLoadingView()
	{
		mLoadingView.setVisibility(View.VISIBLE);
	}

	public void dismissLoadingView()
	{
		mLoadingView.setVisibility(View.GONE);
	}

	/**
	 * 设置自定义的titlebar视图
	 */
	public void setCustomView(View view)
	{
		// The standard row is hidden, not removed, so the getters still return live views that are
		// just not visible.
		container.setVisibility(View.GONE);
		this.addView(view);
	}

	public void setCustomView(int layoutId)
	{
		container.setVisibility(View.GONE);
		View.inflate(getContext(), layoutId, this);
	}

	public void setOnTitlebarButtonClickListener(OnTitleBarButtonClickListener listener)
	{
		// A null listener is ignored and the previous one is kept. A custom listener fully
		// replaces the default back handling, so it must handle the left button itself if back is
		// wanted.
		if (listener != null)
			onTitlebarButtonClickListener = listener;
	}

	private OnTitleBarButtonClickListener onTitlebarButtonClickListener = new OnTitleBarButtonClickListener()
	{

		@Override
		public void onLeftButtonClick()
		{
			// The fragment takes precedence over the activity: if both are set, only onBackPressed
			// is used. A fragment no longer attached (null activity) makes the click do nothing.
			if (fragment != null)
			{
				Activity activity = fragment.getActivity();
				if (activity != null)
				{
					activity.onBackPressed();
				}
			} else if (activity != null)
			{
				activity.finish();
			}
		}

		@Override
		public void onRightButtonClick()
		{

		}
	};

	public interface OnTitleBarButtonClickListener
	{

		void onLeftButtonClick();

		void onRightButtonClick();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_left:
				onTitlebarButtonClickListener.onLeftButtonClick();
				break;
			// Both right-side buttons share one callback, so the listener cannot tell them apart.
			case R.id.btn_right_img:
			case R.id.btn_right_txt:
				onTitlebarButtonClickListener.onRightButtonClick();
				break;
			default:
				break;
		}
	}
}
