/*
 * Wire response message that declares no fields; Builder and build() still follow the library's
 * message pattern but carry no data.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.report;

import com.squareup.wire.Message;

public final class ReportCtrRsp extends Message {
  private static final long serialVersionUID = 0L;
  
  public ReportCtrRsp() {}
  
  private ReportCtrRsp(Builder builder) {
    setBuilder(builder);
  }
  
  /**
   * With no fields, any two instances are equal, and hashCode returning the constant 0 stays
   * consistent with that.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof ReportCtrRsp;
  }
  
  @Override
  public int hashCode() {
    return 0;
  }
  
  public static final class Builder extends Message.Builder<ReportCtrRsp> {
    public Builder() {}
    
    public Builder(ReportCtrRsp message) {
      super(message);
    }
    
    @Override
    public ReportCtrRsp build() {
      return new ReportCtrRsp(this);
    }
  }
}
