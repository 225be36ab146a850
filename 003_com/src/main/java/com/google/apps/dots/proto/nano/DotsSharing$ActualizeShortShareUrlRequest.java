/*
 * Builds the request that carries a predicted short share URL together with exactly one kind of
 * content: web-page contents (field 2) or video contents (field 3). The two content messages form
 * a oneof whose selection lives in oneof_contents_: -1 for none, 0 for web page, 1 for video.
 * writeTo, computeSerializedSize, hashCode and equals use only the selected member, and mergeFrom
 * switches the selection to whichever member field was read last. The predicted URL has its own
 * presence bit, 0x1 of bitField0_, which only the setter and the parser set.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharing$ActualizeShortShareUrlRequest extends ExtendableMessageNano implements
    Cloneable {
  public DotsSharing$ActualizeShortShareUrlRequest() {
    super();
    // The constructor starts with no member selected and both members null.
    this.oneof_contents_ = -1;
    this.webPageShareUrlContents = null;
    this.oneof_contents_ = -1;
    this.videoShareUrlContents = null;
    this.cachedSize = -1;
  }

  /**
   * Bit 0x1 marks predictedShortShareUrl_ as present. It is private, so only
   * setPredictedShortShareUrl or mergeFrom can set it.
   */
  private int bitField0_;
  private String predictedShortShareUrl_ = "";
  public DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents webPageShareUrlContents;
  public DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents videoShareUrlContents;
  /**
   * Selects the active member: 0 for webPageShareUrlContents, 1 for videoShareUrlContents, -1 for
   * none. Whoever sets this to 0 or 1 must also supply a non-null member, because writing and
   * sizing pass the selected member on without a null check.
   */
  public int oneof_contents_ = -1;

  /**
   * Throws on null and marks the URL present, so even an empty string is serialized as field 1.
   * Returns this for chaining.
   */
  public final DotsSharing$ActualizeShortShareUrlRequest setPredictedShortShareUrl(String predictedShortShareUrl) {
    if (predictedShortShareUrl == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x1;
    predictedShortShareUrl_ = predictedShortShareUrl;
    return this;
  }

  /**
   * Performs a deep copy: super.clone copies the fields shallowly, then each non-null content
   * message is replaced by its own clone, so editing the copy's contents leaves this request
   * untouched. Both members are copied even when unselected.
   */
  private final DotsSharing$ActualizeShortShareUrlRequest clone_2() {
    try {
      DotsSharing$ActualizeShortShareUrlRequest result = (DotsSharing$ActualizeShortShareUrlRequest) super.clone();
      if (this.webPageShareUrlContents != null) {
        result.webPageShareUrlContents = this.webPageShareUrlContents.clone();
      }
      if (this.videoShareUrlContents != null) {
        result.videoShareUrlContents = this.videoShareUrlContents.clone();
      }
      return result;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsSharing$ActualizeShortShareUrlRequest)) {
      return false;
    }
    DotsSharing$ActualizeShortShareUrlRequest other = (DotsSharing$ActualizeShortShareUrlRequest) o;
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (!this.predictedShortShareUrl_.equals(other.predictedShortShareUrl_)) {
      return false;
    }
    // Only the member selected by oneof_contents_ is compared, as hashCode counts only the selected
    // member, which gives equal requests equal hashes.
    if (this.oneof_contents_ != other.oneof_contents_) {
      return false;
    }
    // Example: if both requests select 0, only their web-page contents are compared, and differing
    // video contents are ignored.
    if (this.oneof_contents_ == 0) {
      if (this.webPageShareUrlContents == null) {
        if (other.webPageShareUrlContents != null) {
          return false;
        }
      } else if (!this.webPageShareUrlContents.equals(other.webPageShareUrlContents)) {
        return false;
      }
    }
    if (this.oneof_contents_ == 1) {
      if (this.videoShareUrlContents == null) {
        if (other.videoShareUrlContents != null) {
          return false;
        }
      } else if (!this.videoShareUrlContents.equals(other.videoShareUrlContents)) {
        return false;
      }
    }
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int result = 527 + ((DotsSharing$ActualizeShortShareUrlRequest.class.getName()).hashCode());
    result = 31 * result + predictedShortShareUrl_.hashCode();
    // An unselected member counts as null, so a leftover member that is no longer selected does
    // not change the hash.
    DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents tmp_result_1 = this.webPageShareUrlContents;
    if (oneof_contents_ != 0) {
      tmp_result_1 = null;
    }
    result = 31 * result + (tmp_result_1 == null ? 0 : tmp_result_1.hashCode());
    DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents tmp_result_4 = this.videoShareUrlContents;
    if (oneof_contents_ != 1) {
      tmp_result_4 = null;
    }
    result = 31 * result + (tmp_result_4 == null ? 0 : tmp_result_4.hashCode());
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(1, predictedShortShareUrl_);
    }
    // Only the selected member is written, so a member that was replaced by a later oneof field
    // stays in memory but never reaches the wire.
    DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents tmp_write_1 = this.webPageShareUrlContents; 
    if (oneof_contents_ == 0) {
      output.writeMessage(2, tmp_write_1);
    }
    DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents tmp_write_4 = this.videoShareUrlContents; 
    if (oneof_contents_ == 1) {
      output.writeMessage(3, tmp_write_4);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, predictedShortShareUrl_);
    }
    // The size must follow the same selection rule as writeTo, or the length prefix would not
    // match the bytes written.
    DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents tmp_write_1 = this.webPageShareUrlContents; 
    if (oneof_contents_ == 0) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, tmp_write_1);
    }
    DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents tmp_write_4 = this.videoShareUrlContents; 
    if (oneof_contents_ == 1) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, tmp_write_4);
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
        case 10: {
          this.predictedShortShareUrl_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
        // Tag 18 is field 2 (length-delimited). An existing web-page member is reused, so its
        // fields are merged with the newly read ones rather than replaced.
        case 18: {
          if (this.webPageShareUrlContents == null) {
            this.webPageShareUrlContents = new DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents();
          }
          input.readMessage(this.webPageShareUrlContents);
          // The selection switches to the member just read. Example: input with field 2 followed
          // by field 3 ends with oneof_contents_ = 1, and only the video contents will be written
          // back out.
          this.oneof_contents_ = 0;
          break;
        }
        // Tag 26 is field 3 (3 << 3 | 2), the video contents, handled the same way as the web-page
        // case.
        case 26: {
          if (this.videoShareUrlContents == null) {
            this.videoShareUrlContents = new DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents();
          }
          input.readMessage(this.videoShareUrlContents);
          this.oneof_contents_ = 1;
          break;
        }
      }
    }
  }

  /**
   * The public clone hands off to clone_2, which produces the deep copy.
   */
  @Override
  public final DotsSharing$ActualizeShortShareUrlRequest clone() throws CloneNotSupportedException {
    return clone_2();
  }
}
