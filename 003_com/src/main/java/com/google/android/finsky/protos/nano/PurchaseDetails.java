/*
 * Holds a protobuf nano message with a 64-bit legal document broker id and two booleans, one for
 * an age confirmation prompt and one for requiring purchase authentication, and reads and writes
 * it in wire format. Each field's presence is a bit of bitField0_, set by mergeFrom when the field
 * is read. writeTo and computeSerializedSize check the same bits, so they emit the same fields.
 * equals compares presence bits and values, while hashCode uses only the values plus any unknown
 * fields.
 */
package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class PurchaseDetails extends ExtendableMessageNano<PurchaseDetails> {
  /**
   * Presence bits: 0x1 for the id, 0x2 for the age prompt, 0x4 for the authentication flag.
   * clear() zeroes them along with the values.
   */
  private int bitField0_;
  private long legalDocumentBrokerId_;
  private boolean showAgeConfirmationPrompt_;
  private boolean purchaseAuthenticationRequired_;

  public PurchaseDetails()
  {
    clear();
  }

  public PurchaseDetails clear()
  {
    this.bitField0_ = 0;
    this.legalDocumentBrokerId_ = 0L;
    this.showAgeConfirmationPrompt_ = false;
    this.purchaseAuthenticationRequired_ = false;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof PurchaseDetails))
      return false;
    PurchaseDetails details = (PurchaseDetails)other;
    if ((this.bitField0_ & 0x1) != (details.bitField0_ & 0x1))
      return false;
    if (this.legalDocumentBrokerId_ != details.legalDocumentBrokerId_)
      return false;
    if ((this.bitField0_ & 0x2) != (details.bitField0_ & 0x2))
      return false;
    if (this.showAgeConfirmationPrompt_ != details.showAgeConfirmationPrompt_)
      return false;
    if ((this.bitField0_ & 0x4) != (details.bitField0_ & 0x4))
      return false;
    if (this.purchaseAuthenticationRequired_ != details.purchaseAuthenticationRequired_)
      return false;
    // A null unknown-field store and an empty one compare equal.
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
      return (details.unknownFieldData == null) || (details.unknownFieldData.isEmpty());
    return this.unknownFieldData.equals(details.unknownFieldData);
  }

  @Override
  public int hashCode()
  {
    // Folds the long into an int by XOR of its high and low 32 bits, as Long.hashCode does. For id
    // 0x100000001 both halves are 1, so the result is 0.
    int idHash = (int)(this.legalDocumentBrokerId_ ^ this.legalDocumentBrokerId_ >>> 32);
    int base = 31 * (31 * (527 + getClass().getName().hashCode()) + idHash);
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    int flagsHash = 31 * (31 * (base + (this.showAgeConfirmationPrompt_ ? 1231 : 1237)) + (this.purchaseAuthenticationRequired_ ? 1231 : 1237));
    int unknownHash = 0;
    if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
      unknownHash = this.unknownFieldData.hashCode();
    return flagsHash + unknownHash;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if ((0x1 & this.bitField0_) != 0)
      output.writeInt64(1, this.legalDocumentBrokerId_);
    // The booleans use field numbers 33 and 34, so their tags need two varint bytes.
    if ((0x2 & this.bitField0_) != 0)
      output.writeBool(33, this.showAgeConfirmationPrompt_);
    if ((0x4 & this.bitField0_) != 0)
      output.writeBool(34, this.purchaseAuthenticationRequired_);
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((0x1 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.legalDocumentBrokerId_);
    if ((0x2 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeBoolSize(33, this.showAgeConfirmationPrompt_);
    if ((0x4 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeBoolSize(34, this.purchaseAuthenticationRequired_);
    return size;
  }

  @Override
  public PurchaseDetails mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default:
        // Unrecognised tags go to the unknown-field store. A false return falls through to case 0
        // and ends parsing.
        if (super.storeUnknownField(input, tag))
          break;
      case 0:
        return this;
      // Tag 8 is field 1 as a varint: (1 << 3) | 0.
      case 8:
        this.legalDocumentBrokerId_ = input.readInt64();
        this.bitField0_ = (0x1 | this.bitField0_);
        break;
      // Tag 264 is (33 << 3) | 0 and tag 272 is (34 << 3) | 0. Both are varint booleans.
      case 264:
        this.showAgeConfirmationPrompt_ = input.readBool();
        this.bitField0_ = (0x2 | this.bitField0_);
        break;
      // As the last case it has no break, so control leaves the switch and the loop reads the next
      // tag.
      case 272:
        this.purchaseAuthenticationRequired_ = input.readBool();
        this.bitField0_ = (0x4 | this.bitField0_);
      }
    }
  }
}
