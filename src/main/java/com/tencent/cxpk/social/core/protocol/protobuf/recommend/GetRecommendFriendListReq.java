/*
 * Request message for a recommended-friend list. It holds an optional GeoPosition (tag 1) and
 * three int32 values, sex, same_area and area_code (tags 2 to 4). Builder fields start as null and
 * 0, so an int that is never set equals its DEFAULT_ constant of 0. build() passes all four fields
 * to the private constructor, which delegates to the public one and then calls setBuilder. equals
 * compares all four fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.recommend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;

public final class GetRecommendFriendListReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final int DEFAULT_SEX = 0;
	public static final int DEFAULT_SAME_AREA = 0;
	public static final int DEFAULT_AREA_CODE = 0;

	@ProtoField(tag = 1)
	public final GeoPosition position;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public final int sex;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public final int same_area;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public final int area_code;

	/**
	 * The three int parameters share a type, so the order of arguments is what keeps each value in
	 * the right field. The private constructor depends on this position, sex, same_area, area_code
	 * order, and swapping two ints would still compile.
	 */
	public GetRecommendFriendListReq(GeoPosition position, int sex, int same_area, int area_code) {
		this.position = position;
		this.sex = sex;
		this.same_area = same_area;
		this.area_code = area_code;
	}

	private GetRecommendFriendListReq(Builder builder) {
		this(builder.position, builder.sex, builder.same_area, builder.area_code);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetRecommendFriendListReq)) return false;
		GetRecommendFriendListReq other = (GetRecommendFriendListReq) obj;
		return equals(position, other.position)
				&& equals(sex, other.sex)
				&& equals(same_area, other.same_area)
				&& equals(area_code, other.area_code);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetRecommendFriendListReq> {

		public GeoPosition position;
		public int sex;
		public int same_area;
		public int area_code;

		public Builder() {
		}

		public Builder(GetRecommendFriendListReq message) {
			super(message);
			// A null message leaves position null and all three ints at 0.
			if (message == null) return;
			this.position = message.position;
			this.sex = message.sex;
			this.same_area = message.same_area;
			this.area_code = message.area_code;
		}

		/**
		 * Each setter returns this so calls can be chained. For example, new
		 * Builder().sex(1).same_area(1).build() yields a null position and an area_code of 0.
		 */
		public Builder position(GeoPosition position) {
			this.position = position;
			return this;
		}

		public Builder sex(int sex) {
			this.sex = sex;
			return this;
		}

		public Builder same_area(int same_area) {
			this.same_area = same_area;
			return this;
		}

		public Builder area_code(int area_code) {
			this.area_code = area_code;
			return this;
		}

		@Override
		public GetRecommendFriendListReq build() {
			return new GetRecommendFriendListReq(this);
		}
	}

}
