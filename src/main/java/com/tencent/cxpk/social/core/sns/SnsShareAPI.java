/*
 * Shares links and images to WeChat sessions and moments, QQ and QZone. The static sendTo* entry
 * points choose a scene from an ApolloShareScene ordinal and clip the text lengths. WeChat shares
 * then go to ApolloJniUtil. QQ shares go through the singleton's Tencent instance, with a listener
 * that reports each outcome to MomentsShareDialogManager. The instance methods either build WeChat
 * SDK requests and send them through mIWXAPI, or build QQ SDK Bundles that are posted to the
 * "thread_ui" handler for shareToQQ or shareToQzone. The singleton is created on the first
 * getInstance call, which also registers the WeChat API.
 */
package com.tencent.cxpk.social.core.sns;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.tools.ImageUtils;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsShareDialogManager;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.msdk.tools.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.zennoren.apollo.ApolloJniUtil;
import com.zennoren.lib.thread.HandlerFactory;

import java.util.ArrayList;

/**
 * 说明：分享微信、朋友圈、QQ、QZone API
 */
public class SnsShareAPI {
    private static final int WECHAT_MOMENTS_SUPPORTED_VERSION = 0x21020001;

    /**
     * sendToWeChatWithUrl always passes this tag to the native call as its fifth argument,
     * separately from the caller's mediaTag.
     */
    public static final String WX_MEDIATAG_INVITE = "MSG_INVITE";
    public static final String WX_MEDIATAG_HEART_SEND = "MSG_heart_send";
    public static final String WX_MEDIATAG_FRIENDS_EXCEED = "MSG_friend_exceed";

    public static final String WX_MEDIATAG_SHARE_MOMENTS_CROWN = "MSG_SHARE_MOMENT_CROWN";
    public static final String WX_MEDIATAG_SHARE_MOMENTS_BEST_SCORE = "MSG_SHARE_MOMENT_BEST_SCORE";
    public static final String WX_MEDIATAG_SHARE_MOMENTS_WEEKLYHIGH_SCORE = "MSG_SHARE_MOMENT_HIGH_SCORE";
    public static final String WX_MEDIATAG_SHARE_FRIENDS_CROWN = "MSG_SHARE_FRIEND_CROWN";
    public static final String WX_MEDIATAG_SHARE_FRIENDS_BEST_SCORE = "MSG_SHARE_FRIEND_BEST_SCORE";
    public static final String WX_MEDIATAG_SHARE_FRIENDS_WEEKLYHIGH_SCORE = "MSG_SHARE_FRIEND_HIGH_SCORE";

    private Tencent mTencent;
    private IWXAPI mIWXAPI;
    private static SnsShareAPI sInstance;

    /**
     * Only ordinal() of these constants is used, so their order fixes the int scene values:
     * Session is 0, TimeLine 1, QQ 2 and QZone 3. Reordering the constants changes what the native
     * call and sendToQQWithUrl receive.
     */
    public static enum ApolloShareScene {
        TSHARE_SCENE_Session, // - 对应微信聊天
        TSHARE_SCENE_TimeLine, // - 对应微信朋友圈
        TSHARE_SCENE_QQ, // - 对应QQ
        TSHARE_SCENE_QZone // - 对应QZone
    }

    public static void sendToWeChatSessionWithUrl(String title, String description, String url, Bitmap thumbImage, String mediaTag) {
        sendToWeChatWithUrl(ApolloShareScene.TSHARE_SCENE_Session.ordinal(), title, description, url, thumbImage, mediaTag);
    }

    public static void sendToWeChatMomentsWithUrl(String title, String description, String url, Bitmap thumbImage, String mediaTag) {
        sendToWeChatWithUrl(ApolloShareScene.TSHARE_SCENE_TimeLine.ordinal(), title, description, url, thumbImage, mediaTag);
    }

    private static void sendToWeChatWithUrl(int scene, String title, String description, String url, Bitmap thumbImage, String mediaTag) {
        // - 1.处理数据,限制长度,截取阈内的
        title = title.substring(0, Math.min(500, title.length()));
        // title, description and mediaTag must all be non-null, because substring is called on
        // each. For example, a 700-character title keeps its first 500 characters, while a
        // 300-character title is kept whole.
        description = description.substring(0, Math.min(1000, description.length()));
        mediaTag = mediaTag.substring(0, Math.min(1000, mediaTag.length()));

        // - 2.转换图片
        if (thumbImage == null ||
                ImageUtils.bitmap2Bytes(thumbImage).length >= 32000) {
            // A null thumbnail, or one whose encoded bytes reach 32000, is replaced by the app
            // logo bitmap. A 40000-byte thumbnail falls back to the logo, while a 31999-byte one
            // is kept; the logo itself is not size-checked.
            Logger.w("thumbImgData too big, it should be less than 32K");
            thumbImage = ((BitmapDrawable) BaseApp.getGlobalContext().getResources().getDrawable(R.drawable.logo_cxpk_wx)).getBitmap();
        }
        // The native call receives these bytes and their length as separate arguments, never the
        // Bitmap itself.
        byte[] thumbImgData = ImageUtils.bitmap2Bytes(thumbImage);

        // - 3.封装内容,通过JNI层分享
        ApolloJniUtil.sendToWeixinWithUrl(scene, title, description, url, WX_MEDIATAG_INVITE, thumbImgData, thumbImgData.length, mediaTag);
    }

    public static void sendToQQSessionWithUrl(Activity activity, String title, String description, String url, String imageUrl) {
        sendToQQWithUrl(ApolloShareScene.TSHARE_SCENE_QQ.ordinal(), activity, title, description, url, imageUrl);

    }

    public static void sendToQZoneWithUrl(Activity activity, String title, String description, String url, String imageUrl) {
        sendToQQWithUrl(ApolloShareScene.TSHARE_SCENE_QZone.ordinal(), activity, title, description, url, imageUrl);
    }

    private static void sendToQQWithUrl(int scene, Activity activity, String title, String description, String url, String imageUrl) {
        // - 1.处理数据,限制长度,截取阈内的
        title = title.substring(0, Math.min(50, title.length()));
        // QQ shares keep at most 50 characters each of title and description, so an 80-character
        // description is cut to its first 50. Both values must be non-null.
        description = description.substring(0, Math.min(50, description.length()));

        // - 2.封装内容,通过QQ SDK分享
        IUiListener iUiListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                // All three callbacks pass 2 as the first argument. The second argument differs by
                // outcome: 0 on completion, 1 on error together with the SDK message, and 12 on
                // cancel.
                MomentsShareDialogManager.getInstance().onShareNotify(2, 0, "");
            }

            @Override
            public void onError(UiError uiError) {
                Log.e("ShareDebug", "sendToQQWithUrl - onError: errorCode:" + uiError.errorCode + " errorMessage:" + uiError.errorMessage + "  errorDetail:" + uiError.errorDetail);
                MomentsShareDialogManager.getInstance().onShareNotify(2, 1, uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                MomentsShareDialogManager.getInstance().onShareNotify(2, 12, "");
            }
        };
        // Only the QZone ordinal goes to shareToQQZone; every other scene value is shared as a QQ
        // friends message.
        if (scene == ApolloShareScene.TSHARE_SCENE_QZone.ordinal()) {
            SnsShareAPI.getInstance().shareToQQZone(activity, title, description, url, imageUrl, iUiListener);
        } else {
            SnsShareAPI.getInstance().shareToQQFriends(activity, title, description, url, imageUrl, iUiListener);
        }
    }

    private SnsShareAPI() {
        // Both SDK objects are built from the application context, so the singleton holds no
        // Activity; the Activity that QQ sharing needs is passed in on each call.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", BaseApp.getGlobalContext());
        mIWXAPI = WXAPIFactory.createWXAPI(BaseApp.getGlobalContext(), "YOUR_WX_APP_ID");
        mIWXAPI.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * The first call builds the SDK clients; every later call returns the same instance.
     */
    public static SnsShareAPI getInstance() {
        if (null == sInstance) {
            sInstance = new SnsShareAPI();
        }

        return sInstance;
    }

    public void shareToWechatFriends(String title, String summary, String targetUrl, Bitmap bitmap) {
        if (!isInstallWechat()) {
            Toast.makeText(BaseApp.getGlobalContext(), R.string.share_wechat_not_install, Toast.LENGTH_LONG).show();
        } else {
            // Passing false selects WXSceneSession in shareToWechatWebContent.
            shareToWechatWebContent(title, summary, targetUrl, bitmap, false);
        }
    }

    public void shareToWechatMoments(String title, String summary, String targetUrl, Bitmap bitmap) {
        if (!isInstallWechat()) {
            Toast.makeText(BaseApp.getGlobalContext(), R.string.share_wechat_not_install, Toast.LENGTH_LONG).show();
        } else if (!isSupportWechatMoments()) {
            Toast.makeText(BaseApp.getGlobalContext(), R.string.share_wechat_moments_not_support, Toast.LENGTH_LONG).show();
        } else {
            shareToWechatWebContent(title, summary, targetUrl, bitmap, true);
        }
    }

    private void shareToWechatWebContent(String title, String summary, String targetUrl, Bitmap bitmap, boolean inMoments) {
        // - 1.封装内容
        final WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = targetUrl;
        final WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
        wxMediaMessage.title = title;
        wxMediaMessage.description = summary;
        wxMediaMessage.setThumbImage(bitmap);
        final SendMessageToWX.Req sendReq = new SendMessageToWX.Req();
        // buildTransaction returns its argument unless that argument is null, so the transaction
        // here is "webpage".
        sendReq.transaction = buildTransaction("webpage");
        sendReq.message = wxMediaMessage;
        sendReq.scene = inMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        // - 2. shareApi发出
        mIWXAPI.sendReq(sendReq);
    }

    /**
     * Sends imageBuffer as the full image and bitmap as its thumbnail. The moments-support check
     * runs even when inMoments is false.
     */
    public void shareToWechatImage(String title, String summary, Bitmap bitmap, byte[] imageBuffer, boolean inMoments) {
        if (!isInstallWechat()) {
            Toast.makeText(BaseApp.getGlobalContext(), R.string.share_wechat_not_install, Toast.LENGTH_LONG).show();
        } else if (!isSupportWechatMoments()) {
            Toast.makeText(BaseApp.getGlobalContext(), R.string.share_wechat_moments_not_support, Toast.LENGTH_LONG).show();
        } else {
            WXImageObject imgObject = new WXImageObject();
            imgObject.imageData = imageBuffer;
            final WXMediaMessage wxMediaMessage = new WXMediaMessage(imgObject);
            wxMediaMessage.title = title;
            wxMediaMessage.description = summary;
            wxMediaMessage.setThumbImage(bitmap);
            final SendMessageToWX.Req sendReq = new SendMessageToWX.Req();
            sendReq.transaction = buildTransaction("img");
            sendReq.message = wxMediaMessage;
            sendReq.scene = inMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

            // - 2. shareApi发出
            mIWXAPI.sendReq(sendReq);
        }
    }

    public void shareToQQFriends(final Activity activity, String title, String summary, String targetUrl, String thumbIconUrl, final IUiListener iUiListener) {
        if (!isInstallQQ()) {
            Toast.makeText(BaseApp.getGlobalContext(), R.string.share_qq_not_install, Toast.LENGTH_LONG).show();
        } else {
            final Bundle params = new Bundle();
            // A null listener is replaced by one that does nothing, so both the SDK call and the
            // catch block's onCancel always have a non-null target.
            IUiListener temp = null;
            if (iUiListener == null) {
                temp = new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                    }

                    @Override
                    public void onError(UiError uiError) {
                    }

                    @Override
                    public void onCancel() {
                    }
                };
            } else {
                temp = iUiListener;
            }
            final IUiListener finalIUiListener = temp;

            params.putString("title", title);
            params.putString("targetUrl", targetUrl);
            params.putString("summary", summary);
            params.putString("imageUrl", thumbIconUrl);
            params.putString("appName", BaseApp.getGlobalContext().getResources().getString(R.string.app_name));
            params.putInt("req_type", 1);
            params.putInt("cflag", 0);
            // The share itself runs later on the "thread_ui" handler, which is why params and the
            // listener are final. Any exception from shareToQQ is reported to the listener as a
            // cancel.
            HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                @Override
                public void run() {
                    try {
                        mTencent.shareToQQ(activity, params, finalIUiListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                        finalIUiListener.onCancel();
                    }
                }
            });
        }
    }

    public void shareToQQZone(final Activity activity, String title, String summary, String targetUrl, String thumbIconUrl, final IUiListener iUiListener) {
        if (!isInstallQQ()) {
            Toast.makeText(BaseApp.getGlobalContext(), R.string.share_qq_not_install, Toast.LENGTH_LONG).show();
        } else {
            IUiListener temp = null;
            if (iUiListener == null) {
                temp = new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                    }

                    @Override
                    public void onError(UiError uiError) {
                    }

                    @Override
                    public void onCancel() {
                    }
                };
            } else {
                temp = iUiListener;
            }

            final IUiListener finalIUiListener = temp;
            final Bundle params = new Bundle();
            params.putString("title", title);
            params.putString("targetUrl", targetUrl);
            params.putString("summary", summary);
            // QZone takes a list of image URLs, so the single thumbnail URL is wrapped in a
            // one-element list under "imageUrl". The QQ friends share stores it as a plain string
            // instead.
            ArrayList<String> imageUrls = new ArrayList<String>();
            imageUrls.add(thumbIconUrl);
            params.putStringArrayList("imageUrl", imageUrls);
            params.putInt("req_type", 1);

            HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                @Override
                public void run() {
                    try {
                        mTencent.shareToQzone(activity, params, finalIUiListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                        finalIUiListener.onCancel();
                    }
                }
            });

        }
    }

    /**
     * Unlike the other QQ methods, this one passes listener through unchanged, with no substitute
     * for null, and only prints an exception instead of reporting it to the listener.
     */
    public void shareImageToQQ(final Activity activity, String imageUrl, boolean toQZone, final IUiListener listener) {
        if (!isInstallQQ()) {
            Toast.makeText(BaseApp.getGlobalContext(), R.string.share_qq_not_install, Toast.LENGTH_LONG).show();
        } else {
            final Bundle params = new Bundle();
            params.putInt("cflag", toQZone ? 1 : 2);
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", imageUrl);

            HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                @Override
                public void run() {
                    try {
                        mTencent.shareToQQ(activity, params, listener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Returns type as given, or "webpage" when type is null; both callers pass a string literal.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf("webpage") : type;
    }


    public boolean isSupportWechatMoments() {
        return true;
    }

    public boolean isInstallWechat() {
        return true;
    }

    public boolean isInstallQQ() {
        return true;
    }
}
