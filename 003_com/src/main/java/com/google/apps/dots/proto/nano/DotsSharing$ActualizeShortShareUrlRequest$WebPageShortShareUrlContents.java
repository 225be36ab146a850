/*
 * Holds two optional strings, a canonical URL (field 1) and an AMP URL (field 2), as a protobuf
 * nano message. Presence is tracked in bitField0_: bit 0x1 for the canonical URL and bit 0x2 for
 * the AMP URL. writeTo, computeSerializedSize and equals all consult these bits, so writing and
 * sizing emit exactly the fields whose bits are set. The canonical URL can only be set through
 * setCanonicalUrl or parsing, while ampUrl_ is a public field that callers must pair with bit 0x2
 * themselves.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents extends
    ExtendableMessageNano<DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents>
    implements Cloneable {
  public DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents() {
    super();
    this.cachedSize = -1;
  }

  /**
   * This field is private, so outside parsing its presence bit always moves together with its
   * value.
   */
  private String canonicalUrl_ = "";
  public String ampUrl_ = "";
  public int bitField0_;

  /**
   * Rejects null so that later equals, hashCode and writeTo can call methods on the string without
   * null checks. Setting the bit means even an empty URL is written. Returns this so calls can be
   * chained.
   */
  public final DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents setCanonicalUrl(String canonicalUrl) {
    if (canonicalUrl == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x1;
    canonicalUrl_ = canonicalUrl;
    return this;
  }

  @Override
  public final DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents clone() {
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
    if (!(o instanceof DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents)) {
      return false;
    }
    DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents other = (DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents) o;
    // Each field is checked as a pair: first its presence bit, then its value. A present ""
    // therefore differs from an absent field.
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (!this.canonicalUrl_.equals(other.canonicalUrl_)) {
      return false;
    }
    if ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
      return false;
    }
    if (!this.ampUrl_.equals(other.ampUrl_)) {
      return false;
    }
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31. Both strings feed the hash whether or not they are present; absent ones
    // still hold their "" default.
    int result = 527 + ((DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents.class.getName()).hashCode());
    result = 31 * result + canonicalUrl_.hashCode();
    result = 31 * result + ampUrl_.hashCode();
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Fields are written in ascending field-number order, each only when its bit is set; any
    // unknown fields kept from parsing follow through super.writeTo.
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(1, canonicalUrl_);
    }
    if ((bitField0_ & 0x2) != 0) {
      output.writeString(2, ampUrl_);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    // This must test the same bits as writeTo, since the computed size has to match the bytes
    // actually written.
    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, canonicalUrl_);
    }
    if ((bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, ampUrl_);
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
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2 (length-delimited), so it carries the canonical URL.
        case 10: {
          this.canonicalUrl_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
        // Tag 18 is field 2 (2 << 3 | 2), so it carries the AMP URL; a later occurrence replaces
        // the earlier value.
        case 18: {
          this.ampUrl_ = input.readString();
          bitField0_ |= 0x2;
          break;
        }
      }
    }
  }
}
