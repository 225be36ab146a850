/*
 * Holds a parsed native body, made of a version number and one root part, and reads and writes it
 * in the protobuf wire format through the nano runtime. mergeFrom fills the fields and sets a
 * presence bit for the version. writeTo and computeSerializedSize emit only what is present, and
 * both must test the same conditions so the size matches the bytes written. clone, equals and
 * hashCode each recurse into the root part.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsNativeBody$NativeBody extends ExtendableMessageNano<DotsNativeBody$NativeBody> implements Cloneable {
  public DotsNativeBody$NativeBodyPart rootPart;
  
  /**
   * Bit 1 records that the version was read. The bit, not the value, decides whether field 1 is
   * written, so an explicit version of 0 is still written.
   */
  private int bitField0_;
  private int nativeBodyVersion_;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 means the input is used up.
        case 0:
          return this;
        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
        case 8:
          {
            nativeBodyVersion_ = input.readRawVarint32();
            bitField0_ |= 1;
            break;
          }
        // Tag 18 is field 2, length-delimited (2 << 3 | 2). An existing root part is reused, so a
        // second occurrence merges into the first instead of replacing it.
        case 18:
          {
            if (rootPart == null) {
              rootPart = new DotsNativeBody$NativeBodyPart();
            }
            input.readMessage(rootPart);
            break;
          }
        default:
          {
            // Any other tag is kept as unknown data so it is written out again. A false return, as
            // for an end-group tag, stops parsing.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
          }
      }
    }
  }

  public DotsNativeBody$NativeBody() {
    this.rootPart = null;

    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final DotsNativeBody$NativeBody clone() {
    try {
      DotsNativeBody$NativeBody cloned = super.clone();
      if (rootPart != null) {
        // The root part is cloned as well, so the copy's tree can be changed without touching this
        // one.
        cloned.rootPart = rootPart.clone();
      }
      return cloned;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DotsNativeBody$NativeBody)) {
      return false;
    }
    DotsNativeBody$NativeBody otherNativeBody = (DotsNativeBody$NativeBody) other;
    if (((bitField0_ & 1) != (otherNativeBody.bitField0_ & 1))) {
      return false;
    }
    if (!(nativeBodyVersion_ == otherNativeBody.nativeBodyVersion_)) {
      return false;
    }
    if (rootPart == null) {
      if (otherNativeBody.rootPart != null) {
        return false;
      }
    } else if (!rootPart.equals(otherNativeBody.rootPart)) {
      return false;
    }
    // A null and an empty unknown-field store count as equal.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return otherNativeBody.unknownFieldData == null || otherNativeBody.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(otherNativeBody.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    final int prime = 31;
    int result = 17;
    result = prime * result + getClass().getName().hashCode();
    int bitFieldHashCode = 0;
    // Since bitFieldHashCode starts at 0, this adds the version unchanged, whether or not its
    // presence bit is set.
    bitFieldHashCode = prime * bitFieldHashCode + (nativeBodyVersion_);
    result = prime * result + bitFieldHashCode;
    result = prime * result + ((rootPart == null) ? 0 : rootPart.hashCode());
    result = (prime * result)
        + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0_ & 1) != 0) {
      output.writeInt32(1, nativeBodyVersion_);
    }
    if (rootPart != null) {
      output.writeMessage(2, rootPart);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, nativeBodyVersion_);
    }
    if (rootPart != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, rootPart);
    }
    return size;
  }
}
