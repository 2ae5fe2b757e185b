/*
 * Holds one district's code and name, the leaf level of the address tree.
 */
package com.tencent.cxpk.social.core.lbs;

public class DistrictInfo {
    public String code;
    public String name;
}
