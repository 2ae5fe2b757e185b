/*
 * Parses a bundled plist asset into a province, city and district tree kept in a static list. It
 * also fills a map from each district code to that district's three list positions.
 * getProvinceList loads lazily when the list is empty, and loadAddressListAsync can start the same
 * load on a background thread. getLocationString turns a district code into names through the
 * index map, while getLocationAreaCode walks the tree by names to find a district code. An
 * OutOfMemoryError during parsing is remembered, and later loads then return whatever the list
 * already holds.
 */
package com.tencent.cxpk.social.core.lbs;

import android.text.TextUtils;

import com.longevitysoft.android.xml.plist.PListXMLHandler;
import com.longevitysoft.android.xml.plist.PListXMLParser;
import com.longevitysoft.android.xml.plist.domain.Array;
import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.PList;
import com.tencent.cxpk.BaseApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationResUtil {
    public static final String ASSETS_LOCATION_LIST = "city_list_cn.plist";
    /**
     * One shared array is returned by every failed lookup in getLocationString, so a caller that
     * writes into it changes what later failures return.
     */
    public static final String[] EmptyLocation = {"", "", ""};

    /**
     * Filled in place by loadAddressList with clear and addAll, so every caller holds the same
     * list object and sees a reload.
     */
    private static List<ProvinceInfo> sProvinceList = new ArrayList<ProvinceInfo>();
    /**
     * Keys are district codes parsed as integers, and values are positions into sProvinceList.
     * Only districts are indexed, and entries leave only through clearMemory or by being
     * overwritten by a later load.
     */
    private static HashMap<Integer, AddressIndex> sAddressIndexMap = new HashMap<Integer, AddressIndex>();
    /**
     * Once true it is never reset, not even by clearMemory, so the asset is not parsed again for
     * the rest of the process.
     */
    private static boolean sHasOOM = false;

    /**
     * Empties the tree and the index without touching sHasOOM, so the next getProvinceList parses
     * the asset again unless an earlier parse ran out of memory.
     */
    public static void clearMemory() {
        if (sProvinceList != null) {
            sProvinceList.clear();
        }
        if (sAddressIndexMap != null) {
            sAddressIndexMap.clear();
        }
    }

    /**
     * Each call starts a new thread; the synchronized loadAddressList makes two such threads parse
     * one after the other rather than together.
     */
    public static void loadAddressListAsync() {
        Thread loadThread = new Thread("load_address") {
            public void run() {
                loadAddressList();
            }
        };
        loadThread.start();
    }

    public static List<ProvinceInfo> getProvinceList() {
        // An empty list counts as not loaded, so if the asset yields no provinces or a load
        // failed, every call parses again, unless sHasOOM is set.
        if (sProvinceList != null && sProvinceList.size() > 0) {
            return sProvinceList;
        } else {
            loadAddressList();
            return sProvinceList;
        }
    }

    /**
     *
     * @param address_code
     * @return ret[0]--provice ret[1]--city ret[2]--district
     */
    public static String[] getLocationString(int address_code) {
        // Called first because loading also fills sAddressIndexMap, which the next line reads.
        List<ProvinceInfo> provinceList = getProvinceList();
        // Only district codes are indexed, so a province or city code, or any unknown code,
        // returns EmptyLocation.
        AddressIndex index = sAddressIndexMap.get(address_code);
        if (index == null) {
            return EmptyLocation;
        }

        // The stored positions were recorded while this same list was being built, so they refer
        // to entries of this load.
        ProvinceInfo province = provinceList.get(index.ProviceIndex);
        if (province == null) {
            return EmptyLocation;
        }

        CityInfo cityInfo = province.mCityList.get(index.CityIndex);
        if (cityInfo == null) {
            return EmptyLocation;
        }

        DistrictInfo districtInfo = cityInfo.mDistrictList.get(index.DistrictIndex);
        if (districtInfo == null) {
            return EmptyLocation;
        }

        // Order is province, city, district, matching what getLocationAreaCode expects as input.
        return new String[]{province.name, cityInfo.name, districtInfo.name};

    }

    /**
     *
     * @param addresStringArray ret[0]--provice ret[1]--city ret[2]--district
     * @return address code, -1 for invalid input, 0 if not found
     */
    public static int getLocationAreaCode(String[] addresStringArray) {
        int result = -1;

        // Input counts as invalid only when it is null, shorter than three, or has all three
        // entries empty. For example, {"", "", "X"} still goes on to search and returns 0.
        if (addresStringArray == null || addresStringArray.length < 3 || (TextUtils.isEmpty(addresStringArray[0]) &&
                TextUtils.isEmpty(addresStringArray[1]) && TextUtils.isEmpty(addresStringArray[2]))) {
            //no check
            return result;
        }

        List<ProvinceInfo> provinceList = getProvinceList();

        //find provice
        ProvinceInfo provinceInfo;
        for (int i = 0; i < provinceList.size(); i++) {
            provinceInfo = provinceList.get(i);
            // Names must match exactly. After a failed city or district search the outer loops go
            // on, so a later province with the same name is searched too.
            if (provinceInfo.name.equals(addresStringArray[0])) {

                //find city
                CityInfo cityInfo;
                List<CityInfo> cityInfoList = provinceInfo.mCityList;
                for (int j = 0; j < cityInfoList.size(); j++) {
                    cityInfo = cityInfoList.get(j);
                    if (cityInfo.name.equals(addresStringArray[1])) {

                        //find district
                        DistrictInfo districtInfo;
                        List<DistrictInfo> disList = cityInfo.mDistrictList;
                        for (int k = 0; k < disList.size(); k++) {
                            districtInfo = disList.get(k);
                            if (districtInfo.name.equals(addresStringArray[2])) {
                                // Codes had their spaces removed at load, but a code that is still
                                // not a plain integer makes Integer.valueOf throw
                                // NumberFormatException.
                                return Integer.valueOf(districtInfo.code);
                            }
                        }
                    }
                }
            }
        }

        // Reached when any level fails to match, which is distinct from the -1 returned for
        // invalid input.
        return 0;
    }

    /**
     * Reads the asset and builds a new tree in a local list. It copies the tree into sProvinceList
     * only after a complete parse, so a failure leaves the previous contents in place. It also
     * adds index entries as each district is accepted.
     */
    private static synchronized List<ProvinceInfo> loadAddressList() {
        PListXMLParser parser = new PListXMLParser();
        PListXMLHandler handler = new PListXMLHandler();

        parser.setHandler(handler);
        if (sHasOOM) {
            // parsing ran out of memory before, don't try again
            return sProvinceList;
        }

        InputStream in = null;
        try {
            in = BaseApp.getGlobalContext().getAssets().open(ASSETS_LOCATION_LIST);
            parser.parse(in);
        } catch (Exception e) {
            e.printStackTrace();
            return sProvinceList;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            sHasOOM = true;
            return sProvinceList;
        } finally {
            // Runs on every path, including the early returns above, so the asset stream is always
            // closed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        PList list = ((PListXMLHandler) parser.getHandler()).getPlist();
        // The root is cast to a Dict holding a "Province" array. Each province is a Dict with
        // "Code", "Name" and "City", each city has "Code", "Name" and "District", and each
        // district has "Code" and "Name".
        Dict plistRoot = (Dict) list.getRootElement();

        List<ProvinceInfo> retProvinceList = new ArrayList<ProvinceInfo>();

        Array provArray = plistRoot.getConfigurationArray("Province");
        Dict prov;
        Dict city;
        Dict dis;
        com.longevitysoft.android.xml.plist.domain.String provinceCode;
        com.longevitysoft.android.xml.plist.domain.String provinceName;
        com.longevitysoft.android.xml.plist.domain.String cityCode;
        com.longevitysoft.android.xml.plist.domain.String cityName;
        com.longevitysoft.android.xml.plist.domain.String disCode;
        com.longevitysoft.android.xml.plist.domain.String disName;
        Array cityArray;
        Array disArray;
        for (int i = 0; i < provArray.size(); i++) {
            prov = (Dict) provArray.get(i);
            provinceCode = prov.getConfiguration("Code");
            provinceName = prov.getConfiguration("Name");

            // A province with an empty name is dropped with all its cities, and none of its
            // districts are indexed.
            if (TextUtils.isEmpty(provinceName.getValue())) {
                continue;
            }

            List<CityInfo> cityListInfo = new ArrayList<CityInfo>();
            cityArray = prov.getConfigurationArray("City");
            // A province without a "City" array is dropped. One with an empty array is kept with
            // an empty city list.
            if (cityArray == null) {
                continue;
            }

            for (int j = 0; j < cityArray.size(); j++) {
                city = (Dict) cityArray.get(j);
                cityCode = city.getConfiguration("Code");
                cityName = city.getConfiguration("Name");

                // A city with an empty name is skipped, so it takes no position and its districts
                // are not indexed.
                if (TextUtils.isEmpty(cityName.getValue())) {
                    continue;
                }
                //区县列表
                disArray = city.getConfigurationArray("District");
                List<DistrictInfo> districtListInfo = new ArrayList<DistrictInfo>();
                // The city is built and added only inside this branch, so a city without a
                // "District" array is left out of the tree.
                if (disArray != null) {
                    for (int k = 0; k < disArray.size(); k++) {
                        dis = (Dict) disArray.get(k);

                        disCode = dis.getConfiguration("Code");
                        disName = dis.getConfiguration("Name");

                        //district
                        DistrictInfo districtInfo = new DistrictInfo();
                        // Spaces are removed so the code can be parsed as an integer, for example
                        // "110 101" becomes "110101".
                        districtInfo.code = disCode.getValue().replaceAll(" ", "");
                        districtInfo.name = disName.getValue();

                        // A district with an empty name is neither stored nor indexed, so it takes
                        // no position in the list.
                        if (!TextUtils.isEmpty(districtInfo.name)) {
                            districtListInfo.add(districtInfo);

                            //save index
                            AddressIndex addressIndex = new AddressIndex(retProvinceList.size() ,cityListInfo.size(),
                                    districtListInfo.size() - 1);
                            // A duplicate code overwrites the earlier entry. The map is not
                            // cleared before a load, so entries from an earlier load remain until
                            // overwritten.
                            sAddressIndexMap.put(Integer.valueOf(districtInfo.code), addressIndex);
                        }
                    }

                    //city
                    CityInfo cityInfo = new CityInfo();
                    cityInfo.code = cityCode.getValue().replaceAll(" ", "");
                    cityInfo.name = cityName.getValue();
                    cityInfo.mDistrictList = districtListInfo;

                    cityListInfo.add(cityInfo);
                }
            }

            //province
            ProvinceInfo provinceInfo = new ProvinceInfo();
            provinceInfo.code = provinceCode.getValue().replaceAll(" ", "");
            provinceInfo.name = provinceName.getValue();
            provinceInfo.mCityList = cityListInfo;

            retProvinceList.add(provinceInfo);
        }

        // The static list is updated in place instead of being replaced, so references already
        // handed out see the new tree.
        sProvinceList.clear();
        sProvinceList.addAll(retProvinceList);

        return sProvinceList;
    }

    /**
     * Holds the province, city and district positions of one indexed district within
     * sProvinceList.
     */
    private static class AddressIndex {
        public int ProviceIndex = 0;
        public int CityIndex = 0;
        public int DistrictIndex = 0;

        public AddressIndex(int ProviceIndex, int CityIndex, int DistrictIndex) {
            this.ProviceIndex = ProviceIndex;
            this.CityIndex = CityIndex;
            this.DistrictIndex = DistrictIndex;
        }
    }
}
