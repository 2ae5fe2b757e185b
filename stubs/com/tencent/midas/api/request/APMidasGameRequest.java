/*
 * Stand-in for the Midas billing SDK: the game purchase request, the fields MidasUtils fills in.
 */
package com.tencent.midas.api.request;

public class APMidasGameRequest {
    public String offerId;
    public String openId;
    public String openKey;
    public String sessionId;
    public String sessionType;
    public String zoneId;
    public String pf;
    public String pfKey;
    public String acctType;
    /** Amount to buy, as a decimal string. */
    public String saveValue;
    public boolean isCanChange;
}
