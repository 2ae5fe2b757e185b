/*
 * Loads two protobuf shop configuration lists from bundled asset files on first use and serves
 * their entries by position, plus methods that log every entry. Each list is parsed once under a
 * double-checked lock on the class and kept in a volatile static field. If parsing throws
 * InvalidProtocolBufferException, the error is logged and the field stays null, so the next call
 * tries to parse again. The lookup and print methods all go through the getters, so any of them
 * can trigger the first load.
 */
package com.tencent.cxpk.social.core.midas.config;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.module.update.ResourceProxy;
import com.zennoren.lib.log.Logger;

public class MidasConfig {
    private static final String TAG = "GameConfig";

    private static final String DIAMOND_TO_GAME_COIN_CONF_PATH = "config/diamond_to_game_coin_conf.bin";
    /**
     * Volatile lets the double-checked lock publish the fully built list to other threads once it
     * is assigned.
     */
    private static volatile Shop.DiamondToGameCoinConfList diamondToGameCoinConfList = null;

    public static Shop.DiamondToGameCoinConfList getDiamondToGameCoinConfList() {
        // Fast path without locking once the list is loaded.
        if (diamondToGameCoinConfList == null) {
            synchronized (MidasConfig.class) {
                // Checked again inside the lock so that two threads racing past the first check do
                // not both parse the file.
                if (diamondToGameCoinConfList == null) {
                    try {
                        diamondToGameCoinConfList = Shop.DiamondToGameCoinConfList.parseFrom(ResourceProxy.getAssetsFileByte(DIAMOND_TO_GAME_COIN_CONF_PATH));
                    } catch (InvalidProtocolBufferException e) {
                        Logger.e(TAG, e.toString(), e);
                    }
                }
            }
        }
        return diamondToGameCoinConfList;
    }

    public static Shop.DiamondToGameCoinConf getDiamondToGameCoinConf(int key) {
        Shop.DiamondToGameCoinConfList defualtList = getDiamondToGameCoinConfList();

        // Returns null when the list failed to load or the key is not below the entry count; with
        // 3 entries, key 2 returns the third entry and key 3 returns null.
        if (defualtList != null && defualtList.getListDataList() != null && key < defualtList.getListDataCount()) {
            return defualtList.getListDataList().get(key);
        }
        return null;
    }

    public static void printDiamondToGameCoinConfList() {
        Shop.DiamondToGameCoinConfList defualtList = getDiamondToGameCoinConfList();
        if (defualtList != null) {
            // Logs each entry with its index, so the index shown is the key that
            // getDiamondToGameCoinConf accepts.
            for (int i = 0; i < defualtList.getListDataList().size(); i++) {
                Shop.DiamondToGameCoinConf config = defualtList.getListDataList().get(i);
                Logger.i("alice_midasConfig", "## getDiamondNum == " + config.getDiamondNum() + " getGameCoinNum == " + config.getGameCoinNum()+" i == "+i);
            }

        }

    }


    private static final String PURCHASE_DIAMOND_CONF_PATH = "config/purchase_diamond_conf.bin";
    //钻石购买充值配置
    private static volatile Shop.PurchaseDiamondConfList purchaseDiamondConfList = null;

    public static Shop.PurchaseDiamondConfList getPurchaseDiamondConfList() {
        // Same lazy, locked, load-once pattern as the diamond-to-coin list, sharing the same class
        // lock.
        if (purchaseDiamondConfList == null) {
            synchronized (MidasConfig.class) {
                if (purchaseDiamondConfList == null) {
                    try {
                        purchaseDiamondConfList = Shop.PurchaseDiamondConfList.parseFrom(ResourceProxy.getAssetsFileByte(PURCHASE_DIAMOND_CONF_PATH));
                    } catch (InvalidProtocolBufferException e) {
                        Logger.e(TAG, e.toString(), e);
                    }
                }
            }
        }
        return purchaseDiamondConfList;
    }

    public static Shop.PurchaseDiamondConf getPurchaseDiamondConf(int key) {
        Shop.PurchaseDiamondConfList defualtList = getPurchaseDiamondConfList();

        // Same bounds rule as the diamond-to-coin lookup: null when unloaded or when key is not
        // below the count.
        if (defualtList != null && defualtList.getListDataList() != null && key < defualtList.getListDataCount()) {
            return defualtList.getListDataList().get(key);
        }
        return null;
    }

    public static void printPurchaseDiamondConfList() {
        Shop.PurchaseDiamondConfList defualtList = getPurchaseDiamondConfList();
        if (defualtList != null) {
            for (int i = 0; i < defualtList.getListDataList().size(); i++) {
                Shop.PurchaseDiamondConf config = defualtList.getListDataList().get(i);
                // The last unlabeled value is the summed diamond count.
                Logger.i("alice_midasConfig", "## price == " + config.getPrice() + " getDiamonNormalNum == " + config.getDiamonNormalNum() + " getDiamonGiftNum == " + config.getDiamonGiftNum()
                        + " " + config.getDiamonSumNum()+" i == "+i);
            }
        }
    }

}
