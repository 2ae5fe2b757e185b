/*
 * Holds one province's code and name plus its cities, the top level of the address tree.
 */
package com.tencent.cxpk.social.core.lbs;

import java.util.ArrayList;
import java.util.List;

public class ProvinceInfo {
    public String code;
    public String name;
    public List<CityInfo> mCityList = new ArrayList<>();
}
