/*
 * Immutable Wire protobuf message reporting the outcome of a gift: a UINT64 client_tid at tag 1
 * plus INT32 err_code, change_money_type and cur_money_num at tags 2 to 4. It carries no user or
 * gift id, so client_tid is the only field in it that ties it to another message. Builder collects
 * the four values, and build() routes them through the private constructor into the public one.
 * Equality needs all four fields to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GiveGiftResultAction extends Message {

   public static final long DEFAULT_CLIENT_TID = 0L;
   public static final int DEFAULT_ERR_CODE = 0;
   public static final int DEFAULT_CHANGE_MONEY_TYPE = 0;
   public static final int DEFAULT_CUR_MONEY_NUM = 0;
   private static final long serialVersionUID = 0L;
   /**
    * client_tid sits in a signed long, so an unsigned value of 2^63 or more reads as negative. For
    * example, 2^64 - 1 becomes -1.
    */
   @ProtoField(    tag = 1,
      type = Datatype.UINT64
   )
   public final long client_tid;
   @ProtoField(    tag = 2,
      type = Datatype.INT32
   )
   public final int err_code;
   @ProtoField(    tag = 3,
      type = Datatype.INT32
   )
   public final int change_money_type;
   @ProtoField(    tag = 4,
      type = Datatype.INT32
   )
   public final int cur_money_num;


   /**
    * The three int parameters after client_tid can be swapped without a compile error; their order
    * must match tags 2, 3 and 4.
    */
   public GiveGiftResultAction(long client_tid, int err_code, int change_money_type, int cur_money_num) {
      this.client_tid = client_tid;
      this.err_code = err_code;
      this.change_money_type = change_money_type;
      this.cur_money_num = cur_money_num;
   }


   private GiveGiftResultAction(GiveGiftResultAction.Builder builder) {
      this(builder.client_tid, builder.err_code, builder.change_money_type, builder.cur_money_num);
      // setBuilder receives the builder only after this(...) has filled every field.
      this.setBuilder(builder);
   }


   public boolean equals(Object other) {
      boolean equal = true;
      matched: {
         if(other != this) {
            if(other instanceof GiveGiftResultAction) {
               GiveGiftResultAction o = (GiveGiftResultAction)other;
               // The comparison order is client_tid, err_code, change_money_type, then
               // cur_money_num, stopping at the first pair that differs.
               if(this.equals(Long.valueOf(this.client_tid), Long.valueOf(o.client_tid)) && this.equals(Integer.valueOf(this.err_code), Integer.valueOf(o.err_code)) && this.equals(Integer.valueOf(this.change_money_type), Integer.valueOf(o.change_money_type)) && this.equals(Integer.valueOf(this.cur_money_num), Integer.valueOf(o.cur_money_num))) {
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

   public static final class Builder extends com.squareup.wire.Message.Builder<GiveGiftResultAction> {

        public long client_tid;
        public int err_code;
        public int change_money_type;
        public int cur_money_num;

      public Builder() {}

      /**
       * Passing null gives a builder whose four fields are all 0, the same as the no-argument
       * constructor.
       */
      public Builder(GiveGiftResultAction message) {
         super(message);
         if(message != null) {
            this.client_tid = message.client_tid;
            this.err_code = message.err_code;
            this.change_money_type = message.change_money_type;
            this.cur_money_num = message.cur_money_num;
         }

      }

      public GiveGiftResultAction.Builder client_tid(long client_tid) {
         this.client_tid = client_tid;
         return this;
      }


      public GiveGiftResultAction.Builder err_code(int err_code) {
         this.err_code = err_code;
         return this;
      }


      public GiveGiftResultAction.Builder change_money_type(int change_money_type) {
         this.change_money_type = change_money_type;
         return this;
      }


      public GiveGiftResultAction.Builder cur_money_num(int cur_money_num) {
         this.cur_money_num = cur_money_num;
         return this;
      }


      /**
       * No field is required; anything unset builds as 0.
       */
      public GiveGiftResultAction build() {
         return new GiveGiftResultAction(this);
      }

   }

}
