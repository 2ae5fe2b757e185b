/*
 * Loads the shop's goods configuration once from a protobuf asset and answers lookups over it.
 * getGoodsConfList parses the asset into a cached master list on its first call. Each filtered
 * getter builds its own cached subset from that list, by goods type and, for the on-sale variants,
 * also by sale status. The per-id helpers scan the master list and add suffixes to an entry's
 * resource name to form image, sound or preview names, which ResourceProxy then resolves. All
 * caches are static fields that are set once and not rebuilt.
 */
package com.tencent.cxpk.social.module.gift;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.update.ResourceProxy;
import com.zennoren.lib.log.Logger;

import java.util.ArrayList;

public class GoodsConfig
{
    public static final String TAG = GoodsConfig.class.getSimpleName();

    private static final String GOODS_PATH = "config/goods_conf.bin";

    /**
     * Lazily built caches that stay null until their getter first runs; each getter returns the
     * field itself, so every caller shares, and can alter, the same list instance.
     */
    private static ArrayList<Shop.GoodsConf> mGoodsConfList;
    private static ArrayList<Shop.GoodsConf> mGiftConfList;
    private static ArrayList<Shop.GoodsConf> mOnSaleGiftConfList;
    private static ArrayList<Shop.GoodsConf> mPropConfList;
    private static ArrayList<Shop.GoodsConf> mOnSalePropConfList;

    public synchronized static ArrayList<Shop.GoodsConf> getGoodsConfList()
    {
        if (mGoodsConfList == null) {
            try {
                // The list is assigned before parsing, so a failed read leaves it empty rather
                // than null, and later calls return that empty list without retrying the load.
                mGoodsConfList = new ArrayList<Shop.GoodsConf>();
                Shop.GoodsConfList goodsList = Shop.GoodsConfList.parseFrom(ResourceProxy.getAssetsFileByte(GOODS_PATH));
                mGoodsConfList.addAll(goodsList.getListDataList());
            } catch (Exception e) {
                Logger.e(TAG, e.toString(), e);
            }
        }
        return mGoodsConfList;
    }

    public static synchronized ArrayList<Shop.GoodsConf> getGiftConList() {
        if (mGiftConfList == null) {
            mGiftConfList = new ArrayList<Shop.GoodsConf>();
            // Calling another synchronized static getter here does not deadlock, because both lock
            // the same class monitor and Java monitors are reentrant.
            ArrayList<Shop.GoodsConf> goodsConfList = getGoodsConfList();
            // Built only once from the master list, so if the asset failed to load, this subset
            // stays empty from then on.
            for (Shop.GoodsConf goodsConf : goodsConfList) {
                if (goodsConf.getGoodsType() == Shop.ResGoodsType.RES_GOODS_TYPE_GIFT) {
                    mGiftConfList.add(goodsConf);
                }
            }
        }
        return mGiftConfList;
    }

    public static synchronized ArrayList<Shop.GoodsConf> getOnSaleGiftConList() {
        if (mOnSaleGiftConfList == null) {
            mOnSaleGiftConfList = new ArrayList<Shop.GoodsConf>();
            ArrayList<Shop.GoodsConf> goodsConfList = getGoodsConfList();
            for (Shop.GoodsConf goodsConf : goodsConfList) {
                // Both conditions must hold, so a gift that is not on sale is left out here but
                // still appears in getGiftConList.
                if (goodsConf.getGoodsType() == Shop.ResGoodsType.RES_GOODS_TYPE_GIFT
                    && goodsConf.getSaleStatus() == Shop.ResPropsSaleStatus.RES_PROPS_SALE_STATUS_ON_SALE) {
                    mOnSaleGiftConfList.add(goodsConf);
                }
            }
        }
        return mOnSaleGiftConfList;
    }

    public static synchronized ArrayList<Shop.GoodsConf> getPropConList() {
        if (mPropConfList == null) {
            mPropConfList = new ArrayList<Shop.GoodsConf>();
            ArrayList<Shop.GoodsConf> goodsConfList = getGoodsConfList();
            for (Shop.GoodsConf goodsConf : goodsConfList) {
                if (goodsConf.getGoodsType() == Shop.ResGoodsType.RES_GOODS_TYPE_PROPS) {
                    mPropConfList.add(goodsConf);
                }
            }
        }
        return mPropConfList;
    }

    public static synchronized ArrayList<Shop.GoodsConf> getOnSalePropConList() {
        if (mOnSalePropConfList == null) {
            mOnSalePropConfList = new ArrayList<Shop.GoodsConf>();
            ArrayList<Shop.GoodsConf> goodsConfList = getGoodsConfList();
            for (Shop.GoodsConf goodsConf : goodsConfList) {
                // The same type-plus-sale-status filter as the on-sale gift list, applied to
                // props.
                if (goodsConf.getGoodsType() == Shop.ResGoodsType.RES_GOODS_TYPE_PROPS
                    && goodsConf.getSaleStatus() == Shop.ResPropsSaleStatus.RES_PROPS_SALE_STATUS_ON_SALE) {
                    mOnSalePropConfList.add(goodsConf);
                }
            }
        }
        return mOnSalePropConfList;
    }

    /**
     * Linear scan that returns the first entry whose id matches, or null when none does.
     */
    public static Shop.GoodsConf getGoodsConf(int goodsId) {
        ArrayList<Shop.GoodsConf> goodsConfList = getGoodsConfList();
        if (goodsConfList != null) {
            for (int i = 0; i < goodsConfList.size(); i++) {
                Shop.GoodsConf goodsConf = goodsConfList.get(i);
                if (goodsConf.getId() == goodsId) {
                    return goodsConf;
                }
            }
        }
        return null;
    }

    /**
     * 获取道具的图标
     */
    public static Bitmap getGoodsImageBitmap(int goodsId, boolean big) {
        String resName = getGoodsImageResourceName(goodsId, big);
        return ResourceProxy.getResImgBitmap(resName);
    }

    /**
     * 获取道具的客户端图标资源名称
     * @param big 大的图标还是小的图标，true - 大的，false - 小的
     */
    public static String getGoodsImageResourceName(int goodsId, boolean big) {

        ArrayList<Shop.GoodsConf> goodsConfList = getGoodsConfList();
        String resName = "";
        if (goodsConfList != null) {
            for (int i = 0; i < goodsConfList.size(); i++) {
                Shop.GoodsConf goodsConf = goodsConfList.get(i);
                // The same first-match scan as getGoodsConf, inlined to read the resource name
                // directly.
                if (goodsConf.getId() == goodsId) {
                    resName = goodsConf.getResourceName();
                    break;
                }
            }
        }

        // Example: resource name "rose" with big true gives "rose_big". An unknown id or an empty
        // name returns "" and writes a trace log instead.
        if (!TextUtils.isEmpty(resName)) {
            resName = resName + (big ? "_big" : "_small");
        } else {
            TraceLogger.e(TraceLogger.TYPE_DIALOG, "getGoodsImageResourceName return null! goodsId = " + goodsId);
        }
        return resName;
    }

    /**
     * 获取礼物的音乐资源绝对路径
     * @param num 礼物数量，数量小于5是小数量，数量大于等于5是大数量
     */
    public static String getGoodsSoundResourcePath(int goodsId, int num) {
        String resName = getGoodsSoundResourceName(goodsId, num);
        // The suffixed name from getGoodsSoundResourceName is turned into a sound file path by
        // ResourceProxy.
        return ResourceProxy.getResSoundPath(resName);

    }

    /**
     * 获取礼物的音乐资源名称
     * @param num 礼物数量，数量小于5是小数量，数量大于等于5是大数量
     */
    public static String getGoodsSoundResourceName(int goodsId, int num) {
        Shop.GoodsConf goodsConf = getGoodsConf(goodsId);
        String resName = "";
        if (goodsConf != null) {
            resName = goodsConf.getResourceName();
        }

        // Counts of 5 or more pick "_m" and lower counts pick "_s", so num 4 gives "rose_s" and
        // num 5 gives "rose_m". An unknown id yields the suffix alone.
        return resName + (num >= 5 ? "_m" : "_s");
    }

    /**
     * 获取预览礼物的音乐资源绝对路径
     */
    public static String getVoicePreviewResourcePath(int goodsId) {
        String resName = getVoicePreviewResourceName(goodsId);
        return ResourceProxy.getResSoundPath(resName);
    }

    public static boolean isHighValueGoods(int goodsId) {
        Shop.GoodsConf goodsConf = getGoodsConf(goodsId);

        // The test is strictly above 20, so a price of exactly 20 is not high value, and an
        // unknown id returns false.
        return goodsConf != null && (goodsConf.getPrice() > 20);
    }

    /**
     * 获取预览礼物的音乐资源名称
     */
    public static String getVoicePreviewResourceName(int goodsId) {
        Shop.GoodsConf goodsConf = getGoodsConf(goodsId);
        String resName = "";
        if (goodsConf != null) {
            resName = goodsConf.getResourceName();
        }

        // Unlike the image name, an unknown id still gets the suffix here, which gives "_preview"
        // on its own.
        return resName + "_preview";
    }

}
