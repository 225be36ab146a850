/*
 * Holds one animation's timing settings, an enum-coded property and a list of keyframes, and
 * converts them to and from the protobuf wire format. Each scalar field has a presence bit in
 * bitField0_. mergeFrom sets that bit when it reads the field, and computeSerializedSize, writeTo
 * and equals check it, so a zero value marked present is still written. Keyframes are nested
 * KeyFrame messages under field 6; parsing appends them to any existing ones and clone deep-copies
 * them. Fields that are not recognized are kept in unknownFieldData by the superclass and written
 * back after the known fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsImmersiveRenderingContent$Animation extends ExtendableMessageNano<DotsImmersiveRenderingContent$Animation> implements Cloneable {
    /**
     * Presence bits: 1 is delay_, 2 is duration_, 4 is repetitions_, 8 is repetitionDelay_ and 16
     * is property_. Assigning one of the public fields directly does not set its bit, so the value
     * is not serialized until the bit is also set.
     */
    private int bitField0_ = 0;
    public int delay_ = 0;
    public int duration_ = 0;
    public int repetitions_ = 0;
    private int repetitionDelay_ = 0;
    public int property_ = 0;
    /**
     * Starts as the shared zero-length array from KeyFrame.emptyArray(), so a new message
     * allocates no array until keyframes are parsed or assigned. Null entries are skipped when
     * sizing and when writing.
     */
    public DotsImmersiveRenderingContent$KeyFrame[] keyframes = DotsImmersiveRenderingContent$KeyFrame.emptyArray();

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        // Starts from the superclass size, which covers stored unknown fields, because the total
        // must match exactly the bytes writeTo emits.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, this.delay_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, this.duration_);
        }
        if ((this.bitField0_ & 4) != 0) {
            // Fields 3 and 5 use int32 sizing and the rest use uint32. Under the protobuf encoding
            // a negative int32 takes 10 bytes, so each size call must stay paired with the
            // matching write call in writeTo.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.repetitions_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, this.repetitionDelay_);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.property_);
        }
        DotsImmersiveRenderingContent$KeyFrame[] frames = this.keyframes;
        if (frames != null && frames.length > 0) {
            int i = 0;
            while (true) {
                DotsImmersiveRenderingContent$KeyFrame[] currentFrames = this.keyframes;
                if (i >= currentFrames.length) {
                    break;
                }
                DotsImmersiveRenderingContent$KeyFrame frame = currentFrames[i];
                // A null entry adds nothing here and is also skipped in writeTo, which keeps the
                // size and the written bytes in step.
                if (frame != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, frame);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type. Tags 8, 16, 24, 32 and 40 are fields 1 to
            // 5 as varints, and 50 is field 6, length-delimited. A tag of 0 means the input is
            // exhausted.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
            if (readTag == 8) {
                this.delay_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.duration_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 2;
            } else if (readTag == 24) {
                this.repetitions_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 4;
            } else if (readTag == 32) {
                this.repetitionDelay_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 8;
            } else {
                if (readTag != 40) {
                    if (readTag == 50) {
                        // Counts this tag plus the run of identical tags that directly follow it,
                        // then rewinds, so the array grows only once per run. Example: 2 existing
                        // keyframes and 3 consecutive field-6 entries give a new array of length
                        // 5.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 50);
                        DotsImmersiveRenderingContent$KeyFrame[] oldFrames = this.keyframes;
                        int length = oldFrames == null ? 0 : oldFrames.length;
                        DotsImmersiveRenderingContent$KeyFrame[] newFrames = new DotsImmersiveRenderingContent$KeyFrame[length + repeatedFieldArrayLength];
                        if (length != 0) {
                            System.arraycopy(oldFrames, 0, newFrames, 0, length);
                        }
                        // Reads every new entry except the last. After each one, readTag consumes
                        // the next field-6 tag, which was already counted. In the example this
                        // fills indexes 2 and 3.
                        while (length < newFrames.length - 1) {
                            newFrames[length] = new DotsImmersiveRenderingContent$KeyFrame();
                            codedInputByteBufferNano.readMessage(newFrames[length]);
                            codedInputByteBufferNano.readTag();
                            length++;
                        }
                        // The last entry is read without consuming a following tag, so the outer
                        // loop's readTag sees whatever field comes next. In the example this fills
                        // index 4.
                        newFrames[length] = new DotsImmersiveRenderingContent$KeyFrame();
                        codedInputByteBufferNano.readMessage(newFrames[length]);
                        this.keyframes = newFrames;
                    } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                } else {
                    // Saves the offset of the value, which comes after the tag, so a rejected
                    // value can be reread as a whole unknown field.
                    int position = codedInputByteBufferNano.getPosition();
                    // Out-of-range enum values are kept as unknown fields.
                    try {
                        int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        // Only 0 through 11 are accepted. For example, 12 throws here and is
                        // caught below, leaving property_ and bit 16 unchanged.
                        if (readRawVarint32 < 0 || readRawVarint32 > 11) {
                            StringBuilder sb = new StringBuilder(40);
                            sb.append(readRawVarint32);
                            sb.append(" is not a valid enum Property");
                            throw new IllegalArgumentException(sb.toString());
                        }
                        this.property_ = readRawVarint32;
                        this.bitField0_ |= 16;
                    } catch (IllegalArgumentException e) {
                        // Rewinds to the value and passes the tag that was already read to
                        // storeUnknownField. That call rereads the varint and keeps it, so writeTo
                        // emits it again after the known fields.
                        codedInputByteBufferNano.rewindToPosition(position);
                        storeUnknownField(codedInputByteBufferNano, readTag);
                    }
                }
            }
        }
        return this;
    }

    public DotsImmersiveRenderingContent$Animation() {
        // Marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Writes fields in field-number order, only those whose presence bit is set, using the
        // same encodings the size computation assumed.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeUInt32(1, this.delay_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeUInt32(2, this.duration_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.repetitions_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeUInt32(4, this.repetitionDelay_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeInt32(5, this.property_);
        }
        DotsImmersiveRenderingContent$KeyFrame[] frames = this.keyframes;
        if (frames != null && frames.length > 0) {
            int i = 0;
            while (true) {
                DotsImmersiveRenderingContent$KeyFrame[] currentFrames = this.keyframes;
                if (i >= currentFrames.length) {
                    break;
                }
                DotsImmersiveRenderingContent$KeyFrame frame = currentFrames[i];
                if (frame != null) {
                    codedOutputByteBufferNano.writeMessage(6, frame);
                }
                i++;
            }
        }
        // Unknown fields collected during parsing are written last, matching their inclusion in
        // the size.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsImmersiveRenderingContent$Animation clone() {
        try {
            // super.clone returns a shallow copy whose keyframes reference still points at this
            // message's array, so a new array is built below.
            DotsImmersiveRenderingContent$Animation copy = super.clone();
            DotsImmersiveRenderingContent$KeyFrame[] frames = this.keyframes;
            // A null or empty array is left as the shallow copy has it.
            if (frames != null && frames.length > 0) {
                copy.keyframes = new DotsImmersiveRenderingContent$KeyFrame[frames.length];
                int i = 0;
                while (true) {
                    DotsImmersiveRenderingContent$KeyFrame[] currentFrames = this.keyframes;
                    if (i >= currentFrames.length) {
                        break;
                    }
                    if (currentFrames[i] != null) {
                        // Each non-null keyframe is cloned, so changes to the copy's keyframes do
                        // not reach this message. Null slots stay null.
                        copy.keyframes[i] = currentFrames[i].clone();
                    }
                    i++;
                }
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this exception is not expected; it is rethrown as
            // an error instead of being declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsImmersiveRenderingContent$Animation)) {
            return false;
        }
        DotsImmersiveRenderingContent$Animation other = (DotsImmersiveRenderingContent$Animation) obj;
        // Two messages differ when any presence bit differs, even if the values are equal.
        // Keyframe arrays are compared through InternalNano.equals.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || this.delay_ != other.delay_ || (this.bitField0_ & 2) != (other.bitField0_ & 2) || this.duration_ != other.duration_ || (this.bitField0_ & 4) != (other.bitField0_ & 4) || this.repetitions_ != other.repetitions_ || (this.bitField0_ & 8) != (other.bitField0_ & 8) || this.repetitionDelay_ != other.repetitionDelay_ || (this.bitField0_ & 16) != (other.bitField0_ & 16) || this.property_ != other.property_ || !InternalNano.equals((Object[]) this.keyframes, (Object[]) other.keyframes)) {
            return false;
        }
        // A null unknown-field store and an empty one count as equal, matching hashCode, which
        // adds 0 for either.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the class name so different message types with equal fields tend to
        // hash apart; 527 is 17 * 31. Each value is then folded in with a multiply by 31. Presence
        // bits are left out, which still agrees with equals, because equal messages have equal
        // values.
        int hashCode = (((((((((((((getClass().getName().hashCode() + 527) * 31) + this.delay_) * 31) + this.duration_) * 31) + this.repetitions_) * 31) + this.repetitionDelay_) * 31) + this.property_) * 31) + InternalNano.hashCode(this.keyframes)) * 31;
        return hashCode + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
