/*
 * Immutable Wire protobuf message for one gift transfer: a sender and a receiver id as UINT64, and
 * a gift id and count as INT32, under tags 1 to 4. An instance comes either from the public
 * four-argument constructor or from Builder, whose build() goes through the private constructor so
 * that the fields and the builder reach the Message base together. Equality needs all four fields
 * to match. The DEFAULT_ constants give the zero values that fields hold when a builder leaves
 * them unset.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GiveGiftAction extends Message {

   public static final long DEFAULT_SEND_UID = 0L;
   public static final long DEFAULT_RECV_UID = 0L;
   public static final int DEFAULT_GIFT_ID = 0;
   public static final int DEFAULT_GIFT_NUM = 0;
   private static final long serialVersionUID = 0L;


   /**
    * UINT64 is held in a signed long, so an id at or above 2^63 reads as negative here; 2^64 - 1
    * shows up as -1.
    */
   @ProtoField(    tag = 1,
      type = Datatype.UINT64
   )
   public final long send_uid;
   @ProtoField(    tag = 2,
      type = Datatype.UINT64
   )
   public final long recv_uid;
   @ProtoField(    tag = 3,
      type = Datatype.INT32
   )
   public final int gift_id;
   @ProtoField(    tag = 4,
      type = Datatype.INT32
   )
   public final int gift_num;


   public GiveGiftAction(long send_uid, long recv_uid, int gift_id, int gift_num) {
      this.send_uid = send_uid;
      this.recv_uid = recv_uid;
      this.gift_id = gift_id;
      this.gift_num = gift_num;
   }


   /**
    * Java requires the delegating this(...) call to come first, so the fields are assigned before
    * the builder is handed to setBuilder.
    */
   private GiveGiftAction(GiveGiftAction.Builder builder) {
      this(builder.send_uid, builder.recv_uid, builder.gift_id, builder.gift_num);
      this.setBuilder(builder);
   }


   public boolean equals(Object other) {
      boolean equal = true;
      matched: {
         if(other != this) {
            if(other instanceof GiveGiftAction) {
               GiveGiftAction o = (GiveGiftAction)other;
               // Each pair is boxed and compared with the two-argument equals from Message; the &&
               // chain stops at the first field that differs.
               if(this.equals(Long.valueOf(this.send_uid), Long.valueOf(o.send_uid)) && this.equals(Long.valueOf(this.recv_uid), Long.valueOf(o.recv_uid)) && this.equals(Integer.valueOf(this.gift_id), Integer.valueOf(o.gift_id)) && this.equals(Integer.valueOf(this.gift_num), Integer.valueOf(o.gift_num))) {
                  // Leaving the labeled block skips the false branch and falls through to return
                  // true.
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

   public static final class Builder extends com.squareup.wire.Message.Builder<GiveGiftAction> {

        public long send_uid;
        public long recv_uid;
        public int gift_id;
        public int gift_num;


      public Builder() {}

      /**
       * A null message leaves every field at its Java default of 0, which matches the DEFAULT_
       * constants.
       */
      public Builder(GiveGiftAction message) {
         super(message);
         if(message != null) {
            this.send_uid = message.send_uid;
            this.recv_uid = message.recv_uid;
            this.gift_id = message.gift_id;
            this.gift_num = message.gift_num;
         }

      }

      public GiveGiftAction.Builder send_uid(long send_uid) {
         this.send_uid = send_uid;
         return this;
      }


      public GiveGiftAction.Builder recv_uid(long recv_uid) {
         this.recv_uid = recv_uid;
         return this;
      }


      public GiveGiftAction.Builder gift_id(int gift_id) {
         this.gift_id = gift_id;
         return this;
      }


      public GiveGiftAction.Builder gift_num(int gift_num) {
         this.gift_num = gift_num;
         return this;
      }


      /**
       * Nothing is checked here, so a field that was never set builds as 0.
       */
      public GiveGiftAction build() {
         return new GiveGiftAction(this);
      }

   }

}
