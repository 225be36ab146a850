/*
 * Assembles a share request from three parts: an optional message (field 2), a repeated list of
 * contacts (field 3), and at most one content-details member. The contacts are protobuf-lite
 * messages, not nano ones. The content-details member is a oneof over post (field 6), web page
 * (7), video (8) and edition (9), selected by oneof_content_details_, where -1 means none and 0 to
 * 3 follow that order. mergeFrom appends contacts and switches the selection to the last member
 * read. writeTo and computeSerializedSize emit only the selected member. hashCode counts only the
 * selected member, while equals compares the selection and then all four members.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsSharing$ShareRequest extends ExtendableMessageNano implements Cloneable {
  public DotsSharing$ShareRequest() {
    super();
    // The constructor starts with no member selected and all four members null.
    this.oneof_content_details_ = -1;
    this.postShareDetails = null;
    this.oneof_content_details_ = -1;
    this.webPageShareDetails = null;
    this.oneof_content_details_ = -1;
    this.videoShareDetails = null;
    this.oneof_content_details_ = -1;
    this.editionShareDetails = null;
    this.cachedSize = -1;
  }

  /**
   * Bit 0x1 marks shareMessage_ as present; no other bits are used in this message.
   */
  public int bitField0_;
  public String shareMessage_ = "";
  /**
   * Starts as an empty array rather than null, although the array checks in writeTo and sizing
   * still tolerate null.
   */
  public com.google.apps.dots.proto.DotsContactInfo$ContactInfo[] contacts = new com.google.apps.dots.proto.DotsContactInfo$ContactInfo[0];
  public DotsSharing$PostShareDetails postShareDetails;
  public DotsSharing$WebPageShareDetails webPageShareDetails;
  public DotsSharing$VideoShareDetails videoShareDetails;
  public DotsSharing$EditionShareDetails editionShareDetails;
  /**
   * Selects the content-details member: 0 post, 1 web page, 2 video, 3 edition, -1 none. Whoever
   * selects a member must make sure it is non-null, since writing and sizing pass the selected
   * member on without checking.
   */
  public int oneof_content_details_ = -1;

  /**
   * super.clone copies fields shallowly. The contacts array is then rebuilt as a new array holding
   * the same contact objects, so resizing one request's array does not affect the other. Each
   * non-null details member is replaced by its own clone.
   */
  private final DotsSharing$ShareRequest clone_2() {
    try {
      DotsSharing$ShareRequest result = (DotsSharing$ShareRequest) super.clone();
      // An empty or null array is left as it is, shared with the copy.
      if (this.contacts != null && this.contacts.length > 0) {
        result.contacts = new com.google.apps.dots.proto.DotsContactInfo$ContactInfo[this.contacts.length];
        for (int i = 0; i < this.contacts.length; i++) {
          if (this.contacts[i] != null) {
            result.contacts[i] = this.contacts[i];
          }
        }
      }
      // All four members are cloned when non-null, including unselected ones, so the copy keeps
      // leftover members exactly as the original does.
      if (this.postShareDetails != null) {
        result.postShareDetails = this.postShareDetails.clone();
      }
      if (this.webPageShareDetails != null) {
        result.webPageShareDetails = this.webPageShareDetails.clone();
      }
      if (this.videoShareDetails != null) {
        result.videoShareDetails = this.videoShareDetails.clone();
      }
      if (this.editionShareDetails != null) {
        result.editionShareDetails = this.editionShareDetails.clone();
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
    if (!(o instanceof DotsSharing$ShareRequest)) {
      return false;
    }
    DotsSharing$ShareRequest other = (DotsSharing$ShareRequest) o;
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (!this.shareMessage_.equals(other.shareMessage_)) {
      return false;
    }
    if (!InternalNano.equals(this.contacts, other.contacts)) {
      return false;
    }
    // The selection must match first. After that, every member is compared, selected or not, so
    // two requests that differ only in a leftover unselected member are unequal.
    if (this.oneof_content_details_ != other.oneof_content_details_) {
      return false;
    }
    // Each member pair is equal when both are null or when equals on the first returns true.
    if (this.postShareDetails == null) {
      if (other.postShareDetails != null) {
        return false;
      }
    } else if (!this.postShareDetails.equals(other.postShareDetails)) {
      return false;
    }
    if (this.webPageShareDetails == null) {
      if (other.webPageShareDetails != null) {
        return false;
      }
    } else if (!this.webPageShareDetails.equals(other.webPageShareDetails)) {
      return false;
    }
    if (this.videoShareDetails == null) {
      if (other.videoShareDetails != null) {
        return false;
      }
    } else if (!this.videoShareDetails.equals(other.videoShareDetails)) {
      return false;
    }
    if (this.editionShareDetails == null) {
      if (other.editionShareDetails != null) {
        return false;
      }
    } else if (!this.editionShareDetails.equals(other.editionShareDetails)) {
      return false;
    }
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int result = 527 + ((DotsSharing$ShareRequest.class.getName()).hashCode());
    result = 31 * result + shareMessage_.hashCode();
    result = 31 * result + InternalNano.hashCode(this.contacts);
    // An unselected member is hashed as null. Example: with oneof_content_details_ = 2, only
    // videoShareDetails contributes, and the other three add 0 at their steps.
    DotsSharing$PostShareDetails tmp_result_2 = this.postShareDetails;
    if (oneof_content_details_ != 0) {
      tmp_result_2 = null;
    }
    result = 31 * result + (tmp_result_2 == null ? 0 : tmp_result_2.hashCode());
    DotsSharing$WebPageShareDetails tmp_result_5 = this.webPageShareDetails;
    if (oneof_content_details_ != 1) {
      tmp_result_5 = null;
    }
    result = 31 * result + (tmp_result_5 == null ? 0 : tmp_result_5.hashCode());
    DotsSharing$VideoShareDetails tmp_result_8 = this.videoShareDetails;
    if (oneof_content_details_ != 2) {
      tmp_result_8 = null;
    }
    result = 31 * result + (tmp_result_8 == null ? 0 : tmp_result_8.hashCode());
    DotsSharing$EditionShareDetails tmp_result_11 = this.editionShareDetails;
    if (oneof_content_details_ != 3) {
      tmp_result_11 = null;
    }
    result = 31 * result + (tmp_result_11 == null ? 0 : tmp_result_11.hashCode());
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // The message goes out as field 2, not field 1; the field numbers follow the declared schema,
    // not the order of the Java fields.
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(2, shareMessage_);
    }
    // Each non-null contact is written as its own field 3 entry, in array order, and null slots
    // are skipped.
    if (this.contacts != null && this.contacts.length > 0) {
      for (int i = 0; i < this.contacts.length; i++) {
        com.google.apps.dots.proto.DotsContactInfo$ContactInfo element = this.contacts[i];
        if (element != null) {
          output.writeMessageLite(3, element);
        }
      }
    }
    // Exactly one member, the selected one, is written; a member left over from an earlier oneof
    // field is dropped on serialization.
    DotsSharing$PostShareDetails tmp_write_1 = this.postShareDetails; 
    if (oneof_content_details_ == 0) {
      output.writeMessage(6, tmp_write_1);
    }
    DotsSharing$WebPageShareDetails tmp_write_4 = this.webPageShareDetails; 
    if (oneof_content_details_ == 1) {
      output.writeMessage(7, tmp_write_4);
    }
    DotsSharing$VideoShareDetails tmp_write_7 = this.videoShareDetails; 
    if (oneof_content_details_ == 2) {
      output.writeMessage(8, tmp_write_7);
    }
    DotsSharing$EditionShareDetails tmp_write_10 = this.editionShareDetails; 
    if (oneof_content_details_ == 3) {
      output.writeMessage(9, tmp_write_10);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, shareMessage_);
    }
    // Contacts are sized with the lite CodedOutputStream.computeMessageSize because they are lite
    // messages. This has to match what writeMessageLite emits for the same element.
    if (this.contacts != null && this.contacts.length > 0) {
      for (int i = 0; i < this.contacts.length; i++) {
        com.google.apps.dots.proto.DotsContactInfo$ContactInfo element = this.contacts[i];
        if (element != null) {
          size += CodedOutputStream.computeMessageSize(3, element);
        }
      }
    }
    DotsSharing$PostShareDetails tmp_write_1 = this.postShareDetails; 
    if (oneof_content_details_ == 0) {
      size += CodedOutputByteBufferNano.computeMessageSize(6, tmp_write_1);
    }
    DotsSharing$WebPageShareDetails tmp_write_4 = this.webPageShareDetails; 
    if (oneof_content_details_ == 1) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, tmp_write_4);
    }
    DotsSharing$VideoShareDetails tmp_write_7 = this.videoShareDetails; 
    if (oneof_content_details_ == 2) {
      size += CodedOutputByteBufferNano.computeMessageSize(8, tmp_write_7);
    }
    DotsSharing$EditionShareDetails tmp_write_10 = this.editionShareDetails; 
    if (oneof_content_details_ == 3) {
      size += CodedOutputByteBufferNano.computeMessageSize(9, tmp_write_10);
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
        // Tag 18 is field 2 (2 << 3 | 2), the share message; the last occurrence wins.
        case 18: {
          this.shareMessage_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
        // Tag 26 is field 3. A run of consecutive field-3 entries is read in one pass and appended
        // to any contacts already present.
        case 26: {
          // This counts how many field-3 tags follow in a row from the current one, without
          // consuming them, so the array can be grown once.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          // i starts at the current array length, so new contacts go after the existing ones; a
          // null array counts as empty.
          int i = this.contacts == null ? 0 : this.contacts.length;
          com.google.apps.dots.proto.DotsContactInfo$ContactInfo[] newArray = new com.google.apps.dots.proto.DotsContactInfo$ContactInfo[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.contacts, 0, newArray, 0, i);
          }
          // For every entry except the last, the message is read and then the following tag, which
          // is the next field-3 tag, is consumed. Example: with 2 existing contacts and 3
          // incoming, the array has 5 slots, slots 0 and 1 are copied, and this loop fills slots 2
          // and 3.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = (com.google.apps.dots.proto.DotsContactInfo$ContactInfo) input.readMessageLite(com.google.apps.dots.proto.DotsContactInfo$ContactInfo.DEFAULT_INSTANCE.getParserForType());
            input.readTag();
          }
          // The last entry is read without consuming the tag after it, so the outer loop's readTag
          // sees the next field. In the example above, this fills slot 4.
          newArray[i] = (com.google.apps.dots.proto.DotsContactInfo$ContactInfo) input.readMessageLite(com.google.apps.dots.proto.DotsContactInfo$ContactInfo.DEFAULT_INSTANCE.getParserForType());
          this.contacts = newArray;
          break;
        }
        // Tags 50, 58, 66 and 74 are fields 6 to 9. Each reuses an existing member, so data is
        // merged into it, and then selects that member, overriding any earlier selection.
        case 50: {
          if (this.postShareDetails == null) {
            this.postShareDetails = new DotsSharing$PostShareDetails();
          }
          input.readMessage(this.postShareDetails);
          this.oneof_content_details_ = 0;
          break;
        }
        case 58: {
          if (this.webPageShareDetails == null) {
            this.webPageShareDetails = new DotsSharing$WebPageShareDetails();
          }
          input.readMessage(this.webPageShareDetails);
          this.oneof_content_details_ = 1;
          break;
        }
        case 66: {
          if (this.videoShareDetails == null) {
            this.videoShareDetails = new DotsSharing$VideoShareDetails();
          }
          input.readMessage(this.videoShareDetails);
          this.oneof_content_details_ = 2;
          break;
        }
        case 74: {
          if (this.editionShareDetails == null) {
            this.editionShareDetails = new DotsSharing$EditionShareDetails();
          }
          input.readMessage(this.editionShareDetails);
          this.oneof_content_details_ = 3;
          break;
        }
      }
    }
  }

  /**
   * The public clone hands off to clone_2 for the member-by-member copy.
   */
  @Override
  public final DotsSharing$ShareRequest clone() throws CloneNotSupportedException {
    return clone_2();
  }
}
