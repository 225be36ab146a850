/*
 * Pairs an optional video summary (field 1) with an optional story app id (field 2). The video
 * summary is a protobuf-lite message embedded in this nano message. The summary has no presence
 * bit: it counts as present whenever it is non-null. The story app id uses bit 0x1 of bitField0_.
 * mergeFrom reads the summary with the lite parser and merges repeated occurrences into one, and
 * writeTo and computeSerializedSize use lite-side calls for the summary and nano calls for the
 * string.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary$Builder;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharing$VideoShareDetails extends ExtendableMessageNano<DotsSharing$VideoShareDetails> implements Cloneable {
  public DotsSharing$VideoShareDetails() {
    super();
    // The summary starts null, which means absent.
    this.videoSummary = null;
    this.cachedSize = -1;
  }

  /**
   * Presence is defined by being non-null; writing, sizing, equals and hashCode all follow that
   * rule.
   */
  public DotsShared$VideoSummary videoSummary;
  public String storyAppId_ = "";
  /**
   * Bit 0x1 marks storyAppId_ present; the summary is not tracked here.
   */
  public int bitField0_;

  /**
   * The clone gets the same summary object as the original, not a copy. The string and the bits
   * are copied by super.clone.
   */
  @Override
  public final DotsSharing$VideoShareDetails clone() {
    DotsSharing$VideoShareDetails result = null;
    try {
      result = super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
      // This check and assignment give the same reference that super.clone already placed in the
      // copy.
      if (this.videoSummary != null) {
        result.videoSummary = this.videoSummary;
      }
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsSharing$VideoShareDetails)) {
      return false;
    }
    DotsSharing$VideoShareDetails other = (DotsSharing$VideoShareDetails) o;
    // The summaries are compared with the lite message's own equals; both null counts as equal.
    if (this.videoSummary == null) {
      if (other.videoSummary != null) {
        return false;
      }
    } else if (!this.videoSummary.equals(other.videoSummary)) {
      return false;
    }
    // A parsed empty story app id differs from an absent one, because presence bits are compared
    // before values.
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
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
    int result = 527 + ((DotsSharing$VideoShareDetails.class.getName()).hashCode());
    // 527 is 17 * 31; a null summary contributes 0.
    result = 31 * result + (videoSummary == null ? 0 : videoSummary.hashCode());
    result = 31 * result + storyAppId_.hashCode();
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // The lite summary is written through writeMessageLite as field 1, followed by the string as
    // field 2 when its bit is set.
    if (this.videoSummary != null) {
      output.writeMessageLite(1, this.videoSummary);
    }
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(2, storyAppId_);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    // The summary is sized with the lite CodedOutputStream, which has to agree with what
    // writeMessageLite emits.
    if (this.videoSummary != null) {
      size += CodedOutputStream.computeMessageSize(1, this.videoSummary);
    }
    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, storyAppId_);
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
        // Tag 10 is field 1, length-delimited, and carries the embedded lite summary.
        case 10: {
          // The summary is parsed with the lite type's own parser, taken from its default
          // instance.
          DotsShared$VideoSummary tmp_mergeFrom_1 = (DotsShared$VideoSummary) input.readMessageLite(DotsShared$VideoSummary.DEFAULT_INSTANCE.getParserForType());
          if (this.videoSummary != null) {
            // Merge the newly read summary on top of the existing one.
            GeneratedMessageLite$Builder builder = ((GeneratedMessageLite) this.videoSummary).createBuilder();
            builder.mergeFrom((GeneratedMessageLite) this.videoSummary);
            tmp_mergeFrom_1 = (DotsShared$VideoSummary) ((MessageLite$Builder) ((DotsShared$VideoSummary$Builder) builder).mergeFrom(tmp_mergeFrom_1)).build();
          }
          // After this step the field holds either the first summary read or the merged result, so
          // repeated field-1 occurrences accumulate instead of the last one winning outright.
          this.videoSummary = tmp_mergeFrom_1;
          break;
        }
        // Tag 18 is field 2, the story app id, which marks bit 0x1 present; the last occurrence
        // wins.
        case 18: {
          this.storyAppId_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
      }
    }
  }
}
