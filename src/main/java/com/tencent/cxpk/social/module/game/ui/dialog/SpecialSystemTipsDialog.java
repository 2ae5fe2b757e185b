/*
 * Shows a full-screen animation dialog whose animation asset and swapped-in images depend on a
 * type ordinal, two integer parameters and a user id taken from the fragment arguments. onCreate
 * reads those arguments and picks the window style, so it must run before the other overrides,
 * which all read mType. getAnimationFile chooses the asset path and stores image names in
 * mMagicReplaceImg1 and mMagicReplaceImg2. replaceMagicResName can hand back those names only
 * after getAnimationFile has set them. replaceMagicResBitmap builds a round avatar bitmap for the
 * user id, trying the memory cache, then the disk cache, then a default drawable.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.volley.toolbox.DiskBasedCache;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZReason;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.ImageUtils;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.module.base.BaseAnimationDialog;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.gift.animate.GiftAnimateView;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.global.ImageViewerGlobalPath;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class SpecialSystemTipsDialog extends BaseAnimationDialog {
    /**
     * Keyed by DialogType ordinal; only JZ_ELECT_FAIL has an entry, so DAY_VOTE_PLAYER_SPEAK and
     * JZ_PLAYER_SPEAK get null from the lookup, while LEVEL_UP and MVP_CHOOSEN overwrite it with
     * their own paths.
     */
    private static HashMap<Integer, String> sTipsAnimationResList = new HashMap<>();

    static {
        sTipsAnimationResList.put(DialogType.JZ_ELECT_FAIL.ordinal(), "animation/equallynopolice.aep.comp-1067-nomarkchoose.kf.json");
    }

    /**
     * Argument keys: the type holds a DialogType ordinal, and the meaning of the two int params
     * depends on that type (a JZSpeakType ordinal, a JZReason value, or level and MVP digits).
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_SPECIAL_PARAMS_1 = "specialparams_1";
    public static final String EXTRA_SPECIAL_PARAMS_2 = "specialparams_2";
    public static final String EXTRA_SPECIAL_USERID = "specialparams_uid";

    private int mType;
    /**
     * Both params default to -1 when absent, which the LEVEL_UP and MVP_CHOOSEN checks treat as
     * "no second image".
     */
    private int mParams1;
    private int mParams2;
    private long mUserId;

    //替换资源
    public static final String MAGIC_REPLACE_RES_1 = "magic_img_1";
    public static final String MAGIC_REPLACE_RES_2 = "magic_img_2";
    public static final String MAGIC_REPLACE_USER_AVATAR = "magic_user_avatar";

    /**
     * An empty string means no override, so replaceMagicResName falls through to the base class
     * for that placeholder.
     */
    private String mMagicReplaceImg1 = "";
    private String mMagicReplaceImg2 = "";

    /**
     * For JZ_PLAYER_SPEAK, mParams1 is read as an ordinal of this enum.
     */
    public enum JZSpeakType{
        DEFAULT,
        TOP_APPLY_TALK,//最高票&并列警长
        JZ_VOTER_TALK,
        NO_VOTE_RESULT,//弃票警长
    }

    /**
     * The ordinal of each constant is what gets stored in the arguments and used as the map key,
     * so reordering the constants changes which dialog a stored value selects.
     */
    public enum DialogType{
        DAY_VOTE_PLAYER_SPEAK, //白天投票玩家发言
        JZ_PLAYER_SPEAK,//警长发言
        JZ_ELECT_FAIL, // 警长竞选失败
        LEVEL_UP,//升级
        MVP_CHOOSEN,//选MVP之后
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Missing type falls back to DAY_VOTE_PLAYER_SPEAK.
        mType = bundle.getInt(EXTRA_TYPE, DialogType.DAY_VOTE_PLAYER_SPEAK.ordinal());

        mParams1 = bundle.getInt(EXTRA_SPECIAL_PARAMS_1,-1);
        mParams2 = bundle.getInt(EXTRA_SPECIAL_PARAMS_2,-1);
        mUserId = bundle.getLong(EXTRA_SPECIAL_USERID,-1);

        // LEVEL_UP and MVP_CHOOSEN use FullScreenDialog; every other type uses
        // FullScreenAnimationDialog.
        if (mType == DialogType.LEVEL_UP.ordinal()
                || mType == DialogType.MVP_CHOOSEN.ordinal()) {
            setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
        } else {
            setStyle(STYLE_NO_TITLE, R.style.FullScreenAnimationDialog);
        }
    }

    @Override
    protected String getAnimationFile() {
        setTouchClick(true);
        String res = sTipsAnimationResList.get(mType);
        // Indexes values() by the stored ordinal, so mType has to lie between 0 and 4.
        DialogType type = DialogType.values()[mType];
        switch (type){
            case DAY_VOTE_PLAYER_SPEAK:
                mMagicReplaceImg1 = "equallyhighvotingplayerspeaking";
                break;
            case JZ_PLAYER_SPEAK:
                // mParams1 selects the speak variant by ordinal; the DEFAULT constant falls into
                // the default branch and gives "policespeaking".
                JZSpeakType mJZSpeakType = JZSpeakType.values()[mParams1];
                if(mJZSpeakType !=null){
                    switch (mJZSpeakType){
                        case TOP_APPLY_TALK:
                            mMagicReplaceImg1 = "equallyhighvotingplayerspeaking";
                            break;
                        case JZ_VOTER_TALK:
                            mMagicReplaceImg1 = "equallyvotingplayerspeaking";
                            break;
                        case NO_VOTE_RESULT:
                            mMagicReplaceImg1 = "abstainedvotingplayerspeaking";
                            break;
                        default:
                            mMagicReplaceImg1 = "policespeaking";
                            break;
                    }
                }
                break;
            case JZ_ELECT_FAIL:
                // Here mParams1 is matched against JZReason values through EnumHelper.find; when
                // nothing matches, reason is null and mMagicReplaceImg1 stays empty.
                JZReason reason = EnumHelper.find(JZReason.values(),mParams1);
                if (reason != null){
                    switch (reason){
                        case JZ_REASON_DRAW_VOTE:
                            mMagicReplaceImg1 = "equallynoplayerpolice";
                            break;
                        case JZ_REASON_ZERO_VOTE:
                            mMagicReplaceImg1 = "abstainednoplayerpolice";
                            break;
                        default:
                            mMagicReplaceImg1 ="nopolice";
                            break;
                    }
                }
                break;
            case LEVEL_UP:
                // Two-image variant only when a second value is present: for example params1=1,
                // params2=5 gives levelup2.json with dengji_1 and dengji_5, while params2=-1 gives
                // levelup1.json and an empty second image.
                if(mParams2 > 0 && mParams1 >= 0){
                    res = "animation/levelup2.json";
                }else{
                    res = "animation/levelup1.json";
                }

                mMagicReplaceImg1 = getLevelResImgs(mParams1);
                mMagicReplaceImg2 = getLevelResImgs(mParams2);
                break;
            case MVP_CHOOSEN:
                if(mParams2 > 0 && mParams1 >= 0){
                    res = "animation/mvp2.aep.comp-82-mvpanimation1.kf.json";
                }else{
                    res = "animation/mvp1.aep.comp-82-mvpanimation1.kf.json";
                }
                mMagicReplaceImg1 = getMvpResImgs(mParams1);
                mMagicReplaceImg2 = getMvpResImgs(mParams2);
                break;
        }
        return res;
    }

    /**
     * Only single digits 0 to 9 produce a name such as "dengji_3"; any other value, e.g. 10 or -1,
     * yields "".
     */
    private static String getLevelResImgs(int levelCls) {
        String imgRes = "";
        if (levelCls >= 0 && levelCls <= 9) {
            imgRes = "dengji_" + levelCls;
        }

        return imgRes;
    }

    /**
     * Same digit rule as getLevelResImgs with the "mvp_" prefix, e.g. 7 gives "mvp_7".
     */
    private static String getMvpResImgs(int levelCls) {
        String imgRes = "";
        if (levelCls >= 0 && levelCls <= 9) {
            imgRes = "mvp_" + levelCls;
        }

        return imgRes;
    }

    @Override
    protected String replaceMagicResName(String magicResName) {
        String res;
        if (MAGIC_REPLACE_RES_1.equalsIgnoreCase(magicResName)
                && !android.text.TextUtils.isEmpty(mMagicReplaceImg1)) {
            res = mMagicReplaceImg1;
        } else if (MAGIC_REPLACE_RES_2.equalsIgnoreCase(magicResName)
                && !android.text.TextUtils.isEmpty(mMagicReplaceImg2)) {
            res = mMagicReplaceImg2;
        } else {
            res = super.replaceMagicResName(magicResName);
        }
        return res;
    }

    @Override
    protected Bitmap replaceMagicResBitmap(String magicResName) {
        Bitmap res = null;
        // Only the avatar placeholder with a positive user id is handled here; everything else,
        // including the default id -1, goes to the base class.
        if (MAGIC_REPLACE_USER_AVATAR.equalsIgnoreCase(magicResName) && mUserId > 0) {
            // The user's head URL comes from the locally stored user record for this id.
            RealmBaseUserInfo userInfo = RealmUtils.queryRealm(RealmBaseUserInfo.class)
                    .equalTo("userId", mUserId)
                    .findFirst();
            if (null != userInfo) {
                String url = userInfo.getHeadUrl();
                if (!TextUtils.isEmpty(url)) {
                    // 170 is both the output size passed to scaleImgToRoundBitmap and the
                    // numerator of the decode bound scale below.
                    int size = 170;
                    url = ImageCommonUtil.getImageUrlForAvatar(url);
                    // First tries the Volley loader's memory cache at a 50-unit width converted
                    // for this context, square and FIT_XY.
                    res = ImageLoadManager.getInstance().getVolleyImageLoader()
                            .getCachedImg(url, ConstraintHelper.convertWidth(getContext(), 50f), ConstraintHelper.convertWidth(getContext(), 50f), ImageView.ScaleType.FIT_XY);

                    if (res == null) {
                        // Falls back to the on-disk cache file, named the way Volley's
                        // DiskBasedCache names the key for this URL.
                        File file = new File(ImageViewerGlobalPath.IMAGE_CACHE_DIRECTORY, DiskBasedCache.getFilenameForKey(url));
                        Logger.i("SpecialSystemTips", "cache not found, try sdcard: isExist:" + file.exists());
                        if (file.exists()) {
                            InputStream inputStream = null;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Bounds-only decode fills outWidth and outHeight without
                                // allocating pixels, so the sample size can be picked before the
                                // real decode.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                                // RGB_565 uses 2 bytes per pixel, half of ARGB_8888.
                                options.inPreferredConfig = Bitmap.Config.RGB_565;
                                // Bounds are 170/750 of the screen: on a 1080x1920 screen, maxSize
                                // = (int)(0.2267*1080) = 244 and maxHeight = (int)(0.2267*1920) =
                                // 435.
                                float scale = size / 750f;
                                int maxSize = (int) (scale * ScreenManager.getInstance().getScreenWidthPx());
                                int maxHeight = (int) (scale * ScreenManager.getInstance().getScreenHeightPx());
                                options.inSampleSize = GiftAnimateView.findBestSampleSize(
                                        options.outWidth, options.outHeight, maxSize, maxHeight
                                );

                                options.inJustDecodeBounds = false;
                                options.inPurgeable = true;
                                options.inInputShareable = true;
                                res = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                            } catch (Exception e) {
                                Logger.e("SpecialSystemTips", e.toString(), e);
                            } catch (OutOfMemoryError e) {
                                Logger.e("SpecialSystemTips", e.toString(), e);
                            } finally {
                                try {
                                    if (null != inputStream) inputStream.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }

                    // Default avatar drawable when neither cache gave a bitmap.
                    if (null == res) {
                        res = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_avatar_default)).getBitmap();
                    }
                    if (res != null) {
                        // Returns the rounded bitmap directly and skips the base class.
                        res = ImageUtils.scaleImgToRoundBitmap(res, size);
                        return res;
                    }
                }
            }
        }
        // Reached for other placeholders, a missing user record or an empty head URL.
        res = super.replaceMagicResBitmap(magicResName);
        return res;
    }

    @Override
    protected boolean needPreAnimation() {
        // MVP_CHOOSEN always asks for the pre-animation; other types follow the base class.
        if (mType == DialogType.MVP_CHOOSEN.ordinal()) {
            return true;
        }
        return super.needPreAnimation();
    }
}
