/*
 * Encodes and decodes a nano protobuf message describing a time-based trigger: a trigger type
 * enum, a time zone string, start and stop times in milliseconds, a nested DateTime message and a
 * flag for using the local time zone. readFrom fills these from a byte buffer and sets presence
 * bits in bitField0_, except for the DateTime, whose presence is simply being non-null. writeTo
 * and computeSerializedSize apply the same presence tests so the size matches the output, and
 * unrecognized data is kept and written last. The nested DateTime is parsed and sized through the
 * full protobuf runtime rather than the nano one.
 */
package com.google.personalization.context.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.personalization.context.DateTime;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class TimeFence extends ExtendableMessageNano<TimeFence> implements Cloneable {
   /**
    * Public, so code that assigns triggerType_, startTimeMillis_ or stopTimeMillis_ directly must
    * also set the matching bit (1, 4 or 8), or writeTo leaves the value out; bit 2 is the time
    * zone and bit 16 the local time zone flag.
    */
   public int bitField0_ = 0;
   public int triggerType_ = 0;
   /**
    * Starts as the empty string rather than null, so equals and hashCode call its methods without
    * a null check.
    */
   private String timeZone_ = "";
   public long startTimeMillis_ = 0L;
   public long stopTimeMillis_ = 0L;
   /**
    * No presence bit: being non-null is what makes writeTo emit field 5.
    */
   private DateTime date;
   private boolean useLocalTimeZone_ = false;

   @Override
   public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return this.readFrom(input);
   }

   private TimeFence readFrom(CodedInputByteBufferNano input) throws IOException {
      do {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8:
            int originalPos = input.getPosition();

            try {
               int value = input.readRawVarint32();
               // Accepts 0 through 12; each of these fits in one varint byte.
               if (value >= 0 && value <= 12) {
                  this.triggerType_ = value;
                  this.bitField0_ |= 1;
               } else {
                  throw new IllegalArgumentException(value + " is not a valid enum TriggerType");
               }
            } catch (IllegalArgumentException e) {
               // Rewound so storeUnknownField re-reads the value and keeps the full field as
               // unknown data; triggerType_ and bit 1 stay as they were.
               input.rewindToPosition(originalPos);
               this.storeUnknownField(input, tag);
            }
            break;
         // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2).
         case 18:
            this.timeZone_ = input.readString();
            this.bitField0_ |= 2;
            break;
         case 24:
            this.startTimeMillis_ = input.readRawVarint64();
            this.bitField0_ |= 4;
            break;
         case 32:
            this.stopTimeMillis_ = input.readRawVarint64();
            this.bitField0_ |= 8;
            break;
         // Tag 42 is field 5, length-delimited; the DateTime is parsed with its own parser and
         // replaces any earlier value instead of merging into it.
         case 42:
            this.date = (DateTime)input.readMessageLite((Parser)DateTime.DEFAULT_INSTANCE.getParserForType());
            break;
         case 48:
            this.useLocalTimeZone_ = input.readBool();
            this.bitField0_ |= 16;
            break;
         default:
            if (!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      } while(true);
   }

   public TimeFence() {
      this.cachedSize = -1;
   }

   public final TimeFence clone() {
      TimeFence clone;
      try {
         clone = super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }

      // The clone refers to the same DateTime object as the original.
      if (this.date != null) {
         clone.date = this.date;
      }

      return clone;
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof TimeFence)) {
         return false;
      } else if ((this.bitField0_ & 1) != (((TimeFence)o).bitField0_ & 1)) {
         return false;
      } else if (this.triggerType_ != ((TimeFence)o).triggerType_) {
         return false;
      } else if ((this.bitField0_ & 2) != (((TimeFence)o).bitField0_ & 2)) {
         return false;
      } else if (!this.timeZone_.equals(((TimeFence)o).timeZone_)) {
         return false;
      } else if ((this.bitField0_ & 4) != (((TimeFence)o).bitField0_ & 4)) {
         return false;
      } else if (this.startTimeMillis_ != ((TimeFence)o).startTimeMillis_) {
         return false;
      } else if ((this.bitField0_ & 8) != (((TimeFence)o).bitField0_ & 8)) {
         return false;
      } else if (this.stopTimeMillis_ != ((TimeFence)o).stopTimeMillis_) {
         return false;
      } else {
         // Two null dates are equal; a null date never equals a non-null one.
         if (this.date == null) {
            if (((TimeFence)o).date != null) {
               return false;
            }
         } else if (!this.date.equals(((TimeFence)o).date)) {
            return false;
         }

         if ((this.bitField0_ & 16) != (((TimeFence)o).bitField0_ & 16)) {
            return false;
         } else if (this.useLocalTimeZone_ != ((TimeFence)o).useLocalTimeZone_) {
            return false;
         } else if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(((TimeFence)o).unknownFieldData);
         } else {
            return ((TimeFence)o).unknownFieldData == null || ((TimeFence)o).unknownFieldData.isEmpty();
         }
      }
   }

   public final int hashCode() {
      int result = 17;
      result = result * 31 + this.getClass().getName().hashCode();
      result = result * 31 + this.triggerType_;
      result = result * 31 + this.timeZone_.hashCode();
      result = result * 31 + (int)(this.startTimeMillis_ ^ this.startTimeMillis_ >>> 32);
      result = result * 31 + (int)(this.stopTimeMillis_ ^ this.stopTimeMillis_ >>> 32);
      result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
      // Uses 1231 and 1237 for true and false, the same values as Boolean.hashCode.
      result = result * 31 + (this.useLocalTimeZone_ ? 1231 : 1237);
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
         output.writeString(2, this.timeZone_);
      }

      if ((this.bitField0_ & 4) != 0) {
         output.writeInt64(3, this.startTimeMillis_);
      }

      if ((this.bitField0_ & 8) != 0) {
         output.writeInt64(4, this.stopTimeMillis_);
      }

      // Written whenever non-null, independent of bitField0_.
      if (this.date != null) {
         output.writeMessageLite(5, this.date);
      }

      if ((this.bitField0_ & 16) != 0) {
         output.writeBool(6, this.useLocalTimeZone_);
      }

      super.writeTo(output);
   }

   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_);
      }

      if ((this.bitField0_ & 2) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.timeZone_);
      }

      if ((this.bitField0_ & 4) != 0) {
         size += CodedOutputByteBufferNano.computeInt64Size(3, this.startTimeMillis_);
      }

      if ((this.bitField0_ & 8) != 0) {
         size += CodedOutputByteBufferNano.computeInt64Size(4, this.stopTimeMillis_);
      }

      if (this.date != null) {
         // Sized with the full protobuf CodedOutputStream to match writeMessageLite above: tag
         // byte, length varint, then the DateTime's own serialized size.
         size += CodedOutputStream.computeMessageSize(5, this.date);
      }

      if ((this.bitField0_ & 16) != 0) {
         // a bool is always encoded as a single byte after the tag
         size += CodedOutputByteBufferNano.computeTagSize(6) + 1;
      }

      return size;
   }
}
