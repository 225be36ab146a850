/*
 * Holds web content settings for a part: an id string, a transparent-background flag and a scroll
 * type of 0 or 1, each with its own presence bit. mergeFrom sets the bits as fields arrive.
 * writeTo and computeSerializedSize emit only fields whose bits are set, and the scroll type also
 * needs a non-null value.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsNativeBody$WebDetails$ScrollType;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsNativeBody$WebDetails extends ExtendableMessageNano<DotsNativeBody$WebDetails>
    implements Cloneable {
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 as a length-delimited string.
        case 10:
          {
            webFieldId_ = input.readString();
            bitField0_ |= 1;
            break;
          }
        // Tag 16 is field 2 as a varint boolean.
        case 16:
          {
            transparentBackground_ = input.readBool();
            bitField0_ |= 2;
            break;
          }
        // Tag 24 is field 3, and only 0 and 1 are accepted. For a value of 2, the position saved
        // before the varint lets the input rewind, the whole field is stored as unknown data, and
        // scrollType_ keeps its old value.
        case 24:
          {
            int value = input.getPosition();
            int rawValue = input.readRawVarint32();
            switch (rawValue) {
              case 0:
              case 1:
                scrollType_ = rawValue;
                bitField0_ |= 4;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
        // Other tags are kept as unknown data; a false return ends parsing.
        default:
          {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
          }
      }
    }
  }

  /**
   * Bits 1, 2 and 4 mark webFieldId_, transparentBackground_ and scrollType_ as read.
   */
  private int bitField0_;
  public String webFieldId_;
  public boolean transparentBackground_;
  public Integer scrollType_;

  public DotsNativeBody$WebDetails() {
    this.webFieldId_ = "";

    this.transparentBackground_ = false;

    // Starts as the number of NATIVE, or null if that constant is null. Bit 4 stays clear, so this
    // default is not written.
    this.scrollType_ = DotsNativeBody$WebDetails$ScrollType.NATIVE == null ? null: Integer.valueOf(DotsNativeBody$WebDetails$ScrollType.NATIVE.value);

    this.cachedSize = -1;
  }

  @Override
  public final DotsNativeBody$WebDetails clone() {
    try {
      // The class's own fields are a String, a boolean and an Integer, all immutable, so copying
      // their references is enough for them.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DotsNativeBody$WebDetails)) {
      return false;
    }
    DotsNativeBody$WebDetails otherWebDetails = (DotsNativeBody$WebDetails) other;
    // Presence bits are compared before values, so a background flag read as false differs from
    // one never read.
    if (((bitField0_ & 1) != (otherWebDetails.bitField0_ & 1))) {
      return false;
    }
    if (!webFieldId_.equals(otherWebDetails.webFieldId_)) {
      return false;
    }
    if (((bitField0_ & 2) != (otherWebDetails.bitField0_ & 2))) {
      return false;
    }
    if (!(transparentBackground_ == otherWebDetails.transparentBackground_)) {
      return false;
    }
    if (((bitField0_ & 4) != (otherWebDetails.bitField0_ & 4))) {
      return false;
    }
    if (scrollType_ != otherWebDetails.scrollType_) {
      return false;
    }
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return otherWebDetails.unknownFieldData == null || otherWebDetails.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(otherWebDetails.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    final int prime = 31;
    int result = 17;
    result = prime * result + getClass().getName().hashCode();
    int bitFieldHashCode = 0;
    bitFieldHashCode = prime * bitFieldHashCode
        + (webFieldId_.hashCode());
    result = prime * result + bitFieldHashCode;
    bitFieldHashCode = 0;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    bitFieldHashCode = prime * bitFieldHashCode + (transparentBackground_ ? 1231 : 1237);
    result = prime * result + bitFieldHashCode;
    // Skipped entirely when scrollType_ is null, instead of adding 0.
    if (scrollType_ != null) {
      result = prime * result + scrollType_.intValue();
    }
    result = (prime * result)
        + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0_ & 1) != 0) {
      output.writeString(1, webFieldId_);
    }
    if ((bitField0_ & 2) != 0) {
      output.writeBool(2, transparentBackground_);
    }
    // Both the presence bit and a non-null value are needed.
    if ((bitField0_ & 4) != 0 
        && scrollType_ != null) {
      output.writeInt32(3, scrollType_.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the superclass's unknown-field size and then mirrors writeTo field by field
    // under the same tests.
    int size = super.computeSerializedSize();
    if ((bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, webFieldId_);
    }
    if ((bitField0_ & 2) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(2, transparentBackground_);
    }
    if ((bitField0_ & 4) != 0 
        && scrollType_ != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, scrollType_.intValue());
    }
    return size;
  }
}
