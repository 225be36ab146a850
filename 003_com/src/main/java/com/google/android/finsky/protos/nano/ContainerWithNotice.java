/*
 * Holds a protobuf nano message with an HTML explanation string, a setting-type enum and an
 * optional nested CallToAction, and converts it to and from the wire format. Presence of the two
 * scalar fields is tracked in bitField0_ bits 0x1 and 0x2, while action counts as present when
 * non-null. writeTo and computeSerializedSize emit only present fields, in field-number order, and
 * must agree byte for byte. mergeFrom sets the same bits as it reads, and clear resets everything,
 * so a cleared instance writes nothing.
 */
package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class ContainerWithNotice extends ExtendableMessageNano<ContainerWithNotice> {
  /**
   * Presence bits: 0x1 for explanationTextHtml_ and 0x2 for settingType_. A field whose bit is
   * clear is skipped on write even if its value is non-default.
   */
  private int bitField0_;
  private String explanationTextHtml_;
  private int settingType_;
  public CallToAction action;

  public ContainerWithNotice()
  {
    clear();
  }

  public ContainerWithNotice clear()
  {
    this.bitField0_ = 0;
    this.explanationTextHtml_ = "";
    this.settingType_ = 0;
    this.action = null;
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so the next size query recomputes it after
    // the reset.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof ContainerWithNotice))
      return false;
    ContainerWithNotice notice = (ContainerWithNotice)other;
    // Presence bits are compared as well as values, so a message that explicitly carries an empty
    // string differs from one that never set it.
    if (((this.bitField0_ & 0x1) == (0x1 & notice.bitField0_)) && (this.explanationTextHtml_.equals(notice.explanationTextHtml_)) && ((this.bitField0_ & 0x2) == (0x2 & notice.bitField0_)) && (this.settingType_ == notice.settingType_))
    {
      boolean actionEqual;
      if (this.action == null)
        actionEqual = notice.action == null;
      else
        actionEqual = this.action.equals(notice.action);
      if (actionEqual)
      {
        // A null unknown-field store and an empty one are treated as equal.
        if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
          return (notice.unknownFieldData == null) || (notice.unknownFieldData.isEmpty());
        return this.unknownFieldData.equals(notice.unknownFieldData);
      }
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Mixes the class name, text and setting type with the usual multiply-by-31 chain. Presence
    // bits are not hashed, and equal messages still hash alike.
    int textHash = 31 * (527 + getClass().getName().hashCode()) + this.explanationTextHtml_.hashCode();
    int settingHash = 31 * (textHash * 31 + this.settingType_);
    int actionHash = this.action == null ? 0 : this.action.hashCode();
    int unknownHash = 0;
    if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
      unknownHash = this.unknownFieldData.hashCode();
    return (actionHash + settingHash) * 31 + unknownHash;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if ((0x1 & this.bitField0_) != 0)
      output.writeString(1, this.explanationTextHtml_);
    if ((0x2 & this.bitField0_) != 0)
      output.writeInt32(2, this.settingType_);
    if (this.action != null)
      output.writeMessage(3, this.action);
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((0x1 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(1, this.explanationTextHtml_);
    if ((0x2 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.settingType_);
    if (this.action != null)
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.action);
    return size;
  }

  @Override
  public ContainerWithNotice mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default:
        // An unrecognised tag is kept as unknown data. If storeUnknownField returns false, control
        // falls through to case 0 and parsing stops.
        if (super.storeUnknownField(input, tag))
          break;
      // Tag 0 means end of input.
      case 0:
        return this;
      // Tag 10 is field 1 with wire type 2: (1 << 3) | 2.
      case 10:
        this.explanationTextHtml_ = input.readString();
        this.bitField0_ = (0x1 | this.bitField0_);
        break;
      // Tag 16 is field 2 as a varint: (2 << 3) | 0. The start position is saved so an
      // out-of-range enum value can be re-read.
      case 16:
        int position = input.getPosition();
        int value = input.readInt32();
        switch (value)
        {
        default:
          // unknown enum value: keep it as an unknown field
          input.rewindToPosition(position);
          // Rewinding first lets storeUnknownField re-read the raw varint. A value such as 5 is
          // then kept in the unknown data for the base writeTo, while settingType_ and its
          // presence bit stay unchanged.
          storeUnknownField(input, tag);
          break;
        case 0:
        case 1:
        case 2:
          this.settingType_ = value;
          this.bitField0_ = (0x2 | this.bitField0_);
        }
        break;
      // Tag 26 is field 3, length-delimited: (3 << 3) | 2. A repeated occurrence merges into the
      // existing action instead of replacing it. As the last case, it needs no break for the loop
      // to read the next tag.
      case 26:
        if (this.action == null)
          this.action = new CallToAction();
        input.readMessage(this.action);
      }
    }
  }
}
