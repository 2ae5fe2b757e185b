/*
 * Builds an asset query from four booleans. Each boolean chooses whether one part of the user's
 * assets is requested. The message is fixed at construction and sent under the GET_ASSET command
 * id.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.GetAssetReq;

public class GetAssetRequestInfo extends BaseRequestInfo {

    private GetAssetReq req;

    /**
     * @param get_diamond 是否要取个人的钻石数
     * @param get_game_coin 是否要取个人的游戏币余额
     * @param get_bag_items 是否要拉个人的背包情况
     * @param get_using_props_list 是否要拉个人的使用中道具列表
     */
    public GetAssetRequestInfo(boolean get_diamond, boolean get_game_coin, boolean get_bag_items, boolean get_using_props_list) {
        GetAssetReq.Builder builder = new GetAssetReq.Builder();
        // Each flag maps to the message field of the same name, except get_bag_items, which sets
        // get_bag_list. For example, passing true, false, false, false asks for the diamond count
        // only.
        req =  builder.get_diamond(get_diamond).get_game_coin(get_game_coin).get_bag_list(get_bag_items).get_using_props_list(get_using_props_list).build();
    }

    @Override
    public byte[] getRequestData() {
        return req.toByteArray();
    }

    @Override
    public int getCommand() {
        return CommandName.GET_ASSET.getValue();
    }
}
