/*
 * Describes a voice message by its length in seconds, its size and the id of the stored audio
 * file; the audio bytes themselves are not carried. Values enter through the public constructor or
 * through Builder, whose build() passes them to the private constructor. The resulting message is
 * immutable and compares equal field by field.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 语音消息
 */
public final class AudioMsg extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_SECONDS = 0;
    public static final int DEFAULT_SIZE = 0;
    public static final String DEFAULT_FILE_ID = "";

    /** 语音长度，以秒为单位 */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int seconds;

    /** 语音大小 */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int size;

    /** 语音文件ID */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String file_id;

    /**
     * Nothing checks the values: seconds and size are plain ints stored as given, so zero or
     * negative values pass, and file_id may be null.
     */
    public AudioMsg(int seconds, int size, String file_id) {
        this.seconds = seconds;
        this.size = size;
        this.file_id = file_id;
    }

    private AudioMsg(Builder builder) {
        this(builder.seconds, builder.size, builder.file_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AudioMsg)) return false;
        AudioMsg other = (AudioMsg) o;
        return equals(seconds, other.seconds)
                && equals(size, other.size)
                && equals(file_id, other.file_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AudioMsg> {

        public int seconds;
        public int size;
        /**
         * Starts null, so building without file_id() yields a null file_id rather than
         * DEFAULT_FILE_ID.
         */
        public String file_id;

        public Builder() {
        }

        public Builder(AudioMsg message) {
            super(message);
            // A null message leaves seconds and size at 0 and file_id null.
            if (message == null) return;
            this.seconds = message.seconds;
            this.size = message.size;
            this.file_id = message.file_id;
        }

        /** 语音长度，以秒为单位 */
        public Builder seconds(int seconds) {
            this.seconds = seconds;
            return this;
        }

        /** 语音大小 */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /** 语音文件ID */
        public Builder file_id(String file_id) {
            this.file_id = file_id;
            return this;
        }

        @Override
        public AudioMsg build() {
            return new AudioMsg(this);
        }
    }

}
