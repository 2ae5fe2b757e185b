/*
 * Immutable Wire protobuf message naming a gift to give: the receiver id as UINT64 at tag 1, and
 * the gift id and count as INT32 at tags 2 and 3. There is no sender field. Builder fills the
 * three values through chained setters, and build() routes them through the private constructor.
 * Equality needs all three fields to be equal.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GiveGiftMsg extends Message {

   public static final long DEFAULT_RECV_UID = 0L;
   public static final int DEFAULT_GIFT_ID = 0;
   public static final int DEFAULT_GIFT_NUM = 0;
   private static final long serialVersionUID = 0L;
   /**
    * The receiver id is unsigned on the wire but stored in a signed long, so values of 2^63 and
    * above appear negative.
    */
   @ProtoField(   tag = 1,
      type = Datatype.UINT64
   )
   public final long recv_uid;
   @ProtoField(   tag = 2,
      type = Datatype.INT32
   )
   public final int gift_id;
   @ProtoField(   tag = 3,
      type = Datatype.INT32
   )
   public final int gift_num;


   /**
    * gift_id and gift_num are both int, so swapping them compiles without error; keep the order.
    */
   public GiveGiftMsg(long recv_uid, int gift_id, int gift_num) {
      this.recv_uid = recv_uid;
      this.gift_id = gift_id;
      this.gift_num = gift_num;
   }


   private GiveGiftMsg(GiveGiftMsg.Builder builder) {
      this(builder.recv_uid, builder.gift_id, builder.gift_num);
      // This runs after this(...), which Java requires to be the first statement.
      this.setBuilder(builder);
   }


   public boolean equals(Object other) {
      boolean equal = true;
      matched: {
         if(other != this) {
            if(other instanceof GiveGiftMsg) {
               GiveGiftMsg o = (GiveGiftMsg)other;
               // The receiver is compared first, then the gift id, then the count. The chain stops
               // at the first mismatch.
               if(this.equals(Long.valueOf(this.recv_uid), Long.valueOf(o.recv_uid)) && this.equals(Integer.valueOf(this.gift_id), Integer.valueOf(o.gift_id)) && this.equals(Integer.valueOf(this.gift_num), Integer.valueOf(o.gift_num))) {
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

   public static final class Builder extends com.squareup.wire.Message.Builder<GiveGiftMsg> {

        public long recv_uid;
        public int gift_id;
        public int gift_num;

      public Builder() {}

      /**
       * A null message leaves all three fields at 0.
       */
      public Builder(GiveGiftMsg message) {
         super(message);
         if(message != null) {
            this.recv_uid = message.recv_uid;
            this.gift_id = message.gift_id;
            this.gift_num = message.gift_num;
         }

      }

      public GiveGiftMsg.Builder recv_uid(long recv_uid) {
         this.recv_uid = recv_uid;
         return this;
      }


      public GiveGiftMsg.Builder gift_id(int gift_id) {
         this.gift_id = gift_id;
         return this;
      }


      public GiveGiftMsg.Builder gift_num(int gift_num) {
         this.gift_num = gift_num;
         return this;
      }


      /**
       * Unset fields are built as 0 without any check.
       */
      public GiveGiftMsg build() {
         return new GiveGiftMsg(this);
      }

   }

}
