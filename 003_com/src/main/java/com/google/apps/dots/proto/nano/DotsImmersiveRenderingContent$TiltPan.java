/*
 * Carries one optional float, rangeDegrees_, as field 1 with a presence bit, and reads and writes
 * it in the protobuf wire format while keeping any fields it does not recognize.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsImmersiveRenderingContent$TiltPan extends ExtendableMessageNano<DotsImmersiveRenderingContent$TiltPan> implements Cloneable {
    /**
     * Bit 1 marks rangeDegrees_ as present; assigning the public float alone does not set it.
     */
    private int bitField0_ = 0;
    public float rangeDegrees_ = 0.0f;

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Without the bit, only stored unknown fields count toward the size.
        if ((this.bitField0_ & 1) == 0) {
            return computeSerializedSize;
        }
        float rangeDegrees = this.rangeDegrees_;
        // A present float always adds 5 bytes: a 1-byte tag and 4 value bytes.
        return computeSerializedSize + CodedOutputByteBufferNano.computeTagSize(1) + 4;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
            // Tag 13 is field 1 with the fixed 32-bit wire type; its 4 little-endian bytes are
            // reinterpreted as the float.
            if (readTag == 13) {
                this.rangeDegrees_ = Float.intBitsToFloat(codedInputByteBufferNano.readRawLittleEndian32());
                this.bitField0_ |= 1;
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return this;
    }

    public DotsImmersiveRenderingContent$TiltPan() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeFloat(1, this.rangeDegrees_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsImmersiveRenderingContent$TiltPan clone() {
        try {
            // Only a primitive is declared here, so the superclass copy needs no follow-up.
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
        if (!(obj instanceof DotsImmersiveRenderingContent$TiltPan)) {
            return false;
        }
        DotsImmersiveRenderingContent$TiltPan other = (DotsImmersiveRenderingContent$TiltPan) obj;
        // Compares bit patterns, so NaN matches an identical NaN and 0.0f differs from -0.0f.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || Float.floatToIntBits(this.rangeDegrees_) != Float.floatToIntBits(other.rangeDegrees_)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int floatToIntBits = (((getClass().getName().hashCode() + 527) * 31) + Float.floatToIntBits(this.rangeDegrees_)) * 31;
        return floatToIntBits + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
