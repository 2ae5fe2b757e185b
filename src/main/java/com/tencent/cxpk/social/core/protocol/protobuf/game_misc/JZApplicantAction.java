/*
 * Wire protobuf message with one final field, player_id_list, a repeated INT32 sent as field 1.
 * Values come in through the public constructor or through the nested Builder. The Builder's
 * build() passes its list to that constructor via the private one, then hands itself to the base
 * class with setBuilder. The message has no setters, so changing it means seeding a Builder from
 * an existing instance, replacing the list and building again.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 竞选上警
 */
final public class JZApplicantAction extends Message {
    private static final long serialVersionUID = 0L;
    public static final List<Integer> DEFAULT_PLAYER_ID_LIST = Collections.emptyList();

    /**
     * Tag 1 is the number written on the wire, and the decoding side must use the same number.
     */
    @ProtoField(tag = 1, type = Datatype.INT32, label = Label.REPEATED)
    public final List<Integer> player_id_list;

    public JZApplicantAction(List<Integer> player_id_list) {
        this.player_id_list = immutableCopyOf(player_id_list);
    }

    private JZApplicantAction(Builder builder) {
        this(builder.player_id_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JZApplicantAction)) {
            return false;
        }
        JZApplicantAction o = (JZApplicantAction) other;
        return equals(player_id_list, o.player_id_list);

    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<JZApplicantAction> {

        public List<Integer> player_id_list;

        public Builder() {
        }

        public Builder(JZApplicantAction message) {
            super(message);
            // With a null message the builder keeps its defaults, so player_id_list stays null.
            if (message == null) return;
            this.player_id_list = copyOf(message.player_id_list);
        }

        public Builder player_id_list(List<Integer> player_id_list) {
            this.player_id_list = checkForNulls(player_id_list);
            return this;
        }

        @Override
        public JZApplicantAction build() {
            return new JZApplicantAction(this);
        }
    }
}
