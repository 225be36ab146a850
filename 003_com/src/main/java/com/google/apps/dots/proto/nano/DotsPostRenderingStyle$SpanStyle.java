/*
 * Holds the styling for one span of text as a nano protobuf message: ids, font family, font size,
 * colors, weight, five boolean flags, text transform, letter spacing and background padding. Each
 * string and scalar field records its presence in one bit of bitField0_. mergeFrom sets that bit
 * as it parses the field, and computeSerializedSize, writeTo, equals and the has methods read it.
 * The two nested messages, fontSize and backgroundColorPadding, have no bit; null marks them
 * absent. Fields are written in ascending field-number order, 1 to 14, followed by any unknown
 * fields the base class kept.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRenderingStyle$SpanStyle extends ExtendableMessageNano<DotsPostRenderingStyle$SpanStyle> implements Cloneable {
    /**
     * Zero-length array that emptyArray creates on first use and then returns to every caller.
     */
    private static volatile DotsPostRenderingStyle$SpanStyle[] _emptyArray;
    public DotsPostRenderingDimensions$Spacing backgroundColorPadding;
    /**
     * Presence mask: 1 id, 2 fontFamilyId, 4 textColor, 8 backgroundColor, 16 fontWeight, 32
     * italic, 64 underline, 128 superscript, 256 subscript, 512 strikethrough, 1024 textTransform,
     * 2048 letterSpacing. A field whose bit is clear is left out of the output even when its value
     * is not the default.
     */
    public int bitField0_ = 0;
    public String backgroundColor_ = "";
    public boolean italic_ = false;
    public float letterSpacing_ = 0.0f;
    public boolean strikethrough_ = false;
    public boolean subscript_ = false;
    public boolean superscript_ = false;
    public boolean underline_ = false;
    public String fontFamilyId_ = "";
    public DotsPostRenderingDimensions$Dimension fontSize;
    public int fontWeight_ = 0;
    public String id_ = "";
    public String textColor_ = "";
    /**
     * Unlike the other scalars this starts at 1, not 0; mergeFrom only accepts values 0 through 4
     * for it.
     */
    public int textTransform_ = 1;

    /**
     * super.clone gives a field-by-field copy, including bitField0_ and the strings; the nested
     * messages are then handled one by one below.
     */
    public final DotsPostRenderingStyle$SpanStyle clone() {
        try {
            DotsPostRenderingStyle$SpanStyle style = super.clone();
            DotsPostRenderingDimensions$Dimension dimension = this.fontSize;
            if (dimension != null) {
                style.fontSize = dimension;
            }
            DotsPostRenderingDimensions$Spacing padding = this.backgroundColorPadding;
            if (padding != null) {
                // Gives the copy its own padding message, so changes to the copy's padding do not
                // show up in this instance.
                style.backgroundColorPadding = padding.clone();
            }
            return style;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected; it is rethrown
            // unchecked so callers need not catch a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Adds tag plus payload bytes for each present field to the base class's unknown-field size.
     * It must count the same fields that writeTo emits, or the cached size will not match the
     * bytes actually written.
     */
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.fontFamilyId_);
        }
        DotsPostRenderingDimensions$Dimension dimension = this.fontSize;
        if (dimension != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(3, dimension);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.textColor_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.backgroundColor_);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.fontWeight_);
        }
        if ((this.bitField0_ & 32) != 0) {
            // A bool takes one payload byte, counted by the increment, plus its tag. Field 7's tag
            // is 7<<3|0 = 56, which fits in one varint byte, so a set italic flag adds 2 bytes.
            computeSerializedSize++;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(7);
        }
        if ((this.bitField0_ & 64) != 0) {
            computeSerializedSize++;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(8);
        }
        if ((this.bitField0_ & 128) != 0) {
            computeSerializedSize++;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(9);
        }
        if ((this.bitField0_ & 256) != 0) {
            computeSerializedSize++;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(10);
        }
        if ((this.bitField0_ & 512) != 0) {
            computeSerializedSize++;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(11);
        }
        if ((this.bitField0_ & 1024) != 0) {
            // textTransform_ is sized as an int32 varint. For the accepted values 0 to 4 that is
            // one byte after the tag.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(12, this.textTransform_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            // A float is always 4 fixed bytes. Tag 13<<3|5 = 109 fits in one byte, so letter
            // spacing adds 5 bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(13) + 4;
        }
        // Padding counts only when non-null. It adds its tag, its length prefix and its own
        // serialized size.
        return backgroundColorPadding != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(14, backgroundColorPadding) : computeSerializedSize;
    }

    /**
     * Double-checked lazy initialization: the lock is the library's shared lazy-init lock, and the
     * volatile field makes the array written inside the lock visible to threads that skip it.
     */
    public static DotsPostRenderingStyle$SpanStyle[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsPostRenderingStyle$SpanStyle[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Each has method only tests its bit in bitField0_. It is true once mergeFrom has read the
     * field, even when the value read equals the default.
     */
    public final boolean hasFontFamilyId() {
        return (bitField0_ & 2) != 0;
    }

    public final boolean hasTextColor() {
        return (bitField0_ & 4) != 0;
    }

    public final boolean hasBackgroundColor() {
        return (bitField0_ & 8) != 0;
    }

    public final boolean hasFontWeight() {
        return (bitField0_ & 16) != 0;
    }

    public final boolean hasItalic() {
        return (bitField0_ & 32) != 0;
    }

    public final boolean hasUnderline() {
        return (bitField0_ & 64) != 0;
    }

    public final boolean hasSuperscript() {
        return (bitField0_ & 128) != 0;
    }

    public final boolean hasSubscript() {
        return (bitField0_ & 256) != 0;
    }

    public final boolean hasStrikethrough() {
        return (bitField0_ & 512) != 0;
    }

    public final boolean hasTextTransform() {
        return (bitField0_ & 1024) != 0;
    }

    public final boolean hasLetterSpacing() {
        return (bitField0_ & 2048) != 0;
    }

    /**
     * -1 marks the serialized size as not yet computed.
     */
    public DotsPostRenderingStyle$SpanStyle() {
        this.cachedSize = -1;
    }

    /**
     * Writes fields in the same order and under the same conditions that computeSerializedSize
     * counts them. Unknown fields are written last by the base class.
     */
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.id_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.fontFamilyId_);
        }
        DotsPostRenderingDimensions$Dimension dimension = this.fontSize;
        if (dimension != null) {
            codedOutputByteBufferNano.writeMessageLite(3, dimension);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(4, this.textColor_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeString(5, this.backgroundColor_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeInt32(6, this.fontWeight_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeBool(7, this.italic_);
        }
        if ((this.bitField0_ & 64) != 0) {
            codedOutputByteBufferNano.writeBool(8, this.underline_);
        }
        if ((this.bitField0_ & 128) != 0) {
            codedOutputByteBufferNano.writeBool(9, this.superscript_);
        }
        if ((this.bitField0_ & 256) != 0) {
            codedOutputByteBufferNano.writeBool(10, this.subscript_);
        }
        if ((this.bitField0_ & 512) != 0) {
            codedOutputByteBufferNano.writeBool(11, this.strikethrough_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            codedOutputByteBufferNano.writeInt32(12, this.textTransform_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            codedOutputByteBufferNano.writeFloat(13, this.letterSpacing_);
        }
        DotsPostRenderingDimensions$Spacing padding = this.backgroundColorPadding;
        if (padding != null) {
            codedOutputByteBufferNano.writeMessage(14, padding);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Two instances are equal when every presence bit and every field value match. Nested messages
     * match when both are null or when equals holds. Values are compared even when their bit is
     * clear, so stale values on absent fields still affect the result.
     */
    public final boolean equals(Object obj) {
        DotsPostRenderingDimensions$Spacing padding;
        DotsPostRenderingDimensions$Dimension dimension;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsPostRenderingStyle$SpanStyle)) {
            return false;
        }
        DotsPostRenderingStyle$SpanStyle other = (DotsPostRenderingStyle$SpanStyle) obj;
        // letterSpacing_ is compared through floatToIntBits, so NaN equals NaN while 0.0f and
        // -0.0f differ.
        if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.id_.equals(other.id_) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.fontFamilyId_.equals(other.fontFamilyId_) && ((dimension = this.fontSize) != null ? dimension.equals(other.fontSize) : other.fontSize == null) && (this.bitField0_ & 4) == (other.bitField0_ & 4) && this.textColor_.equals(other.textColor_) && (this.bitField0_ & 8) == (other.bitField0_ & 8) && this.backgroundColor_.equals(other.backgroundColor_) && ((padding = this.backgroundColorPadding) != null ? padding.equals(other.backgroundColorPadding) : other.backgroundColorPadding == null) && (this.bitField0_ & 16) == (other.bitField0_ & 16) && this.fontWeight_ == other.fontWeight_ && (this.bitField0_ & 32) == (other.bitField0_ & 32) && this.italic_ == other.italic_ && (this.bitField0_ & 64) == (other.bitField0_ & 64) && this.underline_ == other.underline_ && (this.bitField0_ & 128) == (other.bitField0_ & 128) && this.superscript_ == other.superscript_ && (this.bitField0_ & 256) == (other.bitField0_ & 256) && this.subscript_ == other.subscript_ && (this.bitField0_ & 512) == (other.bitField0_ & 512) && this.strikethrough_ == other.strikethrough_ && (this.bitField0_ & 1024) == (other.bitField0_ & 1024) && this.textTransform_ == other.textTransform_ && (this.bitField0_ & 2048) == (other.bitField0_ & 2048) && Float.floatToIntBits(this.letterSpacing_) == Float.floatToIntBits(other.letterSpacing_)) {
            // A null and an empty unknown-field store count as the same; otherwise the stores must
            // be equal.
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return false;
    }

    /**
     * Combines the class name and each field value with multiplier 31, using 1231/1237 for
     * booleans and 0 for null messages. Presence bits are not mixed in, which stays consistent
     * with equals because equal instances still hash the same.
     */
    public final int hashCode() {
        int hashCode = ((((getClass().getName().hashCode() + 527) * 31) + this.id_.hashCode()) * 31) + this.fontFamilyId_.hashCode();
        DotsPostRenderingDimensions$Dimension dimension = this.fontSize;
        hashCode = (hashCode * 31) + (dimension == null ? 0 : dimension.hashCode());
        hashCode = (((hashCode * 31) + this.textColor_.hashCode()) * 31) + this.backgroundColor_.hashCode();
        DotsPostRenderingDimensions$Spacing padding = this.backgroundColorPadding;
        hashCode = (hashCode * 31) + (padding == null ? 0 : padding.hashCode());
        hashCode = (hashCode * 31) + this.fontWeight_;
        hashCode = (hashCode * 31) + (this.italic_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.underline_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.superscript_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.subscript_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.strikethrough_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + this.textTransform_;
        hashCode = (hashCode * 31) + Float.floatToIntBits(this.letterSpacing_);
        return (hashCode * 31) + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    /**
     * Reads tags until 0, which marks the end of input. Each tag is field<<3 | wire type: 10 is
     * field 1 length-delimited, 48 is field 6 varint, 109 is field 13 fixed32. Unrecognized tags
     * go to the unknown-field store, and parsing stops early when the base class declines a tag.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                this.id_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 1;
            } else if (readTag == 18) {
                this.fontFamilyId_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 2;
            } else if (readTag == 26) {
                // A repeated fontSize entry replaces the earlier one rather than merging into it.
                this.fontSize = (DotsPostRenderingDimensions$Dimension) codedInputByteBufferNano.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
            } else if (readTag == 34) {
                this.textColor_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 4;
            } else if (readTag == 42) {
                this.backgroundColor_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 8;
            } else if (readTag == 48) {
                this.fontWeight_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 16;
            } else if (readTag == 56) {
                this.italic_ = codedInputByteBufferNano.readBool();
                this.bitField0_ |= 32;
            } else if (readTag == 64) {
                this.underline_ = codedInputByteBufferNano.readBool();
                this.bitField0_ |= 64;
            } else if (readTag == 72) {
                this.superscript_ = codedInputByteBufferNano.readBool();
                this.bitField0_ |= 128;
            } else if (readTag == 80) {
                this.subscript_ = codedInputByteBufferNano.readBool();
                this.bitField0_ |= 256;
            } else if (readTag == 88) {
                this.strikethrough_ = codedInputByteBufferNano.readBool();
                this.bitField0_ |= 512;
            } else if (readTag == 96) {
                // The start of the varint is saved so the rewind in the catch can restore the
                // stream and store the raw bytes. For example, a value of 7 throws, rewinds, and
                // ends up in unknown fields, leaving textTransform_ and bit 1024 unchanged.
                int position = codedInputByteBufferNano.getPosition();
                // Values outside the TextTransform range are kept as unknown fields.
                try {
                    int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    if (readRawVarint32 >= 0) {
                        if (readRawVarint32 <= 4) {
                            this.textTransform_ = readRawVarint32;
                            this.bitField0_ |= 1024;
                            // Skips the error path and goes on to the next tag.
                            continue;
                        }
                    }
                    StringBuilder sb = new StringBuilder(45);
                    sb.append(readRawVarint32);
                    sb.append(" is not a valid enum TextTransform");
                    // This exception is caught just below; it only routes out-of-range values to
                    // the unknown-field path.
                    throw new IllegalArgumentException(sb.toString());
                } catch (IllegalArgumentException unused) {
                    codedInputByteBufferNano.rewindToPosition(position);
                    storeUnknownField(codedInputByteBufferNano, readTag);
                }
            } else if (readTag == 109) {
                // Reads the 4 raw little-endian bytes and reinterprets them as an IEEE float.
                this.letterSpacing_ = Float.intBitsToFloat(codedInputByteBufferNano.readRawLittleEndian32());
                this.bitField0_ |= 2048;
            } else if (readTag == 114) {
                // A second padding entry merges into the existing message instead of replacing it,
                // because readMessage fills the instance already here.
                if (this.backgroundColorPadding == null) {
                    this.backgroundColorPadding = new DotsPostRenderingDimensions$Spacing();
                }
                codedInputByteBufferNano.readMessage(this.backgroundColorPadding);
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }
}
