/*
 * Holds a phone-call fence message in the nano protobuf format with one optional enum trigger type
 * at field 1, whose presence is tracked in bitField0_. mergeFields sets it from wire tag 8 when
 * the number is in range, and the write, size, equality and hash methods all key off that field
 * and its bit.
 */
package com.google.personalization.context.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class PhoneCallFence extends ExtendableMessageNano<PhoneCallFence> implements Cloneable {
    /**
     * Bit 1 marks triggerType_ as set; in this class only mergeFields sets it.
     */
    private int bitField0_;
    private int triggerType_;

    public PhoneCallFence() {
        this.bitField0_ = 0;
        this.triggerType_ = 0;
        // -1 means the serialized size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final PhoneCallFence clone() {
        try {
            // The fields declared here are ints, so the copy made by super.clone holds their
            // values directly.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PhoneCallFence)) {
            return false;
        }
        PhoneCallFence phoneCallFence = (PhoneCallFence) obj;
        // An unset trigger and a trigger read as 0 compare unequal, because presence is checked
        // first.
        if ((this.bitField0_ & 1) != (phoneCallFence.bitField0_ & 1)) {
            return false;
        }
        if (this.triggerType_ != phoneCallFence.triggerType_) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            z = phoneCallFence.unknownFieldData == null || phoneCallFence.unknownFieldData.isEmpty();
        } else {
            z = this.unknownFieldData.equals(phoneCallFence.unknownFieldData);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The presence bit is left out of the hash; equal messages still hash alike because equals
        // requires equal values.
        int hashCode = (((getClass().getName().hashCode() + 527) * 31) + this.triggerType_) * 31;
        return hashCode + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.triggerType_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Adds the tag-and-varint size of field 1 only when its presence bit is set, matching
        // writeTo.
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return mergeFields(codedInputByteBufferNano);
    }

    /**
     * Reads tags until the input ends (0) or the base class declines a field; tag 8 is field 1 as
     * a varint.
     */
    private PhoneCallFence mergeFields(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8: {
                    int position = codedInputByteBufferNano.getPosition();
                    try {
                        int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        // Accepts trigger numbers 0 through 2. Any other throws, is caught right
                        // below, and is read again as an unknown field, leaving triggerType_
                        // unchanged.
                        if (readRawVarint32 < 0 || readRawVarint32 > 2) {
                            StringBuilder stringBuilder = new StringBuilder(43);
                            stringBuilder.append(readRawVarint32);
                            stringBuilder.append(" is not a valid enum TriggerType");
                            throw new IllegalArgumentException(stringBuilder.toString());
                        }
                        this.triggerType_ = readRawVarint32;
                        this.bitField0_ |= 1;
                    } catch (IllegalArgumentException unused) {
                        codedInputByteBufferNano.rewindToPosition(position);
                        storeUnknownField(codedInputByteBufferNano, readTag);
                    }
                    break;
                }
                default:
                    // Other fields go to the unknown data; false ends the merge.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
