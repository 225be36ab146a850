/*
 * Holds a protocol-buffer message with two flags, a post title and an optional nested web page
 * summary, and converts it to and from the wire format. mergeFrom records each scalar field's
 * presence in bitField0_ and merges the summary into any existing one. computeSerializedSize and
 * writeTo emit a field only when its bit is set or, for the summary, when it is non-null. equals
 * compares presence bits and values, hashCode hashes only the values, and clone also clones the
 * summary.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$ClientNotification$WebNotificationInfo
    extends ExtendableMessageNano<DotsShared$ClientNotification$WebNotificationInfo>
    implements Cloneable {
  /**
   * Presence bits: 1 isAmp_, 2 isStamp_, 4 postTitle_. Bit 4 belongs to field 2 and bit 2 to field
   * 3, so the bits do not follow field order.
   */
  private int bitField0_ = 0;
  private boolean isAmp_ = false;
  private boolean isStamp_ = false;
  private String postTitle_ = "";
  public DotsShared$WebPageSummary webPageSummary = null;

  /**
   * Reads tags until a zero tag: 24 is field 3 (3 << 3) with varint wire type 0, and 34 is field 4
   * as a length-delimited message. Unrecognized tags go to unknown field data, and a false result
   * from storeUnknownField stops parsing.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 0:
          return this;
        case 8:
          isAmp_ = input.readBool();
          bitField0_ |= 1;
          break;
        case 18:
          postTitle_ = input.readString();
          bitField0_ |= 4;
          break;
        case 24:
          isStamp_ = input.readBool();
          bitField0_ |= 2;
          break;
        case 34:
          // A repeated summary field merges into the existing object rather than replacing it.
          if (webPageSummary == null) {
            webPageSummary = new DotsShared$WebPageSummary();
          }
          input.readMessage(webPageSummary);
          break;
      }
    }
  }

  /**
   * Each flag counts its one-byte tag plus one value byte, and the title and summary add their
   * length-prefixed sizes. All of this comes on top of the base class's unknown-field size, and it
   * must match what writeTo emits.
   */
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 1) != 0) {
      boolean value = isAmp_;
      size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
    }
    if ((bitField0_ & 4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, postTitle_);
    }
    if ((bitField0_ & 2) != 0) {
      boolean value = isStamp_;
      size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
    }
    if (webPageSummary != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, webPageSummary);
    }
    return size;
  }

  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0_ & 1) != 0) {
      output.writeBool(1, isAmp_);
    }
    if ((bitField0_ & 4) != 0) {
      output.writeString(2, postTitle_);
    }
    if ((bitField0_ & 2) != 0) {
      output.writeBool(3, isStamp_);
    }
    if (webPageSummary != null) {
      output.writeMessage(4, webPageSummary);
    }
    super.writeTo(output);
  }

  /**
   * -1 marks the serialized size as not yet computed; the other fields keep their declared
   * defaults.
   */
  public DotsShared$ClientNotification$WebNotificationInfo() {
    cachedSize = -1;
  }

  /**
   * The summary is cloned so that edits to the copy's summary don't reach this message.
   */
  public final DotsShared$ClientNotification$WebNotificationInfo clone() {
    DotsShared$ClientNotification$WebNotificationInfo result;
    try {
      result = super.clone();
      if (webPageSummary != null) {
        result.webPageSummary = webPageSummary.clone();
      }
      return result;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * The flags and the title must match in both presence bit and value, and a null summary matches
   * only another null one. Null and empty unknown field data count as equal.
   */
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DotsShared$ClientNotification$WebNotificationInfo)) {
      return false;
    }
    DotsShared$ClientNotification$WebNotificationInfo otherWebNotificationInfo =
        (DotsShared$ClientNotification$WebNotificationInfo) other;
    if ((bitField0_ & 1) != (otherWebNotificationInfo.bitField0_ & 1)) {
      return false;
    }
    if (isAmp_ != otherWebNotificationInfo.isAmp_) {
      return false;
    }
    if ((bitField0_ & 2) != (otherWebNotificationInfo.bitField0_ & 2)) {
      return false;
    }
    if (isStamp_ != otherWebNotificationInfo.isStamp_) {
      return false;
    }
    if ((bitField0_ & 4) != (otherWebNotificationInfo.bitField0_ & 4)) {
      return false;
    }
    if (!postTitle_.equals(otherWebNotificationInfo.postTitle_)) {
      return false;
    }
    if (webPageSummary == null) {
      if (otherWebNotificationInfo.webPageSummary != null) {
        return false;
      }
    } else if (!webPageSummary.equals(otherWebNotificationInfo.webPageSummary)) {
      return false;
    }
    if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
      return unknownFieldData.equals(otherWebNotificationInfo.unknownFieldData);
    }
    if (otherWebNotificationInfo.unknownFieldData != null) {
      if (!otherWebNotificationInfo.unknownFieldData.isEmpty()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Hashes values without presence bits, adding 1231 or 1237 for each boolean and 0 for a missing
   * summary or empty unknown data, the same way equals treats these cases.
   */
  public final int hashCode() {
    int result = 17 * 31 + getClass().getName().hashCode();
    int result2 = result * 31 + (isAmp_ ? 1231 : 1237);
    int result3 = result2 * 31 + (isStamp_ ? 1231 : 1237);
    result3 = result3 * 31 + postTitle_.hashCode();
    int result4 = result3 * 31 + (webPageSummary == null ? 0 : webPageSummary.hashCode());
    return ((result4 * 31) + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode()));
  }
}
