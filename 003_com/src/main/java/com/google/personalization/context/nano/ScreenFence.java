/*
 * Encodes and decodes a nano protobuf message with three optional fields: a trigger type enum
 * (field 1), a millisecond delta (field 2) and a screen state enum (field 3). readFrom fills the
 * fields and sets one bit per field in bitField0_; writeTo and computeSerializedSize emit a field
 * only when its bit is set, so both must keep the same conditions. Enum values outside their
 * accepted range, like any unhandled tag, are kept as unknown field data and written back
 * unchanged after the known fields.
 */
package com.google.personalization.context.nano;

import com.google.personalization.context.screen.Screen;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ScreenFence extends ExtendableMessageNano<ScreenFence> implements Cloneable {
   /**
    * Bit 1 marks triggerType_, bit 2 deltaTimeMillis_ and bit 4 screenState_ as read from input.
    */
   private int bitField0_ = 0;
   private int triggerType_ = 0;
   private long deltaTimeMillis_ = 0L;
   /**
    * Boxed so it can hold null; the constructor seeds it with the UNKNOWN screen state value.
    */
   private Integer screenState_;

   @Override
   public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return this.readFrom(input);
   }

   private ScreenFence readFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8:
            int originalPos = input.getPosition();

            try {
               int value = input.readRawVarint32();
               // Accepts 0 through 3; anything else goes to the catch, which keeps the field as
               // unknown data.
               if (value >= 0 && value <= 3) {
                  this.triggerType_ = value;
                  this.bitField0_ |= 1;
               } else {
                  throw new IllegalArgumentException(value + " is not a valid enum TriggerType");
               }
            } catch (IllegalArgumentException e) {
               input.rewindToPosition(originalPos);
               this.storeUnknownField(input, tag);
            }
            break;
         // Tag 16 is field 2 as a varint (2 << 3 | 0); the full 64-bit value is taken with no
         // range check.
         case 16:
            this.deltaTimeMillis_ = input.readRawVarint64();
            this.bitField0_ |= 2;
            break;
         case 24:
            // Same rewind-and-store handling as field 1, done with a switch instead of an
            // exception; the accepted values are 0 through 2.
            int originalPos1 = input.getPosition();
            int value1 = input.readRawVarint32();
            switch(value1) {
            case 0:
            case 1:
            case 2:
               this.screenState_ = value1;
               this.bitField0_ |= 4;
               break;
            default:
               input.rewindToPosition(originalPos1);
               this.storeUnknownField(input, tag);
            }
            break;
         default:
            if (!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public ScreenFence() {
      // This default is not marked present, so writeTo skips it until readFrom sets bit 4.
      this.screenState_ = Screen.State.UNKNOWN == null ? null : Screen.State.UNKNOWN.value;
      this.cachedSize = -1;
   }

   public final ScreenFence clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ScreenFence)) {
         return false;
      } else if ((this.bitField0_ & 1) != (((ScreenFence)o).bitField0_ & 1)) {
         return false;
      } else if (this.triggerType_ != ((ScreenFence)o).triggerType_) {
         return false;
      } else if ((this.bitField0_ & 2) != (((ScreenFence)o).bitField0_ & 2)) {
         return false;
      } else if (this.deltaTimeMillis_ != ((ScreenFence)o).deltaTimeMillis_) {
         return false;
      } else if ((this.bitField0_ & 4) != (((ScreenFence)o).bitField0_ & 4)) {
         return false;
      } else if (this.screenState_ != ((ScreenFence)o).screenState_) {
         return false;
      } else if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         return this.unknownFieldData.equals(((ScreenFence)o).unknownFieldData);
      } else {
         return ((ScreenFence)o).unknownFieldData == null || ((ScreenFence)o).unknownFieldData.isEmpty();
      }
   }

   public final int hashCode() {
      int result = 17;
      result = result * 31 + this.getClass().getName().hashCode();
      result = result * 31 + this.triggerType_;
      // Folds the 64-bit delta into an int by XORing its high and low halves; for 5000 ms the high
      // half is 0 and the term adds 5000.
      result = result * 31 + (int)(this.deltaTimeMillis_ ^ this.deltaTimeMillis_ >>> 32);
      // A null state adds nothing here, which differs from state 0: with 0 the running result is
      // multiplied by 31 once more before the final multiply.
      if (this.screenState_ != null) {
         result = result * 31 + this.screenState_;
      }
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
         output.writeInt64(2, this.deltaTimeMillis_);
      }

      // The null test stands beside bit 4 because unboxing a null Integer for writeInt32 would
      // throw.
      if ((this.bitField0_ & 4) != 0 && this.screenState_ != null) {
         output.writeInt32(3, this.screenState_);
      }

      super.writeTo(output);
   }

   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_);
      }

      if ((this.bitField0_ & 2) != 0) {
         size += CodedOutputByteBufferNano.computeInt64Size(2, this.deltaTimeMillis_);
      }

      // Mirrors the writeTo condition so the computed size matches the bytes written; state 2 adds
      // 2 bytes, one for tag 24 and one for the value.
      if ((this.bitField0_ & 4) != 0 && this.screenState_ != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.screenState_);
      }

      return size;
   }
}
