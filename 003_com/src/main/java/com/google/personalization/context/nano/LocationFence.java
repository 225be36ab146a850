/*
 * Holds a nano protocol buffer message for a location fence and converts it to and from the wire
 * format. Its eight optional fields cover trigger and geometry type, two durations in
 * milliseconds, a center in 10^-7 degree units and two radii in meters. Parsing in mergeFromInput
 * sets one bit of bitField0_ per field, from 1 for field 1 up to 128 for field 8. writeTo and
 * computeSerializedSize emit a field only when its bit is set, so both must list the same fields
 * with the same encodings. Out-of-range enum values and unrecognized tags are kept as unknown data
 * and take part in equality, hashing and output.
 */
package com.google.personalization.context.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The message defining a Location-based fence.
 */
public final class LocationFence extends ExtendableMessageNano<LocationFence>
    implements Cloneable {
  /**
   * Presence bits in field-number order: 1 trigger, 2 geometry, 4 delta time, 8 latitude, 16
   * longitude, 32 outer radius, 64 inner radius, 128 dwell time.
   */
  private int bitField0_ = 0;
  /** The trigger type for the fence. */
  private int triggerType_ = 0;
  /** The geometry type for the fence. */
  private int geometryType_ = 0;
  /** A time delta for the fence, in milliseconds. */
  private long deltaTimeMillis_ = 0L;
  /** The latitude of the fence center, in units of 10^-7 degrees. */
  private int centerLatitudeE7_ = 0;
  /** The longitude of the fence center, in units of 10^-7 degrees. */
  private int centerLongitudeE7_ = 0;
  /** The outer radius of the fence, in meters. */
  private double outerRadiusMeters_ = 0.0d;
  /** The inner radius of the fence, in meters. */
  private double innerRadiusMeters_ = 0.0d;
  /** The dwell time for the fence, in milliseconds. */
  private long dwellTimeMillis_ = 0L;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    return mergeFromInput(input);
  }

  private final LocationFence mergeFromInput(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint, and TriggerType here accepts 0 through 3.
        case 8: {
          int position = input.getPosition();
          try {
            int rawValue = input.readRawVarint32();
            if (rawValue < 0
                || rawValue > 3) {
              StringBuilder sb = new StringBuilder(43);
              sb.append(rawValue);
              sb.append(" is not a valid enum TriggerType");
              throw new IllegalArgumentException(sb.toString());
            }
            this.triggerType_ = rawValue;
            this.bitField0_ |= 1;
          } catch (IllegalArgumentException e) {
            // Rewinding to just after the tag lets storeUnknownField read the rejected varint
            // again, so an unsupported value is kept rather than lost.
            input.rewindToPosition(position);
            storeUnknownField(input, tag);
          }
          break;
        }
        // Tag 16 is field 2, and only 0 and 1 are valid GeometryType values.
        case 16: {
          int position2 = input.getPosition();
          try {
            int rawValue2 = input.readRawVarint32();
            if (rawValue2 < 0
                || rawValue2 > 1) {
              StringBuilder sb2 = new StringBuilder(44);
              sb2.append(rawValue2);
              sb2.append(" is not a valid enum GeometryType");
              throw new IllegalArgumentException(sb2.toString());
            }
            this.geometryType_ = rawValue2;
            this.bitField0_ |= 2;
          } catch (IllegalArgumentException e2) {
            input.rewindToPosition(position2);
            storeUnknownField(input, tag);
          }
          break;
        }
        // Tags 24, 32, 40 and 64 are fields 3, 4, 5 and 8 with varint wire type.
        case 24:
          this.deltaTimeMillis_ = input.readRawVarint64();
          this.bitField0_ |= 4;
          break;
        case 32:
          // Read as a 32-bit varint, so a negative coordinate arrives as its two's-complement
          // value; a latitude of -33.8688 degrees, for example, is stored as -338688000.
          this.centerLatitudeE7_ = input.readRawVarint32();
          this.bitField0_ |= 8;
          break;
        case 40:
          this.centerLongitudeE7_ = input.readRawVarint32();
          this.bitField0_ |= 16;
          break;
        // Tags 49 and 57 are fields 6 and 7 with wire type 1, eight little-endian bytes holding
        // the raw bits of the double.
        case 49:
          this.outerRadiusMeters_ = Double.longBitsToDouble(input.readRawLittleEndian64());
          this.bitField0_ |= 32;
          break;
        case 57:
          this.innerRadiusMeters_ = Double.longBitsToDouble(input.readRawLittleEndian64());
          this.bitField0_ |= 64;
          break;
        case 64:
          this.dwellTimeMillis_ = input.readRawVarint64();
          this.bitField0_ |= 128;
          break;
        default:
          // A false result stops parsing and returns the message with the fields read so far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public LocationFence() {
    // -1 marks the serialized size as not yet computed, so it is derived on first request.
    this.cachedSize = -1;
  }

  @Override
  public final LocationFence clone() {
    try {
      // The class implements Cloneable, so this exception cannot occur and is rethrown as an
      // AssertionError.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationFence)) {
      return false;
    }
    LocationFence other = (LocationFence) o;
    // Each field's presence bit is compared before its value, so a field set to zero differs from
    // an unset one.
    if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
      return false;
    }
    if (this.triggerType_ != other.triggerType_) {
      return false;
    }
    if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
      return false;
    }
    if (this.geometryType_ != other.geometryType_) {
      return false;
    }
    if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
      return false;
    }
    if (this.deltaTimeMillis_ != other.deltaTimeMillis_) {
      return false;
    }
    if ((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
      return false;
    }
    if (this.centerLatitudeE7_ != other.centerLatitudeE7_) {
      return false;
    }
    if ((this.bitField0_ & 16) != (other.bitField0_ & 16)) {
      return false;
    }
    if (this.centerLongitudeE7_ != other.centerLongitudeE7_) {
      return false;
    }
    if ((this.bitField0_ & 32) != (other.bitField0_ & 32)) {
      return false;
    }
    // Comparing raw bits makes NaN equal to NaN and treats 0.0 and -0.0 as different, matching how
    // hashCode folds the same bits.
    if (Double.doubleToLongBits(this.outerRadiusMeters_) != Double.doubleToLongBits(other.outerRadiusMeters_)) {
      return false;
    }
    if ((this.bitField0_ & 64) != (other.bitField0_ & 64)) {
      return false;
    }
    if (Double.doubleToLongBits(this.innerRadiusMeters_) != Double.doubleToLongBits(other.innerRadiusMeters_)) {
      return false;
    }
    if ((this.bitField0_ & 128) != (other.bitField0_ & 128)) {
      return false;
    }
    if (this.dwellTimeMillis_ != other.dwellTimeMillis_) {
      return false;
    }
    // Null and empty unknown data count as the same.
    if (this.unknownFieldData == null
        || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null
          || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int result = getClass().getName().hashCode();
    int result2 = this.triggerType_;
    // 527 seeds the chain, and each later field is added after multiplying by 31. Presence bits
    // are left out, which keeps equal objects hashing alike.
    int result3 = ((result + 527) * 31) + result2;
    int i = this.geometryType_;
    int i2 = (result3 * 31) + i;
    long j = this.deltaTimeMillis_;
    // A long is folded to an int by XOR of its high and low halves; 4294967297 (2^32 + 1), for
    // example, folds to 1 ^ 1 = 0.
    int i3 = (i2 * 31) + ((int) (j ^ (j >>> 32)));
    int i4 = (i3 * 31) + this.centerLatitudeE7_;
    int i5 = (i4 * 31) + this.centerLongitudeE7_;
    long doubleToLongBits = Double.doubleToLongBits(this.outerRadiusMeters_);
    int doubleToLongBits2 = (i5 * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    long doubleToLongBits3 = Double.doubleToLongBits(this.innerRadiusMeters_);
    int result4 = (doubleToLongBits2 * 31) + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)));
    long result5 = this.dwellTimeMillis_;
    int result6 = (result4 * 31) + ((int) (result5 ^ (result5 >>> 32)));
    int i6 = (result6 * 31);
    int result7 = 0;
    // Null or empty unknown data adds 0, consistent with equals treating them alike.
    if (this.unknownFieldData != null
        && !this.unknownFieldData.isEmpty()) {
      result7 = this.unknownFieldData.hashCode();
    }
    return i6 + result7;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Fields are written in field-number order, each only when its presence bit is set, and the
    // superclass appends extension and unknown data last.
    if ((this.bitField0_ & 1) != 0) {
      output.writeInt32(1, this.triggerType_);
    }
    if ((this.bitField0_ & 2) != 0) {
      output.writeInt32(2, this.geometryType_);
    }
    if ((this.bitField0_ & 4) != 0) {
      output.writeInt64(3, this.deltaTimeMillis_);
    }
    if ((this.bitField0_ & 8) != 0) {
      // int32 encoding sign-extends negatives, so a negative coordinate takes 10 varint bytes plus
      // the tag.
      output.writeInt32(4, this.centerLatitudeE7_);
    }
    if ((this.bitField0_ & 16) != 0) {
      output.writeInt32(5, this.centerLongitudeE7_);
    }
    if ((this.bitField0_ & 32) != 0) {
      output.writeDouble(6, this.outerRadiusMeters_);
    }
    if ((this.bitField0_ & 64) != 0) {
      output.writeDouble(7, this.innerRadiusMeters_);
    }
    if ((this.bitField0_ & 128) != 0) {
      output.writeInt64(8, this.dwellTimeMillis_);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts with the size of the unknown and extension data that super.writeTo emits, then adds
    // each present field using the same encoding writeTo uses.
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 1) != 0) {
      int i = this.triggerType_;
      int size2 = CodedOutputByteBufferNano.computeInt32Size(1, i);
      size += size2;
    }
    if ((this.bitField0_ & 2) != 0) {
      int i4 = this.geometryType_;
      int size3 = CodedOutputByteBufferNano.computeInt32Size(2, i4);
      size += size3;
    }
    if ((this.bitField0_ & 4) != 0) {
      long j = this.deltaTimeMillis_;
      int size4 = CodedOutputByteBufferNano.computeInt64Size(3, j);
      size += size4;
    }
    if ((this.bitField0_ & 8) != 0) {
      int i2 = this.centerLatitudeE7_;
      // A latitude of 374219999, for example, needs a 5-byte varint plus 1 tag byte, 6 in total,
      // while any negative value needs 11.
      int size3 = CodedOutputByteBufferNano.computeInt32Size(4, i2);
      size += size3;
    }
    if ((this.bitField0_ & 16) != 0) {
      int i3 = this.centerLongitudeE7_;
      int size3 = CodedOutputByteBufferNano.computeInt32Size(5, i3);
      size += size3;
    }
    if ((this.bitField0_ & 32) != 0) {
      double d = this.outerRadiusMeters_;
      // A double is always encoded as 8 fixed bytes after its tag.
      int size3 = CodedOutputByteBufferNano.computeTagSize(6);
      size += size3 + 8;
    }
    if ((this.bitField0_ & 64) != 0) {
      double d2 = this.innerRadiusMeters_;
      // Field 7's tag fits in one byte, so this field always adds 9 bytes.
      int size3 = CodedOutputByteBufferNano.computeTagSize(7);
      size += size3 + 8;
    }
    if ((this.bitField0_ & 128) != 0) {
      long j2 = this.dwellTimeMillis_;
      // Field 8's tag takes one byte; a dwell time of 30000 ms needs a 3-byte varint, 4 bytes in
      // all.
      int dwellTimeMillis2 = CodedOutputByteBufferNano.computeInt64Size(8, j2);
      size += dwellTimeMillis2;
    }
    return size;
  }
}
