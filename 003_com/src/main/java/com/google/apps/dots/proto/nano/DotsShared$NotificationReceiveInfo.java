/*
 * Holds three optional fields, each with a presence bit that a setter or mergeFrom sets, and
 * serializes only the fields whose bit is set. mergeFrom reads tags into the same fields and keeps
 * unrecognized tags as unknown data, which writeTo appends after the known fields.
 * computeSerializedSize must count exactly what writeTo emits.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano message NotificationUtils posts to the server when a GUNS notification is received: its id,
 * whether it was displayed and, when not, why it was discarded. No copy in the tree gives the field
 * numbers, so they are numbered here in the order the setters are called: notificationId 1,
 * displayed 2, discardReason 3 (presence bits 1, 2, 4).
 */
public final class DotsShared$NotificationReceiveInfo
    extends ExtendableMessageNano<DotsShared$NotificationReceiveInfo> {
  private int bitField0_ = 0;
  private String notificationId_ = "";
  private boolean displayed_ = false;
  private int discardReason_ = 0;

  public DotsShared$NotificationReceiveInfo() {
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  public final DotsShared$NotificationReceiveInfo setNotificationId(String value) {
    // Rejecting null keeps writeTo from ever encoding a null string. Each setter returns this so
    // calls can be chained.
    if (value == null) {
      throw new NullPointerException();
    }
    notificationId_ = value;
    bitField0_ |= 1;
    return this;
  }

  public final DotsShared$NotificationReceiveInfo setDisplayed(boolean value) {
    // The bit is set even for false, so setDisplayed(false) still writes field 2 with value false.
    displayed_ = value;
    bitField0_ |= 2;
    return this;
  }

  public final DotsShared$NotificationReceiveInfo setDiscardReason(int value) {
    discardReason_ = value;
    bitField0_ |= 4;
    return this;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Tag = (field << 3) | wire type: 10 is field 1 length-delimited, 16 is field 2 varint, 24
      // is field 3 varint. A later occurrence of a field overwrites an earlier one.
      switch (tag) {
        default:
          // A false return ends parsing of this message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 0:
          return this;
        case 10:
          notificationId_ = input.readString();
          bitField0_ |= 1;
          break;
        case 16:
          displayed_ = input.readBool();
          bitField0_ |= 2;
          break;
        case 24:
          discardReason_ = input.readInt32();
          bitField0_ |= 4;
          break;
      }
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, notificationId_);
    }
    if ((bitField0_ & 2) != 0) {
      // A bool is one varint byte after its tag, so field 2 costs 1 tag byte + 1 = 2 bytes.
      size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
    }
    if ((bitField0_ & 4) != 0) {
      // A negative int32 is sign-extended and takes 10 varint bytes.
      size += CodedOutputByteBufferNano.computeInt32Size(3, discardReason_);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0_ & 1) != 0) {
      output.writeString(1, notificationId_);
    }
    if ((bitField0_ & 2) != 0) {
      output.writeBool(2, displayed_);
    }
    if ((bitField0_ & 4) != 0) {
      output.writeInt32(3, discardReason_);
    }
    super.writeTo(output);
  }
}
