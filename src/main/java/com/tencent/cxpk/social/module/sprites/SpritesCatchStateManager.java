/*
 * Caches each sprite's gain status (1 unfound, 2 found, 3 caught) as reported in a JSON payload.
 * It posts a SpriteCatchStatusChangeEvent on EventBus whenever an entry is added, or replaced by
 * data with a newer timestamp. getInstance creates the singleton lazily with no locking. A status
 * read for a sprite that was never synced falls back to unfound.
 */
package com.tencent.cxpk.social.module.sprites;

import android.util.Log;

import com.tencent.cxpk.social.core.event.SpriteCatchStatusChangeEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * 所有精灵抓捕状态管理器
 */
public class SpritesCatchStateManager {
    private static SpritesCatchStateManager instance;

    public static final int SpritesGainStateUnFind = 1;//未发现
    public static final int SpritesGainStateFinded = 2;//已发现
    public static final int SpritesGainStateCatched = 3;//已捕获

    /**
     * Keyed by sprite id. Each entry keeps the timeStamp of the sync that last wrote it.
     */
    private HashMap<Integer,SpriteCatchState> spritesCatchStateHashMap;

    private static class SpriteCatchState {
        int spriteId;
        int gainStatus;
        int timeStamp;
    }

    private SpritesCatchStateManager() {
        spritesCatchStateHashMap = new HashMap<Integer,SpriteCatchState>();
    }

    public static SpritesCatchStateManager getInstance() {

        if (instance == null) {
            instance = new SpritesCatchStateManager();
        }

        return instance;
    }

    /**
     * 同步所有精灵的出现状态.
     * 如果发现新增的精灵状态，那么通过EventBus发布精灵状态变化给模型层
     * 更新缓存状态
     *
     * @param jsonSpriteStatus
     */
    public void syncSpritesStateFromUnity(String jsonSpriteStatus) {
        try {
            Log.e("SpriteGainStatusManager", jsonSpriteStatus);
            JSONObject json = new JSONObject(jsonSpriteStatus);
            // A single timeStamp covers the whole payload; a missing one reads as 0.
            int timeStamp = json.optInt("timeStamp");

            JSONObject spritePokesJson = json.optJSONObject("spritePokes");

            // spritePokes maps sprite id strings to status ints. For example,
            // {"timeStamp":5,"spritePokes":{"12":2}} stores sprite 12 as found. A missing
            // spritePokes object or a non-numeric key throws, and the catch below drops the rest
            // of the payload while keeping the entries already applied.
            Iterator keys = spritePokesJson.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                int spriteId = Integer.parseInt(key);

                int spriteGainStatus = spritePokesJson.optInt(key);
                // A first sighting is stored and announced whatever its timestamp.
                if (!spritesCatchStateHashMap.containsKey(spriteId)) {
                    SpriteCatchState spriteCatchState = new SpriteCatchState();
                    spriteCatchState.spriteId = spriteId;
                    spriteCatchState.timeStamp = timeStamp;
                    spriteCatchState.gainStatus = spriteGainStatus;
                    spritesCatchStateHashMap.put(spriteId,spriteCatchState);
                    EventBus.getDefault().post(new SpriteCatchStatusChangeEvent(spriteId,spriteGainStatus));
                }else {
                    SpriteCatchState spriteCatchState = spritesCatchStateHashMap.get(spriteId);
                    if (spriteCatchState !=null) {
                        // Only a strictly newer timestamp replaces the entry. With a stored value
                        // of 5, an incoming 5 is skipped and posts nothing, while an incoming 6
                        // updates the entry and posts an event.
                        if (spriteCatchState.timeStamp < timeStamp) {
                            spriteCatchState.timeStamp = timeStamp;
                            spriteCatchState.gainStatus = spriteGainStatus;
                            EventBus.getDefault().post(new SpriteCatchStatusChangeEvent(spriteId,spriteGainStatus));
                        }else {
                            Log.d("SpriteGainStatusManager", "sprite "+ spriteId +" status data is old,skipped");
                        }
                    }else {
                        Log.e("SpriteGainStatusManager", "exception");
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取精灵的出现状态，默认为未发现
     *
     * @param spriteId
     * @return
     */
    public int getSpriteCatchState(int spriteId) {

        int spriteCatchState = SpritesGainStateUnFind;

        SpriteCatchState state = spritesCatchStateHashMap.get(spriteId);
        if (state != null) {
            spriteCatchState = state.gainStatus;
        }

        return spriteCatchState;
    }

}
