/*
 * Encodes and decodes a nano protobuf message holding a trigger type enum (field 1) and a begin
 * and an end offset in milliseconds (fields 3 and 4). readFrom sets a presence bit in bitField0_
 * for each field it reads, and writeTo and computeSerializedSize test those same bits, so a field
 * never read is left out of the output. Tags the switch does not handle, including field 2, and
 * out-of-range trigger types are stored as unknown field data and written back after the known
 * fields.
 */
package com.google.personalization.context.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class SunStateFence extends ExtendableMessageNano<SunStateFence> implements Cloneable {
   /**
    * Bit 1 marks triggerType_, bit 2 the begin offset and bit 4 the end offset.
    */
   private int bitField0_ = 0;
   private int triggerType_ = 0;
   /**
    * Read as a raw 64-bit varint, so a negative offset is written by writeInt64 as a ten-byte
    * varint.
    */
   private long beginRelativeToSunStateMillis_ = 0L;
   private long endRelativeToSunStateMillis_ = 0L;

   @Override
   public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return this.readFrom(input);
   }

   private SunStateFence readFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tag 8 is field 1 as a varint; values 0 through 2 are accepted.
         case 8:
            int originalPos = input.getPosition();

            try {
               int value = input.readRawVarint32();
               if (value >= 0 && value <= 2) {
                  this.triggerType_ = value;
                  this.bitField0_ |= 1;
               } else {
                  throw new IllegalArgumentException(value + " is not a valid enum TriggerType");
               }
            } catch (IllegalArgumentException e) {
               // Rewinding before the varint lets storeUnknownField read the value again, so the
               // unknown entry keeps both tag and value.
               input.rewindToPosition(originalPos);
               this.storeUnknownField(input, tag);
            }
            break;
         // Tags 24 and 32 are fields 3 and 4 as varints (3 << 3 and 4 << 3).
         case 24:
            this.beginRelativeToSunStateMillis_ = input.readRawVarint64();
            this.bitField0_ |= 2;
            break;
         case 32:
            this.endRelativeToSunStateMillis_ = input.readRawVarint64();
            this.bitField0_ |= 4;
            break;
         default:
            if (!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public SunStateFence() {
      this.cachedSize = -1;
   }

   public final SunStateFence clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SunStateFence)) {
         return false;
      } else if ((this.bitField0_ & 1) != (((SunStateFence)o).bitField0_ & 1)) {
         return false;
      } else if (this.triggerType_ != ((SunStateFence)o).triggerType_) {
         return false;
      } else if ((this.bitField0_ & 2) != (((SunStateFence)o).bitField0_ & 2)) {
         return false;
      } else if (this.beginRelativeToSunStateMillis_ != ((SunStateFence)o).beginRelativeToSunStateMillis_) {
         return false;
      } else if ((this.bitField0_ & 4) != (((SunStateFence)o).bitField0_ & 4)) {
         return false;
      } else if (this.endRelativeToSunStateMillis_ != ((SunStateFence)o).endRelativeToSunStateMillis_) {
         return false;
      } else if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         return this.unknownFieldData.equals(((SunStateFence)o).unknownFieldData);
      } else {
         return ((SunStateFence)o).unknownFieldData == null || ((SunStateFence)o).unknownFieldData.isEmpty();
      }
   }

   public final int hashCode() {
      int result = 17;
      result = result * 31 + this.getClass().getName().hashCode();
      result = result * 31 + this.triggerType_;
      // Each 64-bit offset is folded into 32 bits by XORing high and low halves; -1L gives
      // 0xFFFFFFFF00000000, which casts to 0.
      result = result * 31 + (int)(this.beginRelativeToSunStateMillis_ ^ this.beginRelativeToSunStateMillis_ >>> 32);
      result = result * 31 + (int)(this.endRelativeToSunStateMillis_ ^ this.endRelativeToSunStateMillis_ >>> 32);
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

      if ((this.bitField0_ & 2) != 0) {
         // The field numbers here (3 and 4) must match the tags read in readFrom, or a round trip
         // would put these values in unknown data.
         output.writeInt64(3, this.beginRelativeToSunStateMillis_);
      }

      if ((this.bitField0_ & 4) != 0) {
         output.writeInt64(4, this.endRelativeToSunStateMillis_);
      }

      super.writeTo(output);
   }

   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_);
      }

      if ((this.bitField0_ & 2) != 0) {
         // Kept in step with writeTo; a begin offset of 1000 ms adds 1 tag byte plus 2 varint
         // bytes, giving 3.
         size += CodedOutputByteBufferNano.computeInt64Size(3, this.beginRelativeToSunStateMillis_);
      }

      if ((this.bitField0_ & 4) != 0) {
         size += CodedOutputByteBufferNano.computeInt64Size(4, this.endRelativeToSunStateMillis_);
      }

      return size;
   }
}
