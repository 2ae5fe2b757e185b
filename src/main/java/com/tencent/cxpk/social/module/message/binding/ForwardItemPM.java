/*
 * Turns one ForwardItem into the display values for a list row: title text, avatar URL, group
 * icon, avatar background and a keep-image flag. updateData must run before any getter, because
 * each getter switches on the stored item's uiType and dereferences it. TITLE rows produce only a
 * title. USER rows produce a nick and an avatar URL. GROUP rows produce a group name, an icon, a
 * background and a true keep flag.
 */
package com.tencent.cxpk.social.module.message.binding;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.zennoren.lib.image.ImageCommonUtil;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;

public class ForwardItemPM implements ItemPresentationModel<ForwardPM.ForwardItem>
{

    private ForwardPM.ForwardItem forwardItem;
    private ItemContext itemContext;

    @Override
    public void updateData(ForwardPM.ForwardItem forwardItem, ItemContext itemContext) {
        // Overwrites the previous item and context, so one instance can be reused as rows are
        // rebound.
        this.forwardItem = forwardItem;
        this.itemContext = itemContext;
    }

    public String getTitle()
    {
        String title = "--";
        // A USER or GROUP item must carry its matching realm object, otherwise the lookup in its
        // case throws.
        switch (this.forwardItem.uiType)
        {
            case TITLE:
                title = this.forwardItem.title;
                break;
            case USER:
                title = this.forwardItem.realmBaseUserInfo.getNick();
                break;
            case GROUP:
                title = this.forwardItem.realmGroupInfo.getGroupName();
                break;
            default:
                break;
        }
        return title;
    }

    public String getAvatarUrl()
    {
        // TITLE and GROUP rows get an empty string; only USER rows build a URL from the user's
        // head URL.
        String avatarUrl = "";
        switch (this.forwardItem.uiType)
        {
            case USER:
                avatarUrl = ImageCommonUtil.getImageUrlForAvatar(this.forwardItem.realmBaseUserInfo.getHeadUrl());
                break;
            case GROUP:
                break;
            default:
                break;
        }
        return avatarUrl;
    }


    public int getGroupIconResId()
    {
        int groupIconResId = 0;
        switch (this.forwardItem.uiType)
        {
            case USER:
                break;
            case GROUP:
                RealmGroupInfo realmGroupInfo = this.forwardItem.realmGroupInfo;
                // The package and resources come from the bound item view, so the itemContext from
                // updateData must be set. getIdentifier returns 0 when no drawable has the
                // resolved name.
                String packageName = this.itemContext.getItemView().getContext().getPackageName();
                int id = this.itemContext.getItemView().getResources().getIdentifier(GroupDataManager.getGroupIconResName(realmGroupInfo.getGroupHeadId()), "drawable", packageName);
                groupIconResId = id;
                break;
            default:
                break;
        }
        return groupIconResId;

    }

    public int getAvatarBgRes()
    {
        // Zero means no background for TITLE and USER rows.
        int id = 0;
        switch (this.forwardItem.uiType)
        {
            case USER:
                break;
            case GROUP:
                // Every GROUP row uses the same fixed background drawable.
                id = R.drawable.quanzitouxdi;
                break;
            default:
                break;
        }
        return id;
    }

    public boolean isKeepImg()
    {
        // True only for GROUP rows, the same rows that get an icon and a background.
        boolean isKeep = false;
        switch (this.forwardItem.uiType)
        {
            case USER:
                break;
            case GROUP:
                isKeep = true;
                break;
            default:
                break;
        }
        return isKeep;
    }

}
