/*
 * Carries optional color resource ids for the autocomplete chips interface and converts them to
 * and from protobuf nano wire bytes. Each of the thirteen boxed Integer fields is a varint field
 * numbered 1 to 13, and null means unset, so it is neither written nor counted. mergeFrom maps
 * each tag to its field. writeTo and computeSerializedSize walk the fields in field-number order,
 * which differs from their declaration order, so a new field needs matching changes in all three.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete.chips.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/** Autocomplete color configuration. */
public final class AutocompleteColorConfig extends ExtendableMessageNano<AutocompleteColorConfig> {

  /** Selected color resource id. */
  public Integer selectedColorResId = null;
  /**
   * Stored as field 2.
   */
  public Integer mainBackgroundColorResId = null;
  /**
   * Stored as field 10, though declared third.
   */
  public Integer dropdownBackgroundColorResId = null;
  /**
   * Stored as field 3.
   */
  public Integer chipBackgroundColorResId = null;
  /**
   * Stored as field 9.
   */
  public Integer chipTextColorResId = null;
  /**
   * Stored as field 4.
   */
  public Integer primaryTextColorResId = null;
  /**
   * Stored as field 5.
   */
  public Integer secondaryTextColorResId = null;
  /**
   * Stored as field 6.
   */
  public Integer primaryDividerColorResId = null;
  /**
   * Stored as field 7.
   */
  public Integer secondaryDividerColorResId = null;
  /**
   * Stored as field 8.
   */
  public Integer avatarBorderColorResId = null;
  /**
   * Stored as field 11.
   */
  public Integer selectedPrimaryTextColorResId = null;
  /**
   * Stored as field 12.
   */
  public Integer selectedSecondaryTextColorResId = null;
  /**
   * Stored as field 13.
   */
  public Integer inputHintTextColorResId = null;

  /**
   * Marks the serialized size as not yet computed.
   */
  public AutocompleteColorConfig() {
    this.cachedSize = -1;
  }

  /**
   * Reads tags until end of input or an unstorable tag, setting each known field from its varint.
   * Fields missing from the input keep their current values, so merging into a used object mixes
   * old and new.
   */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
    while (true) {
      // Tags are the field number times eight with wire type 0 (varint), so 104 is field 13.
      int tag = codedInputByteBufferNano.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // A field seen twice keeps the last value read.
          this.selectedColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        case 16:
          this.mainBackgroundColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        case 24:
          this.chipBackgroundColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        case 32:
          this.primaryTextColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        case 40:
          this.secondaryTextColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        case 48:
          this.primaryDividerColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        case 56:
          this.secondaryDividerColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        case 64:
          this.avatarBorderColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        case 72:
          this.chipTextColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        case 80:
          this.dropdownBackgroundColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        case 88:
          this.selectedPrimaryTextColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        case 96:
          this.selectedSecondaryTextColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        case 104:
          this.inputHintTextColorResId = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
          break;
        default:
          // Unrecognized fields are stored for writing back; a false return stops parsing early.
          if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
            break;
          } else {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
    if (this.selectedColorResId != null) {
      // writeInt32 sign-extends negatives, so a negative id takes ten bytes on the wire, and
      // computeInt32Size counts it the same way.
      codedOutputByteBufferNano.writeInt32(1, this.selectedColorResId.intValue());
    }
    if (this.mainBackgroundColorResId != null) {
      codedOutputByteBufferNano.writeInt32(2, this.mainBackgroundColorResId.intValue());
    }
    if (this.chipBackgroundColorResId != null) {
      codedOutputByteBufferNano.writeInt32(3, this.chipBackgroundColorResId.intValue());
    }
    if (this.primaryTextColorResId != null) {
      codedOutputByteBufferNano.writeInt32(4, this.primaryTextColorResId.intValue());
    }
    if (this.secondaryTextColorResId != null) {
      codedOutputByteBufferNano.writeInt32(5, this.secondaryTextColorResId.intValue());
    }
    if (this.primaryDividerColorResId != null) {
      codedOutputByteBufferNano.writeInt32(6, this.primaryDividerColorResId.intValue());
    }
    if (this.secondaryDividerColorResId != null) {
      codedOutputByteBufferNano.writeInt32(7, this.secondaryDividerColorResId.intValue());
    }
    if (this.avatarBorderColorResId != null) {
      codedOutputByteBufferNano.writeInt32(8, this.avatarBorderColorResId.intValue());
    }
    if (this.chipTextColorResId != null) {
      codedOutputByteBufferNano.writeInt32(9, this.chipTextColorResId.intValue());
    }
    if (this.dropdownBackgroundColorResId != null) {
      codedOutputByteBufferNano.writeInt32(10, this.dropdownBackgroundColorResId.intValue());
    }
    if (this.selectedPrimaryTextColorResId != null) {
      codedOutputByteBufferNano.writeInt32(11, this.selectedPrimaryTextColorResId.intValue());
    }
    if (this.selectedSecondaryTextColorResId != null) {
      codedOutputByteBufferNano.writeInt32(12, this.selectedSecondaryTextColorResId.intValue());
    }
    if (this.inputHintTextColorResId != null) {
      codedOutputByteBufferNano.writeInt32(13, this.inputHintTextColorResId.intValue());
    }
    // Stored unknown fields follow the thirteen known ones.
    super.writeTo(codedOutputByteBufferNano);
  }

  @Override
  protected final int computeSerializedSize() {
    // The base size covers stored unknown fields. Each set field adds its tag plus its varint
    // length; for example, field 1 with value 300 adds 1 + 2 = 3 bytes.
    int computeSerializedSize = super.computeSerializedSize();
    if (this.selectedColorResId != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.selectedColorResId.intValue());
    }
    if (this.mainBackgroundColorResId != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.mainBackgroundColorResId.intValue());
    }
    if (this.chipBackgroundColorResId != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.chipBackgroundColorResId.intValue());
    }
    if (this.primaryTextColorResId != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.primaryTextColorResId.intValue());
    }
    if (this.secondaryTextColorResId != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.secondaryTextColorResId.intValue());
    }
    if (this.primaryDividerColorResId != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.primaryDividerColorResId.intValue());
    }
    if (this.secondaryDividerColorResId != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, this.secondaryDividerColorResId.intValue());
    }
    if (this.avatarBorderColorResId != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, this.avatarBorderColorResId.intValue());
    }
    if (this.chipTextColorResId != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(9, this.chipTextColorResId.intValue());
    }
    if (this.dropdownBackgroundColorResId != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(10, this.dropdownBackgroundColorResId.intValue());
    }
    if (this.selectedPrimaryTextColorResId != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(11, this.selectedPrimaryTextColorResId.intValue());
    }
    if (this.selectedSecondaryTextColorResId != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(12, this.selectedSecondaryTextColorResId.intValue());
    }
    // The last field is folded into the return rather than added before it, and the total must
    // match what writeTo emits.
    return this.inputHintTextColorResId != null ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(13, this.inputHintTextColorResId.intValue()) : computeSerializedSize;
  }
}
