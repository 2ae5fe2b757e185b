/*
 * Shows a panel of share targets (WeChat friends, Moments, QQ, QZone) that slides up on creation
 * and, on a tap, hands either a link or an image to the SnsShareAPI singleton. Callers set data
 * before showing the dialog. setShareData stores the title, summary, URL and URL-encoded extra
 * query parameters, while setShareImageData switches the dialog into image mode. One click
 * listener builds the final link from targetUrl plus paramsStr, branches on the tapped view's id
 * and the image flag, dismisses, and reports the share type or a cancel to the optional
 * ShareListener.
 */
package com.tencent.cxpk.social.module.share;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.sns.SnsShareAPI;
import com.tencent.cxpk.social.core.tools.ImageUtils;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONObject;

public class ShareDialog extends Dialog {

	private static final String TAG = "ShareDialog";
	
	/**
	 * These view fields are filled by the generated view binder in onCreate and are null until
	 * then.
	 */
	@Bind(R.id.share_wechat_area)
	View			 weChatBtn;
	@Bind(R.id.share_moments_area)
	View			 momentBtn;
	@Bind(R.id.share_qq_area)
	View			 qqBtn;
	@Bind(R.id.share_qzone_area)
	View		     qzoneBtn;
	@Bind(R.id.cancel_btn)
	Button cancelBtn;
	String title;
	String summary;
	String targetUrl;
	Bitmap thumbBitmap = null;
	/**
	 * Query string built by setShareData as key=value& pairs. When it is empty, no extra
	 * parameters are appended to the link.
	 */
	String paramsStr = "";

    /**
     * Remote icon URL sent with QQ and QZone link shares. It is public and mutable, so a change
     * affects every dialog.
     */
    public static String thumbIconUrl = "http://image.share.example/static/logo.png";
	/**
	 * Codes passed to ShareListener.onShareCLick to identify the target that was tapped.
	 */
	public static final int SHARE_TYPE_QQ = 1;
	public static final int SHARE_TYPE_WEIXIN = 2;
	public static final int SHARE_TYPE_MOMENT = 3;
	public static final int SHARE_TYPE_QZONE = 4;
	
	private Context mContext;
	private int shareEventType;
	/**
	 * Set by setShareImageData and not cleared by any shown code, so once it is true every target
	 * shares imageBitmap instead of a link.
	 */
	private boolean isShareImage;
	private Bitmap imageBitmap;
	
	private ShareListener mShareListener;
	
	/**
	 * onShareCLick fires after a share request is issued, and onCancel fires when the cancel
	 * button is tapped. Back presses and outside taps close the dialog without calling either.
	 */
	public interface ShareListener {
		public void onShareCLick(int shareType);
		public void onCancel();
	}

	/**
	 * The context must be an Activity for the QQ and QZone paths, which cast it.
	 */
	public ShareDialog(Context context) {
		super(context, R.style.common_dialog_no_animate);
		mContext = context;
	}
	
	public void setShareListener(ShareListener shareListener) {
		this.mShareListener = shareListener;	
	}
	
	public void setShareData(String title, String summary, String targetUrl, JSONObject params) {

		this.title = title;
		this.summary = summary;
		this.targetUrl = targetUrl;

        // A null params leaves paramsStr as it was. For example, {a:"x y"} gives "a=x+y&", and
        // every pair ends with '&'.
        if (params != null) {
            StringBuilder builder = new StringBuilder();
            Iterator<?> it = params.keys();
            try {
                while (it.hasNext())
                {
                    String key = it.next().toString();
                    // Pairs with empty keys are skipped.
                    if (!TextUtils.isEmpty(key)) {
                        builder.append(key).append("=").append(URLEncoder.encode(params.getString(key), "UTF-8")).append("&");
                    }
                }
                // Assigned only after the whole loop succeeds, so a lookup or encoding failure
                // keeps the previous paramsStr.
                paramsStr = builder.toString();
            } catch (Exception e) {
                Logger.e(TAG, e.toString(), e);
            }
        }
	}

    //图片方式分享
    public void setShareImageData(String title, String summary, Bitmap imageData) {

        this.title = title;
        this.summary = summary;
        // In image mode the share itself does not use targetUrl or paramsStr; each target reads
        // imageBitmap when tapped.
        this.imageBitmap = imageData;
        this.isShareImage = true;
    }

	public void setShareEventType(int shareType) {
		this.shareEventType = shareType; 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before ButterKnife.bind, and bind must run before init,
		// because init registers listeners on the bound fields.
		setContentView(R.layout.dialog_share);
		ButterKnife.bind(this);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		init();
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	private void init() {
		// Kept hidden until the delayed slide-in starts 100 ms later, so it does not first appear
		// at its resting position.
		final View container = findViewById(R.id.dialog_container);
		container.setVisibility(View.INVISIBLE);
		HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
			@Override
			public void run() {
				container.setVisibility(View.VISIBLE);
				ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
				valueAnimator.setDuration(300);
				valueAnimator.setInterpolator(new DecelerateInterpolator());
				valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						float current = (Float) animation.getAnimatedValue();
						RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
						// The margin runs from minus the full measured height to 0. For example, a
						// height of 400 px at value 0.5 gives -200. The cast requires the
						// container's parent to be a RelativeLayout.
						layoutParams.bottomMargin = (int) (-(1 - current) * container.getMeasuredHeight());
						container.setLayoutParams(layoutParams);
					}
				});
				valueAnimator.start();
			}
		}, 100);

		// All five views share one listener, which branches on the view id.
		weChatBtn.setOnClickListener(onClickListener);
		momentBtn.setOnClickListener(onClickListener);
		qqBtn.setOnClickListener(onClickListener);
		qzoneBtn.setOnClickListener(onClickListener);
		cancelBtn.setOnClickListener(onClickListener);
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String shareUrl = ShareDialog.this.targetUrl;

            if ((shareUrl != null) &&  (shareUrl.indexOf('?') <= 0)) {
                shareUrl += "?";
            } else if (shareUrl != null && !TextUtils.isEmpty(ShareDialog.this.paramsStr)
                    && !shareUrl.endsWith("?") && !shareUrl.endsWith("&")) {
                shareUrl += "&";
            }
			shareUrl = shareUrl + ShareDialog.this.paramsStr;

			// Error paths break before dismiss and before the listener, so the dialog stays open.
			switch (v.getId()) {
				case R.id.share_wechat_area:
					if (ShareDialog.this.isShareImage) {

						if (ShareDialog.this.imageBitmap == null) {
							Toast.makeText(mContext, "分享图片数据错误", Toast.LENGTH_SHORT).show();
							break;
						}

						// Both the full-size image's bytes and a copy scaled to 8% in each
						// dimension are passed to the share call.
						byte[] thumbByteArray = ImageUtils.bitmap2Bytes(ShareDialog.this.imageBitmap);
						Matrix matrix = new Matrix();
						float scale = 0.08f;
						matrix.postScale(scale, scale);
						Bitmap bitmap = Bitmap.createBitmap(ShareDialog.this.imageBitmap, 0, 0,
								ShareDialog.this.imageBitmap.getWidth(), ShareDialog.this.imageBitmap.getHeight(), matrix, true);

						// 缩放后的图片超过80KB时不分享
						int imageSize = bitmap.getByteCount() / 1024;
						// The KB value is truncated by integer division. A 1000x2000 image scales
						// to 80x160, which at 4 bytes per pixel is 51200 bytes, or 50 KB, so it
						// passes. A size of 81.9 KB truncates to 81 and is rejected.
						if (imageSize > 80) {
							Toast.makeText(mContext, "您分享的图片过大 " + imageSize, Toast.LENGTH_SHORT).show();
							break;
						}

						// The last argument is false here and true in the Moments branch.
						SnsShareAPI.getInstance().shareToWechatImage(title, summary, bitmap, thumbByteArray, false);
						dismiss();

					} else {

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The logo is decoded as RGB_565, at 2 bytes per pixel, on every tap.
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        thumbBitmap =  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.logo_cxpk_wx, options);

						SnsShareAPI.getInstance().shareToWechatFriends(title, summary, shareUrl, thumbBitmap);
                        		dismiss();
					}

					checkShareTypeWhenOnClick();

					if (ShareDialog.this.mShareListener != null) {
						ShareDialog.this.mShareListener.onShareCLick(SHARE_TYPE_WEIXIN);
					}
					break;
				case R.id.share_qq_area:
					if (ShareDialog.this.isShareImage) {
						if (ShareDialog.this.imageBitmap != null) {
							// Saves the bitmap under the name "lashared" and shares the returned
							// path; mContext must be an Activity.
							String imagePath = ImageUtils.saveBitmap(ShareDialog.this.imageBitmap, "lashared");
							SnsShareAPI.getInstance().shareImageToQQ((Activity) mContext, imagePath, false, null);
						} else {
							Toast.makeText(mContext, "分享图片数据错误", Toast.LENGTH_SHORT).show();
							break;
						}
					} else {
						SnsShareAPI.getInstance().shareToQQFriends((Activity)ShareDialog.this.mContext, title, summary, shareUrl, thumbIconUrl, null);
					}

					checkShareTypeWhenOnClick();
					dismiss();

					if (ShareDialog.this.mShareListener != null) {
						ShareDialog.this.mShareListener.onShareCLick(SHARE_TYPE_QQ);
					}
					break;
				case R.id.share_qzone_area:

					if (ShareDialog.this.isShareImage) {
						if (ShareDialog.this.imageBitmap != null) {
							String imagePath = ImageUtils.saveBitmap(ShareDialog.this.imageBitmap, "lashared");
							// Same as the QQ branch except that the third argument is true.
							SnsShareAPI.getInstance().shareImageToQQ((Activity) mContext, imagePath, true, null);
						} else {
							Toast.makeText(mContext, "分享图片数据错误", Toast.LENGTH_SHORT).show();
							break;
						}
					} else {
						SnsShareAPI.getInstance().shareToQQZone((Activity)ShareDialog.this.mContext, title, summary, shareUrl, thumbIconUrl, null);
					}

					checkShareTypeWhenOnClick();
					dismiss();

					if (ShareDialog.this.mShareListener != null) {
						ShareDialog.this.mShareListener.onShareCLick(SHARE_TYPE_QZONE);
					}
					break;
				case R.id.share_moments_area:
					if (ShareDialog.this.isShareImage) {

						if (ShareDialog.this.imageBitmap != null) {
							byte[] thumbByteArray = ImageUtils.bitmap2Bytes(ShareDialog.this.imageBitmap);
							Matrix matrix = new Matrix();
							float scale = 0.08f;
							matrix.postScale(scale, scale);
							Bitmap bitmap = Bitmap.createBitmap(ShareDialog.this.imageBitmap, 0, 0,
									ShareDialog.this.imageBitmap.getWidth(), ShareDialog.this.imageBitmap.getHeight(), matrix, true);
							// This branch has no 80 KB size check, unlike the WeChat friends
							// branch.
							SnsShareAPI.getInstance().shareToWechatImage(title, summary, bitmap, thumbByteArray, true);
						} else {
							Toast.makeText(mContext, "分享图片数据错误", Toast.LENGTH_SHORT).show();
							break;
						}

					} else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        thumbBitmap =  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.logo_cxpk_wx, options);

						// A Moments link share sends an empty summary.
						SnsShareAPI.getInstance().shareToWechatMoments(title, "", shareUrl, thumbBitmap);
					}

					checkShareTypeWhenOnClick();
					dismiss();

					if (ShareDialog.this.mShareListener != null) {
						ShareDialog.this.mShareListener.onShareCLick(SHARE_TYPE_MOMENT);
					}
					break;
				case R.id.cancel_btn:
					// Slides the container down by its full height over 200 ms. dismiss waits for
					// the animation to end, while onCancel below fires at once, before the dialog
					// closes.
					final View container = findViewById(R.id.dialog_container);
					container.setVisibility(View.INVISIBLE);
					container.setVisibility(View.VISIBLE);
					ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
					valueAnimator.setDuration(200);
					valueAnimator.setInterpolator(new DecelerateInterpolator());
					valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						@Override
						public void onAnimationUpdate(ValueAnimator animation) {
							float current = (Float) animation.getAnimatedValue();
							RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
							// The margin goes from 0 to minus the height; for example, 400 px at
							// 0.5 gives -200.
							layoutParams.bottomMargin = (int) (-current * container.getMeasuredHeight());
							container.setLayoutParams(layoutParams);
						}
					});
					valueAnimator.addListener(new Animator.AnimatorListener() {

						@Override
						public void onAnimationStart(Animator animation) {
						}

						@Override
						public void onAnimationEnd(Animator animation) {
							dismiss();
						}

						@Override
						public void onAnimationCancel(Animator animation) {
						}

						@Override
						public void onAnimationRepeat(Animator animation) {
						}
					});
					valueAnimator.start();
					if (ShareDialog.this.mShareListener != null) {
						ShareDialog.this.mShareListener.onCancel();
					}
					break;
			}
		}
	};

	private void checkShareTypeWhenOnClick() {
	}

}
