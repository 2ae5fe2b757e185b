/*
 * Immutable Wire protobuf message that starts a game. It holds an INT32 role type, a nested
 * RoleNumList message at tag 2, an INT32 join-talk flag and a UINT32 room id. Unlike the scalar
 * fields, role_num_list is a reference with no DEFAULT_ constant; it is null when a builder never
 * sets it, while the int fields default to 0. Builder collects the four values, and build() routes
 * them through the private constructor. Equality compares the nested message alongside the three
 * ints.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class InitGameAction extends Message {

   public static final int DEFAULT_MY_ROLE_TYPE = 0;
   public static final int DEFAULT_ENABLE_JOIN_TALK = 0;
   public static final int DEFAULT_LR_APOLLO_ROOM_ID = 0;
   private static final long serialVersionUID = 0L;


   @ProtoField(   tag = 1,
      type = Datatype.INT32
   )
   public final int my_role_type;
   /**
    * No Datatype is given, unlike the scalar fields, because this field holds a RoleNumList
    * message.
    */
   @ProtoField(   tag = 2
   )
   public final RoleNumList role_num_list;
   @ProtoField(   tag = 3,
      type = Datatype.INT32
   )
   public final int enable_join_talk;
   /**
    * UINT32 is stored in a signed int, so values of 2^31 and above read as negative; 4294967295
    * reads as -1. Widen it with Integer.toUnsignedLong before doing arithmetic or ordering.
    */
   @ProtoField(   tag = 4,
      type = Datatype.UINT32
   )
   public final int lr_apollo_room_id;


   /**
    * role_num_list is stored as the same reference that was passed in.
    */
   public InitGameAction(int my_role_type, RoleNumList role_num_list, int enable_join_talk, int lr_apollo_room_id) {
      this.my_role_type = my_role_type;
      this.role_num_list = role_num_list;
      this.enable_join_talk = enable_join_talk;
      this.lr_apollo_room_id = lr_apollo_room_id;
   }


   private InitGameAction(InitGameAction.Builder builder) {
      this(builder.my_role_type, builder.role_num_list, builder.enable_join_talk, builder.lr_apollo_room_id);
      // Java requires this(...) to run first, so the fields are set before the builder is handed
      // over.
      this.setBuilder(builder);
   }


   public boolean equals(Object other) {
      boolean equal = true;
      matched: {
         if(other != this) {
            if(other instanceof InitGameAction) {
               InitGameAction o = (InitGameAction)other;
               // role_num_list is compared without boxing, through the same two-argument equals as
               // the boxed ints.
               if(this.equals(Integer.valueOf(this.my_role_type), Integer.valueOf(o.my_role_type)) && this.equals(this.role_num_list, o.role_num_list) && this.equals(Integer.valueOf(this.enable_join_talk), Integer.valueOf(o.enable_join_talk)) && this.equals(Integer.valueOf(this.lr_apollo_room_id), Integer.valueOf(o.lr_apollo_room_id))) {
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

   public static final class Builder extends com.squareup.wire.Message.Builder<InitGameAction> {

        public int my_role_type;
        public RoleNumList role_num_list;
        public int enable_join_talk;
        public int lr_apollo_room_id;

      public Builder() {}

      public Builder(InitGameAction message) {
         super(message);
         if(message != null) {
            this.my_role_type = message.my_role_type;
            // This assigns the message's RoleNumList reference directly, so the builder and the
            // message point to the same object.
            this.role_num_list = message.role_num_list;
            this.enable_join_talk = message.enable_join_talk;
            this.lr_apollo_room_id = message.lr_apollo_room_id;
         }

      }

      public InitGameAction.Builder my_role_type(int my_role_type) {
         this.my_role_type = my_role_type;
         return this;
      }


      public InitGameAction.Builder role_num_list(RoleNumList role_num_list) {
         this.role_num_list = role_num_list;
         return this;
      }


      public InitGameAction.Builder enable_join_talk(int enable_join_talk) {
         this.enable_join_talk = enable_join_talk;
         return this;
      }


      /**
       * A value above Integer.MAX_VALUE has to be passed as its negative int form to be sent as
       * that UINT32.
       */
      public InitGameAction.Builder lr_apollo_room_id(int lr_apollo_room_id) {
         this.lr_apollo_room_id = lr_apollo_room_id;
         return this;
      }


      /**
       * A builder that never calls role_num_list produces a message whose role_num_list is null.
       */
      public InitGameAction build() {
         return new InitGameAction(this);
      }

   }

}
