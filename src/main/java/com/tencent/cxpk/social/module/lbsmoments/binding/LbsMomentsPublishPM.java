/*
 * Holds the state of a screen for composing a post with text, up to six photos and a location, and
 * turns user actions into list updates, navigation and the final post. The constructor wires the
 * title bar's left and right buttons to onBackPressed and submit, and it starts a location lookup
 * whose result is kept for posting. Text arrives through setInputText and photos through addPhoto
 * and deletePhoto. Each change re-evaluates the right button's enabled state, and onBackPressed
 * reads that same state to decide whether to confirm before leaving.
 */
package com.tencent.cxpk.social.module.lbsmoments.binding;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.TitleBar;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.lbsmoments.LbsMomentsPublishActivity;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsManager;
import com.zennoren.lib.view.ApolloDialog;

import java.util.ArrayList;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.widget.adapterview.ItemClickEvent;

@PresentationModel
public class LbsMomentsPublishPM extends BasePresentationModel {
    private TitleBar titleBar;

    private String inputText = "";

    private ArrayList<SelectedPhoto> photoList = new ArrayList<SelectedPhoto>();

    /**
     * Share toggles supplied by initShareImgs. submit reads their selected state, so they must be
     * set before the right button can be pressed.
     */
    ImageView shareWechatMoments;
    ImageView shareQZone;

    /**
     * Stays null until the location lookup started in the constructor succeeds, and an error
     * leaves it unchanged. submit posts whatever value it holds at that moment.
     */
    private GeoPosition mGeoPosition;

    private LbsMomentsPublishActivity activity;

    public LbsMomentsPublishPM(LbsMomentsPublishActivity activity, TitleBar titleBar) {
        this.activity = activity;
        this.titleBar = titleBar;
        this.titleBar.setOnTitlebarButtonClickListener(new TitleBar.OnTitleBarButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick() {
                submit();
            }
        });

        photoList = new ArrayList<>();

        SocialUtil.getLbsInfo(new IResultListener<GeoPosition>() {
            @Override
            public void onSuccess(GeoPosition result) {
                mGeoPosition = result;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    public void initShareImgs(ImageView shareToMoments, ImageView shareToQzone){
        this.shareWechatMoments = shareToMoments;
        this.shareQZone = shareToQzone;
    }

    public void onBackPressed() {
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_PUBLISH, DataReportConstants.CTR_MOMENTSPUBLISH_CANCEL, DataReportConstants.OPERATION_ID_CLICK);
        // The right button is enabled only while there is text or a photo with a non-empty url, so
        // its state serves as the unsaved-content test. With content a confirm dialog opens, and
        // without it the screen closes at once.
        if (this.titleBar.getRightTxtButton().isEnabled()) {
            ApolloDialog.Builder builder = new ApolloDialog.Builder(activity);
            builder.setMessage("你要放弃发布吗？")
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_PUBLISH, DataReportConstants.CTR_MOMENTSPUBLISH_DIALOG_EXIT, DataReportConstants.OPERATION_ID_CLICK);
                            dialog.dismiss();
                            activity.finish();
                        }
                    }).setPositiveButton("继续编辑", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_PUBLISH, DataReportConstants.CTR_MOMENTSPUBLISH_DIALOG_CONTINUE, DataReportConstants.OPERATION_ID_CLICK);
                    dialog.dismiss();
                }
            });

            builder.create().show();
        } else {
            activity.finish();
        }
    }

    private void submit() {
        // Over-long text is cut before posting. With MAX_INPUT_NUM at 125, a 130-character text
        // keeps its first 125 characters.
        if (inputText.length() > MAX_INPUT_NUM) {
            inputText = inputText.substring(0, MAX_INPUT_NUM);
        }

        boolean isShareMoments = shareWechatMoments.isSelected();
        boolean isShareQZone = shareQZone.isSelected();

        // 在发送之前判断状态：是否分享朋友圈或者空间

        MomentsManager.postNewMoments(inputText, getPhotoUrlContent(photoList), mGeoPosition, isShareMoments, isShareQZone);
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_PUBLISH, DataReportConstants.CTR_MOMENTSPUBLISH_PUBLISH, DataReportConstants.OPERATION_ID_CLICK);
        activity.finish();
    }

    public void photoClick(ItemClickEvent itemClickEvent) {
        // Positions at or past the photo count belong to the trailing add tile from getPhotoList.
        // With two photos, position 2 opens the picker, while positions 0 and 1 open the viewer
        // with copies of the non-empty entries.
        if (itemClickEvent.getPosition() >= photoList.size()) {
            activity.onSelectPhoto();
        } else {
            activity.onViewPhoto(itemClickEvent.getPosition(), getPhotoSelectedContent(photoList));
        }
    }

    public void addPhoto(String url) {
        // Adds beyond MAX_PHOTO_NUM are dropped without notice. After an add, the grid is told to
        // refresh and is resized.
        if (photoList.size() < MAX_PHOTO_NUM) {
            photoList.add(new SelectedPhoto(url));
            firePropertyChange("photoList");
            activity.resizePhotoGrid();
        }
    }

    public void deletePhoto(SelectedPhoto photo) {
        boolean result = false;
        // Walks backward so that removing index i does not shift entries still to be checked, and
        // it removes every match. SelectedPhoto does not override equals, so a match means the
        // same object, which holds for rows taken from getPhotoList.
        for (int i = photoList.size() - 1; i >= 0; i--) {
            SelectedPhoto checkSelectedPhoto = photoList.get(i);
            if (checkSelectedPhoto.equals(photo)) {
                photoList.remove(i);
                result = true;
            }
        }

        // Refreshes only when something was removed. The add tile is not in photoList, so deleting
        // it changes nothing.
        if (result) {
            firePropertyChange("photoList");
            activity.resizePhotoGrid();
        }
    }

    private ArrayList<String> getPhotoUrlContent(ArrayList<SelectedPhoto> photoList) {
        ArrayList<String> result = new ArrayList<String>();
        for (int i = 0; i < photoList.size(); i++) {
            SelectedPhoto item = photoList.get(i);

            if (TextUtils.isEmpty(item.url) == false) {
                result.add(item.url);
            }
        }
        return result;
    }

    /**
     * Builds new SelectedPhoto objects, so the viewer gets copies of the entries rather than the
     * list's own.
     */
    private ArrayList<SelectedPhoto> getPhotoSelectedContent(ArrayList<SelectedPhoto> photoList) {
        ArrayList<SelectedPhoto> result = new ArrayList<SelectedPhoto>();
        for (int i = 0; i < photoList.size(); i++) {
            SelectedPhoto item = photoList.get(i);

            if (TextUtils.isEmpty(item.url) == false) {
                result.add(new SelectedPhoto(item.url));
            }
        }
        return result;
    }

    public static class SelectedPhoto {
        public String url;

        public SelectedPhoto(String url) {
            this.url = url;
        }
    }

    /**
     * Caps addPhoto, decides whether getPhotoList appends the add tile, and sets what
     * getLeftPhotoNum reports.
     */
    public static final int MAX_PHOTO_NUM = 6;

    public int getLeftPhotoNum() {
        return MAX_PHOTO_NUM - photoList.size();
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
        setSubmitButtonEnable();
        // Reports the first non-empty text only once per model, because hasClickedInput is never
        // reset.
        if (hasClickedInput == false && TextUtils.isEmpty(inputText) == false) {
            hasClickedInput = true;
            DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_PUBLISH, DataReportConstants.CTR_MOMENTSPUBLISH_INPUT_TXT, DataReportConstants.OPERATION_ID_CLICK);
        }
    }

    /**
     * Applied only in submit, so longer text is kept while editing and is cut only when posting.
     */
    private int MAX_INPUT_NUM = 125;
    boolean hasClickedInput = false;

    private void setSubmitButtonEnable() {
        boolean isEnabled;
        // Disabled only when the text is empty and no photo has a non-empty url. For example, no
        // text plus one photo enables it.
        if (TextUtils.isEmpty(inputText) && getPhotoUrlContent(photoList).size() <= 0) {
            isEnabled = false;
        } else {
            isEnabled = true;
        }

        titleBar.getRightTxtButton().setEnabled(isEnabled);

        if (isEnabled) {
            titleBar.getRightTxtButton().setTextColor(Color.parseColor("#ffb320"));
        } else {
            titleBar.getRightTxtButton().setTextColor(Color.parseColor("#9b896c"));
        }
    }

    @ItemPresentationModel(factoryMethod = "createDifferentItemPM", value = LbsMomentsPublishPhotoItemPM.class, viewTypeSelector = "selectViewType")
    public ArrayList<SelectedPhoto> getPhotoList() {
        // ArrayList.clone is shallow: the list is new, but its entries are the same objects as in
        // photoList, which deletePhoto relies on.
        ArrayList<SelectedPhoto> result = (ArrayList<SelectedPhoto>) photoList.clone();

        // With 0 to 5 photos one empty-url entry is appended as the add tile, and with 6 none is,
        // so the grid never shows more than six tiles.
        if (result.size() < MAX_PHOTO_NUM) {
            result.add(new SelectedPhoto(""));
        }

        // Each list read also re-evaluates the submit button, which keeps it in step after photo
        // changes.
        setSubmitButtonEnable();
        return result;
    }

    public LbsMomentsPublishPhotoItemPM createDifferentItemPM(int viewType) {
        return new LbsMomentsPublishPhotoItemPM(LbsMomentsPublishPM.this);
    }

    public int selectViewType(ViewTypeSelectionContext<LbsMomentsPublishPhotoItemPM> context) {
        return 0;
    }
}
