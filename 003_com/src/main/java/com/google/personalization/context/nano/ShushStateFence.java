/*
 * Defines a nano protobuf message with no declared fields: readFrom keeps every tag it meets as
 * unknown field data, and equality and hashing depend only on that data. Serialization is not
 * overridden here, so the inherited writeTo and size computation handle the stored unknown fields.
 */
package com.google.personalization.context.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ShushStateFence extends ExtendableMessageNano<ShushStateFence> implements Cloneable {
   @Override
   public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return this.readFrom(input);
   }

   private ShushStateFence readFrom(CodedInputByteBufferNano input) throws IOException {
      // Tag 0 marks the end of input; every other tag goes to storeUnknownField, and a false
      // result from it also ends reading.
      do {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         default:
            if (!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      } while(true);
   }

   public ShushStateFence() {
      this.cachedSize = -1;
   }

   public final ShushStateFence clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ShushStateFence)) {
         return false;
      } else if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         return this.unknownFieldData.equals(((ShushStateFence)o).unknownFieldData);
      } else {
         return ((ShushStateFence)o).unknownFieldData == null || ((ShushStateFence)o).unknownFieldData.isEmpty();
      }
   }

   public final int hashCode() {
      int result = 17;
      result = result * 31 + this.getClass().getName().hashCode();
      // With no fields, the hash before unknown data is the same for every instance: 17 times 31
      // plus the class name hash, times 31.
      result *= 31;
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         result += this.unknownFieldData.hashCode();
      }

      return result;
   }
}
