/*
 * Carries one optional string, an app id, as a protobuf nano message. Parsing sets bit 0x1 of
 * bitField0_, and writing and sizing emit the id only when that bit is set. equals checks presence
 * before comparing the value, and clone is a plain field copy because the message holds only a
 * string and an int.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharing$EditionShareDetails extends ExtendableMessageNano<DotsSharing$EditionShareDetails> implements Cloneable {
  public DotsSharing$EditionShareDetails() {
    super();
    this.cachedSize = -1;
  }

  public String appId_ = "";
  /**
   * Bit 0x1 records that appId_ is present; an absent id keeps "".
   */
  public int bitField0_;

  @Override
  public final DotsSharing$EditionShareDetails clone() {
    try {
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
    if (!(o instanceof DotsSharing$EditionShareDetails)) {
      return false;
    }
    DotsSharing$EditionShareDetails other = (DotsSharing$EditionShareDetails) o;
    // An id parsed as "" is unequal to an absent id, even though both strings hold "".
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (!this.appId_.equals(other.appId_)) {
      return false;
    }
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31, with the class name mixed in first. The presence bit is not hashed, which
    // stays consistent with equals.
    int result = 527 + ((DotsSharing$EditionShareDetails.class.getName()).hashCode());
    result = 31 * result + appId_.hashCode();
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // The id is written as field 1, and super.writeTo follows with any unknown fields kept from
    // parsing.
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(1, appId_);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, appId_);
    }

    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // readTag returns 0 at end of input, and the loop then returns this. Any unknown tag is
      // stored, or stops parsing if storeUnknownField returns false.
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
        // Tag 10 (field 1, length-delimited) holds the app id; the last occurrence wins.
        case 10: {
          this.appId_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
      }
    }
  }
}
