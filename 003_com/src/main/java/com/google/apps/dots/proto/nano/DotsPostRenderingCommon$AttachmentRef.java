/*
 * Holds an attachment reference as three optional strings, each with a presence bit in bitField0_
 * that mergeFrom sets when it reads that field's tag. writeTo and computeSerializedSize test the
 * same bits in the same order, so the computed size matches the bytes written, and both finish
 * with the unknown fields kept by the superclass. equals needs matching presence bits and strings,
 * while hashCode uses the strings only. clear, run by the constructor, resets every field and bit.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class DotsPostRenderingCommon$AttachmentRef extends
    ExtendableMessageNano<DotsPostRenderingCommon$AttachmentRef> implements Cloneable {
  /**
   * Presence bits: 0x1 attachmentId_, 0x2 attachmentUrl_, 0x4 originalUri_; a field whose bit is
   * clear is neither written nor counted in the size.
   */
  private int bitField0_;
  private String attachmentId_;
  /** The ID of the attachment. */

  public String getAttachmentId() {
    return attachmentId_;
  }
  /**
   * An unset field's getter returns the default that clear stores, so only this bit tells an unset
   * field apart from one read with that same value.
   */
  public boolean hasAttachmentId() {
    return ((bitField0_ & 0x1) != 0);
  }
  private String attachmentUrl_;
  /** The external url for the attachment. */

  public String getAttachmentUrl() {
    return attachmentUrl_;
  }
  public boolean hasAttachmentUrl() {
    return ((bitField0_ & 0x2) != 0);
  }
  private String originalUri_;
  /** The original URI of the attachment, if it exists. */

  public String getOriginalUri() {
    return originalUri_;
  }

  public DotsPostRenderingCommon$AttachmentRef() {
    super();
    clear();
  }

  public DotsPostRenderingCommon$AttachmentRef clear() {
    bitField0_ = 0;
    attachmentId_ = "";
    attachmentUrl_ = "";
    originalUri_ = "";
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public DotsPostRenderingCommon$AttachmentRef clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsPostRenderingCommon$AttachmentRef)) {
      return false;
    }
    DotsPostRenderingCommon$AttachmentRef other = (DotsPostRenderingCommon$AttachmentRef) o;
    // Presence bit and value must both match for each field, so an unset field and one parsed with
    // the default string make two messages unequal.
    return (((bitField0_ & 0x1) == (other.bitField0_ & 0x1))
            && attachmentId_.equals(other.attachmentId_))
        && (((bitField0_ & 0x2) == (other.bitField0_ & 0x2))
            && attachmentUrl_.equals(other.attachmentUrl_))
        && (((bitField0_ & 0x4) == (other.bitField0_ & 0x4))
            && originalUri_.equals(other.originalUri_))
        && ((unknownFieldData == null || unknownFieldData.isEmpty())
            ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
            : unknownFieldData.equals(other.unknownFieldData));
  }

  /**
   * Presence bits are left out, so messages that differ only in those bits share a hash, which
   * equals allows.
   */
  @Override
  public int hashCode() {
    int hash = 17;
    hash = 31 * hash + getClass().getName().hashCode();
    hash = 31 * hash + attachmentId_.hashCode();
    hash = 31 * hash + attachmentUrl_.hashCode();
    hash = 31 * hash + originalUri_.hashCode();
    hash = 31 * hash + ((unknownFieldData == null || unknownFieldData.isEmpty())
        ? 0 : unknownFieldData.hashCode());
    return hash;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(1, attachmentId_);
    }
    if ((bitField0_ & 0x2) != 0) {
      output.writeString(2, attachmentUrl_);
    }
    if ((bitField0_ & 0x4) != 0) {
      output.writeString(3, originalUri_);
    }
    // Unknown fields that mergeFrom kept are written after the known ones, so data this class does
    // not read survives a parse and re-encode.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, attachmentId_);
    }
    if ((bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, attachmentUrl_);
    }
    if ((bitField0_ & 0x4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, originalUri_);
    }
    return size;
  }

  @Override
  public DotsPostRenderingCommon$AttachmentRef mergeFrom(CodedInputByteBufferNano input)
          throws IOException {
    while (true) {
      int tag = input.readTag();
      // Each tag is the field number shifted left three bits plus wire type 2 (length-delimited):
      // field 1 gives 10, field 2 gives 18, field 3 gives 26. A repeated tag overwrites the
      // earlier value. Placing the default arm first does not change which arm matches.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          attachmentId_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
        case 18: {
          attachmentUrl_ = input.readString();
          bitField0_ |= 0x2;
          break;
        }
        case 26: {
          originalUri_ = input.readString();
          bitField0_ |= 0x4;
          break;
        }
      }
    }
  }
}
