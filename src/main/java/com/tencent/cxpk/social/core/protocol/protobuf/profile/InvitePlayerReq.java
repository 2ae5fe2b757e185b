/*
 * Wire protobuf request carrying an invitation: routing data from the common package, a room code,
 * a numeric id, a game mode and a type. Callers either set fields on the Builder and call build()
 * or pass all five values to the public constructor. In both cases the message cannot be changed
 * afterward, and equals compares all five fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

public final class InvitePlayerReq extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * These are proto defaults only; the builder starts with room_code null and the numbers at zero,
   * not these values.
   */
  public static final String DEFAULT_ROOM_CODE = "";
  public static final long DEFAULT_ID = 0L;
  public static final int DEFAULT_GAME_MODE = 0;
  public static final int DEFAULT_TYPE = 0;

  /**
   * route_info is a nested message held by reference and is null when never set.
   */
  @ProtoField(tag = 1) public final RouteInfo route_info;

  @ProtoField(tag = 2, type = Message.Datatype.STRING) public final String room_code;

  /**
   * UINT64 held in a long, so values past Long.MAX_VALUE appear negative in Java.
   */
  @ProtoField(tag = 3, type = Message.Datatype.UINT64) public final long id;

  @ProtoField(tag = 4, type = Message.Datatype.INT32) public final int game_mode;

  @ProtoField(tag = 5, type = Message.Datatype.INT32) public final int type;

  public InvitePlayerReq(RouteInfo route_info, String room_code, long id, int game_mode, int type) {
    this.route_info = route_info;
    this.room_code = room_code;
    this.id = id;
    this.game_mode = game_mode;
    this.type = type;
  }

  private InvitePlayerReq(Builder builder) {
    // Field values are read from the builder once, here, and later builder changes do not affect
    // this message.
    this(builder.route_info, builder.room_code, builder.id, builder.game_mode, builder.type);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvitePlayerReq)) return false;
    InvitePlayerReq o = (InvitePlayerReq) other;
    return equals(route_info, o.route_info)
        && equals(room_code, o.room_code)
        && equals(id, o.id)
        && equals(game_mode, o.game_mode)
        && equals(type, o.type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<InvitePlayerReq> {

    public RouteInfo route_info;
    public String room_code;
    public long id;
    public int game_mode;
    public int type;

    public Builder() {
    }

    /**
     * Seeds a builder from an existing request so a caller can change one field, such as type, and
     * build a new request while the old one stays unchanged.
     */
    public Builder(InvitePlayerReq message) {
      super(message);
      if (message == null) return;
      this.route_info = message.route_info;
      this.room_code = message.room_code;
      this.id = message.id;
      this.game_mode = message.game_mode;
      this.type = message.type;
    }

    public Builder route_info(RouteInfo route_info) {
      this.route_info = route_info;
      return this;
    }

    public Builder room_code(String room_code) {
      this.room_code = room_code;
      return this;
    }

    public Builder id(long id) {
      this.id = id;
      return this;
    }

    public Builder game_mode(int game_mode) {
      this.game_mode = game_mode;
      return this;
    }

    public Builder type(int type) {
      this.type = type;
      return this;
    }

    @Override
    public InvitePlayerReq build() {
      return new InvitePlayerReq(this);
    }
  }
}
