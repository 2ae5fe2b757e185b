/*
 * Holds the invite dialog's mixed list of groups and friends, plus the room context (route, room
 * code, game mode) that each row needs to send an invitation. setInitParams must run before rows
 * are built, because createDifferentItemPM copies the current context into each new row model.
 * setFriendList replaces the list contents and fires "friendList" so the bound list redraws.
 */
package com.tencent.cxpk.social.module.game.ui.dialog.invite;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.game.ui.dialog.InviteFriendsDialog;

import java.util.ArrayList;
import java.util.List;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;

@PresentationModel
public class InviteFriendsBinderPM extends BasePresentationModel {
    /**
     * The list object is never replaced, only cleared and refilled, so the data-set property keeps
     * reading the same instance.
     */
    private List<InviteFriendsDialog.InviteItemInfo> mFriendInfoList = new ArrayList<>();
    private RouteInfo mRouteInfo;
    private String mRoomCode;
    private int mGameMode;

    public void setInitParams(RouteInfo routeInfo, String roomCode, int gameMode) {
        this.mRouteInfo = routeInfo;
        this.mRoomCode = roomCode;
        this.mGameMode = gameMode;
    }

    public void setFriendList(List<InviteFriendsDialog.InviteItemInfo> infos) {
        mFriendInfoList.clear();
        // A null argument makes addAll throw; an empty list just clears the rows.
        mFriendInfoList.addAll(infos);
        firePropertyChange("friendList");
    }

    public void updateList() {
        // Fires without touching the list, so rows rebind and re-read invite state that changed
        // elsewhere.
        firePropertyChange("friendList");
    }

    @ItemPresentationModel(factoryMethod = "createDifferentItemPM", value = InviteFriendsListItemBinderPM.class, viewTypeSelector = "selectViewType")
    public List<InviteFriendsDialog.InviteItemInfo> getFriendList() {
        return mFriendInfoList;
    }

    public InviteFriendsListItemBinderPM createDifferentItemPM(int itemViewType) {
        // itemViewType is unused; every row gets the same model built from the current context.
        return new InviteFriendsListItemBinderPM(mRouteInfo, mRoomCode, mGameMode);
    }

    public int selectViewType(ViewTypeSelectionContext<InviteFriendsDialog.InviteItemInfo> itemSelectContext) {
        // item type 1 is a group, 2 and 3 are users
        switch (itemSelectContext.getItem().mType) {
            case InviteFriendsDialog.InviteItemInfo.TYPE_GROUP:
                // Layout 0 is used for groups and also as the fallback for unknown item types;
                // both friend types share layout 1.
                return 0;
            case InviteFriendsDialog.InviteItemInfo.TYPE_RECENT_FRIENDS:
            case InviteFriendsDialog.InviteItemInfo.TYPE_OTHER_FRIENDS:
                return 1;
            default:
                return 0;
        }
    }

}
