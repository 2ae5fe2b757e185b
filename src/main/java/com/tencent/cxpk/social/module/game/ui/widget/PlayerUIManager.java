/*
 * Creates and owns twelve PlayerUI seats keyed 1 to 12, with 1 to 6 on the left side and 7 to 12
 * on the right. Each setter passes the same value to every seat. update() looks up each seat's
 * player in RoomInfo by its key number. LRVoiceInput reads the public map directly to find the
 * user's own seat by voice member id.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 管理12个玩家UI
 */
public class PlayerUIManager implements IReuseWidget{
    /**
     * Key is the seat number. It is a HashMap, so iteration order is not the seat order, and other
     * classes iterate it directly.
     */
    public HashMap<Integer, PlayerUI> map = new HashMap<>();
    
    public PlayerUIManager(BaseFragment fragment, final ViewGroup playerInfoContainer) {
        int i;
        //左边几个麦
        for (i = 1; i < 7; i++) {
            PlayerUI playerUI = new PlayerUI(fragment, playerInfoContainer, PlayerUI.TYPE.LEFT, i);
            map.put(i, playerUI);
        }
        //右边几个麦
        for (i = 7; i < 13; i++) {
            PlayerUI playerUI = new PlayerUI(fragment, playerInfoContainer, PlayerUI.TYPE.RIGHT, i);
            map.put(i, playerUI);
        }
        // Called once after all twelve seats exist, so each one starts in its reset state.
        reset();
    }

    public void update(RoomInfo room) {
        Iterator<Map.Entry<Integer, PlayerUI>> iter = map.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry<Integer, PlayerUI> entry = iter.next();
            int i = entry.getKey();
            PlayerUI playerUI = entry.getValue();

            // The key is used as the seat index into the room. Each seat receives the room before
            // update(playerInfo) runs.
            RoomPlayerInfo playerInfo = room.getPlayer(i);
            playerUI.setRoomInfo(room);
            playerUI.update(playerInfo);
        }
    }
    
    
    public void showVoiceIcon(String memberId, int status) {
        Iterator<Map.Entry<Integer, PlayerUI>> iter = map.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry<Integer, PlayerUI> entry = iter.next();
            PlayerUI playerUI = entry.getValue();
            // A null or empty memberId matches nothing. Unlike the loops in LRVoiceInput, this
            // does not stop at the first match, so every seat with that id is updated.
            if (!TextUtils.isEmpty(memberId) && memberId.equals(playerUI.getVoiceMemberId())) {
                playerUI.setVoiceStatus(status);
            }
        }
    }   
    

    public void setRouteInfo(RouteInfo routeInfo) {
        Iterator<Map.Entry<Integer, PlayerUI>> iter = map.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry<Integer, PlayerUI> entry = iter.next();
            PlayerUI playerUI = entry.getValue();
            playerUI.setRouteInfo(routeInfo);
        }
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        Iterator<Map.Entry<Integer, PlayerUI>> iter = map.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry<Integer, PlayerUI> entry = iter.next();
            PlayerUI playerUI = entry.getValue();
            playerUI.setRoomInfo(roomInfo);
        }
    }

    @Override
    public void reset() {
        Iterator<Map.Entry<Integer, PlayerUI>> iter = map.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry<Integer, PlayerUI> entry = iter.next();
            int i = entry.getKey();
            PlayerUI playerUI = map.get(i);
            playerUI.reset();
        }
    }

    public void setIsDay(boolean isday) {
        Iterator<Map.Entry<Integer, PlayerUI>> iter = map.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry<Integer, PlayerUI> entry = iter.next();
            PlayerUI playerUI = entry.getValue();
            playerUI.setIsDay(isday);
        }
    }

    public void setVoiceMode(VoiceBubble.Mode voiceMode) {
        Iterator<Map.Entry<Integer, PlayerUI>> iter = map.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry<Integer, PlayerUI> entry = iter.next();
            int i = entry.getKey();
            PlayerUI playerUI = map.get(i);
            playerUI.setVoiceMode(voiceMode);
        }
    }
}
