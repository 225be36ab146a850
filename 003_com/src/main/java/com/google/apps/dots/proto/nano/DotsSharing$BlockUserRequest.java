/*
 * Holds a block request with two optional strings: the blockee's Gaia value (field 1) and a
 * fallback name (field 2). Presence lives in bitField0_, bit 0x1 for the first and 0x2 for the
 * second, and only mergeFrom sets those bits here. writeTo and computeSerializedSize emit exactly
 * the fields whose bits are set, while equals compares presence first and then the value. Because
 * both strings are public, a caller that assigns one directly must also set its bit, or the value
 * is not serialized.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharing$BlockUserRequest extends ExtendableMessageNano implements Cloneable {
  public DotsSharing$BlockUserRequest() {
    super();
    this.cachedSize = -1;
  }

  public String blockeeGaia_ = "";
  public String blockeeFallbackName_ = "";
  /**
   * Bit 0x1 is set for blockeeGaia_ and bit 0x2 for blockeeFallbackName_, each when its field is
   * parsed.
   */
  public int bitField0_;

  /**
   * A shallow copy is enough here because the message holds only strings and an int; unknown-field
   * data is copied however the base class clone handles it.
   */
  private final DotsSharing$BlockUserRequest clone_2() {
    try {
      DotsSharing$BlockUserRequest result = (DotsSharing$BlockUserRequest) super.clone();
      return result;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsSharing$BlockUserRequest)) {
      return false;
    }
    DotsSharing$BlockUserRequest other = (DotsSharing$BlockUserRequest) o;
    // A present empty string and an absent field are unequal, because the bits are compared before
    // the strings.
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (!this.blockeeGaia_.equals(other.blockeeGaia_)) {
      return false;
    }
    if ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
      return false;
    }
    if (!this.blockeeFallbackName_.equals(other.blockeeFallbackName_)) {
      return false;
    }
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31. The bits are not hashed, which fits equals because equal messages hold equal
    // strings.
    int result = 527 + ((DotsSharing$BlockUserRequest.class.getName()).hashCode());
    result = 31 * result + blockeeGaia_.hashCode();
    result = 31 * result + blockeeFallbackName_.hashCode();
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Both fields are written only when present, in field-number order, and then any retained
    // unknown fields are appended.
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(1, blockeeGaia_);
    }
    if ((bitField0_ & 0x2) != 0) {
      output.writeString(2, blockeeFallbackName_);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, blockeeGaia_);
    }
    if ((bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, blockeeFallbackName_);
    }

    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    // The loop runs until readTag returns 0 at end of input, or until storeUnknownField declines a
    // tag.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 and tag 18 is field 2; both use wire type 2, and a repeated occurrence
        // keeps the last value.
        case 10: {
          this.blockeeGaia_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
        case 18: {
          this.blockeeFallbackName_ = input.readString();
          bitField0_ |= 0x2;
          break;
        }
      }
    }
  }

  /**
   * The public clone hands off to clone_2.
   */
  @Override
  public final DotsSharing$BlockUserRequest clone() throws CloneNotSupportedException {
    return clone_2();
  }
}
