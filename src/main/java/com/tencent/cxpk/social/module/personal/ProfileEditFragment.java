/*
 * Lets the current user edit avatar, nickname and sex, then saves the changes to the server and to
 * the local Realm record. Starting values come from the arguments that launchSelf packs, and they
 * are read after the enter animation. Row clicks open choosers that leave a picked image path in
 * the static mNewAvatarPath or a sex code in mNewSex, while the nickname is typed in place. Saving
 * starts from the title bar or the back prompt. It compares the current values with the originals,
 * uploads any new avatar first, then sends one ModifyInfo request and writes its result locally
 * before closing.
 */
package com.tencent.cxpk.social.module.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ModifyInfo;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.profile.ModifyUserInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.util.ProfileProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.core.tools.CustomImageChooser;
import com.tencent.cxpk.social.core.tools.CustomNameLengthFilter;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseFragmentManagerHelper;
import com.tencent.cxpk.social.module.base.TitleBarFragment;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.image.upload.ImageUploader;
import com.zennoren.lib.image.upload.ImageUploaderConstant;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.view.ApolloDialog;
import com.zennoren.lib.widget.RoundImageView;

import io.realm.Realm;

import java.io.File;
import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;
import org.robobinding.ViewBinder;

public class ProfileEditFragment extends TitleBarFragment {

    private long mUserId;
    /**
     * Static, so a picked path is shared by every instance and survives recreation of the fragment
     * in the same process. An empty value means no new avatar and makes uploadAvatar skip the
     * upload.
     */
    private static String mNewAvatarPath;
    /**
     * -1 means no sex has been picked. The change checks require a value above zero, so this
     * unpicked state never counts as a change.
     */
    private int mNewSex = -1;
    private String mNewNickName = "";
    private String mOriginalNickName;
    private String mOriginalAvatarUrl;
    private int mOriginalSex;
    /**
     * Static and shared by all instances; onViewClicked replaces it on every row click, and
     * onActivityResult forwards results to whichever chooser is current.
     */
    private static CustomImageChooser mImageChooser;

    @Bind(R.id.edit_profile_container)
    View container;
    @Bind(R.id.edit_profile_avatar_img)
    RoundImageView editProfileAvatarImg;
    @Bind(R.id.edit_profile_avatar)
    RelativeLayout editProfileAvatar;
    @Bind(R.id.edit_profile_nick_edittxt)
    EditText editProfileNickEdittxt;
    @Bind(R.id.edit_profile_nick)
    RelativeLayout editProfileNick;
    @Bind(R.id.edit_profile_sex_txt)
    TextView editProfileSexTxt;
    @Bind(R.id.edit_profile_sex)
    RelativeLayout editProfileSex;
    private ProfileEditBinderPM mBinderPM;
    private ViewBinder mViewBinder;

    /**
     * Argument keys written by launchSelf and read back in onEnterAnimationEnd.
     */
    public static final String EXTRA_UID = "userid";
    public static final String EXTRA_SEX = "sex";
    public static final String EXTRA_NICK = "nick";
    public static final String EXTRA_AVATAR = "avatar";
    /**
     * Inflates the page through a robobinding ViewBinder, with a new ProfileEditBinderPM as its
     * presentation model, and stretches the root to fill its parent.
     */
    @Override
    protected View createNewContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinderPM = new ProfileEditBinderPM();
        mViewBinder = ViewBinderHelper.create(container.getContext());
        View rootV = mViewBinder.inflateAndBind(R.layout.fragment_edit_profile_page, mBinderPM);
        rootV.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return rootV;
    }

    /**
     * Both title buttons first clear the nickname focus and hide the keyboard, then start either
     * the save request or the back prompt.
     */
    @Override
    protected void initTitleBar() {
        titleBar.setTitle("资料编辑");
        titleBar.getRightTxtButton().setVisibility(View.VISIBLE);
        titleBar.getRightTxtButton().setText("保存");
        titleBar.getRightTxtButton().setTextColor(Color.parseColor("#c3def8"));
        titleBar.getRightTxtButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearNickFocus();
                submitProfile();
            }
        });
        titleBar.getLeftImgButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearNickFocus();
                doOnBackPressed();
            }
        });

    }

    /**
     * Returns true to report the press as handled; whether the page closes is left to the paths in
     * doOnBackPressed.
     */
    @Override
    protected boolean onBackPressed() {
        doOnBackPressed();
        return true;
    }

    /**
     * Decides whether leaving needs a save prompt. The prompt appears when the nickname is shorter
     * than two characters, or when the nickname, sex or avatar differs from the originals. The
     * page closes at once only when the nickname is valid and all three are unchanged. Example:
     * original nick "ab", text still "ab", mNewSex still -1 and an empty avatar path give
     * bNeedCheck false and an immediate finishSelf.
     */
    private void doOnBackPressed() {
        boolean bNeedCheck = true;
        if (editProfileNickEdittxt.getText() == null || editProfileNickEdittxt.getText().length() < 2) {
            //昵称不足两个字
            bNeedCheck = true;
        } else {
            boolean bNickChanged = !mOriginalNickName.equals(editProfileNickEdittxt.getText().toString());
            boolean bSexChanged = mNewSex > 0 && mNewSex != mOriginalSex;
            boolean bAvatarChanged = !TextUtils.isEmpty(mNewAvatarPath);
            if (bNickChanged || bSexChanged || bAvatarChanged) {
                // 需要提交
                bNeedCheck = true;
            } else {
                bNeedCheck = false;
            }
        }
        // Confirming runs submitProfile, which only shows a toast and keeps the page open when the
        // nickname is under two characters. Cancelling discards every edit and closes the page.
        if (bNeedCheck) {
            //对话框提示是否保存
            ApolloDialog.Builder builder = new ApolloDialog.Builder(getContext());
            builder.setTitle("是否保存设置？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            submitProfile();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finishSelf();
                }
            });
            builder.create().show();
        } else {
            // 没有改变，直接退出
            finishSelf();
        }
    }

    @Override
    protected void initOnActivityCreated(View rootView, Bundle savedInstanceState) {

    }

    /**
     * Reads the starting values here, with defaults when an argument is missing: 0 for the id, 2
     * for sex and empty strings for nick and avatar url.
     */
    @Override
    protected void onEnterAnimationEnd(View rootView, Bundle savedInstanceState) {
        Bundle args = getArguments();
        mUserId = args.getLong(EXTRA_UID, 0);
        mOriginalSex = args.getInt(EXTRA_SEX, 2);
        mOriginalNickName = args.getString(EXTRA_NICK, "");
        mOriginalAvatarUrl = args.getString(EXTRA_AVATAR, "");
        // Makes the container focusable in touch mode, so it can take focus when the nickname box
        // gives it up.
        container.setFocusableInTouchMode(true);
        // Because mNewAvatarPath is static, a path picked before the fragment was recreated is
        // still present and is previewed again. On a fresh open the field is reset to empty, so a
        // path left by an earlier instance is neither shown nor uploaded.
        if (savedInstanceState != null && !TextUtils.isEmpty(mNewAvatarPath)) {
            // 如果是意外关闭，需要恢复界面
            ImageLoadManager.getInstance().loadImage(editProfileAvatarImg, mNewAvatarPath, 0, 0);
        } else {
            mNewAvatarPath = "";
            ImageLoadManager.getInstance().loadImage(editProfileAvatarImg, mOriginalAvatarUrl, 0, 0);
        }

        // Any value other than SEX_BOY, including the default 2, gets the second label.
        editProfileSexTxt.setText(mOriginalSex == RealmBaseUserInfo.SEX_BOY ? "男" : "女");
        editProfileNickEdittxt.setText(mOriginalNickName);
        // The filter limits input while typing. The two-character minimum is checked only on save
        // and on back.
        InputFilter[] filters = {new CustomNameLengthFilter(8)};
        editProfileNickEdittxt.setFilters(filters);
        editProfileNickEdittxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.contains("\n")) {
                    text = text.replaceAll("\n", "");
                    editProfileNickEdittxt.setText(text);
                    editProfileNickEdittxt.setSelection(
                            editProfileNickEdittxt.length());
                }
            }
        });

        BeaconReporter.report(BeaconConstants.edit_usernfo_page);
    }

    @Override
    protected void doOnVisiableChanged(boolean isVisiable) {

    }

    @Override
    protected void destroyOnDetach() {

    }

    /**
     * Validates the input, then saves in two asynchronous stages. uploadAvatar yields the avatar
     * url, or an empty string when there is no new image, and its success callback builds the
     * ModifyInfo and sends it. The loading overlay shown before the upload is hidden on every
     * success and error path. A nickname under two characters stops the save with a toast, and
     * with no change at all the page simply closes.
     */
    private void submitProfile() {
        boolean bSubmitProfile = true;
        if (editProfileNickEdittxt.getText() == null || editProfileNickEdittxt.getText().length() < 2) {
            //昵称不足两个字
            bSubmitProfile = false;
        } else {
            boolean bNickChanged = !mOriginalNickName.equals(editProfileNickEdittxt.getText().toString());
            final String newNick = editProfileNickEdittxt.getText().toString();
            boolean bSexChanged = mNewSex > 0 && mNewSex != mOriginalSex;
            boolean bAvatarChanged = !TextUtils.isEmpty(mNewAvatarPath);
            // Final copies let the anonymous callbacks read these flags after this method has
            // returned.
            final boolean isNickChanged = bNickChanged;
            final boolean isSexChanged = bSexChanged;
            if (bNickChanged || bSexChanged || bAvatarChanged) {
                // 需要提交
                showFullScreenLoading();
                uploadAvatar(mNewAvatarPath, new IResultListener() {
                    @Override
                    public void onSuccess(Object result) {
                        String finalAvatarUrl = (String) result;
                        final ModifyInfo.Builder builder = new ModifyInfo.Builder();
                        final ModifyInfo modifyUserInfo;
                        // head_url is sent only when non-empty and nick only when edited, so
                        // untouched fields are left out. Sex is always sent, falling back to the
                        // original when no new value was picked.
                        if (!TextUtils.isEmpty(finalAvatarUrl)) {
                            builder.head_url(finalAvatarUrl);
                        }
                        if (isNickChanged) {
                            builder.nick(newNick);
                        }
                        if (isSexChanged) {
                            builder.sex(mNewSex);
                        } else {
                            builder.sex(mOriginalSex);
                        }
                        modifyUserInfo = builder.build();
                        ProfileProtocolUtil.modifyUserInfo(modifyUserInfo, new IResultListener<ModifyUserInfoRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(ModifyUserInfoRequest.ResponseInfo result) {
                                // baseVersion stays 0 when the response carries no user_version,
                                // and updateDBAfterModify then keeps the stored version.
                                long baseVersion = 0L;
                                if (null != result.response.user_version) {
                                    baseVersion = result.response.user_version.base_version;
                                }

                                ModifyInfo finalModifyUserInfo = modifyUserInfo;
                                // The reused builder still holds the other fields, so rebuilding
                                // it with the filtered text from the response swaps only the nick.
                                // The local record then stores that text instead of the typed one.
                                if (result.response.nick_dirty_flag == 1) {
                                    //昵称脏词
                                    builder.nick(result.response.nick_filtered_text);
                                    finalModifyUserInfo = builder.build();
                                }

                                // Local data is written before the overlay is hidden and the page
                                // closes.
                                ProfileEditFragment.this.updateDBAfterModify(finalModifyUserInfo, baseVersion);
                                hideFullScreenLoading();
                                CustomToastView.showToastView("修改成功");
                                finishSelf();
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                hideFullScreenLoading();
                                CustomToastView.showToastView("修改资料失败(" + errorCode + "," + errorMessage + ")");
                            }
                        });
                    }

                    // uploadAvatar has already turned the error into a display message, so it is
                    // shown as is. Request failures above instead add the code and message to a
                    // fixed prefix.
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        hideFullScreenLoading();
                        CustomToastView.showToastView(errorMessage);
                    }
                });
            } else {
                finishSelf();
            }
        }
        if (!bSubmitProfile) {
            CustomToastView.showToastView("昵称至少2个字!");
        }
    }


    /**
     * With no path, it reports success with an empty url at once on the calling thread, which
     * submitProfile reads as keeping the current avatar. Otherwise the upload runs on the
     * thread_upload handler, and the file id from the upload response becomes the avatar url.
     * Success is passed straight on from the uploader's listener, while errors are first mapped to
     * a message and posted to the thread_ui handler.
     */
    private void uploadAvatar(final String newAvatarPath, final IResultListener callback) {
        if (TextUtils.isEmpty(newAvatarPath)) {
            callback.onSuccess("");
        } else {
            // 上传头像
            HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                @Override
                public void run() {
                    ImageUploader imageUploader = new ImageUploader(BaseApp.getGlobalContext(), UserManager.getUserId());
                    imageUploader.uploadImageForAvatar(newAvatarPath, new ImageUploader.UploadListener() {
                        @Override
                        public void onProgress(int progress) {

                        }
                        @Override
                        public void OnSuccess(ImageUploaderConstant.ImageUploadResponseBean data) {
                            String finalAvatarUrl = data.getFileId();
                            callback.onSuccess(finalAvatarUrl);
                        }

                        @Override
                        public void OnError(String imagePath, final int errCode, String errMsg) {
                            final String finalErrorMsg;
                            // Three specific codes get fixed messages. Any other code gets a
                            // generic failure text that carries the code and the uploader's
                            // message.
                            if (errCode == 1001) {
                                finalErrorMsg = "图片不存在";
                            } else if (errCode == 1011) {
                                finalErrorMsg = "图片违规，头像上传失败";
                            } else if (errCode == 1010) {
                                finalErrorMsg = "图片太大，已经超过4M";
                            } else {
                                finalErrorMsg = "头像上传失败(" + errCode + "," + errMsg + ")";
                            }
                            HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onError(errCode, finalErrorMsg);
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Writes the saved values into the RealmBaseUserInfo found by UserManager.getUserId(), not by
     * the id from the arguments. If no such record exists, nothing is written. Empty strings leave
     * the head url, notes and nick untouched. Sex is always overwritten, and the version is set
     * only when it is above zero.
     */
    private void updateDBAfterModify(ModifyInfo modifyInfo, long baseVersion) {
        //更新本地数据
        long uid = UserManager.getUserId();
        Realm realm = RealmUtils.getUserRealm();
        RealmBaseUserInfo baseUserInfo = realm.where(RealmBaseUserInfo.class)
                .equalTo("userId", uid)
                .findFirst();
        if (null != baseUserInfo) {
            // Realm only allows changes to a managed object inside a write transaction, and this
            // one commits all the setters together.
            realm.beginTransaction();
            if (!TextUtils.isEmpty(modifyInfo.head_url)) {
                baseUserInfo.setHeadUrl(modifyInfo.head_url);
            }
            if (!TextUtils.isEmpty(modifyInfo.user_notes)) {
                baseUserInfo.setUserNotes(modifyInfo.user_notes);
            }
            if (!TextUtils.isEmpty(modifyInfo.nick)) {
                baseUserInfo.setNick(modifyInfo.nick);
            }

            baseUserInfo.setSex(modifyInfo.sex);
            if (baseVersion > 0L) {
                baseUserInfo.setVersion(baseVersion);
            }

            realm.commitTransaction();
        }
    }

    /**
     * Returns null and shows nothing when the user info or its base info is missing. Otherwise the
     * id, nick and sex go into the arguments as stored, and the head url is first passed through
     * ImageCommonUtil.getImageUrlForAvatar. The same bundle is set on the fragment and also handed
     * to showFragment under the tag edit_profile.
     */
    public static ProfileEditFragment launchSelf(BaseFragmentManagerHelper helper, RealmAllUserInfo allUserInfo) {
        if (null != allUserInfo && null != allUserInfo.getBaseUserInfo()) {
            ProfileEditFragment profileEditFragment = new ProfileEditFragment();
            Bundle args = new Bundle();
            args.putLong(EXTRA_UID, allUserInfo.getUserId());
            args.putString(EXTRA_NICK, allUserInfo.getBaseUserInfo().getNick());
            args.putInt(EXTRA_SEX, allUserInfo.getBaseUserInfo().getSex());
            args.putString(EXTRA_AVATAR, ImageCommonUtil.getImageUrlForAvatar(allUserInfo.getBaseUserInfo().getHeadUrl()));
            profileEditFragment.setArguments(args);
            helper.showFragment(profileEditFragment, "edit_profile", args, true, 0);
            return profileEditFragment;
        } else {
            return null;
        }
    }

    /**
     * Forwards camera and picker results to the shared chooser, which hands the chosen image to
     * the listener set in onViewClicked. Results that arrive before any row was clicked are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != mImageChooser) {
            mImageChooser.onActivityResult(null, requestCode, resultCode, data);
        }
    }

    /**
     * Serves all three row containers, whose clicks the view binder routes here. A new chooser
     * replaces the static one on every click, whichever row was tapped.
     */
    @OnClick({R.id.edit_profile_avatar, R.id.edit_profile_nick, R.id.edit_profile_sex})
    public void onViewClicked(View view) {
        mImageChooser = new CustomImageChooser(getContext());

        switch (view.getId()) {
            case R.id.edit_profile_avatar:
                clearNickFocus();
                ApolloDialog dialog = new ApolloDialog.Builder(view.getContext())
                        .setItems(new CharSequence[]{"拍照", "图库"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Asks for one image, cropped to 500 by 500; the catch only logs.
                                JSONObject param = new JSONObject();
                                try {
                                    param.put("multiple", false);
                                    param.put("width", 500);
                                    param.put("height", 500);
                                    param.put("cropping", true);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                IResultListener histener = new IResultListener() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        // The chooser's path field is read as a URI. new File(URI)
                                        // throws for anything that is not an absolute file URI,
                                        // including an empty path. That exception is caught and
                                        // only logged, which leaves the previous avatar in place.
                                        try {
                                            JSONObject object = (JSONObject) result;
                                            String path = object.optString("path");
                                            Logger.i("BaseFragment", "chooseImg, finalPath = " + path);
                                            URI uri = URI.create(path);
                                            File file = new File(uri);
                                            // A missing file gets a toast and leaves
                                            // mNewAvatarPath unchanged. Only an existing file
                                            // becomes the new avatar, and it is previewed at once.
                                            if (!file.exists()) {
                                                Logger.e("BaseFragment", "choose Avatar, FILE DOES NOT EXIST!!! - " + path);
                                                CustomToastView.showToastView("图片异常，请重新选择！");
                                            } else {
                                                mNewAvatarPath = file.getAbsolutePath();
                                                ImageLoadManager.getInstance().loadImage(editProfileAvatarImg, mNewAvatarPath, 0, 0);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMsg) {

                                    }
                                };
                                // Item 0 opens the camera and item 1 the gallery, in the same
                                // order as the items array.
                                switch (which) {
                                    case 0:
                                        mImageChooser.openCamera(param, histener, null);
                                        break;
                                    case 1:
                                        mImageChooser.openPicker(param, histener, null);
                                        break;
                                    default:
                                        break;
                                }
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
                BeaconReporter.report(BeaconConstants.userinfo_edit_avatar);
                break;
            // The nickname row only reports the tap, since the text is edited directly in the box.
            case R.id.edit_profile_nick:
                BeaconReporter.report(BeaconConstants.userinfo_edit_nick);
                break;
            case R.id.edit_profile_sex:
                clearNickFocus();
                ApolloDialog sexChooseDialog = new ApolloDialog.Builder(view.getContext())
                        .setItems(new CharSequence[]{"男", "女"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Item 0 picks SEX_BOY and item 1 SEX_GIRL, matching the order of
                                // the labels.
                                switch (which) {
                                    case 0:
                                        chooseSex(RealmBaseUserInfo.SEX_BOY);
                                        break;
                                    case 1:
                                        chooseSex(RealmBaseUserInfo.SEX_GIRL);
                                        break;
                                    default:
                                        break;
                                }
                                dialog.dismiss();
                            }
                        }).create();
                sexChooseDialog.show();
                BeaconReporter.report(BeaconConstants.userinfo_edit_sex);
                break;
        }
    }

    /**
     * Removes focus from the nickname box and hides the soft keyboard. It runs before the dialogs
     * and title actions.
     */
    private void clearNickFocus() {
        editProfileNickEdittxt.clearFocus();
        KeyboardUtil.hideKeyboard(editProfileNickEdittxt);
    }

    /**
     * Records the pick for the next change check and updates the label, which shows the first
     * label only for the value 1.
     */
    private void chooseSex(int gender) {
        mNewSex = gender;
        editProfileSexTxt.setText(gender == 1 ? "男" : "女");
    }
}
