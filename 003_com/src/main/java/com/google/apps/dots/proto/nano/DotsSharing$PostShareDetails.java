/*
 * Carries two optional strings, a post id (field 1) and a story app id (field 2), as a protobuf
 * nano message. mergeFrom sets presence bits 0x1 and 0x2 in bitField0_ as each field arrives.
 * writeTo and computeSerializedSize emit only fields whose bits are set, so they stay in
 * agreement. equals compares each field's bit and then its value, while hashCode uses the values
 * and any unknown fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharing$PostShareDetails extends ExtendableMessageNano<DotsSharing$PostShareDetails> implements Cloneable {
  public DotsSharing$PostShareDetails() {
    super();
    this.cachedSize = -1;
  }

  public String postId_ = "";
  public String storyAppId_ = "";
  /**
   * Bit 0x1 marks postId_ present and bit 0x2 marks storyAppId_ present.
   */
  public int bitField0_;

  @Override
  public final DotsSharing$PostShareDetails clone() {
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
    if (!(o instanceof DotsSharing$PostShareDetails)) {
      return false;
    }
    DotsSharing$PostShareDetails other = (DotsSharing$PostShareDetails) o;
    // Example: one message with postId_ parsed as "" and another never given it differ here, even
    // though both strings are "".
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (!this.postId_.equals(other.postId_)) {
      return false;
    }
    if ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
      return false;
    }
    if (!this.storyAppId_.equals(other.storyAppId_)) {
      return false;
    }
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31. Both strings are hashed whether present or not, since absent ones still hold
    // "".
    int result = 527 + ((DotsSharing$PostShareDetails.class.getName()).hashCode());
    result = 31 * result + postId_.hashCode();
    result = 31 * result + storyAppId_.hashCode();
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Fields are written in field-number order only when present; retained unknown fields come
    // last via super.writeTo.
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(1, postId_);
    }
    if ((bitField0_ & 0x2) != 0) {
      output.writeString(2, storyAppId_);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, postId_);
    }
    if ((bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, storyAppId_);
    }

    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Case 0 means end of input. The default case keeps unrecognized fields, or ends parsing
      // when storeUnknownField returns false.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a repeated occurrence overwrites the
        // earlier post id.
        case 10: {
          this.postId_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
        // Tag 18 is field 2, the story app id, with the same last-one-wins rule.
        case 18: {
          this.storyAppId_ = input.readString();
          bitField0_ |= 0x2;
          break;
        }
      }
    }
  }
}
