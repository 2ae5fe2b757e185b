/*
 * Immutable Wire protobuf message grouping, for one uid, a RouteInfo, the time that route was
 * received and a repeated list of OfflineReplayEvent entries. The Builder collects the four values
 * through chained setters, and build() hands them to the private constructor, which stores the
 * list through immutableCopyOf and then calls setBuilder. Copying a message back into a Builder
 * puts the list through copyOf, so edits to the builder's list leave the source message untouched.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.offline_replay;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

import java.util.Collections;
import java.util.List;

public final class OfflineRouteInfo
        extends Message {
    public static final long DEFAULT_UID = 0L;
    public static final int DEFAULT_ROUTE_RECEIVED_TM = 0;
    /**
     * Shared empty-list default for field 3; the shown constructors never substitute it for an
     * unset list.
     */
    public static final List<OfflineReplayEvent> DEFAULT_REPLAY_EVENT_LIST = Collections.emptyList();
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long uid;
    @ProtoField(tag = 2)
    public final RouteInfo route_info;
    /**
     * REPEATED with messageType lets Wire encode each list element as its own OfflineReplayEvent
     * entry under tag 3, keeping their order.
     */
    @ProtoField(label = Message.Label.REPEATED, tag = 3, messageType = OfflineReplayEvent.class)
    public final List<OfflineReplayEvent> replay_event_list;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final int route_received_tm;

    public OfflineRouteInfo(long uid, RouteInfo route_info, List<OfflineReplayEvent> replay_event_list, int route_received_tm) {
        this.uid = uid;
        this.route_info = route_info;
        // Storing an immutable copy keeps the message unchangeable even if the caller later edits
        // the list it passed in.
        this.replay_event_list = immutableCopyOf(replay_event_list);
        this.route_received_tm = route_received_tm;
    }

    private OfflineRouteInfo(Builder builder) {
        this(builder.uid, builder.route_info, builder.replay_event_list, builder.route_received_tm);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OfflineRouteInfo)) {
            return false;
        }
        OfflineRouteInfo o = (OfflineRouteInfo) other;
        // List equality is element by element in order, so the same events in another order make
        // two route infos unequal.
        return (equals(this.uid, o.uid)) && (equals(this.route_info, o.route_info)) && (equals(this.replay_event_list, o.replay_event_list)) && (equals(this.route_received_tm, o.route_received_tm));
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = 0;
        }
        return result;
    }

    public static final class Builder
            extends Message.Builder<OfflineRouteInfo> {
        public long uid;
        public RouteInfo route_info;
        public List<OfflineReplayEvent> replay_event_list;
        public int route_received_tm;

        public Builder() {
        }

        public Builder(OfflineRouteInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            this.uid = message.uid;
            this.route_info = message.route_info;
            this.replay_event_list = OfflineRouteInfo.copyOf(message.replay_event_list);
            this.route_received_tm = message.route_received_tm;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        public Builder route_info(RouteInfo route_info) {
            this.route_info = route_info;
            return this;
        }

        public Builder replay_event_list(List<OfflineReplayEvent> replay_event_list) {
            // Wire's checkForNulls screens the list for null elements here at the setter rather
            // than leaving them for build or encoding.
            this.replay_event_list = checkForNulls(replay_event_list);
            return this;
        }

        public Builder route_received_tm(int route_received_tm) {
            this.route_received_tm = route_received_tm;
            return this;
        }

        public OfflineRouteInfo build() {
            return new OfflineRouteInfo(this);
        }
    }
}
