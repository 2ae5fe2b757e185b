/*
 * Wire request message carrying a repeated list of CtrInfo entries under tag 1. Builder gathers
 * the list, and build() routes it through the private constructor to the public one, so both paths
 * store it through immutableCopyOf. equals compares only that list.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.report;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ReportCtrReq extends Message {
  /**
   * Empty list that serves as the default for ctr_list.
   */
  public static final List<CtrInfo> DEFAULT_CTR_LIST = Collections.emptyList();
  
  private static final long serialVersionUID = 0L;
  
  @ProtoField(label=Message.Label.REPEATED, messageType=CtrInfo.class, tag=1)
  public final List<CtrInfo> ctr_list;
  
  /**
   * The list goes through the base class's immutableCopyOf before it is stored, and the builder
   * path reaches this same constructor.
   */
  public ReportCtrReq(List<CtrInfo> ctr_list) {
    this.ctr_list = immutableCopyOf(ctr_list);
  }
  
  private ReportCtrReq(Builder builder) {
    this(builder.ctr_list);
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true;
    if (!(other instanceof ReportCtrReq))
      return false;
    return equals(this.ctr_list, ((ReportCtrReq) other).ctr_list);
  }
  
  // Only the cached value is returned; no hash is computed from the fields.
  @Override
  public int hashCode() {
    return this.hashCode;
  }
  
  public static final class Builder extends Message.Builder<ReportCtrReq> {
    public List<CtrInfo> ctr_list;
    
    public Builder() {}
    
    /**
     * The message's list goes through copyOf before it is stored; a null message leaves ctr_list
     * null.
     */
    public Builder(ReportCtrReq message) {
      super(message);
      if (message == null)
        return; 
      this.ctr_list = ReportCtrReq.copyOf(message.ctr_list);
    }
    
    /**
     * checkForNulls screens the given list on the way in, and its return value is what gets
     * stored.
     */
    public Builder ctr_list(List<CtrInfo> ctr_list) {
      this.ctr_list = checkForNulls(ctr_list);
      return this;
    }
    
    @Override
    public ReportCtrReq build() {
      return new ReportCtrReq(this);
    }
  }
}
