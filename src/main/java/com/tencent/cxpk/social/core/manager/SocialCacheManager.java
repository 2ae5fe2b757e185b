/*
 * Keeps one process-wide instance that caches two lookups in bounded LRU caches: the pinyin of
 * strings, and display strings for area codes. It also passes location picker data and reverse
 * area lookups through to LocationResUtil. Each lookup computes its value on a miss and stores it.
 * destroy frees the shared pinyin and location data, empties both caches and drops the instance,
 * so the next getInstance builds a fresh one.
 */
package com.tencent.cxpk.social.core.manager;

import android.support.v4.util.LruCache;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.lbs.CityInfo;
import com.tencent.cxpk.social.core.lbs.DistrictInfo;
import com.tencent.cxpk.social.core.lbs.ProvinceInfo;

import com.tencent.cxpk.social.core.lbs.LocationResUtil;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.utils.PinYinUtil;

public class SocialCacheManager {
    /**
     * Capacities count entries, not bytes, because CustomLruCache sizes each entry as 1.
     */
    private static final int PINYIN_MAP_CAPACITY = 300;
    private static final int AREACODE_MAP_CAPACITY = 300;
    private static SocialCacheManager sInstance = null;
    private CustomLruCache mPinyinMap = new CustomLruCache(PINYIN_MAP_CAPACITY);
    private CustomLruCache mAreacodeMap = new CustomLruCache(AREACODE_MAP_CAPACITY);


    private SocialCacheManager() {

    }


    /**
     * Lazy creation without synchronization, so the first calls should come from a single thread.
     */
    public static SocialCacheManager getInstance() {
        if (sInstance == null) {
            sInstance = new SocialCacheManager(); // 确保在未实例化之前不会使用即可
        }

        return sInstance;
    }


    /**
     * After this, callers must fetch getInstance again rather than keep an old reference, since
     * clearAll sets the old instance's maps to null.
     */
    public static void destroy() {
        releaseLocation();
        releasePinyin();
        if (sInstance != null) {
            sInstance.clearAll();
            sInstance = null;
        }
    }

    private void clearAll() {
        mPinyinMap.clear();
        mAreacodeMap.clear();
        mPinyinMap = null;
        mAreacodeMap = null;
    }

    public static void releasePinyin() {
        PinYinUtil.clearAll();
    }

    public static void releaseLocation() {
        LocationResUtil.clearMemory();
    }

    /**
     * Pinyin words are joined with a space. Results are cached by input string, and the oldest of
     * 300 entries are evicted first. A null input reaches LruCache.get, which rejects null keys.
     */
    public String getPinyinOfValue(String inputString) {
        Object ret = mPinyinMap.get(inputString);
        if (ret == null) {
            ret = PinYinUtil.convertToPinYin(inputString, " ");
            mPinyinMap.put(inputString, ret);
        }
        return (String) ret;
    }


    /**
     * Splits the cached area display string back into its parts, using RealmBaseUserInfo.
     */
    public String[] getAreaStringArray(int areaCode) {
        return RealmBaseUserInfo.generateAreaCodeArray(getAreaString(areaCode));
    }


    /**
     * A code of 0 or less returns "" without touching the cache. Other codes are cached under
     * their boxed Integer key, so a later lookup for the same code skips LocationResUtil.
     */
    public String getAreaString(int areaCode) {
        Object ret = "";
        if (areaCode <= 0) {
            ret = "";
        } else {
            ret = mAreacodeMap.get(areaCode);
            if (ret == null) {
                String[] tmpArray = LocationResUtil.getLocationString(areaCode);
                ret = RealmBaseUserInfo.generateAreaString(tmpArray);
                mAreacodeMap.put(areaCode, ret);
            }
        }
        return ((String) ret);
    }

    /**
     * 地址选择器的数据：[{省: [{市: [区, ...]}, ...]}, ...]
     */
    public WritableArray getProvinceReadableArray() {
        // The picker tree is rebuilt on every call and not cached. Each level is a one-key map,
        // for example [{Province: [{City: [District, ...]}]}].
        WritableArray provinces = Arguments.createArray();
        for (ProvinceInfo provinceInfo : LocationResUtil.getProvinceList()) {
            WritableArray cities = Arguments.createArray();
            for (CityInfo cityInfo : provinceInfo.mCityList) {
                WritableArray districts = Arguments.createArray();
                for (DistrictInfo districtInfo : cityInfo.mDistrictList) {
                    districts.pushString(districtInfo.name);
                }
                WritableMap city = Arguments.createMap();
                city.putArray(cityInfo.name, districts);
                cities.pushMap(city);
            }
            WritableMap province = Arguments.createMap();
            province.putArray(provinceInfo.name, cities);
            provinces.pushMap(province);
        }
        return provinces;
    }

    /**
     * Reverse lookup from address parts to an area code, delegated to LocationResUtil without
     * caching.
     */
    public int getLocationAreaCode(String[] addresStringArray) {
        return LocationResUtil.getLocationAreaCode(addresStringArray);
    }

    /**
     * 充当缓存的相应管理功能
     *
     */
    public static class CustomLruCache {
        /**
         * Keys and values are untyped, so one class serves both the String-keyed pinyin cache and
         * the Integer-keyed area cache.
         */
        private LruCache<Object, Object> mMemoryCache;

        public CustomLruCache(int maxCapacity) {
            // Overriding sizeOf to 1 makes maxCapacity a count of entries.
            mMemoryCache = new LruCache<Object, Object>(maxCapacity) {

                @Override
                protected int sizeOf(Object key, Object value) {
                    // The cache size is measured in number of items.
                    return 1;
                }

            };
        }

        public Object get(Object key) {
            return mMemoryCache.get(key);
        }

        /**
         * A value is stored only when the key has no entry, so the first value cached for a key is
         * kept until it is evicted.
         */
        public void put(Object key, Object value) {
            if (get(key) == null) {
                mMemoryCache.put(key, value);
            }
        }


        /**
         * A null key is ignored, because LruCache.remove throws on null.
         */
        public void remove(Object key) {
            if (key != null) {
                mMemoryCache.remove(key);
            }
        }

        /**
         * evictAll empties the cache, but the same object can still take new entries.
         */
        public void clear() {
            mMemoryCache.evictAll();
        }
    }

}
