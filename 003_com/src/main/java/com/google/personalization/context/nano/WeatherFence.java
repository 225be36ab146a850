/*
 * Holds a protobuf nano message for a weather fence: an enum trigger type, low and high
 * temperatures as floats, low and high humidity as ints and a condition type as an int. Each of
 * the six fields has its own presence bit in bitField0_. mergeFrom sets a field and its bit per
 * wire tag. writeTo and computeSerializedSize check the same bits in the same order, and that
 * order keeps the size they report equal to the bytes written. equals requires matching bits,
 * matching values and matching unknown data.
 */
package com.google.personalization.context.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Defines a fence based on the weather.
 */
public final class WeatherFence extends ExtendableMessageNano<WeatherFence> implements Cloneable {
  /**
   * Presence bits: 0x1 trigger, 0x2 low temperature, 0x4 high temperature, 0x8 low humidity, 0x10
   * high humidity, 0x20 condition type.
   */
  private int bitField0_;
  /**
   * Starts at the UNKNOWN trigger constant's value, or null if that constant is null. A null value
   * is skipped when writing, sizing and hashing.
   */
  private Integer triggerType_ = com.google.personalization.context.WeatherFence.TriggerType.UNKNOWN_WEATHER_FENCE_TRIGGER_TYPE
      == null ? null
      : Integer.valueOf(com.google.personalization.context.WeatherFence.TriggerType.UNKNOWN_WEATHER_FENCE_TRIGGER_TYPE.value);
  private float lowTempF_;
  private float highTempF_;
  private int lowHumidity_;
  private int highHumidity_;
  private int conditionType_;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1. Values 0 to 5 are stored, and anything else is re-read from oldPos
        // into unknown data so that it is written back unchanged.
        case 8:
          int oldPos = input.getPosition();
          int i = input.readRawVarint32();
          // Out-of-range enum values are kept as unknown fields.
          switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              this.triggerType_ = Integer.valueOf(i);
              this.bitField0_ = (this.bitField0_ | 0x1);
              break;
            default:
              input.rewindToPosition(oldPos);
              storeUnknownField(input, tag);
              break;
          }
          break;
        // Tag 21 is field 2 with wire type 5 (2 << 3 | 5). Its four little-endian bytes become the
        // float by bit reinterpretation.
        case 21:
          this.lowTempF_ = Float.intBitsToFloat(input.readRawLittleEndian32());
          this.bitField0_ = (this.bitField0_ | 0x2);
          break;
        // Tag 29 is field 3, decoded the same way as field 2.
        case 29:
          this.highTempF_ = Float.intBitsToFloat(input.readRawLittleEndian32());
          this.bitField0_ = (this.bitField0_ | 0x4);
          break;
        // Tags 32, 40 and 48 are fields 4 to 6 as varints. They are stored as read, with no range
        // check, including conditionType_.
        case 32:
          this.lowHumidity_ = input.readRawVarint32();
          this.bitField0_ = (this.bitField0_ | 0x8);
          break;
        case 40:
          this.highHumidity_ = input.readRawVarint32();
          this.bitField0_ = (this.bitField0_ | 0x10);
          break;
        case 48:
          this.conditionType_ = input.readRawVarint32();
          this.bitField0_ = (this.bitField0_ | 0x20);
          break;
        // The superclass stores any other tag, and a false result stops the loop.
        default:
          if (!super.storeUnknownField(input, tag))
            return this;
          break;
      }
    }
  }

  /**
   * The -1 cached size means the size has not been computed yet.
   */
  public WeatherFence() {
    this.cachedSize = -1;
  }

  public final WeatherFence clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Compares fields in declaration order, checking the presence bit before each value.
   */
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof WeatherFence)) {
      return false;
    }
    WeatherFence other = (WeatherFence)obj;
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (this.triggerType_ != other.triggerType_) {
      return false;
    }
    if ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
      return false;
    }
    // Float fields are compared by raw bits, so NaN equals NaN and 0.0f differs from -0.0f, which
    // keeps equals in line with hashCode.
    if (Float.floatToIntBits(this.lowTempF_) != Float.floatToIntBits(other.lowTempF_)) {
      return false;
    }
    if ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4)) {
      return false;
    }
    if (Float.floatToIntBits(this.highTempF_) != Float.floatToIntBits(other.highTempF_)) {
      return false;
    }
    if ((this.bitField0_ & 0x8) != (other.bitField0_ & 0x8)) {
      return false;
    }
    if (this.lowHumidity_ != other.lowHumidity_) {
      return false;
    }
    if ((this.bitField0_ & 0x10) != (other.bitField0_ & 0x10)) {
      return false;
    }
    if (this.highHumidity_ != other.highHumidity_) {
      return false;
    }
    if ((this.bitField0_ & 0x20) != (other.bitField0_ & 0x20)) {
      return false;
    }
    if (this.conditionType_ != other.conditionType_) {
      return false;
    }
    // An absent unknown-data holder and an empty one are treated the same. When this side has
    // data, equality depends on comparing it with the other side's.
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty()))
        return true;
    }
    else return this.unknownFieldData.equals(other.unknownFieldData);
    return false;
  }

  /**
   * Every value is mixed in with the multiplier 31 whether or not its bit is set. Unknown data is
   * added last, and only when it is non-empty.
   */
  public final int hashCode() {
    int result = 17;
    result = 31 * result + WeatherFence.class.getName().hashCode();
    if (this.triggerType_ != null)
      result = 31 * result + this.triggerType_.intValue();
    result = 31 * result + Float.floatToIntBits(this.lowTempF_);
    result = 31 * result + Float.floatToIntBits(this.highTempF_);
    result = 31 * result + this.lowHumidity_;
    result = 31 * result + this.highHumidity_;
    result = 31 * result + this.conditionType_;
    result = 31 * result;
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
    {
      return result;
    }return result + this.unknownFieldData.hashCode();
  }

  /**
   * Writes each set field in field-number order, then lets the superclass write the unknown data
   * kept during parsing.
   */
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if ((this.bitField0_ & 0x1) != 0) {
      if (this.triggerType_ != null)
        output.writeInt32(1, this.triggerType_.intValue());
    }
    if ((this.bitField0_ & 0x2) != 0) {
      output.writeFloat(2, this.lowTempF_);
    }
    if ((this.bitField0_ & 0x4) != 0) {
      output.writeFloat(3, this.highTempF_);
    }
    if ((this.bitField0_ & 0x8) != 0) {
      output.writeInt32(4, this.lowHumidity_);
    }
    if ((this.bitField0_ & 0x10) != 0) {
      output.writeInt32(5, this.highHumidity_);
    }
    if ((this.bitField0_ & 0x20) != 0) {
      output.writeInt32(6, this.conditionType_);
    }
    super.writeTo(output);
  }

  /**
   * Must count exactly what writeTo emits, or a buffer sized from it will not fit the output.
   */
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0) {
      if (this.triggerType_ != null)
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_.intValue());
    }
    // Each float costs its tag plus four fixed bytes, so fields 2 and 3 each add 5.
    if ((this.bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(2) + 4;
    }
    if ((this.bitField0_ & 0x4) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(3) + 4;
    }
    if ((this.bitField0_ & 0x8) != 0) {
      // Varint sizes depend on the value: 50 takes 1 byte plus the tag, and a negative int takes
      // 10 bytes plus the tag.
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.lowHumidity_);
    }
    if ((this.bitField0_ & 0x10) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.highHumidity_);
    }
    if ((this.bitField0_ & 0x20) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(6, this.conditionType_);
    }
    return size;
  }
}
