/*
 * Holds the layout and text style of one block as a nano protobuf message, and converts it to and
 * from the wire format. mergeFromInternal reads tags until the input ends, fills fields and sets
 * presence bits in bitField0_. computeSerializedSize and writeTo then emit only the present
 * fields, in ascending field number, followed by any unknown fields kept from parsing. Scalar
 * fields track presence through bitField0_, while nested messages count as present when non-null
 * and the background array when non-empty. A new field needs matching handling in parsing, sizing,
 * writing, equals, hashCode and clone.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Direction;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsPostRenderingStyle$BlockStyle extends ExtendableMessageNano<DotsPostRenderingStyle$BlockStyle> implements Cloneable {
  /**
   * Shared zero-length array handed out by emptyArray; it is volatile so a thread that sees it
   * non-null also sees the finished array.
   */
  private static volatile DotsPostRenderingStyle$BlockStyle[] _emptyArray;
  /**
   * Presence bits: 1 id_, 2 blockAlignment_, 4 textDirection_, 8 textAlignment_, 16 visibility_,
   * 32 lineHeightMultiplier_, 64 maxTextLines_, 128 storyboardId_. Bits 64 and 128 do not follow
   * field-number order, since storyboardId_ is field 12 and maxTextLines_ is field 13. A field
   * whose bit is clear is never written, whatever its value.
   */
  public int bitField0_ = 0;
  public String id_ = "";
  /**
   * Nested messages have no presence bit: non-null means present, and parsing merges into an
   * existing instance instead of replacing it.
   */
  public DotsPostRenderingDimensions$Spacing margin = null;
  public DotsPostRenderingDimensions$Spacing padding = null;
  /**
   * Parsed with the protobuf lite parser for Dimension and replaced on each occurrence, unlike
   * margin and padding, which are merged into.
   */
  public DotsPostRenderingDimensions$Dimension maxWidth;
  /**
   * Defaults to 2, so a message without field 5 reads back with alignment 2 and bit 2 clear.
   */
  public int blockAlignment_ = 2;
  /**
   * Starts as the shared empty array; each parsed run of field 6 entries is appended after the
   * entries already present.
   */
  public DotsPostRenderingStyle$Background[] background = DotsPostRenderingStyle$Background.emptyArray();
  /**
   * Boxed so it can be null; it defaults to the value of Direction.LTR, or to null when that
   * constant is null. A null value is neither sized nor written, even when bit 4 is set.
   */
  public Integer textDirection_ = DotsPostRenderingStyle$Direction.LTR != null
      ? Integer.valueOf(DotsPostRenderingStyle$Direction.LTR.value) : null;
  public int textAlignment_ = 1;
  public int visibility_ = 0;
  public DotsPostRenderingDimensions$Dimension lineHeight;
  /**
   * Written as a fixed 4-byte float (wire type 5), so its encoded size never depends on the value.
   */
  public float lineHeightMultiplier_ = 0.0f;
  public int maxTextLines_ = 0;
  public String storyboardId_ = "";

  /**
   * Each case label is a wire tag, the field number shifted left by 3 plus the wire type: 10 is
   * field 1 length-delimited, 40 is field 5 varint, 93 is field 11 fixed32. Tag 0 ends the input.
   * A scalar field seen twice keeps the last value.
   */
  private final DotsPostRenderingStyle$BlockStyle mergeFromInternal(CodedInputByteBufferNano input) throws IOException {
    int tag;
    while (true) {
      tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          // storeUnknownField keeps the bytes of an unrecognised field in unknownFieldData so
          // writeTo can emit them again; a false result ends the merge here.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 10:
          this.id_ = input.readString();
          this.bitField0_ |= 1;
          break;
        case 18:
          if (this.margin == null) {
            this.margin = new DotsPostRenderingDimensions$Spacing();
          }
          input.readMessage(this.margin);
          break;
        case 26:
          if (this.padding == null) {
            this.padding = new DotsPostRenderingDimensions$Spacing();
          }
          input.readMessage(this.padding);
          break;
        case 34:
          this.maxWidth = (DotsPostRenderingDimensions$Dimension) input.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
          break;
        case 40:
          // Records the position before the varint so a rejected alignment can be rewound and
          // stored whole as an unknown field; blockAlignment_ and bit 2 then stay as they were.
          int rawAlign = input.getPosition();
          try {
            this.blockAlignment_ = DotsPostRenderingStyle.checkAlignmentOrThrow(input.readRawVarint32());
            this.bitField0_ |= 2;
            break;
          } catch (IllegalArgumentException e) {
            input.rewindToPosition(rawAlign);
            storeUnknownField(input, tag);
          }
          break;
        case 50:
          // Counts how many field 6 entries follow back to back, starting with the one whose tag
          // was just read, so the array grows only once. With 2 existing entries and 3 consecutive
          // tags, newArray has length 5.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
          int i = this.background == null ? 0 : this.background.length;
          DotsPostRenderingStyle$Background[] newArray = new DotsPostRenderingStyle$Background[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.background, 0, newArray, 0, i);
          }
          // Each entry except the last is followed by readTag, which consumes the next field 6
          // tag. The last entry is read after the loop so the tag after the run is left for the
          // main loop. In the example, indices 2 and 3 are read in the loop and index 4 after it.
          while (i < newArray.length - 1) {
            newArray[i] = new DotsPostRenderingStyle$Background();
            input.readMessage(newArray[i]);
            input.readTag();
            i++;
          }
          newArray[i] = new DotsPostRenderingStyle$Background();
          input.readMessage(newArray[i]);
          this.background = newArray;
          break;
        case 56:
          // Only 0, 1 and 2 are accepted. Any other value is rewound and stored as an unknown
          // field, leaving textDirection_ and bit 4 unchanged.
          int startOffsetOffset = input.getPosition();
          int doNotUseStartOffsetOffset = input.readRawVarint32();
          switch (doNotUseStartOffsetOffset) {
            case 0:
            case 1:
            case 2:
              this.textDirection_ = Integer.valueOf(doNotUseStartOffsetOffset);
              this.bitField0_ |= 4;
              break;
            default:
              input.rewindToPosition(startOffsetOffset);
              storeUnknownField(input, tag);
              break;
          }
          break;
        case 64:
          int startOffsetOffset2 = input.getPosition();
          try {
            this.textAlignment_ = DotsPostRenderingStyle.checkAlignmentOrThrow(input.readRawVarint32());
            this.bitField0_ |= 8;
            break;
          } catch (IllegalArgumentException e2) {
            input.rewindToPosition(startOffsetOffset2);
            storeUnknownField(input, tag);
          }
          break;
        case 72:
          int startOffsetOffset3 = input.getPosition();
          try {
            int rawValue = input.readRawVarint32();
            // Visibility accepts 0 to 2; the exception is caught just below, so an out-of-range
            // value such as 3 goes to the unknown fields instead of failing the parse.
            if (rawValue < 0 || rawValue > 2) {
              throw new IllegalArgumentException(new StringBuilder(42).append(rawValue).append(" is not a valid enum Visibility").toString());
            }
            this.visibility_ = rawValue;
            this.bitField0_ |= 16;
            break;
          } catch (IllegalArgumentException e3) {
            input.rewindToPosition(startOffsetOffset3);
            storeUnknownField(input, tag);
          }
          break;
        case 82:
          this.lineHeight = (DotsPostRenderingDimensions$Dimension) input.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
          break;
        case 93:
          // The fixed32 payload is four little-endian bytes, taken as the bit pattern of an
          // IEEE-754 float.
          this.lineHeightMultiplier_ = Float.intBitsToFloat(input.readRawLittleEndian32());
          this.bitField0_ |= 32;
          break;
        case 98:
          this.storyboardId_ = input.readString();
          this.bitField0_ |= 128;
          break;
        case 104:
          // Stored as the raw 32-bit varint with no range check, and written back with
          // writeUInt32.
          this.maxTextLines_ = input.readRawVarint32();
          this.bitField0_ |= 64;
          break;
      }
    }
  }

  public DotsPostRenderingStyle$BlockStyle() {
    // -1 marks the serialized size as not yet computed, so the next size request runs
    // computeSerializedSize.
    this.cachedSize = -1;
  }

  /**
   * Sums the tag plus payload size of each present field, under the same conditions as writeTo.
   * The two must stay in step, or a length prefix written for this message would not match its
   * bytes.
   */
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
    }
    if (this.margin != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.margin);
    }
    if (this.padding != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.padding);
    }
    if (this.maxWidth != null) {
      size += CodedOutputStream.computeMessageSize(4, this.maxWidth);
    }
    if ((this.bitField0_ & 2) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.blockAlignment_);
    }
    if (this.background != null && this.background.length > 0) {
      for (int i = 0; i < this.background.length; i++) {
        DotsPostRenderingStyle$Background element = this.background[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(6, element);
        }
      }
    }
    if ((this.bitField0_ & 4) != 0 && this.textDirection_ != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(7, this.textDirection_.intValue());
    }
    if ((this.bitField0_ & 8) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(8, this.textAlignment_);
    }
    if ((this.bitField0_ & 16) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(9, this.visibility_);
    }
    if (this.lineHeight != null) {
      size += CodedOutputStream.computeMessageSize(10, this.lineHeight);
    }
    if ((this.bitField0_ & 32) != 0) {
      // The float payload is always 4 bytes, so only the tag size varies. For field 11 the tag
      // fits in one byte, which gives 5.
      int computeTagSize = CodedOutputByteBufferNano.computeTagSize(11);
      float f = this.lineHeightMultiplier_;
      size += computeTagSize + 4;
    }
    if ((this.bitField0_ & 128) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(12, this.storyboardId_);
    }
    if ((this.bitField0_ & 64) != 0) {
      return size + CodedOutputByteBufferNano.computeUInt32Size(13, this.maxTextLines_);
    }
    return size;
  }

  /**
   * Delegates to mergeFromInternal. Merging into a message that is not empty therefore overwrites
   * scalars, merges margin and padding, and appends background entries.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    return mergeFromInternal(input);
  }

  /**
   * Creates the array lazily under the runtime's shared lock and checks again inside the lock, so
   * only one instance is made.
   */
  public static DotsPostRenderingStyle$BlockStyle[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DotsPostRenderingStyle$BlockStyle[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * True only after a valid visibility was parsed or bit 16 was set directly, because visibility_
   * alone can't tell an explicit 0 from the default.
   */
  public final boolean hasVisibility() {
    return (this.bitField0_ & 16) != 0;
  }

  /**
   * Tells an explicit 0.0f multiplier apart from an unset one, which visibility_ alone cannot do
   * for the float field either.
   */
  public final boolean hasLineHeightMultiplier() {
    return (this.bitField0_ & 32) != 0;
  }

  /**
   * super.clone copies fields shallowly. margin, padding and each background entry are then
   * deep-copied, while maxWidth and lineHeight stay the same instances as in the source. A null
   * background slot stays null in the copy.
   */
  public final DotsPostRenderingStyle$BlockStyle clone() {
    DotsPostRenderingStyle$BlockStyle cloned;
    try {
      cloned = super.clone();
      if (this.margin != null) {
        cloned.margin = this.margin.clone();
      }
      if (this.padding != null) {
        cloned.padding = this.padding.clone();
      }
      if (this.maxWidth != null) {
        cloned.maxWidth = this.maxWidth;
      }
      if (this.background != null && this.background.length > 0) {
        cloned.background = new DotsPostRenderingStyle$Background[this.background.length];
        for (int i = 0; i < this.background.length; i++) {
          if (this.background[i] != null) {
            cloned.background[i] = this.background[i].clone();
          }
        }
      }
      if (this.lineHeight != null) {
        cloned.lineHeight = this.lineHeight;
      }
      return cloned;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Two messages are equal when each presence bit and each value match. Nested messages compare
   * with their own equals, and background arrays compare through InternalNano.equals. Null and
   * empty unknownFieldData count as the same.
   */
  public final boolean equals(Object obj) {
    boolean z = false;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DotsPostRenderingStyle$BlockStyle)) {
      return false;
    }
    DotsPostRenderingStyle$BlockStyle other = (DotsPostRenderingStyle$BlockStyle) obj;
    if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
      return false;
    }
    if (!this.id_.equals(other.id_)) {
      return false;
    }
    if (this.margin == null) {
      if (other.margin != null) {
        return false;
      }
    } else if (!this.margin.equals(other.margin)) {
      return false;
    }
    if (this.padding == null) {
      if (other.padding != null) {
        return false;
      }
    } else if (!this.padding.equals(other.padding)) {
      return false;
    }
    if (this.maxWidth == null) {
      if (other.maxWidth != null) {
        return false;
      }
    } else if (!this.maxWidth.equals(other.maxWidth)) {
      return false;
    }
    if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
      return false;
    }
    if (this.blockAlignment_ != other.blockAlignment_) {
      return false;
    }
    if (!InternalNano.equals(this.background, other.background)) {
      return false;
    }
    if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
      return false;
    }
    if (this.textDirection_ != other.textDirection_) {
      return false;
    }
    if ((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
      return false;
    }
    if (this.textAlignment_ != other.textAlignment_) {
      return false;
    }
    if ((this.bitField0_ & 16) != (other.bitField0_ & 16)) {
      return false;
    }
    if (this.visibility_ != other.visibility_) {
      return false;
    }
    if (this.lineHeight == null) {
      if (other.lineHeight != null) {
        return false;
      }
    } else if (!this.lineHeight.equals(other.lineHeight)) {
      return false;
    }
    if ((this.bitField0_ & 32) != (other.bitField0_ & 32)) {
      return false;
    }
    // Compares raw float bits, so NaN equals NaN while 0.0f and -0.0f differ.
    if (Float.floatToIntBits(this.lineHeightMultiplier_) != Float.floatToIntBits(other.lineHeightMultiplier_)) {
      return false;
    }
    if ((this.bitField0_ & 64) != (other.bitField0_ & 64)) {
      return false;
    }
    if (this.maxTextLines_ != other.maxTextLines_) {
      return false;
    }
    if ((this.bitField0_ & 128) != (other.bitField0_ & 128)) {
      return false;
    }
    if (!this.storyboardId_.equals(other.storyboardId_)) {
      return false;
    }
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
        z = true;
      }
      return z;
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  /**
   * Folds the class name and every value into a 31-based hash in declaration order, leaving out
   * the presence bits. Empty unknownFieldData adds 0, in line with equals treating it like null.
   */
  public final int hashCode() {
    int i2;
    int hashCode = ((((((((((((getClass().getName().hashCode() + 527) * 31) + this.id_.hashCode()) * 31) + (this.margin == null ? 0 : this.margin.hashCode())) * 31) + (this.padding == null ? 0 : this.padding.hashCode())) * 31) + (this.maxWidth == null ? 0 : this.maxWidth.hashCode())) * 31) + this.blockAlignment_) * 31) + InternalNano.hashCode(this.background);
    // A null text direction leaves the running hash untouched.
    if (this.textDirection_ != null) {
      hashCode = hashCode * 31 + this.textDirection_.intValue();
    }
    int i4 = (((((hashCode * 31) + this.textAlignment_) * 31) + this.visibility_) * 31);
    if (this.lineHeight == null) {
      i2 = 0;
    } else {
      i2 = this.lineHeight.hashCode();
    }
    return (((((((((i4 + i2) * 31) + Float.floatToIntBits(this.lineHeightMultiplier_)) * 31) + this.maxTextLines_) * 31) + this.storyboardId_.hashCode()) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()));
  }

  /**
   * Each background entry is written as its own field 6 record, and null entries are skipped. The
   * superclass then appends the stored unknown fields.
   */
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((this.bitField0_ & 1) != 0) {
      output.writeString(1, this.id_);
    }
    if (this.margin != null) {
      output.writeMessage(2, this.margin);
    }
    if (this.padding != null) {
      output.writeMessage(3, this.padding);
    }
    if (this.maxWidth != null) {
      output.writeMessageLite(4, this.maxWidth);
    }
    if ((this.bitField0_ & 2) != 0) {
      output.writeInt32(5, this.blockAlignment_);
    }
    if (this.background != null && this.background.length > 0) {
      for (int i = 0; i < this.background.length; i++) {
        DotsPostRenderingStyle$Background element = this.background[i];
        if (element != null) {
          output.writeMessage(6, element);
        }
      }
    }
    if ((this.bitField0_ & 4) != 0 && this.textDirection_ != null) {
      output.writeInt32(7, this.textDirection_.intValue());
    }
    if ((this.bitField0_ & 8) != 0) {
      output.writeInt32(8, this.textAlignment_);
    }
    if ((this.bitField0_ & 16) != 0) {
      output.writeInt32(9, this.visibility_);
    }
    if (this.lineHeight != null) {
      output.writeMessageLite(10, this.lineHeight);
    }
    if ((this.bitField0_ & 32) != 0) {
      output.writeFloat(11, this.lineHeightMultiplier_);
    }
    if ((this.bitField0_ & 128) != 0) {
      output.writeString(12, this.storyboardId_);
    }
    if ((this.bitField0_ & 64) != 0) {
      output.writeUInt32(13, this.maxTextLines_);
    }
    super.writeTo(output);
  }
}
