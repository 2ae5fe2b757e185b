/*
 * Row model for one stored zone: updateData swaps in the zone, and the two getters turn it into
 * display text, returning empty strings before any zone is set.
 */
package com.tencent.cxpk.social.module.lbschats.binding;

import com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;

public class LbsZoneItemPM implements ItemPresentationModel<RealmZoneInfo> {
    private RealmZoneInfo realmZoneInfo;
    private ItemContext itemContext;

    public LbsZoneItemPM() {

    }

    @Override
    public void updateData(RealmZoneInfo bean, ItemContext itemContext) {
        this.realmZoneInfo = bean;
        this.itemContext = itemContext;
    }

    public String getName() {
        return realmZoneInfo != null ? realmZoneInfo.getName() : "";
    }

    public String getContent() {
        // Example: 12 online users gives the count label followed by 12, while zero or fewer shows
        // nothing.
        return realmZoneInfo != null && realmZoneInfo.getOnlineUserNum() > 0 ? "在线人数：" + realmZoneInfo.getOnlineUserNum() : "";
    }
}
