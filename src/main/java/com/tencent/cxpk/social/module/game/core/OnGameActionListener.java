/*
 * Callback contract for a game listener: it receives room actions, scene changes, room messages
 * and core notifications, is given the hosting context, fragment and route, and can be asked to
 * refresh.
 */
package com.tencent.cxpk.social.module.game.core;

import android.content.Context;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.module.base.BaseFragment;

public interface OnGameActionListener {

    /**
     * RESTORE is the only notification type.
     */
    public enum NotifyType {
        /**
         * 通知应用层
         */
        RESTORE
    }

    public void onCoreNotify(NotifyType type, Object param);

    public boolean onAction(GameCore core, RoomInfo roomInfo, Action action);

    public boolean onNextSceneAction(GameCore core, RoomInfo roomInfo, NextSceneAction nextSceneAction);

    public void onMessage(RoomInfo roomStatus, RoomMsg roomMsg);

    public void setRouteInfo(Context activity, BaseFragment fragment, RouteInfo routeInfo);

    public void onRefresh();
}
