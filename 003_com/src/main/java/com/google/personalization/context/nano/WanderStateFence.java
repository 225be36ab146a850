/*
 * Holds a protobuf nano message for a wander-state fence with four optional fields: an enum
 * trigger type, a 64-bit delta time, a float distance and an int hour count. Each field has its
 * own presence bit in bitField0_. mergeFrom decodes each field by its wire tag and sets the bit.
 * writeTo and computeSerializedSize walk the same bits in the same order so that the computed size
 * matches the bytes written. equals compares bits, values and unknown data field by field.
 */
package com.google.personalization.context.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Wander state fence: trigger type, delta time, wander distance and wander time interval.
 */
public final class WanderStateFence extends ExtendableMessageNano<WanderStateFence> implements Cloneable {
  /**
   * Presence bits: 0x1 trigger type, 0x2 delta time, 0x4 distance, 0x8 hours.
   */
  private int bitField0_;
  /**
   * Defaults to the UNKNOWN trigger constant's value, or to null if that constant is null.
   */
  private Integer triggerType_ = com.google.personalization.context.WanderStateFence.TriggerType.UNKNOWN_WANDER_STATE_FENCE_TRIGGER_TYPE
      == null ? null
      : Integer.valueOf(com.google.personalization.context.WanderStateFence.TriggerType.UNKNOWN_WANDER_STATE_FENCE_TRIGGER_TYPE.value);
  private long deltaTimeMillis_;
  private float wanderDistanceMeters_;
  private int wanderTimeIntervalHours_;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint. Only 0 to 3 are stored. Any other value rewinds to oldPos
        // so that the whole field is kept as unknown data and is written back out later.
        case 8:
          int oldPos = input.getPosition();
          int i = input.readRawVarint32();
          // Out-of-range enum values are kept as unknown fields.
          switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
              this.triggerType_ = Integer.valueOf(i);
              this.bitField0_ = (this.bitField0_ | 0x1);
              break;
            default:
              input.rewindToPosition(oldPos);
              storeUnknownField(input, tag);
              break;
          }
          break;
        // Tag 16 is field 2, a varint read as 64 bits, so delta times beyond the int range
        // survive.
        case 16:
          this.deltaTimeMillis_ = input.readRawVarint64();
          this.bitField0_ = (this.bitField0_ | 0x2);
          break;
        // Tag 29 is field 3 with wire type 5: four little-endian bytes reinterpreted as a float.
        case 29:
          this.wanderDistanceMeters_ = Float.intBitsToFloat(input.readRawLittleEndian32());
          this.bitField0_ = (this.bitField0_ | 0x4);
          break;
        // Tag 32 is field 4, a plain varint with no range check.
        case 32:
          this.wanderTimeIntervalHours_ = input.readRawVarint32();
          this.bitField0_ = (this.bitField0_ | 0x8);
          break;
        // Unrecognised tags are handed to the superclass, and a false result ends parsing.
        default:
          if (!super.storeUnknownField(input, tag))
            return this;
          break;
      }
    }
  }

  public WanderStateFence() {
    this.cachedSize = -1;
  }

  public final WanderStateFence clone() {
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
    if (!(obj instanceof WanderStateFence)) {
      return false;
    }
    WanderStateFence other = (WanderStateFence)obj;
    // Each field's presence bit is compared before its value, so a field that is set to 0 differs
    // from one that is absent.
    if ((this.bitField0_ & 1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (this.triggerType_ != other.triggerType_) {
      return false;
    }
    if ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
      return false;
    }
    if (this.deltaTimeMillis_ != other.deltaTimeMillis_) {
      return false;
    }
    if ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4)) {
      return false;
    }
    // Comparing raw bits makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches the bits
    // used in hashCode.
    if (Float.floatToIntBits(this.wanderDistanceMeters_) != Float.floatToIntBits(other.wanderDistanceMeters_)) {
      return false;
    }
    if ((this.bitField0_ & 0x8) != (other.bitField0_ & 0x8)) {
      return false;
    }
    if (this.wanderTimeIntervalHours_ != other.wanderTimeIntervalHours_) {
      return false;
    }
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty()))
        return true;
    }
    else return this.unknownFieldData.equals(other.unknownFieldData);
    return false;
  }

  /**
   * Folds in every value regardless of its presence bit, and the trigger type only when non-null.
   */
  public final int hashCode() {
    int result = 17;
    result = 31 * result + WanderStateFence.class.getName().hashCode();
    if (this.triggerType_ != null)
      result = 31 * result + this.triggerType_.intValue();
    // Mixes the high and low halves of the long. For 1L << 32, the low half is 0 and the high half
    // is 1, so the term is 1.
    result = 31 * result + (int)(this.deltaTimeMillis_ ^ this.deltaTimeMillis_ >>> 32);
    result = 31 * result + Float.floatToIntBits(this.wanderDistanceMeters_);
    result = 31 * result + this.wanderTimeIntervalHours_;
    result = 31 * result;
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
    {
      return result;
    }return result + this.unknownFieldData.hashCode();
  }

  /**
   * Fields are written in ascending field number, and the superclass then appends the kept unknown
   * data.
   */
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if ((this.bitField0_ & 0x1) != 0) {
      if (this.triggerType_ != null)
        output.writeInt32(1, this.triggerType_.intValue());
    }
    if ((this.bitField0_ & 0x2) != 0) {
      output.writeInt64(2, this.deltaTimeMillis_);
    }
    if ((this.bitField0_ & 0x4) != 0) {
      output.writeFloat(3, this.wanderDistanceMeters_);
    }
    if ((this.bitField0_ & 0x8) != 0) {
      output.writeInt32(4, this.wanderTimeIntervalHours_);
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0) {
      if (this.triggerType_ != null)
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_.intValue());
    }
    if ((this.bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, this.deltaTimeMillis_);
    }
    if ((this.bitField0_ & 0x4) != 0) {
      // A float is always a tag plus four fixed bytes, so field 3 costs 1 + 4 = 5 bytes.
      size += CodedOutputByteBufferNano.computeTagSize(3) + 4;
    }
    if ((this.bitField0_ & 0x8) != 0) {
      // computeInt32Size counts a negative value as a ten-byte varint, the same as writeInt32
      // writes it.
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.wanderTimeIntervalHours_);
    }

    return size;
  }
}
