/*
 * Holds an enum-coded granularity and four unsigned timing values: a delay, a time per element, a
 * pause between elements and a transition time. Each value has a presence bit in the public
 * bitField0_. mergeFrom sets the bit, and computeSerializedSize, writeTo and equals read it. A
 * granularity outside the enum range is kept as an unknown field rather than applied. All declared
 * fields are primitives, so clone is a plain copy.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsImmersiveRenderingContent$TextFadeIn extends ExtendableMessageNano<DotsImmersiveRenderingContent$TextFadeIn> implements Cloneable {
    /**
     * Presence bits: 1 is granularity_, 2 is delay_, 4 is timePerElement_, 8 is
     * pauseBetweenElements_ and 16 is transitionTime_. A field assigned without its bit is not
     * written.
     */
    public int bitField0_ = 0;
    public int granularity_ = 0;
    public int delay_ = 0;
    public int timePerElement_ = 0;
    public int pauseBetweenElements_ = 0;
    public int transitionTime_ = 0;

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // granularity_ uses int32 sizing and the four timing values use uint32; writeTo uses
            // the same encodings.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.granularity_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, this.delay_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, this.timePerElement_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, this.pauseBetweenElements_);
        }
        // transitionTime_ adds its size only when bit 16 is set.
        return (this.bitField0_ & 16) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(5, this.transitionTime_) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 as varints, and 0 marks the end of the
            // input.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
            if (readTag == 8) {
                // Remembers where the value starts, so a rejected value can be reread whole.
                int position = codedInputByteBufferNano.getPosition();
                // Out-of-range enum values are kept as unknown fields.
                try {
                    int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    // Only 0 and 1 are accepted. For example, 2 throws, leaves granularity_ and
                    // bit 1 untouched, and the raw value is stored as an unknown field.
                    if (readRawVarint32 < 0 || readRawVarint32 > 1) {
                        StringBuilder sb = new StringBuilder(43);
                        sb.append(readRawVarint32);
                        sb.append(" is not a valid enum Granularity");
                        throw new IllegalArgumentException(sb.toString());
                    }
                    this.granularity_ = readRawVarint32;
                    this.bitField0_ |= 1;
                } catch (IllegalArgumentException e) {
                    // Rewinds to the value so storeUnknownField can read it again under the tag
                    // already consumed.
                    codedInputByteBufferNano.rewindToPosition(position);
                    storeUnknownField(codedInputByteBufferNano, readTag);
                }
            } else if (readTag == 16) {
                this.delay_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 2;
            } else if (readTag == 24) {
                this.timePerElement_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 4;
            } else if (readTag == 32) {
                this.pauseBetweenElements_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 8;
            } else if (readTag == 40) {
                this.transitionTime_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 16;
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return this;
    }

    public DotsImmersiveRenderingContent$TextFadeIn() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in field-number order with the encodings the size computation
        // assumed, then unknown fields.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.granularity_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeUInt32(2, this.delay_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeUInt32(3, this.timePerElement_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeUInt32(4, this.pauseBetweenElements_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeUInt32(5, this.transitionTime_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsImmersiveRenderingContent$TextFadeIn clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsImmersiveRenderingContent$TextFadeIn)) {
            return false;
        }
        DotsImmersiveRenderingContent$TextFadeIn other = (DotsImmersiveRenderingContent$TextFadeIn) obj;
        // Presence bits and values must both match, so a zero that is set differs from a zero that
        // is unset.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || this.granularity_ != other.granularity_ || (this.bitField0_ & 2) != (other.bitField0_ & 2) || this.delay_ != other.delay_ || (this.bitField0_ & 4) != (other.bitField0_ & 4) || this.timePerElement_ != other.timePerElement_ || (this.bitField0_ & 8) != (other.bitField0_ & 8) || this.pauseBetweenElements_ != other.pauseBetweenElements_ || (this.bitField0_ & 16) != (other.bitField0_ & 16) || this.transitionTime_ != other.transitionTime_) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Folds in the class name and the five values with multiplier 31. Presence bits are
        // omitted, which still keeps hashing consistent with equals.
        int hashCode = (((((((((((getClass().getName().hashCode() + 527) * 31) + this.granularity_) * 31) + this.delay_) * 31) + this.timePerElement_) * 31) + this.pauseBetweenElements_) * 31) + this.transitionTime_) * 31;
        return hashCode + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
