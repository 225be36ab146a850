/*
 * Holds a search-link summary as a nano protobuf message: three strings (header, title, subtitle)
 * and two nested messages, a client icon and a client link. mergeFrom parses wire-format input
 * into these fields, and writeTo and computeSerializedSize emit only the fields that are present.
 * The strings are marked present by bits in bitField0_, while the nested messages count as present
 * when they are non-null. clone, equals and hashCode all descend into the nested messages.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$SearchLinkSummary extends ExtendableMessageNano<DotsShared$SearchLinkSummary>
    implements Cloneable {
  /**
   * Only bits 0x1 (header_), 0x2 (title_) and 0x4 (subtitle_) are used. The nested messages have
   * no bit, and a null reference means absent.
   */
  private int bitField0_;
  private String header_;
  private String title_;
  private String subtitle_;
  private DotsShared$ClientIcon clientIcon;
  private DotsShared$ClientLink clientLink;

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        case 0: {
          return this;
        }
        case 10: {
          this.header_ = input.readString();
          this.bitField0_ |= 0x1;
          continue;
        }
        case 18: {
          this.title_ = input.readString();
          this.bitField0_ |= 0x2;
          continue;
        }
        case 26: {
          this.subtitle_ = input.readString();
          this.bitField0_ |= 0x4;
          continue;
        }
        // Tag 34 is field 4 with wire type 2. readMessage merges into the existing instance, so a
        // repeated occurrence of the field combines with the earlier one instead of replacing it.
        case 34: {
          if (this.clientIcon == null) {
            this.clientIcon = new DotsShared$ClientIcon();
          }
          input.readMessage(this.clientIcon);
          continue;
        }
        case 42: {
          if (this.clientLink == null) {
            this.clientLink = new DotsShared$ClientLink();
          }
          input.readMessage(this.clientLink);
          continue;
        }
        // Unknown tags are preserved for re-serialization, and a false return from
        // storeUnknownField stops parsing.
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          continue;
        }
      }
    }
  }

  public DotsShared$SearchLinkSummary() {
    this.bitField0_ = 0;
    this.header_ = "";
    this.title_ = "";
    this.subtitle_ = "";
    this.clientIcon = null;
    this.clientLink = null;
    // -1 marks the cached serialized size as not yet computed.
    this.cachedSize = -1;
  }

  /**
   * The nested messages are cloned as well, so that changing the copy's icon or link does not
   * affect the original.
   */
  @Override
  public final DotsShared$SearchLinkSummary clone() {
    DotsShared$SearchLinkSummary cloned;
    try {
      cloned = super.clone();
    }
    catch (CloneNotSupportedException cause) {
      throw new AssertionError((Object)cause);
    }
    if (this.clientIcon != null) {
      cloned.clientIcon = this.clientIcon.clone();
    }
    if (this.clientLink != null) {
      cloned.clientLink = this.clientLink.clone();
    }
    return cloned;
  }
  
  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsShared$SearchLinkSummary)) {
      return false;
    }
    final DotsShared$SearchLinkSummary other = (DotsShared$SearchLinkSummary)o;
    // Each string must match in both its presence bit and its value.
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1) || !this.header_.equals(other.header_)) {
      return false;
    }
    if ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2) || !this.title_.equals(other.title_)) {
      return false;
    }
    if ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4) || !this.subtitle_.equals(other.subtitle_)) {
      return false;
    }
    // A null nested message equals only another null. Otherwise the comparison is delegated to the
    // nested message's equals.
    if (this.clientIcon == null) {
      if (other.clientIcon != null) {
        return false;
      }
    }
    else if (!this.clientIcon.equals(other.clientIcon)) {
      return false;
    }
    if (this.clientLink == null) {
      if (other.clientLink != null) {
        return false;
      }
    }
    else if (!this.clientLink.equals(other.clientLink)) {
      return false;
    }
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    // Uses the same multiply-by-31 chain as equals' field order. A null icon or link adds 0, and
    // the presence bits are left out of the hash.
    final int result = (this.getClass().getName().hashCode() + 527) * 31;
    final int hash = this.header_.hashCode();
    final int hash2 = ((hash + result) * 31 + this.title_.hashCode()) * 31 + this.subtitle_.hashCode();
    final DotsShared$ClientIcon clientIcon = this.clientIcon;
    int hashCode2;
    if (clientIcon == null) {
      hashCode2 = 0;
    }
    else {
      hashCode2 = clientIcon.hashCode();
    }
    final int hashCode3 = (hashCode2 + hash2 * 31) * 31;
    final DotsShared$ClientLink clientLink = this.clientLink;
    int hashCode4;
    if (clientLink == null) {
      hashCode4 = 0;
    }
    else {
      hashCode4 = clientLink.hashCode();
    }
    return ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()) + (hashCode3 + hashCode4) * 31;
  }
  
  @Override
  public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
    if ((this.bitField0_ & 0x1) != 0) {
      output.writeString(1, this.header_);
    }
    if ((this.bitField0_ & 0x2) != 0) {
      output.writeString(2, this.title_);
    }
    if ((this.bitField0_ & 0x4) != 0) {
      output.writeString(3, this.subtitle_);
    }
    // A nested message is written whenever it is non-null, even if it is empty.
    if (this.clientIcon != null) {
      output.writeMessage(4, this.clientIcon);
    }
    if (this.clientLink != null) {
      output.writeMessage(5, this.clientLink);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize() {
    // Mirrors writeTo. computeMessageSize includes the tag, the length prefix and the nested
    // message's own size.
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.header_);
    }
    if ((this.bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.title_);
    }
    if ((this.bitField0_ & 0x4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.subtitle_);
    }
    if (this.clientIcon != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, this.clientIcon);
    }
    if (this.clientLink != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(5, this.clientLink);
    }
    return size;
  }
}
