/*
 * Immutable Wire protobuf message describing an image by URL, width and height. Values are set on
 * the nested Builder and copied through the private constructor into final fields. equals compares
 * all three fields with Wire's null-safe helper.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ImgMsg extends Message {

	public static final String DEFAULT_IMG_URL = "";
	public static final int DEFAULT_IMG_WIDTH = 0;
	public static final int DEFAULT_IMG_HEIGHT = 0;

	private static final long serialVersionUID = 0L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String img_url;

	/**
	 * Signed INT32, so nothing here rejects negative or zero sizes; a builder that never sets it
	 * yields 0.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public final int img_width;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public final int img_height;

	/**
	 * Stores the values as given; a null img_url stays null rather than DEFAULT_IMG_URL.
	 */
	public ImgMsg(String img_url, int img_width, int img_height) {
		this.img_url = img_url;
		this.img_width = img_width;
		this.img_height = img_height;
	}

	private ImgMsg(Builder builder) {
		// setBuilder hands the builder to the Wire base class after the fields are set, so state
		// it holds beyond the three declared fields can be kept.
		this(builder.img_url, builder.img_width, builder.img_height);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ImgMsg)) {
			return false;
		}
		ImgMsg o = (ImgMsg) obj;
		// The URL is compared first, then the boxed width and height, so messages with the same
		// URL but sizes 100x50 and 50x100 are unequal.
		return equals(img_url, o.img_url)
				&& equals(Integer.valueOf(img_width), Integer.valueOf(o.img_width))
				&& equals(Integer.valueOf(img_height), Integer.valueOf(o.img_height));
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<ImgMsg> {

		/**
		 * Null until img_url(...) is called or a source message is copied.
		 */
		public String img_url;

		public int img_width;

		public int img_height;

		public Builder() {
		}

		public Builder(ImgMsg message) {
			super(message);
			// A null source returns early, leaving img_url null and both sizes at 0.
			if (message == null)
				return;
			this.img_url = message.img_url;
			this.img_width = message.img_width;
			this.img_height = message.img_height;
		}

		/**
		 * Setters return this for chaining, e.g. new
		 * Builder().img_url(u).img_width(640).img_height(480).build().
		 */
		public Builder img_url(String img_url) {
			this.img_url = img_url;
			return this;
		}

		public Builder img_width(int img_width) {
			this.img_width = img_width;
			return this;
		}

		public Builder img_height(int img_height) {
			this.img_height = img_height;
			return this;
		}

		@Override
		public ImgMsg build() {
			return new ImgMsg(this);
		}
	}
}
