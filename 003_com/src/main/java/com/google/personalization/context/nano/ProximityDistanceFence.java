/*
 * Holds one optional enum field, a trigger type, as a nano protobuf message: readFrom decodes it
 * from a byte buffer, writeTo and computeSerializedSize encode it back, and equals and hashCode
 * compare it. Bit 1 of bitField0_ records whether the trigger type was read from input, and both
 * encoding methods test that same bit, so the size they report matches the bytes written. Tags the
 * parser does not handle are kept in the inherited unknownFieldData and written out again after
 * the known field.
 */
package com.google.personalization.context.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ProximityDistanceFence extends ExtendableMessageNano<ProximityDistanceFence> implements Cloneable {
   /**
    * Presence bits: bit 1 means triggerType_ was explicitly read, so a 0 read from input is
    * written back, while the untouched default 0 is not.
    */
   private int bitField0_ = 0;
   private int triggerType_ = 0;

   @Override
   public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return this.readFrom(input);
   }

   /**
    * Reads tags until tag 0, which marks the end of input; tag 8 is field 1 with varint wire type
    * (1 << 3 | 0).
    */
   private ProximityDistanceFence readFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8:
            int originalPos = input.getPosition();

            try {
               int value = input.readRawVarint32();
               // Only 0 through 2 are accepted; an out-of-range value leaves triggerType_ and its
               // presence bit as they were.
               if (value >= 0 && value <= 2) {
                  this.triggerType_ = value;
                  this.bitField0_ |= 1;
               } else {
                  throw new IllegalArgumentException(value + " is not a valid enum TriggerType");
               }
            } catch (IllegalArgumentException e) {
               // Rewinding to before the varint lets storeUnknownField consume the value itself,
               // so the whole field, tag and value, is kept as unknown data and re-emitted by
               // super.writeTo.
               input.rewindToPosition(originalPos);
               this.storeUnknownField(input, tag);
            }
            break;
         default:
            // A false result from storeUnknownField ends parsing with the fields read so far.
            if (!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public ProximityDistanceFence() {
      // -1 marks the serialized size as not yet computed.
      this.cachedSize = -1;
   }

   public final ProximityDistanceFence clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ProximityDistanceFence)) {
         return false;
      } else if ((this.bitField0_ & 1) != (((ProximityDistanceFence)o).bitField0_ & 1)) {
         return false;
      } else if (this.triggerType_ != ((ProximityDistanceFence)o).triggerType_) {
         return false;
      } else if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         return this.unknownFieldData.equals(((ProximityDistanceFence)o).unknownFieldData);
      } else {
         return ((ProximityDistanceFence)o).unknownFieldData == null || ((ProximityDistanceFence)o).unknownFieldData.isEmpty();
      }
   }

   public final int hashCode() {
      int result = 17;
      result = result * 31 + this.getClass().getName().hashCode();
      // The presence bit is not hashed, so the two messages from the equals note above share a
      // hash while equals still tells them apart.
      result = result * 31 + this.triggerType_;
      result *= 31;
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         result += this.unknownFieldData.hashCode();
      }

      return result;
   }

   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         output.writeInt32(1, this.triggerType_);
      }

      super.writeTo(output);
   }

   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_);
      }

      return size;
   }
}
