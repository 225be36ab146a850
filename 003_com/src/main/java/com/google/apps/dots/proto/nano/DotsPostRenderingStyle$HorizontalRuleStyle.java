/*
 * Describes the style of a horizontal rule: a length and a thickness as Dimension messages, plus a
 * color string, an alignment code and an id. Dimension is a full protobuf-lite message, so those
 * two fields are parsed with its parser and written with writeMessageLite, while the other fields
 * use the nano encoders. Length and thickness count as present when non-null; color, alignment and
 * id use bits 1, 2 and 4 of bitField0_. mergeFrom checks the alignment through
 * DotsPostRenderingStyle.checkAlignmentOrThrow, and a rejected value is kept with the unknown
 * fields instead of failing the parse.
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

public final class DotsPostRenderingStyle$HorizontalRuleStyle extends ExtendableMessageNano<DotsPostRenderingStyle$HorizontalRuleStyle> implements Cloneable {
    private static volatile DotsPostRenderingStyle$HorizontalRuleStyle[] _emptyArray;
    /**
     * Starts at 2 with its presence bit clear, so an absent alignment reads as 2 but is not
     * written out.
     */
    public int alignment_ = 2;
    /**
     * Presence mask: 1 is color_, 2 is alignment_ and 4 is id_. Only fields whose bit is set are
     * sized and written.
     */
    public int bitField0_ = 0;
    public String color_ = "";
    public String id_ = "";
    public DotsPostRenderingDimensions$Dimension length = null;
    public DotsPostRenderingDimensions$Dimension thickness = null;

    public DotsPostRenderingStyle$HorizontalRuleStyle() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    /**
     * The same lazy, double-checked creation of a shared zero-length array that the font message
     * types use.
     */
    public static DotsPostRenderingStyle$HorizontalRuleStyle[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsPostRenderingStyle$HorizontalRuleStyle[0];
                }
            }
        }
        return _emptyArray;
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.length != null) {
            // The Dimension sizes come from the full-runtime CodedOutputStream helper, which
            // counts the tag, length prefix and body for field 1 and field 2.
            computeSerializedSize += CodedOutputStream.computeMessageSize(1, this.length);
        }
        if (this.thickness != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(2, this.thickness);
        }
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.color_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.alignment_);
        }
        // Field 5, the id, is added last, so the size follows the same field order as writeTo.
        return (this.bitField0_ & 4) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(5, this.id_) : computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        int readTag;
        while (true) {
            // Tags: 10 is length, 18 is thickness, 26 is color, 32 is alignment (field 4 varint,
            // 4*8+0) and 42 is id (5*8+2); 0 means end of input.
            readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (readTag != 26) {
                            if (readTag != 32) {
                                if (readTag != 42) {
                                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                        break;
                                    }
                                } else {
                                    this.id_ = codedInputByteBufferNano.readString();
                                    this.bitField0_ |= 4;
                                }
                            } else {
                                // The position before the varint is saved so that, if the value is
                                // rejected, the input can be rewound and the same value re-read as
                                // unknown data.
                                int position = codedInputByteBufferNano.getPosition();
                                try {
                                    this.alignment_ = DotsPostRenderingStyle.checkAlignmentOrThrow(codedInputByteBufferNano.readRawVarint32());
                                    this.bitField0_ |= 2;
                                } catch (IllegalArgumentException e) {
                                    // Unrecognized alignment values are kept as unknown fields.
                                    codedInputByteBufferNano.rewindToPosition(position);
                                    // The raw value is stored under the same tag, so super.writeTo
                                    // reproduces it later. Bit 2 stays clear and alignment_ keeps
                                    // its earlier value, because the assignment never ran.
                                    storeUnknownField(codedInputByteBufferNano, readTag);
                                }
                            }
                        } else {
                            this.color_ = codedInputByteBufferNano.readString();
                            this.bitField0_ |= 1;
                        }
                    } else {
                        // Each occurrence parses a new Dimension and assigns it, so with a
                        // repeated field 2 the last value wins instead of being merged.
                        this.thickness = (DotsPostRenderingDimensions$Dimension) codedInputByteBufferNano.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
                    }
                } else {
                    // Length works the same way: the last field 1 in the input replaces any
                    // earlier one.
                    this.length = (DotsPostRenderingDimensions$Dimension) codedInputByteBufferNano.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
                }
            } else {
                break;
            }
        }
        return this;
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.length != null) {
            codedOutputByteBufferNano.writeMessageLite(1, this.length);
        }
        if (this.thickness != null) {
            codedOutputByteBufferNano.writeMessageLite(2, this.thickness);
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(3, this.color_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(4, this.alignment_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(5, this.id_);
        }
        // Unknown fields, including any rejected alignment value, are written after the known
        // fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    public final DotsPostRenderingStyle$HorizontalRuleStyle clone() {
        DotsPostRenderingStyle$HorizontalRuleStyle dotsPostRenderingStyle$HorizontalRuleStyle;
        try {
            // super.clone copies fields shallowly, and length and thickness are assigned back the
            // same references, so the copy shares those Dimension objects with the original.
            dotsPostRenderingStyle$HorizontalRuleStyle = super.clone();
            if (this.length != null) {
                dotsPostRenderingStyle$HorizontalRuleStyle.length = this.length;
            }
            if (this.thickness != null) {
                dotsPostRenderingStyle$HorizontalRuleStyle.thickness = this.thickness;
            }
            return dotsPostRenderingStyle$HorizontalRuleStyle;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsPostRenderingStyle$HorizontalRuleStyle)) {
            return false;
        }
        DotsPostRenderingStyle$HorizontalRuleStyle dotsPostRenderingStyle$HorizontalRuleStyle = (DotsPostRenderingStyle$HorizontalRuleStyle) obj;
        if (this.length == null) {
            if (dotsPostRenderingStyle$HorizontalRuleStyle.length != null) {
                return false;
            }
        } else if (!this.length.equals(dotsPostRenderingStyle$HorizontalRuleStyle.length)) {
            return false;
        }
        if (this.thickness == null) {
            if (dotsPostRenderingStyle$HorizontalRuleStyle.thickness != null) {
                return false;
            }
        } else if (!this.thickness.equals(dotsPostRenderingStyle$HorizontalRuleStyle.thickness)) {
            return false;
        }
        // Presence bits are compared before each value, so an explicitly set default differs from
        // an absent field.
        if ((this.bitField0_ & 1) != (dotsPostRenderingStyle$HorizontalRuleStyle.bitField0_ & 1)) {
            return false;
        }
        if (!this.color_.equals(dotsPostRenderingStyle$HorizontalRuleStyle.color_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (dotsPostRenderingStyle$HorizontalRuleStyle.bitField0_ & 2)) {
            return false;
        }
        if (this.alignment_ != dotsPostRenderingStyle$HorizontalRuleStyle.alignment_) {
            return false;
        }
        if ((this.bitField0_ & 4) != (dotsPostRenderingStyle$HorizontalRuleStyle.bitField0_ & 4)) {
            return false;
        }
        if (!this.id_.equals(dotsPostRenderingStyle$HorizontalRuleStyle.id_)) {
            return false;
        }
        // Null and empty unknown-field data count as equal; otherwise the stores must be equal,
        // which also makes a rejected alignment value part of equality.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (dotsPostRenderingStyle$HorizontalRuleStyle.unknownFieldData != null && !dotsPostRenderingStyle$HorizontalRuleStyle.unknownFieldData.isEmpty()) {
                z = false;
            }
            return z;
        } else {
            return this.unknownFieldData.equals(dotsPostRenderingStyle$HorizontalRuleStyle.unknownFieldData);
        }
    }

    public final int hashCode() {
        int i = 0;
        // 31-multiplier fold over length, thickness, color, alignment and id in declaration order,
        // with a null Dimension counted as 0. Presence bits are not hashed, which still agrees
        // with equals because equals requires every value to match.
        int hashCode = (((((((((((getClass().getName().hashCode() + 527) * 31) + (this.length == null ? 0 : this.length.hashCode())) * 31) + (this.thickness == null ? 0 : this.thickness.hashCode())) * 31) + this.color_.hashCode()) * 31) + this.alignment_) * 31) + this.id_.hashCode()) * 31;
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode + i;
    }
}
