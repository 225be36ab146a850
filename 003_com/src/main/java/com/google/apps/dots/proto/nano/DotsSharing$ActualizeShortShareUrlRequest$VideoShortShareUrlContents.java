/*
 * Holds a single optional string, the video id, as a protobuf nano message. mergeFrom fills it
 * from the wire, and writeTo and computeSerializedSize emit it. equals, hashCode and clone compare
 * and copy it. Bit 0x1 of bitField0_ records whether the id is present, and both writing and
 * sizing test that bit, so an id assigned directly without setting the bit is left out of the
 * output.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents extends
    ExtendableMessageNano<DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents>
    implements Cloneable {
  public DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents() {
    super();
    // Setting cachedSize to -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  public String videoId_ = "";
  /**
   * Bit 0x1 is set when videoId_ is read from the wire; an absent id keeps the empty-string
   * default with the bit clear.
   */
  public int bitField0_;

  @Override
  public final DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents clone() {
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
    if (!(o instanceof DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents)) {
      return false;
    }
    DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents other = (DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents) o;
    // Presence is compared before the value, so a present empty id and an absent id are unequal
    // even though both hold "".
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (!this.videoId_.equals(other.videoId_)) {
      return false;
    }
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31, and the class name seeds the hash. Presence bits are left out, which stays
    // consistent with equals because equal messages also hold equal values.
    int result = 527 + ((DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents.class.getName()).hashCode());
    result = 31 * result + videoId_.hashCode();
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // The id is written only when present, as field 1 with length-delimited encoding, and
    // super.writeTo then appends any stored unknown fields.
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(1, videoId_);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, videoId_);
    }

    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at the end of input, which ends parsing normally.
        case 0:
          return this;
        default: {
          // Unrecognized tags are kept in unknownFieldData so they survive a round trip; if
          // storeUnknownField returns false, parsing stops and the message is returned as it
          // stands.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a repeated occurrence overwrites the
        // earlier id.
        case 10: {
          this.videoId_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
      }
    }
  }
}
