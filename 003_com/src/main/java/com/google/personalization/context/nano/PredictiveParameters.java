/*
 * Holds an optional int32 confidence level (field 1) and an optional int64 time in milliseconds
 * (field 2). Their presence is tracked in bitField0_ bits 1 and 2. Serialization emits only fields
 * that are present, and mergeFrom overwrites a value and marks it present. equals checks presence
 * and values, while hashCode uses values only.
 */
package com.google.personalization.context.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Represents predictive parameters.
 */
public final class PredictiveParameters extends ExtendableMessageNano<PredictiveParameters>
    implements Cloneable {
  /**
   * Bit 1 marks the confidence level as present, bit 2 the time.
   */
  private int bitField0_;
  private int predictionConfidenceLevel_;
  private long predictionTimeMillis_;

  public PredictiveParameters() {
    this.bitField0_ = 0;
    this.predictionConfidenceLevel_ = 0;
    this.predictionTimeMillis_ = 0L;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final PredictiveParameters clone() {
    try {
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
    if (!(obj instanceof PredictiveParameters)) {
      return false;
    }
    PredictiveParameters other = (PredictiveParameters) obj;
    // Presence is compared before value, so an unset level and a level set to 0 are unequal.
    if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
      return false;
    }
    if (this.predictionConfidenceLevel_ != other.predictionConfidenceLevel_) {
      return false;
    }
    if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
      return false;
    }
    if (this.predictionTimeMillis_ != other.predictionTimeMillis_) {
      return false;
    }
    return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ?
        (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) :
        this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    // The long is folded to an int by XORing its high and low halves; for 2^32 + 5 that gives 1 ^
    // 5 = 4.
    int result = ((((getClass().getName().hashCode() + 527) * 31) +
        this.predictionConfidenceLevel_) * 31) +
        ((int) (this.predictionTimeMillis_ ^ (this.predictionTimeMillis_ >>> 32)));
    return (result * 31) +
        ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 :
        this.unknownFieldData.hashCode());
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano input) throws IOException {
    if ((this.bitField0_ & 1) != 0) {
      input.writeInt32(1, this.predictionConfidenceLevel_);
    }
    if ((this.bitField0_ & 2) != 0) {
      input.writeInt64(2, this.predictionTimeMillis_);
    }
    super.writeTo(input);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Each present field adds one tag byte plus its varint length, matching what writeTo writes.
    if ((this.bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.predictionConfidenceLevel_);
    }
    if ((this.bitField0_ & 2) != 0) {
      return size + CodedOutputByteBufferNano.computeInt64Size(2, this.predictionTimeMillis_);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // Tag 8 is field 1 and tag 16 is field 2, both varints; a repeated tag overwrites, so
          // the last value wins.
          this.predictionConfidenceLevel_ = input.readRawVarint32();
          this.bitField0_ |= 1;
          break;
        case 16:
          // The time needs the 64-bit varint reader, because a 32-bit read would lose its high
          // bits.
          this.predictionTimeMillis_ = input.readRawVarint64();
          this.bitField0_ |= 2;
          break;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
