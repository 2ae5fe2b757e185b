/*
 * Turns stored article records into the flat list of row beans that the moments list displays, one
 * group of rows per article. convertResults walks the query results, skips records that Realm
 * reports invalid, and joins each article's group from convertToSingleBean. That method calls one
 * converter per row kind in a fixed order. A converter returns null when its row does not apply,
 * and addSingleItemToList drops those nulls and stamps the caller's shownType on the rest. Every
 * bean first gets the article's shared fields from setSingleItemInfo.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.beans;

import android.text.TextUtils;

import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleType;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleCommentInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleInfo;
import com.zennoren.lib.log.Logger;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MomentsBeanFactory {

    /**
     * Never returns null: null or empty results give an empty list.
     */
    public static List<MomentsSingleItem> convertResults(RealmResults<RealmFeedsArticleInfo> realmResults, int shownType) {
        List<MomentsSingleItem> retList = new ArrayList<>();
        if (realmResults != null && realmResults.size() > 0) {

            for (RealmFeedsArticleInfo articleInfo : realmResults) {

                // Invalid records are logged and skipped rather than read.
                if (!articleInfo.isValid()) {
                    Logger.e("dev_MomentsBeanFactory", "convertResults - articleInfo is invalid!!! " + articleInfo);
                    continue;
                }

                List<MomentsSingleItem> tmpList = convertToSingleBean(articleInfo.getArticleDetail(), shownType);
                if (tmpList != null && tmpList.size() > 0) {
                    retList.addAll(tmpList);
                }
            }
        }
        return retList;
    }


    /**
     * Returns null for a null detail. Otherwise the rows come in display order: header, content,
     * pictures, sprite, operation, likes, comments, bottom. Header, operation and bottom are
     * always present. For example, a text-only article that is not STATUS_CLIENT_FAKE, not a
     * sprite and has no comments yields header, content, operation, like and bottom, 5 rows.
     */
    public static List<MomentsSingleItem> convertToSingleBean(RealmArticleDetail realmArticleDetail, int shownType) {
        List<MomentsSingleItem> retList = null;
        if (realmArticleDetail != null) {
            retList = new ArrayList<>();

            addSingleItemToList(retList, convertToHeaderItem(realmArticleDetail), shownType);
            addSingleItemToList(retList, convertToContentItem(realmArticleDetail), shownType);
            addSingleItemToList(retList, convertToPictureItem(realmArticleDetail), shownType);
            addSingleItemToList(retList, convertToSpriteItem(realmArticleDetail), shownType);
            addSingleItemToList(retList, convertToOperationItem(realmArticleDetail), shownType);
            addSingleItemToList(retList, convertToLikeItem(realmArticleDetail), shownType);
            addSingleItemToList(retList, convertToCommentItem(realmArticleDetail), shownType);
            addSingleItemToList(retList, convertToBottomItem(realmArticleDetail), shownType);
        }

        return retList;
    }

    /**
     * shownType is set here because the picture bean's view type depends on it. Null beans are
     * dropped, so rows that do not apply vanish from the list.
     */
    private static void addSingleItemToList(List<MomentsSingleItem> retList, MomentsSingleItem singleItem, int shownType) {
        if (retList != null && singleItem != null) {
            singleItem.mShownType = shownType;
            retList.add(singleItem);
        }
    }

    /**
     * Copies the fields that every row shares from the article: id, author uid, fake status and
     * type.
     */
    private static void setSingleItemInfo(MomentsSingleItem singleItemInfo, RealmArticleDetail realmArticleDetail) {
        singleItemInfo.mArticleId = realmArticleDetail.getArticleId();
        singleItemInfo.mAuthorUid = realmArticleDetail.getAuthorUid();
        singleItemInfo.mFakeStatus = realmArticleDetail.getFakeStatus();
        singleItemInfo.mArticleType = realmArticleDetail.getType();
    }

    private static MomentsHeaderItem convertToHeaderItem(RealmArticleDetail realmArticleDetail) {
        MomentsHeaderItem singleItem = new MomentsHeaderItem();
        setSingleItemInfo(singleItem, realmArticleDetail);
        singleItem.timeStamp = realmArticleDetail.getTimeStamp();
        return singleItem;
    }

    private static MomentsContentItem convertToContentItem(RealmArticleDetail realmArticleDetail) {
        MomentsContentItem singleItem = null;

        // No content row when the text is null or empty.
        if (!TextUtils.isEmpty(realmArticleDetail.getText())) {
            singleItem = new MomentsContentItem();
            setSingleItemInfo(singleItem, realmArticleDetail);
            singleItem.text = realmArticleDetail.getText();
        }

        return singleItem;
    }

    private static MomentsPictureItem convertToPictureItem(RealmArticleDetail realmArticleDetail) {
        MomentsPictureItem singleItem = null;
        String[] imgUrls = realmArticleDetail.getImgUrlList();
        // No picture row when the URL array is null or empty.
        if (imgUrls != null && imgUrls.length != 0) {
            singleItem = new MomentsPictureItem();
            setSingleItemInfo(singleItem, realmArticleDetail);
            singleItem.imgUrlArray = imgUrls;
        }

        return singleItem;
    }

    private static MomentsSpriteItem convertToSpriteItem(RealmArticleDetail realmArticleDetail) {
        MomentsSpriteItem singleItem = null;
        // Only articles whose type equals the sprite article type get this row, which keeps the
        // whole Realm detail.
        if (realmArticleDetail.getType() == ArticleType.kArticleTypeSprite.getValue()) {
            singleItem = new MomentsSpriteItem();
            setSingleItemInfo(singleItem, realmArticleDetail);
            singleItem.articleDetail = realmArticleDetail;
        }
        return singleItem;
    }

    /**
     * Always built. It carries the text and image URLs even when they are empty, along with the
     * comment count and location.
     */
    private static MomentsOperationItem convertToOperationItem(RealmArticleDetail realmArticleDetail) {
        MomentsOperationItem singleItem = new MomentsOperationItem();
        setSingleItemInfo(singleItem, realmArticleDetail);
        singleItem.commentNum = realmArticleDetail.getCommentNum();
        singleItem.longitude = realmArticleDetail.getLongitude();
        singleItem.latitude = realmArticleDetail.getLatitude();
        singleItem.distanceMeter = realmArticleDetail.getDistanceMeter();

        singleItem.text = realmArticleDetail.getText();
        String[] imgUrls = realmArticleDetail.getImgUrlList();
        singleItem.imgUrlArray = imgUrls;

        return singleItem;
    }

    private static MomentsLikeItem convertToLikeItem(RealmArticleDetail realmArticleDetail) {
        MomentsLikeItem singleItem = null;
        // The like row is left out when the fake status equals STATUS_CLIENT_FAKE. Every other
        // article gets it, even with zero likes.
        if (realmArticleDetail.getFakeStatus() != RealmArticleDetail.STATUS_CLIENT_FAKE) {
            singleItem = new MomentsLikeItem();
            setSingleItemInfo(singleItem, realmArticleDetail);
            singleItem.hasLiked = realmArticleDetail.isHasLiked();
            singleItem.likeNum = realmArticleDetail.getLikeNum();
            singleItem.likeUserList = realmArticleDetail.getLikeUserList();
            singleItem.serverLikeVersion = realmArticleDetail.getServerLikeVersion();
        }
        return singleItem;
    }

    private static MomentsCommentItem convertToCommentItem(RealmArticleDetail realmArticleDetail) {
        MomentsCommentItem singleItem = null;
        RealmList<RealmArticleCommentInfo> commentInfos = realmArticleDetail.getCommentList();
        // A comment row exists only when the comment list is non-null and non-empty. The bean
        // keeps the Realm list itself.
        if (commentInfos != null && commentInfos.size() != 0) {
            singleItem = new MomentsCommentItem();
            setSingleItemInfo(singleItem, realmArticleDetail);
            singleItem.commentNum = realmArticleDetail.getCommentNum();
            singleItem.commentList = commentInfos;
            singleItem.serverCommentVersion = realmArticleDetail.getServerCommentVersion();
        }
        return singleItem;
    }

    private static MomentsBottomItem convertToBottomItem(RealmArticleDetail realmArticleDetail) {
        // Always built, as the closing row of each article's group.
        MomentsBottomItem singleItem = new MomentsBottomItem();
        setSingleItemInfo(singleItem, realmArticleDetail);
        return singleItem;
    }
}
