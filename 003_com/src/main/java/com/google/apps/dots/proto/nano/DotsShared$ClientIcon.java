/*
 * Holds a protocol-buffer icon message and converts it to and from the wire format. The message
 * carries a type, either an image attachment id or text, colors, an aspect ratio, an image fit,
 * attribution data, a label and a padding flag. mergeFrom reads tags until the input ends, storing
 * each known field and marking it by a presence bit in bitField0_ or by the oneof case in
 * oneof_content_. Unrecognized fields and out-of-range enum numbers are kept as unknown data.
 * computeSerializedSize and writeTo emit only fields whose bit is set, whose oneof case is active
 * or whose nested link is non-null, so both must test the same conditions. equals and hashCode
 * look only at the active oneof member, and clone copies the two nested link messages.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$ClientIcon extends ExtendableMessageNano<DotsShared$ClientIcon> implements Cloneable {
  /**
   * Oneof case for the content: -1 when neither is set, 0 when imageAttachmentId_ holds the live
   * value, 1 when text_ does. Each parsed content field overwrites this, so the last one read
   * wins, and the other string is left stale rather than cleared.
   */
  public int oneof_content_ = -1;
  /**
   * Presence bits, read by serialization and equals: 1 type_, 8 textColorHexCode_, 0x10
   * backgroundColorHexCode_, 0x20 materialBackgroundColorHexCode_, 0x40 aspectRatio_, 0x80
   * imageFit_, 0x100 attributionHtml_, 0x200 attributionText_, 0x400 attributionUri_, 0x800
   * label_, 0x1000 imageIncludesPadding_. A public field assigned directly without its bit is left
   * out of writeTo.
   */
  public int bitField0_ = 0;
  /**
   * Raw enum number for the icon type; getType maps it back, and null reads as UNKNOWN_TYPE.
   */
  public Integer type_ = com.google.apps.dots.proto.DotsShared$ClientIcon$Type.UNKNOWN_TYPE == null ? null
      : Integer.valueOf(com.google.apps.dots.proto.DotsShared$ClientIcon$Type.UNKNOWN_TYPE.value);
  public String imageAttachmentId_ = "";
  public String text_ = "";
  private String textColorHexCode_ = "";
  public String backgroundColorHexCode_ = "";
  public String materialBackgroundColorHexCode_ = "";
  public float aspectRatio_ = 1.0F;
  /**
   * Starts null here, but the constructor replaces it with the UNKNOWN_IMAGE_FIT number.
   */
  public Integer imageFit_ = null;
  public String attributionHtml_ = "";
  private String attributionText_ = "";
  private String attributionUri_ = "";
  /**
   * The nested links have no presence bit: being non-null is what counts them as present for size,
   * writing and equality.
   */
  private DotsShared$ClientLink authorAttribution = null;
  private DotsShared$ClientLink licenseAttribution = null;
  public String label_ = "";
  public boolean imageIncludesPadding_ = false;

  /**
   * Falls back to UNKNOWN_TYPE when no number is held; otherwise looks up the stored number, which
   * mergeFrom only ever sets to 0 through 3.
   */
  public final com.google.apps.dots.proto.DotsShared$ClientIcon$Type getType() {
    if (type_ == null) {
      return com.google.apps.dots.proto.DotsShared$ClientIcon$Type.UNKNOWN_TYPE;
    } else {
      return com.google.apps.dots.proto.DotsShared$ClientIcon$Type.forNumber(type_.intValue());
    }
  }
  /**
   * Returns the attachment id only while case 0 is active, so a value left over after text_ was
   * parsed reads as empty.
   */
  public final String getImageAttachmentId() {
    return oneof_content_ == 0 ? imageAttachmentId_ : "";
  }
  /**
   * Same fallback as getType: null reads as UNKNOWN_IMAGE_FIT, and mergeFrom only stores 0 through
   * 2 here.
   */
  public final com.google.apps.dots.proto.DotsShared$ClientIcon$ImageFit getImageFit() {
    if (imageFit_ == null) {
      return com.google.apps.dots.proto.DotsShared$ClientIcon$ImageFit.UNKNOWN_IMAGE_FIT;
    } else {
      return com.google.apps.dots.proto.DotsShared$ClientIcon$ImageFit.forNumber(imageFit_.intValue());
    }
  }

  /**
   * Starts with no oneof case, no presence bits, an aspect ratio of 1.0 and no nested links.
   */
  public DotsShared$ClientIcon() {
    oneof_content_ = -1;
    imageAttachmentId_ = "";
    oneof_content_ = -1;
    text_ = "";
    textColorHexCode_ = "";
    backgroundColorHexCode_ = "";
    materialBackgroundColorHexCode_ = "";
    aspectRatio_ = 1.0F;
    imageFit_ = com.google.apps.dots.proto.DotsShared$ClientIcon$ImageFit.UNKNOWN_IMAGE_FIT == null ? null
        : Integer.valueOf(com.google.apps.dots.proto.DotsShared$ClientIcon$ImageFit.UNKNOWN_IMAGE_FIT.value);
    attributionHtml_ = "";
    attributionText_ = "";
    attributionUri_ = "";
    authorAttribution = null;
    licenseAttribution = null;
    label_ = "";
    imageIncludesPadding_ = false;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  /**
   * Fields copied by super.clone are shared with the copy; the two nested links are cloned again
   * so changing them in the copy leaves this message untouched. Strings and Integer values are
   * immutable, so sharing them has no effect on either side.
   */
  @Override
  public final DotsShared$ClientIcon clone() {
    try {
      DotsShared$ClientIcon result = super.clone();
      if (authorAttribution != null) {
        result.authorAttribution = authorAttribution.clone();
      }
      if (licenseAttribution != null) {
        result.licenseAttribution = licenseAttribution.clone();
      }
      return result;
    } catch (CloneNotSupportedException e) {
      // The class implements Cloneable, so this branch is not expected to run; it rethrows as an
      // unchecked error.
      throw new AssertionError(e);
    }
  }

  /**
   * Reads tag after tag and merges into the current values without clearing them first, until a
   * zero tag marks the end of input. Each tag packs field number << 3 with the wire type: 53 is
   * field 6 with wire type 5 (fixed 32-bit), and 122 is field 15 with wire type 2
   * (length-delimited).
   */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
          // Unrecognized tags are kept as unknown field data so they are written back out; a false
          // result from storeUnknownField ends parsing.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 0:
          return this;
        case 8:
          {
            // Remembers the position after the tag so that an unrecognized enum number can be read
            // again. For example, a value of 7 rewinds here, storeUnknownField keeps the varint as
            // unknown data, and type_ and bit 1 stay as they were.
            int offset = input.getPosition();
            int value = input.readRawVarint32();
            switch (value) {
              default:
                input.rewindToPosition(offset);
                storeUnknownField(input, tag);
                break;
              case 0:
              case 1:
              case 2:
              case 3:
                this.type_ = value;
                this.bitField0_ |= 1;
                break;
            }
            break;
          }
        case 18:
          imageAttachmentId_ = input.readString();
          // Selecting case 0 makes any earlier text_ inactive, though the text_ string itself
          // stays in place.
          oneof_content_ = 0;
          break;
        case 26:
          text_ = input.readString();
          oneof_content_ = 1;
          break;
        case 34:
          textColorHexCode_ = input.readString();
          bitField0_ |= 8;
          break;
        case 42:
          backgroundColorHexCode_ = input.readString();
          bitField0_ |= 0x10;
          break;
        case 53:
          // The fixed 32-bit little-endian value carries the float's IEEE bits.
          aspectRatio_ = Float.intBitsToFloat(input.readRawLittleEndian32());
          bitField0_ |= 0x40;
          break;
        // Same rewind-and-keep handling as the type field, but only 0 through 2 are accepted.
        case 56:
          {
            int offset = input.getPosition();
            int value = input.readRawVarint32();
            switch (value) {
              default:
                input.rewindToPosition(offset);
                storeUnknownField(input, tag);
                break;
              case 0:
              case 1:
              case 2:
                this.imageFit_ = value;
                this.bitField0_ |= 0x80;
                break;
            }
            break;
          }
        case 66:
          attributionHtml_ = input.readString();
          bitField0_ |= 0x100;
          break;
        case 74:
          // A second occurrence merges into the existing link instead of replacing it.
          if (authorAttribution == null) {
            authorAttribution = new DotsShared$ClientLink();
          }
          input.readMessage(authorAttribution);
          break;
        case 82:
          if (licenseAttribution == null) {
            licenseAttribution = new DotsShared$ClientLink();
          }
          input.readMessage(licenseAttribution);
          break;
        case 90:
          attributionText_ = input.readString();
          bitField0_ |= 0x200;
          break;
        case 98:
          attributionUri_ = input.readString();
          bitField0_ |= 0x400;
          break;
        case 106:
          label_ = input.readString();
          bitField0_ |= 0x800;
          break;
        case 112:
          imageIncludesPadding_ = input.readBool();
          bitField0_ |= 0x1000;
          break;
        // Field 15 uses bit 0x20, so presence bits do not follow field-number order.
        case 122:
          materialBackgroundColorHexCode_ = input.readString();
          bitField0_ |= 0x20;
          break;
      }
    }
  }

  /**
   * Must count exactly what writeTo emits, under the same conditions, or the size reported for
   * this message will not match its encoding. The base class contributes the size of the unknown
   * fields.
   */
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Type is counted only when the bit is set and the value is non-null, as in writeTo.
    if ((bitField0_ & 1) != 0 && type_ != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, type_);
    }
    if (oneof_content_ == 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, imageAttachmentId_);
    }
    if (oneof_content_ == 1) {
      size += CodedOutputByteBufferNano.computeStringSize(3, text_);
    }
    if ((bitField0_ & 8) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(4, textColorHexCode_);
    }
    if ((bitField0_ & 0x10) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(5, backgroundColorHexCode_);
    }
    if ((bitField0_ & 0x40) != 0) {
      float value = aspectRatio_;
      // A float always takes four bytes on the wire, and field 6's tag fits in one byte, so this
      // adds 5.
      size += CodedOutputByteBufferNano.computeTagSize(6) + 4;
    }
    if ((bitField0_ & 0x80) != 0 && imageFit_ != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(7, imageFit_);
    }
    if ((bitField0_ & 0x100) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(8, attributionHtml_);
    }
    if (authorAttribution != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(9, authorAttribution);
    }
    if (licenseAttribution != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(10, licenseAttribution);
    }
    if ((bitField0_ & 0x200) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(11, attributionText_);
    }
    if ((bitField0_ & 0x400) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(12, attributionUri_);
    }
    if ((bitField0_ & 0x800) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(13, label_);
    }
    if ((bitField0_ & 0x1000) != 0) {
      // A bool is one varint byte, and tag 112 fits in one byte, so this adds 2.
      size += CodedOutputByteBufferNano.computeTagSize(14) + 1;
    }
    if ((bitField0_ & 0x20) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(15, materialBackgroundColorHexCode_);
    }
    return size;
  }

  /**
   * Compares field by field and returns false at the first mismatch: each bit-tracked field must
   * match in presence bit and then in value. The oneof case must match, and only the active
   * member's string is compared, so stale inactive strings don't affect the result. aspectRatio_
   * is compared by its raw bits, so NaN equals NaN while 0.0 and -0.0 differ. Null and empty
   * unknown field data count as the same.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsShared$ClientIcon)) {
      return false;
    }
    DotsShared$ClientIcon other = (DotsShared$ClientIcon) o;
    return ((bitField0_ & 1) != (other.bitField0_ & 1))
        ? false
        : (type_ != other.type_)
            ? false
            : (oneof_content_ != other.oneof_content_)
                ? false
                : (oneof_content_ != 0 || imageAttachmentId_.equals(other.imageAttachmentId_))
                    ? (oneof_content_ != other.oneof_content_)
                        ? false
                        : (oneof_content_ != 1 || text_.equals(other.text_))
                            ? ((bitField0_ & 8) != (other.bitField0_ & 8))
                                ? false
                                : (!textColorHexCode_.equals(other.textColorHexCode_))
                                    ? false
                                    : ((bitField0_ & 0x10) != (other.bitField0_ & 0x10))
                                        ? false
                                        : (!backgroundColorHexCode_.equals(other.backgroundColorHexCode_))
                                            ? false
                                            : ((bitField0_ & 0x20) != (other.bitField0_ & 0x20))
                                                ? false
                                                : (!materialBackgroundColorHexCode_.equals(other.materialBackgroundColorHexCode_))
                                                    ? false
                                                    : ((bitField0_ & 0x40) != (other.bitField0_ & 0x40))
                                                        ? false
                                                        : (Float.floatToIntBits(aspectRatio_) != Float.floatToIntBits(other.aspectRatio_))
                                                            ? false
                                                            : ((bitField0_ & 0x80) != (other.bitField0_ & 0x80))
                                                                ? false
                                                                : (imageFit_ != other.imageFit_)
                                                                    ? false
                                                                    : ((bitField0_ & 0x100) != (other.bitField0_ & 0x100))
                                                                        ? false
                                                                        : (!attributionHtml_.equals(other.attributionHtml_))
                                                                            ? false
                                                                            : ((bitField0_ & 0x200) != (other.bitField0_ & 0x200))
                                                                                ? false
                                                                                : (!attributionText_.equals(other.attributionText_))
                                                                                    ? false
                                                                                    : ((bitField0_ & 0x400) != (other.bitField0_ & 0x400))
                                                                                        ? false
                                                                                        : (!attributionUri_.equals(other.attributionUri_))
                                                                                            ? false
                                                                                            : (authorAttribution == null
                                                                                                    ? other.authorAttribution != null
                                                                                                    : !authorAttribution.equals(other.authorAttribution))
                                                                                                ? false
                                                                                                : (licenseAttribution == null
                                                                                                        ? other.licenseAttribution != null
                                                                                                        : !licenseAttribution.equals(other.licenseAttribution))
                                                                                                    ? false
                                                                                                    : ((bitField0_ & 0x800) != (other.bitField0_ & 0x800))
                                                                                                        ? false
                                                                                                        : (!label_.equals(other.label_))
                                                                                                            ? false
                                                                                                            : ((bitField0_ & 0x1000) != (other.bitField0_ & 0x1000))
                                                                                                                ? false
                                                                                                                : (imageIncludesPadding_ != other.imageIncludesPadding_)
                                                                                                                    ? false
                                                                                                                    : (unknownFieldData == null || unknownFieldData.isEmpty())
                                                                                                                        ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
                                                                                                                        : unknownFieldData.equals(other.unknownFieldData)
                            : false
                    : false;
  }

  /**
   * Mixes the class name and the fields with the multiply-by-31 scheme. The inactive oneof string
   * is replaced by an empty one and empty unknown data adds 0, which keeps the hash in step with
   * equals. Presence bits are not hashed, and booleans use 1231 and 1237, as Boolean.hashCode
   * does.
   */
  @Override
  public final int hashCode() {
    // 527 is 17 * 31, the seed step of that scheme.
    int result = getClass().getName().hashCode() + 527;
    if (type_ != null) {
      result = result * 31 + type_;
    }
    String oneofImage = oneof_content_ != 0 ? "" : imageAttachmentId_;
    result = result * 31 + oneofImage.hashCode();
    String oneofText = oneof_content_ != 1 ? "" : text_;
    result = result * 31 + oneofText.hashCode();
    int result1 = result * 31 + textColorHexCode_.hashCode();
    result1 = result1 * 31 + backgroundColorHexCode_.hashCode();
    result1 = result1 * 31 + materialBackgroundColorHexCode_.hashCode();
    result1 = result1 * 31 + Float.floatToIntBits(aspectRatio_);
    if (imageFit_ != null) {
      result1 = result1 * 31 + imageFit_;
    }
    result1 = result1 * 31 + attributionHtml_.hashCode();
    result1 = result1 * 31 + attributionText_.hashCode();
    result1 = result1 * 31 + attributionUri_.hashCode();
    result1 = result1 * 31 + ((authorAttribution == null) ? 0 : authorAttribution.hashCode());
    result1 = result1 * 31 + ((licenseAttribution == null) ? 0 : licenseAttribution.hashCode());
    result1 = result1 * 31 + label_.hashCode();
    return ((result1 = result1 * 31 + (imageIncludesPadding_ ? 1231 : 1237)) * 31)
        + ((unknownFieldData == null || unknownFieldData.isEmpty())
            ? 0
            : unknownFieldData.hashCode());
  }

  /**
   * Writes fields in field-number order 1 through 15, each under the same condition that
   * computeSerializedSize tests; the base class then appends the stored unknown fields.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0_ & 1) != 0 && type_ != null) {
      output.writeInt32(1, type_);
    }
    if (oneof_content_ == 0) {
      output.writeString(2, imageAttachmentId_);
    }
    if (oneof_content_ == 1) {
      output.writeString(3, text_);
    }
    if ((bitField0_ & 8) != 0) {
      output.writeString(4, textColorHexCode_);
    }
    if ((bitField0_ & 0x10) != 0) {
      output.writeString(5, backgroundColorHexCode_);
    }
    if ((bitField0_ & 0x40) != 0) {
      float value = aspectRatio_;
      output.writeFloat(6, value);
    }
    if ((bitField0_ & 0x80) != 0 && imageFit_ != null) {
      output.writeInt32(7, imageFit_);
    }
    if ((bitField0_ & 0x100) != 0) {
      output.writeString(8, attributionHtml_);
    }
    if (authorAttribution != null) {
      output.writeMessage(9, authorAttribution);
    }
    if (licenseAttribution != null) {
      output.writeMessage(10, licenseAttribution);
    }
    if ((bitField0_ & 0x200) != 0) {
      output.writeString(11, attributionText_);
    }
    if ((bitField0_ & 0x400) != 0) {
      output.writeString(12, attributionUri_);
    }
    if ((bitField0_ & 0x800) != 0) {
      output.writeString(13, label_);
    }
    if ((bitField0_ & 0x1000) != 0) {
      output.writeBool(14, imageIncludesPadding_);
    }
    // Field 15 is written last even though its bit 0x20 sits between the bits for fields 5 and 6.
    if ((bitField0_ & 0x20) != 0) {
      output.writeString(15, materialBackgroundColorHexCode_);
    }
    super.writeTo(output);
  }
}
