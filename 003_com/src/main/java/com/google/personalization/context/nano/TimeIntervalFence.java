/*
 * Holds a protobuf nano message with two optional enum-valued fields: a trigger type (field 1) and
 * a day-attribute time interval type (field 2). Each field has a presence bit in bitField0_.
 * mergeFrom sets a field and its bit from wire bytes, and writeTo and computeSerializedSize emit
 * only the fields whose bit is set. equals and hashCode also take in the unknown field data that
 * the superclass keeps.
 */
package com.google.personalization.context.nano;

import com.google.personalization.context.dayattributes.DayAttributes;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Defines a fence based on a trigger type and a day attribute time interval type.
 */
public final class TimeIntervalFence extends ExtendableMessageNano<TimeIntervalFence> implements Cloneable {
  /**
   * Presence bits: 0x1 marks triggerType_ as read and 0x2 marks timeIntervalType_. A clear bit
   * keeps the field out of the output, and equals requires matching bits.
   */
  private int bitField0_;
  private int triggerType_;
  /**
   * Starts as the UNKNOWN constant's value, or null if that constant is null, in which case
   * writeTo and hashCode skip it.
   */
  private Integer timeIntervalType_ = DayAttributes.DayAttributeType.UNKNOWN == null ? null
      : Integer.valueOf(DayAttributes.DayAttributeType.UNKNOWN.value);

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint. A read of 5 throws, so the position goes back to oldPos
        // and the whole field is re-read into unknown data, leaving triggerType_ and its bit
        // unchanged.
        case 8:
          int oldPos = input.getPosition();
          // Out-of-range enum values are kept as unknown fields.
          try {
            int i = input.readRawVarint32();
            if ((i < 0) || (i > 3)) {
              throw new IllegalArgumentException(i + " is not a valid enum TriggerType");
            }
            this.triggerType_ = i;
            this.bitField0_ = (this.bitField0_ | 0x1);
          }
          catch (IllegalArgumentException ex)
          {
            input.rewindToPosition(oldPos);
            storeUnknownField(input, tag);
          }
          break;
        // Tag 16 is field 2 as a varint. Values 0 to 7 are stored, and any other value takes the
        // same rewind-and-store path without an exception.
        case 16:
          oldPos = input.getPosition();
          int i = input.readRawVarint32();
          switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
              this.timeIntervalType_ = Integer.valueOf(i);
              this.bitField0_ = (this.bitField0_ | 0x2);
              break;
            default:
              input.rewindToPosition(oldPos);
              storeUnknownField(input, tag);
              break;
          }
          break;
        // A false result from the superclass stops parsing and returns the message as it stands.
        default:
          if (!super.storeUnknownField(input, tag))
            return this;
          break;
      }
    }
  }

  /**
   * A cached size of -1 means the size has not yet been computed.
   */
  public TimeIntervalFence() {
    this.cachedSize = -1;
  }

  public final TimeIntervalFence clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TimeIntervalFence)) {
      return false;
    }
    TimeIntervalFence other = (TimeIntervalFence)obj;
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (this.triggerType_ != other.triggerType_) {
      return false;
    }
    if ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
      return false;
    }
    if (this.timeIntervalType_ != other.timeIntervalType_) {
      return false;
    }
    // Null and empty unknown data count as the same. When this side has data, it must equal the
    // other side's.
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty()))
        return true;
    }
    else return this.unknownFieldData.equals(other.unknownFieldData);
    return false;
  }

  /**
   * Presence bits are not hashed. Unknown data adds its hash only when it is non-empty.
   */
  public final int hashCode() {
    int result = 17;
    result = 31 * result + TimeIntervalFence.class.getName().hashCode();
    result = 31 * result + this.triggerType_;
    if (this.timeIntervalType_ != null)
    result = 31 * result + this.timeIntervalType_.intValue();
    result = 31 * result;
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
    {
      return result;
    }return result + this.unknownFieldData.hashCode();
  }

  /**
   * Set fields go out in field-number order, then the superclass appends the unknown data kept by
   * mergeFrom.
   */
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if ((this.bitField0_ & 0x1) != 0) {
      output.writeInt32(1, this.triggerType_);
    }
    if ((this.bitField0_ & 0x2) != 0)
      if (this.timeIntervalType_ != null)
        output.writeInt32(2, this.timeIntervalType_.intValue());
    super.writeTo(output);
  }

  /**
   * Must match writeTo byte for byte, so each field uses the same bit and null guards.
   */
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_);
    }
    if (((this.bitField0_ & 0x2) != 0) && 
      (this.timeIntervalType_ != null)) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.timeIntervalType_.intValue());
    }

    return size;
  }
}
