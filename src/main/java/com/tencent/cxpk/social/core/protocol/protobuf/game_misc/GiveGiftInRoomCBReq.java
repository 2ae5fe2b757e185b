/*
 * Immutable Wire protobuf message with eight scalar fields under tags 1 to 8: two INT32 result
 * codes, the receiver id, the gift id and count, a UINT64 client_tid, and two INT32 money values.
 * It holds the receiver and gift fields of GiveGiftMsg together with the result fields of
 * GiveGiftResultAction, but under different tag numbers. Builder gathers values through chained
 * setters, and build() passes all eight through the private constructor into the public one.
 * Equality needs every field to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GiveGiftInRoomCBReq extends Message {

   public static final int DEFAULT_RPC_RET_CODE = 0;
   public static final int DEFAULT_ERR_CODE = 0;
   public static final long DEFAULT_RECV_UID = 0L;
   public static final int DEFAULT_GIFT_ID = 0;
   public static final int DEFAULT_GIFT_NUM = 0;
   public static final long DEFAULT_CLIENT_TID = 0L;
   public static final int DEFAULT_CHANGE_MONEY_TYPE = 0;
   public static final int DEFAULT_CUR_MONEY_NUM = 0;
   private static final long serialVersionUID = 0L;
   /**
    * The same-named fields use other tags than in GiveGiftResultAction: err_code is 2 here and 2
    * there, but client_tid is 6 here and 1 there. The two encodings are therefore not
    * interchangeable.
    */
   @ProtoField(   tag = 1,
      type = Datatype.INT32
   )
   public final int rpc_ret_code;
   @ProtoField(   tag = 2,
      type = Datatype.INT32
   )
   public final int err_code;
   /**
    * UINT64 lands in a signed long, so 2^64 - 1 reads as -1.
    */
   @ProtoField(   tag = 3,
      type = Datatype.UINT64
   )
   public final long recv_uid;
   @ProtoField(   tag = 4,
      type = Datatype.INT32
   )
   public final int gift_id;
   @ProtoField(   tag = 5,
      type = Datatype.INT32
   )
   public final int gift_num;
   /**
    * client_tid is also UINT64 in a long. Compare it for equality only; ordering two
    * negative-looking values with < gives the wrong unsigned answer.
    */
   @ProtoField(   tag = 6,
      type = Datatype.UINT64
   )
   public final long client_tid;
   @ProtoField(   tag = 7,
      type = Datatype.INT32
   )
   public final int change_money_type;
   @ProtoField(   tag = 8,
      type = Datatype.INT32
   )
   public final int cur_money_num;


   /**
    * Arguments follow tag order. Six of the eight are int, so swapping two of them, for example
    * gift_id and gift_num, still compiles and silently misassigns values.
    */
   public GiveGiftInRoomCBReq(int rpc_ret_code, int err_code, long recv_uid, int gift_id, int gift_num, long client_tid, int change_money_type, int cur_money_num) {
      this.rpc_ret_code = rpc_ret_code;
      this.err_code = err_code;
      this.recv_uid = recv_uid;
      this.gift_id = gift_id;
      this.gift_num = gift_num;
      this.client_tid = client_tid;
      this.change_money_type = change_money_type;
      this.cur_money_num = cur_money_num;
   }


   private GiveGiftInRoomCBReq(GiveGiftInRoomCBReq.Builder builder) {
      // The builder fields must be passed in the same order as the public constructor's
      // parameters.
      this(builder.rpc_ret_code, builder.err_code, builder.recv_uid, builder.gift_id, builder.gift_num, builder.client_tid, builder.change_money_type, builder.cur_money_num);
      this.setBuilder(builder);
   }


   public boolean equals(Object other) {
      boolean equal = true;
      matched: {
         if(other != this) {
            if(other instanceof GiveGiftInRoomCBReq) {
               GiveGiftInRoomCBReq o = (GiveGiftInRoomCBReq)other;
               // All eight fields are compared in tag order, boxed. Messages that differ only in
               // rpc_ret_code or only in err_code are unequal.
               if(this.equals(Integer.valueOf(this.rpc_ret_code), Integer.valueOf(o.rpc_ret_code)) && this.equals(Integer.valueOf(this.err_code), Integer.valueOf(o.err_code)) && this.equals(Long.valueOf(this.recv_uid), Long.valueOf(o.recv_uid)) && this.equals(Integer.valueOf(this.gift_id), Integer.valueOf(o.gift_id)) && this.equals(Integer.valueOf(this.gift_num), Integer.valueOf(o.gift_num)) && this.equals(Long.valueOf(this.client_tid), Long.valueOf(o.client_tid)) && this.equals(Integer.valueOf(this.change_money_type), Integer.valueOf(o.change_money_type)) && this.equals(Integer.valueOf(this.cur_money_num), Integer.valueOf(o.cur_money_num))) {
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

   public static final class Builder extends com.squareup.wire.Message.Builder<GiveGiftInRoomCBReq> {

        public int rpc_ret_code;
        public int err_code;
        public long recv_uid;
        public int gift_id;
        public int gift_num;
        public long client_tid;
        public int change_money_type;
        public int cur_money_num;


      public Builder() {}

      /**
       * With a null message all eight fields stay 0.
       */
      public Builder(GiveGiftInRoomCBReq message) {
         super(message);
         if(message != null) {
            this.rpc_ret_code = message.rpc_ret_code;
            this.err_code = message.err_code;
            this.recv_uid = message.recv_uid;
            this.gift_id = message.gift_id;
            this.gift_num = message.gift_num;
            this.client_tid = message.client_tid;
            this.change_money_type = message.change_money_type;
            this.cur_money_num = message.cur_money_num;
         }

      }

      public GiveGiftInRoomCBReq.Builder rpc_ret_code(int rpc_ret_code) {
         this.rpc_ret_code = rpc_ret_code;
         return this;
      }


      public GiveGiftInRoomCBReq.Builder err_code(int err_code) {
         this.err_code = err_code;
         return this;
      }


      public GiveGiftInRoomCBReq.Builder recv_uid(long recv_uid) {
         this.recv_uid = recv_uid;
         return this;
      }


      public GiveGiftInRoomCBReq.Builder gift_id(int gift_id) {
         this.gift_id = gift_id;
         return this;
      }


      public GiveGiftInRoomCBReq.Builder gift_num(int gift_num) {
         this.gift_num = gift_num;
         return this;
      }


      public GiveGiftInRoomCBReq.Builder client_tid(long client_tid) {
         this.client_tid = client_tid;
         return this;
      }


      public GiveGiftInRoomCBReq.Builder change_money_type(int change_money_type) {
         this.change_money_type = change_money_type;
         return this;
      }


      public GiveGiftInRoomCBReq.Builder cur_money_num(int cur_money_num) {
         this.cur_money_num = cur_money_num;
         return this;
      }


      /**
       * No field is required, so an empty builder yields a message of all zeros.
       */
      public GiveGiftInRoomCBReq build() {
         return new GiveGiftInRoomCBReq(this);
      }

   }

}
