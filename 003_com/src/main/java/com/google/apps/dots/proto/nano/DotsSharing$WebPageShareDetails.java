/*
 * Pairs an optional web page summary (field 1) with an optional story app id (field 2). The web
 * page summary is a protobuf-lite message embedded in this nano message. The summary counts as
 * present whenever it is non-null, while the story app id uses bit 0x1 of bitField0_. mergeFrom
 * parses the summary with the lite parser and merges repeated occurrences into the one already
 * held. writeTo and computeSerializedSize use lite-side calls for the summary and nano calls for
 * the string, so the two must stay in step.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary$Builder;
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

public final class DotsSharing$WebPageShareDetails extends ExtendableMessageNano<DotsSharing$WebPageShareDetails> implements Cloneable {
  public DotsSharing$WebPageShareDetails() {
    super();
    // The summary starts null, meaning absent.
    this.webPageSummary = null;
    this.cachedSize = -1;
  }

  /**
   * This field has no presence bit. Non-null means present in writeTo, computeSerializedSize,
   * equals and hashCode.
   */
  public DotsShared$WebPageSummary webPageSummary;
  public String storyAppId_ = "";
  /**
   * Bit 0x1 marks storyAppId_ present; only mergeFrom sets it here.
   */
  public int bitField0_;

  /**
   * The clone shares the original's summary object rather than getting its own copy. All other
   * fields are copied by super.clone.
   */
  @Override
  public final DotsSharing$WebPageShareDetails clone() {
    DotsSharing$WebPageShareDetails result = null;
    try {
      result = super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
      // This reassigns the same reference that super.clone already set on the copy.
      if (this.webPageSummary != null) {
        result.webPageSummary = this.webPageSummary;
      }
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsSharing$WebPageShareDetails)) {
      return false;
    }
    DotsSharing$WebPageShareDetails other = (DotsSharing$WebPageShareDetails) o;
    // Summaries are compared with the lite message's equals; two null summaries are equal, and
    // null versus non-null is not.
    if (this.webPageSummary == null) {
      if (other.webPageSummary != null) {
        return false;
      }
    } else if (!this.webPageSummary.equals(other.webPageSummary)) {
      return false;
    }
    // A story app id parsed as "" is unequal to an absent one, since the bits are checked first.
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
    int result = 527 + ((DotsSharing$WebPageShareDetails.class.getName()).hashCode());
    // 527 is 17 * 31. A null summary adds 0, and the string is hashed whether present or not.
    result = 31 * result + (webPageSummary == null ? 0 : webPageSummary.hashCode());
    result = 31 * result + storyAppId_.hashCode();
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // The summary is written with writeMessageLite as field 1 whenever it is non-null, then the
    // story app id as field 2 if its bit is set, then any unknown fields.
    if (this.webPageSummary != null) {
      output.writeMessageLite(1, this.webPageSummary);
    }
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(2, storyAppId_);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    // Sizing uses the lite CodedOutputStream for the summary so that it matches the bytes
    // writeMessageLite produces.
    if (this.webPageSummary != null) {
      size += CodedOutputStream.computeMessageSize(1, this.webPageSummary);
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
        // Tag 10 is field 1 with wire type 2, the embedded lite summary.
        case 10: {
          // The summary is parsed with the lite type's own parser, cast to Parser for the nano
          // input's readMessageLite.
          DotsShared$WebPageSummary tmp_mergeFrom_1 = (DotsShared$WebPageSummary) input.readMessageLite((Parser) DotsShared$WebPageSummary.DEFAULT_INSTANCE.getParserForType());
          if (this.webPageSummary != null) {
            // Merge the newly read summary on top of the existing one.
            GeneratedMessageLite$Builder builder = ((GeneratedMessageLite) this.webPageSummary).createBuilder();
            builder.mergeFrom((GeneratedMessageLite) this.webPageSummary);
            tmp_mergeFrom_1 = (DotsShared$WebPageSummary) ((MessageLite$Builder) ((DotsShared$WebPageSummary$Builder) builder).mergeFrom(tmp_mergeFrom_1)).build();
          }
          // The field ends up holding either the first summary read or the merge of the old and
          // new ones, so repeated field-1 entries accumulate.
          this.webPageSummary = tmp_mergeFrom_1;
          break;
        }
        // Tag 18 is field 2 (2 << 3 | 2), the story app id, which sets bit 0x1; the last
        // occurrence wins.
        case 18: {
          this.storyAppId_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
      }
    }
  }
}
