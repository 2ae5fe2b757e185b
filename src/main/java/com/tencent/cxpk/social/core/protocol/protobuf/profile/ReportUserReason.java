/*
 * Maps five named report reasons to the fixed wire numbers 1 through 5; getValue returns the
 * number encoded for each constant.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.ProtoEnum;

/**
 * 举报接口
 */
public enum ReportUserReason implements ProtoEnum {
	kReportReasonLaJiYingXiao(1),
	kReportReasonYinHuiSeQing(2),
	kReportReasonWeiFaXingXi(3),
	kReportReasonYouHaiXingXi(4),
	kReportReasonRenShenGongJi(5);

	private final int value;

	private ReportUserReason(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
