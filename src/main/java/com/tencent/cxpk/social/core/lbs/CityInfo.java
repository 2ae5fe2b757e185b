/*
 * Holds one city's code and name plus its districts, one level of the address tree.
 */
package com.tencent.cxpk.social.core.lbs;

import java.util.ArrayList;
import java.util.List;

public class CityInfo {
    public String code;
    public String name;
    public List<DistrictInfo> mDistrictList = new ArrayList<>();
}
