/*
 * Turns one RealmRoleItemInfo record into display values for a role row: an icon resource, a role
 * name, a win-rate label and a games-played label. updateData stores the record, and each getter
 * reads it again on every call. Until a record is stored, the getters fall back to the unknown
 * role type and zero counts.
 */
package com.tencent.cxpk.social.module.personal;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.ui.dialog.PlayerRoleDialog;
import com.tencent.cxpk.social.module.user.realm.RealmRoleItemInfo;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;

/**
 * 类功能描述：个人角色胜率列表ItemPresentationModel
 * <p/>
 */

public class PersonalRoleListItemBinderPM implements ItemPresentationModel<RealmRoleItemInfo> {

    /**
     * Null until the first non-null updateData; a later null data keeps the previous record rather
     * than clearing it.
     */
    private RealmRoleItemInfo mRoleItemInfo;

    @Override
    public void updateData(RealmRoleItemInfo data, ItemContext itemContext) {
        if (data != null) {
            this.mRoleItemInfo = data;
        }
    }

    public int getRoleTypeImg(){
        // ROLE_TYPE_UNKNOW is not among the cases in getRoleImgRes, so with no record the row gets
        // the default role_icon_pingmin icon.
        int roleType = RoleType.ROLE_TYPE_UNKNOW.getValue();
        if (mRoleItemInfo != null) {
            roleType = mRoleItemInfo.realmGet$roleType();
        }
        return getRoleImgRes(roleType);
    }

    public String getRoleTypeName(){
        int roleType = RoleType.ROLE_TYPE_UNKNOW.getValue();
        if (mRoleItemInfo != null) {
            roleType = mRoleItemInfo.realmGet$roleType();
        }
        return PlayerRoleDialog.getRoleName(roleType);
    }

    public String getRoleTypeWinPercent(){
        int winNum = 0;
        int playNum = 0;
        if (mRoleItemInfo != null) {
            winNum = mRoleItemInfo.realmGet$winnedNum();
            playNum = mRoleItemInfo.realmGet$playedNum();
        }
        // Prefixes "胜率: " (win rate) to PersonalBinderPM.getPercent; with no record both counts
        // are 0, so how zero games are shown depends on getPercent.
        return "胜率: " + PersonalBinderPM.getPercent(winNum, playNum);
    }

    public String getRoleTypeTotalTimes(){
        int totalTimes = 0;
        if (mRoleItemInfo != null) {
            totalTimes = mRoleItemInfo.realmGet$playedNum();
        }
        // For example, a playedNum of 12 gives "局数: 12" (games played).
        return "局数: " + totalTimes;
    }


    public static int getRoleImgRes(int roleType) {
        int imgRes = R.drawable.role_icon_pingmin;
        // Looks up the RoleType constant for the number; a null result leaves the default icon in
        // place.
        RoleType roleTypeEnum = EnumHelper.find(RoleType.values(), roleType);
        if (roleTypeEnum != null) {
            switch (roleTypeEnum) {
                case ROLE_TYPE_LR: //狼人
                    imgRes = R.drawable.role_icon_langren;
                    break;
                case ROLE_TYPE_NW: //女巫
                    imgRes = R.drawable.role_icon_nvwu;
                    break;
                case ROLE_TYPE_LS: //猎手
                    imgRes = R.drawable.role_icon_lieren;
                    break;
                case ROLE_TYPE_YYJ: //预言家
                    imgRes = R.drawable.role_icon_yuyanjia;
                    break;
                case ROLE_TYPE_BC: //白痴
                    imgRes = R.drawable.role_icon_baichi;
                    break;
                case ROLE_TYPE_SW: //守卫
                    imgRes = R.drawable.role_icon_shouwei;
                    break;
                case ROLE_TYPE_BLW: //白狼王
                    imgRes = R.drawable.role_icon_bailangwang;
                    break;
                // Any other role, including the unknown type, keeps role_icon_pingmin.
                default:
                    break;
            }
        }
        return imgRes;
    }
}
