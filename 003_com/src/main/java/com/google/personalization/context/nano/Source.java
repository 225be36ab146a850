/*
 * Holds one optional string field, field 1, for an account name, with presence tracked by bit 1 of
 * bitField0_. The field is written length-delimited only when that bit is set, and mergeFrom sets
 * the bit when the field is read.
 */
package com.google.personalization.context.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Represents metadata about the source, such
 * as the source account name.
 */
public final class Source extends ExtendableMessageNano<Source> implements Cloneable {
  private int bitField0_;
  private String accountName_;

  public Source() {
    this.bitField0_ = 0;
    // Starts non-null, since equals and hashCode call methods on it directly.
    this.accountName_ = "";
    this.cachedSize = -1;
  }

  @Override
  public final Source clone() {
    try {
      // A shallow copy suffices; the String reference can be shared because Strings are immutable.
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
    if (!(obj instanceof Source)) {
      return false;
    }
    Source other = (Source) obj;
    // Presence is compared too, so an unset name and an explicitly empty name are unequal.
    if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
      return false;
    }
    if (!this.accountName_.equals(other.accountName_)) {
      return false;
    }
    return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ?
        (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) :
        this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int result = ((getClass().getName().hashCode() + 527) * 31) +
        this.accountName_.hashCode();
    return (result * 31) +
        ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 :
        this.unknownFieldData.hashCode());
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano input) throws IOException {
    if ((this.bitField0_ & 1) != 0) {
      input.writeString(1, this.accountName_);
    }
    super.writeTo(input);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 1) != 0) {
      // Counts the tag, the length prefix and the UTF-8 bytes; a 5-character ASCII name takes 1 +
      // 1 + 5 = 7 bytes.
      return size + CodedOutputByteBufferNano.computeStringSize(1, this.accountName_);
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
        // Tag 10 is field 1 with wire type 2, a length-delimited string.
        case 10:
          this.accountName_ = input.readString();
          this.bitField0_ |= 1;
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
