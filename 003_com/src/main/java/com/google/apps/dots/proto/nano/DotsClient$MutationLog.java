/*
 * Holds a list of client actions together with delivery bookkeeping (account, batch endpoint, last
 * HTTP failure time, retry count, minimum upload time) as a nano protobuf message. Scalar fields
 * track presence in bitField0_: mergeFrom sets a field's bit whenever it reads that field, and
 * writeTo and computeSerializedSize emit a scalar only when its bit is set, so assigning a value
 * without its bit keeps it off the wire. The repeated action field has no bit; an empty array
 * means no actions. clone gives the copy its own array holding a clone of each non-null action.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsClient$MutationLog extends ExtendableMessageNano implements Cloneable {

    /**
     * Presence bits: 1 account_, 2 batchEndpointUri_, 4 lastHttpFailureTime_, 8 numTries_, 16
     * minUploadTime_.
     */
    public int bitField0_;
    public DotsSyncV3$ClientAction[] action;
    public String account_;
    public String batchEndpointUri_;
    public long lastHttpFailureTime_;
    public int numTries_;
    public long minUploadTime_;

    public DotsClient$MutationLog() {
        this.bitField0_ = 0;
        this.account_ = "";
        this.batchEndpointUri_ = "";
        // Starts as the empty array rather than null; mergeFrom and the writers still accept null.
        this.action = DotsSyncV3$ClientAction.emptyArray();
        this.lastHttpFailureTime_ = 0L;
        this.numTries_ = 0;
        this.minUploadTime_ = 0L;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public final boolean hasMinUploadTime() {
        // Checks bit 16 only, so a value explicitly read as 0 still reports true.
        return (this.bitField0_ & 16) != 0;
    }

    private final DotsClient$MutationLog deepClone() throws CloneNotSupportedException {
        DotsClient$MutationLog cloned;
        try {
            cloned = (DotsClient$MutationLog) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // A null or empty array is left as super.clone() produced it; null slots in the original
        // stay null in the copy.
        if (this.action != null && this.action.length > 0) {
            cloned.action = new DotsSyncV3$ClientAction[this.action.length];
            for (int i = 0; i < this.action.length; i++) {
                if (this.action[i] != null) {
                    cloned.action[i] = this.action[i].clone();
                }
            }
        }
        return cloned;
    }

    @Override
    public final DotsClient$MutationLog clone() throws CloneNotSupportedException {
        return deepClone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsClient$MutationLog)) {
            return false;
        }
        DotsClient$MutationLog other = (DotsClient$MutationLog) obj;
        // Presence is compared before value, so an absent field and a field explicitly set to its
        // default are unequal even though both hold the same value.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (!this.account_.equals(other.account_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
            return false;
        }
        if (!this.batchEndpointUri_.equals(other.batchEndpointUri_)) {
            return false;
        }
        if (!InternalNano.equals(this.action, other.action)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
            return false;
        }
        if (this.lastHttpFailureTime_ != other.lastHttpFailureTime_) {
            return false;
        }
        if ((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
            return false;
        }
        if (this.numTries_ != other.numTries_) {
            return false;
        }
        if ((this.bitField0_ & 16) != (other.bitField0_ & 16)) {
            return false;
        }
        if (this.minUploadTime_ != other.minUploadTime_) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int result = getClass().getName().hashCode() + 527;
        int result2 = (result * 31) + this.account_.hashCode();
        // Presence bits are not hashed, which stays consistent with equals because differing bits
        // only ever make messages unequal. Long fields fold high and low words with XOR: 1L << 32
        // gives 0x1_0000_0001, whose int cast is 1.
        int result3 = ((((((((result2 * 31) + this.batchEndpointUri_.hashCode()) * 31)
                + InternalNano.hashCode(this.action)) * 31)
                + ((int) (this.lastHttpFailureTime_ ^ (this.lastHttpFailureTime_ >>> 32)))) * 31)
                + this.numTries_) * 31;
        return ((((result3 + ((int) (this.minUploadTime_ ^ (this.minUploadTime_ >>> 32)))) * 31)
                + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0
                    : this.unknownFieldData.hashCode())));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in field-number order, each scalar only if its presence bit is set.
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.account_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.batchEndpointUri_);
        }
        // Each non-null action becomes its own field 3 record; null entries are skipped, so they
        // disappear after a round trip.
        if (this.action != null && this.action.length > 0) {
            for (DotsSyncV3$ClientAction element : this.action) {
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(4, this.lastHttpFailureTime_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(5, this.numTries_);
        }
        if ((this.bitField0_ & 16) != 0) {
            // Written as unsigned, but the varint bytes match int64 encoding, so mergeFrom reads
            // it back with readRawVarint64.
            output.writeUInt64(6, this.minUploadTime_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must add exactly what writeTo emits, field for field, or a length prefix computed from
        // this size would not match the bytes written.
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.account_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.batchEndpointUri_);
        }
        if (this.action != null && this.action.length > 0) {
            for (DotsSyncV3$ClientAction element : this.action) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.lastHttpFailureTime_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.numTries_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, this.minUploadTime_);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10, 18 and 26 are fields 1 to 3 with wire type 2; 32, 40 and 48 are fields 4 to
                // 6 as varints.
                case 10:
                    this.account_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.batchEndpointUri_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    // Append the consecutive repeated actions to the existing array.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.action == null ? 0 : this.action.length;
                    DotsSyncV3$ClientAction[] newArray = new DotsSyncV3$ClientAction[i + length];
                    if (i != 0) {
                        System.arraycopy(this.action, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by reading its next tag, which the
                    // count showed is another 26; the last stops before its following tag so the
                    // outer loop reads it. With 2 stored actions and 3 on the wire the array grows
                    // to 5, indexes 2 and 3 are filled here and 4 below.
                    while (i < newArray.length - 1) {
                        newArray[i] = new DotsSyncV3$ClientAction();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new DotsSyncV3$ClientAction();
                    input.readMessage(newArray[i]);
                    this.action = newArray;
                    break;
                case 32:
                    this.lastHttpFailureTime_ = input.readRawVarint64();
                    this.bitField0_ |= 4;
                    break;
                case 40:
                    // A negative count arrives as a 10-byte varint; readRawVarint32 keeps the low
                    // 32 bits.
                    this.numTries_ = input.readRawVarint32();
                    this.bitField0_ |= 8;
                    break;
                case 48:
                    this.minUploadTime_ = input.readRawVarint64();
                    this.bitField0_ |= 16;
                    break;
                default:
                    // False means an end-group tag ended this message; any other unrecognized
                    // field is stored so writeTo can emit it again.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
