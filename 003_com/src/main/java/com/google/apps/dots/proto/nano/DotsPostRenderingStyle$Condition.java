/*
 * Holds a condition made of a minimum viewport width, a user agent pattern and a platform value as
 * a nano protobuf message, with presence bits 1, 2 and 4 in bitField0_ in that order. Parsing sets
 * each field together with its bit. Sizing and writing emit only the fields whose bit is set, and
 * equals compares the bits and the values together.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRenderingStyle$Condition extends ExtendableMessageNano<DotsPostRenderingStyle$Condition> implements Cloneable {
  public int bitField0_ = 0;
  public int viewportMinWidthDp_ = 0;
  private String userAgentPattern_ = "";
  private int platform_ = 0;

  /**
   * Tags 8, 18 and 24 are fields 1 to 3, read as varint, string and varint. The loop ends on tag 0
   * or on an unknown tag that storeUnknownField declines. viewportMinWidthDp_ takes any 32-bit
   * varint with no range check.
   */
  private final DotsPostRenderingStyle$Condition mergeFromInternal(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 8:
          this.viewportMinWidthDp_ = input.readRawVarint32();
          this.bitField0_ |= 1;
          break;
        case 18:
          this.userAgentPattern_ = input.readString();
          this.bitField0_ |= 2;
          break;
        case 24:
          // A platform value rejected by checkPlatformOrThrow leaves the field as it was, while its
          // raw bytes are rewound and stored as an unknown field.
          int startOffsetOffset = input.getPosition();
          try {
            this.platform_ = DotsClientVersion.checkPlatformOrThrow(input.readRawVarint32());
            this.bitField0_ |= 4;
            break;
          } catch (IllegalArgumentException e) {
            input.rewindToPosition(startOffsetOffset);
            storeUnknownField(input, tag);
          }
          break;
      }
    }
  }

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    return mergeFromInternal(input);
  }

  /**
   * -1 marks the serialized size as not yet computed.
   */
  public DotsPostRenderingStyle$Condition() {
    this.cachedSize = -1;
  }

  /**
   * A shallow copy is enough here, because every declared field is a primitive or an immutable
   * String.
   */
  public final DotsPostRenderingStyle$Condition clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  public final boolean equals(Object obj) {
    boolean z = false;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DotsPostRenderingStyle$Condition)) {
      return false;
    }
    DotsPostRenderingStyle$Condition other = (DotsPostRenderingStyle$Condition) obj;
    if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
      return false;
    }
    if (this.viewportMinWidthDp_ != other.viewportMinWidthDp_) {
      return false;
    }
    if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
      return false;
    }
    if (!this.userAgentPattern_.equals(other.userAgentPattern_)) {
      return false;
    }
    if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
      return false;
    }
    if (this.platform_ != other.platform_) {
      return false;
    }
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
        z = true;
      }
      return z;
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  /**
   * Hashes the values but not the presence bits, so an unset field and one set explicitly to its
   * default hash alike, even though equals tells them apart.
   */
  public final int hashCode() {
    return ((((((((getClass().getName().hashCode() + 527) * 31) + this.viewportMinWidthDp_) * 31) + this.userAgentPattern_.hashCode()) * 31) + this.platform_) * 31) + (this.unknownFieldData == null ? 0 : !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
  }

  /**
   * Writes fields 1 to 3 in order, each only when its presence bit is set, before the stored
   * unknown fields.
   */
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((this.bitField0_ & 1) != 0) {
      output.writeInt32(1, this.viewportMinWidthDp_);
    }
    if ((this.bitField0_ & 2) != 0) {
      output.writeString(2, this.userAgentPattern_);
    }
    if ((this.bitField0_ & 4) != 0) {
      output.writeInt32(3, this.platform_);
    }
    super.writeTo(output);
  }

  /**
   * Must match writeTo field for field, because the length prefix written for this message is
   * taken from this size.
   */
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.viewportMinWidthDp_);
    }
    if ((this.bitField0_ & 2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.userAgentPattern_);
    }
    if ((this.bitField0_ & 4) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.platform_);
    }
    return 0 + size;
  }
}
