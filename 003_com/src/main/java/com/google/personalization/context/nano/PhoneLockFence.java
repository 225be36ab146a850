/*
 * Holds a phone-lock fence message in the nano protobuf format: an optional trigger type (field
 * 1), time delta (field 2) and lock state (field 3), with presence bits 1, 2 and 4 in bitField0_.
 * The two enum fields are boxed Integers whose constructor defaults come from UNKNOWN constants of
 * other enum types. Because the presence bits start clear, those defaults are not written.
 * mergeFrom parses the stream directly and keeps out-of-range enum numbers as unknown fields.
 * writeTo and computeSerializedSize emit a field only when its bit is set and, for the boxed
 * fields, the value is non-null.
 */
package com.google.personalization.context.nano;

import com.google.personalization.context.phonelock.PhoneLock;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class PhoneLockFence extends ExtendableMessageNano<PhoneLockFence> implements Cloneable {
    /**
     * Bits: 1 for triggerType_, 2 for deltaTimeMillis_, 4 for phoneLockState_.
     */
    private int bitField0_;
    private long deltaTimeMillis_;
    /**
     * Null if State.UNKNOWN was null at construction; otherwise it holds an enum number.
     */
    private Integer phoneLockState_;
    private Integer triggerType_;

    public PhoneLockFence() {
        Integer num = null;
        this.bitField0_ = 0;
        // Falls back to null if the constant is null, so triggerType_ can start null, and every
        // reader checks for that.
        this.triggerType_ = com.google.personalization.context.PhoneLockFence.TriggerType.UNKNOWN_PHONE_LOCK_FENCE_TRIGGER_TYPE == null ? null : Integer.valueOf(com.google.personalization.context.PhoneLockFence.TriggerType.UNKNOWN_PHONE_LOCK_FENCE_TRIGGER_TYPE.value);
        this.deltaTimeMillis_ = 0;
        if (PhoneLock.State.UNKNOWN != null) {
            num = Integer.valueOf(PhoneLock.State.UNKNOWN.value);
        }
        this.phoneLockState_ = num;
        // -1 means the serialized size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final PhoneLockFence clone() {
        try {
            // Integer boxes cannot change, so the copy made by super.clone can share them without
            // either message's values changing through the other.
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
        if (!(obj instanceof PhoneLockFence)) {
            return false;
        }
        PhoneLockFence phoneLockFence = (PhoneLockFence) obj;
        if ((this.bitField0_ & 1) != (phoneLockFence.bitField0_ & 1)) {
            return false;
        }
        // Boxed comparison: the same reference or both null passes, otherwise Integer.equals
        // decides.
        if (this.triggerType_ != phoneLockFence.triggerType_) {
            if (this.triggerType_ != null) {
                if (!this.triggerType_.equals(phoneLockFence.triggerType_)) {
                    return false;
                }
            } else if (phoneLockFence.triggerType_ != null) {
                return false;
            }
        }
        if ((this.bitField0_ & 2) != (phoneLockFence.bitField0_ & 2)) {
            return false;
        }
        if (this.deltaTimeMillis_ != phoneLockFence.deltaTimeMillis_) {
            return false;
        }
        if ((this.bitField0_ & 4) != (phoneLockFence.bitField0_ & 4)) {
            return false;
        }
        if (this.phoneLockState_ != phoneLockFence.phoneLockState_) {
            if (this.phoneLockState_ != null) {
                if (!this.phoneLockState_.equals(phoneLockFence.phoneLockState_)) {
                    return false;
                }
            } else if (phoneLockFence.phoneLockState_ != null) {
                return false;
            }
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            z = phoneLockFence.unknownFieldData == null || phoneLockFence.unknownFieldData.isEmpty();
        } else {
            z = this.unknownFieldData.equals(phoneLockFence.unknownFieldData);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode = getClass().getName().hashCode();
        // When triggerType_ is null, its term is dropped along with one multiply by 31, so a null
        // trigger and a trigger holding 0 hash differently.
        hashCode = ((this.triggerType_ == null ? hashCode + 527 : ((hashCode + 527) * 31) + this.triggerType_.hashCode()) * 31) + ((int) (this.deltaTimeMillis_ ^ (this.deltaTimeMillis_ >>> 32)));
        // phoneLockState_ follows the same rule: when null, it adds no term and skips one multiply
        // by 31.
        hashCode = ((this.phoneLockState_ == null ? hashCode : (hashCode * 31) + this.phoneLockState_.hashCode()) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
        return hashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Needs both the presence bit and a non-null box; a set bit with a null value writes
        // nothing.
        if ((this.bitField0_ & 1) != 0 && this.triggerType_ != null) {
            codedOutputByteBufferNano.writeInt32(1, this.triggerType_.intValue());
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt64(2, this.deltaTimeMillis_);
        }
        if ((this.bitField0_ & 4) != 0 && this.phoneLockState_ != null) {
            codedOutputByteBufferNano.writeInt32(3, this.phoneLockState_.intValue());
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0 && this.triggerType_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_.intValue());
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, this.deltaTimeMillis_);
        }
        // Field 3 counts only under the same two conditions writeTo uses.
        return ((this.bitField0_ & 4) == 0 || this.phoneLockState_ == null) ? computeSerializedSize : computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.phoneLockState_.intValue());
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            int position;
            int readRawVarint32;
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    // Trigger numbers 0 through 3 are accepted; any other is rewound and kept as
                    // an unknown field under tag 8, leaving triggerType_ as it was.
                    position = codedInputByteBufferNano.getPosition();
                    readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    switch (readRawVarint32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.triggerType_ = Integer.valueOf(readRawVarint32);
                            this.bitField0_ |= 1;
                            break;
                        default:
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            break;
                    }
                    break;
                case 16:
                    // Overwrites any earlier time delta, so a repeated field 2 keeps the last
                    // value.
                    this.deltaTimeMillis_ = codedInputByteBufferNano.readRawVarint64();
                    this.bitField0_ |= 2;
                    break;
                case 24:
                    // Tag 24 here is the single lock-state field 3, not a list; numbers 0 through
                    // 2 are accepted and others are kept as unknown fields.
                    position = codedInputByteBufferNano.getPosition();
                    readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    switch (readRawVarint32) {
                        case 0:
                        case 1:
                        case 2:
                            this.phoneLockState_ = Integer.valueOf(readRawVarint32);
                            this.bitField0_ |= 4;
                            break;
                        default:
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            break;
                    }
                    break;
                default:
                    // Other fields go to the unknown data; false ends the parse and returns this
                    // message.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
