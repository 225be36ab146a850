/*
 * Holds a video summary and a context id string, and converts them to and from the protocol buffer
 * wire format. mergeFrom reads tags until input ends, and writeTo emits field 1, then field 2,
 * then the unknown fields the base class keeps. computeSerializedSize counts the same bytes. The
 * summary counts as present when it is non-null, while the context id needs bit 1 of bitField0_.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$VideoDeeplinkInfo extends ExtendableMessageNano<DotsShared$VideoDeeplinkInfo> implements Cloneable {
  public DotsShared$VideoSummary videoSummary = null;
  public String contextId_ = "";
  /**
   * Bit 1 marks contextId_ as set. Assigning contextId_ directly without setting the bit leaves it
   * out of writeTo and computeSerializedSize.
   */
  public int bitField0_ = 0;

  public DotsShared$VideoDeeplinkInfo() {
    this.cachedSize = -1;
  }

  @Override
  public final DotsShared$VideoDeeplinkInfo clone() {
    try {
      DotsShared$VideoDeeplinkInfo clone = super.clone();
      // super.clone copies fields shallowly, so the clone refers to the same summary object as the
      // original.
      if (this.videoSummary != null) {
        clone.videoSummary = this.videoSummary;
      }
      return clone;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      // Tags are (field << 3) | wire type: 10 is field 1 and 18 is field 2, both length-delimited,
      // and 0 means the input is exhausted.
      switch (tag) {
        case 0:
          return this;
        default:
          // Unrecognized fields go into unknownFieldData so writeTo can emit them again, and a
          // false result ends parsing.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 10:
          // The summary is a lite message, so it is read through its parser and replaces any previous value.
          this.videoSummary = (DotsShared$VideoSummary) input.readMessageLite(DotsShared$VideoSummary.DEFAULT_INSTANCE.getParserForType());
          break;
        case 18:
          this.contextId_ = input.readString();
          this.bitField0_ |= 1;
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.videoSummary != null) {
      output.writeMessageLite(1, this.videoSummary);
    }
    if ((this.bitField0_ & 1) != 0) {
      output.writeString(2, this.contextId_);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.videoSummary != null) {
      size += CodedOutputStream.computeMessageSize(1, this.videoSummary);
    }
    if ((this.bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.contextId_);
    }
    return size;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsShared$VideoDeeplinkInfo)) {
      return false;
    }
    DotsShared$VideoDeeplinkInfo other = (DotsShared$VideoDeeplinkInfo)o;
    if (this.videoSummary == null) {
      if (other.videoSummary != null) {
        return false;
      }
    } else if (!this.videoSummary.equals(other.videoSummary)) {
      return false;
    }
    // The presence bit is compared as well as the string, so an unset contextId_ differs from one
    // explicitly set to an empty string.
    if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
      return false;
    }
    if (!this.contextId_.equals(other.contextId_)) {
      return false;
    }
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    // With a null summary, an empty contextId_ (hash 0) and no unknown data, the result reduces to
    // (527 + class-name hash) * 29791.
    int i = 527 + getClass().getName().hashCode();
    int i2 = (this.videoSummary == null ? 0 : this.videoSummary.hashCode()) + i * 31;
    i2 = i2 * 31 + this.contextId_.hashCode();
    i = i2 * 31;
    i2 = ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) ? 0 : this.unknownFieldData.hashCode();
    return i2 + i;
  }
}
