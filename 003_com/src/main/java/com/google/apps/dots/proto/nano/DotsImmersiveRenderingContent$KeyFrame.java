/*
 * Describes one keyframe: a float time, a float value and an optional timing curve. The curve is a
 * message from the full protobuf-lite runtime, not the nano one. time_ and value_ use presence
 * bits in bitField0_, while the curve counts as present whenever its reference is non-null.
 * Parsing, sizing and writing reach the lite runtime for that field through its parser,
 * CodedOutputStream.computeMessageSize and writeMessageLite. Animation.keyframes holds arrays of
 * this type.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsImmersiveRenderingContent$CubicBezier;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsImmersiveRenderingContent$KeyFrame extends ExtendableMessageNano<DotsImmersiveRenderingContent$KeyFrame> implements Cloneable {
    /**
     * Shared zero-length array used as the default for Animation.keyframes.
     */
    private static volatile DotsImmersiveRenderingContent$KeyFrame[] _emptyArray;
    /**
     * Absent when null; this field has no presence bit.
     */
    public DotsImmersiveRenderingContent$CubicBezier timingFunction;
    /**
     * Bit 1 marks time_ as present and bit 2 marks value_.
     */
    private int bitField0_ = 0;
    public float time_ = 0.0f;
    public float value_ = 0.0f;

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            float time = this.time_;
            // Each float adds its 1-byte tag plus 4 bytes, 5 in all, whatever its value.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(1) + 4;
        }
        if ((this.bitField0_ & 2) != 0) {
            float value = this.value_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(2) + 4;
        }
        DotsImmersiveRenderingContent$CubicBezier cubicBezier = this.timingFunction;
        // The curve's size, including its tag and length prefix, comes from the lite runtime's
        // CodedOutputStream.
        return cubicBezier != null ? computeSerializedSize + CodedOutputStream.computeMessageSize(3, cubicBezier) : computeSerializedSize;
    }

    public static DotsImmersiveRenderingContent$KeyFrame[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsImmersiveRenderingContent$KeyFrame[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
            // Tags 13 and 21 are fields 1 and 2 with the fixed 32-bit wire type; tag 26 is field
            // 3, length-delimited.
            if (readTag == 13) {
                this.time_ = Float.intBitsToFloat(codedInputByteBufferNano.readRawLittleEndian32());
                this.bitField0_ |= 1;
            } else if (readTag == 21) {
                this.value_ = Float.intBitsToFloat(codedInputByteBufferNano.readRawLittleEndian32());
                this.bitField0_ |= 2;
            } else if (readTag == 26) {
                // Parses a new CubicBezier with the lite parser taken from its default instance. A
                // second field 3 replaces the earlier curve rather than merging into it.
                this.timingFunction = (DotsImmersiveRenderingContent$CubicBezier) codedInputByteBufferNano.readMessageLite((Parser) DotsImmersiveRenderingContent$CubicBezier.DEFAULT_INSTANCE.getParserForType());
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return this;
    }

    public DotsImmersiveRenderingContent$KeyFrame() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeFloat(1, this.time_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeFloat(2, this.value_);
        }
        DotsImmersiveRenderingContent$CubicBezier cubicBezier = this.timingFunction;
        if (cubicBezier != null) {
            // Written through writeMessageLite so the lite message serializes itself; nothing is
            // written when the curve is null.
            codedOutputByteBufferNano.writeMessageLite(3, cubicBezier);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsImmersiveRenderingContent$KeyFrame clone() {
        try {
            DotsImmersiveRenderingContent$KeyFrame copy = super.clone();
            DotsImmersiveRenderingContent$CubicBezier cubicBezier = this.timingFunction;
            if (cubicBezier != null) {
                // The copy refers to the same CubicBezier instance as this keyframe, not to a copy
                // of it.
                copy.timingFunction = cubicBezier;
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsImmersiveRenderingContent$KeyFrame)) {
            return false;
        }
        DotsImmersiveRenderingContent$KeyFrame other = (DotsImmersiveRenderingContent$KeyFrame) obj;
        // Floats are compared by bit pattern together with their presence bits; the curve is then
        // compared with its own equals.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || Float.floatToIntBits(this.time_) != Float.floatToIntBits(other.time_) || (this.bitField0_ & 2) != (other.bitField0_ & 2) || Float.floatToIntBits(this.value_) != Float.floatToIntBits(other.value_)) {
            return false;
        }
        DotsImmersiveRenderingContent$CubicBezier cubicBezier = this.timingFunction;
        if (cubicBezier == null) {
            if (other.timingFunction != null) {
                return false;
            }
        } else if (!cubicBezier.equals(other.timingFunction)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int floatToIntBits = ((((getClass().getName().hashCode() + 527) * 31) + Float.floatToIntBits(this.time_)) * 31) + Float.floatToIntBits(this.value_);
        // Folds in the class name, the bit patterns of time_ and value_, then the curve's hash, or
        // 0 when the curve is absent.
        GeneratedMessageLite timingFunction = this.timingFunction;
        int hashCode = (floatToIntBits * 31) + (timingFunction == null ? 0 : timingFunction.hashCode());
        return (hashCode * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
