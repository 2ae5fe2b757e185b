/*
 * Shows a user's avatar for a user id, reading the head URL from Realm-backed user info and
 * reloading it when that info changes. setUserId keeps a change listener for every later update,
 * while setUserIdLocal listens only until a non-empty URL appears. The first of the two calls
 * fixes the instance's mode, and a later call to the other one throws. Ids from 10000 to 20000 get
 * a fixed default icon and ids at or below zero get the configurable default, both without any
 * lookup. Attaching wires click-to-profile when auto-jump is on, and detaching removes the Realm
 * listeners.
 */
package com.tencent.cxpk.social.core.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.personal.PersonalPageActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;
import com.zennoren.lib.widget.RoundImageViewXMode;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class AvatarRoundImageView extends RoundImageViewXMode {

    /**
     * Records which loading method was used first, so the two are never mixed on one view.
     */
    private enum TYPE {
        NET, LOCAL
    }

    /**
     * Starts at 0, so clicks open no profile until an id is set.
     */
    private long userId;
    private TYPE type;

    /**
     * Read in onAttachedToWindow, so it must be cleared before attach to keep that method from
     * installing its click listener.
     */
    private boolean autoJumpFlag = true;

    /**
     * 1w～2w 内的id 都按管理员处理，不跳转个人页并使用默认头像
     */
    public static boolean isAdminUser(long uin) {
        // Inclusive at both ends, so 10000 and 20000 both count as admin ids.
        return uin >= 10000 && uin <= 20000;
    }

    /**
     * Held so its listeners can be removed when the id changes or the view detaches.
     */
    private RealmResults<RealmBaseUserInfo> realmBaseUserInfoResult;

    public AvatarRoundImageView(Context context) {
        super(context);
        init();
    }

    public AvatarRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Field initializers run before the constructor bodies call init(), so init() already sees
     * this value.
     */
    private int defaultResId = R.drawable.morentouxiang;

    private void init() {
        // Only fills in the placeholder when attributes did not already supply a drawable.
        if (getDrawable() == null) {
            setImageResource(defaultResId);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs again on every attach and replaces any click listener set earlier.
        if (autoJumpFlag) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userId > 0 && !isAdminUser(userId)) {
                        gotoProfile(getContext(), userId);
                    }
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops Realm callbacks once the view leaves the window, so they no longer reload its
        // image.
        if (realmBaseUserInfoResult != null) {
            realmBaseUserInfoResult.removeChangeListeners();
        }
    }

    /**
     *
     * @param isAutoJunp 默认为true，点击头像时跳转个人页
     */
    public void setAutoJump(boolean isAutoJunp) {
        autoJumpFlag = isAutoJunp;
        // A true value installs the listener at once and makes the view clickable, without waiting
        // for the next attach.
        if (isAutoJunp) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No admin check is needed here because gotoProfile filters admin ids itself.
                    if (userId > 0) {
                        gotoProfile(getContext(), userId);
                    }
                }
            });
            setClickable(true);
        }else{
            setOnClickListener(null);
            setClickable(false);
        }
    }

    public static void gotoProfile(Context context, long userId) {
        if (userId > 0 && !isAdminUser(userId)) {

            PersonalPageActivity.launchSelf(context, userId);
        }
    }

    /**
     * 加载头像，并在用户信息变化时刷新
     *
     * @param userId
     */
    public void setUserId(long userId) {
        if (type != null && TYPE.NET != type) {
            throw new RuntimeException("AvatarRoundImageView type mismatch local");
        }
        setType(TYPE.NET);
        // Skips reloading only for the same id with a drawable that reports a non-negative
        // intrinsic size, so a drawable reporting -1 forces a reload.
        if (this.userId == userId
                && getDrawable() !=null
                && getDrawable().getIntrinsicWidth() >=0
                && getDrawable().getIntrinsicHeight() >= 0) {
            return;
        }
        // Drops the previous user's listener so its updates cannot overwrite the new avatar.
        if (realmBaseUserInfoResult != null) {
            realmBaseUserInfoResult.removeChangeListeners();
        }
        this.userId = userId;

        if (isAdminUser(userId)) {
            // Passing an empty URL leaves only the placeholder and error image, so admins always
            // get the fixed icon.
            ImageLoadManager.getInstance(getContext()).loadImage(this, "", R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        } else if (userId <= 0) {
            ImageLoadManager.getInstance(getContext()).loadImage(this, "", defaultResId, defaultResId);
        } else {
            // Any cached row is shown right away, before the listener reports later changes.
            realmBaseUserInfoResult = UserManager.batchGetBaseUserInfo(userId);
            if (realmBaseUserInfoResult.size() > 0) {
                setAvatarUrl(realmBaseUserInfoResult.get(0).getHeadUrl());
            }
            // 注册监听前需先提交进行中的事务，注册后再恢复
            boolean wasInTransaction = false;
            if (RealmUtils.isInTransaction()) {
                RealmUtils.commitTransaction();
                wasInTransaction = true;
            }
            // The view's context must be an Activity, or this cast throws ClassCastException.
            RealmUtils.addChangeListener(realmBaseUserInfoResult, (Activity) getContext(), new RealmChangeListener<RealmResults<RealmBaseUserInfo>>() {
                @Override
                public void onChange(RealmResults<RealmBaseUserInfo> element) {
                    // Only the first row is used, and every change reloads the image.
                    if (element != null && element.size() > 0) {
                        setAvatarUrl(element.get(0).getHeadUrl());
                    }
                }
            });
            // The transaction is reopened only if one was open before, so callers keep their
            // transactional state; their earlier writes have already been committed, though.
            if (wasInTransaction) {
                RealmUtils.beginTransaction();
            }
        }

    }


    /**
     * 使用本地的用户信息加载头像，本地无头像地址时等待其更新后再加载
     *
     * @param userId
     */
    public void setUserIdLocal(long userId) {
        if (type != null && TYPE.LOCAL != type) {
            throw new RuntimeException("AvatarRoundImageView type mismatch local");
        }
        setType(TYPE.LOCAL);
        if (this.userId == userId
                && getDrawable() !=null
                && getDrawable().getIntrinsicWidth() >=0
                && getDrawable().getIntrinsicHeight() >= 0) {
            return;
        }
        if (realmBaseUserInfoResult != null) {
            realmBaseUserInfoResult.removeChangeListeners();
        }
        // Clears the image first, so no earlier avatar stays on screen while this view waits for a
        // URL.
        setImageDrawable(null);
        this.userId = userId;

        if (isAdminUser(userId)) {
            ImageLoadManager.getInstance(getContext()).loadImage(this, "", R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        } else if (userId <= 0) {
            ImageLoadManager.getInstance(getContext()).loadImage(this, "", defaultResId, defaultResId);
        } else {
            realmBaseUserInfoResult = UserManager.batchGetBaseUserInfoLocal(userId);
            // Null when no row exists or when the stored URL is empty, and either case falls
            // through to the listener.
            String localHeadUrl = realmBaseUserInfoResult.size() > 0 && !TextUtils.isEmpty(realmBaseUserInfoResult.get(0).getHeadUrl()) ?
                    realmBaseUserInfoResult.get(0).getHeadUrl() :
                    null;
            if (!TextUtils.isEmpty(localHeadUrl)) {
                setAvatarUrl(realmBaseUserInfoResult.get(0).getHeadUrl());
            } else {
                RealmUtils.addChangeListener(realmBaseUserInfoResult, (Activity) getContext(), new RealmChangeListener<RealmResults<RealmBaseUserInfo>>() {
                    @Override
                    public void onChange(RealmResults<RealmBaseUserInfo> element) {
                        if (element != null && element.size() > 0) {
                            String headUrl = element.get(0).getHeadUrl();
                            if (!TextUtils.isEmpty(headUrl)) {
                                // One-shot: the listener removes itself after the first non-empty
                                // URL.
                                realmBaseUserInfoResult.removeChangeListeners();
                                setAvatarUrl(headUrl);
                            }
                        }
                    }
                });
            }
        }
    }

    public void setDefaultImage(int defaultImageId){
        // Affects only later loads and leaves the current image unchanged.
        defaultResId = defaultImageId;
    }

    public void setAvatarUrl(String avatarUrl) {
        // The default resource serves as both the placeholder and the error image.
        ImageLoadManager.getInstance(getContext()).loadImage(this, ImageCommonUtil.getImageUrlForAvatar(avatarUrl), defaultResId, defaultResId);
    }

    private void setType(TYPE type) {
        this.type = type;
    }
}
