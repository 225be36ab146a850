/*
 * A protocol buffer message that carries a string id, two pairs of logo dimensions where only one
 * member of each pair is active (width or height, and max width or max height), and a vertical
 * alignment code. mergeFields reads tagged fields from a byte buffer. It records presence of the
 * id and alignment as bits in bitField0_, and it records which member of each dimension pair is
 * active as a case index. writeTo and computeSerializedSize test those same bits and indices to
 * decide what to emit, then defer to the superclass for the remaining stored data. equals and
 * hashCode also follow the case indices.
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

public final class DotsPostRenderingStyle$PublisherMetadataContentStyle
        extends ExtendableMessageNano<DotsPostRenderingStyle$PublisherMetadataContentStyle> implements Cloneable {
    /**
     * Shared zero-length array, created lazily by emptyArray under double-checked locking;
     * volatile makes the published array visible to other threads.
     */
    private static volatile DotsPostRenderingStyle$PublisherMetadataContentStyle[] _emptyArray;
    public DotsPostRenderingDimensions$Dimension logoHeight;
    public DotsPostRenderingDimensions$Dimension logoMaxHeight;
    public DotsPostRenderingDimensions$Dimension logoMaxWidth;
    public DotsPostRenderingDimensions$Dimension logoWidth;
    /**
     * Active member of the logo size pair: -1 for none, 0 for logoWidth, 1 for logoHeight.
     */
    public int oneof_logo_size_ = -1;
    /**
     * Active member of the logo max size pair: -1 for none, 0 for logoMaxWidth, 1 for
     * logoMaxHeight.
     */
    public int oneof_logo_max_size_ = -1;
    /**
     * Bit 1 marks id_ as present and bit 2 marks logoVerticalAlignment_ as present; only set bits
     * cause writeTo to emit the field.
     */
    private int bitField0_ = 0;
    public String id_ = "";
    public int logoVerticalAlignment_;

    /**
     * Loops over tags until end of input or an unstorable tag. Each tag is field number shifted
     * left by three, ORed with the wire type, so 10 is field 1 length-delimited and 48 is field 6
     * varint.
     */
    private final DotsPostRenderingStyle$PublisherMetadataContentStyle mergeFields(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag means the input is exhausted; break leaves the switch and falls
                // through to return this.
                case 0:
                    break;
                case 10:
                    id_ = input.readString();
                    bitField0_ |= 1;
                    continue;
                case 18:
                    // Replaces any earlier logoWidth rather than merging into it. Reading tag 18
                    // and then tag 34 leaves both fields non-null but sets the case index to 1, so
                    // only logoHeight is written back out.
                    logoWidth = (DotsPostRenderingDimensions$Dimension) input.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
                    oneof_logo_size_ = 0;
                    continue;
                case 26:
                    logoMaxWidth = (DotsPostRenderingDimensions$Dimension) input.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
                    oneof_logo_max_size_ = 0;
                    continue;
                case 34:
                    logoHeight = (DotsPostRenderingDimensions$Dimension) input.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
                    oneof_logo_size_ = 1;
                    continue;
                case 42:
                    logoMaxHeight = (DotsPostRenderingDimensions$Dimension) input.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
                    oneof_logo_max_size_ = 1;
                    continue;
                case 48:
                    // The position before the varint is saved so that a rejected value can be
                    // reread in full by storeUnknownField.
                    int position = input.getPosition();
                    try {
                        logoVerticalAlignment_ = DotsPostRenderingStyle.checkVerticalAlignmentOrThrow(input.readRawVarint32());
                        bitField0_ |= 2;
                    } catch (IllegalArgumentException e) {
                        // Unrecognized enum values are kept as unknown fields.
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                    }
                    continue;
                default:
                    // A false return ends parsing at this tag and returns the message built so
                    // far.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Merges into this instance, so fields present in the input overwrite the current ones and
        // absent fields keep their values.
        return mergeFields(input);
    }

    public DotsPostRenderingStyle$PublisherMetadataContentStyle() {
        // -1 in both case indices means no dimension is active, so a new message writes no
        // dimension fields.
        oneof_logo_size_ = -1;
        oneof_logo_size_ = -1;
        oneof_logo_max_size_ = -1;
        oneof_logo_max_size_ = -1;
        logoVerticalAlignment_ = 0;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    /**
     * Returns one shared zero-length array instead of allocating a new one per call.
     */
    public static DotsPostRenderingStyle$PublisherMetadataContentStyle[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsPostRenderingStyle$PublisherMetadataContentStyle[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final DotsPostRenderingStyle$PublisherMetadataContentStyle clone() {
        DotsPostRenderingStyle$PublisherMetadataContentStyle publisherMetadataContentStyle;
        try {
            // The dimension fields of the result refer to the same Dimension objects as this
            // message, because the assignments below copy references.
            publisherMetadataContentStyle = super.clone();
            if (logoWidth != null) {
                publisherMetadataContentStyle.logoWidth = logoWidth;
            }
            if (logoHeight != null) {
                publisherMetadataContentStyle.logoHeight = logoHeight;
            }
            if (logoMaxWidth != null) {
                publisherMetadataContentStyle.logoMaxWidth = logoMaxWidth;
            }
            if (logoMaxHeight != null) {
                publisherMetadataContentStyle.logoMaxHeight = logoMaxHeight;
            }
            return publisherMetadataContentStyle;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsPostRenderingStyle$PublisherMetadataContentStyle)) {
            return false;
        }
        DotsPostRenderingStyle$PublisherMetadataContentStyle dotsPostRenderingStyle$PublisherMetadataContentStyle = (DotsPostRenderingStyle$PublisherMetadataContentStyle) obj;
        // Presence of the id is compared before its value, so a set empty id and an unset id are
        // unequal.
        if ((bitField0_ & 1) != (dotsPostRenderingStyle$PublisherMetadataContentStyle.bitField0_ & 1)) {
            return false;
        }
        if (!id_.equals(dotsPostRenderingStyle$PublisherMetadataContentStyle.id_)) {
            return false;
        }
        // The case index is compared before the member, so two messages with equal logoWidth
        // objects differ if one has switched to height. A member that is not active is ignored
        // even when it is non-null.
        if (oneof_logo_size_ != dotsPostRenderingStyle$PublisherMetadataContentStyle.oneof_logo_size_) {
            return false;
        }
        if (oneof_logo_size_ == 0) {
            if (logoWidth == null) {
                if (dotsPostRenderingStyle$PublisherMetadataContentStyle.logoWidth != null) {
                    return false;
                }
            } else if (!logoWidth.equals(dotsPostRenderingStyle$PublisherMetadataContentStyle.logoWidth)) {
                return false;
            }
        }
        if (oneof_logo_size_ != dotsPostRenderingStyle$PublisherMetadataContentStyle.oneof_logo_size_) {
            return false;
        }
        if (oneof_logo_size_ == 1) {
            if (logoHeight == null) {
                if (dotsPostRenderingStyle$PublisherMetadataContentStyle.logoHeight != null) {
                    return false;
                }
            } else if (!logoHeight.equals(dotsPostRenderingStyle$PublisherMetadataContentStyle.logoHeight)) {
                return false;
            }
        }
        if (oneof_logo_max_size_ != dotsPostRenderingStyle$PublisherMetadataContentStyle.oneof_logo_max_size_) {
            return false;
        }
        if (oneof_logo_max_size_ == 0) {
            if (logoMaxWidth == null) {
                if (dotsPostRenderingStyle$PublisherMetadataContentStyle.logoMaxWidth != null) {
                    return false;
                }
            } else if (!logoMaxWidth.equals(dotsPostRenderingStyle$PublisherMetadataContentStyle.logoMaxWidth)) {
                return false;
            }
        }
        if (oneof_logo_max_size_ != dotsPostRenderingStyle$PublisherMetadataContentStyle.oneof_logo_max_size_) {
            return false;
        }
        if (oneof_logo_max_size_ == 1) {
            if (logoMaxHeight == null) {
                if (dotsPostRenderingStyle$PublisherMetadataContentStyle.logoMaxHeight != null) {
                    return false;
                }
            } else if (!logoMaxHeight.equals(dotsPostRenderingStyle$PublisherMetadataContentStyle.logoMaxHeight)) {
                return false;
            }
        }
        if ((bitField0_ & 2) != (dotsPostRenderingStyle$PublisherMetadataContentStyle.bitField0_ & 2)) {
            return false;
        }
        if (logoVerticalAlignment_ != dotsPostRenderingStyle$PublisherMetadataContentStyle.logoVerticalAlignment_) {
            return false;
        }
        // A null and an empty unknown-field store count as equal in either direction.
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            return unknownFieldData.equals(dotsPostRenderingStyle$PublisherMetadataContentStyle.unknownFieldData);
        }
        return dotsPostRenderingStyle$PublisherMetadataContentStyle.unknownFieldData == null
                || dotsPostRenderingStyle$PublisherMetadataContentStyle.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Seeds with the class name hash plus 527 and folds each field in with a multiplier of 31.
        // Each dimension contributes only when its case index is active, which matches equals.
        int hashCode = (((((((((((((getClass().getName().hashCode() + 527) * 31) + id_.hashCode()) * 31) + (oneof_logo_size_ == 0 && logoWidth != null ? logoWidth.hashCode() : 0)) * 31) + (oneof_logo_size_ == 1 && logoHeight != null ? logoHeight.hashCode() : 0)) * 31) + (oneof_logo_max_size_ == 0 && logoMaxWidth != null ? logoMaxWidth.hashCode() : 0)) * 31) + (oneof_logo_max_size_ == 1 && logoMaxHeight != null ? logoMaxHeight.hashCode() : 0)) * 31) + logoVerticalAlignment_) * 31;
        // Empty unknown data contributes 0, the same as null, keeping hashCode consistent with
        // equals.
        if (!(unknownFieldData == null || unknownFieldData.isEmpty())) {
            i = unknownFieldData.hashCode();
        }
        return i + hashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order from 1 to 6. For each pair, only the
        // member named by its case index is written.
        if ((bitField0_ & 1) != 0) {
            output.writeString(1, id_);
        }
        if (oneof_logo_size_ == 0) {
            output.writeMessageLite(2, logoWidth);
        }
        if (oneof_logo_max_size_ == 0) {
            output.writeMessageLite(3, logoMaxWidth);
        }
        if (oneof_logo_size_ == 1) {
            output.writeMessageLite(4, logoHeight);
        }
        if (oneof_logo_max_size_ == 1) {
            output.writeMessageLite(5, logoMaxHeight);
        }
        if ((bitField0_ & 2) != 0) {
            output.writeInt32(6, logoVerticalAlignment_);
        }
        // The superclass then writes the extension and unknown-field data, including alignment
        // values that mergeFields rejected.
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        // Every condition below must match writeTo exactly, or the computed length will disagree
        // with the bytes written.
        int computeSerializedSize = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, id_);
        }
        if (oneof_logo_size_ == 0) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(2, logoWidth);
        }
        if (oneof_logo_max_size_ == 0) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(3, logoMaxWidth);
        }
        if (oneof_logo_size_ == 1) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(4, logoHeight);
        }
        if (oneof_logo_max_size_ == 1) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(5, logoMaxHeight);
        }
        // Adds the alignment field's size only when bit 2 is set, mirroring the final check in
        // writeTo.
        return (bitField0_ & 2) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(6, logoVerticalAlignment_) : computeSerializedSize;
    }
}
