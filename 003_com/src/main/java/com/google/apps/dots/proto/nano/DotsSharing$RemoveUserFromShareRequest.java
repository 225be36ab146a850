/*
 * Carries one optional string, a share id, as a protobuf nano message. Parsing sets bit 0x1 of
 * bitField0_, and writeTo and computeSerializedSize include the id only when that bit is set.
 * Because shareId_ is public, a caller that assigns it directly must also set the bit for the id
 * to be serialized.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharing$RemoveUserFromShareRequest extends ExtendableMessageNano implements
    Cloneable {
  public DotsSharing$RemoveUserFromShareRequest() {
    super();
    this.cachedSize = -1;
  }

  public String shareId_ = "";
  /**
   * Bit 0x1 records that shareId_ is present.
   */
  public int bitField0_;

  /**
   * A shallow copy suffices because the only fields are a string and an int; clone delegates here
   * and wraps the checked exception as an AssertionError.
   */
  private final DotsSharing$RemoveUserFromShareRequest clone_2() {
    try {
      DotsSharing$RemoveUserFromShareRequest result = (DotsSharing$RemoveUserFromShareRequest) super.clone();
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
    if (!(o instanceof DotsSharing$RemoveUserFromShareRequest)) {
      return false;
    }
    DotsSharing$RemoveUserFromShareRequest other = (DotsSharing$RemoveUserFromShareRequest) o;
    // Presence is compared before the value, so an explicitly set "" is unequal to an absent id.
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (!this.shareId_.equals(other.shareId_)) {
      return false;
    }
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31. The presence bit is left out of the hash, which stays consistent with
    // equals.
    int result = 527 + ((DotsSharing$RemoveUserFromShareRequest.class.getName()).hashCode());
    result = 31 * result + shareId_.hashCode();
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // The id is written as field 1 only when present, and then any unknown fields from parsing are
    // appended.
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(1, shareId_);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, shareId_);
    }

    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // The loop ends at tag 0 (end of input), or when storeUnknownField reports it cannot keep a
      // tag.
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
        // Tag 10 is field 1, length-delimited; the last occurrence wins.
        case 10: {
          this.shareId_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
      }
    }
  }

  /**
   * The public clone hands off to clone_2.
   */
  @Override
  public final DotsSharing$RemoveUserFromShareRequest clone() throws CloneNotSupportedException {
    return clone_2();
  }
}
