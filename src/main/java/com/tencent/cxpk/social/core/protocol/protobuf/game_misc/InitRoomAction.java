/*
 * Immutable Wire protobuf message describing a room's setup. It holds the game mode, a repeated
 * list of PlayerAllInfo messages, the host id, a repeated INT32 list of closed seats, a room code
 * string and a join-text flag. The lists pass through a different helper on each path:
 * checkForNulls in the builder setters, copyOf in the builder's copy constructor, and
 * immutableCopyOf in the public constructor. Because the private constructor delegates to the
 * public one, every instance stores its lists through immutableCopyOf. Equality compares both
 * lists and the string alongside the three ints.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class InitRoomAction extends Message {

   public static final int DEFAULT_GAME_MODE = 0;
   /**
    * Collections.emptyList returns an immutable shared list, so adding to this constant throws
    * UnsupportedOperationException.
    */
   public static final List<PlayerAllInfo> DEFAULT_PLAYER_INFO_LIST = Collections.emptyList();
   public static final int DEFAULT_HOST_PLAYER_ID = 0;
   public static final List<Integer> DEFAULT_CLOSED_SEAT_LIST = Collections.emptyList();
   public static final String DEFAULT_ROOM_CODE = "";
   public static final int DEFAULT_JOIN_SEND_TEXT_FLAG = 0;
   private static final long serialVersionUID = 0L;


   @ProtoField(   tag = 1,
      type = Datatype.INT32
   )
   public final int game_mode;
   /**
    * REPEATED with messageType means each element is a nested PlayerAllInfo message, not a scalar.
    */
   @ProtoField(   tag = 2,
      label = Label.REPEATED,
      messageType = PlayerAllInfo.class
   )
   public final List<PlayerAllInfo> player_info_list;
   /**
    * The tags skip 3: the class has no field for tag 3, so a value sent under that tag has nowhere
    * to land here.
    */
   @ProtoField(   tag = 4,
      type = Datatype.INT32
   )
   public final int host_player_id;
   /**
    * The repeated INT32 values are boxed as Integer in the Java list.
    */
   @ProtoField(   tag = 5,
      label = Label.REPEATED,
      type = Datatype.INT32
   )
   public final List<Integer> closed_seat_list;
   @ProtoField(   tag = 6,
      type = Datatype.STRING
   )
   public final String room_code;
   @ProtoField(   tag = 7,
      type = Datatype.INT32
   )
   public final int join_send_text_flag;


   /**
    * Both list arguments go through immutableCopyOf before being stored, while room_code is kept
    * as given.
    */
   public InitRoomAction(int game_mode, List<PlayerAllInfo> player_info_list, int host_player_id, List<Integer> closed_seat_list, String room_code, int join_send_text_flag) {
      this.game_mode = game_mode;
      this.player_info_list = immutableCopyOf(player_info_list);
      this.host_player_id = host_player_id;
      this.closed_seat_list = immutableCopyOf(closed_seat_list);
      this.room_code = room_code;
      this.join_send_text_flag = join_send_text_flag;
   }


   private InitRoomAction(InitRoomAction.Builder builder) {
      this(builder.game_mode, builder.player_info_list, builder.host_player_id, builder.closed_seat_list, builder.room_code, builder.join_send_text_flag);
      // The lists were already passed through immutableCopyOf by the this(...) call before the
      // builder reaches setBuilder.
      this.setBuilder(builder);
   }


   public boolean equals(Object other) {
      boolean equal = true;
      matched: {
         if(other != this) {
            if(other instanceof InitRoomAction) {
               InitRoomAction o = (InitRoomAction)other;
               // The comparison runs in field order, so the two lists are compared only after
               // game_mode matches.
               if(this.equals(Integer.valueOf(this.game_mode), Integer.valueOf(o.game_mode)) && this.equals(this.player_info_list, o.player_info_list) && this.equals(Integer.valueOf(this.host_player_id), Integer.valueOf(o.host_player_id)) && this.equals(this.closed_seat_list, o.closed_seat_list) && this.equals(this.room_code, o.room_code) && this.equals(Integer.valueOf(this.join_send_text_flag), Integer.valueOf(o.join_send_text_flag))) {
                  break matched;
               }
            }

            equal = false;
            return equal;
         }

         equal = true;
      }

      return equal;
   }


   // Returns the cached hash value without computing one.
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         this.hashCode = result;
      }

      return result;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<InitRoomAction> {

        public int game_mode;
        public List<PlayerAllInfo> player_info_list;
        public int host_player_id;
        public List<Integer> closed_seat_list;
        public String room_code;
        public int join_send_text_flag;

      public Builder() {}

      /**
       * The list fields pass through copyOf, while the scalar fields and room_code are assigned
       * directly.
       */
      public Builder(InitRoomAction message) {
         super(message);
         if(message != null) {
            this.game_mode = message.game_mode;
            this.player_info_list = InitRoomAction.copyOf(message.player_info_list);
            this.host_player_id = message.host_player_id;
            this.closed_seat_list = InitRoomAction.copyOf(message.closed_seat_list);
            this.room_code = message.room_code;
            this.join_send_text_flag = message.join_send_text_flag;
         }

      }

      public InitRoomAction.Builder game_mode(int game_mode) {
         this.game_mode = game_mode;
         return this;
      }


      public InitRoomAction.Builder player_info_list(List<PlayerAllInfo> player_info_list) {
         // The list is stored as the result of checkForNulls, not as the raw argument.
         this.player_info_list = checkForNulls(player_info_list);
         return this;
      }


      public InitRoomAction.Builder host_player_id(int host_player_id) {
         this.host_player_id = host_player_id;
         return this;
      }


      public InitRoomAction.Builder closed_seat_list(List<Integer> closed_seat_list) {
         this.closed_seat_list = checkForNulls(closed_seat_list);
         return this;
      }


      /**
       * No helper is applied here; the string is stored as given, unlike the lists.
       */
      public InitRoomAction.Builder room_code(String room_code) {
         this.room_code = room_code;
         return this;
      }


      public InitRoomAction.Builder join_send_text_flag(int join_send_text_flag) {
         this.join_send_text_flag = join_send_text_flag;
         return this;
      }


      /**
       * List fields that were never set are still passed to immutableCopyOf, since build() goes
       * through the public constructor.
       */
      public InitRoomAction build() {
         return new InitRoomAction(this);
      }

   }

}
