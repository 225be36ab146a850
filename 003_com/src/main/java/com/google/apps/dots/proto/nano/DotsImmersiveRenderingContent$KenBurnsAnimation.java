/*
 * Stores animation settings: two unsigned durations, an enum-coded pan direction, a loop count and
 * two float scale values, and reads and writes them in the protobuf wire format. Presence bits in
 * bitField0_ follow declaration order, not field-number order: bit 1 is startDuration_ (field 3)
 * and bit 2 is duration_ (field 1). Floats are written as fixed 4-byte values. A pan direction
 * outside the enum range is kept as an unknown field instead of being applied. All declared fields
 * are primitives, so clone is a plain field copy.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsImmersiveRenderingContent$KenBurnsAnimation extends ExtendableMessageNano<DotsImmersiveRenderingContent$KenBurnsAnimation> implements Cloneable {
    /**
     * Public presence bits: 1 is startDuration_, 2 is duration_, 4 is panDirection_, 8 is
     * numLoops_, 16 is startScale_ and 32 is endScale_. A caller that assigns a field directly
     * must also set its bit for the field to be written.
     */
    public int bitField0_ = 0;
    public int startDuration_ = 0;
    public int duration_ = 0;
    public int panDirection_ = 0;
    public int numLoops_ = 0;
    public float startScale_ = 0.0f;
    public float endScale_ = 0.0f;

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Checks run in field-number order, not bit order, to match writeTo, so field 1 is guarded
        // by bit 2.
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, this.duration_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.panDirection_);
        }
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, this.startDuration_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.numLoops_);
        }
        if ((this.bitField0_ & 16) != 0) {
            // A float always takes its tag plus 4 bytes, so its value does not affect the size.
            // Field 5's tag is 1 byte, giving 5.
            float startScale = this.startScale_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(5) + 4;
        }
        // Returns early when endScale_ is absent; otherwise field 6 adds 5 bytes the same way.
        if ((this.bitField0_ & 32) == 0) {
            return computeSerializedSize;
        }
        float endScale = this.endScale_;
        return computeSerializedSize + CodedOutputByteBufferNano.computeTagSize(6) + 4;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
            // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints. Tags 45 and 53 are fields 5 and
            // 6 with the fixed 32-bit wire type.
            if (readTag == 8) {
                this.duration_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 2;
            } else if (readTag == 16) {
                // Offset of the varint after the tag, used to rewind if the value is rejected.
                int position = codedInputByteBufferNano.getPosition();
                // Out-of-range enum values are kept as unknown fields.
                try {
                    int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    // Only 0, 1 and 2 are accepted. For example, 3 leaves panDirection_ and bit 4
                    // unchanged and is stored as an unknown field instead.
                    if (readRawVarint32 < 0 || readRawVarint32 > 2) {
                        StringBuilder sb = new StringBuilder(44);
                        sb.append(readRawVarint32);
                        sb.append(" is not a valid enum PanDirection");
                        throw new IllegalArgumentException(sb.toString());
                    }
                    this.panDirection_ = readRawVarint32;
                    this.bitField0_ |= 4;
                } catch (IllegalArgumentException e) {
                    // Rewinds so storeUnknownField rereads the whole value under the tag already
                    // consumed, and writeTo later emits it again.
                    codedInputByteBufferNano.rewindToPosition(position);
                    storeUnknownField(codedInputByteBufferNano, readTag);
                }
            } else if (readTag == 24) {
                this.startDuration_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 1;
            } else if (readTag == 32) {
                this.numLoops_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 8;
            } else if (readTag == 45) {
                // The four little-endian bytes are reinterpreted as an IEEE 754 float, the inverse
                // of what writeFloat produces.
                this.startScale_ = Float.intBitsToFloat(codedInputByteBufferNano.readRawLittleEndian32());
                this.bitField0_ |= 16;
            } else if (readTag == 53) {
                this.endScale_ = Float.intBitsToFloat(codedInputByteBufferNano.readRawLittleEndian32());
                this.bitField0_ |= 32;
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return this;
    }

    public DotsImmersiveRenderingContent$KenBurnsAnimation() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Same order and encodings as the size computation, so the computed size matches the bytes
        // written.
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeUInt32(1, this.duration_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.panDirection_);
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeUInt32(3, this.startDuration_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeInt32(4, this.numLoops_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeFloat(5, this.startScale_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeFloat(6, this.endScale_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsImmersiveRenderingContent$KenBurnsAnimation clone() {
        try {
            // Every field declared here is a primitive, so super.clone needs no follow-up copying.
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
        if (!(obj instanceof DotsImmersiveRenderingContent$KenBurnsAnimation)) {
            return false;
        }
        DotsImmersiveRenderingContent$KenBurnsAnimation other = (DotsImmersiveRenderingContent$KenBurnsAnimation) obj;
        // Floats are compared by bit pattern, so NaN equals an identical NaN and 0.0f differs from
        // -0.0f. The presence bits must match as well.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || this.startDuration_ != other.startDuration_ || (this.bitField0_ & 2) != (other.bitField0_ & 2) || this.duration_ != other.duration_ || (this.bitField0_ & 4) != (other.bitField0_ & 4) || this.panDirection_ != other.panDirection_ || (this.bitField0_ & 8) != (other.bitField0_ & 8) || this.numLoops_ != other.numLoops_ || (this.bitField0_ & 16) != (other.bitField0_ & 16) || Float.floatToIntBits(this.startScale_) != Float.floatToIntBits(other.startScale_) || (this.bitField0_ & 32) != (other.bitField0_ & 32) || Float.floatToIntBits(this.endScale_) != Float.floatToIntBits(other.endScale_)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Float bit patterns feed the hash the same way equals compares them, keeping the two
        // consistent.
        int hashCode = (((((((((((((getClass().getName().hashCode() + 527) * 31) + this.startDuration_) * 31) + this.duration_) * 31) + this.panDirection_) * 31) + this.numLoops_) * 31) + Float.floatToIntBits(this.startScale_)) * 31) + Float.floatToIntBits(this.endScale_)) * 31;
        return hashCode + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
