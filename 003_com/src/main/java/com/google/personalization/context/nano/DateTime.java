/*
 * Holds six optional int32 fields, numbered 1 to 6: year, month, day, hour, minutes and seconds.
 * Each has a presence bit in bitField0_, so a field explicitly set to 0 differs from an unset one.
 * mergeFrom stores a value and sets its bit as each tag arrives. writeTo and computeSerializedSize
 * handle only fields whose bit is set. Nothing checks that values fall in calendar ranges.
 */
package com.google.personalization.context.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Represents date and time.
 */
public final class DateTime extends ExtendableMessageNano<DateTime> implements Cloneable {
  /**
   * Presence bits: 1 year, 2 month, 4 day, 8 hour, 16 minutes, 32 seconds; mergeFrom is what sets
   * them.
   */
  private int bitField0_;
  private int year_;
  private int month_;
  private int day_;
  private int hour_;
  private int minutes_;
  private int seconds_;

  public DateTime() {
    this.bitField0_ = 0;
    this.year_ = 0;
    this.month_ = 0;
    this.day_ = 0;
    this.hour_ = 0;
    this.minutes_ = 0;
    this.seconds_ = 0;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final DateTime clone() {
    try {
      // A shallow copy is complete, because every field is a primitive.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DateTime)) {
      return false;
    }
    DateTime other = (DateTime) obj;
    // Presence is compared as well as value, so an unset year and a year set to 0 make the
    // messages unequal even though both values are 0.
    if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
      return false;
    }
    if (this.year_ != other.year_) {
      return false;
    }
    if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
      return false;
    }
    if (this.month_ != other.month_) {
      return false;
    }
    if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
      return false;
    }
    if (this.day_ != other.day_) {
      return false;
    }
    if ((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
      return false;
    }
    if (this.hour_ != other.hour_) {
      return false;
    }
    if ((this.bitField0_ & 16) != (other.bitField0_ & 16)) {
      return false;
    }
    if (this.minutes_ != other.minutes_) {
      return false;
    }
    if ((this.bitField0_ & 32) != (other.bitField0_ & 32)) {
      return false;
    }
    if (this.seconds_ != other.seconds_) {
      return false;
    }
    return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ?
        (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) :
        this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int i = 0;
    // Presence bits are left out, so the two unequal messages above share a hash, which equals
    // permits.
    int result = ((((((((((((getClass().getName().hashCode() + 527) * 31) +
        this.year_) * 31) +
        this.month_) * 31) +
        this.day_) * 31) +
        this.hour_) * 31) +
        this.minutes_) * 31) +
        this.seconds_;
    if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
      i = this.unknownFieldData.hashCode();
    }
    return (result * 31) + i;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano input) throws IOException {
    if ((this.bitField0_ & 1) != 0) {
      input.writeInt32(1, this.year_);
    }
    if ((this.bitField0_ & 2) != 0) {
      input.writeInt32(2, this.month_);
    }
    if ((this.bitField0_ & 4) != 0) {
      input.writeInt32(3, this.day_);
    }
    if ((this.bitField0_ & 8) != 0) {
      input.writeInt32(4, this.hour_);
    }
    if ((this.bitField0_ & 16) != 0) {
      input.writeInt32(5, this.minutes_);
    }
    if ((this.bitField0_ & 32) != 0) {
      input.writeInt32(6, this.seconds_);
    }
    super.writeTo(input);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must match writeTo byte for byte. Each present field adds one tag byte plus its varint, so a
    // year of 300 costs 1 + 2 = 3 bytes.
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.year_);
    }
    if ((this.bitField0_ & 2) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.month_);
    }
    if ((this.bitField0_ & 4) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.day_);
    }
    if ((this.bitField0_ & 8) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.hour_);
    }
    if ((this.bitField0_ & 16) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.minutes_);
    }
    if ((this.bitField0_ & 32) != 0) {
      // Returning here is the same as adding the size and falling through.
      return size + CodedOutputByteBufferNano.computeInt32Size(6, this.seconds_);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Each tag is the field number times 8 with wire type 0: 8 is year, 16 month, and so on up
      // to 48 for seconds.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          this.year_ = input.readRawVarint32();
          this.bitField0_ |= 1;
          break;
        case 16:
          this.month_ = input.readRawVarint32();
          this.bitField0_ |= 2;
          break;
        case 24:
          this.day_ = input.readRawVarint32();
          this.bitField0_ |= 4;
          break;
        case 32:
          this.hour_ = input.readRawVarint32();
          this.bitField0_ |= 8;
          break;
        case 40:
          this.minutes_ = input.readRawVarint32();
          this.bitField0_ |= 16;
          break;
        case 48:
          this.seconds_ = input.readRawVarint32();
          this.bitField0_ |= 32;
          break;
        default:
          // A false result, such as for an end-group tag, stops parsing and returns the message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
