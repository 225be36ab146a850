/*
 * Holds a purchase summary of two strings and six flags as a nano protobuf message, and converts
 * it to and from the protobuf wire format. Each field has a presence bit in bitField0_ that the
 * setters and mergeFrom turn on. writeTo and computeSerializedSize emit a field only when its bit
 * is on, and equals compares the bits as well as the values. Fields 1 and 2 are length-delimited
 * strings and fields 3 to 8 are varint booleans. Tags that are not recognised go to the inherited
 * unknown-field storage and are written back after the known fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$PurchaseSummary extends ExtendableMessageNano<DotsShared$PurchaseSummary>
    implements Cloneable {
  /**
   * Presence mask with one bit per field: 0x1 is field 1 (appFamilyId_) and each field after that
   * doubles the bit, up to 0x80 for field 8 (isRental_). The value fields are public, so assigning
   * one directly leaves its bit clear, and writeTo and computeSerializedSize then skip it.
   */
  private int bitField0_;
  public String appFamilyId_;
  public String appId_;
  public boolean isPurchased_;
  public boolean isArchived_;
  public boolean piiCollected_;
  public boolean psvPending_;
  public boolean psvActive_;
  public boolean isRental_;

  public DotsShared$PurchaseSummary() {
    this.bitField0_ = 0;
    this.appFamilyId_ = "";
    this.appId_ = "";
    this.isPurchased_ = false;
    this.isArchived_ = false;
    this.piiCollected_ = false;
    this.psvPending_ = false;
    this.psvActive_ = false;
    this.isRental_ = false;
    // -1 means the serialized size has not been computed yet, so it is worked out from the fields
    // the first time it is needed.
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.appFamilyId_);
    }
    if ((this.bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.appId_);
    }
    if ((this.bitField0_ & 0x4) != 0) {
      final boolean isPurchased_ = this.isPurchased_;
      // A boolean is encoded as a one-byte varint, so its size is the tag size plus 1. For fields
      // 3 to 8 the tag also fits in one byte.
      size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
    }
    if ((this.bitField0_ & 0x8) != 0) {
      final boolean isArchived_ = this.isArchived_;
      size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
    }
    if ((this.bitField0_ & 0x10) != 0) {
      final boolean piiCollected_ = this.piiCollected_;
      size += CodedOutputByteBufferNano.computeTagSize(5) + 1;
    }
    if ((this.bitField0_ & 0x20) != 0) {
      final boolean psvPending_ = this.psvPending_;
      size += CodedOutputByteBufferNano.computeTagSize(6) + 1;
    }
    if ((this.bitField0_ & 0x40) != 0) {
      final boolean psvActive_ = this.psvActive_;
      size += CodedOutputByteBufferNano.computeTagSize(7) + 1;
    }
    if ((this.bitField0_ & 0x80) != 0) {
      final boolean isRental_ = this.isRental_;
      size += CodedOutputByteBufferNano.computeTagSize(8) + 1;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
    // Reads tags until input ends (tag 0). A field that appears more than once keeps its last
    // value.
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        case 0: {
          return this;
        }
        // Each tag is (field number << 3) | wire type. 10 is field 1 with wire type 2
        // (length-delimited), and 24 further down is field 3 with wire type 0 (varint).
        case 10: {
          this.appFamilyId_ = input.readString();
          this.bitField0_ |= 0x1;
          continue;
        }
        case 18: {
          this.appId_ = input.readString();
          this.bitField0_ |= 0x2;
          continue;
        }
        case 24: {
          this.isPurchased_ = input.readBool();
          this.bitField0_ |= 0x4;
          continue;
        }
        case 32: {
          this.isArchived_ = input.readBool();
          this.bitField0_ |= 0x8;
          continue;
        }
        case 40: {
          this.piiCollected_ = input.readBool();
          this.bitField0_ |= 0x10;
          continue;
        }
        case 48: {
          this.psvPending_ = input.readBool();
          this.bitField0_ |= 0x20;
          continue;
        }
        case 56: {
          this.psvActive_ = input.readBool();
          this.bitField0_ |= 0x40;
          continue;
        }
        case 64: {
          this.isRental_ = input.readBool();
          this.bitField0_ |= 0x80;
          continue;
        }
        // Unrecognised tags are kept as unknown-field data so that a later writeTo re-emits them.
        // A false return ends parsing here.
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          continue;
        }
      }
    }
  }

  public final DotsShared$PurchaseSummary setAppFamilyId(final String appFamilyId_) {
    // Rejecting null keeps the string fields safe to dereference in equals and hashCode, which
    // call methods on them directly.
    if (appFamilyId_ == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x1;
    this.appFamilyId_ = appFamilyId_;
    return this;
  }

  public final DotsShared$PurchaseSummary setAppId(final String appId_) {
    if (appId_ == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x2;
    this.appId_ = appId_;
    return this;
  }

  public final DotsShared$PurchaseSummary setIsPurchased(final boolean isPurchased_) {
    this.bitField0_ |= 0x4;
    this.isPurchased_ = isPurchased_;
    return this;
  }

  public final DotsShared$PurchaseSummary setIsArchived(final boolean isArchived_) {
    this.bitField0_ |= 0x8;
    this.isArchived_ = isArchived_;
    return this;
  }

  public final DotsShared$PurchaseSummary setPiiCollected(final boolean piiCollected_) {
    this.bitField0_ |= 0x10;
    this.piiCollected_ = piiCollected_;
    return this;
  }

  public final DotsShared$PurchaseSummary setPsvPending(final boolean psvPending_) {
    this.bitField0_ |= 0x20;
    this.psvPending_ = psvPending_;
    return this;
  }

  public final DotsShared$PurchaseSummary setPsvActive(final boolean psvActive_) {
    this.bitField0_ |= 0x40;
    this.psvActive_ = psvActive_;
    return this;
  }

  public final DotsShared$PurchaseSummary setIsRental(final boolean isRental_) {
    this.bitField0_ |= 0x80;
    this.isRental_ = isRental_;
    return this;
  }

  @Override
  public final DotsShared$PurchaseSummary clone() {
    try {
      // A shallow copy is enough because every field is either a primitive or an immutable String.
      return super.clone();
    }
    catch (CloneNotSupportedException cause) {
      throw new AssertionError((Object) cause);
    }
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsShared$PurchaseSummary)) {
      return false;
    }
    final DotsShared$PurchaseSummary other = (DotsShared$PurchaseSummary)o;
    // Two messages are equal only if every presence bit matches as well as every value, so an
    // explicitly set "" differs from an unset field.
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1) || !this.appFamilyId_.equals(other.appFamilyId_)) {
      return false;
    }
    if ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2) || !this.appId_.equals(other.appId_)) {
      return false;
    }
    if ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4) || this.isPurchased_ != other.isPurchased_) {
      return false;
    }
    if ((this.bitField0_ & 0x8) != (other.bitField0_ & 0x8) || this.isArchived_ != other.isArchived_) {
      return false;
    }
    if ((this.bitField0_ & 0x10) != (other.bitField0_ & 0x10) || this.piiCollected_ != other.piiCollected_) {
      return false;
    }
    if ((this.bitField0_ & 0x20) != (other.bitField0_ & 0x20) || this.psvPending_ != other.psvPending_) {
      return false;
    }
    if ((this.bitField0_ & 0x40) != (other.bitField0_ & 0x40) || this.psvActive_ != other.psvActive_) {
      return false;
    }
    if ((this.bitField0_ & 0x80) != (other.bitField0_ & 0x80) || this.isRental_ != other.isRental_) {
      return false;
    }
    // A null unknown-field store and an empty one count as the same, so a parsed message can equal
    // a freshly built one.
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override public final int hashCode() {
    // The hash ignores bitField0_. Messages that differ only in presence therefore hash alike,
    // which is allowed because equals still tells them apart.
    int result = ((this.getClass().getName().hashCode() + 527) * 31 + this.appFamilyId_.hashCode()) * 31 + this.appId_.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    result = (this.isPurchased_ ? 1231 : 1237) + result * 31;
    result = (this.isArchived_ ? 1231 : 1237) + result * 31;
    result = (this.piiCollected_ ? 1231 : 1237) + result * 31;
    result = (this.psvPending_ ? 1231 : 1237) + result * 31;
    result = (this.psvActive_ ? 1231 : 1237) + result * 31;
    // The trailing multiply by 31 leaves room to add the unknown-field hash, which is 0 when that
    // store is null or empty, matching equals.
    result = (result * 31 + (this.isRental_ ? 1231 : 1237)) * 31;
    return ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()) + result;
  }
  
  @Override
  public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
    if ((this.bitField0_ & 0x1) != 0) {
      output.writeString(1, this.appFamilyId_);
    }
    if ((this.bitField0_ & 0x2) != 0) {
      output.writeString(2, this.appId_);
    }
    if ((this.bitField0_ & 0x4) != 0) {
      output.writeBool(3, this.isPurchased_);
    }
    if ((this.bitField0_ & 0x8) != 0) {
      output.writeBool(4, this.isArchived_);
    }
    if ((this.bitField0_ & 0x10) != 0) {
      output.writeBool(5, this.piiCollected_);
    }
    if ((this.bitField0_ & 0x20) != 0) {
      output.writeBool(6, this.psvPending_);
    }
    if ((this.bitField0_ & 0x40) != 0) {
      output.writeBool(7, this.psvActive_);
    }
    if ((this.bitField0_ & 0x80) != 0) {
      output.writeBool(8, this.isRental_);
    }
    // Unknown fields and extensions are appended after the known fields.
    super.writeTo(output);
  }
}
